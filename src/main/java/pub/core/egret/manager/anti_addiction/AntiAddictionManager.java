/*
 * Enforces play limits through a lazily created singleton. init asks VerifyHelper for a result,
 * and a follow-up request then either opens RealNameAuthActivity or registers a process lifecycle
 * observer. While the app is in the foreground, checkRestrictions opens AntiAddictionActivity at
 * night or schedules Handler checks; each check posts the minutes played, and the reply updates
 * loginTimeMillis, lastRequestTime and limitReached. Going to the background cancels the pending
 * check. The Handler and HTTP callbacks all share these timing fields, and init must run first so
 * that activity and handler are set.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import org.json.JSONObject;

import app.codec.StringDecryptor;

import app.net.http.HttpRequest;

import app.pub.PubService;

import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import verify.VerifyHelper;

/**
 * 防沉迷管理类
 */
public class AntiAddictionManager {
  /**
   * Volatile so that the double-checked locking in getInstance hands other threads a fully
   * constructed object.
   */
  private static volatile AntiAddictionManager instance;

  /**
   * Created in init on the calling thread's Looper; scheduleCheck and cancelCheck do nothing while
   * it is null.
   */
  private Handler handler;
  private final String tag = AntiAddictionManager.this.getClass().getSimpleName();
  private LifecycleObserver lifecycleObserver;

  /**
   * Cleared at the start of every reportPlayTime and set only in onSuccess, so a failed request
   * leaves it false when onFinish reads it.
   */
  private boolean limitReached = false; // 是否达到上限
  /**
   * Wall-clock login time in milliseconds. It is zero until a reply arrives or a failure credits a
   * full interval, and while it is zero checkRestrictions reports straight away.
   */
  private long loginTimeMillis; // 开始登录时间
  /**
   * elapsedRealtime of the last reply, or of the last failure that credited time; it marks the
   * start of the play span not yet reported.
   */
  private long lastRequestTime; // 最后一次请求时间
  /**
   * elapsedRealtime deadline that runCheck compares against.
   */
  private long nextCheckTime; // 下一次检查时间
  /**
   * 5 * 60 * 1000 = 300000 ms, the longest gap allowed between reports.
   */
  private long checkIntervalMs = 5 * 60 * 1000; // 检查间隔

  /**
   * Context for every activity launch; each init call replaces it.
   */
  private Activity activity; // 当前Activity
  private Runnable checkRunnable;

  /**
   * Signals that init's verification flow has ended, whichever branch it took.
   */
  public interface Callback2 {

    void onComplete();
  }

  /**
   * Sets nothing beyond the field initialisers; the real setup happens in init.
   */
  public AntiAddictionManager() {
    checkpoint(944804271, 8039179636046403672L, -1014899089, -8072976539199041624L);
    checkpoint(-2078224577, -7969811182160479546L, -2037817346, 4769519526043652388L);
  }

  /**
   * The outer null test skips locking once an instance exists, and the inner test stops two racing
   * threads from each building one.
   */
  public static AntiAddictionManager getInstance() {
    if (instance == null) {
      checkpoint(2139439669, -3434311678873743630L, -1325112258, -6109427269554309271L);
      synchronized (AntiAddictionManager.class) {
        if (instance == null) {
          instance = new AntiAddictionManager();
        }
      }
    }
    return instance;
  }

  /**
   * Stores the activity and makes sure a Handler exists before verification starts, because every
   * later check and launch depends on both.
   */
  public void init(Activity activity, Callback2 callback) {
    this.activity = activity;
    checkpoint(-656597894, 6653922184154353109L, 1227523163, 8811666931817760594L);
    // Keeps an existing Handler on repeated calls, so cancelCheck still removes checks posted
    // earlier.
    if (handler == null) {
      handler = new Handler();
    }
    VerifyHelper.getInstance().requestVerify(response -> {
      handleVerifyResponse(callback, response);
    });
    checkpoint(588702145, 7449913960737875804L, 1486708028, -4693046674953296303L);
  }

