// Stand-in for the AnyThink SDK's splash dismiss info (not on Maven Central).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
