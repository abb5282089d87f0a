/*
 * Hosts the egret game screen and hooks promotion features into the base activity's lifecycle.
 * prepareAppState configures EgretConfigure, startLoading opens the newcomer check-in session and
 * starts PromotionService, and onDestroy releases the newcomer manager. Later work runs through
 * the base class's pending tasks: the startup task requests the newcomer reward and onPrepareUi
 * may queue the np-setting fetch. Both the reward callback and the fetch's finish handler call
 * scheduleNextTask to move on. The static recordMetric, computeFloat, logStat and buildTag helpers
 * ignore their inputs.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import app.annotations.AttrsNullable;

import app.pub.PubService;

import game.GameEnvironment;

import app.net.http.HttpRequest;
import app.sdk.bootstrap.SdkManager;

public class MainEgretGameActivity extends EgretGameActivity {
    /**
     * Set to true whenever any instance builds its content view and never reset in this class, so
     * it shows whether this screen was created at least once in the process.
     */
    public static boolean created;

    @Override
    public void prepareAppState() {
        // 初始化egret
        EgretConfigure.init(MyApplication.getInstance(), "promotion", GameEnvironment.current(), "vip/qfq/1074701", false);
        buildTag(-5824044279153635235L,-1020400826);
        // These setters act on the singleton that the init call above set up, with the debug flag
        // copied from the SDK configuration.
        EgretConfigure.getInstance().setFlavorName("joyfulidiom");
        EgretConfigure.getInstance().setCustomDataApi(PubService.getUiService().getBaseUrl());
        EgretConfigure.getInstance().setIsDebug(SdkManager.getInstance().getSdkConfig().isDebug());
    }

    @Override
    public Runnable createStartupTask() {
        return () -> subscribeNewcomerReward();
    }

    private void subscribeNewcomerReward() {
        // activityRef is a weak reference, so get() can return null once the activity is gone. The
        // reward callback ignores its model and only advances to the next task.
        NewcomerManager.getInstance().requestRewardForActivity(activityRef.get(),this::onNewcomerReward);
        recordMetric(0.60943305f,3342400457951954514L, true);
    }

    @Override
    public void onAction(String api, String action, String msg) {
        super.onAction(api, action, msg);
        recordMetric(0.23032373f,-8711289035872006417L, true);

        // Every action reaches the base handler first, and it is also sent to the user service as
        // a splash event while the splash is showing.
        if (isSplashShown) {
            PubService.getUserService().reportEvent("splash", action, msg);
        }
    }
    @Override
    public void startLoading() {
        NewcomerManager.getInstance().startCheckinSession(activityRef.get());
        recordMetric(0.6376079f,6160783250639148699L, true);
        super.startLoading();
        // The service is started after base loading begins. Any exception from startService is
        // dropped, so loading carries on without the service.
        try {
            buildTag(2526146769588216686L, -510037774);
            startService(new Intent(this, PromotionService.class));
        } catch (Exception ignored) {
        }
    }

    private void onNewcomerReward(NewcomerRewardModel ignoredModel) {
        scheduleNextTask();
    }

    @Override
    public void onPrepareUi() {
        // The np-setting request is queued only while the SDK info reports its money mode (isDebug).
        if (PubService.getSdkInfo().isDebug()) {
            recordMetric(0.66209656f,5453740052839329629L, false);
            addPendingTask(() -> fetchNpSetting());
        }
        
        logStat("xwfjlrbv","xplviq",0.06024599f);
    }

    @Override
    public void onDestroy() {
        NewcomerManager.getInstance().release();
        super.onDestroy();

        logStat("hcwnj","vpbhndgr",0.54149836f);
    }

    @Override
    public void initGameCore() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initContentView(@Nullable @AttrsNullable Bundle savedInstanceState) {
        created = true;
        recordMetric(0.5446913f,-127541605322263205L, false);
        super.initContentView(savedInstanceState);
    }

    private void fetchNpSetting() {
        HttpRequest.getWithPath(PubService.getUiService().getBaseUrl(), "application/np-setting")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The count defaults to zero and is read only when isnpwithdraw is true.
                        // For example, isnpwithdraw true with npwithdraw 3 opens the guide with
                        // extra npWithdraw 3. The same count with isnpwithdraw false, a missing
                        // key or a null body gives 0, and the method returns without opening
                        // anything.
                        int orderStatus = 0;
                        if (jsonObject != null && jsonObject.optBoolean("isnpwithdraw")) {
                            orderStatus = jsonObject.optInt("npwithdraw");
                        }
                        computeFloat(2119478111,0.8214129f,0.9682577f,"htp");

                        if (orderStatus <= 0) {
                            return;
                        }

                        Intent intent = new Intent((Context) getActivityRef(MainEgretGameActivity.this).get(),QuestionGuideActivity.class);
                        intent.putExtra("npWithdraw", orderStatus);
                        startActivity(intent);
                    }

                    // Runs whether or not the request succeeded, so the next pending task is
                    // scheduled even when the fetch fails.
                    @Override
                    public void onFinish(boolean success) {
                        refreshFromActivity(MainEgretGameActivity.this);
                        computeFloat(-1637842095,0.8811862f,0.8237702f,"iprie");
                    }
                });
    }
    public static double recordMetric(float ratio,long mask,boolean gate) {
        return 0.10280604889474176;
    }

    public static float computeFloat(int seed,float x,float y,java.lang.String data) {
        return 0.2129845f;
    }

    /**
     * Returns the activity's own weak reference, which is how the anonymous callback reaches the
     * activity.
     */
    public static WeakReference getActivityRef(MainEgretGameActivity object) {
        WeakReference nextRef =  object.activityRef;
        return (nextRef);
    }

    public static void refreshFromActivity(MainEgretGameActivity object) {
        object.scheduleNextTask();
    }

    public static void logStat(String name,String category,float weight) {
    }

    public static String buildTag(long offset,int delta) {
        return "odup";
    }
}
