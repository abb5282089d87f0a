package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.loader.AdHelper;
import ads2.FeedAdCallbackAdapter;

import app.callback5.JsBridge;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * The native feed ad of the newcomer and check-in dialogs: loads one native feed ad into itself
 * (as {@link app.tabs.NativeFeedAdView} does, the template chosen by the ad's image mode) and tells the
 * dialog's listener when it shows, with the ad, or fails.
 */
public class PubNativeFeedAdView extends FrameLayout {

    private JsBridge.NativeFeedListener nativeListener;
    private JsBridge.InterstitialListener interstitialListener;

    public PubNativeFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(JsBridge.NativeFeedListener listener) {
        this.nativeListener = listener;
    }

    public void setListener(JsBridge.InterstitialListener listener) {
        this.interstitialListener = listener;
    }

    public void load() {
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        AdHelper.loadFeedAdInternal(activity, 0, this, false, getWidth(), 0, null, new NativeCallback());
    }

    private class NativeCallback extends FeedAdCallbackAdapter implements QfqAdLoader.QfqNativeFeedCallback {

        @Override
        public <T> void onAdShow(T feed) {
            if (nativeListener != null) {
                nativeListener.onAdShow(feed);
            }
            if (interstitialListener != null) {
                interstitialListener.onAdShow(feed);
            }
        }

        @Override
        public void onAdError(int code, String message) {
            super.onAdError(code, message);
            setVisibility(GONE);
            if (nativeListener != null) {
                nativeListener.onError(code, message);
            }
            if (interstitialListener != null) {
                interstitialListener.onError(code, message);
            }
        }

        @Override
        public void startPlayback() {
            super.startPlayback();
            if (interstitialListener != null) {
                interstitialListener.onAdClicked();
            }
        }

        @Override
        public void onDislike() {
            setVisibility(GONE);
            if (interstitialListener != null) {
                interstitialListener.onDislike();
            }
        }
    }
}
