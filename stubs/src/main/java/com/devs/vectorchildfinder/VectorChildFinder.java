// Stand-in for vectorchildfinder (com.devs:vectorchildfinder, not served by the registry): loads a
// vector drawable resource into the library's own VectorDrawableCompat, shows it in the ImageView
// and finds its named <path> elements so that callers can recolour or trim them.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

public class VectorChildFinder {
    private final VectorDrawableCompat vectorDrawable;

    /** Parses the vector resource and sets it as the ImageView's drawable. */
    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        vectorDrawable = VectorDrawableCompat.inflate(context, vectorRes);
        imageView.setImageDrawable(vectorDrawable);
    }

    /** The path with android:name equal to name, or null if the vector has none. */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        return vectorDrawable.findPath(name);
    }
}
