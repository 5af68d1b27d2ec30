/*
 * Queries the location once in the constructor and keeps the result. Later calls never refresh it,
 * so a newer fix needs a new instance.
 */
package com.gartanex.consumer.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/** The device's last known position (GPS first, then network), read once when it is made. */
public class GPSTracker {
    private final Location location;

    public GPSTracker(Context context) {
        location = lastKnownLocation(context);
    }

    private static Location lastKnownLocation(Context context) {
        // Either fine or coarse permission is enough. With neither, no provider is asked and null
        // is returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        // GPS is tried first; a disabled provider or one with no cached fix falls through to
        // network.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    return last;
                }
            }
        }
        // null here means no cached fix. canGetLocation cannot tell this apart from missing
        // permission or a missing service.
        return null;
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        // Gives 0.0, which is a real coordinate, when there is no fix, so check canGetLocation
        // first.
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }
}
