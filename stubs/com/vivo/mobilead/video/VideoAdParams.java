// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: what a rewarded
// video is asked for.
package com.vivo.mobilead.video;

public class VideoAdParams {

    final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
