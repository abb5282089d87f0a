package app.bridge;

import java.util.Map;

/**
 * 回复 Web 端消息的回调。
 */
public interface MessageCallback {
  /**
   * @param data 回复给 Web 端的数据。
   */
  void call(Map<String, Object> data);
}
