// Stand-in for BlurView 2.x (Dimezis, not served by the registry): a blur applied to the captured
// (downscaled) content behind a BlurView.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs bitmap (in place or into a new bitmap) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
