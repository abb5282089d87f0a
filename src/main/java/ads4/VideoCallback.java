/*
 * Three argument-free callbacks for video show, ready and error events.
 */
package ads4;

public interface VideoCallback {
 void onVideoShow();

 void onVideoReady();

 void onVideoError();
}
