package settings;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.checkin.CoinTextHelper;
import app.codec.StringDecryptor;
import app.net.http.HttpRequest;
import app.sysutil.ToastHelper;
import app.ui.UpdateDialog;
import app.update.model.UpdateInfo;

/**
 * The app-update check the pages ask for: it asks the app's server for an update and, when the
 * answer offers an APK, shows UpdateDialog over the page that asked.
 */
public class AppSettingsHelper {

    private static final AppSettingsHelper INSTANCE = new AppSettingsHelper();

    public static AppSettingsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param showTip whether the user is told when there is no update
     */
    public void checkForUpdate(Activity activity, boolean showTip) {
        if (activity == null) {
            return;
        }
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .enqueue(new HttpRequest.JsonCallback<UpdateInfo>(UpdateInfo.class) {
                    @Override
                    public void onSuccess(UpdateInfo updateInfo) {
                        showUpdate(activityRef.get(), updateInfo, showTip);
                    }
                });
    }

    private void showUpdate(Activity activity, UpdateInfo updateInfo, boolean showTip) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (updateInfo != null && !TextUtils.isEmpty(updateInfo.getApk())) {
            new UpdateDialog(activity, updateInfo).show();
        } else if (showTip) {
            ToastHelper.showToast(activity, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }
}
