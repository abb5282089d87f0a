/*
 * Reports ad events by name, section and provider; the overloads differ only in which identifiers
 * they attach.
 */
package vch.qqf.common.loader;

/**
 * 广告事件上报，由应用实现（AnalyticsEventReporter）并交给 QfqReportEvent.init
 */
public interface QfqReportEventLoader {

    void reportEvent(String uuid, String eventName, String section, String provider);

    void reportEvent(String eventName, String section, String provider, String networkUuid, String extUuid);

    void reportEvent(String eventName, String section, String provider, String networkUuid, String extUuid, String tk2);
}
