package apputil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat on the device: whether it is installed, its API for the app's WeChat id, and sending it the
 * sign-in request or a mini program to open.
 */
public class AppInstallUtil {

    /**
     * WeChat's package info, or null when WeChat is not installed.
     */
    public static PackageInfo findInstalledApp(Context context, String appId) {
        try {
            return context.getPackageManager().getPackageInfo(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static IWXAPI createWxApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /**
     * Opens WeChat on its sign-in page for the app's WeChat id; the answer comes back to WXEntryActivity.
     */
    public static void setTargetPackage(Context context, String appId) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        createWxApi(context, appId).sendReq(req);
    }

    /**
     * Opens WeChat itself.
     */
    public static void openWithAppId(Context context, String appId) {
        createWxApi(context, appId).openWXApp();
    }

    /**
     * Opens the given WeChat mini program on the given path.
     */
    public static void launchAppWithParams(Context context, String appId, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        createWxApi(context, appId).sendReq(req);
    }
}
