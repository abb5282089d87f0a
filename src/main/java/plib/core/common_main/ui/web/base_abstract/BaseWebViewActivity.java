/*
 * A WebView activity built on BrowserActivity2 that lets the loaded page take over the back key,
 * pads the layout root below the status bar, and adds one feed and one banner advert view to the
 * layout. The exitRequested flag is the shared switch: requestExit sets it, after which
 * onBackPressed and the back key in onKeyDown send a script to the page instead of leaving, while
 * performBack clears it and runs the normal back path. showAdvert runs under a private lock and
 * replaces or removes the current advert of the chosen kind; once that advert shows, its measured
 * size goes back to the page through loadScript, which forwards only strings with a required
 * prefix.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ad.reward.model.WebPageChrome;

import java.lang.ref.WeakReference;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import common.Decryptor;

import account.AccountManager;

import ads4.BannerAd;
import ads4.InterstitialAd;

import app.sysutil.ScreenUtils;

import vch.qqf.common.utils.QfqStringUtil;

import app.adsdk.core.ad.activity.BrowserActivity2;

public class BaseWebViewActivity extends BrowserActivity2 {
    /**
     * Weak self reference set in onCreate and used as the Context for advert views and for the
     * status bar height; it is null until onCreate runs.
     */
    public WeakReference<BaseWebViewActivity> activityRef;
    /**
     * Bound to the main looper in onCreate; onDestroy drops every callback and message still
     * queued on it.
     */
    public Handler handler;
    /**
     * At most one banner view is attached at a time, because showAdvert removes the old one before
     * it adds a new one; the feed field below follows the same rule.
     */
    private BannerAdvertView bannerAdvert;
    private FeedAdvertView feedAdvert;
    /**
     * exitRequested routes the back key to the page while true; resumed is true from onResume
     * until onPause.
     */
    public boolean exitRequested, resumed;
    /**
     * Serialises showAdvert, so two calls cannot both remove and add the same kind of advert at
     * once.
     */
    private Object lock;

    public BaseWebViewActivity() {
        sample(-1988880165, -1299601386, 0.26573191126086493);
        this.lock = new Object();
    }

    /**
     * The listeners call this when onAdShow fires, so they read whatever feed view the field holds
     * at that moment, which may be a newer view or null.
     */
    public static FeedAdvertView getFeedAdvert(BaseWebViewActivity activity) {
        return activity.feedAdvert;
    }

    public static BannerAdvertView getBannerAdvert(BaseWebViewActivity activity) {
        return activity.bannerAdvert;
    }

    @Override
    public Resources getResources() {
        // Font scaling is removed: when the system scale is not 1 (for example 1.3), the resources
        // come from a context built on a default Configuration, so text is sized at scale 1
        // whatever the user setting. A new context is created on every call while the scale
        // differs.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            sample(-1387092544, 2094602971, 0.6846444696785812);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
        } else {
            sample(-622791972, 1054993833, 0.6584074256814392);
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        // While the page has asked for the back key, pressing back sends it a script and the
        // activity stays open.
        if (isExitRequested()) {
            sample(-575828649, -168906746, 0.5482642361553395);
            this.loadScript(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
            tag(-205796227, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and the weak reference are created before super.onCreate, so they are
        // already set during the superclass's own creation work.
        this.handler = new Handler(getMainLooper());
        mark(0.011367514894242703, 0.5878085889084098, 0.3712776831845127, -1373688128);
        this.activityRef = new WeakReference(this);
        super.onCreate(savedInstanceState);
        // getWebView may return null here, so file access is only turned on when a WebView exists.
        WebView webView = this.getWebView();
        mark(0.12542378347739125, 0.7218275669934199, 0.9015041114087584, -1942042837);
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
        // setupStatusBar looks for the first child of android.R.id.content, so it runs after
        // super.onCreate.
        this.setupStatusBar();
    }

    @Override
    public void onDestroy() {
        // Removes this activity from the account manager singleton before teardown.
        AccountManager.getInstance().unregister(this);
        if (this.handler != null) {
            // A null token removes all pending callbacks and messages, so nothing posted through
            // this handler runs after the activity is destroyed.
            this.handler.removeCallbacksAndMessages(null);
        }
        sample(-1701987147, 1927007180, 0.82554652394082);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so neither super.onKeyDown nor onBackPressed runs while
        // the flag is set.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.isExitRequested()) {
            tag(2016209491, false);
            this.loadScript(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkpoint();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        mark(0.010281913688096833, 0.24673052427387632, 0.8627824315244008, -1293421745);
    }

    public void setupStatusBar() {
        // The status bar settings arrive as JSON in an intent extra and are parsed into
        // WebPageChrome.
        String statusbarJSON = this.getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        WebPageChrome chrome = QfqStringUtil.fromJson(statusbarJSON, WebPageChrome.class);
        tag(-356971819, false);
        // Only a status bar that is present and not penetrable changes the layout; in every other
        // case the method returns without touching any view.
        if(chrome != null && chrome.getStatusbar() != null && !chrome.getStatusbar().isPenetrable()){
            ViewGroup content = findViewById(android.R.id.content);
            View rootView = null;
            // The target is the first child of the content frame, and only if it is a ViewGroup;
            // otherwise rootView stays null and the method returns below.
            if(content.getChildCount() > 0){
                sample(-1631752504, 1963280820, 0.601235483067389);
                rootView = content.getChildAt(0);
                if(!(rootView instanceof ViewGroup)){
                    rootView = null;
                }
            }
            mark(0.6242908799970246, 0.5961141246133277, 0.004731296158228426, 36200178);
            if(rootView == null){
                return;
            }else{
                // A background is only filled in when the root has none; the default is the light
                // grey 0xFFF5F5F5.
                if(rootView.getBackground() == null){
                    int color = 0xFFF5F5F5;
                    if(!TextUtils.isEmpty(chrome.getStatusbar().getStatusbarColor())){
                        checkpoint();
                        String colorStr = chrome.getStatusbar().getStatusbarColor();
                        // A string that is exactly nine characters long and starts with the
                        // required prefix keeps the default colour. Any other non-empty string
                        // goes to Color.parseColor; if that throws, as it would for "blue-ish",
                        // the caught exception leaves 0xFFF5F5F5 in place.
                        if(colorStr.length() != 9 || !colorStr.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))){
                            try{
                                 color = Color.parseColor(chrome.getStatusbar().getStatusbarColor());
                                 checkpoint();
                            }catch (Exception e){

                            }
                        }
                    }

                    rootView.setBackgroundColor(color);
                }

                mark(0.7555400172330906, 0.6437434074906969, 0.24341355610554782, -14432093);
                // The status bar height is added to the existing top padding, so each call pushes
                // the content down by that height again.
                rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenUtils.getStatusBarHeight(this.activityRef.get()), rootView.getPaddingEnd(), rootView.getPaddingBottom());
            }
        }
    }

    public void showAdvert(final AdvertViewModel advert) {
        synchronized(this.lock) {
            checkpoint();
            // The layout's R.id.root view is used first; if it is absent, the first child of the
            // content frame is used when it is a ViewGroup, and with neither the call returns
            // without changes.
            ViewGroup rootView = (ViewGroup) this.findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup content = (ViewGroup) this.findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    sample(686042047, 1574397691, 0.8384227690246788);
                    if (child instanceof ViewGroup) {
                        rootView = (ViewGroup) child;
                    }
                }
            }

            checkpoint();
            if (rootView == null) {
                return;
            }

            // 0 selects the feed advert, 1 the banner advert
            String adType = advert.adType;
            byte kind = -1;
            // The hash code picks a case and equals confirms the exact string, so another string
            // with the same hash does not match. A type that matches neither case leaves kind at
            // -1, and nothing is added or removed.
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
                    // The old feed view is always removed first, so an advert with closeAdvert set
                    // only takes the current one down.
                    if (this.feedAdvert != null) {
                        checkpoint();
                        rootView.removeView(this.feedAdvert);
                        this.feedAdvert = null;
                    }

                    if (!advert.closeAdvert) {
                        tag(491593264, true);
                        this.feedAdvert = new FeedAdvertView(this.activityRef.get(), advert);
                        this.feedAdvert.setListen(new InterstitialAd.InterstitialListener() {
                            @Override
                            public void onAdShow() {
                                FrameLayout layout = BaseWebViewActivity.getFeedAdvert(BaseWebViewActivity.this);
                                if (layout != null) {
                                    // Posting to the view's queue reads the width and height on a
                                    // later pass rather than inside the show callback.
                                    layout.post(() -> {
                                        this.logAdSize(advert, layout);
                                    });
                                }
                                pulse();
                            }

                            private void logAdSize(AdvertViewModel advert, FrameLayout layout) {
                                // The measured size is stored on the model, and the model's string
                                // form is formatted into a script for the page; loadScript still
                                // applies its prefix check to the result.
                                advert.setRealSize(layout.getWidth(), layout.getHeight());
                                BaseWebViewActivity.this.loadScript(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                pulse();
                            }

                            // Has no effect.
                            public void pulse() {
                            }

                            // Has no effect.
                            public void note(boolean flag, double value, String text) {
                            }

                            // Returns a fixed value and has no other effect.
                            public int stamp(float value) {
                                return -1654057237;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        checkpoint();
                        rootView.addView(this.feedAdvert);
                    }
                    break;
                case 1:
                    // The banner case follows the same order as the feed case: remove the old
                    // view, then add a new one unless closeAdvert is set.
                    if (this.bannerAdvert != null) {
                        checkpoint();
                        rootView.removeView(this.bannerAdvert);
                        this.bannerAdvert = null;
                    }

                    if (!advert.closeAdvert) {
                        this.bannerAdvert = new BannerAdvertView(this.activityRef.get(), advert);
                        sample(-717172361, 588324426, 0.7458314166373824);
                        this.bannerAdvert.setListen(new BannerAd.BannerListener() {
                            @Override
                            public void onAdReady() {
                            }

                            @Override
                            public void onAdShow() {
                                // As with the feed listener, the field is read when the callback
                                // fires, not at the time the listener was created.
                                FrameLayout layout = BaseWebViewActivity.getBannerAdvert(BaseWebViewActivity.this);
                                if (layout != null) {
                                    layout.post(() -> {
                                        this.logAdSize(advert, layout);
                                    });
                                }
                                stamp(0.44823688F, true, 154358293);
                            }

                            private void logAdSize(AdvertViewModel advert, FrameLayout layout) {
                                advert.setRealSize(layout.getWidth(), layout.getHeight());
                                BaseWebViewActivity.this.loadScript(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                stamp(0.6108478F, false, 1091342821);
                            }

                            // Returns a fixed value and has no other effect.
                            public int stamp(float value, boolean flag, int code) {
                                return 475116220;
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
                        tag(-891192581, true);
                        rootView.addView(this.bannerAdvert);
                    }
            }

            tag(-1384349069, true);
        }
    }

    public boolean isExitRequested() {
        return this.exitRequested;
    }

    public boolean isGone() {
        // True once the activity is finishing or already destroyed.
        return this.isFinishing() || this.isDestroyed();
    }

    public void requestExit() {
        this.exitRequested = true;
    }

    public void loadScript(String script) {
        // Null or empty scripts, and scripts without the required prefix, are dropped. Otherwise
        // loadUrl is posted to the WebView's own queue, and with no WebView the script is dropped
        // as well.
        if (!TextUtils.isEmpty(script) && script.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            WebView webView = this.getWebView();
            checkpoint();
            if (webView != null) {
                webView.post(() -> {
                    webView.loadUrl(script);
                });
            }
        } else {
            checkpoint();
        }

    }

    public void performBack() {
        // The flag is cleared before onBackPressed, so that call takes the default back path
        // instead of sending the script to the page again.
        this.exitRequested = false;
        mark(0.15473213062558688, 0.9515951432528768, 0.2051975064786048, -674385186);
        this.onBackPressed();
    }

    // Returns a fixed value and has no other effect.
    public static long checkpoint() {
        return -2392775031134145964L;
    }

    // Returns an empty string and has no other effect.
    public static String mark(double x, double y, double z, int seed) {
        return "";
    }

    // Returns an empty string and has no other effect.
    public static String tag(int code, boolean flag) {
        return "";
    }

    // Returns a fixed value and has no other effect.
    public static double sample(int first, int second, double ratio) {
        return 0.22223241966771123;
    }
}
