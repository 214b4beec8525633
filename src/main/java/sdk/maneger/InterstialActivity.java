/*
 * Loads an interstitial each time show is called and displays it once the ad reports ready. Each
 * call stores a new ad object in the static mVivoInterstitialAd before loading it, and the
 * listener's onAdReady shows whatever that field holds at that moment.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.util.VADLog;

import util.FileUtil;

public class InterstialActivity extends Activity {


    private static final String TAG = "InterstialActivity";
    private static VivoNativeAd mVivoNativeAd;

    private static FrameLayout mFrameLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public static void show(){
        String interstitialID=FileUtil.from().getInterstitialId();
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interstitialID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"));

        builder.setGameId("YOUR_GAME_ID");
        VADLog.e(TAG, "原始的BackURL:" + "vivobrowser://browser.vivo.com");
        VADLog.e(TAG, "原始的BtnName:" + "testabcdteststststststtsst");
        mVivoInterstitialAd= new VivoInterstitialAd(UnityPlayerActivity.activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdReady() {
                // Reads the static field, so after a newer show call it acts on the newest ad
                // rather than the one that became ready.
                if (null != mVivoInterstitialAd) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });


        // show returns right after starting the load; the ad appears only through onAdReady, and a
        // failed load leaves nothing on screen since onAdFailed is empty.
        mVivoInterstitialAd.load();
    }


    public static VivoInterstitialAd mVivoInterstitialAd;
    public static boolean isClick =false;
    public static VivoBannerAd mVivoBanner;
}
