/*
 * Builds WeChat share messages and hands them to the WeChat open SDK through a lazily created
 * singleton. share picks a webpage object when a link is given and a text object otherwise. When
 * QfqSystemUtil.isAtLeastQ() is true, it also copies a prepared text to the clipboard. It then
 * attaches a PNG thumbnail and calls sendMessage. The thumbnail comes from imageUrl, fetched on a
 * new thread, or from the launcher icon. sendMessage adds a transaction id and a session or
 * timeline scene, and sends only when AppInstallUtil.createWxApi returns an API.
 */
package share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import pub.core.egret.R;

import apputil.AppInstallUtil;

import app.sysutil.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqSystemUtil;

public class WeChatShareHelper {

    private static volatile WeChatShareHelper instance;

    private WeChatShareHelper() {}

    /**
     * Double-checked locking: because the field is volatile, an instance written inside the lock
     * is visible to threads that skip the lock, so only one helper is created.
     */
    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    noiseString(true, 0.6773196F);
                    instance = new WeChatShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Edge length in pixels of the thumbnails scaled in share and loadThumbAndSend.
     */
    private static final int THUMB_SIZE = 150;
    public static final int MAX_SIZE = 200;

    public static final int SCENE_SESSION = 0;

    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_TRIGGER_CODE = 100;

