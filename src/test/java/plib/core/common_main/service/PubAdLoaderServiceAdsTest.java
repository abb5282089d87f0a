/*
 * Calls the ad service's showAd and requestBanner with dialog builders headed login_ad and
 * login_video, and records which listener callbacks arrive and in what order. Each test idles the
 * main looper once, so callbacks posted there run before the check. The ad path ends with onError
 * 404 followed by onResponse(false). The video path ends with a single onResponse(false), with no
 * show and no reward.
 */
package plib.core.common_main.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ad.dialog.DialogBuilder;
import app.callback5.JsBridge;
import app.pub.AdService;

/**
 * The ad and video the app's own dialogs ask for (EgretGameActivity's login and remote configs) from the
 * ad service the app registers: the asker hears the end, here a failure as no platform serves the ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PubAdLoaderServiceAdsTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list. The assertions
     * compare the exact sequence.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Created directly here rather than looked up from PubService.
     */
    private final AdService adService = new PubAdLoaderService();

    @Test
    public void dialogAdEndsAsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        adService.showAd(new DialogBuilder(activity).setHeader("login_ad").setDismissable(false),
                new JsBridge.SplashListener() {
                    @Override
                    public void onAdShow() {
                        // Recorded so that an unexpected show would break the exact expected list.
                        heard.add("show");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onSkip() {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        heard.add("error " + errorCode);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        heard.add("response " + success);
                    }

                    // The one-argument onResponse is not recorded, so only the two-argument call
                    // shows up in heard.
                    @Override
                    public void onResponse(boolean success) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        // The error comes before the response, and there is no show.
        assertEquals(List.of("error 404", "response false"), heard);
    }

    @Test
    public void dialogVideoEndsAsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        adService.requestBanner(new DialogBuilder(activity).setHeader("login_video").setDismissable(false),
                new JsBridge.VideoListener() {
                    @Override
                    public void onVideoShow(String adId) {
                        heard.add("show");
                    }

                    @Override
                    public void onVideoSkip() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onRewardVerify() {
                        // Recording show and reward means that either one arriving would break the
                        // one-element list.
                        heard.add("reward");
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        heard.add("response " + success);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("response false"), heard);
    }
}
