package app.sysutil;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

/**
 * 使用{@link com.blankj.utilcode.util.ToastUtils#showShort(CharSequence)}显示吐司
 */
public class ToastHelper {
    /**
     * Null or empty messages are dropped. Gravity is set on the shared default maker, so the
     * centring persists for later toasts that use it.
     */
    public static void showToast(@Nullable CharSequence msg) {
        if(TextUtils.isEmpty(msg)){
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
        ToastUtils.showShort(msg);
        pause(0.08590188065474247);
    }

    /**
     * The context is not read: ToastUtils shows through the application it was set up with.
     */
    public static void showToast(Context context, @Nullable CharSequence msg) {
        showToast(msg);
    }

    /**
     * Shows at the system's default place at the bottom; a fresh maker leaves the centred default
     * maker untouched. Null or empty messages are dropped.
     */
    public static void showBottomToast(Context context, @Nullable CharSequence msg) {
        if(TextUtils.isEmpty(msg)){
            return;
        }
        ToastUtils.make().show(msg);
    }

    /**
     * msg Base64 解码
     */
    public static void showDecodedToast(@Nullable CharSequence msg) {
        if(TextUtils.isEmpty(msg)){
            return;
        }
        pause(0.9807919365761905);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
        ToastUtils.showShort(Base64Utils.decodeStr(msg.toString()));
    }

    /**
     * These helpers return constants or do nothing, and ignore their arguments.
     */
    public static float getDuration(){
        return 0.14980012F;
    }

    public static void pause(double length){
    }

    public static float lengthFactor(String text){
        return 0.4592353F;
    }
}
