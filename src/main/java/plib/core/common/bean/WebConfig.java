/*
 * Holds the display options for a web page screen and turns most of them into a JSON string. Each
 * setter stores one value and returns this, so a caller can chain calls such as new
 * WebConfig().setUrl(u).setHasClose(true). toString() writes the status bar and button flags under
 * the keys "statusbar" and "buttonInfo". It adds a "toolbar" object only when the status bar is
 * not transparent. url and selfActivity are not written into the JSON; callers read them back
 * through their getters.
 */
package plib.core.common.bean;

import org.json.JSONObject;

public class WebConfig {

    private String url;
    /**
     * Defaults: refresh, back and pull-to-refresh are on, close and back-button interception are
     * off, and the status bar is transparent.
     */
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean supportPullToRefresh = true;

    //statuBar
    private boolean transparentStatusbar = true;
    private String statusBarColor;

    //toolbar
    private String toolbarBgColor;
    private String title;

    //界面标志
    private Class selfActivity = null;

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        try {

            //statusbar
            JSONObject statusbar = new JSONObject();
            // The JSON key names differ from the field names, so readers must use keys such as
            // "isPenetrable" for transparentStatusbar.
            statusbar.put("isPenetrable",transparentStatusbar);
            // Android's org.json removes a key when its value is null, so an unset colour or title
            // leaves that key out rather than writing null.
            statusbar.put("statusbarColor", statusBarColor);

            // With the default transparentStatusbar of true, the output has no "toolbar" key at
            // all. title and toolbarBgColor then have no effect.
            if(!transparentStatusbar){
                //状态栏不透明时附带toolbar信息
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                result.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            // The key here is "hasPullToRefresh" even though the field is supportPullToRefresh.
            buttonInfo.put("hasPullToRefresh", supportPullToRefresh);

            result.put("statusbar", statusbar);
            result.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }
        // With all defaults and no colour, this gives
        // {"statusbar":{"isPenetrable":true},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}}.
        return result.toString();
    }

    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        return this;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        return this;
    }

    public WebConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        return this;
    }
}
