/*
 * Stand-in for Places (com.google.android.libraries.places, not served by the registry in a version that fits): the
 * place search screen. No place search service exists here, so build() returns an Intent for an
 * action that no activity handles (starting it fails, or under Robolectric records it unanswered);
 * a result Intent that carries the EXTRA_PLACE_* extras is read back by getPlaceFromIntent.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    public static final String ACTION_AUTOCOMPLETE =
            "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    private static final String EXTRA_MODE = "places.mode";
    private static final String EXTRA_FIELDS = "places.fields";
    public static final String EXTRA_PLACE_ID = "places.place_id";
    public static final String EXTRA_PLACE_NAME = "places.place_name";
    public static final String EXTRA_PLACE_ADDRESS = "places.place_address";
    public static final String EXTRA_PLACE_LAT = "places.place_lat";
    public static final String EXTRA_PLACE_LNG = "places.place_lng";

    private Autocomplete() {
    }

    /** The place in a result Intent; LAT_LNG is set only when both coordinates are present. */
    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Intent must not be null");
        }
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_PLACE_LAT) && intent.hasExtra(EXTRA_PLACE_LNG)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LAT, 0d),
                    intent.getDoubleExtra(EXTRA_PLACE_LNG, 0d));
        }
        return new Place(intent.getStringExtra(EXTRA_PLACE_ID),
                intent.getStringExtra(EXTRA_PLACE_NAME),
                intent.getStringExtra(EXTRA_PLACE_ADDRESS),
                latLng);
    }

    public static final class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            ArrayList<String> fieldNames = new ArrayList<>();
            if (fields != null) {
                for (Place.Field field : fields) {
                    fieldNames.add(field.name());
                }
            }
            return new Intent(ACTION_AUTOCOMPLETE)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_MODE, mode == null ? null : mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
        }
    }
}
