package verify;

import org.json.JSONObject;

import app.codec.StringDecryptor;
import app.net.http.HttpRequest;
import app.pub.PubService;

/**
 * Asks the server the anti-addiction checks talk to (the UI service's host) whether the player's
 * identity and play time are checked; the answer, or null when the request fails, goes to the
 * callback once the request is over.
 */
public class VerifyHelper {

    public interface VerifyCallback {
        void onResponse(JSONObject response);
    }

    private static final VerifyHelper instance = new VerifyHelper();

    private VerifyHelper() {
    }

    public static VerifyHelper getInstance() {
        return instance;
    }

    public void requestVerify(VerifyCallback callback) {
        HttpRequest.getWithPath(PubService.getUiService().getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    private JSONObject response;

                    @Override
                    public void onSuccess(JSONObject data) {
                        response = data;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
    }
}
