/*
 * Builds a settings screen from a fixed list of five rows shown in a RecyclerView, plus a user
 * header with avatar and nickname. onCreateView registers a UserInfoListener that is handed this
 * fragment, then builds the list. refreshUserHeader is the public way to redraw the header, and it
 * only draws when its flag is true and the fragment is still alive. Rows are told apart by their
 * value key: the version row goes to onVersionClick, and the others go through onItemAction. Two
 * separate tap counters, one on the logo and one on the version row, open diagnostic screens after
 * seven quick taps.
 */
package pub.core.egret.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.codec.StringDecryptor;

import app.util4.AdPageLauncher;

import app.checkin.ItemInfo;
import app.checkin.UserCenterViewModel;
import app.checkin.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import images.options.ImageTransformOptions;

import app.listener.UserInfoListener;

import settings.AppSettingsHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.client.main.ui.holder.InfoViewHolder;
import app.main.core.ui.PermissionActivity;
import app.debug.DebugInfoActivity;
import app.sdk.bootstrap.SdkManager;

/**
 * 系统设置页
 */
public class UserSettingFragmentV1 extends BaseFragment {
    /**
     * Built once per onCreateView in initSettingItems. The adapter reads it by position, so the
     * row order follows the order of the add calls.
     */
    private ArrayList<ItemInfo> settingItems;
    private int logoTapCount = 0; // 连续点击计数
    private long lastLogoTapTime = 0; // 上一次点击时间


    /**
     * Each tap no more than 800 ms after the previous one raises the count, and a longer gap
     * restarts it at 1. With taps 300 ms apart, the seventh opens DebugInfoActivity. The count
     * then drops to 0, so another seven taps are needed either way.
     */
    private void onLogoClick(View v) {
        long now = System.currentTimeMillis();
        // 如果距上次点击超过800ms，重置计数
        if (now - lastLogoTapTime > 800) {
            logoTapCount = 1;
        } else {
            logoTapCount++;
            if (logoTapCount == 7) {
                logoTapCount = 0;
                DebugInfoActivity.start(getActivity());
            }
        }
        lastLogoTapTime = now;
    }

    /**
     * The arguments bundle stays empty, and nothing in this class reads it back.
     */
    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        SdkManager.getInstance().addCallback(new UserInfoListener(this));
        initSettingItems();
    }

    /**
     * Forwards the flag to bindUserHeader as the login state, so passing false leaves the header
     * untouched.
     */
    public void refreshUserHeader(boolean finish) {
        bindUserHeader(finish);
    }

    private int clickCount = 0;    //连续点击计数
    private long lastItemClickTime = 0;    //上一次点击时间

    /**
     * Unlike the logo counter, the first tap of a series also starts an update check. Later quick
     * taps only count. With taps 300 ms apart, tap 1 checks for an update and tap 7 opens the SDK
     * info page.
     */
    private void onVersionClick() {
        long now = System.currentTimeMillis();
        // 如果距上次点击超过800ms，重置计数
        if (now - lastItemClickTime > 800) {
            clickCount = 1;
            AppSettingsHelper.getInstance().checkForUpdate(getActivity(), true);
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;
                AdPageLauncher.showSdkInfo(getActivity());
            }
        }
        lastItemClickTime = now;
    }

    /**
     * Compares the row's value against each decoded key in turn and runs only the first match. A
     * value that matches none does nothing. The value must be non-null, because equals is called
     * on it.
     */
    private void onItemAction(ItemInfo itemInfo) {
        String key = itemInfo.value;
        if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openHomePage(getActivity());
        } else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openShareLink(getActivity());
        } else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openDeepLink(getActivity());
        } else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getContext(), PermissionActivity.class));
        }
    }

    private void initSettingItems() {
        settingItems = new ArrayList<>();
        settingItems.add(new ItemInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_feedback, ""));
        // Only the version row gets a non-empty last argument: a decoded prefix followed by the
        // app's version name. The other rows pass an empty string, which shows them with an arrow.
        settingItems.add(new ItemInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_version, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new ItemInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_pemission, ""));
        settingItems.add(new ItemInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_privacy, ""));
        settingItems.add(new ItemInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_aggreement, ""));

        // 设置列表及点击事件
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches item views itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ItemInfo itemInfo = settingItems.get(position);
                holder.setInfo(itemInfo.name, itemInfo.index);
                // An empty tag shows the arrow and blank text. A non-empty tag hides the arrow and
                // shows the tag text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(itemInfo.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(itemInfo.tag) ? "" : itemInfo.tag);
                // The version row is picked out by its value and given a plain click listener that
                // calls the tap counter directly. Every other row is wired through
                // QfqFunctionUtil.setClickEvent.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(itemInfo.value)) {
                    holder.itemView.setOnClickListener(v -> {
                        onVersionClick();
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemAction(itemInfo);
                    });
                }
            }
        });
    }

    private void bindUserHeader(boolean mLogin) {
        // Returns early when logged out or once the fragment is destroyed, so views are never
        // looked up after teardown.
        if (!mLogin || isFragmentDestory()) {
            return;
        }
        final ImageView iv_logo = findViewById(R.id.iv_logo);
        // The default avatar is resolved by resource name at runtime. It serves as the Glide
        // placeholder and as the image when there is no user info.
        int defaultLogo = QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        String nickname = getString(R.string.app_name);
        if (userInfo != null) {
            // The icon loads with the default avatar as placeholder and is circle-cropped before
            // being set into the logo view.
            RequestBuilder request = ((RequestBuilder) Glide.with(iv_logo.getContext())
                    .load(userInfo.icon)
                    .placeholder(defaultLogo))
                    .apply(ImageTransformOptions.bitmapTransform(new CircleCrop()));
            request.into(iv_logo);
            // The nickname falls back to the app name when the user info is null or its nickname
            // is empty.
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                nickname = userInfo.nickname;
            }
        } else {
            iv_logo.setImageResource(defaultLogo);
        }
        setTextView(R.id.tv_nickname, nickname);
        // The listener is replaced on every bind. The tap count lives in fields, so it carries
        // over between rebinds.
        iv_logo.setOnClickListener(v -> onLogoClick(v));

    }
}
