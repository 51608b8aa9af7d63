/*
 * Wraps a Google Play services fused location client. Construction connects at once. onConnected
 * first reports the last known fix, tagged with a cached extra, and then subscribes to periodic
 * updates. Each update is cached in a field, passed to the LocationUpdate callback with the
 * configured priority, and written to private shared preferences. The latitude and longitude
 * getters read the cached fix, else ask the connected client for its last location, else fall back
 * to the stored strings. connect and destroyWaitAndConnect both tear down any existing client
 * before building a new one, and destroy stops updates.
 */
package com.rennotec.locations;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.rennotec.utils.Log;

public class LocationFetcher implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Preference file name and keys under which the most recent coordinates are stored as strings.
	 */
	private static String LOCATION_SP = "location_sp";
	private static String LOCATION_LAT = "location_lat";
	private static String LOCATION_LNG = "location_lng";
	private final String TAG = this.getClass().getSimpleName();
	private LocationRequest locationrequest;
	private LocationUpdate locationUpdate;
	private GoogleApiClient googleApiClient;
	private Context context;
	/**
	 * Most recent fix, set by updates or by the last-location query. It is cleared on destroy,
	 * suspension and connection failure, so the getters look it up again.
	 */
	private Location location;
	/**
	 * Mapped in createLocationRequest: 1 is balanced power, 2 is high accuracy, and any other
	 * value is low power. It is also passed unchanged to each callback.
	 */
	private int priority;
	/**
	 * Update interval in milliseconds; the fastest interval is half of it.
	 */
	private long requestInterval;

	public LocationFetcher(Context context, LocationUpdate locationUpdate, long requestInterval, int priority) {
		this.locationUpdate = locationUpdate;
		this.context = context;
		this.requestInterval = requestInterval;
		this.priority = priority;
		// Connecting here means listeners can fire soon after construction, so locationUpdate must
		// already be ready to receive calls.
		connect();
	}

	/**
	 * save lat lng values to shared pref
	 */
	synchronized private static void saveLatLngToSP(Context context, double lat, double lng) {
		SharedPreferences.Editor editor = context.getSharedPreferences(LOCATION_SP, Context.MODE_PRIVATE).edit();
		// Coordinates are stored as decimal strings built by concatenation and read back with
		// Double.parseDouble.
		editor.putString(LOCATION_LAT, "" + lat);
		editor.putString(LOCATION_LNG, "" + lng);
		// apply updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}

	/**
	 * get last lat from shared pref
	 */
	private static double getSavedLatFromSP(Context context) {
		// With nothing saved, the default "0" parses to 0.0, so callers cannot tell a missing
		// value from a real zero coordinate.
		String savedLat = context.getSharedPreferences(LOCATION_SP, Context.MODE_PRIVATE).getString(LOCATION_LAT, "0");
		Log.d("saved last lat", "==" + savedLat);
		return Double.parseDouble(savedLat);
	}

	/**
	 * get last lng from shared pref
	 */
	private static double getSavedLngFromSP(Context context) {
		String savedLng = context.getSharedPreferences(LOCATION_SP, Context.MODE_PRIVATE).getString(LOCATION_LNG, "0");
		return Double.parseDouble(savedLng);
	}

	public synchronized void connect() {

		// Tearing down first stops updates on any previous client and disconnects it before a new
		// one is built. Calling destroy here is re-entrant, since both methods lock the same
		// instance.
		destroy();

		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		// Without Play services no client is built, so the getters return saved coordinates until
		// a later connect call succeeds.
		if (status == ConnectionResult.SUCCESS)
			buildGoogleApiClient(context);
		else {
			Log.e("Google Play error", "=" + status);
		}
	}

	public synchronized void destroyWaitAndConnect() {
		destroy();
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one, such as the main thread. The reconnect runs 2000 ms later on that thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				connect();
			}
		}, 2000);
	}

	/**
	 * Creating google api client object
	 */
	private synchronized void buildGoogleApiClient(Context context) {
		googleApiClient = new GoogleApiClient.Builder(context).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
		googleApiClient.connect();
	}

	/**
	 * Creating location request object
	 */
	private void createLocationRequest(long interval, int priority) {
		locationrequest = new LocationRequest();//create the request
		locationrequest.setInterval(interval);
		// Example: an interval of 10000 ms gives a fastest interval of 5000 ms. Integer division
		// truncates, so 1001 gives 500.
		locationrequest.setFastestInterval(interval / 2);
		if (priority == 1) {
			locationrequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		} else if (priority == 2) {
			locationrequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		} else
			locationrequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
	}

	/**
	 * start periodic location updates with the given interval and priority
	 */
	private void startLocationUpdates(long interval, int priority) {
		//get the location data every milliseconds specified
		createLocationRequest(interval, priority);
		try {
			// Registers this object as the listener. Exceptions, such as a SecurityException when
			// location permission is missing, are printed, and then no updates arrive.
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationrequest, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * fun to get current lat, cached lat or last saved lat
	 *
	 * @return latitude
	 */
	public double getLatitude() {
		try {
			// Any exception from the lookup, or a null fix, falls through to the value saved by
			// the last update.
			Location location = getLocation();
			if (location != null) {
				return location.getLatitude();
			}
		} catch (Exception e) {
			Log.e("e", "=" + e.toString());
		}
		return getSavedLatFromSP(context);
	}

	/**
	 * fun to get current lng, cached lng or last saved lng
	 *
	 * @return longitude
	 */
	public double getLongitude() {
		try {
			// Calls getLocation separately from getLatitude, so a pair of calls can mix
			// coordinates from different fixes if an update lands between them.
			Location location = getLocation();
			if (location != null) {
				return location.getLongitude();
			}
		} catch (Exception e) {
			Log.e("e", "=" + e.toString());
		}
		return getSavedLngFromSP(context);
	}

	private Location getLocation() {
		try {
			// Returns the cached fix first. Only when it is null and the client is connected is
			// the last known location fetched and cached, and that result may itself be null.
			if (this.location != null) {
				return this.location;
			} else if (googleApiClient != null && googleApiClient.isConnected()) {
				this.location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
				Log.e("last fused location", "=" + this.location);
				return this.location;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * stop location updates and disconnect api client
	 */
	public synchronized void destroy() {
		try {

			// Clearing the cached fix first means the getters do a fresh lookup or use saved
			// values, even if the disconnect below throws.
			location = null;
			Log.e("location", "destroy");
			if (googleApiClient != null) {
				if (googleApiClient.isConnected()) {
					// Updates are removed before disconnecting, because removal needs a connected
					// client.
					LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
					googleApiClient.disconnect();
				} else if (googleApiClient.isConnecting())
					googleApiClient.disconnect();
			}

		} catch (Exception e) {
			Log.e("e", "=" + e.toString());
		}
	}

	@Override
	public void onConnected(Bundle arg0) {
		Log.e(TAG, "onConnected");
		// This last-known fix reaches the callback with a cached extra set to true, so receivers
		// can tell it from live updates, which carry no such flag. setExtras replaces any extras
		// the fix already had.
		Location location = getLocation();
		if (location != null) {
			Bundle b = new Bundle();
			b.putBoolean("cached", true);
			location.setExtras(b);
			locationUpdate.onLocationChanged(location, priority);

		}
		// Updates are requested even when no last-known fix exists.
		startLocationUpdates(requestInterval, priority);
	}

	@Override
	public void onConnectionSuspended(int arg0) {
		// Forgets the fix so the getters do not return it while the client is down.
		location = null;
	}

	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		Log.e(TAG, "onConnectionFailed");
		location = null;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			try {
				Log.e(TAG, "location=" + location);
				// Cached before the callback, so a receiver that calls getLatitude or getLongitude
				// sees this fix. The save runs after the callback, and an exception thrown by the
				// callback skips it.
				this.location = location;
				locationUpdate.onLocationChanged(location, priority);
				saveLatLngToSP(context, location.getLatitude(), location.getLongitude());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * returns true when both the gps and the network provider are off, or when the check fails
	 */
	public boolean isLocationEnabled(Context context) {
		boolean isEnabled;
		boolean netIsEnabled;
		try {
			ContentResolver contentResolver = context.getContentResolver();
			isEnabled = Settings.Secure.isLocationProviderEnabled(contentResolver, LocationManager.GPS_PROVIDER);
			netIsEnabled = Settings.Secure.isLocationProviderEnabled(contentResolver, LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
		// Example: with gps off and network on, this gives !false && !true, which is false.
		return !isEnabled && !netIsEnabled;
	}
}