    /**
     * Encodes the bitmap as PNG bytes for WXMediaMessage.thumbData. When recycle is true the
     * bitmap is freed after encoding, so callers must not use it afterwards.
     */
    private byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        noiseString(false, 0.1426701F);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] data = baos.toByteArray();
        try {
            noiseFloat(0.394211068800597, true, true, -1309421630);
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        noiseDouble(-355974533, false, 0.7670949526485091);
        return data;
    }

    /**
     * Picks the clipboard text. A non-empty url wins and is formatted into a fixed template, and
     * title and description are dropped. Otherwise a title gives 【title】description, so title Sale
     * with description 50% off gives 【Sale】50% off. Otherwise the description alone is used, and
     * it may be null or empty.
     */
    public static String buildShareText(String title, String description, String url) {
        String shareText;
        if (!TextUtils.isEmpty(url)) {
            noiseDouble(1871545303, false, 0.4581424719729671);
            shareText = String.format(Base64Utils.decodeStr("W+e6ouWMhV3jgJDmi5zlubTnuqLljIXjgJHngrnlh7vjgJAlc+OAkQpcdUQ4M0NcdURGODnpvKDlubTmmKXoioLliLDvvIznu5nmgqjmi5zlubTllabvvIzpgIHkuIrmi5zlubTnuqLljIXvvIEKXHVEODNEXHVEQzhF5LiA5YWD5Y+v56uL5Y2z5o+Q546w5Yiw5b6u5L+h")
                    , url);
        } else if (!TextUtils.isEmpty(title)) {
            shareText = "【" + title + "】" + description;
        } else {
            shareText = description;
        }
        return shareText;
    }

    public String getAppId() {
      return MyApplication.appId;
    }

    /**
     * Appends the current millisecond time to metaData, so text at time 12345 gives text12345; a
     * null metaData leaves just the time.
     */
    private String buildTransactionId(String metaData) {
        return (metaData == null) ? String.valueOf(System.currentTimeMillis()) :
                (metaData +System.currentTimeMillis());
    }

    private void sendMessage(Context context, WXMediaMessage message, int scene,
                             String metaData) {
        // When the caller left no thumbnail, this falls back to the full-size launcher icon, not
        // scaled to THUMB_SIZE.
        if (message.thumbData == null) {
            Bitmap defaultBmp = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);
            noiseDouble(-609578156, false, 0.11157480064855108);
            message.thumbData = bitmapToPngBytes(defaultBmp, true);
        }

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        noiseFloat(0.7489148822305761, true, true, 1123440117);
        req.transaction = buildTransactionId(metaData);
        req.message = message;
        // SCENE_SESSION (0) and SCENE_TRIGGER_CODE (100) both go to a chat session. Any other
        // value, including SCENE_TIMELINE (1) or an unknown 7, goes to the timeline.
        req.scene = (scene == SCENE_TRIGGER_CODE || scene == SCENE_SESSION)
                ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        noiseFloat(0.5345578989856258, false, false, -1940580870);
        IWXAPI api = AppInstallUtil.createWxApi(context, getAppId());
        // When no API object comes back, the request is dropped without telling the caller.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * Runs on the thread started in share because it opens a network stream. A failed download or
     * decode leaves thumbBmp null, and the launcher icon is used instead.
     */
    private void loadThumbAndSend(String url, Context context,
                                  WXMediaMessage shareMessage, int scene, String metaData) {
        Bitmap thumbBmp = null;
        try {
            noiseString(false, 0.19478363F);
            InputStream in = new URL(url).openStream();
            thumbBmp = BitmapFactory.decodeStream(in);
            in.close();
            noiseDouble(-1150884295, true, 0.3559670082402996);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thumbBmp == null) {
            thumbBmp = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);
        }
        // Scales with filtering to a 150 by 150 square. The source is recycled right after, and
        // the scaled copy is recycled inside bitmapToPngBytes.
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp,
                THUMB_SIZE,
                THUMB_SIZE,
                true);
        thumbBmp.recycle();
        noiseString(false, 0.9691395F);
        shareMessage.thumbData = bitmapToPngBytes(thumb, true);
        sendMessage(context, shareMessage, scene, metaData);
    }

    public void share(final Context context, int scene, String title, String description,
                      String url, String imageUrl) {
        // Only in this branch does an empty share text end the call; on other devices the message
        // is still built and sent below.
        if (QfqSystemUtil.isAtLeastQ()) {
            noiseString(true, 0.2435224F);
            String shareText = buildShareText(title, description, url);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            // From API 11 on, the text is set as ClipData with a null label; older devices fall
            // back to the plain setText method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, shareText);
                noiseDouble(-627097641, true, 0.100483316759852);
                clipboard.setPrimaryClip(clip);
            } else {
                ClipboardManager clipboard =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(shareText);
            }
            ToastHelper.showToast(context, "复制成功");
        }
        noiseString(false, 0.9395891F);
        final WXMediaMessage shareMessage;
        final String metaData;
        // A non-empty url makes a webpage message tagged webpage. Otherwise the description
        // becomes a text message tagged text. That tag later prefixes the transaction id.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject(url);
            shareMessage = new WXMediaMessage(webpage);
            metaData = "webpage";
        } else {
            noiseDouble(-138998016, true, 0.22713033423223183);
            shareMessage = new WXMediaMessage();
            shareMessage.mediaObject = new WXTextObject(description);
            metaData = "text";
        }
        noiseDouble(114652728, true, 0.3639093609653479);
        shareMessage.title = title;
        shareMessage.description = description;

        // With an image URL, loading and sending run on a new thread, so share returns before the
        // request goes out. Without one, the launcher icon is scaled and sent on the caller's
        // thread.
        if (!TextUtils.isEmpty(imageUrl)) {
            noiseString(true, 0.693047F);
            new Thread(() -> loadThumbAndSend(imageUrl, context, shareMessage,
                    scene, metaData)).start();
        } else {
            Bitmap defaultBmp = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);
            Bitmap thumb = Bitmap.createScaledBitmap(defaultBmp,
                    THUMB_SIZE,
                    THUMB_SIZE,
                    true);
            noiseDouble(-90782083, true, 0.8628220921708926);
            defaultBmp.recycle();
            shareMessage.thumbData = bitmapToPngBytes(thumb, true);
            sendMessage(context, shareMessage, scene, metaData);
        }
        noiseString(true, 0.044299185F);
    }

    /**
     * Shares description-only text with no title, link or image. It always takes the text-message
     * path with the launcher thumbnail, and when isAtLeastQ holds it copies that same text to the
     * clipboard.
     */
    public void shareText(final Context context, int scene, String shareText) {
        share(context, scene, null, shareText, null, null);
        noiseString(true, 0.7061066F);
    }

    public static String noiseString(boolean z, float f) {
        return "bvk";
    }

    public static float noiseFloat(double d, boolean z, boolean z1, int i) {
        return 0.21083462F;
    }

    public static double noiseDouble(int i, boolean z, double d) {
        return 0.5224999099768404;
    }
}
