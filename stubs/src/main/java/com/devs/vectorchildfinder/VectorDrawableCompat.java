// Stand-in for vectorchildfinder (com.devs:vectorchildfinder, not served by the registry): the
// library's vector drawable. It reads the compiled <vector> XML (groups, clip-paths and paths with
// their colours, stroke and trim attributes) and draws it with Canvas; VFullPath exposes the
// changeable attributes of one named path, and each change redraws the drawable.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public class VectorDrawableCompat extends Drawable {
    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.alpha);
    private static final int[] GROUP_ATTRS = sorted(android.R.attr.rotation, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
            android.R.attr.translateX, android.R.attr.translateY);
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.fillType);

    private final Group root = new Group();
    private int intrinsicWidth = -1;
    private int intrinsicHeight = -1;
    private float viewportWidth = 1f;
    private float viewportHeight = 1f;
    private int rootAlpha = 255;
    private ColorFilter colorFilter;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path renderPath = new Path();

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    /** Reads the vector drawable resource res. */
    public static VectorDrawableCompat inflate(Context context, int res) {
        VectorDrawableCompat drawable = new VectorDrawableCompat();
        try (XmlResourceParser parser = context.getResources().getXml(res)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<Group> groups = new ArrayDeque<>();
            groups.push(drawable.root);
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("vector".equals(tag)) {
                        drawable.readVector(context, attrs);
                    } else if ("group".equals(tag)) {
                        Group group = readGroup(context, attrs);
                        groups.peek().children.add(group);
                        groups.push(group);
                    } else if ("path".equals(tag)) {
                        VFullPath path = readPath(context, attrs);
                        path.owner = drawable;
                        groups.peek().children.add(path);
                    } else if ("clip-path".equals(tag)) {
                        String data = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData");
                        if (data != null) groups.peek().children.add(new ClipPath(PathParser.createPathFromPathData(data)));
                    }
                } else if (type == XmlPullParser.END_TAG && "group".equals(parser.getName()) && groups.size() > 1) {
                    groups.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + res, e);
        }
        return drawable;
    }

    private void readVector(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, VECTOR_ATTRS, 0, 0);
        intrinsicWidth = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.width), -1);
        intrinsicHeight = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.height), -1);
        viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), intrinsicWidth);
        viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), intrinsicHeight);
        rootAlpha = Math.round(a.getFloat(index(VECTOR_ATTRS, android.R.attr.alpha), 1f) * 255);
        a.recycle();
        // A missing or non-positive viewport falls back to 1 here, and a missing width or height
        // leaves -1, whereas the support-library vector drawable rejects such a <vector> tag with
        // an XmlPullParserException because it requires a width, height, viewportWidth and
        // viewportHeight above 0.
        if (viewportWidth <= 0f) viewportWidth = 1f;
        if (viewportHeight <= 0f) viewportHeight = 1f;
    }

    private static Group readGroup(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, GROUP_ATTRS, 0, 0);
        Group g = new Group();
        float rotation = a.getFloat(index(GROUP_ATTRS, android.R.attr.rotation), 0f);
        float pivotX = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotX), 0f);
        float pivotY = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotY), 0f);
        float scaleX = a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleX), 1f);
        float scaleY = a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleY), 1f);
        float translateX = a.getFloat(index(GROUP_ATTRS, android.R.attr.translateX), 0f);
        float translateY = a.getFloat(index(GROUP_ATTRS, android.R.attr.translateY), 0f);
        a.recycle();
        g.matrix.postTranslate(-pivotX, -pivotY);
        g.matrix.postScale(scaleX, scaleY);
        g.matrix.postRotate(rotation, 0f, 0f);
        g.matrix.postTranslate(translateX + pivotX, translateY + pivotY);
        return g;
    }

    private static int color(TypedArray a, int attr) {
        try {
            return a.getColor(index(PATH_ATTRS, attr), Color.TRANSPARENT);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT; // gradients are not supported
        }
    }

    private static VFullPath readPath(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, PATH_ATTRS, 0, 0);
        VFullPath p = new VFullPath();
        p.name = a.getString(index(PATH_ATTRS, android.R.attr.name));
        String data = a.getString(index(PATH_ATTRS, android.R.attr.pathData));
        p.path = data == null ? new Path() : PathParser.createPathFromPathData(data);
        p.fillColor = color(a, android.R.attr.fillColor);
        p.strokeColor = color(a, android.R.attr.strokeColor);
        p.strokeWidth = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0f);
        p.strokeAlpha = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeAlpha), 1f);
        p.fillAlpha = a.getFloat(index(PATH_ATTRS, android.R.attr.fillAlpha), 1f);
        p.trimPathStart = a.getFloat(index(PATH_ATTRS, android.R.attr.trimPathStart), 0f);
        p.trimPathEnd = a.getFloat(index(PATH_ATTRS, android.R.attr.trimPathEnd), 1f);
        p.trimPathOffset = a.getFloat(index(PATH_ATTRS, android.R.attr.trimPathOffset), 0f);
        p.lineCap = a.getInt(index(PATH_ATTRS, android.R.attr.strokeLineCap), 0);
        p.lineJoin = a.getInt(index(PATH_ATTRS, android.R.attr.strokeLineJoin), 0);
        p.miterLimit = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeMiterLimit), 4f);
        p.evenOdd = a.getInt(index(PATH_ATTRS, android.R.attr.fillType), 0) == 1;
        a.recycle();
        return p;
    }

    /** The first path named name, searching groups in document order. */
    VFullPath findPath(String name) {
        return find(root, name);
    }

    private static VFullPath find(Group group, String name) {
        for (Object child : group.children) {
            if (child instanceof VFullPath && name.equals(((VFullPath) child).name)) return (VFullPath) child;
            if (child instanceof Group) {
                VFullPath found = find((Group) child, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) return;
        int saved = canvas.save();
        canvas.translate(b.left, b.top);
        canvas.scale(b.width() / viewportWidth, b.height() / viewportHeight);
        drawGroup(canvas, root);
        canvas.restoreToCount(saved);
    }

    private void drawGroup(Canvas canvas, Group group) {
        int saved = canvas.save();
        canvas.concat(group.matrix);
        for (Object child : group.children) {
            if (child instanceof Group) drawGroup(canvas, (Group) child);
            else if (child instanceof ClipPath) canvas.clipPath(((ClipPath) child).path);
            else drawPath(canvas, (VFullPath) child);
        }
        canvas.restoreToCount(saved);
    }

    private static int withAlpha(int color, float alpha, int rootAlpha) {
        int a = Math.round(Color.alpha(color) * alpha * rootAlpha / 255f);
        return (color & 0x00FFFFFF) | (Math.max(0, Math.min(255, a)) << 24);
    }

    private void drawPath(Canvas canvas, VFullPath p) {
        Path path = p.path;
        if (p.trimPathStart != 0f || p.trimPathEnd != 1f) {
            // Trim values wrap around, so a range such as 0.6..1.1 draws 0.6..1 and 0..0.1.
            PathMeasure measure = new PathMeasure(p.path, false);
            float length = measure.getLength();
            float start = ((p.trimPathStart + p.trimPathOffset) % 1f) * length;
            float end = ((p.trimPathEnd + p.trimPathOffset) % 1f) * length;
            renderPath.reset();
            if (start > end) {
                measure.getSegment(start, length, renderPath, true);
                measure.getSegment(0f, end, renderPath, true);
            } else {
                measure.getSegment(start, end, renderPath, true);
            }
            renderPath.rLineTo(0, 0);
            path = renderPath;
        }
        if (Color.alpha(p.fillColor) != 0) {
            path.setFillType(p.evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(withAlpha(p.fillColor, p.fillAlpha, rootAlpha));
            fillPaint.setColorFilter(colorFilter);
            canvas.drawPath(path, fillPaint);
        }
        if (Color.alpha(p.strokeColor) != 0 && p.strokeWidth > 0f) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeCap(p.lineCap == 1 ? Paint.Cap.ROUND : p.lineCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(p.lineJoin == 1 ? Paint.Join.ROUND : p.lineJoin == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            strokePaint.setStrokeMiter(p.miterLimit);
            strokePaint.setStrokeWidth(p.strokeWidth);
            strokePaint.setColor(withAlpha(p.strokeColor, p.strokeAlpha, rootAlpha));
            strokePaint.setColorFilter(colorFilter);
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        rootAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return rootAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static final class Group {
        final Matrix matrix = new Matrix();
        final List<Object> children = new ArrayList<>();
    }

    private static final class ClipPath {
        final Path path;

        ClipPath(Path path) {
            this.path = path;
        }
    }

    /** One named path of the vector; every change redraws the drawable. */
    public static class VFullPath {
        VectorDrawableCompat owner;
        String name;
        Path path;
        int fillColor;
        int strokeColor;
        float strokeWidth;
        float strokeAlpha = 1f;
        float fillAlpha = 1f;
        float trimPathStart;
        float trimPathEnd = 1f;
        float trimPathOffset;
        int lineCap;
        int lineJoin;
        float miterLimit = 4f;
        boolean evenOdd;

        private void changed() {
            if (owner != null) owner.invalidateSelf();
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int color) {
            strokeColor = color;
            changed();
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int color) {
            fillColor = color;
            changed();
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(float width) {
            strokeWidth = width;
            changed();
        }

        public float getTrimPathStart() {
            return trimPathStart;
        }

        /** Start of the drawn part of the stroke, as a share (0..1) of the path length. */
        public void setTrimPathStart(float start) {
            trimPathStart = start;
            changed();
        }

        public float getTrimPathEnd() {
            return trimPathEnd;
        }

        /** End of the drawn part; values above 1 wrap round to the path start. */
        public void setTrimPathEnd(float end) {
            trimPathEnd = end;
            changed();
        }
    }
}
