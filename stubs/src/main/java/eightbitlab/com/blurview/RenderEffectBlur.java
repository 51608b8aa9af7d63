// Stand-in for BlurView 2.x (Dimezis, not served by the registry): the Android 12+ blur; it hands
// on to the plain Java box blur instead of RenderEffect.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BoxBlur.blur(bitmap, blurRadius);
    }
}
