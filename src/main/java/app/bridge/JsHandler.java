package app.bridge;

import java.util.Map;

/**
 * 处理Bridge请求的接口。
 */
public interface JsHandler {
  /**
   * 处理bridge传递过来的数据。
   *
   * @param data 数据。
   * @param cb   回调函数。
   * @throws Throwable 执行过程中抛出的任何异常。
   */
  void handle(Map<String, Object> data, MessageCallback cb) throws Throwable;
}
