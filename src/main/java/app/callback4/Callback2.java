package app.callback4;

public interface Callback2 {

    /**
     * 回调
     *
     * @param value 值
     */
    void onValue(String value);
}
