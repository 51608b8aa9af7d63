/*
 * Runs the second step of posting a score card: the user may pick a cover image, which is
 * previewed and uploaded at once, then tap share to send the score data with optional text and the
 * uploaded image. Uploading the image stores the server's descriptor in a field, and the score
 * card request reads that field. So the post carries an image only if the upload's success
 * callback has run before share is tapped. After a successful post it broadcasts "setData", sets
 * RESULT_OK on the host activity and finishes it. The arguments must hold "dataScore"; "gameId" is
 * optional.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.FragmentScorecardStepTwoBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreCardStepTwoFragment extends Fragment {

    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * The image chosen in the media picker; apiUploadImage and startCropImage read it, so it must
     * be set before either runs.
     */
    private File imageFile;
    private FragmentScorecardStepTwoBinding binding;
    /**
     * The server's description of the uploaded image, set only by a successful image upload; it
     * stays null until then, and the post then leaves out "activityImage".
     */
    private UploadData uploadedImage;

    /**
     * Matched in onActivityResult to recognise the return from the crop activity started in
     * startCropImage.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;

    public ScoreCardStepTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept in a field because every later method reaches its views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scorecard_step_two, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding both methods use is already set.
        setToolbar();
        setClickEvents();
    }

    private void setClickEvents() {
        binding.ivCoverPic.setOnClickListener(view -> checkPermissionStatus());

        binding.tvShare.setOnClickListener(view -> {
            // The network check happens before any request is queued; when offline only a snackbar
            // is shown.
            if (CheckNetworkConnection.isOnline(getActivity()))
                apiUploadScoreCard();
            else GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        });
    }

    private void apiUploadScoreCard() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        // The text is sent only when it is not blank after trimming, so input of "   " adds no
        // "textFeed" entry.
        if (!binding.etScore.getText().toString().trim().isEmpty())
            map.put("textFeed", binding.etScore.getText().toString().trim());
        // The arguments bundle must be present; the score data is passed through as the string it
        // was given.
        map.put("scoreCard", getArguments().getString("dataScore"));
        if (uploadedImage != null)
            map.put("activityImage", new Gson().toJson(uploadedImage));

        // "gameId" is added only when the key exists; a key holding null gets the default "".
        if (getArguments().containsKey("gameId"))
            map.put("gameId", getArguments().getString("gameId", ""));

        // Both headers come from preferences and fall back to an empty string when nothing is
        // stored.
        RestClient.getClient().apiAddScoreCard(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<PlayerRatePojo>() {
                    @Override
                    public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                        // Success handling runs only while the fragment is still attached, because
                        // setApiData uses the host activity.
                        if (response.isSuccessful() && getActivity() != null) {
                            AppsFlyerLib.getInstance().logEvent(getContext(), "PostScoreCard", null);
                            AppEventsLogger.newLogger(getActivity()).logEvent("PostScoreCard");
                            setApiData();
                        } else
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        // The dialog is dismissed after both the success and the error branch.
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }


    private void setApiData() {
        // The broadcast goes out before finishing, so receivers registered for "setData" can
        // refresh while this screen closes.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("setData"));
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }


    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        // The back arrow delegates to the activity's own back handling.
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The locale is reapplied first, since returning from another activity can reset it.
        GeneralClass.setLocale(getActivity());
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CROP_IMAGE) {
            try {
                // A result without a path is ignored; otherwise the upload sends the imageFile
                // field, not the returned path.
                if (data.getStringExtra("image-path") == null) {
                    return;
                }

                if (CheckNetworkConnection.isOnline(getContext()))
                    apiUploadImage();
                else GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void checkPermissionStatus() {

        MediaPickerFragment addPhotoBottomDialogFragment =
                MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        // Only image capture is handled; the video and remove callbacks do nothing.
        addPhotoBottomDialogFragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(File imageFiles) {
                if (imageFiles != null) {
                    imageFile = imageFiles;
                    binding.tvTapupload.setVisibility(View.GONE);
                    // The preview is shown center-cropped before the upload starts, so it appears
                    // even if the upload fails.
                    Glide.with(getActivity()).load(imageFile).apply(RequestOptions.centerCropTransform()).into(binding.ivCoverPic);
                    if (CheckNetworkConnection.isOnline(getContext()))
                        apiUploadImage();
                    else GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                }
            }

            @Override
            public void onVideoCapture(Uri videoUri) {

            }

            @Override
            public void onRemoveClick() {

            }
        });
        addPhotoBottomDialogFragment.show(getParentFragmentManager(),
                "MediaOptionsFragment");
    }

    private void apiUploadImage() {
        LoadingBox.showLoadingDialog(getContext());
        // A raw map, because the value is a request body rather than a string.
        HashMap map = new HashMap<>();
        // The part key joins "imageToUpload" with the name built from the file, and the value is
        // the file as a request body.
        map.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile),
                RetrofitUtils.ImagetoRequestBody(imageFile));
        RestClient.getClient().uploadImage(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<UploadImageVideoPojo>() {
                    @Override
                    public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                        if (response.isSuccessful()) {
                            // The data is kept for the later score card post, which serializes it
                            // to JSON.
                            uploadedImage = response.body().data;
                        } else
                            GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<UploadImageVideoPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    /**
     * Opens the crop screen with a 2:1 aspect ratio; its result comes back under
     * REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }
}
