/*
 * Builds a user-center screen made of a settings-style list, a task panel of at most two
 * server-supplied tasks, and an ad area. onCreateView fixes the order: it reads the ad timings
 * from saved state or arguments, builds the list, lets the subclass set up its UI, then loads ads
 * and tasks. The list is filled from loadCachedItems when that returns items, otherwise from the
 * shared UserCenterViewModel LiveData. Two flags shared with Handler callbacks gate the ads:
 * adAllowed limits the inline ad to one per refreshInterval, and adPending lets a full-screen ad
 * show only after initialDelay has passed.
 */
package app.main.core.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.AdHelper;

import ads4.AdDisplayRegistrar;

import app.util4.AdPageLauncher;
import app.util4.FeatureFlags;

import app.checkin.ItemInfo;
import app.checkin.UserCenterViewModel;
import app.checkin.CoinTextHelper;

import app.codec.StringDecryptor;

import settings.AppSettingsHelper;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.main.core.R;
import app.net.http.HttpRequest;
import app.reward.model.ActionInfo;
import app.main.core.ui.SettingsActivity;
import app.main.core.ui.PermissionActivity;
import app.client.main.ui.holder.InfoViewHolder;

public abstract class BaseUserCenterFragment extends QfqBaseFragment {
    /**
     * Time of the last tap on the multi-tap list row, used to decide whether the next tap counts
     * as part of the same quick series.
     */
    private long lastClickTime = 0;

    /**
     * Number of quick taps in the current series; it reaches 7 at most before being reset to 0.
     */
    private long clickCount = 0;

    /**
     * Rows backing the adapter; the field is replaced as a whole, never changed in place, and each
     * replacement is followed by notifyDataSetChanged.
     */
    private List<ItemInfo> items = new ArrayList<>();

    /**
     * Runs the delayed flag resets for both ad timers; onDestroy clears every pending callback on
     * it.
     */
    private Handler handler = new Handler();

    /**
     * True when the inline ad may be shown; startAdCooldown sets it false for refreshInterval
     * milliseconds.
     */
    private boolean adAllowed = true;

    /**
     * True when a full-screen ad may be shown on the next visible loadAd; it stays false for good
     * when initialDelay is -1.
     */
    private boolean adPending = true;

    /**
     * Both values are in milliseconds once onCreateView(Bundle) has run; initialDelay may also be
     * -1, meaning no timed full-screen ad.
     */
    private int refreshInterval = 0;
    private int initialDelay = 0;
    private String adSlot;
    private String adUnitId;

    /**
     * Keys shared by the fragment arguments and the saved-state bundle, so a caller passes
     * settings in the same way the fragment stores them.
     */
    public static final String KEY_INTERVAL = StringDecryptor.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DELAY = StringDecryptor.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SLOT = StringDecryptor.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_UNIT = StringDecryptor.decode(new byte[]{}, new byte[]{});

    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private View contentView;

    /**
     * Looks up views in the inflated layout; returns null before onCreateView has inflated it.
     */
    @Nullable
    public View findViewById(int viewId) {
        if (contentView != null) {
            return contentView.findViewById(viewId);
        }
        return null;
    }

