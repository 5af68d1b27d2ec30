package com.gartanex.consumer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the device's generated identifier in its own preferences file (the file that the backup
 * agent copies), so it survives reinstalls restored from backup. "N/A" means none is saved yet.
 */
public class DeviceUIDUtil {
    /**
     * The file name doubles as the public tag; the backup agent only copies this file if its name
     * is the same.
     */
    public static final String DEVICE_UID_TAG = "device_uid";
    private static final String KEY_UUID = "uuid";
    private static final String NOT_AVAILABLE = "N/A";

    private final SharedPreferences preferences;

    public DeviceUIDUtil(Context context) {
        preferences = context.getSharedPreferences(DEVICE_UID_TAG, Context.MODE_PRIVATE);
    }

    public String getUUID() {
        // "N/A" is a real string, not null, so callers compare against it before creating a new
        // identifier.
        return preferences.getString(KEY_UUID, NOT_AVAILABLE);
    }

    public void saveUUID(String uuid) {
        // apply() writes to disk in the background, but getUUID sees the new value at once.
        preferences.edit().putString(KEY_UUID, uuid).apply();
    }
}
