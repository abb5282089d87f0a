package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.reward.model.AdConfig2;
import app.main.R;
import app.core.main.ui.UserCenterFragment;
import app.module.ModuleManager;
import app.module.NativeFragmentModule;
import app.module.WebModule;
import app.webview.fragment.WebViewFragment;

/**
 * The bottom tabs built from the navigation config: each tab shows its module's page, and switching keeps them.
 * The names of a tab's extra settings and of a page's arguments are hidden strings, left undecoded (all ""):
 * a web tab's address and its extra settings then travel under one argument, so the tabs here carry their
 * one extra setting (clip the tab bar: yes) under that name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabPagerViewTest {

    @After
    public void tearDown() {
        ModuleManager.getInstance().setSelectedList(null);
        ModuleManager.getInstance().setModuleFactory(null);
    }

    private static Map<String, Object> tab(String name, String title, String url) {
        Map<String, Object> item = new HashMap<>();
        item.put("name", name);
        item.put("title", title);
        item.put("url", url);
        Map<String, Object> ext = new HashMap<>();
        ext.put("", true);
        item.put("ext", ext);
        return item;
    }

    /** The navigation config's tabs, as the app selects them; the list stays the config's own. */
    @SafeVarargs
    private static List<Map<String, Object>> selectTabs(Map<String, Object>... tabs) {
        AdConfig2.BottomNavigationList navigation = new AdConfig2().new BottomNavigationList();
        List<Map<String, Object>> items = new ArrayList<>(Arrays.asList(tabs));
        navigation.setList(items);
        ModuleManager.getInstance().setSelectedList(navigation);
        return items;
    }

    private static void clickTab(TabPagerView pager, int position) {
        View tab = pager.getBottomTabView().getChildAt(position);
        tab.findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabShowsItsModulePageAndSwitchingTabsKeepsThePages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the module names the app knows are hidden and the app sets no factory (getModuleFactory() is null),
        // so a factory hands in the modules: the home tab is a web page, the other the user centre
        ModuleManager.getInstance().setModuleFactory(name -> "home".equals(name) ? new WebModule() : new NativeFragmentModule());
        selectTabs(tab("home", "Home", "https://example.com/home"), tab("mine", "Me", "https://example.com/mine"));

        TabPagerView pager = new TabPagerView(activity);
        activity.setContentView(pager);
        pager.init(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pager.getPageSize());
        assertEquals(View.VISIBLE, pager.getBottomTabView().getVisibility());
        Fragment home = pager.getModuleAt(0).getFragment();
        assertTrue(home instanceof WebViewFragment);
        assertTrue(home.isVisible());

        clickTab(pager, 1);
        Fragment mine = pager.getModuleAt(1).getFragment();
        assertTrue(mine instanceof UserCenterFragment);
        assertEquals(1, pager.getCurPageIndex());
        assertTrue(mine.isVisible());
        assertTrue(home.isHidden());
        View homePage = home.getView();

        clickTab(pager, 0);
        assertEquals(0, pager.getCurPageIndex());
        assertSame(home, pager.getModuleAt(0).getFragment());
        assertTrue(home.isVisible());
        assertTrue(mine.isHidden());
        assertSame(homePage, home.getView());
    }

    @Test
    public void aShorterTabListLeavesNoTabBehindForTheBarToBind() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ModuleManager.getInstance().setModuleFactory(name -> new NativeFragmentModule());
        List<Map<String, Object>> items = selectTabs(tab("home", "Home", "https://example.com/home"),
                tab("mine", "Me", "https://example.com/mine"), tab("more", "More", "https://example.com/more"));
        TabPagerView pager = new TabPagerView(activity);
        activity.setContentView(pager);
        pager.init(activity);

        items.remove(2);
        pager.init(activity);
        pager.getBottomTabView().onWindowFocusChanged(true);
        assertEquals(2, pager.getBottomTabView().getChildCount());
    }
}
