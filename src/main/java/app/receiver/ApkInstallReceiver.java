/*
 * Handles a broadcast carrying a DownloadPackage extra: it builds a file path from the external
 * storage directory, fixed string pieces and the package's pkName, then hands that path to
 * DeviceUtils2.installApk with a null third argument.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.ad.mvc3.DownloadPackage;

import java.io.File;

import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

public class ApkInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The key for the parcelable extra comes from StringDecryptor.decrypt.
        DownloadPackage packageInfo = intent.getParcelableExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        // Path of the downloaded package on external storage, built as a string
        String apkPath = new File(Environment.getExternalStorageDirectory(), StringDecryptor.decrypt(new byte[]{},new byte[]{-80, -56})) + StringDecryptor.decrypt(new byte[]{},new byte[]{}) + packageInfo.pkName + StringDecryptor.decrypt(new byte[]{},new byte[]{});
        DeviceUtils2.installApk(context, apkPath, null);
    }
}
