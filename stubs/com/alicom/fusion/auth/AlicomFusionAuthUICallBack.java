// Stand-in for the Alicom one-tap login SDK's UI callback (not on Maven Central).
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
