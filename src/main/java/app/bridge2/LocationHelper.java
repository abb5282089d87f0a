/*
 * Gets the device location, turns it into a country, region, city and coordinate string with the
 * platform Geocoder, caches that string in preferences and forwards it to EgretManager.
 * getCurrentAddress is the entry point: it checks permissions through hasPermissions and providers
 * through isLocationEnabled, then picks a provider. When no cached fix exists, it registers a
 * LocationListener that is kept in a field and reused. The listener and the lock are instance
 * state shared across calls. A LiveData holder lets lifecycle-bound observers receive addresses
 * passed to setAddress from any thread.
 */
package app.bridge2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.sysutil.ToastHelper;

import app.codec.StringDecryptor;

import app.intent.IntentHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Reached as a singleton through getInstance, but the public constructor also allows separate
 * instances, each with its own listener and permission flag.
 */
public class LocationHelper {

    private LocationListener locationListener;
    /**
     * Stays true only until the first requestLocationPermission call; after that, later calls
     * choose between prompting again and opening settings.
     */
    private boolean firstPermissionRequest = true;
    private static final LocationHelper INSTANCE = new LocationHelper();
    public LocationHelper() {}
    public static LocationHelper getInstance() {
        return INSTANCE;
    }
    
    // 位置服务使用锁
    private Object lock = new Object();

    // 观察者
    private MutableLiveData<String> liveAddress = new MutableLiveData<>();

