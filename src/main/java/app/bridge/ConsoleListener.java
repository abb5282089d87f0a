package app.bridge;

/**
 * Web 端控制台输出的监听。
 */
public interface ConsoleListener {
  /**
   * @param s console的输出内容。
   */
  void onConsole(String s);
}
