/*
 * Callback with two hooks: one receives a text result, the other a URL.
 */
package span;

public interface TextCallback {
    void onResult(String text);
    void loadPage(String url);
}
