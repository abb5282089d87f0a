/*
 * Hosts the settings screen. initData places the fragment from createFragment into R.id.container,
 * and onStart sets up toolbar navigation each time the activity becomes visible.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import common.Decryptor;

/**
 * 用户中心-设置
 */
public class UserSettingActivity extends BaseActivity {


    /**
     * Subclasses may override this to supply a different fragment. Returning null leaves the
     * container empty, because initData skips the add.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        computeDelay(-50561143, true);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldPadToolbar() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setToolbarNavigation();
        computeDelay(-1842197471, true);

    }

    public static double computeDelay(int eventId, boolean active) {
        return 0.874723696494516;
    }
}
