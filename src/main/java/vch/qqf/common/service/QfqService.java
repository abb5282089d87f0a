/*
 * Holds one eagerly built process-wide instance that carries the SDK info and a single network
 * service. Both start null until setSdkInfo and addService are called, and addService replaces any
 * earlier service rather than adding to a list.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 保存 SDK 信息和应用提供的网络服务
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private QfqSdkInfo sdkInfo;
    private IQfqNetworkService networkService;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void addService(IQfqNetworkService service) {
        this.networkService = service;
    }
}
