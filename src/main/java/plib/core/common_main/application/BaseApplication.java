/*
 * An abstract Application that registers SDK services in the shared PubService registry at startup
 * and holds core SDK setup back until privacy consent. onCreate runs the subclass's business SDK
 * setup in every process and installs ServiceHook when the config is secure or debug. Only in the
 * main process does it register services, set notch handling, start analytics and add a login
 * callback. initCore, reached through onPrivacyAgreed(true), reads config through the
 * ConfigService that initModules registers, so that registration must come first. Subclasses
 * supply analytics setup, business SDK setup and the home class.
 */
package plib.core.common_main.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;
import plib.core.common_main.service.PubAuthService;

import app.network.request.ApiServiceImpl;
import app.network.request.ConfigFetcher;
import app.network.request.MixVideoCacher;
import app.network.request.SdkInfoProvider;
import app.network.request.UserManager;
import app.network.request.WebPageLauncher;

import app.overlay.OverlayRequest;

import app.ads.util.AdHelper;

import app.pub.ApiClient;
import app.pub.AdService;
import app.pub.ConfigService;
import app.pub.LoginService;
import app.pub.PubService;
import app.pub.SdkInfo;
import app.pub.UiService;
import app.pub.UserService;
import app.pub.VideoCacheService;

import app.util4.DeviceInfo;
import app.util4.ServiceHook;

import app.sysutil.ScreenUtils;

import app.config3.RequestConfig;

import notch.NotchProvider;

import login.LoginCallback;

import timer.TimeTask;

import vch.qqf.common.module.IQfqModule;

import app.main.BaseApplication2;
import app.main.splash.SplashConfig;
import wxlogin.callback.WXEntryActivity;
import app.sdk.bootstrap.SdkManager;

public abstract class BaseApplication extends BaseApplication2 {

    /**
     * A false value does nothing, and nothing records whether initCore has already run, so each
     * true call runs it again.
     */
    private void setupSdk(boolean agreed) {
        //初始化SDK
        if (agreed) {
            initCore();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This call sits before the main-process check, so subclass code placed here runs in every
        // process of the app.
        initBusinessSdk();

        if(getSdkConfig().isSecure() || getSdkConfig().isDebug()) {
            ServiceHook.install(this);
        }

        // Other processes skip all service registration, so PubService lookups made there find
        // none of the services registered by this class.
        if (DeviceInfo.isMainProcess(this)) {
            initModules();

            ScreenUtils.setNotchProvider(new NotchProvider());

            initAnalytics();

            //设置统一回调
            SdkManager.getInstance().addCallback(new LoginCallback(this));
        }
    }

    @Override
    public OverlayRequest getAdConfig() {
        return new OverlayRequest();
    }

    @Override
    public boolean isEnabledFlag() {
        return true;
    }

    /**
     * The argument alone decides whether the core SDKs start.
     */
    public void onPrivacyAgreed(boolean grantedPermission) {
        setupSdk(grantedPermission);
    }

    public abstract void initAnalytics();
    public abstract void initBusinessSdk();

    public void registerUiService() {
        WebPageLauncher ui = new WebPageLauncher();
        // The launcher receives the subclass's home class before it is registered as the
        // UiService.
        ui.setTargetClass(getHomeClass());
        PubService.getInstance().registerService(UiService.class, ui);
    }

    /**
     * initSdkConfig runs first so that PubService holds the config info before any service is
     * registered; registerDefaultServices supplies the ConfigService that initCore later calls
     * through PubService.getConfigService.
     */
    public void initModules() {
        //init config
        initSdkConfig();
        registerTrackService();
        registerBaseService();
        registerDefaultServices();
        registerSecondaryService();
        registerAdLoaderService();
        registerCommonService();
        registerUiService();
        registerAuthService();
    }

    @Override
    public SplashConfig getSplashConfig() {
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    public void initCore() {
        AdHelper.initSdk(this);

        // This works only after initModules has registered ConfigFetcher, which happens only in
        // the main process.
        PubService.getConfigService().refreshConfig();

        TimeTask.init();

        //添加白名单
        addSplashWhiteList();
    }

    public void registerDefaultServices() {
        PubService.getInstance().registerService(ConfigService.class, new ConfigFetcher());
    }

    public void registerAuthService() {
        PubService.getInstance().registerService(LoginService.class, new PubAuthService());
    }

    public void registerBaseService() {
        PubService.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
    }

    public void registerSecondaryService() {
        PubService.getInstance().registerService(ApiClient.class, new ApiServiceImpl());
    }

    public void initSdkConfig() {
        // The resolved app id and channel fill appId and appChannel, while the raw getAppId value
        // goes to setMd5 and the raw getChannel value goes to setAppName.
        RequestConfig requestConfig = getSdkConfig();
        PubService.getInstance().setConfigInfo(
        new PubSdkConfigInfo().setAppId(requestConfig.resolveAppId())
                              .setAppChannel(requestConfig.resolveChannel())
                              .setMd5(requestConfig.getAppId())
                              .setDebug(requestConfig.isDebug())
                              .setLogEnabled(requestConfig.isSecure())
                              .setAppName(requestConfig.getChannel())
                              .setCustomConfig(requestConfig.getExtras()));
    }

    public void registerCommonService() {
        PubService.getInstance().registerService(VideoCacheService.class, new MixVideoCacher());
    }

    public void addSplashWhiteList() {
        // This adds to a shared static set, so repeated calls add nothing new, and the entries
        // stay for the life of the process.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WXEntryActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void registerAdLoaderService() {
        PubService.getInstance().registerService(AdService.class, new PubAdLoaderService());
    }

    public void registerTrackService() {
        PubService.getInstance().registerService(UserService.class, new UserManager());
    }

    public abstract Class getHomeClass();
}
