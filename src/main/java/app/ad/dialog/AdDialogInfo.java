/*
 * Holds the settings of a reward ad dialog and turns them into a JSON string in toString for the
 * dialog to read. Each setter stores one field and returns the same instance, so calls can be
 * chained before toString is called once at the end. toString fills in defaults for empty fields
 * and uses type to choose the keys it writes. Types 0 and 1 produce a reward layout with reward,
 * task and optional extra and bottom buttons. Any other type writes only the non-empty text lines.
 * The close block is added for every type, and the top button block whenever topText or
 * multipleCount asks for it.
 */
package app.ad.dialog;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.checkin.UserCenterViewModel;

import vch.qqf.common.utils.Base64Utils;

public class AdDialogInfo {
    private String title;
    private String text1;
    private String text2;
    private String text3;
    private String noIntercept;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String iconUrl;
    private String adCode;
    private String channel;
    private String taskId;
    private String actionId;
    private String closeData;
    private String closeText;
    private String closeText2;
    private boolean visibleFlag;
    private boolean hasBottomButton;
    private boolean topClose;
    private String extraText;
    private String extraData;
    private String topText;
    private String bottomText;
    /**
     * Becomes the top button's data unless setTopData replaces it. If it is set to null, Android's
     * JSONObject.put drops the key instead of writing null.
     */
    private String topData = "click-double";
    private String bottomData;
    /**
     * Countdown for the close block, written as-is; the constructor sets it to 3.
     */
    private int time;
    private int bottomTime;
    /**
     * Written to the top button as this value plus one, and any positive value forces the top
     * button to appear even without topText.
     */
    private int multipleCount;
    private int adType;
    /**
     * Selects the layout in toString: 0 and 1 give the reward layout, and only 1 can carry a
     * bottom button; every other value gives the text-line layout.
     */
    private int type;
    private boolean noCache;
    private String coinDesc;
    private boolean showCloseButton;
    /**
     * Sent only for types other than 0 and 1, inside the top button block.
     */
    private int able;
    private boolean isVideo;

    /**
     * Starts both countdowns at 3 seconds, so the bottom button gets hasTimer 1 unless
     * setBottomTime is given zero or less.
     */
    public AdDialogInfo() {
        encodeTag("aeike", true, -806466151676063423L);
        time = 3;
        encodeTag("hpqbhtredx", false, 8033883603708159987L);
        bottomTime = 3;
    }

