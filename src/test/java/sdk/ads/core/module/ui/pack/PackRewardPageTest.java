/*
 * Builds PackRewardActivity with an AdInfo pack in its launch intent, then reads back each text
 * view and the button's compound drawable, and clicks close. One helper puts the pack together and
 * starts the page through setup; the other reads a TextView's text by id.
 */
package sdk.ads.core.module.ui.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ad.mvc3.AdInfo;
import app.settings.StringDecryptor;
import sdk.ads.core.R;

/**
 * The pack reward page, opened with its pack (as the pop window is opened with its window): it shows the
 * pack's reward, texts and button, and closes on the close button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackRewardPageTest {

    /**
     * Only the fields the test reads back are filled; isVideo = 1 marks the top button as a video
     * button.
     */
    private static PackRewardActivity open() {
        AdInfo pack = new AdInfo();
        pack.title = "领取100金币";
        pack.text1 = "新人礼包";
        pack.text2 = "今日可领";
        pack.text3 = "金币可提现";
        pack.fromUrl = "https://example.com/pack";
        pack.topButtonInfo = new AdInfo.TopButtonInfo();
        pack.topButtonInfo.text = "看视频领取";
        pack.topButtonInfo.isVideo = 1;
        // The pack travels as an object extra, so AdInfo must be Serializable or Parcelable for
        // putExtra to take it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRewardActivity.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pack);
        return Robolectric.buildActivity(PackRewardActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the view at that id is not a TextView.
     */
    private static String text(PackRewardActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePackAndClosesOnTheCloseButton() {
        PackRewardActivity page = open();

        assertEquals("领取100金币", text(page, R.id.packRewardTv));
        assertEquals("新人礼包", text(page, R.id.packRewardText1Tv));
        assertEquals("今日可领", text(page, R.id.packRewardText2Tv));
        assertEquals("金币可提现", text(page, R.id.packRewardText3Tv));
        // packRewardOpenIv is a TextView and shows the top button's text.
        assertEquals("看视频领取", text(page, R.id.packRewardOpenIv));
        // Index 0 of getCompoundDrawables is the left drawable.
        assertNotNull("a video button shows the video icon",
                ((TextView) page.findViewById(R.id.packRewardOpenIv)).getCompoundDrawables()[0]);

        page.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(page.isFinishing());
    }
}
