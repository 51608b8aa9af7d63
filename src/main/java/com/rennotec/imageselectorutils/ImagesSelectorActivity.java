/*
 * Lets the user pick gallery items up to a limit, or take a new photo, and returns the chosen
 * paths to the calling activity. onCreate copies the extras into the static SelectorSettings and
 * the shared MediaSelectorSingleton, wires whichever buttons the layout has, and asks for the
 * media permission. Once the permission is granted, FetchUserGalleryAsyncTask loads the gallery,
 * and the grid shows singleton.IMAGES. Taps on the grid arrive in onImageItemInteraction and
 * folder picks arrive in onFolderItemInteraction. Both change the shared state and then redraw
 * through notifyGrid. finishWithSelection and cancel both put the shared limit back to its default
 * before finishing.
 */
package com.rennotec.imageselectorutils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.asyncTasks.FetchUserGalleryAsyncTask;
import com.rennotec.imageselectorutils.models.FolderItem;
import com.rennotec.imageselectorutils.models.FolderListContent;
import com.rennotec.imageselectorutils.models.ImageItem;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.interfaces.OnFetchUserGalleryListener;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-alone picker for pictures of the device gallery, on the selector layout that
 * MediaSelectorFragment uses: a grid of the chosen folder (all media at first), a folder popup,
 * a preview of the first pick, and a camera tile when SelectorSettings.isShowCamera is set.
 *
 * <p>Extras (all optional): "selector_max_image_number" (default
 * SelectorSettings.mDefaultImageNumber), "selector_show_camera", "selector_min_image_size" and
 * "selector_initial_selected_list" (paths picked beforehand).
 *
 * <p>Result: RESULT_OK with the picked paths under {@link #SELECTOR_RESULTS} (also left in
 * MediaSelectorSingleton.SELECTED_IMAGES), or RESULT_CANCELED when left with back.
 */
