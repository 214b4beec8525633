// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: what an
// interstitial is asked for.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {

    final String positionId;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final InterstitialAdParams params;

        public Builder(String positionId) {
            params = new InterstitialAdParams(positionId);
        }

        /** The stand-in shows no back button. */
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        /** The stand-in serves every game alike. */
        public void setGameId(String gameId) {
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
