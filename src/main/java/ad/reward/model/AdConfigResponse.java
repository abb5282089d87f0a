/*
 * Holds a parsed ad-configuration response as plain data: one AdConfigModel, reached through
 * getModel, whose lists and nested objects carry per-position, per-priority and per-platform
 * settings. PositionBean nests an Originalities and a PriorityBean, and AdConfigModel nests lists
 * of PositionBean, PriorityBean and PlatformBean plus two UnitedEnable objects, so the data forms
 * a tree rooted at the model. Every nested object is stored by reference, so changes made through
 * one getter are seen by every holder of that object. Each setter stores its argument without
 * checks; the static helpers some setters call return fixed values and change no field.
 */
package ad.reward.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type whose only state is the model field; BaseResponse supplies the rest of the
 * response contract.
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * Root of the configuration tree. No method in this class assigns it, so getModel returns null
     * until it is filled from outside these methods.
     */
    private AdConfigModel model;

    /**
     * Gives the same int for every argument, so callers cannot use it to tell inputs apart.
     */
    public static int fixedStatus(double value) {
        return -774299584;
    }

    /**
     * Returns the stored reference itself, so edits made to the returned model change this
     * response's state directly.
     */
    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner (non-static) class, so an instance needs an enclosing AdConfigResponse, as in
     * response.new UnitedEnable(). Holds seven int switches and one String, each defaulting to 0
     * or null until its setter runs. AdConfigModel keeps two of these, under top_unEnable and
     * csj_unEnable.
     */
    public class UnitedEnable {

        /**
         * Switches are plain ints, not booleans; any int is accepted, and nothing here maps values
         * to meanings, so readers must agree on the encoding.
         */
        private int splashEnable;
        private int fullscreenEnable;
        private int rewardEnable;
        private int feedEnable;
        private int interactionfullEnable;
        private int interactionEnable;
        /**
         * The only non-int setting in this class; stays null until set.
         */
        private String splashBottomCode;
        private int bannerEnable;

        /**
         * Answers true on every call; it reads no field, so setting rewardEnable to any value does
         * not change its answer.
         */
        public static boolean allowReward() {
            return true;
        }

        /**
         * Returns the same double whatever the id, state, flag and mode passed; it reads and
         * writes no field.
         */
        public static double recordToggle(long id, int state, boolean enabled, String mode) {
            return 0.008449528798750716;
        }

        /**
         * Always returns false and touches no state, whatever arguments are given.
         */
        public static boolean recordFlag(float level, String mode, long id, float value) {
            return false;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Stores the value first; the recordToggle call that follows neither reads nor alters any
         * field, and its result is dropped, so the stored int is the setter's whole effect.
         */
        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            recordToggle(-7462555489636118330L, -442143097, true, "ioudkdnky");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        /**
         * As with the other setters here, the helper call after the assignment leaves every field
         * as it was.
         */
        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            recordFlag(0.072260916F, "vqxn", 559143112968210534L, 0.73572177F);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        /**
         * allowReward is called only for its return value, which is dropped, so this setter
         * behaves like a plain assignment.
         */
        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            allowReward();
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            recordFlag(0.60623294F, "xheewh", -1344502950654804749L, 0.9717665F);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        /**
         * Plain assignment with no helper call; negative or out-of-range values are kept as given.
         */
        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            recordToggle(-8828542910037573091L, -223351335, true, "byxy");
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        /**
         * Accepts null or empty strings unchanged; the recordFlag call after it has no effect on
         * the field.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            recordFlag(0.65414476F, "lavmxkci", 2065124895204370253L, 0.5834852F);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        /**
         * Same order as the other setters: assign, then a helper call whose result is unused.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            recordToggle(-5573146668799069518L, -599905630, false, "derwbqo");
        }
    }


    /**
     * Inner class holding seven pairs of ints, one value and one matching Style value per key
     * (csj, dk, gdt, ks, official, ow, to). It needs an enclosing AdConfigResponse instance, and
     * PositionBean refers to one through its originalities field.
     */
    public class Originalities {

        /**
         * Each key's value and its Style companion are set independently; nothing keeps a pair
         * consistent.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Returns one fixed long on every call and reads no field.
         */
        public static long defaultStamp() {
            return 540680223833644398L;
        }

        /**
         * The result is the same int for any base and factor, so it carries no information about
         * its inputs.
         */
        public static int calcRatio(double base, float factor) {
            return -1438986751;
        }

        public int getCsj() {
            return csj;
        }

        /**
         * Assign, then call defaultStamp; the call returns a constant that is dropped, so only csj
         * changes.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            defaultStamp();
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        /**
         * calcRatio's result is discarded here; csjStyle is the only field written.
         */
        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            calcRatio(0.4841315553063019, 0.21713F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            defaultStamp();
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            calcRatio(0.4221232360405359, 0.9940305F);
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * Plain store; gdt and gdtStyle have no helper calls at all.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            defaultStamp();
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            defaultStamp();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            defaultStamp();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            defaultStamp();
        }

        public int getOw() {
            return ow;
        }

        /**
         * Plain store with no helper call; values pass through unchecked.
         */
        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            defaultStamp();
        }

        public int getTo() {
            return to;
        }

        /**
         * The calcRatio call runs after the store and does not touch to or toStyle.
         */
        public void setTo(int to) {
            this.to = to;
            calcRatio(0.9659119643179048, 0.3904611F);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            defaultStamp();
        }
    }


    /**
     * Inner class with one int per key (gdt, ks, csj, official, ow, to, dk), a type int and an int
     * array. AdConfigModel keeps a list of these, and PositionBean keeps one as priority2020, so
     * the same class serves both places.
     */
    public class PriorityBean {

        private int gdt;
        private int ks;
        private int csj;
        private int official;
        private int ow;
        private int to;
        private int dk;
        /**
         * Set through setType; no range is enforced.
         */
        private int type;
        /**
         * Null until set; the array is kept as passed, not copied.
         */
        private int[] newPriority;

        /**
         * Returns true for every combination of arguments and writes nothing.
         */
        public static boolean checkPriority(String value, int id, String name) {
            return true;
        }

        /**
         * Returns true for every input; the id, value, name and offset are not stored.
         */
        public static boolean logPriority(long id, double value, String name, int offset) {
            return true;
        }

        /**
         * Yields the same double on every call.
         */
        public static double priorityWeight() {
            return 0.44383173526899045;
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * The value is stored before checkPriority runs; that call's true result is dropped.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
            checkPriority("crbin", 9777312, "gsykgrqk");
        }

        public int getKs() {
            return ks;
        }

        /**
         * logPriority runs after the assignment and leaves every field unchanged.
         */
        public void setKs(int ks) {
            this.ks = ks;
            logPriority(7998716226668672933L, 0.7636318631379532, "yvptkgoc", 1307318279);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            logPriority(-3960317668248117252L, 0.7570984340085641, "pkgxfk", -873608857);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            checkPriority("kfh", 729739625, "jxcwtvfor");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            checkPriority("aoci", -2073362136, "qlwjac");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            priorityWeight();
        }

        public int getDk() {
            return dk;
        }

        /**
         * Plain assignment with no helper call.
         */
        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            priorityWeight();
        }

        /**
         * Returns the array held in the field, so writing into it changes this bean's data without
         * calling the setter.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array reference: later writes to that array show up through
         * getNewPriority. Null is accepted and simply stored.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityWeight();
        }
    }


    /**
     * Inner class describing one ad position: its code, type and cache int, one String and
     * render-type int per key, a description, nested Originalities and PriorityBean objects, board
     * strings, and two keyed entries with their own int switches. AdConfigModel holds a list of
     * these.
     */
    public class PositionBean {

        /**
         * Identifier of the position; stored unchanged, null allowed.
         */
        private String code;
        private int type;
        /**
         * Plain int set without a helper call; nothing here interprets it.
         */
        private int cache;
        /**
         * Unlike the int gdt in Originalities and PriorityBean, the per-key fields in this class
         * are Strings, paired with a RenderType int for some keys.
         */
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        /**
         * dk has no RenderType companion in this class, unlike gdt, ks, official, ow and csj.
         */
        private String dk;
        private String official;
        private int officialRenderType;
        private String ow;
        private int owRenderType;
        private String csj;
        private int csjRenderType;
        private String desc;
        /**
         * Shared by reference with whoever passed it to setOriginalities.
         */
        private Originalities originalities;
        /**
         * Holds a PriorityBean, the same class AdConfigModel uses in its priority list.
         */
        private PriorityBean priority2020;
        private String boardName;
        private String boardToken;
        /**
         * Field and accessor names keep the underscore form, as with csj_un below.
         */
        private String top_un;
        /**
         * An int here, while AdConfigModel has a field of the same name typed UnitedEnable; the
         * two are not linked.
         */
        private int top_unEnable;
        private String csj_un;
        private int csj_unEnable;

        public String getCode() {
            return code;
        }

        /**
         * markSource returns a constant that is discarded, so the stored code is the only change.
         */
        public void setCode(String code) {
            this.code = code;
            markSource("odbqfltbte");
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            markSource("rwrdqojag");
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            markSource("xvkjuiuet");
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            buildLabel(-540488101, "qta", 1990487825);
        }

        public String getKs() {
            return ks;
        }

        /**
         * refreshBoard has an empty body, so the call after the assignment does nothing.
         */
        public void setKs(String ks) {
            this.ks = ks;
            refreshBoard();
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            buildLabel(-63629080, "wcej", 1986388630);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            refreshBoard();
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            markSource("rbcl");
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            refreshBoard();
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        /**
         * buildToken returns a fixed String that is dropped; ow's render type is the only field
         * that changes.
         */
        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            buildToken(-1185294739, 0.7334852F, 0.22174793F, -8821883124746310094L);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            refreshBoard();
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            buildLabel(-2048212924, "hqffwu", 905020949);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stores the reference as given; null is accepted, and later edits to the passed object
         * are visible through getOriginalities.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            refreshBoard();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * The buildLabel call yields a constant String that is thrown away.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            buildLabel(-1509503409, "rae", 1480756884);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        /**
         * boardToken is stored even when null; the following refreshBoard call has no body.
         */
        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            refreshBoard();
        }

        public String getTop_un() {
            return top_un;
        }

        /**
         * computeTopScore returns a fixed int and writes nothing, so only top_un changes.
         */
        public void setTop_un(String top_un) {
            this.top_un = top_un;
            computeTopScore(-5802520242859567839L, "eignoimsmu", -1154027564, -149062996);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            markSource("xfvdeu");
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            markSource("wdvqiqwrbt");
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        /**
         * Returns the same String whatever code, name and offset are passed.
         */
        public static String buildLabel(int code, String name, int offset) {
            return "mdhaekbi";
        }

        /**
         * Gives one fixed int for every value, including null.
         */
        public static int markSource(String value) {
            return 2002083342;
        }

        /**
         * Returns a fixed String for any arguments.
         */
        public static String buildToken(int code, float scale, float radius, long id) {
            return "kldh";
        }

        /**
         * Returns the same int regardless of id, value, state or code.
         */
        public static int computeTopScore(long id, String value, int state, int code) {
            return 1576013653;
        }

        /**
         * Empty body: calls to it have no effect.
         */
        public static void refreshBoard() {
        }
    }

    /**
     * Unlike the other nested types, this class is static, so it can be built without an
     * AdConfigResponse instance. It holds an appKey, channel and id plus one String and one
     * render-type int for each ad format (splash, banner, feed, fullscreen, interaction, reward,
     * interactionfull).
     */
    public static class PlatformBean {

        /**
         * Stays null until setAppKey runs; no format or length is checked.
         */
        private String appKey;
        private String channel;
        private String id;
        private String splash;
        private int splashRenderType;
        private String banner;
        private int bannerRenderType;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String interaction;
        private int interactionRenderType;
        private String reward;
        private int rewardRenderType;
        private String interactionfull;
        private int interactionfullRenderType;

        /**
         * Returns one fixed int for any factor.
         */
        public static int scoreRender(double factor) {
            return 1180694349;
        }

        /**
         * Gives the same int for every combination of the four arguments.
         */
        public static int mergeRender(long id, long offset, int code, int value) {
            return 1269819205;
        }

        /**
         * Returns a fixed double; source, value and offset are not read.
         */
        public static double measureChannel(boolean source, String value, String offset) {
            return 0.3652508461911962;
        }

        public String getAppKey() {
            return appKey;
        }

        /**
         * Assignment comes first; mergeRender's return value is dropped.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            mergeRender(-8111343337332780184L, -971261896778106606L, 974612037, -1160854850);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            measureChannel(false, "vyr", "lhn");
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            scoreRender(0.3321568851807245);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            scoreRender(0.8950488804361296);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            mergeRender(-8170170943822754462L, -3829945142857895011L, -1796562856, -1874853638);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            measureChannel(false, "daacyebikv", "gyknxww");
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        /**
         * Plain store; bannerRenderType is never passed to any helper.
         */
        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            scoreRender(0.9165327486455406);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        /**
         * measureChannel is called for its return value alone, which is dropped, so only
         * fullscreen changes.
         */
        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            measureChannel(false, "npddbfx", "ycnr");
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            measureChannel(true, "wmervr", "nmvdxuuouf");
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            scoreRender(0.8641891885780675);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            scoreRender(0.4147521726461776);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            mergeRender(817241775048248701L, -5886768833220022866L, -1293336287, 2062846816);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        /**
         * Plain store, no helper call.
         */
        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            measureChannel(true, "vpf", "pugyrayj");
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            scoreRender(0.2731159100903302);
        }
    }


    /**
     * Inner class at the root of the tree returned by getModel. It needs an enclosing
     * AdConfigResponse instance, as in response.new AdConfigModel(). It collects scalar settings,
     * the position, priority and platform lists, a String map, an AdConfig2 template and two
     * UnitedEnable objects.
     */
    public class AdConfigModel {
        private int switchTo;
        private int turn;
        private String ft;
        private String ftSign;
        private String aft;
        private int off;
        private int day;
        /**
         * The three lists are stored as the caller's own List objects, so adding to or removing
         * from them afterwards changes this model.
         */
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;
        private String channel;
        private String aid;
        private String captchaUrl;
        private int appId;
        private String backupField;
        private String presetAdUrl;
        private String presetAdMd5;
        private int isForceWaterfall;
        private long register_time;
        private String platform_str;
        /**
         * Boxed Integer, so it can be null; assigning getAdPositionType() to an int throws
         * NullPointerException in that case.
         */
        private Integer adPositionType;
        private int adPopConfirm;
        private String barrel;
        private int ritValue;
        /**
         * Kept as the caller's map; null is allowed and nothing is copied.
         */
        private Map<String, String> dimension;
        private AdConfig2 template;
        private String csite;
        private int adTurn;
        private String ab_test_groups;
        private String activity_platform;
        /**
         * UnitedEnable objects here, while PositionBean uses int fields with the same names.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;

        /**
         * Returns one fixed float for any value and offset, and sets no flag or field.
         */
        public static float markDirty(double value, long offset) {
            return 0.96544635F;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            markDirty(0.5131205071214158, 942201291513542925L);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            markDirty(0.15017059827574397, 3285024102089842481L);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Keeps the given UnitedEnable reference; edits made to that object later are seen here.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            markDirty(0.6959959249496906, -6798462378305065415L);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            markDirty(0.08320438230057858, -486754067764997297L);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            markDirty(0.516046454001526, 6672378893059719478L);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            markDirty(0.5820771212619317, 859031000179333084L);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * The map reference is stored directly, so later changes to it show through getDimension.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            markDirty(0.9466833891101832, 6098387466015691579L);
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        /**
         * markDirty's result is unused; the template reference is the only thing stored.
         */
        public void setTemplate(AdConfig2 template) {
            this.template = template;
            markDirty(0.6035587126293378, 8941234761586277490L);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            markDirty(0.535400312854903, -2403499789198899400L);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            markDirty(0.7563109272671089, 6411067912901758984L);
        }

        /**
         * May return null; see the field's note on unboxing.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, unlike the int fields.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * A long with no unit or range check; stored as given.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Stored as an int; nothing here maps its values to meanings.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            markDirty(0.15951976693864656, -8339203929003099511L);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            markDirty(0.1643529409154446, -8726713848979346733L);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            markDirty(0.1999246264588973, 1661471642542127666L);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            markDirty(0.9330984687962386, -6713146369225858418L);
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            markDirty(0.23904557318393604, 5732448928584098239L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            markDirty(0.44371212943965455, 4117380282546712196L);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            markDirty(0.797950357169369, -3748728126377007011L);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            markDirty(0.5730816544223098, -4509852921202415342L);
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            markDirty(0.43843695586125886, 4109174924592955524L);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            markDirty(0.32460100421807947, 65707114751120224L);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            markDirty(0.3482207915335649, 8219758942840909017L);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            markDirty(0.13805502709310724, -2525893108145711287L);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * markDirty runs after the list is stored; it leaves the list and every other field as
         * they were.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            markDirty(0.41398427490492895, 6238419498655459093L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Plain store; the list is neither copied nor checked for null entries.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * The platform list is stored as given, and the markDirty call that follows changes
         * nothing.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            markDirty(0.9971351225966046, -8883458094196948904L);
        }
    }
}
