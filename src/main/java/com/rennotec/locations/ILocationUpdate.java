/*
 * Declares a callback that receives a new Location with no other arguments.
 */
package com.rennotec.locations;

import android.location.Location;

public interface ILocationUpdate {
	void onLocationChanged(Location location);
}
