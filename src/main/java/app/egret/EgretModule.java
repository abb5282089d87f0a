/*
 * Fragment module annotated with the service id native_egret; createFragment delegates to
 * EgretFragment.newInstance(), while the static helpers ignore their arguments and either return
 * fixed values or do nothing.
 */
package app.egret;

import androidx.fragment.app.Fragment;

import pub.core.egret.ui.egret.EgretFragment;

import app.annotation.ServiceIds;

import vch.qqf.common.module.QfqFragmentModule;

@ServiceIds(ids = "native_egret")
public class EgretModule extends QfqFragmentModule {
    public EgretModule() {
    }

    @Override
    public Fragment createFragment() {
        return EgretFragment.newInstance();
    }

    public static void applyLayout(String layoutId, float widthRatio, float heightRatio, boolean dark) {
    }

    public static boolean isCompact(double density) {
        return true;
    }

    public static boolean isReady(float progress, double alpha, int flags, long timestamp) {
        return true;
    }

    public static long tokenValue(boolean dark, float scale) {
        return -2347116946836792183L;
    }
}
