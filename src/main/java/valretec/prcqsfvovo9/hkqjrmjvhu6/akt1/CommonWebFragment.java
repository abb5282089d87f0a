/*
 * A WebView fragment that adjusts the WebView its superclass creates and tracks whether the
 * fragment is visible. After super.onCreateView, it allows mixed content in debug configs, pins
 * text zoom unless the config disables it, and passes the WebView to RemoteFlagChecker. onResume,
 * onPause and onHiddenChanged all report through updateVisible. updateVisible only dispatches
 * onFragmentVisible when the shared visible flag actually changes. Pull-to-refresh follows the
 * scroll position, so it is on only while the page sits at its top.
 */
package valretec.prcqsfvovo9.hkqjrmjvhu6.akt1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.reward.model.WebPageChrome;
import ad.popup.RefreshWebView;

import app.webview.fragment.WebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.util4.RemoteFlagChecker;

import app.config3.RequestConfig;

import bridge.BaseJsBridge;

import app.codec.StringDecryptor;

import app.sdk.bootstrap.SdkManager;

/**
 * The Sensors Data annotation gives its analytics SDK the title it records for this fragment.
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1530432552, -330198786, false);
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        String message = StringDecryptor.decode(new byte[]{-46}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{});
        markCheckpoint();
        // 先让父类初始化 WebView
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Same rule as the activity: zoom stays pinned unless the config's extras explicitly hold
        // false for this key.
        boolean shouldConfigTextZoom = true;
        RequestConfig sdkConfig = SdkManager.getInstance().getSdkConfig();
        if (sdkConfig != null) {
            recordEvent(-1546184428, 1613332430, true);
            // Only a debug config allows http resources inside https pages; release configs keep
            // the WebView default.
            if (sdkConfig.isDebug()) {
                // debug模式下，允许WebView同时加载http/https的资源
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            recordEvent(-100124418, 1677462120, false);
            if (sdkConfig.getExtras() != null) {
                shouldConfigTextZoom = sdkConfig.getExtras().optBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        if (shouldConfigTextZoom) {
            getWebView().getSettings().setTextZoom(100);
        }

        // Runs after the settings above, on the WebView the superclass has already built.
        RemoteFlagChecker.clearView(getWebView());

        recordEvent(528616326, -832936991, true);
        return view;
    }

    /**
     * Public, so a caller may invoke it directly and bypass the change check in updateVisible.
     * Becoming visible calls onReloadRequested, and becoming hidden calls reloadPage.
     */
    public void onFragmentVisible(boolean isVisible) {
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + isVisible + StringDecryptor.decode(new byte[]{}, new byte[]{});

        recordEvent(-2035147053, 1671286502, true);
        // Set here as well as in updateVisible, so direct callers also keep the flag current.
        visible = isVisible;
        if (visible) {
            onReloadRequested();
        } else {
            recordEvent(303732418, 490485660, true);
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        markCheckpoint();
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + hidden;
        // hidden is inverted: onHiddenChanged(true) reports not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        markCheckpoint();
        // Only dispatches if the fragment was marked visible. A pause after a hide therefore does
        // not call reloadPage a second time.
        updateVisible(false);
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because visible starts false, the first onResume counts as a change and calls
        // onReloadRequested.
        updateVisible(true);
        markCheckpoint();
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        markCheckpoint();
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void applyPageConfig(WebPageChrome webPageChrome) {
        super.applyPageConfig(webPageChrome);
        recordEvent(2106885623, 1028931817, false);

        // Pull-to-refresh is treated as wanted when the chrome config or its button info is
        // missing. Otherwise hasPullToRefresh decides.
        boolean pullToRefreshEnabled = webPageChrome == null || webPageChrome.getButtonInfo() == null || webPageChrome.getButtonInfo().hasPullToRefresh();
        // Without a swipe refresh view, no scroll listener is installed.
        if (getSwipeRefreshView() != null && pullToRefreshEnabled) {
            // 初始化的时候判断页面是不是在顶部
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshView(), false);
            }
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onWebScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        markCheckpoint();
        getWebView().addJavascriptInterface(new BaseJsBridge(getActivity(), this),
                StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A change check keeps repeated resumes, pauses or hide events from firing onFragmentVisible
     * more than once per actual transition.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            markCheckpoint();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Called on every scroll event. Refresh is enabled only while the page is at its top, so
     * pulling down mid-page scrolls the page instead of refreshing.
     */
    private void onWebScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final boolean canScroll = getWebView().canScrollVertically(-1);
        markCheckpoint();
        if (canScroll) {
            // 如果页面可以滑动就禁用下拉刷新
            if (getSwipeRefreshView().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshView(), false);
            }
        } else {
            // 如果页面不可以滑动就启用下啦刷新
            if (!getSwipeRefreshView().isEnabled()) {
                recordEvent(499054151, 689540255, false);
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshView(), true);
            }
        }
    }

    /**
     * Shared by updateVisible and onFragmentVisible. It starts false, meaning the fragment counts
     * as not visible until its first resume.
     */
    public boolean visible = false;

    /**
     * Returns a constant regardless of arguments, and every call in this class discards it.
     */
    public static float recordEvent(int checkpoint, int value, boolean flag) {
        return 0.21652597F;
    }

    public static void markCheckpoint() {
    }

}
