// Stand-in for the vivo ad SDK's image-load error (SDK not on Maven Central).
package com.vivo.mobilead.model;

public class VivoAdError {
}
