// Stand-in for crescento (developer.shivam, not served by the registry): a RelativeLayout whose
// bottom edge is cut into an outward curve (a crescent), used as a header container.
package developer.shivam.crescento;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * Clips drawing to a shape with a curved bottom edge whose depth is fixed at 40dp, and reads no
 * layout attributes, unlike crescento, where the curvature is set from XML.
 */
public class CrescentoContainer extends RelativeLayout {
    private final Path clip = new Path();
    private final float curvature;

    public CrescentoContainer(Context context) {
        this(context, null);
    }

    public CrescentoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrescentoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        curvature = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics());
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float depth = Math.min(curvature, h / 2f);
        clip.reset();
        clip.moveTo(0, 0);
        clip.lineTo(w, 0);
        clip.lineTo(w, h - depth);
        clip.quadTo(w / 2f, h + depth, 0, h - depth);
        clip.close();
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        if (!clip.isEmpty()) canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
