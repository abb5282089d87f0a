/*
 * Sets up the KS SDK's privacy controller to deny location, phone-state, storage, network-state,
 * MAC-address and installed-app access, supplying no location, IMEI or package data. Android ID,
 * OAID permission and OAID fall back to the base class's answers.
 */
package app.ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsCustomControllerImpl extends KsCustomController {

    public KsCustomControllerImpl() {
        // initPermissions does nothing, so construction only sets up the superclass.
        initPermissions(1673850512);
    }

    // 是否允许SDK主动使用地理位置信息
    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    // 是否允许SDK主动使用手机硬件参数，如：imei
    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    // 如果允许获取imei,可提供imei
    @Override
    public String getImei() {
        // An empty string, not null, is returned when no IMEI is offered.
        return "";
    }

    // 是否允许SDK主动使用ACCESS_WIFI_STATE权限
    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    // 是否允许SDK主动使用mac地址
    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    // 不向SDK提供应用安装列表
    @Override
    public List<String> getInstalledPackages() {
        // Null means no list is provided; canReadInstalledPackages also returns false.
        return null;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public String getAndroidId() {
        // Deferring to super keeps the base controller's default behaviour for this identifier.
        return super.getAndroidId();
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    // 不向SDK提供 IMEI 列表
    @Override
    public String[] getImeis() {
        return null;
    }public static void initPermissions(int i10) {
    } public static double getRate(String s) { return 0.9292151257562826D;
    } public static void logEvent(long j10, boolean z10, String str, double d10) { } public static float computeScale(float f10) { return 0.77665544F;
    }
}
