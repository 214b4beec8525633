// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: a type the app
// only holds.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
