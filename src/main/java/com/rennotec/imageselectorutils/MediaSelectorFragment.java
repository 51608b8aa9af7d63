/*
 * Shows the device gallery as a four-column grid, lets the user pick images or videos or capture
 * one with the camera, previews the first pick, and passes the selection to ScoreCardActivity for
 * posting. Selection state lives in the shared MediaSelectorSingleton (IMAGES, SELECTED_IMAGES,
 * selectedMediaType), and limits live in static SelectorSettings fields, so other screens read the
 * same values. onViewCreated reads the arguments, clears the shared state and asks for storage
 * permission. A grant leads to LoadFolderAndImages, whose completion callback preselects the first
 * item of IMAGES. Taps go through onImageItemInteraction and updateDoneButton, Post or a finished
 * capture calls openPostFeedFragment, and the posting screen's result returns in onActivityResult.
 */
package com.rennotec.imageselectorutils;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.asyncTasks.FetchUserGalleryAsyncTask;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.imageselectorutils.models.FolderItem;
import com.rennotec.imageselectorutils.models.FolderListContent;
import com.rennotec.imageselectorutils.models.ImageItem;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.interfaces.OnFetchUserGalleryListener;
import com.rennotec.pojo.CategoryData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MediaSelectorFragment extends Fragment implements OnImageRecyclerViewInteractionListener, OnFolderRecyclerViewInteractionListener, View.OnClickListener {

    private static final String TAG = "ImageSelector";
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Request code for the posting screen started by openPostFeedFragment; onActivityResult
     * branches on it for both RESULT_OK and RESULT_CANCELED.
     */
    private static final int REQUEST_CODE_POST_MEDIA = 4398;
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_CODE = 197;
    private static final int CAMERA_REQUEST_CODE = 694;
    /**
     * Request code for the app-details settings screen opened from tvOpenSetting; only its
     * RESULT_CANCELED return is handled, by checking permission again.
     */
    private static final int REQUEST_CODE_OPEN_SETTING = 101;
    /**
     * Number of grid columns passed to the GridLayoutManager.
     */
    private final int mColumnCount = 4;
    private final int previousSelectedPosition = 1;
    private boolean isFromGameDetails = false;
    private boolean showBackArrow = true;
    /**
     * Shared selection store; the adapter, the tap handlers and the capture callbacks all read and
     * write its lists.
     */
    private MediaSelectorSingleton mediaSelectorSingleton;
    private View mPopupAnchorView;
    private Button mButtonConfirm;
    private RecyclerView recyclerView;
    /**
     * Path of the folder currently shown; it starts as an empty string so the first folder chosen
     * with a non-empty path is loaded.
     */
    private String currentFolderPath;
    private TextView mFolderSelectButton, tvPost, tvOpenSetting;
    private FolderPopupWindow mFolderPopupWindow;
    private CoordinatorLayout clProfileOther;
    private Toolbar toolbar;
    private ImageView mButtonBack;
    private RelativeLayout layoutCamera;
    private ImageView imgBack;
    private ImageView selectedImage;

    /**
     * Target file of the last video capture; it is written to the saved state so the capture
     * callback can still find it after the fragment is recreated.
     */
    private File mTempImageFile;
    private ContentResolver contentResolver;
    private View view;

    private String postType;
    private File imageFile;

    private ActivityResultLauncher<Uri> takeImage;

    private File videoFile;
    private Uri fileUri;
    private View layoutPermission;
    /**
     * When true, the screen runs in challenge mode: the gallery fetch gets this flag, the camera
     * goes straight to video recording, and a successful post finishes the activity.
     */
    private boolean isFromChallengeSubmissions = false;
    private String challengeId;
    private String challengeType;
    private String notificationId;
    private String clubChallengeId;
    private CategoryData categoryData;
    private ArrayList<String> categoryId;
    private PageIndicatorView pageIndicatorView;

    public MediaSelectorFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path saved in onSaveInstanceState, so the takeVideo callback can read
        // videoFile after the camera app returns to a recreated fragment.
        if (savedInstanceState != null && savedInstanceState.getString("videoFile") != null) {
            videoFile = new File(savedInstanceState.getString("videoFile"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the video target is saved, under the same "videoFile" key that onCreate reads.
        if (videoFile != null) {
            outState.putString("videoFile", videoFile.getPath());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_images_selector, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mediaSelectorSingleton = MediaSelectorSingleton.getInstance();

        // The camera writes to imageFile, which showAttachmentDialog sets before launching; on
        // success the captured photo becomes the only selection and the posting screen opens with
        // isFromCamera true. Nothing happens when the capture is cancelled.
        takeImage = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {

            if (result) {

                mediaSelectorSingleton.SELECTED_IMAGES.clear();
                mediaSelectorSingleton.SELECTED_IMAGES.add(imageFile.getPath());
                mediaSelectorSingleton.selectedMediaType = "IMAGE";

                openPostFeedFragment(true);

            }

        });

        if (getArguments() != null) {

            // The image limit is reset to the default whenever the key is absent, because
            // SelectorSettings is static and would otherwise keep the value a previous screen set.
            if (getArguments().containsKey("selector_max_image_number"))
                SelectorSettings.mMaxImageNumber = getArguments().getInt("selector_max_image_number", SelectorSettings.mDefaultImageNumber);
            else
                SelectorSettings.mMaxImageNumber = SelectorSettings.mDefaultImageNumber;

            // The camera flag and minimum size keep their current static values when their keys
            // are missing.
            SelectorSettings.isShowCamera = getArguments().getBoolean("selector_show_camera", SelectorSettings.isShowCamera);
            SelectorSettings.mMinImageSize = getArguments().getInt("selector_min_image_size", SelectorSettings.mMinImageSize);
            getArguments().getStringArrayList("selector_initial_selected_list");

            if (getArguments().containsKey("showBackArrow")) {
                showBackArrow = getArguments().getBoolean("showBackArrow", true);
            }

            if (getArguments().containsKey("postType")) {
                postType = getArguments().getString("postType", "post");
            }

        }

        if (getArguments() != null && getArguments().containsKey("isFromGameDetails")) {
            isFromGameDetails = getArguments().getBoolean("isFromGameDetails", false);
        }

        if (getArguments() != null && getArguments().containsKey("isFromChallengeSubmissions")) {
            isFromChallengeSubmissions = getArguments().getBoolean("isFromChallengeSubmissions", false);
        }


        // This flag can only be true when arguments exist, so the block reads them without another
        // null check.
        if (isFromChallengeSubmissions) {
            challengeId = getArguments().getString("challengeId", "");
            challengeType = getArguments().getString("challengeType", "");
            notificationId = getArguments().getString("notificationId", "");
            categoryId = getArguments().getStringArrayList("categoryId");
            if(getArguments().containsKey("categoryData")){
                categoryData = (CategoryData) getArguments().getSerializable("categoryData");
            }

        }

        if (getArguments() != null) {
            clubChallengeId = getArguments().getString("clubChallengeId", "");
        }

        // Records whether this fetch is limited to videos; notifyAdapter later uses the flag to
        // decide whether a full reload is needed.
        mediaSelectorSingleton.isOnlyVideosFetched = isFromChallengeSubmissions;

        toolbar = view.findViewById(R.id.toolbar);
        imgBack = view.findViewById(R.id.imgBack);
        clProfileOther = view.findViewById(R.id.clProfileOther);
        layoutPermission = view.findViewById(R.id.layoutPermission);

        // Inside TestViewPagerFragment the back arrow switches the pager to the feed page.
        // Otherwise it restores the default image limit before leaving, because that limit is
        // shared static state.
        toolbar.setNavigationOnClickListener(v -> {
            GeneralClass.hideKeyboard(getActivity());

            if (getParentFragment() != null && getParentFragment() instanceof TestViewPagerFragment) {
                ((TestViewPagerFragment) getParentFragment()).setFeedFragment();
            } else {
                SelectorSettings.mMaxImageNumber = SelectorSettings.mDefaultImageNumber;
                getActivity().onBackPressed();
            }
        });

        selectedImage = view.findViewById(R.id.selectedImage);
        tvPost = view.findViewById(R.id.tvPost);
        tvOpenSetting = view.findViewById(R.id.tvOpenSetting);

        // start with an empty selection
        mediaSelectorSingleton.SELECTED_IMAGES.clear();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mButtonBack = view.findViewById(R.id.selector_button_back);
        mButtonBack.setOnClickListener(this);
        mButtonConfirm = view.findViewById(R.id.selector_button_confirm);
        mButtonConfirm.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        tvOpenSetting.setOnClickListener(this);

        View recyclerView = view.findViewById(R.id.image_recycerview);

        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            this.recyclerView = (RecyclerView) recyclerView;
            this.recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));

            // The adapter gets the singleton's IMAGES list, so later changes to that list show
            // after notifyDataSetChanged.
            ImageRecyclerViewAdapter adapter = new ImageRecyclerViewAdapter(context, mediaSelectorSingleton.IMAGES, this);

            this.recyclerView.setAdapter(adapter);

            // Redraws the grid and the done button after 500 ms; the isAdded check skips the
            // update if the fragment has already left its activity.
            new Handler().postDelayed(() -> {
                if (isAdded()) {
                    adapter.notifyDataSetChanged();

                    updateDoneButton();
                }

            }, 500);

        }


        mPopupAnchorView = view.findViewById(R.id.selector_footer);

        mFolderSelectButton = view.findViewById(R.id.selector_image_folder_button);
        mFolderSelectButton.setText(R.string.selector_folder_all);
        // The folder popup is created on the first tap and reused; each later tap toggles it,
        // shown at the bottom of the footer view.
        mFolderSelectButton.setOnClickListener(view1 -> {
            if (mFolderPopupWindow == null) {
                mFolderPopupWindow = new FolderPopupWindow();
                mFolderPopupWindow.initPopupWindow(getActivity());
            }
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            } else {
                mFolderPopupWindow.showAtLocation(mPopupAnchorView, Gravity.BOTTOM, 10, 150);

            }
        });

        currentFolderPath = "";

        // Folder and media lists are emptied before the permission check, because that check may
        // start the gallery fetch right away.
        FolderListContent.clear();
        mediaSelectorSingleton.clear();

        updateDoneButton();

        requestReadStorageRuntimePermission();


        layoutCamera = view.findViewById(R.id.layoutCamera);
        layoutCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCamera();
            }
        });
    }

    /**
     * Below Android 13 the legacy READ_EXTERNAL_STORAGE permission is checked. From Android 13
     * only READ_MEDIA_IMAGES is checked, but images and video are requested together. When the
     * permission is already held, loading starts at once and no dialog is shown.
     */
    public void requestReadStorageRuntimePermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_CODE);

            } else {

                LoadFolderAndImages();

            }

        }
        else{

            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, MY_PERMISSIONS_REQUEST_STORAGE_CODE);

            } else {

                LoadFolderAndImages();

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE_CODE) {
            // Only the first result is examined, which is the images permission on Android 13 and
            // later. An empty result array, as from an interrupted request, is handled as a denial
            // and shows the permission layout instead of the grid.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                LoadFolderAndImages();
            } else {
                // Permission denied
                layoutPermission.setVisibility(View.VISIBLE);
                clProfileOther.setVisibility(View.GONE);
                tvPost.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the view from the permission layout to the grid and starts the gallery fetch; it
     * can run again from notifyAdapter and after a settings round trip.
     */
    public void LoadFolderAndImages() {
        layoutPermission.setVisibility(View.GONE);
        clProfileOther.setVisibility(View.VISIBLE);
        tvPost.setVisibility(View.VISIBLE);

        FetchUserGalleryAsyncTask fetchUserGalleryAsyncTask = new FetchUserGalleryAsyncTask(getActivity(), isFromChallengeSubmissions, getActivity().getContentResolver(), new OnFetchUserGalleryListener() {
            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: ");
                LoadingBox.dismissLoadingDialog();

                // After 300 ms the first item is preselected, but only when media exists and
                // nothing has been picked yet; a selection made in the meantime is kept.
                new Handler().postDelayed(() -> {
                    if (mediaSelectorSingleton.IMAGES.size() > 0 && mediaSelectorSingleton.SELECTED_IMAGES.size() == 0) {
                        resetMediaSelection();
                    }
                }, 300);
            }

            @Override
            public void onNext() {

            }

            @Override
            public void onError(Throwable th) {
                LoadingBox.dismissLoadingDialog();
                Log.d(TAG, "onError: ");
            }
        });
        fetchUserGalleryAsyncTask.execute();
    }

    /**
     * Appends the first item of IMAGES without clearing the list first, so callers clear
     * SELECTED_IMAGES beforehand or call it only when it is empty. The media type comes from
     * whether the lowercased path contains ".mp4": "clip.MP4" becomes VIDEO and "clip.mov" becomes
     * IMAGE. An empty IMAGES list throws here, and the exception is only logged.
     */
    private void resetMediaSelection() {
        try {
            mediaSelectorSingleton.SELECTED_IMAGES.add(mediaSelectorSingleton.IMAGES.get(0).path);

            if (mediaSelectorSingleton.IMAGES.get(0).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                mediaSelectorSingleton.selectedMediaType = "VIDEO";
            } else {
                mediaSelectorSingleton.selectedMediaType = "IMAGE";
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            showSelectedImageForPreview();
            selectedImage.setVisibility(View.VISIBLE);
            updateDoneButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first selected file into the preview at 400 px, center-cropped; with no selection
     * the preview keeps whatever it last showed.
     */
    private void showSelectedImageForPreview() {
        try {
            if (!mediaSelectorSingleton.SELECTED_IMAGES.isEmpty())
                Glide.with(MediaSelectorFragment.this)
                        .load(Uri.fromFile(new File(mediaSelectorSingleton.SELECTED_IMAGES.get(0))))
                        .apply(RequestOptions.centerCropTransform())
                        .override(400)
                        .into(selectedImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables confirm only when something is selected and fills the done label with the count and
     * the limit, for example arguments (2, 9) for two picks with a limit of nine. It also
     * refreshes the preview, which is hidden when the selection is empty. It does nothing after
     * the fragment is detached.
     */
    public void updateDoneButton() {

        if (isAdded()) {
            mButtonConfirm.setEnabled(mediaSelectorSingleton.SELECTED_IMAGES.size() != 0);

            String buttonText = getResources().getString(R.string.selector_action_done, mediaSelectorSingleton.SELECTED_IMAGES.size(), SelectorSettings.mMaxImageNumber);
            mButtonConfirm.setText(buttonText);
            showSelectedImageForPreview();
            if (mediaSelectorSingleton.SELECTED_IMAGES.size() > 0)
                selectedImage.setVisibility(View.VISIBLE);
            else
                selectedImage.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the folder now marked as selected in FolderListContent and refills IMAGES in place
     * only when its path differs from the current one; choosing the same folder just closes the
     * popup. TextUtils.equals also treats two null paths as equal.
     */
    public void OnFolderChange() {
        mFolderPopupWindow.dismiss();
        FolderItem folder = FolderListContent.getSelectedFolder();
        if (!TextUtils.equals(folder.path, currentFolderPath)) {
            currentFolderPath = folder.path;
            mFolderSelectButton.setText(folder.name);
            mediaSelectorSingleton.IMAGES.clear();
            mediaSelectorSingleton.IMAGES.addAll(folder.mImages);
            recyclerView.getAdapter().notifyDataSetChanged();

        } else {
            Log.d(TAG, "OnFolderChange: Same folder selected, skip loading.");
        }
    }

    @Override
    public void onFolderItemInteraction(FolderItem item) {
        OnFolderChange();
    }

    @Override
    public void onImageItemInteraction(ImageItem item, int position) {

        // The limit warning flagged by an earlier tap is shown at the start of this tap, and the
        // flag is then cleared.
        if (mediaSelectorSingleton.bReachMaxNumber) {
            Toast.makeText(getActivity(), getResources().getString(R.string.selector_reach_max_image_hint, SelectorSettings.mMaxImageNumber), Toast.LENGTH_SHORT).show();
            mediaSelectorSingleton.bReachMaxNumber = false;
        }

        // Camera tiles change no selection here; only the done button is refreshed.
        if (!item.isCamera()) {
            // With exactly one item selected, a tap on the other media type replaces it. A tap on
            // the same type replaces it when the limit is 1, and otherwise only adds the tapped
            // item if it is not already selected. So the single remaining pick cannot be cleared
            // by tapping it again.
            if (mediaSelectorSingleton.SELECTED_IMAGES.size() == 1) {
                String selectedMediaType;

                if (mediaSelectorSingleton.IMAGES.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                    selectedMediaType = "VIDEO";
                } else {
                    selectedMediaType = "IMAGE";
                }

                // The toggles run in order: the first one deselects the old pick, the second
                // selects the tapped item.
                if (!mediaSelectorSingleton.selectedMediaType.equals(selectedMediaType)) {
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.SELECTED_IMAGES.get(0));
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);

                    if (mediaSelectorSingleton.IMAGES.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                        mediaSelectorSingleton.selectedMediaType = "VIDEO";

                    } else {
                        mediaSelectorSingleton.selectedMediaType = "IMAGE";

                    }
                } else {
                    if (SelectorSettings.mMaxImageNumber == 1) {
                        mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.SELECTED_IMAGES.get(0));
                        mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                    } else {
                        if (!mediaSelectorSingleton.isImageSelected(mediaSelectorSingleton.IMAGES.get(position).path)) {
                            mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                        }
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                showSelectedImageForPreview();
            } else {
                if (mediaSelectorSingleton.IMAGES.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                    mediaSelectorSingleton.selectedMediaType = "VIDEO";

                } else {
                    mediaSelectorSingleton.selectedMediaType = "IMAGE";

                }
                if (!mediaSelectorSingleton.isImageSelected(mediaSelectorSingleton.IMAGES.get(position).path)) {
                    if (mediaSelectorSingleton.SELECTED_IMAGES.size() < SelectorSettings.mMaxImageNumber) {
                        mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                    } else {
                        mediaSelectorSingleton.bReachMaxNumber = true;
                    }
                } else {
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                }

                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        updateDoneButton();
    }

    /**
     * Challenge mode records video directly; otherwise a bottom sheet offers the capture choices.
     */
    public void launchCamera() {
        if (isFromChallengeSubmissions) {
            openCameraForVideoRecording();
        } else {
            showAttachmentDialog();
        }

    }

    private void showAttachmentDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_bottom, null));

        TextView tvImage = dialog.findViewById(R.id.tvImage);
        TextView tvVideo = dialog.findViewById(R.id.tvVideo);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        // The image option is hidden in the sheet, though its listener is still attached below.
        tvImage.setVisibility(View.GONE);

        tvImage.setOnClickListener(view -> {

            // The target file is set before launching so the takeImage callback can read its path.
            imageFile = getOutputMediaFile(false);

            takeImage.launch(getOutputMediaFileUri(imageFile));

            dialog.dismiss();
        });

        tvVideo.setOnClickListener(view -> {

            openCameraForVideoRecording();

            dialog.dismiss();
        });

        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> dialog.dismiss());
        }

        dialog.show();
    }

    /**
     * Stores the target in videoFile, which the takeVideo callback reads and onSaveInstanceState
     * keeps across recreation.
     */
    private void openCameraForVideoRecording() {
        videoFile = getOutputMediaFile(true);

        takeVideo.launch(getOutputMediaFileUri(videoFile));
    }

    /**
     * FileProvider builds a content URI for the camera app under the "com.rennotec.provider"
     * authority; the provider must be declared with that authority and its configured paths must
     * cover the cache directory, or getUriForFile throws.
     */
    public Uri getOutputMediaFileUri(File compressedImage) {
        return FileProvider.getUriForFile(getActivity(), "com.rennotec.provider",
                compressedImage);
    }

    /**
     * Names the file with a VID_ or IMG_ prefix, a yyyyMMdd_HHmmss time stamp and an .mp4 or .jpg
     * extension, inside the app's cache directory. Two calls within the same second give the same
     * path. The file itself is not created here.
     */
    private File getOutputMediaFile(boolean isToTakeVideo) {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String mImageName;
        if (isToTakeVideo) {
            mImageName = "VID_" + timeStamp + ".mp4";
        } else {
            mImageName = "IMG_" + timeStamp + ".jpg";
        }
        String filePath = getContext().getCacheDir().getPath() + File.separator + mImageName;

        return new File(filePath);
    }

    /**
     * Registered as a field initializer, so it exists from construction. On success the recorded
     * video becomes the only selection and the posting screen opens with isFromCamera true.
     */
    private final ActivityResultLauncher<Uri> takeVideo = registerForActivityResult(new CustomCaptureVideo(), result -> {

        if (result) {

            mediaSelectorSingleton.SELECTED_IMAGES.clear();
            mediaSelectorSingleton.SELECTED_IMAGES.add(videoFile.getPath());
            mediaSelectorSingleton.selectedMediaType = "VIDEO";

            openPostFeedFragment(true);

        }

    });

    /**
     * Adds a recording time limit in seconds to the standard video capture intent. The limit is 60
     * s without grintafyPlus, and 120 s with grintafyPlus only for the two listed package names.
     * Quality 1 asks for high quality.
     */
    static class CustomCaptureVideo extends ActivityResultContracts.CaptureVideo {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, @NonNull Uri input) {
            Intent intent = super.createIntent(context, input);
            if (!DiscoverSingleton.getInstance().grintafyPlus) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
            } else {
                if (DiscoverSingleton.getInstance().packageName.equals("dreamer") || DiscoverSingleton.getInstance().packageName.equals("thegoat")) {
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
                } else {
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                }
            }

            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.putExtra("android.intent.extra.focus", 1);
            return intent;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from the posting screen finishes the activity in game-details and challenge
        // modes. Otherwise a "resetSelection" extra reselects the first item, a "postUploaded"
        // extra also leaves for the feed page or finishes, and a missing data intent finishes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_POST_MEDIA) {
                try {

                    if (isFromGameDetails) {
                        getActivity().setResult(RESULT_OK);
                        getActivity().finish();
                        return;
                    }

                    if (isFromChallengeSubmissions) {
                        getActivity().setResult(RESULT_OK);
                        getActivity().finish();
                        return;
                    }

                    if (data != null) {
                        if (data.getBooleanExtra("resetSelection", false)) {
                            // The selection is cleared first because resetMediaSelection appends
                            // rather than replaces.
                            mediaSelectorSingleton.SELECTED_IMAGES.clear();

                            resetMediaSelection();
                        } else if (data.getBooleanExtra("postUploaded", false)) {

                            mediaSelectorSingleton.SELECTED_IMAGES.clear();

                            resetMediaSelection();
                            if (getParentFragment() != null && getParentFragment() instanceof TestViewPagerFragment) {
                                ((TestViewPagerFragment) getParentFragment()).setFeedFragment();
                            } else
                                getActivity().finish();

                        }

                    } else {
                        getActivity().finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else if (resultCode == RESULT_CANCELED) {


            try {
                // Returning from the posting screen without posting redraws the grid, the preview
                // and the done button, so the previous selection is kept.
                if (requestCode == REQUEST_CODE_POST_MEDIA) {

                    recyclerView.getAdapter().notifyDataSetChanged();
                    showSelectedImageForPreview();
                    updateDoneButton();

                } else if (requestCode == REQUEST_CODE_OPEN_SETTING) {

                    // Returning from the settings screen checks permission again, so a grant made
                    // there loads the gallery without restarting the screen.
                    requestReadStorageRuntimePermission();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A video-only list from challenge mode is thrown away, and the full gallery is reloaded after
     * 400 ms behind a loading dialog, when this fragment is not itself in challenge mode.
     */
    public void notifyAdapter() {

        try {
            if (mediaSelectorSingleton.isOnlyVideosFetched && !isFromChallengeSubmissions) {
                new Handler().postDelayed(() -> {
                    LoadingBox.showLoadingDialog(getActivity());

                    mediaSelectorSingleton.isOnlyVideosFetched = false;
                    FolderListContent.clear();
                    mediaSelectorSingleton.clear();

                    mediaSelectorSingleton.SELECTED_IMAGES.clear();

                    LoadFolderAndImages();
                }, 400);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // When at most one item is selected and the list is empty or its first item is already
            // selected, nothing changes. In every other case, such as three picks or one pick that
            // is not the first item, the selection is reset to the first item alone after 350 ms.
            if (mediaSelectorSingleton.SELECTED_IMAGES.size() <= 1) {
                if (mediaSelectorSingleton.IMAGES.size() < 1) {
                    return;
                } else if (mediaSelectorSingleton.isImageSelected(mediaSelectorSingleton.IMAGES.get(0).path)) {
                    return;
                }
            }
            new Handler().postDelayed(() -> {
                mediaSelectorSingleton.SELECTED_IMAGES.clear();

                mediaSelectorSingleton.SELECTED_IMAGES.add(mediaSelectorSingleton.IMAGES.get(0).path);

                if (mediaSelectorSingleton.IMAGES.get(0).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                    mediaSelectorSingleton.selectedMediaType = "VIDEO";

                } else {
                    mediaSelectorSingleton.selectedMediaType = "IMAGE";

                }
                recyclerView.getAdapter().notifyDataSetChanged();
                selectedImage.setVisibility(View.VISIBLE);
                showSelectedImageForPreview();
            }, 350);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Post with an empty selection only shows a snackbar; otherwise the posting screen opens
        // with isFromCamera false.
        if (view.getId() == R.id.tvPost) {

            if (mediaSelectorSingleton.SELECTED_IMAGES.isEmpty()) {
                GeneralClass.showSnack(getView().getRootView(), "Please select media");
            } else {

                if (mediaSelectorSingleton.SELECTED_IMAGES.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                    checkLength(mediaSelectorSingleton.SELECTED_IMAGES.get(0));
                }

                openPostFeedFragment(false);
            }
        } else if (view.getId() == R.id.tvOpenSetting) {

            // Opens this app's system details page, where the user can grant the storage
            // permission after denying it.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_CODE_OPEN_SETTING);
        }
    }

    private void showAccessLockedDialog(boolean isMediaTypeVideo) {
        Dialog mDialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, R.string.locked_upload_media_title, R.string.locked_upload_media_subtitle, isMediaTypeVideo);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setOwnerActivity(getActivity());
        mDialog.show();
    }


    /**
     * Returns the video duration in milliseconds as reported by MediaMetadataRetriever. It returns
     * 0 for a null path, and also when reading fails or no duration is reported, because the
     * exception is caught. The retriever is always released in the finally block.
     */
    private Long checkLength(String filePath) {
        long durationLong = 0;

        if (filePath != null) {
            MediaMetadataRetriever m = new MediaMetadataRetriever();
            try {

                m.setDataSource(getActivity(), Uri.fromFile(new File(filePath)));
                String duration = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                durationLong = Long.parseLong(duration);
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                try {
                    m.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return durationLong;
        } else {

            return 0l;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // takeImage is registered again on every onViewCreated, so it is unregistered with the
        // view it belongs to.
        takeImage.unregister();
    }

    /**
     * Starts ScoreCardActivity in its "postFeed" mode with this screen's context, such as post
     * type, challenge identifiers and whether the media came from the camera. Its result returns
     * under REQUEST_CODE_POST_MEDIA.
     */
    private void openPostFeedFragment(boolean isFromCamera) {
        Intent intent = new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "postFeed").putExtra("post_type", postType).putExtra("isFromGameDetails", isFromGameDetails)
                .putExtra("isFromChallengeSubmissions", isFromChallengeSubmissions)
                .putExtra("challengeId", challengeId)
                .putExtra("notificationId", notificationId)
                .putExtra("challengeType", challengeType)
                .putExtra("club_challengeId", clubChallengeId)
                .putStringArrayListExtra("categoryId", categoryId)
                .putExtra("isFromCamera", isFromCamera);

        // categoryData is added only when set, and showChallengeCategories only when the caller
        // passed it, so the receiver sees those extras as absent rather than null or false.
        if(categoryData != null){
            intent.putExtra("categoryData", categoryData);
        }

        if (getArguments() != null && getArguments().containsKey("showChallengeCategories")) {
            intent.putExtra("showChallengeCategories", getArguments().getBoolean("showChallengeCategories", false));
        }

        startActivityForResult(intent, REQUEST_CODE_POST_MEDIA);

    }
}
