/*
 * Implements a network service interface by forwarding GET and POST calls to the HttpRequest
 * builder, passing host, path and JSON params through unchanged. Each caller callback is adapted
 * into an HttpRequest.JsonCallback. That callback parses responses into the caller's declared
 * class and relays success, error, finish and extra user-info events back.
 */
package app.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.StringDecryptor;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

import app.net.http.HttpRequest;
import app.reward.model.UserInfo;

public class NetworkService implements IQfqNetworkService {
   private <T> HttpRequest.JsonCallback wrapCallback(final IQfqNetworkCallback<T> callback) {
      if (callback == null) {
         // A null callback is not wrapped, and null is passed to execute instead.
         return null;
      }
      // The response class comes from the caller's callback, so onSuccess receives data already
      // converted to T.
      return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
         @Override
         public void onError(int code, String message, String error) {
            // The base error handling runs before the caller is told.
            super.onError(code, message, error);
            callback.onError(
               !TextUtils.isEmpty(error) ? error : message
            );
         }
         @Override
         public void onExtResponse(UserInfo userInfo) {
            try {
               // The user info is serialised to JSON text and reparsed as a JSONObject. A null or
               // empty result sends nothing, and a parse failure is only printed.
               String json = QfqStringUtil.toJson(userInfo);
               if (json != null && json.length() != 0) {
                  callback.onExtResponse(new JSONObject(json));
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
         @Override
         public void onFinish(boolean force) {
            callback.onFinish(force);
         }
         @Override
         public void onSuccess(T data) {
            callback.onSuccess(data);
         }
      };
   }
   @Override
   public <T> void get(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
      HttpRequest.getWithPath(host, path)
         .setParams(params)
         .execute(wrapCallback(callback));
   }
   @Override
   public <T> void post(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
      HttpRequest.postWithPath(host, path)
         .setParams(params)
         .execute(wrapCallback(callback));
   }
   @Override
   public String getVersion() {
      return StringDecryptor.decode(new byte[]{}, new byte[]{});
   }
}
