// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: keeps the app id, key and server type in the SDK's preferences.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tech.velreto.tpdirect.constant.TPDConstants;

public final class TPDSetup {
    private static TPDServerType serverType = TPDServerType.Sandbox;
    private final SharedPreferences prefs;

    private TPDSetup(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(TPDConstants.SHARED_PREFERENCE, Context.MODE_PRIVATE);
    }

    public static TPDSetup initInstance(Context context, int appId, String appKey, TPDServerType type) {
        TPDSetup setup = new TPDSetup(context);
        setup.prefs.edit().putInt(TPDConstants.KEY_APP_ID, appId).putString(TPDConstants.KEY_APP_KEY, appKey)
                .putString(TPDConstants.KEY_SERVER_TYPE, type.name()).apply();
        serverType = type;
        return setup;
    }

    public static TPDSetup getInstance(Context context) {
        return new TPDSetup(context);
    }

    public static TPDServerType getServerType() {
        return serverType;
    }

    public int getAppID() {
        return prefs.getInt(TPDConstants.KEY_APP_ID, 0);
    }

    public String getAppKey() {
        return prefs.getString(TPDConstants.KEY_APP_KEY, "");
    }

    /** One random id per installation, made on first use. */
    public String getRbaDeviceId() {
        String id = prefs.getString(TPDConstants.KEY_RBA_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(TPDConstants.KEY_RBA_DEVICE_ID, id).apply();
        }
        return id;
    }
}