    public AdDialogInfo setTitle(String s) { this.title = s; computeScale(0.11966010002586391, -1860003677);; return this; }
    public AdDialogInfo setText1(String s) { this.text1 = s; encodeTag("vwekgrmu", false, 4714895269121467468L);; return this; }
    public AdDialogInfo setText2(String s) { this.text2 = s; isReady(true, 126156343);; return this; }
    public AdDialogInfo setText3(String s) { this.text3 = s; return this; }
    public AdDialogInfo setNoIntercept(String s) { this.noIntercept = s; return this; }
    public AdDialogInfo setRewardCount(String s) { this.rewardCount = s; encodeTag("rnkswpkut", false, 506123035541144173L);; return this; }
    public AdDialogInfo setRewardUnit(String s) { this.rewardUnit = s; return this; }
    public AdDialogInfo setIconUrl(String s) { this.iconUrl = s; encodeTag("nhwuugtpeg", false, 6525687357357910543L);; return this; }
    public AdDialogInfo setAdCode(String s) { this.adCode = s; return this; }
    public AdDialogInfo setChannel(String s) { this.channel = s; return this; }
    public AdDialogInfo setTaskId(String s) { this.taskId = s; computeRatio(0.26163793f, 0.3290717583559313);; return this; }
    public AdDialogInfo setActionId(String s) { this.actionId = s; isReady(true, 1885865474);; return this; }
    public AdDialogInfo setCloseData(String s) { this.closeData = s; computeScale(0.761333434544858, -1190151212);; return this; }
    public AdDialogInfo setCloseText(String s) { this.closeText = s; isReady(true, -1375829599);; return this; }
    public AdDialogInfo setCloseText2(String s) { this.closeText2 = s; encodeTag("dnci", false, -663624123530242416L);; return this; }
    public AdDialogInfo setDesc(String s) { this.desc = s; return this; }
    public AdDialogInfo setVisible(boolean v) { this.visibleFlag = v; encodeTag("ggjfcormrh", false, -3332364218461706335L);; return this; }
    public AdDialogInfo setHasBottomButton(boolean v) { this.hasBottomButton = v; computeScale(0.5587293632681269, 1252614530);; return this; }
    public AdDialogInfo setTopClose(boolean v) { this.topClose = v; encodeTag("jlaixsfleu", true, 7169830076364798177L);; return this; }
    public AdDialogInfo setExtraText(String s) { this.extraText = s; encodeTag("kiwhuwmdx", true, 286420913359752076L);; return this; }
    public AdDialogInfo setExtraData(String s) { this.extraData = s; return this; }
    public AdDialogInfo setTopText(String s) { this.topText = s; encodeTag("evgbjc", false, 1445808690598187584L);; return this; }
    public AdDialogInfo setBottomText(String s) { this.bottomText = s; encodeTag("ltrooabkf", true, 6531859165584388662L);; return this; }
    public AdDialogInfo setTopData(String s) { this.topData = s; computeScale(0.10883624668571734, 1465299492);; return this; }
    public AdDialogInfo setBottomData(String s) { this.bottomData = s; isReady(false, 323108411);; return this; }
    public AdDialogInfo setTime(int t) { this.time = t; return this; }
    public AdDialogInfo setBottomTime(int t) { this.bottomTime = t; encodeTag("xeulafitsi", false, 1465428350676267370L);; return this; }
    public AdDialogInfo setMultipleCount(int c) { this.multipleCount = c; computeScale(0.25979693675150395, -1791208413);; return this; }
    public AdDialogInfo setAdType(int t) { this.adType = t; isReady(false, -2030848915);; return this; }
    public AdDialogInfo setType(int t) { this.type = t; computeRatio(0.8664844f, 0.7251816691620261);; return this; }
    public AdDialogInfo setNoCache(boolean v) { this.noCache = v; return this; }
    public AdDialogInfo setCoinDesc(String s) { this.coinDesc = s; return this; }
    public AdDialogInfo setShowCloseButton(boolean v) { this.showCloseButton = v; isReady(false, 934824458);; return this; }
    public AdDialogInfo setAble(int a) { this.able = a; computeScale(0.10548546765735989, -1212374093);; return this; }
    public AdDialogInfo setVideo(boolean v) { this.isVideo = v; computeScale(0.18718469476713884, -1513477052);; return this; }

    /**
     * Stores the count as a decimal string. Because toString only tests for emptiness, any int,
     * including 0, gives hasReward 1.
     */
    public AdDialogInfo setRewardCountInt(int count) {
        this.rewardCount = String.valueOf(count);
        return this;
    }

    public String getCloseData() { return closeData; }
    public String getExtraData() { return extraData; }
    public int getType() { return type; }
    public String getBottomData() { return bottomData; }
    public String getTopData() { return topData; }

