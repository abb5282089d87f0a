/*
 * Adds a public isVisible flag that follows the base class's visibility callback.
 */
package vch.qqf.common.base;

import plib.core.common.ui.base_abstract.BaseFragment;

/**
 * 模块页面的基类：应用的 BaseFragment（布局、可见性回调 onFragmentVisible 等），另用 isVisible 记着页面当前是否可见
 */
public abstract class QfqBaseFragment extends BaseFragment {
    public boolean isVisible;

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Set after super runs, so code inside the base handler still sees the old value.
        isVisible = visible;
    }
}
