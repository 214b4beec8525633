// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: its log, handed
// on to android.util.Log.
package com.vivo.mobilead.util;

import android.util.Log;

public final class VADLog {

    private VADLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