    /**
     * LiveData observer target; a null list is ignored so the current rows stay on screen.
     */
    private void setItems(List<ItemInfo> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Called after a full-screen ad closes or fails: adPending goes false and turns true again
     * after initialDelay ms. With the -1 setting nothing is posted, so adPending stays false and
     * no further full-screen ad is shown.
     */
    private void restartAdTimer() {
        int delay = initialDelay;
        if (delay >= 0) {
            adPending = false;
            handler.postDelayed(() -> adPending = true, delay);
        } else {
            // delay < 0 表示只显示广告，不启动定时刷新
        }
    }

    /**
     * Requests the task list and fills taskPnl with up to two rows. It does nothing unless
     * FeatureFlags.isSilentMode() returns true.
     */
    private void loadTasks() {
        if (!FeatureFlags.isSilentMode()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest request = HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        request.setParams(jsonObject)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // Any result that is null, lacks the expected data object or key, parses
                        // to an empty list, or arrives after the fragment has left its activity is
                        // dropped without changing the panel.
                        super.onSuccess(result);
                        if (result == null) {
                            return;
                        }
                        JSONObject dataJson = result.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        if (dataJson == null || !dataJson.has(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                            return;
                        }
                        Type type = new TypeToken<ArrayList<ActionInfo>>() {
                        }.getType();
                        ArrayList<ActionInfo> list = (ArrayList<ActionInfo>) QfqStringUtil.fromJson(
                                dataJson.opt(StringDecryptor.decode(new byte[]{}, new byte[]{})).toString(),
                                type);
                        if (list == null || list.isEmpty() || getActivity() == null) {
                            return;
                        }
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // Old rows are cleared first, so repeated loads replace the panel instead
                        // of appending to it.
                        taskPnl.removeAllViews();

                        for (ActionInfo task : list) {
                            // The limit counts rows actually added, so skipped tasks do not use up
                            // a slot. For example, with tasks [A(action 4, installed), B, C, D], A
                            // is skipped and B and C fill the two slots.
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }
                            int action = task.action;
                            // Action 4 tasks point to an app package; a task whose package is
                            // already installed is not shown.
                            if (action == 4
                                    && task.actionSetting != null
                                    && AdHelper.isPackageInstalled(getActivity(), task.actionSetting.packageName, StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            ) {
                                // 跳过已安装的app任务
                                continue;
                            }
                            View taskItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            TextView titleTv = taskItem.findViewById(R.id.titleTv);
                            titleTv.setText(task.title);
                            TextView descTv = taskItem.findViewById(R.id.descTv);
                            descTv.setText(task.desc);

                            TextView moreTv = taskItem.findViewById(R.id.moreTv);
                            String moreText;
                            // The button label depends only on whether the task is action 4 or any
                            // other action.
                            if (action == 4) {
                                moreText = StringDecryptor.decode(new byte[]{54, 19, 89, 67, 111, 22, 59, 9, 84, 78, 93, 61}, new byte[]{});
                            } else {
                                moreText = StringDecryptor.decode(new byte[]{-124, -52, -24, -126, -18, -44, -123, -8, -58, -128, -1, -20}, new byte[]{});
                            }
                            moreTv.setText(moreText);

                            ImageView imageIv = taskItem.findViewById(R.id.imageIv);
                            QfqImageUtil.load(imageIv, task.icon);


                            // Click dispatch: action 4 goes through AdHelper.handleClickAction, 6
                            // opens a page with the task title, and 7 reports an impression. Any
                            // other action only sends the report. A task without actionSetting
                            // does nothing at all, not even the report.
                            taskItem.setOnClickListener(v -> {
                                if (task.actionSetting == null) {
                                    return;
                                }
                                switch (action) {
                                    case 4: {
                                        AdHelper.handleClickAction(getActivity(), task.actionSetting.url, task.actionSetting.name, "", StringDecryptor.decode(new byte[]{}, new byte[]{}));
                                        break;
                                    }
                                    case 6: {
                                        AdPageLauncher.openPageWithParam(getActivity(), task.actionSetting.url, task.title);
                                        break;
                                    }
                                    case 7: {
                                        AdHelper.reportImpression(1, task.actionSetting.url, null, getActivity());
                                        break;
                                    }
                                }
                                // The report id is a decoded prefix joined with the task id, sent
                                // with an empty uid.
                                postTaskReport(StringDecryptor.decode(new byte[]{}, new byte[]{}) + task.id, "");
                            });

                            taskPnl.addView(taskItem);
                        }
                    }
                });
    }

    /**
     * Starts the inline-ad cooldown. With the default of 60 s, a second loadAd within a minute of
     * the first skips the inline ad.
     */
    private void startAdCooldown() {
        adAllowed = false;
        handler.postDelayed(() -> adAllowed = true, refreshInterval);
    }

