/*
 * Inflates a pager layout with a bottom module tab bar and delegates page selection, listeners and
 * module lookup to that tab layout. init initializes the shared ModuleManager and passes its
 * modules to the tabs, which the index and lookup methods then read. With zero or one module, the
 * tab bar is hidden and the fragment container's padding is cleared.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import app.main.R;

/**
 * 有底部栏的 fragment 模块页面
 */
public class TabPagerView extends RelativeLayout {

    private final ModuleManager moduleManager;
    private final ModuleTabLayout bottomTabView;

    public TabPagerView(Context context) {
        this(context, null);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public TabPagerView(Context context, AttributeSet set, int i, int i2) {
        super(context, set, i, i2);
        // A shared instance obtained through getInstance, not one owned by this view.
        moduleManager = ModuleManager.getInstance();

        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public ModuleTabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int pos) {
        bottomTabView.setCurPosition(pos);
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public IQfqModule findModule(String name) {
        return bottomTabView.getModuleByName(name);
    }

    /**
     * 获取底部 Tab 数量
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * Returns the first tab index whose config URL ends with the given name; an empty name or no
     * match gives -1. The match is a suffix test, so "home" matches both "pages/home" and
     * "pages/myhome".
     */
    public int indexOfModuleUrl(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return -1;
        }

        final int size = getPageSize();
        for (int i = 0; i < size; i++) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(moduleName)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 获取一个对应名字模块的临时位置
     */
    public int tmpPosOf(String moduleName) {
        IQfqModule module = bottomTabView.getModuleByName(moduleName);
        // Returns -1 when the module or its config is missing.
        return (module == null || module.getConfig() == null) ?
                -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule getModuleAt(int i) {
        return bottomTabView.getModule(i);
    }

    public void init(Context context) {
        moduleManager.init(context);

        List<IQfqModule> modules = moduleManager.getModules();
        // A null or single-module list hides the tab bar.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            // Clears the container's padding so content is not offset once the bar is gone.
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // Data is set even when the bar is hidden, and getModules is called a second time here.
        bottomTabView.setData(moduleManager.getModules());
    }
}
