// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: what a splash ad
// is asked for.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

    final String positionId;
    int fetchTimeout = 3;
    String appTitle = "";
    String appDesc = "";

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final SplashAdParams params;

        public Builder(String positionId) {
            params = new SplashAdParams(positionId);
        }

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {
            params.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        /** The stand-in shows no back button. */
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        /** The stand-in's splash has no orientation of its own. */
        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