    /**
     * Shows the inline ad and, when due, a full-screen ad. It runs on view creation and each time
     * the fragment becomes visible. It returns early if the fragment is detached, the layout has
     * no advertIv container, or silent mode is off. Any exception is printed and swallowed.
     */
    private void loadAd() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }
            if (findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!FeatureFlags.isSilentMode()) {
                return;
            }
            // Inline ad: the container is made visible, filled from adSlot, and the cooldown
            // starts at once.
            if (adAllowed) {
                FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);
                ads.loader.AdHelper.showAdInGroup(getActivity(), advertIv, adSlot, null);
                startAdCooldown();
            }
            // adPending is cleared before the ad is requested, so another visible event during
            // display cannot start a second full-screen ad. The timer restarts only from onDismiss
            // or onError, so the next ad can come no sooner than initialDelay after the current
            // one ends.
            if (isVisible && adPending) {
                adPending = false;
                ads.loader.AdHelper.showFullScreenAdByCode(getActivity(), 2, adUnitId, true, new AdDisplayRegistrar.DisplayCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        restartAdTimer();
                    }

                    @Override
                    public void onError(int code, String message) {
                        restartAdTimer();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout resource inflated as the fragment's content view; it must contain recyclerView and
     * taskPnl, while advertIv is optional.
     */
    public abstract int getContentLayoutId();

    /**
     * Called after the list adapter exists and before ads and tasks load, so subclasses can use
     * findViewById and the list.
     */
    public abstract void initUi();

    /**
     * Items to show without waiting for the ViewModel; null or empty means observe the LiveData
     * instead.
     */
    public abstract ArrayList<ItemInfo> loadCachedItems();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set before anything else because findViewById, setupList and loadAd
        // all read it.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad settings are read here, before loadAd uses adSlot, adUnitId and the timings.
        onCreateView(savedInstanceState);
        setupList();
        initUi();
        loadAd();
        loadTasks();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both pending flag resets so they do not run after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Only the visible transition triggers a load; hiding the fragment leaves the timers
        // running.
        if (isVisible) {
            loadAd();
        }
    }

    /**
     * Hook called at the end of each bind, after the default text, arrow and click listener are
     * set.
     */
    public void onBindItem(InfoViewHolder holder, ItemInfo item) {
    }

    /**
     * Builds the adapter over the items field and picks the data source. The adapter must exist
     * before setItems can run, which is why this precedes initUi and the LiveData observation.
     */
    private void setupList() {
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ItemInfo item = items.get(position);
                holder.setInfo(item.name, item.index, item.note);
                // Rows without a tag show the arrow icon and empty text. Tagged rows hide the
                // arrow and show the tag in moreTv instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.tag) ? "" : item.tag);
                // The position captured here is the one at bind time and is passed to the
                // ViewModel listener.
                holder.itemView.setOnClickListener(v -> onItemClicked(viewModel, position, item, v));
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            private void onItemClicked(UserCenterViewModel viewModel, int position, ItemInfo item, View view) {
                UserCenterViewModel.OnItemClickListener clickListener = viewModel.getListener();
                // A registered ViewModel listener gets the click first; returning true stops the
                // built-in handling.
                if (clickListener != null && clickListener.onItemClick(position, item)) {
                    return;
                }
                // item.value is matched against a fixed set of decoded action strings; values that
                // match none go to handleUnknownAction.
                String action = item.value;
                if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        || action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    AdPageLauncher.openMainPage(getActivity());
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    AdPageLauncher.openHomePage(getActivity());
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    AdPageLauncher.openWebPage(getActivity());
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    AdPageLauncher.openDeepLink(getActivity());
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    AdPageLauncher.openWithDefaults(getActivity());
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    // 连续快速点击7次打开隐藏页面
                    if (System.currentTimeMillis() - lastClickTime > 800) {
                        clickCount = 1;
                        AppSettingsHelper.getInstance().checkForUpdate(getActivity(), true);
                    } else {
                        clickCount++;
                        if (clickCount == 7) {
                            clickCount = 0;
                            AdPageLauncher.showSdkInfo(getActivity());
                        }
                    }
                    lastClickTime = System.currentTimeMillis();
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                } else if (action.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                } else {
                    handleUnknownAction(item.value);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Cached items win, and then the LiveData is never observed, so ViewModel updates do not
        // reach this fragment.
        ArrayList<ItemInfo> cached = loadCachedItems();
        if (cached != null && !cached.isEmpty()) {
            items = cached;
            adapter.notifyDataSetChanged();
        } else {
            // Observation is bound to the view lifecycle, so it stops when the view is destroyed,
            // and a recreated view registers again.
            viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::setItems);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are saved already converted to milliseconds and are restored as-is, so they are
        // not multiplied again.
        outState.putInt(KEY_INTERVAL, refreshInterval);
        outState.putInt(KEY_DELAY, initialDelay);
        outState.putString(KEY_SLOT, adSlot);
        outState.putString(KEY_AD_UNIT, adUnitId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the ad settings. This is an overload taking only the Bundle and is called from the
     * framework onCreateView.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            refreshInterval = savedInstanceState.getInt(KEY_INTERVAL);
            initialDelay = savedInstanceState.getInt(KEY_DELAY);
            // After restore, adPending is true unless the delay was -1. The time already waited
            // before recreation is not kept, so a due ad may show on the next visible load.
            adPending = initialDelay != -1;
            adSlot = savedInstanceState.getString(KEY_SLOT);
            adUnitId = savedInstanceState.getString(KEY_AD_UNIT);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // Intervals in the arguments are in seconds, with a floor of 60. For example, 30
                // becomes 60000 ms and 120 becomes 120000 ms. A missing key reads as 0 and becomes
                // 60000.
                refreshInterval = Math.max(args.getInt(KEY_INTERVAL), 60) * 1000;
                // A missing delay reads as -1, which turns the timed full-screen ad off. Any other
                // value gets the same 60-second floor as the interval.
                initialDelay = args.getInt(KEY_DELAY, -1);
                adSlot = args.getString(KEY_SLOT);
                adUnitId = args.getString(KEY_AD_UNIT);
                if (initialDelay != -1) {
                    initialDelay = Math.max(initialDelay, 60) * 1000;
                } else {
                    // 不启动全屏广告定时
                    adPending = false;
                }
            } else {
                // Without arguments both timers use one minute and adPending keeps its initial
                // true, so the first visible load may show a full-screen ad.
                refreshInterval = 60 * 1000;
                initialDelay = 60 * 1000;
                adSlot = StringDecryptor.decode(new byte[]{}, new byte[]{});
                adUnitId = StringDecryptor.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Called for any row value that no built-in action matches; empty by default.
     */
    public void handleUnknownAction(String action) {
    }

    /**
     * Sends a task report using taskId and uid as parameters; an empty or null taskId sends
     * nothing. The response is handled by the default callback only.
     */
    private void postTaskReport(String taskId, String uid) {
        if (TextUtils.isEmpty(taskId)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), taskId);
            jsonObject.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        @SuppressWarnings("rawtypes") HttpRequest request = HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(),
                StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .setParams(jsonObject);
        request.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
        });
    }
}