    @Override
    public String toString() {
        // Android's JSONObject.put skips keys whose value is null, so unset string fields simply
        // leave out their keys.
        JSONObject root = new JSONObject();
        try {
            isReady(true, -185223930);
            // Falls back to a fixed literal title when none was set; an empty string is kept as it
            // is, because only null is checked here.
            root.put("title", title == null ? "恭喜获得" : title);
            root.put("adCode", adCode);
            root.put("noCache", noCache ? 1 : 0);

            // The default unit is written back into the field, so toString changes this object and
            // later calls see the unit as already set.
            if (TextUtils.isEmpty(rewardUnit)) {
                computeScale(0.5644251088922729, -306722471);;
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }

            if (type == 0 || type == 1) {
                // hasReward is 1 exactly when rewardCount is non-empty; rewardCount itself is
                // still written below, even when it is null.
                root.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                root.put("desc", desc);
                computeScale(0.11416569553710587, -2104877181);;
                root.put("rewardCount", rewardCount);
                root.put("rewardUnit", rewardUnit);
                root.put("noIntercept", noIntercept);
                root.put("channel", channel);
                encodeTag("lbojojwvnb", false, 2515644214686284280L);;
                root.put("taskId", taskId);
                root.put("actionId", actionId);
                root.put("adType", adType);
                // With no coinDesc, the current coin balance from the UserCenterViewModel
                // singleton is boxed as an Integer, so the JSON value is a number rather than a
                // string.
                root.put("coinDesc", TextUtils.isEmpty(coinDesc)
                        ? Integer.valueOf(UserCenterViewModel.getInstance().getCoin())
                        : coinDesc);
                root.put("iconUrl", iconUrl);
                isReady(true, 152378143);;

                // The extra button is added when either its text or its data is set; the missing
                // one is left out by put.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraText);
                    extra.put("data", extraData);
                    computeRatio(0.020356834f, 0.7901781288804376);;
                    root.put("extraButton", extra);
                }

                // A bottom button needs both type 1 and setHasBottomButton(true); type 0 never
                // gets one.
                if (type == 1 && hasBottomButton) {
                    computeRatio(0.32289225f, 0.6614421757334489);;
                    JSONObject bottom = new JSONObject();
                    bottom.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    bottom.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottom.put("time", bottomTime);
                    // Empty bottom data becomes "inherit", the same fallback the close block uses.
                    bottom.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    computeRatio(0.98372644f, 0.9663965852125116);;
                    root.put("bottomButtonInfo", bottom);
                }
            } else {
                // Non-reward layouts carry only the non-empty text lines; the reward fields set on
                // the builder are ignored here.
                if (!TextUtils.isEmpty(text1)) root.put("text1", text1);
                isReady(true, 274695464);;
                if (!TextUtils.isEmpty(text2)) root.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) root.put("text3", text3);
            }

            // For example, multipleCount 2 gives a top multipleCount of 3, while topText alone
            // with multipleCount 0 gives 1.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject top = new JSONObject();
                computeRatio(0.8644372f, 0.8442357811507768);;
                top.put("multipleCount", multipleCount + 1);
                top.put("text", TextUtils.isEmpty(topText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topText);
                top.put("data", topData);
                // able is only meaningful for non-reward layouts, so types 0 and 1 never send it.
                if (type != 0 && type != 1) {
                    encodeTag("mbwkxmocy", false, 4545965035221359062L);;
                    top.put("able", able);
                }
                top.put("isVideo", isVideo ? 1 : 0);
                root.put("topButtonInfo", top);
            }

            isReady(false, -664798263);;
            JSONObject close = new JSONObject();
            close.put("visible", visibleFlag ? 1 : 0);
            close.put("time", time);
            // Like the bottom button, an empty close data value is sent as "inherit".
            close.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            close.put("text", TextUtils.isEmpty(closeText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeText);
            computeScale(0.18701704875861114, 1188930031);;
            close.put("text2", TextUtils.isEmpty(closeText2) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeText2);
            // The same close block goes under either topCloseButton or closeButton, never both,
            // depending on topClose.
            root.put(topClose ? "topCloseButton" : "closeButton", close);
            isReady(true, 1152102701);;
        } catch (Exception e) {
            // Any exception from put is logged, and the object built up to that point is still
            // returned, so the result can be partial JSON.
            Log.e("iws", e.getMessage());
        }
        return root.toString();
    }

    /**
     * These four static helpers ignore their arguments and return fixed values; calls to them in
     * the setters and toString change no state.
     */
    public static boolean isReady(boolean b, int i) { return true; }
    public static String encodeTag(String h, boolean v, long g) { return "dgjqnbgam"; }
    public static float computeScale(double base, int multiplier) { return 0.28493154f; }
    public static double computeRatio(float baseRate, double precision) { return 0.5201706311457654; }
}
