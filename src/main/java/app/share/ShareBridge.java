package app.share;

import zenladex.HostCallback;

/**
 * The share bridge of the browser pages: keeps what the page shares and hands the
 * WeChat share result back to the page.
 */
public class ShareBridge {

    /** What the page shares. */
    public String shareContent;
    /** How it is shared (chat or moments). */
    public int shareType;
    /** The page's JS callback for the share result. */
    public String shareKey;

    private final HostCallback webPage;

    public ShareBridge(HostCallback webPage) {
        this.webPage = webPage;
    }

    /**
     * Hands the shared content back to the page under the event once WeChat has answered.
     */
    public void sendShare(String content, String event, int type, int code) {
        if (webPage != null) {
            webPage.callJs(event, content);
        }
    }
}
