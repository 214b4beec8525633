/*
 * Shows a single banner at the top centre of the Unity activity's content frame, with its ID taken
 * from FileUtil. Everything showBanner and closeAD touch is static, so AdsManager drives them
 * without an instance of this activity; the static mVivoBannerAd links the two calls, and the
 * instance listener methods only log.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import util.FileUtil;

public class BannerAdActivity extends Activity implements IAdListener,View.OnClickListener{

    private static ViewGroup mContainer;
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    private static FrameLayout mFrameLayout;
    public static VivoBannerAd mVivoBannerAd;
    /**
     * Each call destroys the previous banner, then replaces mVivoBannerAd with a new banner
     * and adds its view to the content frame.
     */
    public static void showBanner(){
        closeAD();


        String bannerID=FileUtil.from().getBannerId();

        BannerAdParams.Builder builder = new BannerAdParams.Builder(bannerID);

        // The 15-second refresh is set on the params here and again with setRefresh below, so
        // change both together.
        builder.setRefreshIntervalSeconds(15);

        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        // Adding a view to this frame touches the view hierarchy, so showBanner must run on the UI
        // thread.
        mFrameLayout = UnityPlayerActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // This listener's methods are empty, so load failures and closes of this banner are not
        // reported anywhere.
        mVivoBannerAd =  new VivoBannerAd(UnityPlayerActivity.activity,builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdReady() {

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
        mVivoBannerAd.setShowClose(true);
        mVivoBannerAd.setRefresh(15);

        View adView = mVivoBannerAd.getAdView();

        // When getAdView returns null nothing is added, but the ad object stays in mVivoBannerAd,
        // so the next closeAD still destroys it.
        if (adView != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            mFrameLayout.addView(adView,layoutParams);
        }
    }

    @Override
    public void onAdShow() {
        Log.i("vivo", "onAdShow");


    }

    @Override
    public void onAdReady() {
        Log.i("vivo", "onAdReady");



    }

    @Override
    public void onAdFailed(final VivoAdError vivoAdError) {

    }
    @Override
    public void onAdClick() {
        Log.i("vivo", "onAdClick");

    }

    @Override
    public void onAdClosed() {
        Log.i("vivo", "onAdClosed");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }

    @Override
    public void onClick(View v) {
    }
    private void displayAD() {


    }

    /**
     * mVivoBannerAd is static and shared, so destroying any instance of this activity also
     * destroys the banner that showBanner added.
     */
    static void closeAD() {
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        if (null != mVivoBannerAd) {


            mVivoBannerAd.destroy();

        }

    }
}
