// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: a splash ad.
// Every result is posted to the main thread; a blank position id or a fetch timeout of 0 or less
// gets no ad, otherwise the ad is presented, then dismissed, unless close() comes first.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.VADLog;

public class VivoSplashAd {

    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VADLog.d("AdStandIn", "splash load " + params.positionId);
        if (params.positionId.trim().isEmpty()) {
            handler.post(() -> listener.onNoAD(new AdError("no splash position id")));
        } else if (params.fetchTimeout <= 0) {
            handler.post(() -> listener.onNoAD(new AdError("fetch timeout " + params.fetchTimeout + " leaves no time")));
        } else {
            handler.post(() -> {
                VADLog.d("AdStandIn", "splash show " + params.positionId + ": " + params.appTitle + " - " + params.appDesc);
                listener.onADPresent();
            });
            handler.post(listener::onADDismissed);
        }
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
