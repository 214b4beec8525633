// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: an interstitial.
// load() reports it ready, or failed for a blank position id; showAd() reports it shown.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VADLog;

public class VivoInterstitialAd {

    private final String positionId;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.positionId = params.positionId;
        this.listener = listener;
    }

    public void load() {
        VADLog.d("AdStandIn", "interstitial load " + positionId);
        if (positionId.trim().isEmpty()) {
            listener.onAdFailed(new VivoAdError("no interstitial position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        VADLog.d("AdStandIn", "interstitial show " + positionId);
        listener.onAdShow();
    }
}
