// Stand-in for BlurView 2.x (Dimezis, not served by the registry): a FrameLayout that shows a
// blurred copy of the part of its root view that lies behind it. On each draw it renders the root
// (without any BlurView) into a downscaled bitmap, blurs it with the given algorithm and draws it
// scaled back up under its children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 6f;
    private static boolean capturing;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private Bitmap capture;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] location = new int[2];

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what rootView draws behind this view, with algorithm. */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.root = rootView;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // a BlurView is never part of a captured background
        Bitmap blurred = root != null && algorithm != null ? captureAndBlur() : null;
        if (blurred != null) {
            int saved = canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0f, 0f, bitmapPaint);
            canvas.restoreToCount(saved);
        }
        super.draw(canvas);
    }

    private Bitmap captureAndBlur() {
        int w = (int) Math.ceil(getWidth() / SCALE);
        int h = (int) Math.ceil(getHeight() / SCALE);
        if (w <= 0 || h <= 0 || root.getWidth() <= 0 || root.getHeight() <= 0) return null;
        if (capture == null || capture.getWidth() != w || capture.getHeight() != h) {
            capture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        capture.eraseColor(0);
        Canvas c = new Canvas(capture);
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(location);
        c.scale(1f / SCALE, 1f / SCALE);
        c.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            android.graphics.Rect bounds = frameClearDrawable.copyBounds();
            frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClearDrawable.draw(c);
            frameClearDrawable.setBounds(bounds);
        }
        capturing = true;
        try {
            root.draw(c);
        } finally {
            capturing = false;
        }
        capture = algorithm.blur(capture, blurRadius / SCALE);
        return capture;
    }
}
