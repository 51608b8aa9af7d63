package com.rennotec.customViews;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Asks the platform LocationManager for one location fix and hands it to a callback on the main
 * thread. The network provider is used when it is on and the coarse or fine permission is granted
 * (it answers fast, which is all the country lookup needs); otherwise GPS when it is on and fine
 * location is granted. Without a usable provider nothing is reported, and the callers keep their
 * current country.
 */
public class SingleShotLocationProvider {

    /** Receives the one fix. */
    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);
    }

    private SingleShotLocationProvider() {
    }

    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(Context context, final LocationCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        final LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = fine || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        String provider = null;
        if (coarse && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            return;
        }
        try {
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    callback.onNewLocationAvailable(
                            new GPSCoordinates(location.getLatitude(), location.getLongitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // The permission was withdrawn meanwhile, or the provider went away.
            e.printStackTrace();
        }
    }

    /** A position in degrees. */
    public static class GPSCoordinates {
        public final double latitude;
        public final double longitude;

        public GPSCoordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return latitude + "," + longitude;
        }
    }
}
