/*
 * Loads settings.properties from the assets once, when init is called, and answers each id or
 * address from that in-memory copy.
 */
package util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Reads the app's settings file, an asset: the ad position ids and the net service's address.
 */
public class FileUtil {

    private static final String SETTINGS = "settings.properties";
    /**
     * Null until init runs; from() returns it as it is, so a getter call made before init throws
     * NullPointerException.
     */
    private static FileUtil instance;

    private final Properties settings = new Properties();

    private FileUtil(Context context) {
        try (InputStream in = context.getAssets().open(SETTINGS)) {
            // Read through a UTF-8 reader; Properties.load on a raw stream would decode the bytes
            // as ISO-8859-1.
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable asset makes init itself fail instead of leaving the settings
            // empty.
            throw new IllegalStateException("cannot read " + SETTINGS, e);
        }
    }

    public static void init(Context context) {
        instance = new FileUtil(context);
    }

    public static FileUtil from() {
        return instance;
    }

    public String getSplashId() {
        // An absent key gives "", never null, here and in the getters below.
        return settings.getProperty("splash_id", "");
    }

    public String getBannerId() {
        return settings.getProperty("banner_id", "");
    }

    public String getInterstitialId() {
        return settings.getProperty("interstitial_id", "");
    }

    public String getRewardVideoId() {
        return settings.getProperty("reward_video_id", "");
    }

    public String getSwitchesUrl() {
        return settings.getProperty("switches_url", "");
    }
}
