package plib.core.common_main.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.pub.LoginService;
import app.pub.PubService;

/**
 * Paying through the app's login service: the pay manager matches the type against hidden names (both
 * ""), so "alipay" and "wechat" find no handler and are answered unpaid at once, and the hidden name goes
 * to the Alipay handler, whose SDK (a stand-in here) answers cancelled: every caller hears "unpaid".
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Test
    public void everyPaymentReportsUnpaidToItsCaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = Collections.synchronizedList(new ArrayList<>());
        JSONObject order = new JSONObject().put("orderInfo", "app_id=1&biz_content={}");
        for (String type : new String[]{LoginService.ALIPAY_TYPE, LoginService.WECHAT_TYPE, ""}) {
            PubService.getLoginService().pay(activity, type, order, null,
                    (success, code, message) -> results.add(type + ":" + success));
            for (int i = 0; i < 100 && results.size() < 3 && type.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(List.of("alipay:false", "wechat:false", ":false"), results);
    }
}
