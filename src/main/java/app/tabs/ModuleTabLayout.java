/*
 * Turns a list of modules into a row of bottom tabs, keeps track of which one is selected, and
 * restyles tabs when the selection changes. setData builds one TabHolder per position through
 * getOrCreateHolder and styleTab. Clicks and setCurPosition both go through selectTab, which tells
 * the old and new modules, restyles both tabs, notifies the listener and then clears the new tab's
 * dot and badge in updateTabState. Red dots and badge popups come from the NavigationItem that
 * ModuleManager returns for each module's url and name. modules, tabHolders, curPageIndex and the
 * clipChildren flag are shared by all of these paths.
 */
package app.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.TipPopup;

import app.module.NavigationItem;
import app.module.ModuleManager;

import app.util4.FeatureFlags;
import app.sysutil.ScreenUtils;

import app.codec.StringDecryptor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.main.R;

public class ModuleTabLayout extends LinearLayout {

    /**
     * The caller's list itself as passed to setData. Positions in tabHolders, badges and
     * curPageIndex are all indexes into it.
     */
    private List<IQfqModule> modules;
    private int curPageIndex;
    private int tabHeight;
    private boolean largeStyle;
    /**
     * Starts true and is only ever cleared in setData. It never turns back on for this instance,
     * and it picks the layout for holders created later.
     */
    private boolean clipChildren;

    /**
     * Created lazily by updateBadge. While it is still null, onWindowFocusChanged rebinds every
     * tab. After the first badge update it stays non-null even once it is empty, so focus changes
     * stop rebinding.
     */
    private SparseArray<TipPopup> badges;

