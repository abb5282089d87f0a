/*
 * Fetches the check-in configuration over HTTP, caches it in statusLiveData, and picks from it
 * what to show: a dialog loaded through PopupManager, a newcomer reward screen, a preloaded
 * check-in interstitial or the check-in screen. Network, popup and screen work happens only when
 * FeatureFlags.isSilentMode() is true. requestStatus fetches and routes, refreshStatus reuses the
 * cached config through handleStatus, and checkAndPrompt reads only MMKV booleans. lastPromptTime
 * is read by requestStatus and handleStatus but written only by requestStatus, so the newcomer
 * screen opens at most once per ten minutes.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.codec.StringDecryptor;
import app.core.main.ui.CheckInActivity;
import app.core.main.ui.NewcomerRewardActivity;
import app.net.http.HttpRequest;
import app.reward.model.CheckinConfig;
import app.util4.FeatureFlags;
import app.util4.PopupManager;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinController {
	/**
	 * Replacement for NewcomerRewardActivity as the newcomer screen; while null, which is its
	 * initial value, requestStatus uses the default class.
	 */
	private Class<? extends Activity> loginActivity;
	/**
	 * Last parsed config; refreshStatus treats a non-null value as a cache and skips the network.
	 */
	public MutableLiveData<CheckinConfig> statusLiveData;
	/**
	 * Millis of the last newcomer-screen launch; it starts at 0, so the first ten-minute check
	 * (now - 0 > 600000) passes.
	 */
	private long lastPromptTime;
	private boolean shouldPrompt;
	/**
	 * Replacement for CheckInActivity as the auto-opened check-in screen; null falls back to
	 * CheckInActivity.
	 */
	private Class<? extends Activity> checkinActivity;
	/**
	 * Decoded once here and passed to PopupManager.load on every openDialog call.
	 */
	private final String key;

	public CheckinController() {
		recordEvent(-3016636357365474763L, 0.16988021f, 7733041636508413516L, false);
		statusLiveData = new MutableLiveData<>();
		shouldPrompt = true;
		key = StringDecryptor.decode(new byte[] {}, new byte[] {});
	}

	public static long computeDelay(int value, double number, int value2, float value3) {
		return 3034499723778217909L;
	}

	private void openDialog(Activity activity) {
		PopupManager.load(activity, key);
		computeDelay(-1212628600, 0.9455318052290039d, -1408603677, 0.5087456f);
	}

	/**
	 * Routes a cached or fetched config without updating lastPromptTime, so a newcomer inside the
	 * ten-minute window falls through to the interstitial branch.
	 */
	private void handleStatus(Activity activity, CheckinConfig config) {
		// 10 * 60 * 1000 = 600000 ms; the dialog needs a first status of 1 and more than ten
		// minutes since requestStatus last launched the newcomer screen.
		if (config.getFirstStatus() == 1 && (System.currentTimeMillis() - lastPromptTime > 10 * 60 * 1000)) {
			recordEvent(-3288685866347680256L, 0.21455312f, 4991170284797368516L, false);
			openDialog(activity);
		} else {
			if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
				CheckInActivity.preloadInterstitial(activity);
			}
		}
		recordEvent(1195689301044096717L, 0.17010432f, 8239146401042301786L, true);
	}

	/**
	 * Uses stored flags only, with no config or request; both reads default to true, so with
	 * nothing stored the dialog opens.
	 */
	public void checkAndPrompt(Activity activity) {
		if (FeatureFlags.isSilentMode()) {
			recordEvent(5982252073969495684L, 0.4478975f, -8570195996880414030L, true);
			if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decode(new byte[] {}, new byte[] {}), true)) {
				openDialog(activity);
			} else if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decode(new byte[] {}, new byte[] {}), true)) {
				computeDelay(1748740538, 0.9302492094993393d, 2133863071, 0.6386781f);
				CheckInActivity.preloadInterstitial(activity);
			}
		}
	}

	/**
	 * requestCode goes to startActivityForResult for both the newcomer and the check-in screen.
	 */
	public void requestStatus(Activity activity, int requestCode) {
		// Outside silent mode no request is made and the loading flag is set at once.
		if (!FeatureFlags.isSilentMode()) {
			UserCenterViewModel.getInstance().loading.setValue(true);
			computeDelay(1500520781, 0.6951106836449449d, 1346522356, 0.94146013f);
			return;
		}
		HttpRequest.getWithPath(CoinTextHelper.getCoinSuffixText(),
				StringDecryptor.decode(new byte[] {}, new byte[] {})).enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
			@Override
			public void onError(int errorCode, String errMsg, String responseText) {
				super.onError(errorCode, errMsg, responseText);
				// On failure the cached config is left unchanged and loading is set as when
				// nothing launches.
				UserCenterViewModel.getInstance().loading.setValue(true);
				stubText(true, -3940762495009594427L, 0.4660356f, "");
			}

			@Override
			public void onResponse(JSONObject resp) {
				stubText(false, 6710848097997729452L, 0.2739215f, "");
				JSONObject data = null;
				// The status field must be 0; a missing field reads as -1, data stays null, and
				// only the loading flag is set below.
				if (resp.optInt(StringDecryptor.decode(new byte[] {}, new byte[] {}), -1) == 0) {
					data = resp.optJSONObject(StringDecryptor.decode(new byte[] {}, new byte[] {}));
				}
				StringDecryptor.decode(new byte[] {},
						new byte[] {});
				resp.toString();
				// True once the newcomer screen starts; it then blocks the interstitial preload,
				// the check-in screen and the final loading update.
				boolean willAd = false;
				if (data != null) {
					CheckinConfig checkinConfig = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
					traceEvent(2683587928016640521L, 0.708920584996986d, 7148334784529000995L, 0.11107111f);
					if (checkinConfig != null) {
						statusLiveData.setValue(checkinConfig);
						// The config is cached even when the activity is null or finishing, but
						// nothing is shown then.
						if (activity != null && !activity.isFinishing()) {
							// 新人弹窗优先，成功弹出后不再弹签到相关窗口
							if (checkinConfig.getFirstStatus() == 1) {
								stubText(true, 5182043320686729504L, 0.9605215f, "");
								if (!MMKV.defaultMMKV().decodeBool(StringDecryptor.decode(new byte[] {}, new byte[] {}), true)) {
									MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[] {}, new byte[] {}), true);
								}
								// The dialog opens on every newcomer response; only the screen
								// launch below is throttled.
								openDialog(activity);
								computeScale(6939576196924519575L, -413505711, -729622969);
								// Example: a launch at 12:00 records the time; a response at 12:05
								// skips the launch (300000 ≤ 600000) and leaves willAd false.
								if (System.currentTimeMillis() - lastPromptTime > 10 * 60 * 1000) {
									Intent intent = new Intent(activity, loginActivity == null ? NewcomerRewardActivity.class : loginActivity);
									// 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the screen
									// opens without a transition.
									intent.addFlags(65536);
									activity.startActivityForResult(intent, requestCode);
									stubText(true, -5775577007825030360L, 0.39931595f, "");
									willAd = true;
									lastPromptTime = System.currentTimeMillis();
								}
							} else {
								// 如果非新用户就删除标识
								traceEvent(-7437898451781368295L, 0.5528387750723469d, -3544253281540234101L, 0.9639891f);
								MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[] {}, new byte[] {}), false);
								willAd = false;
							}
							// The stored boolean records whether check-in is open with a count
							// above zero, whatever willAd is; only the preload depends on willAd.
							if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
								if (!willAd) {
									traceEvent(-2317391493396953956L, 0.4202930628016647d, -6832446499191509756L, 0.5339996f);
									CheckInActivity.preloadInterstitial(activity);
								}
								MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
							} else {
							MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
							}
							traceEvent(5890480399730482003L, 0.2672442439838918d, -6197736936495102L, 0.9257452f);
							// Needs auto-popup on, check-in open, a countdown of exactly 0 and a
							// count above zero; a countdown of 5 keeps the screen closed.
							if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
								if (!willAd) {
									Intent intent = new Intent(activity, checkinActivity == null ? CheckInActivity.class : checkinActivity);
									intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
									traceEvent(-9034848524207968281L, 0.06354178965208401d, 1921905983996774975L, 0.8388509f);
									intent.addFlags(65536);
									activity.startActivityForResult(intent, requestCode);
								}
							}
						}
					}
				}
				traceEvent(-1206680445665616238L, 0.5969419166554992d, 5429905867143547204L, 0.035620928f);
				// Only a newcomer launch leaves loading untouched; the check-in screen and the
				// null-data path still set it.
				if (!willAd) {
					UserCenterViewModel.getInstance().loading.setValue(true);
				}
			}

			public static boolean isEnabledFlag(int flag, double value, long number) {
				return true;
			}

			public static double computeScale(long number, int flag, int value) {
				return 0.8441636848416803;
			}

			public static String stubText(boolean flag, long number, float value, String text) {
				return "";
			}

			public static String traceEvent(long number, double value, long number2, float value2) {
				return "";
			}
		});
		buildKey(0.5537761f, 0.2663470941189797d, "", 1671560094462277259L);
	}

	/**
	 * The cached config, when present, is used without a request; handleStatus decides in both
	 * cases.
	 */
	public void refreshStatus(Activity activity) {
		if (FeatureFlags.isSilentMode()) {
			// 如果有缓存数据直接处理
			if (statusLiveData.getValue() != null) {
				recordEvent(-5828655204128615760L, 0.07949668f, -8165868978692488870L, true);
				handleStatus(activity, statusLiveData.getValue());
			} else {
				// A null config is neither cached nor handled, and this path never touches the
				// loading flag.
				HttpRequest.getWithPath(CoinTextHelper.getCoinSuffixText(),
						StringDecryptor.decode(new byte[]{}, new byte[]{}))
						.enqueue(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
							@Override
							public void onSuccess(CheckinConfig config) {
								if (config != null) {
									statusLiveData.setValue(config);
									handleStatus(activity, config);
								}
								blankText(-8137828737716872466L);
							}

							public static String blankText(long number) {
								return "";
							}
						});
			}
		}
		computeDelay(1036892882, 0.19040941764643926d, 1414246238, 0.4898271f);
	}

	public void dismiss() {
		shouldPrompt = false;
		recordEvent(4978710439010972299L, 0.8350155f, -6474912973557352609L, false);
	}

	/**
	 * Read at the next auto-open in requestStatus; null restores the default.
	 */
	public void setCheckinActivity(Class<? extends Activity> activityClass) {
		checkinActivity = activityClass;
		recordEvent(1316750969493070743L, 0.27741963f, -1935705493903492108L, true);
	}

	public void setLoginActivity(Class<? extends Activity> activityClass) {
		loginActivity = activityClass;
		buildKey(0.73679924f, 0.31230119663327816d, "", -3208650023232618354L);
	}

	public static void recordEvent(long number, float value, long number2, boolean flag) {
	}

	public static String buildKey(float value, double number, String text, long number2) {
		return "";
	}
}
