// Stand-in for the Kuaishou ad SDK's ad type (not on Maven Central).
package com.kwad.sdk.api;

public interface BaseKSAd {
}
