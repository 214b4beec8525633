// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: what a rewarded
// video reports.
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String s);

    void onFrequency();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String s);

    void onVideoCloseAfterComplete();

    void onVideoClose(int playTime);

    void onRequestLimit();

    void onNetError(String s);
}
