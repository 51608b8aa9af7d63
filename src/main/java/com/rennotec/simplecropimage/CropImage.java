package com.rennotec.simplecropimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.rennotec.R;
import com.rennotec.databinding.CropimageBinding;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crops the picture at the path of the "image-path" extra and writes the crop back over that
 * file.
 *
 * <p>Extras: "image-path" (required), "aspectX" and "aspectY" (the frame's aspect ratio, e.g. 1:1
 * for a profile picture or 2:1 for a cover; missing or 0 leaves the frame free) and "scale" (when
 * true, a crop longer than {@link #MAX_OUTPUT_SIZE} pixels on a side is scaled down to that size
 * before it is saved).
 *
 * <p>Save returns RESULT_OK with the path under "image-path"; discard, back, or a picture that
 * cannot be read or written return RESULT_CANCELED and leave the file as it was.
 */
public class CropImage extends AppCompatActivity {

    public static final String IMAGE_PATH = "image-path";
    public static final String SCALE = "scale";
    public static final String ASPECT_X = "aspectX";
    public static final String ASPECT_Y = "aspectY";

    /** Longest side of a saved crop when "scale" is set. */
    static final int MAX_OUTPUT_SIZE = 1280;
    /** Longest side the picture is decoded at, so large camera pictures fit in memory. */
    private static final int MAX_DECODE_SIZE = 2048;
    private static final int JPEG_QUALITY = 90;

    private CropimageBinding binding;
    private String imagePath;
    private boolean scale;
    private boolean saving = false;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        imagePath = intent.getStringExtra(IMAGE_PATH);
        scale = intent.getBooleanExtra(SCALE, false);
        int aspectX = intent.getIntExtra(ASPECT_X, 0);
        int aspectY = intent.getIntExtra(ASPECT_Y, 0);

        setToolbar();
        setDefaultText(binding.save, R.string.save);
        setDefaultText(binding.discard, R.string.cancel);
        binding.save.setOnClickListener(v -> saveCrop());
        binding.discard.setOnClickListener(v -> cancel());

        Bitmap bitmap = TextUtils.isEmpty(imagePath) ? null : decode(imagePath);
        if (bitmap == null) {
            Toast.makeText(this, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }
        binding.image.setImageBitmap(bitmap);
        binding.image.setAspectRatio(aspectX, aspectY);
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(this)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> cancel());
    }

    private static void setDefaultText(TextView view, int textRes) {
        if (TextUtils.isEmpty(view.getText())) {
            view.setText(textRes);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!saving) {
            cancel();
        }
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void saveCrop() {
        if (saving) {
            return;
        }
        final Bitmap cropped = binding.image.getCroppedImage();
        if (cropped == null) {
            Toast.makeText(this, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
            return;
        }
        saving = true;
        binding.save.setEnabled(false);
        binding.discard.setEnabled(false);
        LoadingBox.showLoadingDialog(this);
        final String path = imagePath;
        executor.execute(() -> {
            boolean written = write(scale ? scaleDown(cropped, MAX_OUTPUT_SIZE) : cropped, path);
            mainHandler.post(() -> {
                LoadingBox.dismissLoadingDialog();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (written) {
                    setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, path));
                    finish();
                } else {
                    saving = false;
                    binding.save.setEnabled(true);
                    binding.discard.setEnabled(true);
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /**
     * Decodes the file at most MAX_DECODE_SIZE on its longer side, turned upright as its EXIF
     * orientation says; null when it is not a picture.
     */
    @Nullable
    static Bitmap decode(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix rotation = orientationOf(path);
        if (rotation.isIdentity()) {
            return bitmap;
        }
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                rotation, true);
        if (upright != bitmap) {
            bitmap.recycle();
        }
        return upright;
    }

    private static Matrix orientationOf(String path) {
        Matrix matrix = new Matrix();
        int orientation;
        try {
            orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return matrix;
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270);
                matrix.postScale(-1, 1);
                break;
            default:
                break;
        }
        return matrix;
    }

    /** The bitmap itself when it fits in maxSize, otherwise a copy scaled to fit. */
    static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSize) {
            return bitmap;
        }
        float factor = maxSize / (float) longer;
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes the bitmap over the file, as PNG when the name ends in ".png" and as JPEG otherwise.
     * It goes to a temporary file first, so a failed write leaves the original in place.
     */
    static boolean write(Bitmap bitmap, String path) {
        File target = new File(path);
        File temp = new File(target.getParentFile(), target.getName() + ".crop.tmp");
        boolean png = path.toLowerCase(Locale.ROOT).endsWith(".png");
        try (OutputStream out = new FileOutputStream(temp)) {
            boolean compressed = bitmap.compress(
                    png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            if (!compressed) {
                temp.delete();
                return false;
            }
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        if (target.exists() && !target.delete()) {
            temp.delete();
            return false;
        }
        return temp.renameTo(target);
    }

    @Override
    protected void attachBaseContext(Context context) {
        UserData prefsData = Prefs.with(context).getObject("userData", UserData.class);
        if (prefsData != null && prefsData.languageID != null) {
            super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(context, prefsData.languageID));
        } else {
            super.attachBaseContext(context);
        }
    }
}