public class ImagesSelectorActivity extends AppCompatActivity
        implements OnImageRecyclerViewInteractionListener, OnFolderRecyclerViewInteractionListener {

    /**
     * Intent extra keys read by readSettings. SELECTOR_RESULTS is the key under which the result
     * list is returned.
     */
    public static final String SELECTOR_MAX_IMAGE_NUMBER = "selector_max_image_number";
    public static final String SELECTOR_SHOW_CAMERA = "selector_show_camera";
    public static final String SELECTOR_MIN_IMAGE_SIZE = "selector_min_image_size";
    public static final String SELECTOR_INITIAL_SELECTED_LIST = "selector_initial_selected_list";
    public static final String SELECTOR_RESULTS = "selector_results";

    /**
     * Number of columns in the media grid.
     */
    private static final int COLUMN_COUNT = 4;
    /**
     * Bundle key for the path of the pending camera file, so a photo started before the activity
     * is recreated can still be picked up.
     */
    private static final String STATE_CAMERA_FILE = "state_camera_file";

    /**
     * The shared selector state: the items shown in the grid, the picked paths and their media
     * type.
     */
    private MediaSelectorSingleton singleton;
    private RecyclerView recyclerView;
    private ImageView selectedImage;
    private TextView folderButton;
    @Nullable
    private TextView confirmButton;
    @Nullable
    private TextView tvPost;
    private View popupAnchorView;
    @Nullable
    private View layoutPermission;
    @Nullable
    private View galleryContent;
    @Nullable
    private FolderPopupWindow folderPopupWindow;
    /**
     * Path of the folder the grid shows. It stays empty until the first load completes.
     * onFolderItemInteraction compares against it to skip reloading the folder already shown.
     */
    private String currentFolderPath = "";
    /**
     * Target file of the last camera launch, checked in the takePicture callback.
     */
    @Nullable
    private File cameraFile;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. On denial, the permission layout replaces the gallery.
     */
    private final ActivityResultLauncher<String[]> storagePermission = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                // Only the first (images or storage) permission decides, as in the post selector.
                Boolean granted = results.get(storagePermissions()[0]);
                if (Boolean.TRUE.equals(granted)) {
                    loadFolderAndImages();
                } else {
                    showPermissionLayout(true);
                }
            });

    /**
     * TakePicture writes into the Uri built in launchCamera. length() is 0 for a missing or empty
     * file, so a photo that wasn't written isn't returned.
     */
    private final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), taken -> {
                // A new photo is a pick of its own: it replaces the selection and ends the screen.
                if (Boolean.TRUE.equals(taken) && cameraFile != null && cameraFile.length() > 0) {
                    singleton.SELECTED_IMAGES.clear();
                    singleton.SELECTED_IMAGES.add(cameraFile.getPath());
                    singleton.selectedMediaType = ImageRecyclerViewAdapter.MEDIA_TYPE_IMAGE;
                    finishWithSelection();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera file path is restored after recreation, so the takePicture callback can still
        // check and return that file.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
        }
        setContentView(R.layout.fragment_images_selector);
        singleton = MediaSelectorSingleton.getInstance();
        // Runs before updateDoneButton, which prints the limit that readSettings sets.
        readSettings(getIntent());

        // Several views are optional in this layout; each one is wired only when findViewById
        // finds it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> cancel());
        }
        View backButton = findViewById(R.id.selector_button_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> cancel());
        }
        confirmButton = findViewById(R.id.selector_button_confirm);
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> finishWithSelection());
        }
        tvPost = findViewById(R.id.tvPost);
        if (tvPost != null) {
            tvPost.setOnClickListener(v -> finishWithSelection());
        }
        View layoutCamera = findViewById(R.id.layoutCamera);
        if (layoutCamera != null) {
            layoutCamera.setOnClickListener(v -> launchCamera());
        }
        layoutPermission = findViewById(R.id.layoutPermission);
        galleryContent = findViewById(R.id.clProfileOther);
        View openSetting = findViewById(R.id.tvOpenSetting);
        if (openSetting != null) {
            openSetting.setOnClickListener(v -> openAppSettings());
        }
        selectedImage = findViewById(R.id.selectedImage);

        recyclerView = findViewById(R.id.image_recycerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMN_COUNT));
        // The adapter is given the singleton's IMAGES list itself, so refilling that list and then
        // notifying is enough to change what the grid shows.
        recyclerView.setAdapter(new ImageRecyclerViewAdapter(this, singleton.IMAGES, this));

        popupAnchorView = findViewById(R.id.selector_footer);
        folderButton = findViewById(R.id.selector_image_folder_button);
        folderButton.setText(R.string.selector_folder_all);
        folderButton.setOnClickListener(v -> toggleFolderPopup());

        // Folders and gallery items live in shared singletons, so both are emptied before the
        // load fills them.
        FolderListContent.clear();
        singleton.clear();
        currentFolderPath = "";
        updateDoneButton();
        // If the permission is already granted, the gallery loads at once; otherwise the system
        // prompt is shown first.
        requestStoragePermission();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera file is saved; the selection itself is kept in the singleton.
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getPath());
        }
    }

    /**
     * A missing limit extra falls back to mDefaultImageNumber, while missing camera and size
     * extras keep their current static values. From the initial list, nulls, duplicates and paths
     * beyond the limit are dropped. With a limit of 2 and three paths, the first two are kept. The
     * media type is set from each path added, so it ends as the type of the last one.
     */
    private void readSettings(Intent intent) {
        SelectorSettings.mMaxImageNumber = intent.getIntExtra(SELECTOR_MAX_IMAGE_NUMBER,
                SelectorSettings.mDefaultImageNumber);
        SelectorSettings.isShowCamera = intent.getBooleanExtra(SELECTOR_SHOW_CAMERA,
                SelectorSettings.isShowCamera);
        SelectorSettings.mMinImageSize = intent.getIntExtra(SELECTOR_MIN_IMAGE_SIZE,
                SelectorSettings.mMinImageSize);

        singleton = MediaSelectorSingleton.getInstance();
        singleton.SELECTED_IMAGES.clear();
        singleton.selectedMediaType = null;
        singleton.bReachMaxNumber = false;
        ArrayList<String> initial = intent.getStringArrayListExtra(SELECTOR_INITIAL_SELECTED_LIST);
        if (initial != null) {
            for (String path : initial) {
                if (path != null && !singleton.isImageSelected(path)
                        && singleton.SELECTED_IMAGES.size() < SelectorSettings.mMaxImageNumber) {
                    singleton.SELECTED_IMAGES.add(path);
                    singleton.selectedMediaType = mediaTypeOf(path);
                }
            }
        }
    }

    // ---- permission and loading ----

    private static String[] storagePermissions() {
        // Below API 33 (TIRAMISU) one storage permission covers media. From API 33 on, the
        // separate image and video permissions are requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    }

    private void requestStoragePermission() {
        String[] permissions = storagePermissions();
        // Only the first permission is checked, matching the permission callback above.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            loadFolderAndImages();
        } else {
            storagePermission.launch(permissions);
        }
    }

    /**
     * Switches between the permission notice and the gallery. tvPost is hidden together with the
     * gallery.
     */
    private void showPermissionLayout(boolean show) {
        if (layoutPermission != null) {
            layoutPermission.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (galleryContent != null) {
            galleryContent.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        if (tvPost != null) {
            tvPost.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Opens this app's page in the system settings, where the user can grant a permission that was
     * denied.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the settings screen with the permission granted loads the gallery.
        if (layoutPermission != null && layoutPermission.getVisibility() == View.VISIBLE
                && ContextCompat.checkSelfPermission(this, storagePermissions()[0])
                == PackageManager.PERMISSION_GRANTED) {
            loadFolderAndImages();
        }
    }

    private void loadFolderAndImages() {
        // The permission layout is hidden before the load, and a loading dialog stays up until
        // onError or onComplete.
        showPermissionLayout(false);
        LoadingBox.showLoadingDialog(this);
        new FetchUserGalleryAsyncTask(this, false, getContentResolver(),
                new OnFetchUserGalleryListener() {
                    @Override
                    public void onNext() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingBox.dismissLoadingDialog();
                        // No toast is shown once the activity is finishing. String.valueOf turns a
                        // null message into the text "null" instead of throwing.
                        if (!isFinishing()) {
                            Toast.makeText(ImagesSelectorActivity.this,
                                    String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        LoadingBox.dismissLoadingDialog();
                        if (isFinishing()) {
                            return;
                        }
                        // After a load, the grid stands for FolderListContent's selected folder,
                        // so its path is recorded. The button keeps its "all" text when that
                        // folder has no name.
                        FolderItem folder = FolderListContent.getSelectedFolder();
                        currentFolderPath = folder.path;
                        if (folder.name != null && !folder.name.isEmpty()) {
                            folderButton.setText(folder.name);
                        }
                        notifyGrid();
                    }
                }).execute();
    }

    // ---- folders ----

    private void toggleFolderPopup() {
        // The popup is built on the first tap and reused after that; each tap toggles it.
        if (folderPopupWindow == null) {
            folderPopupWindow = new FolderPopupWindow();
            folderPopupWindow.initPopupWindow(this);
        }
        if (folderPopupWindow.isShowing()) {
            folderPopupWindow.dismiss();
        } else {
            // Shown at the bottom of the window holding the footer, offset 10 px horizontally and
            // 150 px up.
            folderPopupWindow.showAtLocation(popupAnchorView, Gravity.BOTTOM, 10, 150);
        }
    }

    @Override
    public void onFolderItemInteraction(FolderItem item) {
        // FolderPopupWindow leaves closing to the listener it finds, so the popup is dismissed
        // here.
        if (folderPopupWindow != null && folderPopupWindow.isShowing()) {
            folderPopupWindow.dismiss();
        }
        // A null item falls back to the folder that FolderListContent marks as selected.
        FolderItem folder = item != null ? item : FolderListContent.getSelectedFolder();
        // Picking the shown folder again changes nothing; the selection is kept across folders.
        if (folder.path != null && !folder.path.equals(currentFolderPath)) {
            currentFolderPath = folder.path;
            folderButton.setText(folder.name);
            // IMAGES is refilled in place with the new folder's items, so the adapter sees the
            // change. SELECTED_IMAGES is left as it is.
            singleton.IMAGES.clear();
            singleton.IMAGES.addAll(folder.mImages);
            notifyGrid();
        }
    }

    // ---- picking ----

    @Override
    public void onImageItemInteraction(ImageItem item, int position) {
        // The camera tile starts a photo instead of toggling a selection.
        if (item.isCamera()) {
            launchCamera();
            return;
        }
        // A selected item is always unselected, whatever the limit. For example, with a limit of 3
        // and three picks, a tap on a new item only shows the hint and returns without a redraw.
        if (singleton.isImageSelected(item.path)) {
            singleton.toggleImageSelected(item.path);
        } else if (SelectorSettings.mMaxImageNumber == 1) {
            // With room for one, a tap moves the pick to the tapped item.
            singleton.SELECTED_IMAGES.clear();
            singleton.toggleImageSelected(item.path);
        } else if (singleton.SELECTED_IMAGES.size() < SelectorSettings.mMaxImageNumber) {
            singleton.toggleImageSelected(item.path);
        } else {
            Toast.makeText(this, getString(R.string.selector_reach_max_image_hint,
                    SelectorSettings.mMaxImageNumber), Toast.LENGTH_SHORT).show();
            return;
        }
        // The media type follows the first picked path and is null when nothing is picked.
        singleton.selectedMediaType = singleton.SELECTED_IMAGES.isEmpty()
                ? null : mediaTypeOf(singleton.SELECTED_IMAGES.get(0));
        notifyGrid();
    }

    /**
     * Any path containing ".mp4", in any case, counts as video. For example, "clip.MP4" is a video
     * and "clip.mov" is an image.
     */
    private static String mediaTypeOf(String path) {
        return path.toLowerCase(Locale.getDefault()).contains(".mp4")
                ? ImageRecyclerViewAdapter.MEDIA_TYPE_VIDEO : ImageRecyclerViewAdapter.MEDIA_TYPE_IMAGE;
    }

    /**
     * The whole grid is rebound because a pick can change the badges of several items. The button
     * and preview are then updated.
     */
    private void notifyGrid() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateDoneButton();
    }

    /**
     * Both done buttons are enabled only when at least one item is picked. The confirm text gets
     * the count and the limit as format arguments. The preview shows the first pick,
     * center-cropped at 400 px.
     */
    private void updateDoneButton() {
        int count = singleton.SELECTED_IMAGES.size();
        if (confirmButton != null) {
            confirmButton.setEnabled(count > 0);
            confirmButton.setText(getString(R.string.selector_action_done, count,
                    SelectorSettings.mMaxImageNumber));
        }
        if (tvPost != null) {
            tvPost.setEnabled(count > 0);
        }
        if (count > 0) {
            selectedImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Uri.fromFile(new File(singleton.SELECTED_IMAGES.get(0))))
                    .apply(RequestOptions.centerCropTransform())
                    .override(400)
                    .into(selectedImage);
        } else {
            selectedImage.setVisibility(View.GONE);
        }
    }

    private void launchCamera() {
        // The file name uses the time to the second, so two photos taken within the same second
        // would use the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        cameraFile = new File(getCacheDir(), "IMG_" + timeStamp + ".jpg");
        try {
            // The authority is the app's FileProvider, whose paths cover the cache directory.
            takePicture.launch(FileProvider.getUriForFile(this, "com.rennotec.provider", cameraFile));
        } catch (IllegalArgumentException | android.content.ActivityNotFoundException e) {
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    // ---- leaving ----

    private void finishWithSelection() {
        // With nothing picked, no result is set and the screen stays open.
        if (singleton.SELECTED_IMAGES.isEmpty()) {
            return;
        }
        Intent result = new Intent();
        // The result carries a copy, so later changes to the shared list don't change the returned
        // extra.
        result.putStringArrayListExtra(SELECTOR_RESULTS, new ArrayList<>(singleton.SELECTED_IMAGES));
        setResult(RESULT_OK, result);
        // The limit is shared by every selector, so the next one starts from the default.
        SelectorSettings.mMaxImageNumber = SelectorSettings.mDefaultImageNumber;
        finish();
    }

    /**
     * Returns RESULT_CANCELED and resets the shared limit; the picks are left in the singleton.
     */
    private void cancel() {
        SelectorSettings.mMaxImageNumber = SelectorSettings.mDefaultImageNumber;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // Back first closes an open folder popup and only leaves the screen on the next press.
        if (folderPopupWindow != null && folderPopupWindow.isShowing()) {
            folderPopupWindow.dismiss();
            return;
        }
        cancel();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Runs before onCreate and wraps the base context in the language saved under "userData",
        // so resources use that language. Without a saved language the plain context is used.
        UserData prefsData = Prefs.with(context).getObject("userData", UserData.class);
        if (prefsData != null && prefsData.languageID != null) {
            super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(context, prefsData.languageID));
        } else {
            super.attachBaseContext(context);
        }
    }
}
