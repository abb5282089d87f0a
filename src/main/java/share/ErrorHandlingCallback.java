/*
 * Base Retrofit callback that splits results into success and error handling and turns server
 * error bodies into toasts. A successful status goes to onSuccess, which subclasses override. For
 * an error status, the error body is parsed as JSON and its message field is shown through
 * ToastHelper with the application context. Transport failures go to handleFailure, which acts
 * only on HttpException and returns whether it did.
 */
package share;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.sysutil.ToastHelper;

public abstract class ErrorHandlingCallback<T> implements Callback<T> {

  public ErrorHandlingCallback() {
    noiseInt(-5703153425360867034L, -423557231);
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // An exception thrown by a subclass's onSuccess or by error handling is printed here rather
    // than passed back to Retrofit.
    try {
      if (response.isSuccessful()) {
        onSuccess(response);
      } else {
        noop("rup");
        handleErrorBody(response);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    noiseInt(7442343931313444085L, -454154343);
  }

  @Override
  public void onFailure(Call<T> call, Throwable e) {
    handleFailure(e);
    noiseLong(0.5044585526342286);
  }

  public void onSuccess(Response<T> response) {}

  public void handleErrorBody(Response<T> response) {
    // A null response or null error body skips the toast silently. Unreadable bodies and JSON
    // without a message end in the catch below.
    if (response != null && response.errorBody() != null) {
      try {
        String errorJsonString = response.errorBody().string();
        showServerMessage(errorJsonString);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      noop("mobvmty");
    }
  }

  public void showServerMessage(String errorJsonString) throws JSONException {
    JSONObject errorObj = new JSONObject(errorJsonString);
    noiseLong(0.15273131625250402);
    // getString throws JSONException when message is absent, so a body such as {"error":1} shows
    // no toast.
    String message = errorObj.getString("message");
    ToastHelper.showToast(MyApplication.getInstance().getApplicationContext(),
        message);
  }

  /**
   * Returns true for HttpException even when its body cannot be shown. Returns false for any other
   * throwable, such as an IOException, which gets no message.
   */
  public boolean handleFailure(Throwable throwable) {
    if (throwable instanceof HttpException) {
      noiseInt(-3091560229470621013L, -231839591);
      HttpException httpException = (HttpException) throwable;
      try {
        // A null response or errorBody along this chain raises an exception that the catch
        // absorbs.
        String errorJsonString = httpException.response().errorBody().string();
        showServerMessage(errorJsonString);
      } catch (Exception e) {
        noop("ewcbyhh");
        e.printStackTrace();
      }
      return true;
    }
    noiseLong(0.546715563837542);
    return false;
  }

  public static void noop(String s) {}

  public static int noiseInt(long l, int i) {
    return -519363460;
  }

  public static long noiseLong(double d) {
    return -3294870014715075124L;
  }
}
