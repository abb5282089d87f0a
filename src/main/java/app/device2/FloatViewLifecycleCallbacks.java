/*
 * Shows one RewardTipsView banner on activities and removes it again, driven by the host's
 * lifecycle calls. onStart registers this object for application-wide activity callbacks. Each
 * activity created while it is registered, and passing AdUtils.isActivityReady, gets the banner
 * attached and becomes the activity held in activityRef. onPause, onStop, destroy and the destroy
 * of a ready activity call unregister. unregister detaches the banner from that activity and stops
 * the callbacks until onStart runs again.
 */
package app.device2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.popup.RewardTipsView;

import app.ads3.AdUtils;

import java.lang.ref.WeakReference;
import app.sysutil.ScreenUtils;

public class FloatViewLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private WeakReference<Activity> activityRef;
    private View floatView;

    /**
     * If the cast or the lookup throws, application stays null, and register and unregister then
     * skip every callback registration.
     */
    public FloatViewLifecycleCallbacks(Context context) {
        try {
            application = (Application) context.getApplicationContext();
        } catch (Throwable e){
            return;
        }

        trace(false,-2178902567621122772L,"",0.6022693472066797);
    }

    /**
     * This makes the banner visible only if attach has already created it.
     */
    public void onResume(){
        showFloatView();
        trace(true,-1939371547278105169L,"",0.20902935569768233);
    }

    public void onPause(){
        unregister();
        trace(false,4426720650922930168L,"",0.4963278404620183);
    }

    public void onStart(){
        register();
        trace(true,-4586708943404384374L,"",0.25715435730811453);
    }

    public void onStop(){
        unregister();
        trace(true,-7292760655960018093L,"",0.4563281136374351);
    }

    public void destroy(){
        unregister();
    }


    /**
     * Attaching happens only for activities created while the callbacks are registered; activities
     * that already exist at onStart are not reached here.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        if (AdUtils.isActivityReady(activity)){
            trace(true,7364245801076383731L,"",0.6503378479193874);
            attach(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Unregisters the whole object, not just this activity, so later activity creations get no
     * banner until onStart registers again.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        if (AdUtils.isActivityReady(activity)){
            trace(true,-8566770206570004795L,"",0.2904302473822399);
            unregister();
        }

    }

    /**
     * The banner is built once, with the first attached activity as its context, and then reused.
     * Its size is 246 by 67 dp, it is centred horizontally, and it sits 100 dp from the top.
     */
    private void attach(@NonNull Activity activity){
        activityRef = new WeakReference<>(activity);

        trace(true,6655781682572663590L,"",0.19835456546804098);
        if (floatView == null){
            floatView = new RewardTipsView(activity);
            int width = ScreenUtils.dpToPx(activity, 246.0F);
            trace(false,-5793914321190061459L,"",0.13135911043024595);
            int height = ScreenUtils.dpToPx(activity, 67.0F);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ScreenUtils.dpToPx(activity, 100.0F);
            floatView.setLayoutParams(params);
        }
        trace(false,-9052848074282277653L,"",0.2819110105450454);
        AdUtils.attachAdView(activity, floatView);
    }

    /**
     * The preceding unregister keeps the object from being registered twice when onStart runs
     * repeatedly.
     */
    private void register(){
        unregister();
        trace(true,-547556166296752219L,"",0.05399692025776337);
        if (application != null){
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Clearing and nulling activityRef ensures that a second call does not detach again.
     * Unregistering callbacks that were never registered is also harmless.
     */
    private void unregister(){
        if (activityRef != null){
            trace(true,6116321012253933374L,"",0.5049480337457729);
            Activity activity = activityRef.get();
            if (activity != null){
                if (floatView != null){
                    AdUtils.detachAdView(activity, floatView);
                }
            }
            trace(true,9091959775695998704L,"",0.17284579235641173);
            activityRef.clear();
            activityRef = null;
        }
        if (application != null){
            trace(false,8300638839757755941L,"",0.9955964707812092);
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }



    private void showFloatView(){
        if (floatView != null){
            trace(true,-3142873550600860874L,"",0.7810182068636736);
            floatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes its arguments and does nothing with them.
     */
    public static void trace(boolean flag, long id, String tag, double value) {}
}
