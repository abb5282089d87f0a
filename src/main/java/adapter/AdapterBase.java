package adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import zenladex.HostCallback;

/**
 * A page that hosts the web bridges: the browser activities and the web fragment.
 */
public interface AdapterBase extends HostCallback {

    /** Calls the page's JS function with a number. */
    void runJsCall(String method, int value);

    /** The activity showing the page, null for a fragment page. */
    Activity getCurrentActivity();

    /** The fragment showing the page, null for an activity page. */
    Fragment getFragment();
}
