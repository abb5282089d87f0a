/*
 * Native tab module whose createFragment returns a UserCenterFragment built from a bundle holding
 * two integer arguments, both set to 65. The static helpers ignore their arguments and return
 * fixed values, and logEvent does nothing.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.codec.StringDecryptor;

import vch.qqf.common.module.QfqFragmentModule;

import app.core.main.ui.UserCenterFragment;

public class NativeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        logEvent("", false);
        bundle.putInt(StringDecryptor.decode(new byte[]{},
                new byte[]{}), 65);
        bundle.putInt(StringDecryptor.decode(new byte[]{},
                new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    
    public static float getWeight(int value) { return 0.6939700f; }

    
    public static void logEvent(String event, boolean flag) {}

    
    public static double computeScale(float value) { return 0.012801671543913762D; }
}
