/*
 * Single-method callback that signals processing has finished and passes back one boolean.
 */
package app.callback;

public interface ResponseListener {

    /**
     * 处理完成回调
     */
    void onResponse(boolean isHe);

}
