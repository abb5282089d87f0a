package app.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.codec.StringDecryptor;

import app.tabs.TabPagerView;

import plib.core.common.ui.base_abstract.BaseActivity;

/**
 * Base of the tabbed home screens.
 */
public abstract class BaseTabActivity extends BaseActivity {

    /** The bottom-tab pages, hidden until the startup has ended. */
    public TabPagerView pager;

    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    /** Puts the (hidden) bottom-tab pager into the screen's root layout. */
    public void initViews(@Nullable Bundle savedInstanceState) {
        ViewGroup content = findViewById(android.R.id.content);
        pager = new TabPagerView(this);
        pager.setVisibility(View.GONE);
        ((ViewGroup) content.getChildAt(0)).addView(pager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The startup (privacy consent, login) has ended with this state. */
    public void onStartup(int state) {
    }

    public void showPagerContainer() {
        updateState(true);
    }

    /** Shows or hides the bottom-tab pager. */
    public void updateState(boolean shown) {
        if (pager != null) {
            pager.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the tab whose page URL ends with the link; false when no tab has it. */
    public boolean openDeepLink(String deepLinkUrl) {
        int index = pager == null ? -1 : pager.indexOfModuleUrl(deepLinkUrl);
        if (index < 0) {
            return false;
        }
        pager.setCurPage(index);
        return true;
    }

    public boolean canPostReward() {
        return false;
    }

    public boolean needsNoticeDialog() {
        return false;
    }

    /**
     * Closes the home screen it was registered for when the splash broadcasts that the user left
     * without agreeing to the privacy terms.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_FINISH = StringDecryptor.decode(new byte[]{}, new byte[]{});

        private final Activity activity;

        public FinishBroadcast(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            activity.finish();
        }
    }
}
