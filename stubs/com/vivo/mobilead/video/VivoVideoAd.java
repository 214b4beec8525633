// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: a rewarded video.
// loadAd() reports it loaded, or failed for a blank position id; showAd() plays it through.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.VADLog;

public class VivoVideoAd {

    private final String positionId;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.positionId = params.positionId;
        this.listener = listener;
    }

    public void loadAd() {
        VADLog.d("AdStandIn", "video load " + positionId);
        if (positionId.trim().isEmpty()) {
            listener.onAdFailed("no video position id");
        } else {
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity) {
        VADLog.d("AdStandIn", "video show " + positionId);
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoClose(0);
    }
}
