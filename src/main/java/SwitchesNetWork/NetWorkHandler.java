/*
 * Runs one fetch of the switches on its own thread: it reads the address from FileUtil, downloads
 * the body, parses it as a JSON object and writes each top-level entry into SettingSp. A fetch or
 * parse failure is thrown before any value is written, so it is only logged.
 */
package SwitchesNetWork;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import util.FileUtil;
import util.SettingSp;

/**
 * Fetches the game's switches, a JSON object, from the net service and stores each top-level value
 * in SettingSp under its own key, for the next launch. A failed fetch changes nothing.
 */
public class NetWorkHandler extends Thread {

    private static final String TAG = "NetWorkHandler";

    @Override
    public void run() {
        try {
            // Needs FileUtil and SettingSp initialised first; an empty address makes new URL throw
            // MalformedURLException, an IOException, which is only logged.
            JSONObject switches = new JSONObject(fetch(FileUtil.from().getSwitchesUrl()));
            for (Iterator<String> keys = switches.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = switches.get(key);
                // Only values parsed as Integer go through setInt; everything else, including
                // booleans, numbers past int range and nested objects, is stored as its text, so 5
                // gives setInt(key, 5) and true gives "true".
                if (value instanceof Integer) {
                    SettingSp.getInstance().setInt(key, (Integer) value);
                } else {
                    SettingSp.getInstance().setStringValue(key, String.valueOf(value));
                }
            }
            Log.i(TAG, "switches stored: " + switches);
        } catch (IOException | JSONException e) {
            Log.e(TAG, "switches not fetched", e);
        }
    }

    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Connecting and reading each give up after 5 seconds with an IOException, so the thread
        // does not hang.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // getInputStream throws an IOException for an error status, so an error page is never
        // parsed as switches.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
