package cn.talrolor.promotion.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.R;

/**
 * The share board, opened with the SHARE_* extras: "copy link" copies "【title】message" and says so;
 * "WeChat" and "Moments" send the share to WeChat chat or moments (the real SDK: WeChat isn't installed
 * here, so nothing arrives and the board doesn't say so), copy the same text first (Android 10 and later)
 * and close.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    @Test
    public void theBoardCopiesTheLinkAndSharesToWeChatChatOrMoments() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_TITLE", "成语").putExtra("SHARE_MSG", "来领红包");
        Activity board = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);

        board.findViewById(R.id.shareCopylinkTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("【成语】来领红包", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("复制成功", toast.getText().toString());
        assertFalse(board.isFinishing());

        clipboard.clearPrimaryClip();
        board.findViewById(R.id.shareWechatTv).performClick();
        assertEquals("【成语】来领红包", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(board.isFinishing());

        Activity again = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
        clipboard.clearPrimaryClip();
        again.findViewById(R.id.shareWxcircleTv).performClick();
        assertEquals("【成语】来领红包", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(again.isFinishing());
    }
}