    /**
     * Keyed by tab position. setData fills keys 0..n-1 in order, which onWindowFocusChanged relies
     * on when it calls get(i) with a loop index.
     */
    private final SparseArray<TabHolder> tabHolders;
    private OnTabSelectedListener tabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // largeStyle is still false here, so the height is the 49dp one until setData recomputes
        // it.
        updateTabHeight();
    }

    /**
     * 更新tab栏高度
     */
    private void updateTabHeight() {
        if (largeStyle) {
            tabHeight = ScreenUtils.dpToPx(getContext(), 72f);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49f);
        }
    }

    /**
     * 绑定视图
     *
     * @param pos  position
     * @param view View
     */
    private void bindTabView(int pos, TabHolder view) {
        QfqModuleConfig item = this.modules.get(pos).getConfig();
        //绑定红点事件
        NavigationItem tab = ModuleManager.getInstance().findItem(item.getUrl(), item.getName());
        if (view != null && view.itemView != null) {
            // Negative Z by position makes earlier tabs draw above later ones, so a protruding or
            // enlarged tab can overlap its right neighbour. For example, tab 0 gets z 0 and tab 2
            // gets z -2.
            view.itemView.setZ(-pos);
        }
        // The dot needs both a matching NavigationItem and the module config allowing a dot.
        if (tab != null && item.isShowTabDot()) {
            if (tab.icon != null) {
                view.dot.setText(tab.icon);
                // Visibility goes through the cloned ConstraintSet because applyTo also sets
                // visibility. A direct setVisibility would be undone the next time the set is
                // applied.
                if (view.constraintSet != null) {
                    view.constraintSet.setVisibility(view.dot.getId(), VISIBLE);
                    view.constraintSet.applyTo((ConstraintLayout) view.itemView);
                }
                // subtitle names a drawable resource. An id of 0 means there is no such resource,
                // and the current background is kept.
                if (!StringUtils.isEmpty(tab.subtitle)) {
                    try {
                        int id = QfqResourceUtil.getDrawableId(getContext(), tab.subtitle);
                        if (id != 0) {
                            view.dot.setBackground(getResources().getDrawable(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // badge names an animation resource that is started on the dot.
                if (!StringUtils.isEmpty(tab.badge)) {
                    try {
                        int id = QfqResourceUtil.getAnimId(getContext(), tab.badge);
                        if (id != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), id);
                            if (animation != null) {
                                view.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (view.constraintSet != null) {
                // When enabled, the dot's height is set to 0 (match constraint) so the dimension
                // ratio derives it from the width. Otherwise the ratio is cleared and the dot
                // wraps its content.
                if (tab.enabled) {
                    view.constraintSet.setDimensionRatio(view.dot.getId(),
                            StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    view.constraintSet.constrainHeight(view.dot.getId(), 0);
                } else {
                    view.constraintSet.setDimensionRatio(view.dot.getId(), "");
                    view.constraintSet.constrainHeight(view.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                view.constraintSet.applyTo((ConstraintLayout) view.itemView);
            }

            if (!TextUtils.isEmpty(tab.title)) {
                // Posted on the dot so the popup is anchored only after layout, half a second
                // later on the UI thread.
                view.dot.postDelayed(() -> showBadgeDelayed(pos, tab), 500);
            }

        }

    }

    /**
     * 选中指定position的tab
     *
     * @param position 位置
     */
    private void selectTab(int position, boolean animate) {
        IQfqModule targetModule = this.modules.get(position);
        QfqModuleConfig module = targetModule.getConfig();
        // A tab with no title and no images cannot be selected at all.
        if (TextUtils.isEmpty(module.getTitle()) &&
                TextUtils.isEmpty(module.getNormalImg()) &&
                TextUtils.isEmpty(module.getSelectedImg())) {
            return;
        }
        boolean silent = FeatureFlags.isSilentMode();
        // Action 1 is a tab that only triggers its module. The module is told it is not selected
        // and curPageIndex stays unchanged. Statistics are reported only for animated (user)
        // selections in silent mode.
        if (1 == module.getAction()) {
            targetModule.onModuleSelected(this.getContext(), false, animate);
            if (animate && silent) {
                targetModule.statistics(true);
            }
            return;
        }
        // Re-selecting the current tab does nothing, so the listener is not called twice.
        if (this.curPageIndex == position) {
            return;
        }
        // Each module is notified before its tab is restyled, and styleTab picks icon, colors and
        // size from isShowing at that moment.
        this.modules.get(this.curPageIndex).onModuleSelected(getContext(), false, false);
        this.refreshTab(this.curPageIndex);
        targetModule.onModuleSelected(this.getContext(), true, animate);
        if (this.tabSelectedListener != null) {
            // curPageIndex is still the old index while the listener runs.
            this.tabSelectedListener.onTabSelected(position);
        }
        if (animate && silent) {
            targetModule.statistics(true);
        }
        this.refreshTab(position);
        this.curPageIndex = position;
        //隐藏气泡
        updateTabState(position, module);
    }

    /**
     * 更新tab状态
     */
    private void updateTabState(int position, QfqModuleConfig module) {
        NavigationItem tab = ModuleManager.getInstance().findItem(module.getUrl(), module.getName());
        // Only protruding items with dots enabled are consumed on selection.
        if (tab == null || !tab.protruding || !module.isShowTabDot()) {
            return;
        }
        if (tab.icon != null) {
            setDotState(position, GONE);
            // Clearing icon means a later bindTabView no longer shows the dot for this item.
            tab.icon = null;
        }
        if (!TextUtils.isEmpty(tab.title)) {
            updateBadge(position, tab, false);
        }
        // Locked items are saved as JSON under a prefixed key. key falls back to name when it is
        // empty.
        if (tab.locked) {
            String key = TextUtils.isEmpty(tab.key) ? tab.name : tab.key;
            QfqPreferencesUtil.putString(getContext(),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}) + key, QfqStringUtil.toJson(tab));
        }
    }

    public int getCurPageIndex() {
        return this.curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return this.tabSelectedListener;
    }

    public int getTabSize() {
        return this.modules == null ? 0 : this.modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to tabHeight whatever the parent offers, while the width spec
        // passes through. OR-ing in EXACTLY works because the mode sits in the top two bits and
        // the pixel size fits below them.
        super.onMeasure(widthMeasureSpec, tabHeight | MeasureSpec.EXACTLY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Binds dots and delayed badges once the window has focus, and only until updateBadge has
        // created the badges array.
        if (hasWindowFocus && this.badges == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                bindTabView(i, tabHolders.get(i));
            }
        }
    }

    public void setCurPosition(int position) {
        // A programmatic selection: no animation, and no statistics.
        this.selectTab(position, false);
    }

    /**
     * 设置数据
     */
    public void setData(List<IQfqModule> list) {
        // A null or empty list leaves the existing tabs in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        largeStyle = ModuleManager.getInstance().hasProtrudingTab();
        curPageIndex = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();
        modules = list;
        // Old views and holders are dropped so every tab is inflated again with the current
        // clipChildren layout.
        removeAllViews();
        tabHolders.clear();
        for (int i = 0; i < list.size(); i++) {
            // The flag is checked before addTab(i), so the module that clears it and all later
            // ones use the no-clip layout. For example, if the flag is on module 2, tabs 0 and 1
            // keep the clipping layout and tabs 2 and up do not.
            if (clipChildren) {
                Map<String, Object> ext = list.get(i).getConfig().getExt();
                if (null != ext) {
                    Boolean clip = (Boolean) ext.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    if (null != clip && !clip) {
                        clipChildren = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        this.setBackgroundColor(Color.parseColor(String.valueOf(ext.get(StringDecryptor.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }
            // Only the initially selected module is notified, without animation. Statistics use
            // false here, unlike the click path.
            if (curPageIndex == i) {
                IQfqModule module = list.get(i);
                module.onModuleSelected(getContext(), true, false);
                //统计
                if (FeatureFlags.isSilentMode()) {
                    module.statistics(false);
                }
            }
            list.get(i).getConfig().setTmpPos(i);
            this.addTab(i);
        }
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, becomes GONE, and a running dot animation
     * is cancelled first.
     */
    public void setDotState(int position, int state) {
        TabHolder holder = tabHolders.get(position);
        if (holder != null) {
            if (state != VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), VISIBLE == state ? VISIBLE : GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * Returns the first module whose config name matches, or null for an empty name or no match.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule item : modules) {
            QfqModuleConfig module = item.getConfig();
            if (module != null && name.equals(module.getName())) {
                return item;
            }
        }
        return null;
    }

    public IQfqModule getModule(int position) {
        // Returns null for out-of-range positions rather than throwing.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }
        return null;
    }

    /**
     * The view is always appended at the end, so calling this out of position order misplaces
     * tabs.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            styleTab(holder, position);
            addView(holder.itemView);
        }
    }

    private TabHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        QfqModuleConfig module = modules.get(position).getConfig();
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            View v;
            // A protruding module's layout takes precedence over both clip styles. The holder is
            // cached by position and reused on later calls.
            if (module.isProtruding()) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                v = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabHolder(v);
            tabHolders.append(position, holder);
        }
        return holder;
    }

    private void refreshTab(int position) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            return;
        }
        styleTab(holder, position);
    }

    private void styleTab(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule targetModule = modules.get(position);
        QfqModuleConfig module = targetModule.getConfig();
        boolean tint = module.isUseIconTint();
        String iconUrl;
        // For the showing tab, the icon is tinted with the selected color only when tinting is on
        // and there is no selected image, that is when the normal image stands in. A real selected
        // image is shown untinted.
        if (targetModule.isShowing()) {
            iconUrl = module.getSelectedImg();
            if (tint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(module.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = module.getNormalImg();
            }
            holder.title.setTextColor(parseColorSafe(module.getSelectedColor()));
        } else {
            iconUrl = module.getNormalImg();
            ColorStateList s = null;
            if (tint) {
                s = ColorStateList.valueOf(parseColorSafe(module.getNormalColor()));
            }
            holder.icon.setImageTintList(s);
            holder.title.setTextColor(parseColorSafe(module.getNormalColor()));
        }
        // In the no-clip style the showing tab grows to 66dp high, with 16dip text and a 48x44dp
        // icon. Other tabs wrap their content, with 12dip text and a 32dp square icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (targetModule.isShowing()) {
                layoutParams.height = ScreenUtils.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtils.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtils.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenUtils.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), size);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), size);
                }
            }
            holder.itemView.setLayoutParams(layoutParams);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks only on their icon and title, so the transparent area around
        // them does not select the tab. Listeners are set on every restyle, each capturing its
        // position.
        if (module.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipChildren) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(position, v));
        }
        holder.title.setText(module.getTitle());
    }

    private void onIconClick(int position, View view) {
        this.onTabClick(position);
    }

    private void onTitleClick(int position, View view) {
        this.onTabClick(position);
    }

    private void onContentClick(int position, View view) {
        this.onTabClick(position);
    }

    private void onTabClick(int position) {
        this.selectTab(position, true);
    }

    /**
     * 颜色值转型
     */
    private int parseColorSafe(String color) {
        // Returns 0, which is fully transparent, for empty or unparsable colors. For example,
        // "#FF0000" gives 0xFFFF0000, while "red1" throws inside parseColor and gives 0.
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Holds the views of one tab. constraintSet exists only when the root is a ConstraintLayout,
     * and it is cloned right after inflation. Each later applyTo reapplies that snapshot together
     * with any changes made to it.
     */
    public static class TabHolder {
        public ImageView icon;
        public TextView title;
        public TextView dot;
        public View itemView;
        public View content;

        public ConstraintSet constraintSet;

        public TabHolder(View view) {
            itemView = view;
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.content);
            dot = view.findViewById(R.id.view_dot);
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) itemView);
            }
        }
    }

    /**
     * With no holder at this position, nothing happens and badges is not created. A popup is built
     * once per position from the first model's visible flag and title, and later models reuse it.
     * Dismissing also removes the popup, so the next show builds a fresh one.
     */
    public void updateBadge(int position, NavigationItem model, boolean animate) {
        TabHolder view = tabHolders.get(position);
        if (view == null) {
            return;
        }
        if (this.badges == null) {
            this.badges = new SparseArray<>();
        }
        TipPopup popup = this.badges.get(position);
        if (popup == null) {
            popup = new TipPopup(getContext(), model.visible).setText(model.title);
            this.badges.put(position, popup);
        }
        if (animate) {
            popup.show(view.itemView);
        } else {
            popup.dismiss();
            this.badges.remove(position);
        }
    }

    private void showBadgeDelayed(int position, NavigationItem model) {
        updateBadge(position, model, true);
    }

    /**
     * With animate true this behaves like a user click, including silent-mode statistics.
     */
    public void setCurPositionSmooth(int position, boolean animate) {
        this.selectTab(position, animate);
    }

}
