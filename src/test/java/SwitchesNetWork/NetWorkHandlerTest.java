/*
 * Checks the switch fetch both ways: with the local service up, the served values land in
 * SettingSp and change the next splash, and with no service, earlier values stay untouched.
 */
package SwitchesNetWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import netservice.SwitchesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.maneger.SplashActivityTest;
import util.SettingSp;

@RunWith(RobolectricTestRunner.class)
public class NetWorkHandlerTest {

    /**
     * Joining waits for run() to finish, so every store is done before the caller asserts.
     */
    static void fetchSwitches() throws InterruptedException {
        NetWorkHandler handler = new NetWorkHandler();
        handler.start();
        handler.join();
    }

    @Test
    public void fetchedSwitchesAreStoredAndTheNextSplashUsesThem() throws Exception {
        HttpServer service = SwitchesServer.start();
        try {
            fetchSwitches();
        } finally {
            service.stop(0);
        }
        assertEquals(5, SettingSp.getInstance().getInt("splash_ad_time", 3));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivityTest.PERMISSIONS);
        SplashActivityTest.splash();
        // The log line carries the splash position id, then the stored title and description,
        // which shows that the splash read the fetched switches.
        assertTrue(SplashActivityTest.logged("splash show splash-placeholder: Puzzle Game - A casual puzzle"));
    }

    @Test
    public void aFailedFetchKeepsTheEarlierSettings() throws Exception {
        SettingSp.getInstance().setStringValue("app_title", "earlier");
        // No service listens in this test, so the fetch fails and the value set above must
        // survive; splash_ad_time was never stored, so the default 3 comes back.
        fetchSwitches();
        assertEquals("earlier", SettingSp.getInstance().getStringValue("app_title", null));
        assertEquals(3, SettingSp.getInstance().getInt("splash_ad_time", 3));
    }
}
