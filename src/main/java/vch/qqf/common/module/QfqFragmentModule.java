/*
 * Creates the module's fragment on first need and adds it to fragment_container once. After that,
 * each selection only shows or hides it, so the page keeps its state between tabs. Each show or
 * click is reported through QfqStatistics with the module's name and title.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.talrolor.promotion.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 以 Fragment 展示的模块：页面放在 fragment_container 中，选中时显示，未选中时隐藏
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    /**
     * Stays true after the first add, so later calls never add the same fragment twice.
     */
    private boolean attached;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentActivity activity = findActivity(context);
        // With no activity in the context chain, or a destroyed fragment manager, the call does
        // nothing.
        if (activity == null || activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (fragment == null) {
            fragment = createFragment();
            // A null from createFragment leaves fragment unset, so the next call tries again.
            if (fragment == null) {
                return;
            }
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (!attached) {
            // Tagged with the module name, or with no tag when there is no config.
            transaction.add(R.id.fragment_container, fragment, config == null ? null : config.getName());
            attached = true;
        }
        if (hide) {
            transaction.hide(fragment);
        } else {
            transaction.show(fragment);
        }
        // Allowing state loss lets a call made after the activity saved its state still go
        // through.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean changed) {
        showing = selected;
        // A module that was never selected has no fragment, so unselecting it does not build one.
        if (selected || fragment != null) {
            attachFragment(context, !selected);
        }
    }

    @Override
    public void statistics(boolean click) {
        if (config == null) {
            return;
        }
        QfqStatistics.create(click ? "bottom_tab_click" : "bottom_tab_show")
                .params("name", config.getName())
                .params("title", config.getTitle())
                .send();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps ContextWrapper layers until it finds an activity; an application context ends
        // the walk and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
