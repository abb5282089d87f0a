// Stand-in for the GDT (Tencent) ad SDK's loaded-ad interface (not on Maven Central).
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
