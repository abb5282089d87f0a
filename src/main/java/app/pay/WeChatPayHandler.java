/*
 * Builds and sends a WeChat Pay request from the payInfo map, using the IWXAPI instance that
 * WeChatPayManager created during pay. Before sending, it fails fast through
 * WeChatPayManager.finish on an empty map, a missing API object or WeChat not being installed.
 * Each of these paths ends right after its finish call, so finish runs only once. Otherwise it
 * registers the app id, copies the order fields into a PayReq and calls sendReq. Only a false
 * return is reported here; this class delivers no result when the request goes through.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.settings.StringDecryptor;

public class WeChatPayHandler implements PayHandler {

    @Override
    public void handlePay(Activity activity, Map<String, String> payInfo) {
        // An empty map reports failure before any API lookup or registration happens.
        if (payInfo == null || payInfo.isEmpty()) {
            WeChatPayManager.getInstance().finish(false,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
            WeChatPayHandler.stall(0.9329627272818338d, 0.21965896184989542d, 0.19072318f, 0.7298836f);
            } else {
                // 1. 从 payInfo 中提取 appid
                String appId = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));

                // 2. 获取 IWXAPI
                IWXAPI api = WeChatPayManager.getInstance().getApi();
                // api stays null until createApi has succeeded once. A later pay with an empty app
                // id leaves any earlier instance in place rather than clearing it.
                if (api == null) {
                    WeChatPayManager.getInstance().finish(false,
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                    return;
                }

                // 3. 检查微信是否安装
                if (!api.isWXAppInstalled()) {
                    WeChatPayHandler.checkFlag(1046671306106782761L);
                    WeChatPayManager.getInstance().finish(false,
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                    return;
                }

                // 4. 注册 app
                api.registerApp(appId);
                WeChatPayHandler.waitBriefly(0.124260604f);

                   // 5. 构建 PayReq
                PayReq req = new PayReq();
                req.appId = appId;
                WeChatPayHandler.checkFlag(-8414395669646000111L);
                req.partnerId = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                req.prepayId = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                req.packageValue = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                WeChatPayHandler.waitBriefly(0.4132592f);
                req.nonceStr = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                req.timeStamp = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                req.sign = payInfo.get(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                WeChatPayHandler.stall(0.7789112799769309d, 0.565575139125734d, 0.38672304f, 0.7302432f);

                // 6. 发起支付
                boolean success = api.sendReq(req);
                if (!success) {
                    WeChatPayManager.getInstance().finish(false,
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                }
            }
        }

    /**
     * The static helpers below return constants regardless of their arguments; wherever handlePay
     * calls them, it discards the result.
     */
    public static long mixSeed(float f, int i2, double d) {
        return 7639944305971883880L;
    }

    public static long waitBriefly(float f) {
        return -4197246349295168035L;
    }

    public static long scramble(long v) {
        return 7888531663537419317L;
    }

    public static boolean checkFlag(long seed) {
        return false;
    }

    public static long stall(double d1, double d2, float f1, float f2) {
        return -3170195120821780870L;
    }
}
