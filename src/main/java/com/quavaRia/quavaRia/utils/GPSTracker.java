package com.quavaRia.quavaRia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Reads the device position once, when created, from the most recent last-known fix of the
 * enabled location providers (GPS, network, passive). It needs a location permission; without
 * one, or with every provider off, no location is available.
 */
public class GPSTracker {

    private static final String TAG = "GPSTracker";

    private boolean canGetLocation;
    private Location location;

    public GPSTracker(Context context) {
        if (context != null) {
            readLocation(context);
        }
    }

    private void readLocation(Context context) {
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gpsEnabled || networkEnabled;
        if (!canGetLocation) {
            return;
        }
        try {
            if (gpsEnabled && fine) {
                keepNewest(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
            if (networkEnabled) {
                keepNewest(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            }
            if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                keepNewest(locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER));
            }
        } catch (SecurityException e) {
            Log.e(TAG, "Location permission withdrawn", e);
        }
    }

    private void keepNewest(Location candidate) {
        if (candidate != null && (location == null || candidate.getTime() > location.getTime())) {
            location = candidate;
        }
    }

    /**
     * True when a location permission is granted and GPS or network location is switched on.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * The newest known fix, or null when there is none.
     */
    public Location getLocation() {
        return location;
    }
}
