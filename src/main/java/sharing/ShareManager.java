/*
 * Sends a bitmap to WeChat as an image message with a 150 px square PNG thumbnail. The caller's
 * scene code picks whether it goes to a chat or to moments.
 */
package sharing;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

import apputil.AppInstallUtil;

import share.WeChatShareHelper;

/**
 * Shares a picture to WeChat: scene 100 (WeChatShareHelper.SCENE_TRIGGER_CODE) or SCENE_SESSION goes
 * to a chat, any other to moments, as WeChatShareHelper does for text and links.
 */
public class ShareManager {

    private static final int THUMB_SIZE = 150;

    private static final ShareManager instance = new ShareManager();

    public static ShareManager getInstance() {
        return instance;
    }

    public void shareImage(Activity activity, Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is scaled to 150 by 150 px whatever the source's aspect ratio. Its PNG
        // bytes go into thumbData, and the scaled copy is then recycled.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
        thumb.recycle();
        message.thumbData = out.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // For example, scene 100 or SCENE_SESSION goes to a chat, and any other value, such as 1,
        // goes to moments.
        req.scene = scene == WeChatShareHelper.SCENE_TRIGGER_CODE || scene == WeChatShareHelper.SCENE_SESSION
                ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        AppInstallUtil.createWxApi(activity, WeChatShareHelper.getInstance().getAppId()).sendReq(req);
    }
}
