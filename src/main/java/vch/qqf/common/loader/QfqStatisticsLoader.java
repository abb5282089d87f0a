/*
 * Receives each finished event from QfqStatistics.send, with its name and parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 统计事件的发送者，由应用实现（StatisticsLoaderImpl）并交给 QfqStatistics.init
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject eventParam);
}
