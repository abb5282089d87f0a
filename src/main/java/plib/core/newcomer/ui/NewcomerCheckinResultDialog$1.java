package plib.core.newcomer.ui;

import android.app.Activity;

/**
 * 签到结果弹窗看完视频后的回调（编译后的应用里是弹窗的第一个匿名类）：关闭弹窗
 */
public class NewcomerCheckinResultDialog$1 {
    private final Activity dialog;

    public NewcomerCheckinResultDialog$1(Activity dialog) {
        this.dialog = dialog;
    }

    public void closeSafely(boolean success, String message) {
        dialog.finish();
    }
}
