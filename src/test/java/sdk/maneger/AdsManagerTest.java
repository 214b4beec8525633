/*
 * Drives AdsManager through sendAds on a freshly built game screen and checks the outcome in the
 * screen's content frame, in its static counters and in the log. Requests take effect only when
 * the main looper runs, so every test idles it before asserting. The plaque test moves the
 * looper's clock in steps to pin down the delay and the alternation of full-screen ads.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sdk.maneger.SplashActivityTest.logged;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    UnityPlayerActivity game;
    FrameLayout content;

    @Before
    public void startGame() {
        // setup() runs the screen's onCreate, which sets UnityPlayerActivity.activity and calls
        // adsInit before any request is sent.
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The frame's first child is the UnityPlayer, so a banner is expected at index 1.
        content = game.findViewById(android.R.id.content);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerOpensOnceCentredAtTopAndCloses() {
        AdsManager.sendAds(0, 0);
        // A second open sent before the first has run must still leave a single banner, as the
        // count of 2 below shows.
        AdsManager.sendAds(0, 0);
        idle();
        assertEquals(2, content.getChildCount());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP,
                ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);

        AdsManager.sendAds(1, 0);
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void eachQueuedRequestRunsItsOwnAction() {
        // isShowVideo is static and is not reset between tests, so it is read as a baseline
        // instead of assumed to be 0.
        int plaques = AdsManager.isShowVideo;
        AdsManager.sendAds(0, 0);
        AdsManager.sendAds(2, 0);
        idle();
        assertEquals(2, content.getChildCount());
        // The plaque request raised the counter by one while the banner request still added its
        // banner.
        assertEquals(plaques + 1, AdsManager.isShowVideo);
    }

    @Test
    public void plaquesAlternateAndEveryThirdFullVideoIsTheRewardedVideo() {
        // Both counters are static, so they are set to a known start.
        AdsManager.isShowVideo = 1;
        AdsManager.showFullVideo = 0;
        AdsManager.sendAds(2, 0);
        // At 999 ms the plaque has not shown, so it waits at least one second after the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(logged("interstitial show interstitial-placeholder"));

        // Expected showFullVideo after each call: it rises only on calls 1, 3 and 5, and on call
        // 5, where it reaches 3, the rewarded video shows in place of the interstitial.
        int[] fullVideos = {1, 1, 2, 2, 3, 3};
        for (int call = 1; call <= 6; call++) {
            if (call > 1) {
                AdsManager.sendAds(2, 0);
            }
            // Clearing the log makes logged() see only this call's output; call 1 finishes the
            // request sent before the loop.
            ShadowLog.clear();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(fullVideos[call - 1], AdsManager.showFullVideo);
            assertEquals(call == 5, logged("video show reward-video-placeholder"));
            assertEquals(call != 5, logged("interstitial show interstitial-placeholder"));
        }
    }

    @Test
    public void ratingOpensTheStorePage() {
        AdsManager.sendAds(4, 0);
        idle();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", store.getDataString());
    }

    @Test
    public void rewardedVideoShowsWhenLoadedElseTipsAndReloads() {
        // Shows at once the video that adsInit loaded in startGame.
        VideoActivity.showVid();
        assertTrue(logged("video show reward-video-placeholder"));

        ShadowLog.clear();
        // The previous show used up the load, so this call only toasts and starts a reload, which
        // idling the looper completes.
        VideoActivity.showVid();
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("video show reward-video-placeholder"));
        idle();
        VideoActivity.showVid();
        assertTrue(logged("video show reward-video-placeholder"));
    }
}
