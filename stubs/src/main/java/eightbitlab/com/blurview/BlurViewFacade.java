// Stand-in for BlurView 2.x (Dimezis, not served by the registry): the settings returned by
// BlurView.setupWith, chainable.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    /** Drawn behind the captured content, so transparent parts do not blur to black. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
