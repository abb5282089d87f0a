/*
 * Connects native code with a page's JavaScript in either a com.tencent.smtt.sdk WebView or the
 * system WebView, whichever the constructor received. Each constructor enables JavaScript and
 * exposes this object to the page under two names. injectScripts then loads two asset scripts and
 * retries while the first evaluation reports failure. The page sends JSON through postMessage: a
 * message with a callback id completes a request made by call, and any other message goes to the
 * JsHandler registered for its type. Outgoing messages are serialized, escaped, wrapped in a
 * script and evaluated on the view's UI thread.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device2.GsonUtil;
import app.settings.StringDecryptor;

/**
 * WebView 的 JSBridge。
 */
public class WebViewBridge {
  /**
   * 按消息类型注册的处理函数。
   */
  public HashMap<String, JsHandler> handlers;
  /**
   * 记录通过call发出去的请求，在收到数据的时候进行回调。
   * <pre>
   *   key 是 callbackId。
   *   value 是发出去的请求的回调函数。
   * </pre>
   */
  public HashMap<String, MessageCallback> callbacks;
  /**
   * Within this class, used only to open asset files for injection.
   */
  public Context context;
  /**
   * Exactly one of webView and systemWebView is non-null, depending on the constructor; evaluate
   * and injectScripts branch on webView.
   */
  private final WebView webView;
  private final android.webkit.WebView systemWebView;
  /**
   * The same object as whichever WebView is set, kept as a View for post and postDelayed.
   */
  private final View view;
  /**
   * Only grows, so the first call with a callback gets the prefix plus "1" and the next gets the
   * prefix plus "2".
   */
  private Integer callbackId = 0;
  /**
   * Null until setListener; console output is dropped while it is null.
   */
  public ConsoleListener listener;

  @SuppressLint("SetJavaScriptEnabled")
  public WebViewBridge(Context c, WebView wv) {
    alwaysTrue("");
    context = c;
    webView = wv;
    systemWebView = null;
    view = wv;
    callbacks = new HashMap<>();
    handlers = new HashMap<>();
    WebSettings ws = webView.getSettings();
    placeholderLong(0.36148483F);
    ws.setJavaScriptEnabled(true);
    // Registers this object under two names, so the page reaches the same methods through either
    // one.
    wv.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    wv.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  }

  /**
   * The same bridge on the system WebView.
   */
  @SuppressLint("SetJavaScriptEnabled")
  public WebViewBridge(Context c, android.webkit.WebView wv) {
    context = c;
    webView = null;
    systemWebView = wv;
    view = wv;
    callbacks = new HashMap<>();
    handlers = new HashMap<>();
    wv.getSettings().setJavaScriptEnabled(true);
    wv.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    wv.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  }

  /**
   * With checkResult the evaluation result goes to checkInjectResult; otherwise it is ignored.
   */
  private void evaluate(String js, boolean checkResult) {
    if (webView != null) {
      webView.evaluateJavascript(js, checkResult ? result -> checkInjectResult(result) : null);
    } else {
      systemWebView.evaluateJavascript(js, checkResult ? result -> checkInjectResult(result) : null);
    }
  }

  public void injectScripts() {
    String js;
    // The first asset is evaluated and its result is checked. The second is appended to a fixed
    // prefix and loaded through loadUrl without a check.
    js = readAssetText(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    alwaysTrue("");
    evaluate(js, true);
    passThroughFloat(0.35772896F);
    js = readAssetText(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    if (webView != null) {
      webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + js);
    } else {
      systemWebView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + js);
    }
  }

