// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: what a splash ad
// reports.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {

    void onADDismissed();

    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();
}
