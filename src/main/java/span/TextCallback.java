package span;

public interface TextCallback {
    void onResult(String text);
    void onError(String msg);
}
