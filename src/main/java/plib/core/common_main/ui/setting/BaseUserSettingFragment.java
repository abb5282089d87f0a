/*
 * Builds a list of setting rows and shows them in a vertical RecyclerView, sending a tap on a row
 * to an action chosen by that row's value key. initRecyclerView first fills items through
 * loadSettingItems. It then attaches an anonymous adapter that reads the same list for its count
 * and for each bound row, so items must be set before the adapter is used. Subclasses can change
 * the row layout through getItemLayoutId, add binding per row through bindExtraItem, hide dividers
 * through shouldHideDivider, and add keys by overriding onSettingItemClick, whose result reports
 * whether a key was handled.
 */
package plib.core.common_main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common_main.R;

import common.Decryptor;

import app.pub.PubService;

import app.util4.AdPageLauncher;

import app.checkin.ItemInfo;

import settings.AppSettingsHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.client.main.ui.holder.InfoViewHolder;
import app.main.core.ui.PermissionActivity;

public abstract class BaseUserSettingFragment extends BaseFragment {


    /**
     * Rows the adapter reads by position at bind and count time. loadSettingItems replaces it with
     * a new list, and the adapter is not notified of that, so a replacement shows only after a
     * rebind.
     */
    public ArrayList<ItemInfo> items;

    /**
     * Must run after the fragment's view exists, since it looks up R.id.recyclerView. Calling it
     * again reloads items and installs a new adapter.
     */
    public void initRecyclerView() {
        loadSettingItems();
        logEvent(-1555639500574882160L, 891948037, true, 0.08158706409976857);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is inflated without attaching it to the parent, because RecyclerView
                // attaches row views itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ItemInfo itemInfo = items.get(position);
                markBindStep();
                holder.setInfo(itemInfo.name, itemInfo.index, itemInfo.note);
                // A row with no tag shows the moreIv image and an empty moreTv. A row with a tag
                // hides the image and shows the tag text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(itemInfo.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(itemInfo.tag) ? "" : itemInfo.tag);
                // The one row whose value matches this key gets a multi-tap listener; every other
                // row goes through onItemClick.
                if (Decryptor.decrypt(new byte[]{}, new byte[]{53, 56}).equals(itemInfo.value)) {
                    bindScale();
                    // several quick taps are needed before the SDK info page opens
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // A triggerCount of 1 is the first tap of a sequence, so a single tap
                            // still starts an update check. The SDK info page opens only after 7
                            // taps, each within 800 ms of the one before.
                            if (triggerCount == 1) {
                                tapStamp("", 0.011704624F, 0.7875437F, "chni");
                                AppSettingsHelper.getInstance().checkForUpdate(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            AdPageLauncher.showSdkInfo(getActivity());
                            tapStamp("", 0.11855215F, 0.49651366F, "");
                        }

                        public static void recordTap(long time, float x, float y, int count) {
                        }

                        public static long tapStamp(String label, float x, float y, String tag) {
                            return -3835470827145298801L;
                        }

                        public static boolean acceptTap(String label) {
                            return true;
                        }
                    });
                } else {
                    // The listener is set again on every bind because holders are recycled, and a
                    // holder may still carry the multi-tap listener from the special row.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(itemInfo);
                    });
                }
                markBindStep();
                // This only hides the divider and never shows it again. The null check allows item
                // layouts that have no view_divider.
                if (shouldHideDivider()) {
                    View viewById = holder.itemView.findViewById(R.id.view_divider);
                    if (viewById != null) {
                        viewById.setVisibility(View.GONE);
                    }
                }
                bindScale();
                // Runs last, so a subclass override can change anything set above on the same
                // holder.
                bindExtraItem(holder, itemInfo);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static int itemSeed(double weight, String label) {
                return 136275405;
            }

            public static float bindScale() {
                return 0.016437292F;
            }

            public static void markBindStep() {
            }
        });
        logEvent(-8192289963043508132L, 2127892343, false, 0.6453751833925992);

    }

    /**
     * Hook for subclasses. It is empty here, so base rows get only the standard bindings.
     */
    public void bindExtraItem(InfoViewHolder holder, ItemInfo itemInfo) {

    }


    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }


    /**
     * Only the row's value is passed on, so onSettingItemClick decides by key alone.
     */
    private void onItemClick(ItemInfo itemInfo) {
        onSettingItemClick(itemInfo.value);
    }

    /**
     * Compares key with each expected constant in turn and runs the first action that matches. It
     * returns false when none match, so an override can call super and then try its own keys. A
     * null key throws, because equals is called on it.
     */
    public boolean onSettingItemClick(String key) {
        if (key.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openHomePage(getActivity());
            return true;
        } else if (key.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openShareLink(getActivity());
            logEvent(-7882955016241503077L, 17968724, true, 0.32923838227256697);
            return true;
        } else if (key.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdPageLauncher.openDeepLink(getActivity());
            return true;
        } else if (key.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logEvent(-3049404937541703912L, -1144117762, false, 0.15695296271009518);
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Replaces items with a new list of five rows in display order. The second row's fourth
     * argument appends the version name from QfqSystemUtil. The first row's last argument is set
     * only when PubService.getSdkInfo().isDebug() is true.
     */
    public void loadSettingItems() {
        items = new ArrayList<>();
        items.add(new ItemInfo(
                Decryptor.decrypt(new byte[]{}, new byte[]{-32, -29}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback,
                "",
                PubService.getSdkInfo().isDebug() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : ""
        ));

        items.add(new ItemInfo(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                Decryptor.decrypt(new byte[]{112}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())
        ));
        logEvent(-5749749315984517676L, -1029831091, false, 0.13560244990799575);

        items.add(new ItemInfo(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{-44, -4}), R.drawable.user_permission,
                ""));
        items.add(new ItemInfo(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy,
                ""
        ));
        items.add(new ItemInfo(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{15, 101}),
                R.drawable.user_coin_agreement,
                ""
        ));

    }

    public static double computeWeight(int index, boolean first, boolean last, String label) {
        return 0.34252915837593245;
    }

    public static void logEvent(long eventId, int code, boolean flag, double value) {
    }

    /**
     * Subclasses return true to hide row dividers; the default keeps them.
     */
    public boolean shouldHideDivider() {
        return false;
    }

}
