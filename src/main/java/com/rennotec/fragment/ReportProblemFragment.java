/*
 * Collects a problem report (email, subject, comment and an optional image) and posts it to the
 * server. Picking an image opens a media picker sheet, and the returned file is uploaded at once
 * by apiUploadFile; the server's record of that upload is kept in imageUpload. When Submit passes
 * validateOk and the device is online, apiHelp sends the trimmed fields plus, if an upload has
 * succeeded, that record's original value as the attachment. A successful submit resets the
 * attachment, subject and comment and then leaves the screen. Both network calls show the shared
 * loading dialog and dismiss it in every callback branch.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.FragmentReportProblemBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportProblemFragment extends Fragment {
    /**
     * Set in onCreateView; every other method reaches the views through it, so they must run only
     * after the view exists.
     */
    private FragmentReportProblemBinding binding;
    /**
     * User profile stored in preferences under Constant.USER_RESPONSE, read once in init.
     */
    private Register_Pojo pojo;
    /**
     * Most recent file returned by the picker; apiUploadFile uploads it, and the upload success
     * handler also loads it into the preview.
     */
    private File imageFile;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Server record of the uploaded image. It is null until an upload succeeds and is reset to
     * null after a successful submit, so apiHelp adds an attachment only while it holds a value.
     */
    private UploadData imageUpload;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned root into the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_problem, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setToolbar();
        setClickEvents();
    }

    private void init() {
        // The next line dereferences pojo.data without a null check, so this screen expects a
        // profile to have been stored already.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (pojo.data.email != null){
            if (!pojo.data.email.isEmpty()){

            }
        }
    }

    private void setToolbar() {
        // Picks the back arrow that matches the layout direction: ic_back for left-to-right,
        // ic_back_a otherwise.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void setClickEvents() {
        binding.tvSubmit.setOnClickListener(v -> {
            // validateOk sets and focuses the field error itself, so a failed check simply ends
            // the tap here.
            if (validateOk()) {
                // Checking connectivity first means an offline tap only shows a snackbar, and
                // apiHelp never opens the loading dialog.
                if (CheckNetworkConnection.isOnline(getActivity())) {
                    apiHelp();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });

        // Tapping the image area only opens the picker sheet built below; no permission check is
        // made in this class.
        binding.rlAddImage.setOnClickListener(v -> checkPermissionStatus());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-applies the app locale for any activity result; the request and result codes are
        // ignored.
        GeneralClass.setLocale(getActivity());
    }

    private void checkPermissionStatus() {
        MediaPickerFragment optionsFragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        optionsFragment.setListener(new MediaPickerFragment.CallBack() {

            @Override
            public void onImageCapture(File imageFile) {
                // A null file leaves both imageFile and any earlier upload record unchanged.
                if (imageFile != null) {
                    // Qualified with the outer class because the callback parameter shadows the
                    // field.
                    ReportProblemFragment.this.imageFile = imageFile;
                    // The upload starts as soon as a file is picked, so by the time Submit is
                    // tapped imageUpload already holds the new record, or keeps its old value if
                    // this upload fails.
                    apiUploadFile();
                }
            }

            @Override
            public void onRemoveClick() {
            }

            @Override
            public void onVideoCapture(Uri uri) {
            }
        });
        // Hosted by the parent fragment manager, so the sheet is shown alongside this fragment
        // rather than inside it.
        optionsFragment.show(getParentFragmentManager(), "MediaOptionsFragment");
    }

    private void apiHelp() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("title", binding.etSubject.getText().toString().trim());
        map.put("email", binding.etEmail.getText().toString().trim());
        map.put("description", binding.etComment.getText().toString().trim());
        // The attachment key is present only after a successful upload; otherwise the request
        // carries just title, email and description.
        if (imageUpload != null){
            map.put("attachment", imageUpload.original);
        }

        // Both tokens default to an empty string, so a missing token is sent as "" rather than
        // null.
        RestClient.getClient().apiReportOrHelp(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken",""), map)
                .enqueue(new Callback<PlayerRatePojo>() {
                    @Override
                    public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                        // The form reset runs only while the fragment is still attached to an
                        // activity.
                        if (response.isSuccessful() && getActivity() != null) {
                            imageUpload = null;
                            binding.tvPlus.setVisibility(View.VISIBLE);
                            // Loading an empty string clears the preview, and showing tvPlus
                            // brings back the add-image prompt; the email field keeps its text.
                            Glide.with(getActivity()).load("").apply(RequestOptions.centerCropTransform()).into(binding.ivAdd);
                            binding.etComment.setText("");
                            binding.etSubject.setText("");
                            // The screen is left first, and the confirmation snackbar is shown
                            // afterwards.
                            getActivity().onBackPressed();
                            GeneralClass.showSnack(getView(), getString(R.string.request_submitted));

                        } else {
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        }
                        // Runs after either branch, so the dialog opened at the start of apiHelp
                        // closes whether or not the request succeeded.
                        LoadingBox.dismissLoadingDialog();

                    }

                    @Override
                    public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        // Reached when no HTTP response arrived at all, so a generic message is
                        // shown instead of parsing an error body.
                        GeneralClass.showSomeWWerror(getView());

                    }
                });

    }

    /**
     * Checks run in a fixed order (email present, email format, subject, comment) and stop at the
     * first failure, so each tap shows and focuses only one error. Example: with email and subject
     * both empty, only the email field is flagged.
     */
    private boolean validateOk() {
        boolean valid = true;
        if (binding.etEmail.getText().toString().trim().isEmpty()) {
            binding.etEmail.setError(getString(R.string.error_email_address));
            binding.etEmail.requestFocus();
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            binding.etEmail.setError(getString(R.string.error_valid_email));
            binding.etEmail.requestFocus();
            valid = false;
        } else if (binding.etSubject.getText().toString().trim().isEmpty()) {
            binding.etSubject.setError(getString(R.string.error_subject_problem));
            binding.etSubject.requestFocus();
            valid = false;
        } else if (binding.etComment.getText().toString().trim().isEmpty()) {
            binding.etComment.setError(getString(R.string.error_empty_comment));
            binding.etComment.requestFocus();
            valid = false;
        }
        return valid;
    }


    /**
     * Uploads imageFile as one multipart part. On success it stores the returned record and shows
     * the local file in the preview; when offline it shows a snackbar and leaves imageUpload
     * untouched.
     */
    private void apiUploadFile() {
        if (CheckNetworkConnection.isOnline(getActivity())) {
            LoadingBox.showLoadingDialog(getActivity());
            HashMap<String, RequestBody> map = new HashMap<>();
            // The map key is "imageToUpload" followed by whatever CreateFileName returns for the
            // file.
            map.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile),
                    RetrofitUtils.ImagetoRequestBody(imageFile));

            RestClient.getClient().uploadImage(Prefs.with(getContext()).getString("AcessToken", "")
                    ,Prefs.with(getContext()).getString("appCheckToken",""), map).enqueue(new Callback<UploadImageVideoPojo>() {
                @Override
                public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                    if (response.isSuccessful()) {
                        // Stored before the attachment check, so the upload is still remembered
                        // for submit even when the preview cannot be updated.
                        imageUpload = response.body().data;
                        if (getActivity() != null) {
                            binding.tvPlus.setVisibility(View.GONE);
                            // The preview shows the local file, not the uploaded copy.
                            Glide.with(getActivity()).load(imageFile).apply(RequestOptions.centerCropTransform()).into(binding.ivAdd);
                        }

                    } else {
                        // Non-2xx responses pass their error body to validateResponse for display.
                        GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());

                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<UploadImageVideoPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(getView());
                }
            });

        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }


}
