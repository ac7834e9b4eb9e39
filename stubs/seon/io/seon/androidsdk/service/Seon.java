// Stand-in for the SEON fingerprint SDK (io.seon.androidsdk), which no registry serves: a device fingerprint made from the device's own properties (Base64 of their JSON).
package io.seon.androidsdk.service;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TimeZone;

import io.seon.androidsdk.exception.SeonException;

public class Seon {
    private final Context context;
    private final String sessionId;

    Seon(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    /** Calls back with the fingerprint; throws when the builder was given no context. */
    public void getFingerprintBase64(SeonCallback callback) throws SeonException {
        if (context == null) {
            throw new SeonException("No context: call withContext before build");
        }
        try {
            DisplayMetrics screen = context.getResources().getDisplayMetrics();
            JSONObject device = new JSONObject()
                    .put("session_id", sessionId == null ? "" : sessionId)
                    .put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                    .put("package", context.getPackageName())
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("device", Build.DEVICE)
                    .put("product", Build.PRODUCT)
                    .put("hardware", Build.HARDWARE)
                    .put("build_fingerprint", Build.FINGERPRINT)
                    .put("sdk_int", Build.VERSION.SDK_INT)
                    .put("release", Build.VERSION.RELEASE)
                    .put("screen", screen.widthPixels + "x" + screen.heightPixels + "@" + screen.densityDpi)
                    .put("locale", Locale.getDefault().toString())
                    .put("timezone", TimeZone.getDefault().getID());
            callback.onComplete(Base64.encodeToString(device.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (JSONException e) {
            throw new SeonException("Fingerprint could not be written: " + e.getMessage());
        }
    }
}