    /**
     * Asks the Geocoder for at most one address for the fix. Any exception from the geocoder is
     * printed and leaves the text empty. A null location, or an empty result, also yields an empty
     * string. A non-empty result is reported through reportAddress before it is returned.
     */
    private String reverseGeocode(Context context, Location location) {
        String text = "";
        if (location != null) {
            try {
                // Locale.CHINA fixes the language of the returned place names whatever the device
                // locale is.
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    if (address != null) {
                        // Only the country name is checked here, so a null admin area or locality
                        // is concatenated as the text "null".
                        if (!TextUtils.isEmpty(address.getCountryName())) {
                            text = address.getCountryName() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + address.getAdminArea()
                                    + StringDecryptor.decode(new byte[]{}, new byte[]{}) + address.getLocality();
                            text = text + StringDecryptor.decode(new byte[]{}, new byte[]{}) + location.getLatitude() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + location.getLongitude();
                    
                            // The stored value is what onLocationChanged later reads to decide
                            // whether geocoding is still needed.
                            QfqPreferencesUtil.putString(context, StringDecryptor.decode(new byte[]{}, new byte[]{}), text);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 上报信息到egret
        if (!TextUtils.isEmpty(text)) {
            reportAddress(text);
        }
        return text;
    }

    /**
     * Returns the same fixed constant and ignores every argument.
     */
    public static long privateRandomCallTest(float value, String text, double ratio, String extra) {
        return 3279506731121036831L;
    }

    /**
     * Returns true when at least one of the two decoded providers is enabled, and false when the
     * system service lookup yields null.
     */
    public boolean isLocationEnabled(Context context) {
        // 1. 获取LocationManager
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecryptor.decode(new byte[]{}, new byte[]{}));

        // 定位不可用
        if (locationManager == null) {
            return false;
        }

        // 2. 检查两个定位提供器是否有打开
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecryptor.decode(new byte[]{}, new byte[]{}));

        return firstProviderEnabled || secondProviderEnabled;
    }

    /**
     * Builds an intent that carries only a decoded action, with no data or extras.
     */
    public Intent createActionIntent() {
        return new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Below API level M there are no runtime permissions, so the result is true. From M on, both
     * decoded permissions must be granted, and a null context yields false.
     */
    public boolean hasPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                String firstPermission = StringDecryptor.decode(new byte[]{}, new byte[]{});
                if (context.checkSelfPermission(firstPermission) == PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(StringDecryptor.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns either a geocoded address or a decoded status string when permission or location
     * service is missing. When no last known fix exists, the address may arrive later through the
     * listener instead of this return value.
     */
    @SuppressLint("MissingPermission")
    public String getCurrentAddress(final Context context) {
        // 第一步 判断定位权限是否存在
        if (!hasPermissions(context)) {
            return StringDecryptor.decode(new byte[]{}, new byte[]{});
        }

        if (!isLocationEnabled(context)) {
            return StringDecryptor.decode(new byte[]{}, new byte[]{});
        }

        String locationProvider;
        Location location;
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecryptor.decode(new byte[]{}, new byte[]{}));

        // 获取所有可用的位置提供器
        List<String> providerList = locationManager.getProviders(true);

        // Prefers the first decoded provider and falls back to the second; an empty name means
        // neither is in the enabled list, so no fix is read.
        if (providerList.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            locationProvider = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (providerList.contains(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            locationProvider = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else {
            // 没有可用的位置提供器
            locationProvider = "";
        }

        location = null;
        if (!TextUtils.isEmpty(locationProvider)) {
            //获取Location
            location = locationManager.getLastKnownLocation(locationProvider);
        }

        // With no fix, a toast is shown and one-second updates are requested, then the last known
        // location is read again, which may still be null.
        if (location == null) {
            ToastHelper.showToast(context, StringDecryptor.decode(new byte[]{}, new byte[]{}));

            // 初始化监听器
            if (locationListener == null) {
                // Created once and kept in the field, so repeated calls register the same listener
                // instead of adding new ones; it captures the context and LocationManager of the
                // first call.
                locationListener = new LocationListener() {
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        // 位置状态变化
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        // 位置提供器启用
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        // 位置提供器禁用
                    }

                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // The check outside the lock skips work once an address is cached. The
                            // second read inside the lock keeps two updates from both geocoding
                            // when they arrive together.
                            if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context, StringDecryptor.decode(new byte[]{}, new byte[]{})))) {
                                synchronized (lock) {
                                    String address = QfqPreferencesUtil.getString(context, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                                    if (TextUtils.isEmpty(address)) {
                                        address = reverseGeocode(context, location);
                                    }

                                    // Updates are removed only once an address is obtained, so a
                                    // failed geocode keeps the updates running until a later fix
                                    // succeeds.
                                    if (!TextUtils.isEmpty(address) && locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                    }
                                }
                            } else if (locationManager != null && locationListener != null) {
                                locationManager.removeUpdates(locationListener);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
            }

            //监视地理位置变化 每隔1秒更新
            locationManager.requestLocationUpdates(locationProvider, 1000L, 0.0f, locationListener);
            //获取Location
            location = locationManager.getLastKnownLocation(locationProvider);
        }

        // Stays empty when no fix is available yet; in that case the caller gets an empty string
        // while the listener fills the preference later.
        String address = "";
        if (location != null) {
            address = reverseGeocode(context, location);

            StringDecryptor.decode(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + location.getLatitude() + StringDecryptor.decode(new byte[]{}, new byte[]{}) + location.getLongitude();
        }

        return address;
    }

    /**
     * The first call always shows the tip view and the system prompt. Later calls prompt again
     * only when a rationale should be shown. Otherwise they open the vendor settings screen with
     * the same request code, so the outcome still returns to the activity.
     */
    public void requestLocationPermission(Activity activity, int REQURST_CODE_PERM) {
        String[] permissions = new String[]{};

        if (firstPermissionRequest) {
            // 第一次请求(第一次必然弹系统授权弹窗)
            firstPermissionRequest = false;
            LocationPermissionTipView.showIn(activity);
            ActivityCompat.requestPermissions(activity, permissions, REQURST_CODE_PERM);
        } else {
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                LocationPermissionTipView.showIn(activity);
                ActivityCompat.requestPermissions(activity, permissions, REQURST_CODE_PERM);
            } else {
                IntentHelper.startVendorSettings(activity, REQURST_CODE_PERM);
            }
        }
    }

    /**
     * LiveData.setValue may only run on the main thread, so other threads use postValue, which
     * delivers asynchronously and keeps only the latest of several quick posts.
     */
    public void setAddress(String address) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //主线程
            liveAddress.setValue(address);
        } else {
            //非主线程
            liveAddress.postValue(address);
        }
    }

    /**
     * The observer gets the current value when its owner becomes active and is removed
     * automatically when the owner is destroyed.
     */
    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        liveAddress.observe(owner, observer);
    }

    /**
     * Removes every observer registered under this owner, not just one.
     */
    public void stopObservingAddress(LifecycleOwner owner) {
        liveAddress.removeObservers(owner);
    }

    /**
     * The result of the started activity arrives in the activity's onActivityResult under
     * requestCode.
     */
    public void launchActionForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        activity.startActivityForResult(intent, requestCode);
    }

    // 上报信息到egret
    public void reportAddress(String info) {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        String event = StringDecryptor.decode(new byte[]{}, new byte[]{}) + info;
        // Sends the raw info to the Egret side together with three decoded strings.
        EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), info);
    }
}
