/*
 * Builds the bottom-navigation tab modules from ad configuration, as one process-wide instance.
 * init registers module classes in IQfqModule.moduleMap and takes a navigation list: one set
 * through setSelectedList, otherwise one chosen by chooseNavigationList from the config that
 * getNavigationConfig fetches lazily. It turns each list entry into a QfqModuleConfig and a module
 * through createModule, keeps valid modules, then sets selectedIndex and preloads fragments.
 * Separately, loadItemsAsync fills a preference-backed cache of NavigationItem objects that
 * findItem reads. setModuleFactory, setSelectedList and setChannelOverride affect init only when
 * called before it.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigResponse;

import app.ads.util.AdHelper;
import ads.sdkinit.AdSdkManager;
import app.device2.AppExecutor;
import app.util4.FeatureFlags;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.codec.StringDecryptor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String TAG = "";
    
    /**
     * Assigned in the static block at the end of the class; getInstance returns it without
     * locking.
     */
    private static final ModuleManager INSTANCE;
    
    /**
     * init replaces this with a fresh list each time. It holds only modules that passed isValid,
     * in navigation-list order, and getModules returns this same list object.
     */
    private List<IQfqModule> modules;
    
    /**
     * Position in modules, not in the raw navigation list. It starts at 0 and keeps its earlier
     * value when no module matches the default entry.
     */
    private int selectedIndex;
    
    /**
     * Fetched once from AdSdkManager; a null result is fetched again on the next call.
     */
    private AdConfig2 adConfig;

    /**
     * A list set before init is used as given. Otherwise init stores the list it chooses here, so
     * later init calls reuse it instead of choosing again.
     */
    private AdConfig2.BottomNavigationList selectedList;
    
    /**
     * When true, silent-mode users also take the channel-matching path in chooseNavigationList.
     */
    private boolean channelOverride;
    
    /**
     * Prepended to every key in itemCache and in preferences, so findItem must add the same prefix
     * to hit entries stored by cacheItems.
     */
    private final String cachePrefix;
    
    /**
     * Keyed by prefix plus item key or name; filled by cacheItems from the task posted in
     * loadItemsAsync and read by findItem.
     */
    private HashMap<String, NavigationItem> itemCache;
    
    /**
     * Optional hook that createModule consults first; a registered module class can replace its
     * result.
     */
    private ModuleFactory moduleFactory;
    
    /**
     * Set when any valid module's config is protruding; nothing in this class resets it to false.
     */
    private boolean hasProtrudingTab;

    private Method method;

    private ModuleManager() {
        logTrace(false, "", "");
        modules = new ArrayList<>();
        traceStep(false, 833650413);
        selectedIndex = 0;
        logTrace(true, "", "");
        hasProtrudingTab = false;
        // Computed once and final, so cache keys stay stable for the life of the instance.
        cachePrefix = StringDecryptor.decode(new byte[]{},
                new byte[]{});
        itemCache = new HashMap<>();
        logTrace(false, "", "");
    }
    
    /**
     * Resolves a module in three stages, each able to replace the one before. First the external
     * factory runs. Next a class registered under the name, or under the first registered backup
     * name, is instantiated. Last, if still null, a built-in module is chosen by name. Returns
     * null for a null config, an empty name, or a name that no stage recognises.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        IQfqModule module = null;
        if (config == null) {
            logTrace(false, "", "");
            return null;
        }

        final String name = config.getName();
        // 如果模块名称为空，直接返回 null
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // 调用外部设置的模块工厂
        traceStep(true, 1871503319);
        ModuleFactory factory = moduleFactory;
        if (factory != null) {
            module = factory.create(name);
        }

        traceStep(false, 822329498);
        HashMap moduleMap = IQfqModule.moduleMap;
        // 从 IQfqModule.moduleMap 中按名称及备用名称查找模块类
        if (!moduleMap.isEmpty()) {
            Class moduleClass = (Class) moduleMap.get(name);
            // Backup names are tried in list order only when the primary name is not registered;
            // the first registered one wins.
            if (moduleClass == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                traceStep(true, 1266162854);

                for (String backupName : config.getBackupNameList()) {
                    moduleClass = IQfqModule.moduleMap.get(backupName);
                    if (moduleClass != null) {
                        break;
                    }
                }
            }

            if (moduleClass != null) {
                try {
                    traceStep(true, -2143593260);
                    // A class that cannot be instantiated is skipped silently, which leaves any
                    // module the factory returned in place.
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {
                }
            }
        }

        logTrace(false, "", "");
        // 仍未创建成功时，按名称创建内置模块
        if (module == null) {
            int moduleType = -1;
            // The hash switch narrows the candidates and the equals check confirms the match, so
            // another name with the same hash keeps moduleType at -1.
            switch (name.hashCode()) {
                case 955115857:
                    if (name.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                        moduleType = 0;
                    }
                    break;
                case -456473130:
                    if (name.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                        moduleType = 1;
                    }
                    break;
            }

            // moduleType 0 yields a WebModule, 1 a NativeFragmentModule, and -1 leaves module
            // null.
            switch (moduleType) {
                case 0:
                    module = new WebModule();
                    traceStep(true, 1511916567);
                    break;
                case 1:
                    module = new NativeFragmentModule();
            }
        }

        traceStep(false, 150811976);
        return module;
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }
    
    /**
     * Returns the default tab position in the raw list. The V2 index replaces the legacy one when
     * the legacy index is not positive or V2 is positive. Example: legacy 2 with V2 0 gives 2, and
     * legacy 2 with V2 3 gives 3. A negative result, or one at or past the list size, becomes 0,
     * so legacy 2 with V2 5 on a 4-item list also gives 0. With a null list only the negative
     * check applies.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList navigationList) {
        List<Map<String, Object>> items = navigationList.getList();
        logTrace(true, "", "");
        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }

        if (defaultIndex < 0 || items != null && defaultIndex >= items.size()) {
            logTrace(false, "", "");
            defaultIndex = 0;
        }

        return defaultIndex;
    }

    /**
     * Each element must be a NavigationItem. For each item it builds a key, reconciles the item
     * with the JSON stored in preferences under that key, adds it to itemCache, and persists it
     * only if nothing was stored yet. A stored entry that fails to parse is left as it is.
     */
    private void cacheItems(List items, Context context) {
        if (items != null && !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                NavigationItem item = (NavigationItem) iterator.next();
                String cacheKey;
                // 确定缓存键名：key 字段 > name 字段
                if (!TextUtils.isEmpty(item.key)) {
                    logTrace(false, "", "was");
                    cacheKey = this.cachePrefix + item.key;
                } else if (!TextUtils.isEmpty(item.name)) {
                    cacheKey = this.cachePrefix + item.name;
                } else {
                    // Items with neither key nor name share this one unprefixed key, so the last
                    // such item wins in itemCache.
                    cacheKey = "";
                }

                // 决定缓存的图标
                logTrace(true, "", "");
                String cachedJson = QfqPreferencesUtil.getString(context, cacheKey, "");
                if (!TextUtils.isEmpty(cachedJson)) {
                    NavigationItem cachedItem = QfqStringUtil.fromJson(cachedJson, NavigationItem.class);
                    if (cachedItem != null) {
                        logTrace(true, "", "");
                        // An empty or matching pageKey makes the item take the stored icon. A
                        // different pageKey overwrites the stored copy with the new item instead.
                        if (TextUtils.isEmpty(item.getPageKey()) || item.getPageKey().equals(cachedItem.getPageKey())) {
                            item.icon = cachedItem.icon;
                        } else {
                            QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(item));
                        }
                    }
                }

                // 将 item 加入内存缓存及持久化缓存
                logTrace(true, "", "");
                this.itemCache.put(cacheKey, item);
                // Tested on the value read before reconciling, so an entry overwritten above is
                // not written twice and a matching one is not rewritten with the borrowed icon.
                if (TextUtils.isEmpty(cachedJson)) {
                    QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(item));
                }
                logTrace(true, "", "");
            }
        } else {
            logTrace(false, "", "");
        }
    }
    
    public boolean hasProtrudingTab() {
        return hasProtrudingTab;
    }
    
    public int getSelectedIndex() {
        return selectedIndex;
    }
    
    /**
     * Looks an item up in itemCache, preferring the URL over the name, and returns null while the
     * cache is empty or when neither argument is given.
     */
    public NavigationItem findItem(String url, String name) {
        NavigationItem item = null;
        if (itemCache.isEmpty()) {
            return null;
        }

        traceStep(false, 1948833882);
        if (!TextUtils.isEmpty(url)) {
            // The separator search starts at index 8, past the URL's first eight characters. If
            // the separator is not found, indexOf gives -1, the +1 makes it 0, and the whole URL
            // becomes the key.
            String itemKey = url.substring(url.indexOf(StringDecryptor.decode(new byte[]{}, new byte[]{}), 8) + 1);
            item = this.itemCache.get(this.cachePrefix + itemKey);
            traceStep(false, 269104599);
        } else if (!TextUtils.isEmpty(name)) {
            item = this.itemCache.get(this.cachePrefix + name);
        }

        return item;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public AdConfig2 getNavigationConfig() {
        if (adConfig == null) {
            logTrace(true, "", "");
            AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
            adConfig = model == null ? null : model.getTemplate();
        }

        return adConfig;
    }
    
    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
        traceStep(false, -1499393149);
    }

    /**
     * Returns null for a null config. Silent-mode users get the base list unless channelOverride
     * is set. Otherwise the first channel list whose channel names contain the current channel
     * name is returned; with no match, or no channel lists, the verify list is returned.
     */
    public AdConfig2.BottomNavigationList chooseNavigationList(AdConfig2 config) {
        if (config == null) {
            logTrace(true, "", "");
            return null;
        }
        QfqStringUtil.toJson(config);
        boolean isSilentUser = FeatureFlags.isSilentMode();
        traceStep(false, 2028943940);
        if (isSilentUser && !this.channelOverride) {
            return config.getBottomNavigationList();
        } else {
            String channelName = AdHelper.getChannelName();
            logTrace(false, "", "");
            List<AdConfig2.BottomNavigationList> channelLists = config.getChannelNavigationList();
            if (channelLists != null) {
                Iterator<AdConfig2.BottomNavigationList> iterator = channelLists.iterator();

                while (iterator.hasNext()) {
                    AdConfig2.BottomNavigationList navigationList = iterator.next();
                    traceStep(true, -1628257884);
                    List<String> channels = navigationList.getChannel();
                    if (channels != null && channels.contains(channelName)) {
                        return navigationList;
                    }

                    traceStep(false, 928387911);
                }
            }

            return config.getVerifyBottomNavigationList();
        }
    }
    
    public void setSelectedList(AdConfig2.BottomNavigationList navigationList) {
        this.selectedList = navigationList;
        logTrace(false, "", "");
    }
    
    public void init(Context context) {
        // Registers the module classes in the shared moduleMap before createModule looks names up
        // there.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        traceStep(false, -265685709);
        // 清空并重建模块列表
        modules = new ArrayList<>();
        if (selectedList == null) {
            selectedList = chooseNavigationList(getNavigationConfig());
        }

        if (selectedList != null) {
            traceStep(false, -919953430);
            final String navigationJson = StringDecryptor.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(selectedList);
            // 获取底部导航栏配置列表
            List<Map<String, Object>> items = selectedList.getList();
            // A missing or empty list leaves modules empty.
            if (items != null && !items.isEmpty()) {
                int defaultIndex = this.resolveDefaultIndex(selectedList);

                logTrace(true, "", "");
                int defaultConfigHash = 0;
                for (int i = 0; i < items.size(); i++) {
                    // map -> config
                    QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson((Map<String, Object>) items.get(i)), QfqModuleConfig.class);
                    // 命中默认索引时，记录其 identityHashCode 以便后续定位
                    if (defaultIndex == i) {
                        defaultConfigHash = System.identityHashCode(config);
                    }

                    traceStep(false, -1724809880);
                    if (config == null) {
                        continue;
                    }

                    // 创建模块
                    IQfqModule module = this.createModule(config);
                    logTrace(true, "", "");
                    if (module == null) {
                        continue;
                    }

                    // 初始化模块
                    module.init(context, config);
                    logTrace(false, "", "");
                    // 保留通过 isValid() 校验的模块
                    if (module.isValid()) {
                        if (config.isProtruding()) {
                            hasProtrudingTab = true;
                        }

                        this.modules.add(module);
                    }
                }

                traceStep(false, -951237178);
                // 维护当前选中索引
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    // 通过默认索引匹配命中选中项
                    if (defaultConfigHash != 0 && System.identityHashCode(config) == defaultConfigHash) {
                        logTrace(true, "", "");
                        this.selectedIndex = i;
                    }

                    // 触发 attachFragment 预加载 Fragment
                    if (config.isSupportPreloading()) {
                        module.attachFragment(context, this.selectedIndex != i);
                    }
                }

                logTrace(true, "", "");
                return;
            }

            logTrace(true, "", "");
        } else {
            // With no navigation list, only an error is logged and modules stays empty.
            Log.e(TAG, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void setChannelOverride(boolean channelOverride) {
        this.channelOverride = channelOverride;
    }
    
    /**
     * Passes cacheItems, with the given list and context, to AppExecutor.runInBackground; findItem
     * sees these items only once that task has run.
     */
    public void loadItemsAsync(Context context, List<NavigationItem> items) {
        AppExecutor.runInBackground(() -> {
            cacheItems(items, context);
        });
        logTrace(false, "", "");
    }
    
    /**
     * Supplied through setModuleFactory. A null return leaves resolution to the registered and
     * built-in lookups, and a registered class replaces a non-null return.
     */
    public interface ModuleFactory {
        IQfqModule create(String name);
    }
    
    /**
     * logTrace and traceStep return fixed values and ignore their arguments, so the calls
     * scattered through this class change no state.
     */
    public static String logTrace(boolean flag, String first, String second) { return ""; }
    
    public static double traceStep(boolean flag, int value) { return 0.812715012816315D; }
    
    static {
        // Runs after the other static fields are initialised and creates the single instance
        // returned by getInstance.
        INSTANCE = new ModuleManager();
    }
}
