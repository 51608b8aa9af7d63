/*
 * Blurs each bitmap Glide loads through it. transform shrinks the input by SAMPLING, copies its
 * pixels into an int array, runs PASSES rounds of a horizontal then a vertical box blur between
 * that array and a buffer of the same size, and writes the result into a pooled bitmap at the
 * shrunk size. The blur helpers work on packed ARGB ints and share clamp for the edges. equals,
 * hashCode and updateDiskCacheKey all depend only on the fixed ID, so Glide's caches treat every
 * instance as the same transformation.
 */
package com.rennotec.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image, e.g. to show a locked visitor's picture. The bitmap
 * is scaled down first, blurred with a plain Java box blur (three passes, close to a Gaussian),
 * and drawn scaled up again by the view.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.rennotec.utils.GlideBlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    /** The image is shrunk by this factor before blurring. */
    private static final int SAMPLING = 4;
    /** Box radius in pixels of the shrunk image. */
    private static final int RADIUS = 6;
    private static final int PASSES = 3;

    private final Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1, so a 3×10 input becomes 1×2 rather than a zero-width
        // bitmap.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);

        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // small may be the input itself, so only a separate scaled copy is recycled, after its
        // pixels are read; the bitmap Glide passed in stays usable.
        if (small != toTransform) {
            small.recycle();
        }
        int[] buffer = new int[pixels.length];
        // The horizontal pass writes pixels into buffer and the vertical pass writes it back, so
        // after each pass the image is back in pixels for setPixels.
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlurHorizontal(pixels, buffer, width, height, RADIUS);
            boxBlurVertical(buffer, pixels, width, height, RADIUS);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Each output pixel is the mean of the 2r+1 pixels around it in its row (edges clamped). */
    static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        int window = 2 * r + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, red = 0, green = 0, blue = 0;
            // Primes the sum for x = 0. Offsets below 0 clamp to the first pixel, so with r = 6
            // that pixel counts seven times in the 13-pixel window.
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Truncating division. A row of all 255 sums to 3315 per channel and divides back
                // to 255.
                out[row + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                // Drops the pixel at x − r and adds the one at x + r + 1, which turns the sum into
                // the window for x + 1 in constant time.
                int leaving = in[row + clamp(x - r, width)];
                int entering = in[row + clamp(x + r + 1, width)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /** The same as {@link #boxBlurHorizontal} along each column. */
    static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        int window = 2 * r + 1;
        for (int x = 0; x < width; x++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[clamp(i, height) * width + x];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int leaving = in[clamp(y - r, height) * width + x];
                int entering = in[clamp(y + r + 1, height) * width + x];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }

    @Override
    public boolean equals(Object o) {
        // No per-instance value changes the output, so any two instances are equal, which matches
        // the constant hashCode below.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
