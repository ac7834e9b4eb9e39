// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: its log, written to the Android log.
package tech.velreto.tpdirect.utils;

import android.util.Log;

public final class SDKLog {
    private SDKLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
