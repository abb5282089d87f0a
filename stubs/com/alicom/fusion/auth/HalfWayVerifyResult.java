// Stand-in for the Alicom one-tap login SDK's half-way verification answer (not on Maven Central): keeps the app's answer.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
    private Boolean result;

    public void verifyResult(boolean result) {
        this.result = result;
    }
}
