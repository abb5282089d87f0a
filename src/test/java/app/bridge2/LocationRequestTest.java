package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.callback6.AdWebBridge;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The game asks for its player's address (JS getLocationAddress). A known address is returned at once;
 * with the permission but the location off, the location settings open (10011). The location service's
 * name is hidden in this build, so it always reads as off. Without the permission the tip is laid over the
 * game and the system is asked (10010), but the permission list is hidden (empty), which the platform
 * refuses, so that step can't run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationRequestTest {
    private Activity game;
    private AdWebBridge bridge;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        bridge = new AdWebBridge(game, null);
    }

    @Test
    public void theKnownAddressComesBackElseTheLocationSettingsAreAskedFor() {
        // the address the last fix resolved to is kept under a hidden key
        QfqPreferencesUtil.putString(game, "", "中国 广东省 深圳市 22.54 114.05");
        assertEquals("中国 广东省 深圳市 22.54 114.05", bridge.getLocationAddress());
        QfqPreferencesUtil.remove(game, "");

        // the location permissions are hidden: ""
        shadowOf(game.getApplication()).grantPermissions("");
        assertEquals("", bridge.getLocationAddress());
        ShadowActivity.IntentForResult settings = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(10011, settings.requestCode);
    }
}
