/*
 * Startup screen that gets runtime permissions, shows a splash ad and then opens loadingActivity.
 * From API 23, onCreate checks four permissions and requests the missing ones with code 100; the
 * ad is fetched once the two checked by hasNecessaryPMSGranted are held, and if either is refused
 * the app's settings page opens and the screen finishes instead. fetchSplashAD fills the builder
 * field that loadAd then builds and loads. The listener leaves at once when no ad comes, and after
 * dismissal goes through next, whose canJump flag, also set by onPause and onResume, holds the
 * move until the screen is in front.
 */
package sdk.maneger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.AW.FillBlock.loadingActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

import java.util.ArrayList;
import java.util.List;

import util.FileUtil;
import util.SettingSp;

public class SplashActivity extends Activity {


    private static final String TAG = "SplashActivity";
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;

    public boolean canJump = false;
    private String VIVO_SPLASH_ID ;

    {
        VIVO_SPLASH_ID=FileUtil.from().getSplashId();
    }


    /**
     * 所有启动所必需的申请权限
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        // A failure skips next and the canJump check, so it leaves even while paused; the null
        // check lets close be skipped when no ad object was stored.
        @Override
        public void onNoAD(AdError adError) {
            VADLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            showTip("没有广告：" + adError.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        } else {
            // 低于23的版本走这个方法
            fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
            loadAd(this ,mSplashAdListener);
        }
    }

    private void checkAndRequestPermissions() {
        int readPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        int writeSD = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeSD != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        int writeCal = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
        if (writeCal != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }

        int locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (mNeedRequestPMSList.size() == 0) {
            // 为0，说明所必需的已经授予
            // 获取开屏广告
            fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
            loadAd(this ,mSplashAdListener);
        } else {

            // Nothing is fetched on this path until onRequestPermissionsResult sees request code
            // 100, which must match the value here.
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[0]), 100);
        }

    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (100 == requestCode) {
            // Calendar and location are requested but not required: refusing them still loads the
            // ad, while refusing phone state or storage opens settings and finishes without
            // starting loadingActivity.
            if (hasNecessaryPMSGranted()) {
                // 所有都授权
                fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
                loadAd(this ,mSplashAdListener);
            } else {
                // 如果权限被拒绝，可以跳转到权限应用管理页面，让用户打开权限管理
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
            }
        }

    }

    private boolean hasNecessaryPMSGranted() {

        int permissionCheckPhoneState = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (permissionCheckPhoneState != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        int permissionCheckWriteExternal = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheckWriteExternal != PackageManager.PERMISSION_GRANTED) {
            return false;
        }


        return true;
    }

    protected void fetchSplashAD(Activity activity, String adIdentifier, SplashAdListener listener) {


        try {
            builder = new SplashAdParams.Builder(FileUtil.from().getSplashId());

            // Stored values override these defaults; with nothing stored the fetch timeout is 3
            // and the title and description use the literals given.
            builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));

            builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title","火柴人混战"));

            builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","娱乐休闲首选游戏"));

            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));


            builder.setSplashOrientation(2);// 横屏展示

        } catch (Exception e) {
            VADLog.e("----------" , "error" ,e);
            e.printStackTrace();
            // toNextActivity calls finish, which is what makes loadAd's isFinishing check return
            // early after this.
            toNextActivity();
        }

    }

    protected void loadAd(Activity activity, SplashAdListener listener) {
        // fetchSplashAD has already moved on when building the parameters failed.
        if (isFinishing()) {
            return;
        }
        // builder is only set inside fetchSplashAD, so this must follow it; every caller here
        // calls the two in that order.
        vivoSplashAd = new VivoSplashAd(activity, listener, this.builder.build());
        vivoSplashAd.loadAd();
    }

    private void showTip(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs two signals before leaving: if the ad is dismissed while paused, canJump is false, so
     * this only sets it and the move waits for onResume; if dismissed while in front, onResume has
     * already set canJump and it leaves at once.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    /**
     * Checks the flag before setting it, so only a dismissal that came while paused triggers the
     * move here; a plain pause and resume just resets canJump to true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * Consuming these keys stops Back from closing the splash; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * finish drops the splash so Back from loadingActivity does not return to it.
     */
    private void toNextActivity() {
        startActivity(new Intent(this, loadingActivity.class));

        finish();
    }

}
