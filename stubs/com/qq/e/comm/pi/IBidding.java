// Stand-in for the GDT (Tencent) ad SDK's bidding interface (not on Maven Central).
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
