/*
 * Callback contract that receives one int event code per notification.
 */
package eventcallbacks;

public interface Listener {
  void onEvent(int code);
}
