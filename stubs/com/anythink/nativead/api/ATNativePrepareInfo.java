// Stand-in for the AnyThink SDK's native prepare info (not on Maven Central).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
