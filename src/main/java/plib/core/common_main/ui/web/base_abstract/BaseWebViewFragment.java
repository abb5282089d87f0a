/*
 * A fragment counterpart of the activity: it hosts a WebView through WebViewFragment, pads its
 * root view below the status bar, and attaches feed and banner advert views whose shown size is
 * reported back to the page. rootView is saved in onCreateView and is the container for both the
 * padding and the adverts, so showAdvert does nothing until that view exists. backRequested, set
 * by requestBack, makes handleBackPressed send a script to the page and return true, and
 * handleBack clears it and calls the host activity's onBackPressed. A private lock serialises
 * showAdvert.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.reward.model.WebPageChrome;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import common.Decryptor;

import account.AccountManager;

import ads4.BannerAd;
import ads4.InterstitialAd;

import app.sysutil.ScreenUtils;

import vch.qqf.common.utils.QfqStringUtil;

import app.webview.fragment.WebViewFragment;

public class BaseWebViewFragment extends WebViewFragment {
    /**
     * Weak self reference created in onCreate.
     */
    public WeakReference<BaseWebViewFragment> fragmentRef;
    /**
     * Main-looper handler; onDestroy removes everything still queued on it.
     */
    public Handler handler;
    public Object lock;
    /**
     * The view returned by the superclass in onCreateView; it is null before that call.
     */
    public View rootView;
    public BannerAdvertView bannerAdvert;
    public FeedAdvertView feedAdvert;
    /**
     * While true, handleBackPressed passes the back key to the page.
     */
    public boolean backRequested;

    public BaseWebViewFragment() {
        sample(-193232737);
        this.lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sample(-548965283);
        this.handler = new Handler(Looper.getMainLooper());
        this.fragmentRef = new WeakReference(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass view is kept so that showAdvert can add advert views to it later.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        sample(-1568302136);
        WebView webView = this.getWebView();
        webView.getSettings().setAllowFileAccess(true);
        // Status bar padding is applied to the view before it is returned to the framework.
        this.setupStatusBar(this.rootView);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        AccountManager.getInstance().unregister(this);
        checkpoint();
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    public void requestBack() {
        this.backRequested = true;
        sample(-1877377222);
    }

    public void setupStatusBar(View rootView) {
        Bundle argument = this.getArguments();
        // The status bar settings come as JSON from a fragment argument and are parsed into
        // WebPageChrome.
        WebPageChrome chrome = QfqStringUtil.fromJson(argument.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})), WebPageChrome.class);
        sample(-1828783288);
        if (chrome != null && chrome.getStatusbar() != null && !chrome.getStatusbar().isPenetrable()) {
            // Only a root without a background is filled. The colour follows the activity's rule:
            // the default 0xFFF5F5F5 is kept for an empty string, for a nine-character string with
            // the required prefix, and when Color.parseColor throws.
            if (rootView.getBackground() == null) {
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(chrome.getStatusbar().getStatusbarColor())) {
                    checkpoint();
                    String colorStr = chrome.getStatusbar().getStatusbarColor();
                    if (colorStr.length() != 9 || !colorStr.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(chrome.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                        }
                    }
                }

                rootView.setBackgroundColor(color);
            }

            sample(-827862545);
            // The top padding grows by the status bar height, measured through the host activity,
            // and does so again on every call.
            rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenUtils.getStatusBarHeight(this.getActivity()), rootView.getPaddingEnd(), rootView.getPaddingBottom());
        }

    }

    public void showAdvert(final AdvertViewModel advert) {
        synchronized(this.lock) {
            sample(-958022031);
            // A rootView that is null or not a ViewGroup makes the call return with no advert
            // changes.
            ViewGroup rootView = this.rootView != null && this.rootView instanceof ViewGroup ? (ViewGroup) this.rootView : null;
            if (rootView == null) {
                return;
            }

            // 0 selects the feed advert, 1 the banner advert
            String adType = advert.adType;
            byte kind = -1;
            // Unmatched types leave kind at -1, so the switch below does nothing.
            switch(adType.hashCode()) {
                case -1396342996:
                    if (adType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 1;
                    }
                    break;
                case 3138974:
                    if (adType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 0;
                    }
            }

            switch(kind) {
                case 0:
                    sample(-1978305136);
                    // The previous feed view is removed whether or not a new one follows, so
                    // closeAdvert only removes it.
                    if (this.feedAdvert != null) {
                        rootView.removeView(this.feedAdvert);
                        this.feedAdvert = null;
                    }

                    checkpoint();
                    if (!advert.closeAdvert) {
                        // The host activity is the Context for the advert view.
                        this.feedAdvert = new FeedAdvertView(this.getActivity(), advert);
                        this.feedAdvert.setListen(new InterstitialAd.InterstitialListener() {
                            private void logAdSize(AdvertViewModel advert, FrameLayout layout) {
                                advert.setRealSize(layout.getWidth(), layout.getHeight());
                                BaseWebViewFragment.this.loadScript(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                measure("", -2032349285, -5908703886118625223L, false);
                            }

                            @Override
                            public void onAdShow() {
                                // Read when the callback fires, so a replaced or cleared feed view
                                // gives the newer view or null.
                                FrameLayout layout = BaseWebViewFragment.this.feedAdvert;
                                if (layout != null) {
                                    // Posted so the size is read on a later pass of the view's
                                    // queue before it is sent to the page through loadScript.
                                    layout.post(() -> {
                                        this.logAdSize(advert, layout);
                                    });
                                }

                                stamp(0.076978624F);
                            }

                            // Returns a fixed value and has no other effect.
                            public float measure(String text, int code, long seed, boolean flag) {
                                return 0.8647057F;
                            }

                            // Returns a fixed value and has no other effect.
                            public int stamp(float value) {
                                return -1526846750;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        sample(-1365117411);
                        rootView.addView(this.feedAdvert);
                    }
                    break;
                case 1:
                    checkpoint();
                    // The banner case uses the same remove-then-add order as the feed case.
                    if (this.bannerAdvert != null) {
                        rootView.removeView(this.bannerAdvert);
                        this.bannerAdvert = null;
                    }

                    checkpoint();
                    if (!advert.closeAdvert) {
                        this.bannerAdvert = new BannerAdvertView(this.getActivity(), advert);
                        this.bannerAdvert.setListen(new BannerAd.BannerListener() {
                            private void logAdSize(AdvertViewModel advert, FrameLayout layout) {
                                advert.setRealSize(layout.getWidth(), layout.getHeight());
                                stamp(0.5499746160186126, 0.06295956633441491);
                                BaseWebViewFragment.this.loadScript(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                            }

                            @Override
                            public void onAdReady() {
                            }

                            @Override
                            public void onAdShow() {
                                // Reads the current banner field, so a banner that has been
                                // replaced in the meantime is not measured.
                                FrameLayout layout = BaseWebViewFragment.this.bannerAdvert;
                                if (layout != null) {
                                    layout.post(() -> {
                                        this.logAdSize(advert, layout);
                                    });
                                }
                                note(0.402115939268596, 290670562744023879L, "", "");
                            }

                            // Returns a fixed value and has no other effect.
                            public int stamp(double x, double y) {
                                return 1621127739;
                            }

                            // Returns a fixed value and has no other effect.
                            public int note(double value, long seed, String first, String second) {
                                return -844332246;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        checkpoint();
                        rootView.addView(this.bannerAdvert);
                    }
            }

            checkpoint();
        }
    }

    public boolean isBackRequested() {
        return this.backRequested;
    }

    // The page asked to handle the back key: it is told, as BaseWebViewActivity.onBackPressed does.
    public boolean handleBackPressed() {
        // Returns true after sending the script, so the caller can tell the key was handled;
        // otherwise it returns false and the flag stays false.
        if (this.isBackRequested()) {
            this.loadScript(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return false;
    }

    public void handleBack() {
        // The flag is cleared before the activity's back handling runs, so a later
        // handleBackPressed returns false.
        this.backRequested = false;
        sample(1926103161);
        this.getActivity().onBackPressed();
    }

    public boolean isUnusable() {
        // True when the fragment is detached, being removed, not added, has no activity, or its
        // activity is destroyed or finishing; getActivity is checked for null before the
        // activity's state is read.
        return this.isDetached() || this.isRemoving() || !this.isAdded() || this.getActivity() == null || this.getActivity().isDestroyed() || this.getActivity().isFinishing();
    }

    public void loadScript(String script) {
        // Only non-empty scripts with the required prefix reach the WebView, where loadUrl is
        // posted to its queue. Scripts without the prefix, or a missing WebView, drop the call.
        if (!TextUtils.isEmpty(script) && script.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            WebView webView = this.getWebView();
            if (webView != null) {
                checkpoint();
                webView.post(() -> {
                    webView.loadUrl(script);
                });
            }
        } else {
            sample(-1094641501);
        }

    }

    // Returns a fixed value and has no other effect.
    public static long checkpoint() {
        return 5646585207235845662L;
    }

    // Returns a fixed value and has no other effect.
    public static double sample(int code) {
        return 0.5847788711262563;
    }
}