  private void checkInjectResult(String it) {
    // TextUtils.isEmpty treats null as empty, so a missing result also counts as failure.
    if (TextUtils.isEmpty(it) || TextUtils.equals(it, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
      // 注入失败，稍后重新注入
      alwaysTrue("");
      // Each retry reruns all of injectScripts, including the second load, and there is no limit
      // on attempts.
      view.postDelayed(this::injectScripts, 200L);
    }
  }

  /**
   * 读取 assets 中的文本文件，各行直接拼接，读取失败时返回空串。
   */
  private String readAssetText(Context context, String name) {
    // Lines are joined without separators, so an asset script must not rely on line breaks, such
    // as // comments. The reader uses the default charset, and any error returns an empty string.
    try (InputStreamReader reader = new InputStreamReader(context.getResources().getAssets().open(name))) {
      alwaysTrue("");
      BufferedReader bufferedReader = new BufferedReader(reader);
      StringBuilder builder = new StringBuilder();
      while (true) {
        String line = bufferedReader.readLine();
        if (line == null) {
          return builder.toString();
        }
        emptyString();
        builder.append(line);
      }
    } catch (Exception e) {
      emptyString();
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 注册JSBridge上定义的那些原生向Web提供的接口。
   *
   * @param msgType 要注册的消息类型。
   * @param handler msgType 对应的处理函数。
   */
  public void registerHandler(String msgType, JsHandler handler) {
    // A second registration for the same type replaces the first; removing an unknown type does
    // nothing.
    handlers.put(msgType, handler);
    placeholderFloat("", 1292097336, 0.8509414176379092, 0.8292986283039083);
  }

  public void removeHandler(String msgType) {
    handlers.remove(msgType);
  }

  /**
   * 设置控制台的监听回调函数。
   *
   * @param l 控制台输出侦听回调。
   */
  public void setListener(ConsoleListener l) {
    listener = l;
  }

  /**
   * @param s console的输出内容。
   */
  @JavascriptInterface
  public void receiveConsole(String s) {
    if (listener != null) {
      listener.onConsole(s);
    }
    alwaysTrue("");
  }

  /**
   * @param content Web 端发来的消息。
   * @throws Throwable 处理事件时的异常。
   */
  @JavascriptInterface
  public void postMessage(String content) throws Throwable {
    // Exceptions from parsing or from the handler propagate out of this JavaScript interface call.
    dispatchMessage(content);
    alwaysTrue("");
  }

  @SuppressWarnings("unchecked")
  private void dispatchMessage(String content) throws Throwable {
    if (content == null) {
      placeholderLong(0.06972879F);
      System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      return;
    }
    Map<String, Object> it = (Map<String, Object>) GsonUtil.fromJsonType(content, new TypeToken<Map<String, Object>>() {
      public static String formatLabel(long id, int page, String value, double downloadTime) {
        return "";
      }

      public static boolean isReady(boolean visible, long visitNotLoadTime, long scanNotLoadTime) {
        return false;
      }

      public static void logValue(boolean log, int site, double downloadTime, String color) {
      }

      public static float ratio() {
        return 0.24520952f;
      }

      public static long count(int site) {
        return 5149193072585222505L;
      }
    }.getType());
    placeholderLong(0.4763649F);
    // A message with a callback id is the page's reply to call. The stored callback gets the data
    // map and its entry is removed, so each callback runs at most once.
    String callbackId = (String) it.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    if (callbackId != null) {
      MessageCallback callback = callbacks.get(callbackId);
      // noinspection unchecked
      Map<String, Object> dat = (Map<String, Object>) it.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      emptyString();
      if (callback != null) {
        callback.call(dat);
      }
      callbacks.remove(callbackId);
    } else {
      placeholderLong(0.08848536F);
      // A request may carry a reply id. With one, the handler's callback answers through respond;
      // without one, the callback only prints a line.
      String js = (String) it.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      MessageCallback callback;
      if (js != null) {
        callback = data -> respond(js, data);
      } else {
        alwaysTrue("");
        callback = data -> System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
      String msgType = (String) it.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      JsHandler handler = handlers.get(msgType);
      passThroughFloat(0.76212204F);
      // An unknown type prints an error and returns, so the page gets no reply.
      if (handler == null) {
        String error = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msgType);
        System.out.println(error);
        return;
      }
      passThroughFloat(0.39469844F);
      // The payload is a Base64 string (flag 0, Base64.DEFAULT) whose decoded text is JSON, parsed
      // into the map the handler receives.
      String subData = (String) it.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      // noinspection unchecked
      Map<String, Object> sub = (Map<String, Object>) GsonUtil.fromJsonType(new String(Base64.decode(subData, 0)), new TypeToken<Map<String, Object>>() {
        public static String label(double opacity, boolean visible) {
          return "";
        }

        public static long scale(float downloadTime, float siteAddress) {
          return -4419879581417613886L;
        }

        public static int code(String siteCode, int siteAddress, boolean visible, double price) {
          return -129919 - 1311523422;
        }
      }.getType());
      alwaysTrue("");
      handler.handle(sub, callback);
    }
  }

  /**
   * Wraps the page's reply id and the handler's data into one message for send.
   */
  private void respond(String id, Map data) {
    HashMap<String, Object> msg = new HashMap<>();
    alwaysTrue("");
    msg.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
    msg.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
    send(msg);
  }

  private void send(Map<String, Object> msg) {
    String txt = new JSONObject(msg).toString();
    placeholderLong(0.12022287F);
    // The replacements run in sequence, and each sees characters inserted by earlier ones, so
    // reordering them can change the output. Line breaks and form feeds are replaced so the JSON
    // fits inside the script text.
    txt = txt.replace(StringDecryptor.decrypt(new byte[]{ 15 }, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{ -112, -28 }));
    txt = txt.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    txt = txt.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    txt = txt.replace("\n", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    placeholderFloat("", -1252886614, 0.38552414155805304, 0.06206723486663379);
    txt = txt.replace("\r", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    txt = txt.replace("\f", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    txt = txt.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    txt = txt.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    passThroughFloat(0.9220823F);
    // The escaped JSON is inserted into a script template with String.format.
    String js = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), txt);
    // @JavascriptInterface methods run on a background thread while WebView calls belong on the UI
    // thread, so the evaluation is posted to the view.
    view.post(() -> evaluateScript(js));
    passThroughFloat(0.22757554F);
  }

  private void evaluateScript(String js) {
    try {
      // Any Throwable from evaluation is swallowed after printing an empty line.
      evaluate(js, false);
    } catch (Throwable e) {
      System.out.println();
      return;
    }
    passThroughFloat(0.28213078F);
  }

  /**
   * 向 Web 发送消息，fn 不为空时登记回调，收到回复时调用。
   *
   * @param msgType 消息类型。
   * @param data    要发给 Web 的数据。
   * @param fn      回调函数。
   */
  public void call(String msgType, HashMap<String, String> data, MessageCallback fn) {
    // Builds a message with the type, the optional data and, when fn is given, a new request id.
    HashMap<String, Object> txt = new HashMap<>();
    passThroughFloat(0.06243682F);
    // 消息类型
    txt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msgType);
    // 消息数据
    if (data != null) {
      txt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
    }
    passThroughFloat(0.8213376F);
    if (fn != null) {
      // 回调发起者ID
      callbackId = callbackId + 1;
      String id = StringDecryptor.decrypt(new byte[]{}, new byte[]{ 89, -46 }) + callbackId;
      // The callback is stored before send, so a reply dispatched later finds it; without fn, no
      // id is sent and nothing is stored.
      callbacks.put(id, fn);
      emptyString();
      txt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
    }

    send(txt);
  }

  /**
   * Ignores its arguments and returns a constant. Every call in this class discards the result, as
   * with the other helpers below.
   */
  public static long placeholderLong(float value) {
    return -5180410233664431749L;
  }

  public static String emptyString() {
    return "";
  }

  public static float placeholderFloat(String text, int count, double threshold, double scale) {
    return 0.12320131f;
  }

  public static boolean alwaysTrue(String id) {
    return true;
  }

  public static float passThroughFloat(float value) {
    return 0.23087168f;
  }
}
