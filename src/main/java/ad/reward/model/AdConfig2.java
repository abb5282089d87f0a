/*
 * Groups app configuration into one Serializable object: navigation lists, reward-video tip text,
 * third-party app IDs and push keys, a download-guide block, risk-control thresholds and a
 * free-form extension map. Nested types model the structured parts. Download owns a list of
 * GuideInfo entries, BottomNavigationList describes one navigation list with its default indices,
 * and RiskIndicator holds numeric limits and switches. Each getter returns the field it reads and
 * each setter assigns the reference it receives, with no copying or validation, so lists, maps and
 * arrays stay shared with whoever passed them in.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {

    private String mg;

    private String brp;

    /**
     * Several navigation lists can be held here at once, each with the same BottomNavigationList
     * shape as bottomNavigationList and verifyBottomNavigationList; nothing in this class chooses
     * among them.
     */
    private List<BottomNavigationList> channelNavigationList;

    /**
     * The array is kept by reference, and the getter hands back that same array, so a caller that
     * writes into it changes this config's contents; it is null until set.
     */
    private int[] liveStateInterval;

    /**
     * Stored as text alongside rewardVideoTips; no parsing or check is applied here, so whatever
     * values it takes are read by the code that consumes it.
     */
    private String showRewardVideoTips;

    private String rewardVideoTips;

    /**
     * A second navigation list of the same type as bottomNavigationList; the two are set and read
     * independently, and setting one leaves the other untouched.
     */
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * Like weChatAppID and the push keys, this ID is held as a plain String with no format check,
     * so an empty or null value is accepted as is.
     */
    private String xiQuAppID;

    /**
     * Also a String, so any yes or no meaning it carries is interpreted outside this class.
     */
    private String requirePrivacyAgreement;

    /**
     * 风控模块
     */
    private RiskIndicator riskIndicator;

    private String weChatAppID;

    /**
     * track init 参数配置
     */
    private String trackMInit;

    /**
     * 友盟推送secret key
     */
    private String umengMessageSecret;

    /**
     * 友盟推送appkey
     */
    private String umengAppkey;

    /**
     * app下载配置
     */
    private Download download;

    /**
     * 扩展字段
     */
    private Map<String, Object> extData;

    private String aci;

    /**
     * 底部导航列表
     */
    private BottomNavigationList bottomNavigationList;

    public String getAci() {
		return aci;
	}
	public void setAci(String aci) {
		this.aci = aci;
		fixedLong(true, true);
	}
	public BottomNavigationList getBottomNavigationList() {
		return bottomNavigationList;
	}
	public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
		this.bottomNavigationList = bottomNavigationList;
	}
	public String getBrp() {
        return brp;
    }
    /**
     * Returns the stored list itself, or null if setChannelNavigationList was never called or was
     * given null.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }
    public Download getDownload() {
        return download;
    }
    /**
     * Returns the map itself, so callers that add or remove entries change this config. Values are
     * untyped Objects and must be cast by the reader, and a cast to the wrong type fails with
     * ClassCastException.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }
    public String getMg() {
        return mg;
    }
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    /**
     * Null until setRiskIndicator is called, unlike the primitive thresholds inside RiskIndicator,
     * which read as 0 or false when unset.
     */
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }
    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }
    public String getTrackMInit() {
        return trackMInit;
    }
    public String getUmengAppkey() {
        return umengAppkey;
    }
    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }
    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }
    public String getWeChatAppID() {
        return weChatAppID;
    }
    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        fixedInt("wusw", true);
    }
    /**
     * A null list is accepted and later handed back as null by the getter.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        fixedInt("rdpisscsc", false);
    }
    public void setDownload(Download download) {
        this.download = download;
    }
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        fixedInt("tuydfknkj", true);
    }
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        fixedInt("flysexpgo", false);
    }
    public void setMg(String mg) {
        this.mg = mg;
        fixedInt("mbgmurup", true);
    }
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }
    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        fixedLong(true, true);
    }
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        noOp(-2488394111559405200L, 7884889440134809315L);
    }
    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        fixedInt("iasme", false);
    }
    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }
    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }
    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        fixedDouble(0.2953628268419647, true, "obiu", "obnyenb");
    }
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        fixedDouble(0.26475833931806525, true, "kfhqffkoxs", "brkheyjpsj");
    }
    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }
    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        fixedLong(true, false);
    }

    public static int fixedInt(String text, boolean flag) {
        return 2012479077;
    }

    public static double fixedDouble(double doubleValue, boolean flag, String firstText, String secondText) {
        return 0.8388505204689848;
    }

    public static long fixedLong(boolean firstFlag, boolean secondFlag) {
        return 2594740564929135433L;
    }

    public static void noOp(long firstLong, long secondLong) {}

    /**
     * Download-guide settings: an on/off switch, three integer timing and count values, and the
     * list of apps to guide toward. As an inner class, each instance holds a reference to an
     * enclosing AdConfig2 and is created through one, for example config.new Download().
     */
    public class Download {
        /**
         * interval, ejectCount and autoTime are plain ints whose units this class does not fix;
         * each reads as 0 until set, and negative values are stored without complaint.
         */
        private int interval;

        private int ejectCount;

        /**
         * 下载指引开关
         */
        private boolean onoff;

        private int autoTime;

        /**
         * Null until setList runs, so code that iterates the guide entries must handle that case.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * The switch defaults to false, so the guide reads as off until setOnoff(true) is called.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            fixedBoolean(-849379371);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            fixedDouble(0.86250687F, -71468201);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            fixedLong(-1798502338);
        }

        public static long fixedLong(int intValue) {
            return 9131611127755050545L;
        }

        public static boolean constantBoolean(String text, double firstDouble, double secondDouble, double thirdDouble) {
            return true;
        }

        public static double fixedDouble(float floatValue, int intValue) {
            return 0.5160686381082028;
        }

        public static boolean fixedBoolean(int intValue) {
            return true;
        }

        public static String fixedString(boolean flag) {
            return "hkxmorypc";
        }
    }

    /**
     * One guide entry pairing a package name with its download URL. Neither value is checked, so
     * either may be null or empty, and like Download it can only be created through an enclosing
     * AdConfig2.
     */
    public class GuideInfo {
        /**
         * 包名
         */
        private String packageName;

        /**
         * 下载连接
         */
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            fixedBoolean(true);
        }

        public void setUrl(String url) {
            this.url = url;
            fixedString("hqdx", 0.7998297480109274, -1751376644135742399L, 0.662003030538104);
        }

        public static String fixedString(String text, double firstDouble, long longValue, double secondDouble) {
            return "vnbfixghxd";
        }

        public static boolean fixedBoolean(boolean flag) {
            return false;
        }

        public static int fixedInt(boolean flag, int intValue) {
            return 1774602774;
        }
    }


    /**
     * Describes one navigation list: channel strings, item maps and two default indices. The items
     * are untyped maps, so their keys are whatever the source data supplied. It is an inner class
     * and needs an enclosing AdConfig2 instance.
     */
    public class BottomNavigationList {
        /**
         * Channel strings are held as given; duplicates and nulls are not filtered.
         */
        private List<String> channel;
        /**
         * 默认选中的下标
         */
        private int defaultIndex;

        /**
         * Kept alongside defaultIndex and set independently of it. Neither index is checked
         * against the size of list, so a reader must bound them before indexing: for example,
         * defaultIndex 3 with a two-item list would make list.get(3) throw
         * IndexOutOfBoundsException.
         */
        private int defaultIndexV2;

        private List<Map<String,Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            fixedBoolean(-1003464584, "fekoyhyr", "dflo");
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            fixedBoolean(1465435999, "epgbbxnd", "ymsy");
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            fixedBoolean(-1101119421, "qfkkkkm", "msptijwk");
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            fixedBoolean(656257432, "tru", "jcaiqhooo");
        }

        public static boolean fixedBoolean(int intValue, String firstText, String secondText) {
            return false;
        }
    }

    /**
     * 风控数据
     */
    public static class RiskIndicator {
        /**
         * Unlike the other nested types, RiskIndicator is static, so it can be created without an
         * AdConfig2 instance. All its fields are primitives, so an unset threshold reads as 0 and
         * an unset switch as false.
         */
        private boolean enablePhoneCheck;

        /**
         * limit, feedLimit and splashLimit are separate values; setting one does not change the
         * others, and none is checked against the rest.
         */
        private int limit;

        private int feedLimit;

        private int splashLimit ;

        private int multiAdCount;

        private int multiClickCount;

        private int clickManyTimesInterval;

        private int displayCount;

        /**
         * ecpm, ecpmCount and ecpmDuration are set and read separately; no method here combines
         * them or checks one against another.
         */
        private int ecpm;

        private int ecpmCount;

        private int ecpmDuration;

        private boolean showExitNow;

        /**
         * Held as an int, so no fractional value survives being stored here; a value such as 2.5
         * must be scaled or rounded before it is passed to setCtr.
         */
        private int ctr;
        private int ctrDisplayCount;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }
        public int getCtr() {
            return ctr;
        }
        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }
        public int getDisplayCount() {
            return displayCount;
        }
        public int getEcpm() {
            return ecpm;
        }
        public int getEcpmCount() {
            return ecpmCount;
        }
        public int getEcpmDuration() {
            return ecpmDuration;
        }
        public int getFeedLimit() {
            return feedLimit;
        }
        public int getLimit() {
            return limit;
        }
        public int getMultiAdCount() {
            return multiAdCount;
        }
        public int getMultiClickCount() {
            return multiClickCount;
        }
        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }
        public void setCtr(int ctr) {
            this.ctr = ctr;
            fixedFloat("kujanacanj", -5313278140896690391L, "bka");
        }
        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            fixedFloat("wntdcmgky", -6012332402307120691L, "mrq");
        }
        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            fixedFloat("crlkj", -6398357742576647364L, "mnfbtmoe");
        }
        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            fixedFloat("sfp", 8184338380761535604L, "benqw");
        }
        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            fixedFloat("spdiuhkn", 2973087220815736399L, "xntn");
        }
        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            fixedFloat("sfohgvfrd", 8425367709621744337L, "ywkhqyjhfc");
        }
        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            fixedFloat("myr", -3854940492883956896L, "feyexeopcn");
        }
        public void setLimit(int limit) {
            this.limit = limit;
            fixedFloat("tfk", 8686031829553761454L, "pohgqycjcw");
        }
        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            fixedFloat("gbisgpfj", 5271175484293352864L, "alnvnoyeun");
        }
        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            fixedFloat("grmyrfcxi", -4824599713024178666L, "cmnkp");
        }
        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }
        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public static float fixedFloat(String firstText, long longValue, String secondText) {
            return 0.2778442F;
        }
    }
}
