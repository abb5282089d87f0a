/*
 * Collects the fields of one ad action event through chained setters and sends them as an
 * AdActionPayload through SecurityChecker.getApi().submit. A builder starts from create(), or from
 * create(AdParams, int, AdInfo2), which also stamps the start time, type, code id and platform.
 * report() sends a given method name at most once per method-name list. clone() copies every field
 * but shares that list, so a clone and its source suppress each other's repeats.
 */
package ad.reward.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.adreport.payload.AdActionPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.SecurityChecker;

import app.device2.GsonUtil;

public class ReportBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    private String paramValue;
    private String platform;
    private boolean playAgain;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;
    /**
     * Starts as a fresh ArrayList per builder; methodList replaces it with the caller's list,
     * which is how several builders share one set of already reported names.
     */
    private List<String> methodNameList = new ArrayList();

    private ReportBuilder() {
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so names added by report() show up in every
     * builder holding it.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public ReportBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    /**
     * Adds the method name before building the payload, so if the submit fails the name still
     * counts as sent and a later call with the same name does nothing; with the default ArrayList
     * a null name is recorded too, so only the first null-named call is sent.
     */
    public void report() {
        try {
            // Each method name is reported only once per shared list
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            this.methodNameList.add(this.methodName);
            AdActionPayload adActionPayload = new AdActionPayload();
            adActionPayload.setCodeId(this.codeId);
            adActionPayload.setActionId(this.actionId);
            adActionPayload.setTaskId(this.taskId);
            adActionPayload.setClassName(this.className);
            adActionPayload.setMethodName(this.methodName);
            // A paramValue that GsonUtil.isBlank judges blank is sent as an empty string rather
            // than as null.
            adActionPayload.setParamValue(GsonUtil.isBlank(this.paramValue) ? "" : this.paramValue);
            adActionPayload.setReturnValue(this.returnValue);
            adActionPayload.setCode(this.code);
            adActionPayload.setPlatform(this.platform);
            adActionPayload.setExtValue(this.extValue);
            adActionPayload.setSource(this.source);
            // ecpm and requestId are set on the payload only when non-empty, so a null or empty
            // value leaves the payload's own default in place.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adActionPayload.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                adActionPayload.setRequestId(this.requestId);
            }
            adActionPayload.setLoadSecond(this.loadSecond);
            adActionPayload.setCollectInfo(this.collectInfo);
            adActionPayload.setPlayAgain(this.playAgain);
            SecurityChecker.getApi().submit(adActionPayload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Copies the action id, task id and ad code from adParams and takes beginTime from
     * SystemClock.uptimeMillis, which counts milliseconds since boot and pauses in deep sleep, so
     * it only suits measuring durations on this device. A null adInfo2 leaves codeId and platform
     * null.
     */
    public static ReportBuilder create(AdParams adParams, int type, AdInfo2 adInfo2) {
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.actionId = adParams.getActionId();
        reportBuilder.taskId = adParams.getTaskId();
        reportBuilder.code = adParams.getAdCode();
        reportBuilder.type = type;
        reportBuilder.beginTime = SystemClock.uptimeMillis();
        if (adInfo2 != null) {
            reportBuilder.codeId = adInfo2.getAdId();
            reportBuilder.platform = adInfo2.getChannel();
        }
        return reportBuilder;
    }

    @Override
    public ReportBuilder clone() {
        // type and beginTime have no chained setter, so they are copied directly after the chain;
        // collectInfo and methodNameList are passed by reference, so the copy and the source share
        // the same map and list.
        ReportBuilder copy = create().codeId(this.codeId).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList).collectInfo(this.collectInfo).playAgain(this.playAgain).loadSecond(this.loadSecond).source(this.source);
        copy.beginTime = this.beginTime;
        copy.type = this.type;
        return copy;
    }
}
