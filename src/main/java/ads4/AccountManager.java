package ads4;

import ad.reward.model.LoginResult;

import org.json.JSONObject;

/**
 * Login, code requests and generic POSTs report through RequestCallback. setListener takes a
 * separate type/value ResultCallback.
 */
public interface AccountManager {
 void requestLogin(RequestCallback callback);
 void requestCode(String phone, RequestCallback callback);
 void postRequest(String url, JSONObject params, RequestCallback callback);
 void saveCredential(String token, String id);
 void logout();
 LoginResult currentCredential();
 void setListener(ResultCallback listener);

 interface RequestCallback {
  void onError(String msg);
  void onSuccess(LoginResult credential, String msg);
 }

 interface ResultCallback {
  void onResult(String type, String value);
 }
}
