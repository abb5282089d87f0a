/*
 * One bottom-tab module: it is set up from its config, adds its page to the container, reacts to
 * selection, and reports its shows and clicks.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 底部导航中的一个模块
 */
public interface IQfqModule {

    /**
     * 模块名到模块类，由生成的 IQfqModuleLoader 填入
     */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    /**
     * 不需要开屏的页面类名
     */
    Set<String> splashWhiteList = new HashSet<>();

    QfqModuleConfig getConfig();

    void init(Context context, QfqModuleConfig config);

    /**
     * Each implementation decides what counts as valid; QfqFragmentModule treats a module as valid
     * once it has a config.
     */
    boolean isValid();

    /**
     * 把模块页面加入页面容器，hide 时先隐藏
     */
    void attachFragment(Context context, boolean hide);

    void onModuleSelected(Context context, boolean selected, boolean changed);

    /**
     * 上报模块的展示或点击
     */
    void statistics(boolean click);

    boolean isShowing();

    Fragment getFragment();
}
