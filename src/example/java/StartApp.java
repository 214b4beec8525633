/*
 * Drives one whole launch against the local switches service. It builds the manifest's launcher
 * activity, runs the main looper so that posted work finishes, then follows whatever activity that
 * screen started, until a screen starts none. A permission request met on the way is answered by
 * granting everything asked and calling the screen's result callback, and then the chain goes on.
 * At the end it waits for app_title to reach SettingSp, stops the service and prints what was
 * stored.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import netservice.SwitchesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import util.SettingSp;

/**
 * Starts the app under Robolectric as a phone would: the launcher activity from the manifest, the
 * user granting what it asks for, and each screen that it starts in turn. Not part of the tests:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the app so that a fetch made during launch finds the service listening;
        // it is stopped only after the wait below.
        HttpServer netService = SwitchesServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, and then the loop never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through create, start and resume, with the intent that
            // named it.
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            System.out.println("screen reached: " + screenClass.getSimpleName());
            // Runs tasks posted to the main thread, such as ad callbacks, which may be what starts
            // the next screen.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
                String[] asked = request.requestedPermissions;
                System.out.println("user grants: " + Arrays.toString(asked));
                shadowOf(app).grantPermissions(asked);
                // new int[n] is all zeros, and 0 is PERMISSION_GRANTED, so every asked permission
                // is reported granted; the shadow grant above makes later permission checks agree.
                screen.onRequestPermissionsResult(request.requestCode, asked, new int[asked.length]);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        // Polls every 100 ms for at most 50 rounds, about five seconds, and stops early once
        // app_title is stored.
        for (int wait = 0; wait < 50 && SettingSp.getInstance().getStringValue("app_title", null) == null; wait++) {
            Thread.sleep(100);
        }
        netService.stop(0);
        System.out.println("switches stored for the next launch: splash_ad_time="
                + SettingSp.getInstance().getInt("splash_ad_time", 3) + ", app_title="
                + SettingSp.getInstance().getStringValue("app_title", null));
    }
}
