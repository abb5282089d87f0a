/*
 * Hosts the second settings variant, with a transparent status bar and a dark back icon, by adding
 * the fragment from createFragment into its layout's container. Resources come from two R classes:
 * the back icon from plib.core.common, and the layout and container id from plib.core.common_main.
 */
package plib.core.common_main.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.R;
import plib.core.common.ui.base_abstract.BaseActivity;

import common.Decryptor;

/**
 * 用户中心-设置
 */
public class UserSettingActivityV2 extends BaseActivity {

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    public Fragment createFragment() {

        // Uses createDefault, so no start page argument is set and the withdraw button falls back
        // to the base URL path.
        return UserSettingFragmentV2.createDefault();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return plib.core.common_main.R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initData(@Nullable Bundle arg) {
        Fragment fragment = createFragment();
        computeSeed(false, -8639154383805496628L, true, 0.17364466F);
        // If an override returns a null fragment, the add is skipped and the container stays
        // empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, plib.core.common_main.R.id.container, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static int computeSeed(boolean isActive, long timestamp, boolean enabled, float ratio) {
        return 171045410;
    }


}
