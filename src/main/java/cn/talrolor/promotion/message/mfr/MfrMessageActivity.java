/*
 * A plain activity with two static helpers that each return a fixed float and ignore their
 * arguments.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {
    public static float scaleForMessage(String text, long messageId, String extra) {
        return 0.583373F;
    }

    public static float messageWeight(long value) {
        return 0.5326949F;
    }
}
