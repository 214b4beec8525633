/*
 * Routes ad requests to the banner, interstitial and video helpers in this package. adsInit has to
 * run first: it stores the Unity activity as the shared context, creates the handler that sendAds
 * posts to, starts the network fetch and begins loading a rewarded video. sendAds posts a message
 * whose what is an ADS_TYPE ordinal, and the handler calls the matching oppen method on the looper
 * of the thread that ran adsInit. Static counters in the oppen methods choose which full-screen ad
 * each call shows.
 */
package sdk.maneger;

import SwitchesNetWork.NetWorkHandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public  class AdsManager  {



    public static final int MSG_TYPE_ADS = 0;
    public static boolean IsShowVideo =true;
    public  static ADS_TYPE AdsType =ADS_TYPE.ADS_OPEN_BANNER;
    public  static int AdsIndex =-1;
    public static boolean isShowBanner = true;
    public static Context context;
    public static Handler handler;


    /**
     * JniAdsHandler uses the no-argument Handler constructor, so this must run on a thread with a
     * Looper; until it runs, handler is null and sendAds throws NullPointerException.
     */
    public static void adsInit(){
        context=UnityPlayerActivity.activity;
        handler=new JniAdsHandler((UnityPlayerActivity) context);

        getGameDataFromNetService();

        VideoActivity.loadVideo();

    }


    public static void getGameDataFromNetService() {

        new NetWorkHandler().start();
    }



    public static void oppenBanner(){


        BannerAdActivity.showBanner();

    }
    public static void oppenCLOSE_BANNER(){

        BannerAdActivity.closeAD();

    }
    private static String provider;

    public static void oppenADS_NATIVE(){

    }

    public static void oppenADS_CLOSE_NATIVE(){

    }

    public static void oppenADS_NATIVEBig(){

    }

    public static void oppenADS_NATIVEsmall(){

    }
    /**
     * Incremented before its parity is tested, so starting from 1 the first oppenADS_PLAQUE call
     * (value 2) takes the full-video path, the second (3) shows an interstitial, and so on
     * alternately.
     */
    public  static int isShowVideo =1;
    public static void oppenADS_PLAQUE(){
        Log.e("oppenADS_PLAQUE", "1");
        isShowVideo++;
        // The counter is read when the runnable runs one second later on the main looper, so two
        // calls inside that second both act on the newer value.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            public void run() {
                // alternate between full-screen video and interstitial
                if (isShowVideo %2==0) {
                    oppenADS_Full_VIDEO();
                }else{
                    InterstialActivity.show();
                }

            }
        },  1000);

    }
    public  static int showRewardVideo =0;
    public static void oppenADS_VIDEO(){
        Log.e("oppenADS_VIDEO", "1");
        showRewardVideo++;
        // no ad is shown for rewarded video requests



    }

    /**
     * With IsShowVideo true, calls 3, 6, 9 and so on try the rewarded video and the rest show an
     * interstitial; with it false, only those calls show an interstitial and the others show
     * nothing.
     */
    public static int showFullVideo =0;
    public static void oppenADS_Full_VIDEO(){
        Log.e("oppenADS_VIDEO", "1");
        showFullVideo++;
        if (IsShowVideo){
            if (showFullVideo %3==0)
                VideoActivity.showVid();
            else{
                InterstialActivity.show();
            }
        }
        else{
            if (showFullVideo %3==0)
                InterstialActivity.show();
        }

    }



    /**
     * type indexes ADS_TYPE.values(), so it must be 0 to 6 or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void sendAds(int type,int index){
        Message msg = new Message();
        msg.what = type;
        AdsType = ADS_TYPE.values()[type];

        AdsIndex = index;
        handler.sendMessage(msg);

    }

    public static class JniAdsHandler extends Handler {

        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // what holds the ordinal sent by sendAds, so 2 runs oppenADS_PLAQUE and 4 opens the
            // store page.
            switch(ADS_TYPE.values()[msg.what]){

                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;

                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;

                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                // Opens the store page on the static context. Without an app for market URIs,
                // nothing opens.
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public static void playAds() {

    }

    public static native void setAdsSwitch(int adType,int id, boolean on);
    public static native void setNativeAdsPos(int id, int postion);

    public static native void doAdsCallback(int adType,int id, boolean isSucess);

    public static native  void setCPSwitchValue(String jsonString);


    /**
     * Order matters: sendAds and handleMessage map integers to constants by ordinal, so inserting
     * or reordering constants changes what each integer does.
     */
    public  enum ADS_TYPE {

        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }
}
