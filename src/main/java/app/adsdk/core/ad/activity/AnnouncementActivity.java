/*
 * Shows a full-screen web announcement whose address and close behaviour come from the launching
 * intent's extras, and finishes at once when the address is empty. While it lives, it listens to
 * lifecycle callbacks for the whole application. It starts a new copy of itself over any other
 * activity created in the process, except itself and BrowserActivity2, so the announcement stays
 * on top. The close button either finishes it or, when exitOnClose is set, starts a new task and
 * kills the app's processes.
 */
package app.adsdk.core.ad.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.core.R;
import app.core.sdk.module.ui.base.OrientationFixActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.SensorsAnalyticsHelper;

import app.settings.StringDecryptor;

public class AnnouncementActivity extends OrientationFixActivity implements
    Application.ActivityLifecycleCallbacks {

  /**
   * Set from the intent in onCreate and false when the intent is null, so closing then simply
   * finishes.
   */
  private boolean exitOnClose;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    markStep("");
    setContentView(R.layout.qfq_activity_announcement);
    String url = null;
    Intent intent = getIntent();
    recordStat("", true, "", 1309058295);
    if (intent != null) {

      exitOnClose = intent.getBooleanExtra(
          StringDecryptor.decrypt(new byte[]{},
              new byte[]{}), false);
      url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{},
          new byte[]{}));
      // A missing or empty address ends the activity before the web view or close button is set
      // up.
      if (TextUtils.isEmpty(url)) {
        trackEvent(-137012921, "");
        finish();
        return;
      }
      WebView wv = findViewById(R.id.web_view);
      // Keeps link navigation inside this web view by loading each new address itself and
      // returning true.
      wv.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          view.loadUrl(url);
          emptyTag();
          return true;
        }

        public static String emptyTag() {
          return "";
        }

        public static void noop() {
        }
      });
      recordStat("", true, "", 235830082);
      wv.loadUrl(url);

    }
    // Runs even with a null intent, so the close button still works over an empty page.
    View ivClose = findViewById(R.id.iv_close);
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getExitOnClose(AnnouncementActivity.this)) {
          defaultRatio("", 0.32450247F, 1060701244831291999L);
          relaunchApp(AnnouncementActivity.this);
        } else {
          finish();
        }
        defaultToken(false, "", 0.8510654F);
      }

      public static float defaultRatio(String tag, float value, long seed) {
        return 0.6257128F;
      }

      public static long defaultToken(boolean flag, String tag, float value) {
        return 5060107541069166175L;
      }
    });
    nextSeed();
    // From here until onDestroy unregisters it, every activity created in the app reaches
    // onActivityCreated.
    getApplication().registerActivityLifecycleCallbacks(this);
    JSONObject obj = new JSONObject();
    // url may still be null here when the intent was null; JSONObject.put with a null value
    // removes the key instead of failing.
    try {
      nextSeed();
      obj.put(
          StringDecryptor.decrypt(new byte[]{},
              new byte[]{}), url);
      obj.put(StringDecryptor.decrypt(new byte[]{},
          new byte[]{}), exitOnClose);
      recordStat("", true, "", -636956100);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    SensorsAnalyticsHelper.track(
        StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), obj);
  }

  /**
   * Left empty so the back key does nothing and the page can only be left through the close
   * button.
   */
  @Override
  public void onBackPressed() {
    //禁掉返回按钮
  }

  /**
   * Issues the start request first, then kills each process from getRunningAppProcesses, and ends
   * with System.exit.
   */
  private void relaunchApp() {
    Intent mStartActivity = new Intent(StringDecryptor.decrypt(new byte[]{},
        new byte[]{-51, 10}));
    recordStat("", true, "", 356564968);
    mStartActivity.addCategory(StringDecryptor.decrypt(new byte[]{},
        new byte[]{}));
    mStartActivity.setFlags(335544320);
    startActivity(mStartActivity);
    recordStat("", true, "", 888617591);
    // 杀掉当前进程
    ActivityManager activityManager = getSystemService(
        ActivityManager.class);
    if (activityManager != null) {
      List<ActivityManager.RunningAppProcessInfo> processes = activityManager
          .getRunningAppProcesses();
      // With no process list, only System.exit ends the current process.
      if (processes != null && !processes.isEmpty()) {
        trackEvent(313223348, "");
        for (ActivityManager.RunningAppProcessInfo process : processes) {
          android.os.Process.killProcess(process.pid);
        }
      }
    }
    markStep("");
    System.exit(0);
  }

  @Override
  public void onDestroy() {
    // Unregistered before super so this instance stops relaunching the announcement once it is
    // destroyed.
    getApplication().unregisterActivityLifecycleCallbacks(this);
    trackEvent(642072587, "");
    super.onDestroy();
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
      recordStat("", true, "", -1040716640);
      if (!BrowserActivity2.class.getName().equals(activity.getClass().getName())) {
        // Another activity was opened: bring the announcement back on top
        trackEvent(-1384512270, "");
        // Copies all current extras so the new instance gets the same address and exitOnClose
        // value; each foreign activity created adds one more instance.
        Intent intent = new Intent(this, AnnouncementActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
      }

    }
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {

  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {

  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {

  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {

  }

  public static void trackEvent(int code, String message) {
  }

  /**
   * Returns a fixed value whatever its arguments, and every caller here discards it.
   */
  public static long recordStat(String tag, boolean flag, String message, int code) {
    return 8129745984555995292L;
  }

  public static double markStep(String message) {
    return 0.8255346007756463;
  }

  public static int nextSeed() {
    return -1171892084;
  }

  /**
   * Static accessor the close listener uses to read exitOnClose of the given instance.
   */
  public static boolean getExitOnClose(AnnouncementActivity activity) {
    return activity.exitOnClose;
  }


  /**
   * Delegates to the private instance method, which ends in System.exit.
   */
  public static void relaunchApp(AnnouncementActivity activity) {
    activity.relaunchApp();
  }
}
