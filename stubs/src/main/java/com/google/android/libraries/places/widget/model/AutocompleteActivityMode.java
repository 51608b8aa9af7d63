/*
 * Stand-in for Places (com.google.android.libraries.places, not served by the registry in a version that fits): how the
 * autocomplete screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
