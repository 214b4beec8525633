/*
 * Covers the splash screen's launch paths: everything granted, permissions asked and then granted,
 * phone state or storage denied, no ad available, and the back and home keys. The static helpers
 * build activities, run the main looper so that the ad's posted callbacks fire, and search the
 * captured log, and the other test classes reuse them. Each path is judged only by what the
 * shadows record: started intents, permission requests, toasts, finishing state and log lines.
 */
package sdk.maneger;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_CALENDAR;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.AW.FillBlock.UnityPlayerActivity;
import com.AW.FillBlock.loadingActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import util.SettingSp;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Order matters: the request test compares the asked array element by element against this
     * one.
     */
    public static final String[] PERMISSIONS = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, WRITE_CALENDAR, ACCESS_FINE_LOCATION};

    /**
     * Builds whatever activity an explicit intent names and passes the intent along; an intent
     * without a component, such as a permission request, throws NullPointerException here.
     */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the splash ad's callbacks, which are posted to the main thread, so their
        // toasts and started screens exist once this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    public static boolean logged(String message) {
        // Matches the whole message exactly, under any tag or level, across everything logged so
        // far in the test.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void grantedLaunchReachesTheGameWithAdsReady() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = splash();
        assertTrue(ShadowToast.showedToast("广告消失"));
        // The chain is followed by hand: splash to loading, then loading to game, each built from
        // the intent the screen before it started.
        Activity loading = follow(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        Activity game = follow(shadowOf(loading).getNextStartedActivity());

        assertTrue(game instanceof UnityPlayerActivity);
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        // AdsManager.handler must be a JniAdsHandler whose mActivity resolves to this very game
        // screen.
        assertSame(game, ((AdsManager.JniAdsHandler) AdsManager.handler).mActivity.get());
        // Opening the game already starts loading the rewarded video.
        assertTrue(logged("video load reward-video-placeholder"));
    }

    @Test
    public void missingPermissionsAreRequestedAndAGrantLoadsTheAd() {
        SplashActivity splash = splash();
        // With nothing granted, the splash asks for all four at once under request code 100 and
        // loads no ad until it is answered.
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMISSIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertFalse(logged("splash load splash-placeholder"));

        // Granted on the shadow first so that the app's own permission checks match the all-zero
        // results, zero being PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        splash.onRequestPermissionsResult(100, PERMISSIONS, new int[4]);
        assertTrue(logged("splash load splash-placeholder"));
    }

    @Test
    public void deniedPhoneStateOrStorageOpensSettingsAndEnds() {
        for (String denied : new String[] {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}) {
            // Grants are reset every round, since the application is shared across the loop and
            // the previous round denied another permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(denied);
            SplashActivity splash = splash();
            // Taking the request intent off the queue makes the next read see what the denial
            // starts.
            shadowOf(splash).getNextStartedActivity(); // the permission request

            splash.onRequestPermissionsResult(100, new String[] {denied}, new int[] {PackageManager.PERMISSION_DENIED});
            Intent settings = shadowOf(splash).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:com.AW.FillBlock", settings.getDataString());
            assertTrue(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            // Idling starts nothing more, so a denial never goes on to the loading screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void noAdMovesOnAtOnceWithATip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A value of 0 is expected to leave the splash without an ad, since VivoSplashAd reports
        // none for a fetch timeout of 0 or less.
        SettingSp.getInstance().setInt("splash_ad_time", 0);
        SplashActivity splash = splash();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("没有广告："));
        assertEquals(loadingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(logged("splash show splash-placeholder: 火柴人混战 - 娱乐休闲首选游戏"));
    }

    @Test
    public void backAndHomeAreSwallowed() {
        SplashActivity splash = splash();
        // Both halves of a back press are sent, and the splash must still not be finishing.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        // onKeyDown returns true for home, so the splash consumes that key too.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
    }
}
