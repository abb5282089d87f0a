// Stand-in for the AnyThink SDK's download-confirm info (not on Maven Central).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
