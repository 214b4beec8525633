// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: why an ad failed.
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {

    public VivoAdError(String errorMsg) {
        super(errorMsg);
    }
}
