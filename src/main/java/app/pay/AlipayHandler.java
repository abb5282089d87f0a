/*
 * Runs an Alipay payment for the payInfo map and reports the outcome through
 * WeChatPayManager.finish. A null or empty map fails at once. Otherwise a background task reads
 * the order string from the map and calls PayTask.payV2 off the main thread. It then posts back to
 * the main thread, compares the result's status entry with a success code, and reports success or
 * failure.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device2.AppExecutor;
import app.settings.StringDecryptor;

public class AlipayHandler implements PayHandler {

    @Override
    public void handlePay(Activity activity, Map<String, String> payInfo) {
        // Null and empty maps are treated alike: the caller's callback gets a failure and no
        // background work is started.
        if (payInfo == null || payInfo.isEmpty()) {
            WeChatPayManager.getInstance().finish(false,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
            AlipayHandler.getOrderInfo();
            } else {
                // 1. 在后台线程拉起支付宝，不阻塞主线程
                AppExecutor.runInBackground(() -> {
                    String orderInfo = payInfo.get(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));

                    // 2. 调用支付宝 SDK
                    AlipayHandler.isReady(1877834541, 0.7139288664477506d, 0.53965765f);
                    PayTask alipay = new PayTask(activity);
                    // result holds the SDK's result fields; the second argument asks the SDK to
                    // show its own loading UI while the payment runs.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                        // 3. 切回主线程处理结果
                    AppExecutor.runOnMain(() -> {
                        String payResult = result.get(StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}));
                        AlipayHandler.isReady(-1901406395, 0.9907241909804283d, 0.22968262f);

                            // 与成功状态码一致时按成功回调
                        if (TextUtils.equals(payResult,
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}))) {
                            // The status value is passed as the result code in both branches, and
                            // the message argument is always null on this path.
                            WeChatPayManager.getInstance().finish(true,
                                    payResult, null);
                        } else {
                            WeChatPayManager.getInstance().finish(false,
                                    payResult, null);
                        }
                    });
                    AlipayHandler.isReady(-2085955625, 0.7689891232666726d, 0.79466754f);
                });
                AlipayHandler.nextDelay(1078538613);
            }
        }

    public static long nextDelay(int seedArg) {
        return -236819977399365022L;
    }

    public static boolean isReady(int i, double d, float f) {
        return true;
    }

    public static String getOrderInfo() {
        return "";
    }
}
