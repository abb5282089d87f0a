/*
 * Opens the ad pages the way their callers do and checks that each shows its layout with the data
 * it was given, then closes. Each test starts after AdSdkTestStart has put the SDK into its agreed
 * and started state with a config holding one platform. Pages are built with Robolectric from
 * intents, and pages that close on a timer are advanced with idleFor.
 */
package app.adsdk.core.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.sdkinit.AdSdkManager;
import ads4.AdSdkTestStart;
import app.ad.mvc3.AdInfo2;
import app.ad.mvc3.AdInfoResponse;
import app.ad.mvc3.BannerResponse;
import app.ads.util.AdHelper;
import app.core.sdk.module.ui.dialog.VideoAdActivity;
import app.core.sdk.module.ui.dialog.VideoDialogActivity;
import sdk.ads.core.module.ui.pack.RewardPopActivity;

/**
 * The ad pages, opened as their callers open them (the extras' names are hidden, so every extra
 * travels under ""): each shows its layout with what it was given and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPagesTest {

    // One platform whose name is the hidden one: the pages that pick a platform by name alone find it.
    private static final String AD_CONFIG = "{\"status\":0,\"model\":{\"top_unEnable\":{\"feedEnable\":1},"
            + "\"platform\":[{\"channel\":\"\",\"feed\":\"feed_id\"}]}}";

    /**
     * A plain started activity opens the ad pages, and the intents it starts are read back through
     * its shadow.
     */
    private Activity caller;

    @Before
    public void setUp() {
        // As on a later start: the user agreed and the app started the ad SDK.
        AdSdkTestStart.startWithConfig(AD_CONFIG);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // AdSdkManager is one instance for the whole process, so the config is cleared to keep it
        // out of later tests.
        AdSdkManager.getInstance().setAdConfig(null);
    }

    private static String text(Activity page, int id) {
        // Throws ClassCastException if the id is not a TextView, or NullPointerException if the
        // layout lacks it.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void popWindowShowsThePackWithItsAdAndClosesOnBack() {
        AdInfo2 pack = new AdInfo2();
        pack.title = "翻倍领取";
        pack.adCode = "pop_code";
        pack.hasReward = 1;
        pack.rewardCount = "100";
        pack.rewardUnit = "金币";
        pack.noIntercept = 1;
        // BounceAdInfo is an inner class, so it is created through the pack instance.
        pack.bounceAdInfo = pack.new BounceAdInfo();
        // Opens the pop window through AdHelper as a real caller would. The intent it started is
        // then taken from the caller's shadow, and the pack is added to it.
        AdHelper.showAdWithId(0, "pop_1", caller, null);
        Intent intent = shadowOf(caller).getNextStartedActivity().putExtra("", pack);

        RewardPopActivity page = Robolectric.buildActivity(RewardPopActivity.class, intent).setup().get();
        // Drains the main looper so the ad posted into the container is in place before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("翻倍领取", text(page, sdk.ads.core.R.id.qfq_popwindow_title_tv));
        assertTrue("the ad shows in the pop window",
                ((ViewGroup) page.findViewById(sdk.ads.core.R.id.qfq_popwindow_ad_container)).getChildCount() > 0);
        // Back closes the page, and isFinishing shows that finish was called.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void popWindowShowsAPackWithARewardButNoCount() {
        AdInfo2 pack = new AdInfo2();
        pack.title = "翻倍领取";
        pack.hasReward = 1;
        // Built by hand with no adCode, rewardCount or unit, to show that the title is still bound
        // when the count is missing.
        Intent intent = new Intent(caller, RewardPopActivity.class).putExtra("", pack);

        RewardPopActivity page = Robolectric.buildActivity(RewardPopActivity.class, intent).setup().get();
        assertEquals("翻倍领取", text(page, sdk.ads.core.R.id.qfq_popwindow_title_tv));
    }

    @Test
    public void popWindowWithoutItsPackCloses() {
        Intent intent = new Intent(caller, RewardPopActivity.class);
        // With no pack extra, the page finishes during setup.
        assertTrue(Robolectric.buildActivity(RewardPopActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void videoRewardPageShowsTheRewardAndClosesAfterItsTime() {
        AdInfoResponse video = new AdInfoResponse();
        video.adConfig = new AdInfoResponse.AdConfig();
        // time is 2 and the looper is then advanced two seconds, which the test expects to be
        // enough for the page to close itself.
        video.adConfig.time = 2;
        video.textInfo = new AdInfoResponse.TextInfo();
        video.textInfo.preDesc = "得";
        video.textInfo.number = 100;
        video.textInfo.unit = "金币";
        Intent intent = new Intent(caller, VideoAdActivity.class).putExtra("", video);

        VideoAdActivity page = Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The coin line joins preDesc, number and unit: "得" + 100 + "金币" gives "得100金币".
        assertEquals("得100金币", text(page, app.reward.core.R.id.qfq_pull_dialog_coin_tv));
        assertTrue(page.isFinishing());
    }

    @Test
    public void videoGiftPageShowsItsTextsAndClosesAfterItsTime() {
        BannerResponse gift = new BannerResponse();
        gift.text1 = "看视频领红包";
        gift.text2 = "即将播放";
        gift.adConfig = new BannerResponse.AdConfig();
        // Same timing as the video reward page: 2 here, then two seconds of idling before the page
        // is expected to be finishing.
        gift.adConfig.time = 2;
        Intent intent = new Intent(caller, VideoDialogActivity.class).putExtra("", gift);

        VideoDialogActivity page = Robolectric.buildActivity(VideoDialogActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("看视频领红包", text(page, app.core.sdk.R.id.qfq_pull_dialog_title_tv));
        assertEquals("即将播放", text(page, app.core.sdk.R.id.qfq_pull_dialog_tip_tv));
        assertTrue(page.isFinishing());
    }

    @Test
    public void redPacketAdPageShowsItsLayoutAndClosesAsItMakesNoAd() {
        // This page's extra is a plain string code rather than a Parcelable.
        Intent intent = new Intent(caller, PageAdActivity.class).putExtra("", "page_code");

        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();

        // The red-packet layout is inflated before the page finishes, since no ad is produced in
        // the test.
        assertTrue(page.findViewById(app.adsdk.core.R.id.redpackRl) != null);
        assertTrue(page.isFinishing());
    }
}
