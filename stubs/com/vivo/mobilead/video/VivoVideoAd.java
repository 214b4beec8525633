// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: a rewarded video.
// loadAd() posts its result to the main thread: loaded, or failed for a blank position id.
// showAd() plays the video through once it has loaded, and does nothing before.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.VADLog;

public class VivoVideoAd {

    private final String positionId;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.positionId = params.positionId;
        this.listener = listener;
    }

    public void loadAd() {
        VADLog.d("AdStandIn", "video load " + positionId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (positionId.trim().isEmpty()) {
                listener.onAdFailed("no video position id");
            } else {
                loaded = true;
                listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        VADLog.d("AdStandIn", "video show " + positionId);
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoClose(0);
    }
}
