// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: a banner. Its view
// is a plain solid placeholder of banner size (320 x 50 dp); a blank position id gets none.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VADLog;

public class VivoBannerAd {

    private final String positionId;
    private TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        positionId = params.positionId;
        VADLog.d("AdStandIn", "banner load " + positionId);
        if (positionId.trim().isEmpty()) {
            listener.onAdFailed(new VivoAdError("no banner position id"));
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        adView = new TextView(activity);
        adView.setWidth(Math.round(320 * density));
        adView.setHeight(Math.round(50 * density));
        adView.setBackgroundColor(Color.rgb(21, 101, 192));
        adView.setTextColor(Color.WHITE);
        adView.setGravity(Gravity.CENTER);
        adView.setText("AD");
    }

    /** The stand-in's banner has no close button. */
    public void setShowClose(boolean showClose) {
    }

    /** The stand-in's banner never changes, so it is not refreshed. */
    public void setRefresh(int seconds) {
    }

    public View getAdView() {
        if (adView != null) {
            VADLog.d("AdStandIn", "banner show " + positionId);
        }
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
