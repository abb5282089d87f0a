/*
 * Loads the daily withdrawal list from a POST endpoint, keeps the latest result, and opens a
 * withdrawal dialog activity with it once loading succeeds. requestDialog and
 * requestDialogWithListener both go through loadWithdrawList. The first shows the dialog or toasts
 * the error, while the second registers a listener that hears of failures through notifyListeners
 * and is then dropped. Ad rules are read once from an asset JSON file, and a Boolean LiveData lets
 * lifecycle owners observe a state that callers may set from any thread.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.callback3.ResultListener;

import app.config.StringDecryptor;

import app.pub.ApiClient;
import app.pub.PubService;

import app.sysutil.FileUtils;
import app.sysutil.LazyValue;
import app.sysutil.RequestBuilder;
import app.sysutil.ToastHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class DayWithdrawManager {
    /**
     * Pending listeners; notifyListeners calls each once and then removes it.
     */
    private final List<ResultListener> listeners;
    /**
     * Last loaded list, sent to the dialog as an intent extra. It is reset to null on a request
     * error or on empty or out-of-range data.
     */
    private DayWithdrawListModel withdrawList;
    private MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    /**
     * Supplies the instance returned by getInstance; its create builds a new manager.
     */
    private static final LazyValue<DayWithdrawManager> factory = new LazyValue<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };
    /**
     * Filled by the first getAdRule call and non-null after it.
     */
    private AdRule adRule;

    public DayWithdrawManager() {
        listeners = new ArrayList<>();
    }

    /**
     * @Description: 提现数据加载回调
     * @param: success 是否加载成功
     * @param: errorCode 错误码
     * @param: message 返回信息
     */
    private void onAdLoaded(Context context, boolean success, int errorCode, String message) {
        // Used by requestDialogWithListener. Success opens the dialog without notifying listeners,
        // and failure passes the code and message to every registered listener.
        if (success) {
            //加载成功
            showDialog(context);
        } else {
            notifyListeners(errorCode, message);
        }
    }


    public static DayWithdrawManager getInstance() {
        return factory.get();
    }

    /**
     * Used by requestDialog. Success opens the dialog, and failure only shows the message as a
     * toast.
     */
    private void onAdLoadResult(Context context, boolean success, int errorCode, String message) {
        if (success) {
            showDialog(context);
        } else {
            ToastHelper.showToast(message);
        }
    }

    private void showDialog(Context context) {
        boolean showActivity = false;
        // From an Activity the dialog joins the caller's task. Unless the rule from the shared
        // instance sets ignoreDayWithdrawNewFeed, the callback service's deleteVideo runs first.
        if (context instanceof Activity) {
            showActivity = true;
            if (!DayWithdrawManager.getInstance().getAdRule().ignoreDayWithdrawNewFeed) {
                PubService.getCallbackService().deleteVideo((Activity) context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawList);
        // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it.
        if (!showActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Posts the request and reports through listener.onResult, and a null listener skips the
     * request entirely. With showDialog true any usable list counts as success, otherwise only
     * when today's entry has state 3. Failure codes are -3 for a request error, -4 for an empty
     * list or a currentDay past the list, and -5 for an unready entry, with its state appended to
     * the message.
     */
    public void loadWithdrawList(boolean showDialog, ResultListener listener) {
        if (listener == null) {
            return;
        }
        //获取今日提现数据
        RequestBuilder.createPost(PubService.getUiService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new ApiClient.ResponseCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel dayWithdrawListModel) {
                        // Stored before the checks, so the -5 case keeps the list while the -4
                        // case clears it.
                        withdrawList = dayWithdrawListModel;
                        // currentDay is 1-based. With 5 entries and currentDay 5, index 4 is read,
                        // while currentDay 6 goes to the -4 branch.
                        if (dayWithdrawListModel != null && dayWithdrawListModel.list != null && !dayWithdrawListModel.list.isEmpty() && dayWithdrawListModel.currentDay <= dayWithdrawListModel.list.size()) {
                            //当日提现项的状态
                            int isHave = dayWithdrawListModel.list.get(dayWithdrawListModel.currentDay - 1).alipayEveryDayWithdrawEnum;
                            // For example, showDialog false with state 2 gives false, -5 and a
                            // message with 2 appended.
                            if (showDialog || isHave == 3) {
                                //获取数据成功
                                listener.onResult(true, 0, null);
                            } else {
                                listener.onResult(false, -5, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isHave);
                            }
                        } else {
                            //数据为空或当前天数越界
                            withdrawList = null;
                            listener.onResult(false, -4, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        withdrawList = null;
                        listener.onResult(false, -3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    /**
     * Observers are bound to the owner's lifecycle, and unobserve removes all of that owner's
     * observers.
     */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
    }

    public AdRule getAdRule() {
        // The asset is read only while no rule is cached. If parsing yields null, a default AdRule
        // is stored so the result is never null.
        if (adRule == null) {
            //读取json文件
            String adRuleStr = FileUtils.readAssetText(PubService.getInstance().getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adRule = QfqStringUtil.fromJson(adRuleStr, AdRule.class);
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }

    /**
     * @Description: 增加监听
     * @param: listener 监听回调
     */
    public void addListener(ResultListener listener) {
        if (listener == null) {
            return;
        }

        // Duplicates by equals are skipped, so a listener is called at most once per
        // notifyListeners.
        if (listeners.contains(listener)) {
            return;
        }
        getClass().getSimpleName();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    /**
     * @Description: 展示弹窗
     * @param: context 上下文
     * @param: listener 监听回调
     */
    public void requestDialogWithListener(Context context, ResultListener listener) {
        // The listener is registered before loading starts, so it is present when a failure is
        // broadcast. After a success it stays registered until a later failure.
        if (listener != null) {
            addListener(listener);
        }
        //加载提现数据
        loadWithdrawList(false, (success, errorCode, message) ->
                onAdLoaded(context, success, errorCode, message));
    }

    /**
     * @Description: 展示弹窗
     * @param: context 上下文
     */
    public void requestDialog(Context context) {
        //加载提现数据
        loadWithdrawList(true, (success, errorCode, message) ->
                onAdLoadResult(context, success, errorCode, message));
    }

    /**
     * @Description: 加载完成，通知监听
     */
    public void notifyListeners(int errorCode, String message) {
        // Each listener is removed through the iterator right after its call, so the list ends
        // empty. The success flag is true only for errorCode 1, so the failure codes -3, -4 and -5
        // report false.
        Iterator<ResultListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ResultListener listener = iterator.next();
            listener.onResult(errorCode == 1, errorCode, message);
            iterator.remove();
        }
    }

    /**
     * unregister the observers of the given owner.
     */
    public void unobserve(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
    }

    public void setLiveValue(boolean value) {
        // setValue works only on the main thread, so other threads use postValue, which delivers
        // later on that thread. When several posts land before delivery, only the last value is
        // kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(value);
        } else {
            stateLiveData.postValue(value);
        }
    }
}
