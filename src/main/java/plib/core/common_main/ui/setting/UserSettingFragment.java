/*
 * Shows the first settings variant. When its view is created it builds the inherited settings
 * list, then sets a logo image looked up by mipmap name. It also turns the logo into a hidden
 * entry to the debug info screen.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common_main.R;

import common.Decryptor;

import vch.qqf.common.utils.QfqResourceUtil;

import app.debug.DebugInfoActivity;

public class UserSettingFragment extends BaseUserSettingFragment {


    /**
     * The arguments bundle is empty but always set, so getArguments does not return null for
     * fragments made here.
     */
    public static UserSettingFragment newInstance() {

        Bundle args = new Bundle();
        computeFactor();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        trackClick(-277510475, -4357938552646968739L, 0.8457921212436597, "");
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // The mipmap id is resolved by name at runtime through QfqResourceUtil, so the image
        // depends on a resource existing under that name.
        ivLogo.setImageResource(
                QfqResourceUtil.getMipmapId(getApplicationContext(),

                        Decryptor.decrypt(new byte[]{}, new byte[]{})
                ));

        // Seven taps, each within 800 ms of the last, open the debug info activity. Fewer taps do
        // nothing, because onBeforeTriggerClick is empty.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {

            @Override
            public void onTriggerClick(View v) {

                DebugInfoActivity.start(getActivity());
                computeToken(1237248720);
            }

            public static void applyConfig(boolean flag, String value, String message, double threshold) {
            }

            public static boolean isReady(double value, double threshold) {
                return true;
            }

            public static void reportStep(int step) {
            }

            public static long computeToken(int length) {
                return 4795368213701834003L;
            }

            public static void updateState(boolean state, boolean value) {
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }

        });
        trackClick(1021458871, 7700946059804731832L, 0.1102700882671338, "");
    }

    public static void trackClick(int pageIndex, long timestamp, double offset, String label) {
    }

    public static double computeFactor() {
        return 0.26424180147602805;
    }

    public static long computeTimestamp(float a, float b, float c) {
        return 2136549565165041433L;
    }

    /**
     * This layout must contain recyclerView and iv_logo, since both are looked up without a null
     * check.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    public static String getTitleText(double value, int flag) {
        return "";
    }
}
