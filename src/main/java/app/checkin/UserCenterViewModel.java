/*
 * Keeps the user-center state in one process-wide instance: the menu item list, the reward/user
 * response and a loading flag, each exposed as LiveData. loadMenuItems builds the menu, and the
 * insert methods then edit it with a duplicate check keyed on ItemInfo.value. Every item change
 * goes through updateItems, which picks setValue or postValue by thread. HttpRequest callbacks
 * fill userLiveData, and handleExtResponse also forwards coin and cash to the ad SDK. Navigation
 * and check-in status calls go to one CheckinController created in the private constructor.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.util.AdHelper;

import ads4.AdSdk;

import app.util4.DeviceInfo;
import app.util4.FeatureFlags;

import app.config3.ResultCallback;

import app.codec.StringDecryptor;

import app.main.R;

import app.net.http.HttpRequest;

import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.RewardInfo;

public class UserCenterViewModel {
    /**
     * Created eagerly at class load, so every caller shares this instance and its single
     * CheckinController.
     */
    private static final UserCenterViewModel instance = new UserCenterViewModel();

    public static UserCenterViewModel getInstance() {
        return instance;
    }

    /**
     * Prefix joined to the coin key when requestOnce reads its completion flag from the default
     * MMKV.
     */
    public static final String mmkvKeyPrefix = StringDecryptor.decode(new byte[]{}, new byte[]{});

    /**
     * Public and mutable so outside code sets it directly; isLoading treats a null value as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse<RewardInfo>> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ItemInfo>> itemsLiveData = new MutableLiveData<>();
    private final CheckinController navigator;

    private UserInfo userInfo;

    /**
     * Builds a fresh list and replaces the whole item list, which drops anything added earlier
     * through the insert methods. Silent mode adds two entries after the first one and gives the
     * first entry a decoded last argument instead of an empty string. The version entry's extra
     * text is a decoded prefix followed by the app's version name.
     */
    public void loadMenuItems(Context context) {
        List<ItemInfo> items = new ArrayList<>();
        items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", FeatureFlags.isSilentMode() ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : ""));

        if (FeatureFlags.isSilentMode()) {
            items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person, ""));

            items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_withdraw, ""));
        }

        items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));

        items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));

        items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));

        items.add(new ItemInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecryptor.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getVersionName(context.getApplicationContext())));
        // At least five entries are always added, so the empty-list guard in updateItems never
        // skips this call.
        updateItems(items);
    }

    private UserCenterViewModel() {
        navigator = new CheckinController();
    }

    /**
     * This and the navigator methods below only forward to the shared CheckinController.
     */
    public void bindActivity(Activity activity) {
        navigator.checkAndPrompt(activity);
    }

    public void startPageForResult(Activity activity, int requestCode) {
        navigator.requestStatus(activity, requestCode);
    }

    public void unbindActivity(Activity activity) {
        navigator.refreshStatus(activity);
    }

    public void startPage(Class<? extends Activity> activityClass) {
        navigator.setCheckinActivity(activityClass);
    }

    public void openPage(Class<? extends Activity> activityClass) {
        navigator.setLoginActivity(activityClass);
    }

    public void resetNavigator() {
        navigator.dismiss();
    }

    /**
     * Returns the controller's own statusLiveData, so observers see whatever the controller sets
     * on it.
     */
    public LiveData<CheckinConfig> getNavigationLiveData() {
        return navigator.statusLiveData;
    }

    public LiveData<List<ItemInfo>> getItemsLiveData() {
        return itemsLiveData;
    }

    // 添加到列表顶部
    public void addItemAtTop(ItemInfo item) {
        // 检查是否已存在
        if (containsItem(item.value)) {
            return;
        }

        // The list held by the LiveData is changed in place before being set again, so observers
        // get the same list object back.
        List<ItemInfo> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        // 添加到顶部
        currentList.add(0, item);
        updateItems(currentList);
    }

    // 添加到指定项之前
    public void insertItemBefore(String targetItemId, ItemInfo itemToInsert) {
        // 检查是否已存在
        if (containsItem(itemToInsert.value)) {
            return;
        }

        List<ItemInfo> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        // Defaults to the end, so a target that is not found inserts at the tail; for example, a
        // missing target in a 3-item list gives index 3.
        int targetIndex = currentList.size();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).value.equals(targetItemId)) {
                targetIndex = i;
                break;
            }
        }

        currentList.add(targetIndex, itemToInsert);
        updateItems(currentList);
    }

    // 添加到指定项之后
    public void addItemAfter(String targetItemId, ItemInfo itemToAdd) {
        // 检查是否已存在
        if (containsItem(itemToAdd.value)) {
            return;
        }

        List<ItemInfo> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        int targetIndex = currentList.size();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).value.equals(targetItemId)) {
                // Inserts after the match: a target at position 1 in [a, b, c] gives index 2,
                // between b and c.
                targetIndex = i + 1;
                break;
            }
        }

        currentList.add(targetIndex, itemToAdd);
        updateItems(currentList);
    }

    // 添加到末尾
    public void addItem(ItemInfo item) {
        // A null target never equals an existing value, so the search falls through to the list
        // size and the item is appended.
        addItemAfter(null, item); // null 表示添加到末尾
    }

    // 检查是否包含指定项
    private boolean containsItem(String itemId) {
        // A null or empty id counts as already present, so no insert method ever adds an item
        // without a value.
        if (TextUtils.isEmpty(itemId)) return true;
        List<ItemInfo> currentList = itemsLiveData.getValue();
        if (currentList == null || currentList.isEmpty()) {
            return false;
        }

        for (ItemInfo existingItem : currentList) {
            if (itemId.equals(existingItem.value)) {
                return true;
            }
        }
        return false;
    }

    public void updateItems(List<ItemInfo> items) {
        // Null or empty lists are ignored, so the item list can't be cleared through this method.
        if (items == null || items.isEmpty()) return;
        // LiveData allows setValue only on the main thread. Other threads use postValue, which
        // delivers later on the main thread, and only the last of several quick posts is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    public interface OnItemClickListener {
        boolean onItemClick(int position, ItemInfo item);
    }


    /**
     * Only stored and returned here; nothing in this class calls it.
     */
    private OnItemClickListener itemClickListener;

    public OnItemClickListener getListener() {
        return itemClickListener;
    }

    public void setListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setUserInfo(UserInfo user) {
        userInfo = user;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue().booleanValue();
    }

    /**
     * Hands out the private mutable LiveData as a raw type so outside code can set it; refreshUser
     * publishes through it.
     */
    public static MutableLiveData liveDataOf(UserCenterViewModel viewModel) {
        return viewModel.userLiveData;
    }

    public LiveData<ApiResponse<RewardInfo>> getUserLiveData() {
        return userLiveData;
    }

    public void observeUser(LifecycleOwner owner, Observer<? super ApiResponse<RewardInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    /**
     * When nothing is set yet, a new empty response is returned but not stored, so changes to it
     * only last once a caller sets it into the LiveData.
     */
    public ApiResponse<RewardInfo> getUserResult() {
        ApiResponse<RewardInfo> result = userLiveData.getValue();
        if (result == null) {
            result = new ApiResponse<>();
        }
        return result;
    }

    /**
     * Returns 0 until an ext has been received; getCoin falls back the same way.
     */
    public double getCash() {
        ApiResponse<RewardInfo> result = getUserResult();
        if (result.ext != null) {
            return result.ext.getCash();
        }
        return 0;
    }

    public int getCoin() {
        ApiResponse<RewardInfo> result = getUserResult();
        if (result.ext != null) {
            return result.ext.getCoin();
        }
        return 0;
    }

    public void requestCoinInfo() {
        // 获取积分接口
        HttpRequest.getWithPath(null, StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(app.reward.model.UserInfo ext) {
                        handleExtResponse(ext);
                    }
                });
    }

    public void handleExtResponse(app.reward.model.UserInfo ext) {
        if (ext == null) {
            return;
        }
        // Reuses the current response so its model is kept; only ext is replaced.
        ApiResponse<RewardInfo> result = getUserResult();
        result.ext = ext;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(result);
        } else {
            userLiveData.postValue(result);
        }

        // 上报最新金币和现金
        AdSdk.getRewardAdLoader().reportCoin(ext.getCoin());
        AdSdk.getRewardAdLoader().reportCash(ext.getCash());
    }

    public void refreshUser() {
        // On success, sets model on the current response; a null body leaves the LiveData
        // unchanged. It calls setValue directly, which LiveData allows only on the main thread.
        HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{})).enqueue(new HttpRequest.JsonCallback<RewardInfo>(RewardInfo.class) {
            @Override
            public void onSuccess(RewardInfo rewardInfo) {
                super.onSuccess(rewardInfo);
                if (rewardInfo != null) {
                    ApiResponse<RewardInfo> result = getUserResult();
                    result.model = rewardInfo;
                    liveDataOf(UserCenterViewModel.this).setValue(result);
                }
            }
        });
    }

    // 成功后在 MMKV 中记下该 key，之后不再请求
    public void requestOnce(int event, String coinKey, ResultCallback callback) {
        // A stored true skips the request and reports success right away; a missing key reads as
        // false and the request is sent.
        boolean complete = MMKV.defaultMMKV().decodeBool(mmkvKeyPrefix + coinKey, false);
        if (complete) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            // Posts event and coinKey as two parameters to CoinTextHelper.getCoinSuffixText plus a
            // decoded path.
            HttpRequest.postWithPath(CoinTextHelper.getCoinSuffixText(), StringDecryptor.decode(new byte[]{}, new byte[]{})).addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), event).addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), coinKey).enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    // The flag is written only on success, so a failure is retried on the next
                    // call. The callback is optional and receives the raw success value.
                    if (success) {
                        MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}) + coinKey, true);
                    }
                    if (callback != null) {
                        callback.onResult(success);
                    }
                }
            });
        }
    }

    /**
     * Returns AdHelper.getVersionName unchanged.
     */
    public String getChannelName() {
        return AdHelper.getVersionName();
    }
}
