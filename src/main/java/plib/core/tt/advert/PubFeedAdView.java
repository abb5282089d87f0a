package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads4.InterstitialAd;

import app.callback5.JsBridge;
import app.tabs.FeedAdView;

/**
 * The feed ad of the newcomer and check-in dialogs: {@link FeedAdView} under the names these dialogs call
 * it by (load, render, refresh, show; a listener of the dialogs' kinds).
 */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(JsBridge.FullScreenListener listener) {
        setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void setListener(JsBridge.FeedListener listener) {
        setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public void load() {
        loadAd();
    }

    public void render() {
        loadAd();
    }

    public void refresh() {
        loadAd();
    }

    public void show() {
        loadAd();
    }

    public void loadAd(String adCode) {
        reloadWithCode(adCode);
    }

    public void loadFeed(String adCode) {
        reloadWithCode(adCode);
    }
}
