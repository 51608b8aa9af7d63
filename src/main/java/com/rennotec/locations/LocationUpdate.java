/*
 * Callback that receives each new Location together with the fetcher's priority setting.
 */
package com.rennotec.locations;

import android.location.Location;

public interface LocationUpdate {
	void onLocationChanged(Location location, int priority);
}
