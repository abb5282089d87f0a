/*
 * Drives the quiz screen and the withdraw page under Robolectric against a small HTTP server on
 * loopback. setUp starts the server on a free port and points the app's UiService base URL at it.
 * It also sets the ad config that carries the WeChat app id. The server records each request into
 * sent and answers with whatever status a test has set. Tests click views, then idle or advance
 * the main looper so that posted toasts, animations and delayed starts run. The network tests poll
 * in a loop because the request is handled on the server's own thread.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import app.checkin.UserCenterViewModel;
import app.checkin.UserInfo;
import app.device2.GsonUtil;
import app.network.request.WebPageLauncher;
import app.pub.PubService;
import app.pub.UiService;
import cn.talrolor.promotion.R;

/**
 * The withdraw quiz the game screen opens with np-setting's amount (3000 = 0.3 元): a wrong answer
 * shakes, the right one goes on to the withdraw page. That page wants the privacy box ticked, the
 * WeChat app id (from the server's ad config, handed in here) and WeChat itself; with WeChat present and
 * bound it posts the withdrawal (to a loopback server: the host is hidden) and opens the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawQuizTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so each test gets its own port and handler.
     */
    private HttpServer server;
    /**
     * Holds the path of the latest request, one space, then its body decoded as UTF-8. It is
     * overwritten on each request and stays null until the page sends something.
     */
    private String sent;
    /**
     * The status that every response carries. A test sets it before clicking to make the server
     * refuse, as the 503 test does.
     */
    private int status = 200;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default. The
        // chosen port is read back after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so whichever endpoint the page posts to lands in
        // this one handler.
        server.createContext("/", exchange -> {
            sent = exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Every request gets the same body whatever the status, so only the status tells
            // success from refusal.
            byte[] body = "{\"timestamp\":1700000000000,\"\":{\"result\":true}}".getBytes(StandardCharsets.UTF_8);
            // status is read when the request arrives, so a value a test sets before its click
            // applies. The length is sent up front because the body is already known.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Only getBaseUrl is overridden. The rest of WebPageLauncher keeps its own behaviour, and
        // the captured host string is fixed for this test.
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher() {
            @Override
            public String getBaseUrl() {
                return host;
            }
        });
        // The config is parsed from JSON with the same model classes a server reply would use, so
        // only the app id is filled in.
        AdSdkManager.getInstance().setAdConfig(GsonUtil.fromJson(
                "{\"model\":{\"template\":{\"weChatAppID\":\"wx0123456789\"}}}", AdConfigResponse.class).getModel());
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the port at once, without waiting for exchanges still in flight.
        server.stop(0);
    }

    /**
     * Idles the main looper first, because the toast is posted there, then reads the toast's text
     * from its message view. It throws if no toast has been shown.
     */
    private static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aWrongAnswerShakesAndTheRightOneOpensTheWithdrawPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 3000);
        Activity quiz = Robolectric.buildActivity(QuestionGuideActivity.class, intent).setup().get();
        // 3000 shows as 0.3元, that is, the amount is divided by 10000 with trailing zeros dropped;
        // compare the 2900 case below.
        assertEquals("0.3元", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());

        // The wrong answer starts an animation on its own view. After 3 seconds of looper time it
        // still has started no activity.
        quiz.findViewById(R.id.iv_wrong).performClick();
        assertNotNull(quiz.findViewById(R.id.iv_wrong).getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(quiz).getNextStartedActivity());

        // The right answer leads, after the delay, to the withdraw page with the same 3000 under
        // "withdraw", and the quiz finishes.
        quiz.findViewById(R.id.iv_correct).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3000, next.getIntExtra("withdraw", 0));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void theAmountKeepsItsLastCent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 2900);
        Activity quiz = Robolectric.buildActivity(QuestionGuideActivity.class, intent).setup().get();
        // 2900 gives 0.29, so the second decimal is kept rather than cut to one place.
        assertEquals("0.29元", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void withdrawingNeedsTheConsentAndWeChatThenShowsTheReceipt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 3000);
        Activity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, intent).setup().get();
        // With the box unticked, the click only raises the consent toast.
        page.findViewById(R.id.iv_action).performClick();
        assertEquals("请勾选同意协议", lastToast());

        ((CheckBox) page.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        page.findViewById(R.id.iv_action).performClick();
        // With consent given but no WeChat package installed, the click stops at the install
        // check.
        assertEquals("您没有安装微信", lastToast());

        // WeChat installed (the system's answer) and bound (the user info the server sent)
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Adding a package of this name to the shadow package manager is what lets the page find
        // WeChat.
        shadowOf(page.getPackageManager()).installPackage(wechat);
        UserInfo user = new UserInfo();
        user.wechat = 1;
        // The user info is set on the shared view model with wechat = 1, and the next click then
        // goes on to post.
        UserCenterViewModel.getInstance().setUserInfo(user);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.iv_action).performClick();
        Intent receipt = null;
        // Polls up to 200 times, 20 ms apart (about 4 s). Each pass idles the looper so the reply,
        // handed back to the main thread, can start the receipt. The loop stops as soon as an
        // activity is started.
        for (int i = 0; i < 200 && receipt == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            receipt = shadowOf(page).getNextStartedActivity();
        }
        // The JSON body is everything after the first space in sent.
        JSONObject params = new JSONObject(sent.substring(sent.indexOf(' ') + 1));
        assertTrue(sent.startsWith("/application/per-with-draw-add"));
        assertEquals(1, params.getInt("isactivate"));
        assertTrue(page.isFinishing());

        // The started intent is used as it is to build the receipt, which shows 3000 as ￥0.30 with
        // two decimals and stays open.
        Activity result = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, receipt).setup().get();
        assertEquals("￥0.30", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        assertFalse(result.isFinishing());
    }

    @Test
    public void aRefusedWithdrawalSaysWhyAndCloses() throws Exception {
        // Set before anything is clicked, so the only request the page makes is answered 503.
        status = 503;
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // WeChat is installed on the application's package manager before the page is built, so
        // the first click with consent goes straight to posting.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        UserInfo user = new UserInfo();
        user.wechat = 1;
        UserCenterViewModel.getInstance().setUserInfo(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 3000);
        Activity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, intent).setup().get();
        ((CheckBox) page.findViewById(R.id.cbx_privacy)).setChecked(true);
        page.findViewById(R.id.iv_action).performClick();
        // Polls until the page finishes, up to about 4 s, idling the looper each pass.
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast shows the standard reason phrase for 503, and no receipt is started.
        assertEquals("Service Unavailable", lastToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
