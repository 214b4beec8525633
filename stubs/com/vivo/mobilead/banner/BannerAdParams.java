// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: what a banner
// is asked for.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {

    final String positionId;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final BannerAdParams params;

        public Builder(String positionId) {
            params = new BannerAdParams(positionId);
        }

        /** The stand-in's banner never changes, so it is not refreshed. */
        public void setRefreshIntervalSeconds(int seconds) {
        }

        /** The stand-in shows no back button. */
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
