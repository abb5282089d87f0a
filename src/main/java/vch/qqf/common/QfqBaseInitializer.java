/*
 * Static calls the app makes to record privacy consent and to hand its SDK info to QfqService.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 应用把隐私确认和 SDK 初始化完成告诉框架
 */
public final class QfqBaseInitializer {
    private static boolean privacyConfirmed;

    private QfqBaseInitializer() {
    }

    /**
     * 用户已同意隐私协议
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    /**
     * SDK 初始化完成，保存带加载器的完整信息
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // After this call, later reads through QfqService.getSdkInfo, such as the one in
        // AdManager, see this object.
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
