/*
 * Account contract: requestLogin, requestCode and postRequest report through RequestCallback,
 * giving either an error message or a MemberInfo with a message, while saveCredential, logout and
 * currentCredential manage the stored token and id.
 */
package ads4;

import ad.reward.model.MemberInfo;

import org.json.JSONObject;

public interface AccountManager {
 void requestLogin(RequestCallback callback);
 void requestCode(String phone, RequestCallback callback);
 void postRequest(String url, JSONObject params, RequestCallback callback);
 void saveCredential(String token, String id);
 void logout();
 MemberInfo currentCredential();
 void setListener(ResultCallback listener);

 interface RequestCallback {
  void onError(String msg);
  void onSuccess(MemberInfo credential, String msg);
 }

 interface ResultCallback {
  void onResult(String type, String value);
 }
}
