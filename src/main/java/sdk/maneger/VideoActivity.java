/*
 * Loads and plays rewarded video ads through static state that AdsManager uses without an
 * instance. loadVideo replaces mVivoVideoAd, clears isLoaded and starts a load; its listener sets
 * isLoaded on success, drops the ad on load failure, video error or network error, and reloads
 * after completion or close. showVid plays only when an ad is stored and flagged loaded.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import util.FileUtil;

/**
 * Keeps one rewarded video ad in a static field. It is ready only once isLoaded is set.
 */
public class VideoActivity extends Activity implements VideoAdListener{






    public static SurfaceView mView;

    public static View AdView;

    public static boolean isShow;


    public static  VivoVideoAd mVivoVideoAd;

    private static boolean isLoaded;


    public static ActivityBridge mActivityBridge;





    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }


    public static void loadVideo(){
        String rewardVideoID=FileUtil.from().getRewardVideoId();

        VideoAdParams.Builder builder=new VideoAdParams.Builder(rewardVideoID);

        // Cleared before the new ad is built, so showVid cannot play while this load is pending.
        isLoaded = false;



        mVivoVideoAd = new VivoVideoAd(UnityPlayerActivity.activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                // The failure callbacks null the ad but leave this flag as it was, so showVid
                // relies on its null check in those cases.
                isLoaded = true;
            }

            @Override
            public void onAdFailed(String s) {
                mVivoVideoAd = null;
            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {
                // Starts the next load so a later showVid finds a fresh ad once it reports loaded.
                mVivoVideoAd = null;
                loadVideo();
            }

            @Override
            public void onVideoError(String s) {
                mVivoVideoAd = null;
            }

            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onVideoClose(int i) {

                // Closing reloads whatever play time i reports, so the ad is replaced even after a
                // short play.
                loadVideo();
            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onNetError(String s) {
                mVivoVideoAd = null;
            }
        });
        mVivoVideoAd.loadAd();



    }

    /**
     * When nothing is loaded, or a load is still running, this shows a toast and starts a load.
     * The ad can only appear on a later call.
     */
    public static void showVid(){
        if (null != mVivoVideoAd && isLoaded) {
            mVivoVideoAd.showAd(UnityPlayerActivity.activity);

        } else {
            Toast.makeText(UnityPlayerActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
            loadVideo();
        }
    }



    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdFailed(final String s) {
    }

    @Override
    public void onFrequency() {
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCompletion() {

    }

    @Override
    public void onVideoError(final String s) {
    }

    @Override
    public void onVideoCloseAfterComplete() {

    }

    @Override
    public void onVideoClose(int playTime) {
        // This activity's own listener acts only on close, ending the activity.
        finish();
    }

    @Override
    public void onRequestLimit() {

    }

    @Override
    public void onNetError(String s) {

    }
}
