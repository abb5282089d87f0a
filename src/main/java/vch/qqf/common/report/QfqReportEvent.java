/*
 * Keeps the report-event loader that the app hands to init in one static field, and a later call
 * to init replaces it.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 保存应用提供的广告事件上报者
 */
public class QfqReportEvent {
    private static QfqReportEventLoader reportEventLoader;

    public static void init(QfqReportEventLoader loader) {
        reportEventLoader = loader;
    }
}