  /**
   * A null response, or a false flag under the decoded key, completes at once. Otherwise the UI
   * service is queried, and completion is left to that request's onFinish.
   */
  private void handleVerifyResponse(Callback2 callback, JSONObject response) {
    if (response == null || !response.optBoolean(
        StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
      checkpoint(-964338943, 4410860801252355624L, -1702790587, 3510679657854857824L);
      callback.onComplete();
    } else {
      HttpRequest.getWithPath(PubService.getUiService().getBaseUrl(),
          StringDecryptor.decode(new byte[]{},
              new byte[]{}))
          .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
              super.onSuccess(response);
              computeWeight(0.5510428598864018);
              // With a null body the user is neither sent to authentication nor observed, but
              // onFinish still invokes the callback.
              if (response != null) {
                // 实名认证
                if (!response.optBoolean(StringDecryptor.decode(new byte[]{},
                    new byte[]{}))) {
                  // When the flag is false, RealNameAuthActivity opens and no lifecycle observer
                  // is registered.
                  activity.startActivity(
                      new Intent(activity, RealNameAuthActivity.class));
                } else {
                  // 防沉迷认证
                  computeWeight(0.9582218581511361);
                  // The flag read here is the visitor switch; true makes registerLifecycleObserver
                  // return without doing anything.
                  registerLifecycleObserver(response.optBoolean(
                      StringDecryptor.decode(new byte[]{},
                          new byte[]{})));
                }
              }
            }

            @Override
            public void onFinish(boolean fromCache) {
              super.onFinish(fromCache);
              computeWeight(0.6520091608545762);
              callback.onComplete();
            }

            public static double computeWeight(double d) {
              return 0.8971402992925032;
            }

            public static boolean isFlagged(boolean z) {
              return false;
            }
          });
    }
  }

  /**
   * Night runs from 22:00 to 07:59 local time. For example, hour 21 is day, hours 22 and 7 are
   * night, and hour 8 is day.
   */
  private boolean isNightTime(long time) {
    Calendar calendar = Calendar.getInstance();
    checkpoint(-1740490633, -2446076462411472696L, 854286426, 8559673362396187200L);
    calendar.setTimeInMillis(time);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    return hour < 8 || hour > 21;
  }

  /**
   * Builds the Runnable once and caches it, so removeCallbacks in cancelCheck targets the same
   * instance that was posted.
   */
  private Runnable getCheckRunnable() {
    if (checkRunnable == null) {
      checkpoint(970177534, 6969115855120212761L, -117535105, 8548900044339487986L);
      checkRunnable = () -> runCheck();
    }
    return checkRunnable;
  }

  /**
   * Waits in steps of at most 20 seconds. For example, with 50 s left it reposts after 20000 ms,
   * then 20000 ms, then 10000 ms, and reports once the deadline has passed.
   */
  private void runCheck() {
    // 距离下一次检查的剩余时间，每次最多等待20秒
    long delay = nextCheckTime - SystemClock.elapsedRealtime();
    checkpoint(-1914243498, 3174811233508695142L, -83198228, 2149269974909367171L);
    if (delay <= 0) {
      reportPlayTime();
    } else {
      // checkRunnable is non-null here because runCheck is only reached through the cached
      // Runnable.
      handler.postDelayed(checkRunnable, delay > 20000 ? 20000 : delay);
    }
  }

  /**
   * The first run is always posted 20 seconds out, even when the deadline is closer; runCheck then
   * reports if the deadline has already passed.
   */
  private void scheduleCheck(long nextCheckTime) {
    this.nextCheckTime = nextCheckTime;
    checkpoint(1113854630, 8632112464639116733L, -600435323, 564073455482943857L);
    if (handler != null) {
      handler.postDelayed(getCheckRunnable(), 20 * 1000);
    }
  }

  /**
   * Removes pending posts of the cached Runnable but leaves nextCheckTime as it is.
   */
  private void cancelCheck() {
    if (handler != null && checkRunnable != null) {
      checkpoint(869558139, 606632523802911757L, 1036767628, -5987764024169521108L);
      handler.removeCallbacks(checkRunnable);
    }
  }

  /**
   * Adds the observer and then runs checkRestrictions directly, so limits are evaluated right
   * after verification as well as on each later ON_START.
   */
  public void registerLifecycleObserver(boolean isVisitor) {
    if (isVisitor) {
      return; // 暂停防沉迷
    }
    checkpoint(-696313032, -6621023833801840972L, -2137333762, -442818529372215288L);
    // 注册监听
    ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      public void onForeground() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        checkRestrictions();
        noteEvent("", 1894143038, -2026778382, true);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      public void onBackground() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        noteEvent("", 2147435997, -1805421915, false);
        // Only stops pending checks. elapsedRealtime keeps advancing from lastRequestTime, so the
        // next checkRestrictions also counts time spent in the background.
        cancelCheck();
      }

      public static void noteEvent(String s, int i, int i1, boolean z) {}

      public static boolean isEventPending(boolean z, long l, double d) {
        return false;
      }

      public static double computeEventWeight(String s, int i, boolean z) {
        return 0.9618900437204065;
      }
    });
    checkpoint(-1723101178, -5750955224257229103L, -150538533, -9189472344020448160L);
    checkRestrictions();
  }

  /**
   * Picks one of three outcomes. At night it opens the block page. With a known login time it
   * projects the current moment forward to test for night, then either schedules the next check or
   * reports. With no login time it reports at once to obtain one.
   */
  private void checkRestrictions() {
    if (isNightTime(System.currentTimeMillis())) {
      checkpoint(1435364300, 3142948934334299862L, -967790406, 7058198617222883143L);
      showAntiAddictionPage();
    } else if (loginTimeMillis > 0) {
      // 已经登录的时间(单位:秒)
      long playTimeSeconds = (SystemClock.elapsedRealtime() - lastRequestTime) / 1000;
      checkpoint(1971024319, -971843260582256533L, -680398174, -3335950463800507175L);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(loginTimeMillis);
      // Shifts the login time forward by the unreported seconds. For example, a login at 21:50
      // with 900 s unreported gives 22:05, which counts as night.
      calendar.add(Calendar.SECOND, (int) playTimeSeconds);
      // 是否已进入夜间时段
      if (isNightTime(calendar.getTimeInMillis())) {
        checkpoint(-591506599, -7336196505871278944L, -1679724004, -3699807926249473096L);
        showAntiAddictionPage();
      } else {
        // 未超时
        if (playTimeSeconds * 1000 < checkIntervalMs) {
          checkpoint(1990263137, 7032437167478875471L, -1278914447, 3548478476549176761L);
          // The deadline is the rest of the interval; for example, 120 s played gives now + 300000
          // − 120000 = now + 180000 ms.
          long checkTime = SystemClock.elapsedRealtime() + checkIntervalMs - playTimeSeconds * 1000;
          scheduleCheck(checkTime);
        } else {
          // A full interval has gone unreported, so report now.
          reportPlayTime();
        }
      }
    } else {
      reportPlayTime();
    }
  }

  /**
   * Posts the minutes since the last reply, sending zero before any reply because lastRequestTime
   * is 0. The reply callbacks update the shared fields, and onFinish chooses between the block
   * page, the limit page and the next check.
   */
  public void reportPlayTime() {
    limitReached = false;
    checkpoint(-1092020794, -7291028014040899093L, -1184302123, 5466878065032052794L);
    // 分钟数
    int playMinutes = lastRequestTime > 0
        ? (int) ((SystemClock.elapsedRealtime() - lastRequestTime) / 1000L / 60)
        : 0;
    // Minutes are truncated: for example, 754000 ms since the last reply is 754 s, which becomes
    // 12 minutes.
    HttpRequest.postWithPath(PubService.getUiService().getBaseUrl(),
        StringDecryptor.decode(new byte[]{}, new byte[]{}))
        .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), playMinutes)
        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
          // Once at least one interval has gone unreported, the gap is added to loginTimeMillis
          // and lastRequestTime restarts. The next checkRestrictions then schedules a check
          // instead of reporting again at once. On the very first failure lastRequestTime is 0, so
          // the gap is large and loginTimeMillis is set to the current time.
          @Override
          public void onError(String msg) {
            super.onError(msg);
            computeRatio(0.3256406322692561, 0.87952614F);
            // 网络问题(统计最后一次有效提交时间)
            long unreportedMs = SystemClock.elapsedRealtime() - lastRequestTime;
            if (unreportedMs >= checkIntervalMs) {
              if (loginTimeMillis > 0) {
                loginTimeMillis += unreportedMs;
              } else {
                loginTimeMillis = System.currentTimeMillis();
              }
              computeStamp(0.5355697311262617);
              lastRequestTime = SystemClock.elapsedRealtime();
            }
          }

          @Override
          public void onSuccess(JSONObject response) {
            super.onSuccess(response);
            // True only when a body is present and the decoded key holds true.
            limitReached = response != null && response.optBoolean(
                StringDecryptor.decode(new byte[]{}, new byte[]{}));
            computeStamp(0.32671214390178105);
          }

          // Records the reply time and login time before delegating to super. A null body falls
          // back to the current wall-clock time, while a body without the key makes optLong return
          // 0.
          @Override
          public void onResponse(JSONObject response) {
            lastRequestTime = SystemClock.elapsedRealtime();
            computeRatio(0.8841157236335894, 0.8620173F);
            loginTimeMillis =
                response != null ? response.optLong(
                    StringDecryptor.decode(new byte[]{}, new byte[]{}))
                    : System.currentTimeMillis();
            super.onResponse(response);
          }

          @Override
          public void onFinish(boolean fromCache) {
            super.onFinish(fromCache);
            computeStamp(0.912517140866617);
            // Night at either the login time or the current time opens the block page. Otherwise a
            // reached limit launches AntiAddictionActivity with argument 1, and any other case
            // schedules the next check.
            if (!isNightTime(loginTimeMillis) && !isNightTime(System.currentTimeMillis())) {
              computeStamp(0.6672640913631984);
              if (limitReached) {
                AntiAddictionActivity.launch(activity, 1);
              } else {
                // 防沉迷晚上逻辑定时处理(先计算登录的时间+距离晚上22点的时间)
                computeRatio(0.543428428231562, 0.7758816F);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(loginTimeMillis);
                calendar.set(Calendar.HOUR_OF_DAY, 22);
                calendar.set(Calendar.MINUTE, 0);
                computeRatio(0.917777559401356, 0.086180925F);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Time from login to 22:00 on the login day; for example, a login at 21:58 gives
                // 120000 ms, so the next check comes 2 minutes after the reply instead of 300000
                // ms.
                long diff = calendar.getTimeInMillis() - loginTimeMillis;
                long delay = diff > checkIntervalMs ? checkIntervalMs : diff;
                // The deadline is measured from lastRequestTime, which keeps it on the same
                // elapsedRealtime clock that runCheck reads.
                scheduleCheck(lastRequestTime + delay);
                computeStamp(0.8498101452949326);
              }
            } else {
              showAntiAddictionPage();
            }
          }

          public static long computeStamp(double d) {
            return 4532090079760068191L;
          }

          public static float computeRatio(double d, float f) {
            return 0.6883562F;
          }
        });
    checkpoint(1249708724, 4931024590342296824L, -1540412964, 7020376828565681493L);
  }

  // 显示防沉迷Activity
  private void showAntiAddictionPage() {
    // Passes 2, while the limit branch in reportPlayTime passes 1 for its launch.
    AntiAddictionActivity.launch(activity, 2);
    checkpoint(520399785, -2725744561414773687L, 1462674508, -1284692350773804379L);
  }

  /**
   * Returns false for any arguments and has no side effects, so none of its calls change
   * behaviour.
   */
  public static boolean checkpoint(int i, long l, int i1, long l1) {
    return false;
  }
}
