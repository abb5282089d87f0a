/*
 * Callback that receives a success flag, a float amount and a message.
 */
package app.reward.api;

/** 旧版响应监听器 */
@Deprecated
public interface LegacyResponseListener {
    void onResult(boolean success, float amount, String message);
}
