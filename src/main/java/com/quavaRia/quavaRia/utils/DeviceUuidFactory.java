/*
 * Produces one UUID per device and caches it both in a static field and in a private preferences
 * file. The first construction loads the saved id if there is one. Otherwise it derives a
 * name-based UUID from ANDROID_ID, or falls back to a random one, and saves the result. Later
 * constructions reuse the static value, which getDeviceUuid returns.
 */
package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuidFactory {


    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_IDs = "device_ids";
    protected static UUID uuid;

    public DeviceUuidFactory(Context context) {
        // The outer check skips the lock once the value is set. The inner check stops two threads
        // that both passed the outer check from each generating an id.
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    final String id = prefs.getString(PREFS_DEVICE_IDs, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                // nameUUIDFromBytes gives a version 3 UUID, so the same ANDROID_ID
                                // always maps to the same UUID.
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                // Missing or known-broken ANDROID_ID: fall back to a random id
                                uuid = UUID.randomUUID();
                            }
                        } catch (UnsupportedEncodingException e) {

                            // Every Java platform must support UTF-8, so this path is not expected
                            // to run.
                            throw new RuntimeException(e);
                        }
                        // Write the value out to the prefs file
                        prefs.edit().putString(PREFS_DEVICE_IDs, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
