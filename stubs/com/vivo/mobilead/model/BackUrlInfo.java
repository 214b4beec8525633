// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: the back
// link that an ad offers. The stand-in shows no back button, so it keeps nothing.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
