/*
 * Android screen that inflates its layout in onCreate and then calls computeStamp, which returns
 * one fixed long no matter what it is passed.
 */
package junk8.vfmsmh1.ckifnseloqgko90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdchbrac0Activity extends Activity {
    public static long computeStamp(int unused, double unused2, boolean unused3) {
        return 8421159296479401269L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vfmsmh1_ckifnseloqgko90_activity_xdchbrac0);

        computeStamp(853855413, 0.008408485142329947, true);
    }
}
