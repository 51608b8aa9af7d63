/*
 * Composes and publishes a post or challenge entry from media picked into MediaSelectorSingleton.
 * It previews the first item in an ExoPlayer and collects text with hashtags and @mentions,
 * categories and a location. onViewCreated reads the arguments before it builds views and adapters
 * and fetches categories and hashtags. The post button runs validation, which checks video
 * duration against account limits, then uploads all images in one request or the videos one at a
 * time, compressing high-bitrate ones first. Results collect in uploadedImageList; after the
 * upload, apiChallengePost runs when challengeId is set, otherwise apiFeedPost, and success
 * finishes the activity.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.gowtham.library.utils.CompressOption;
import com.gowtham.library.utils.LogMessage;
import com.gowtham.library.utils.TrimVideo;
import com.rennotec.R;
import com.rennotec.adapter.HashtagsAdapter;
import com.rennotec.adapter.NewHashTagAdapter;
import com.rennotec.adapter.NewMentionAdapter;
import com.rennotec.adapter.PostCategoriesAdapter;
import com.rennotec.adapter.PostCategoriesNewAdapter;
import com.rennotec.adapter.PostVideoAdapter;
import com.rennotec.databinding.FragmentPostFeedBinding;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.CategoryResponseData;
import com.rennotec.pojo.ChallengeResponseData;
import com.rennotec.pojo.DiscoverChallengeData;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.FollowListMainPojo;
import com.rennotec.pojo.HashtagData;
import com.rennotec.pojo.HashtagResponseData;
import com.rennotec.pojo.PostFeedPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.Suggestions;
import com.rennotec.pojo.TagPojoBackend;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.pojo.acceptChallengePojo;
import com.rennotec.pojo.advertisement.AdvertisementMedia;
import com.rennotec.pojo.uploadmultipleimages.UploadMultipleImage;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CoroutineJava;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.ThumbnailUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to three sources: clicks on the form views through onClick(View), player state changes
 * that drive the play and pause icons, and row checks from the category dialog through
 * onClick(int, boolean).
 */
public class PostFeedFragment extends Fragment implements View.OnClickListener, Player.Listener, PostCategoriesNewAdapter.OnCatClickListener {

    private FragmentPostFeedBinding binding;
    private ArrayList<AdvertisementMedia> advertisements;
    private int position;
    private List<FollowListData> dataList = new ArrayList<>();
    NewMentionAdapter mentionAdapterTagged;
    NewMentionAdapter mentionAdapter;
    NewHashTagAdapter hashTagAdapter;
    private List<Suggestions> selectedMentionedList = new ArrayList<>();
    /**
     * Request code for the place picker, matched in onActivityResult.
     */
    private int PLACE_PICKER_REQUEST = 999;
    /**
     * All three stay empty until the place picker returns. The post methods send location, lat and
     * lng only when address is non-empty.
     */
    private String address = "", lat = "", lng = "";
    /**
     * Local file paths of the media being posted. inIt copies them from the shared selector, and a
     * trim replaces them with a single trimmed path. Entry 0 drives the preview, the trimmer and
     * the video-or-image decision: a path containing ".mp4" in any letter case takes the video
     * route.
     */
    private ArrayList<String> selectedImagelist = new ArrayList<>();
    /**
     * Thumbnail file for the video now being uploaded. checkVideoSpecifications writes it just
     * before apiUploadVideo sends it as the image part. If thumbnail creation throws IOException,
     * the value from an earlier video is kept.
     */
    private File imageFile;
    /**
     * One-based position in selectedImagelist of the video being uploaded. uploadVideos reads
     * index count - 1, and apiUploadVideo posts once count equals the list size, so two videos
     * give the sequence 1, 2, then post. The image route never sets it, and the post methods add
     * the premium flag only when it is 1.
     */
    private int countForUploadedingVideo = 0;
    /**
     * Last duration read by checkLength, in milliseconds. apiUploadVideo and the post methods
     * refresh it before the premium check reads it.
     */
    private long timeInMillisec = 0;
    private Register_Pojo data;
    /**
     * Server records of uploaded media, serialized with Gson as activityImage. The video route
     * clears it when the counter is 1 and appends one record per video. The image route replaces
     * it with the whole response.
     */
    private List<UploadData> uploadedImageList = new ArrayList<>();
    private boolean isFromGameDetails = false;
    /**
     * Backing list shared by the category grid adapter and the dialog adapter, so positions passed
     * to the click callbacks index into it. apiGetCategories, getChallengeCategories or the single
     * category from arguments replace it wholesale.
     */
    private ArrayList<CategoryData> categories = new ArrayList<>();
    private ArrayList<CategoryData> categoriesId = new ArrayList<>();
    private ArrayList<HashtagData> hashtags = new ArrayList<>();
    /**
     * Position of the last category row touched. -1 is set after challenge categories load and
     * means nothing is selected yet; in the dialog callback it also makes the first tap skip the
     * id and name bookkeeping. apiGetCategories resets it to 0.
     */
    private int previousSelectedCategory = 0;
    private boolean isFromCamera = false;
    /**
     * Set from arguments in getBundleItems. A challenge submission either shows the challenge
     * categories (showChallengeCategories true) or locks the category to the one passed in
     * categoryData.
     */
    private boolean isFromChallengeSubmissions = false;
    private boolean showChallengeCategories = false;
    /**
     * Elapsed-realtime stamp of the last accepted post tap, used by the 1500 ms guard in
     * validation.
     */
    private long mLastClickTime = 0;
    /**
     * catId holds the chosen category ids joined with commas, e.g. "a,c" for ids a and c, and
     * starts as "0". postType comes from the post_type argument and stays "" when absent, which
     * inIt treats like a challenge creation. clubChallengeId is sent as challengeIdV2 for club
     * videos.
     */
    private String catId = "0", postType = "", clubChallengeId = "";
    /**
     * Display names of all loaded categories, getEn in left-to-right mode and getAr otherwise,
     * rebuilt by apiGetCategories.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Display names of the categories chosen in the dialog, kept parallel to categoryId below. The
     * dialog's Done button shows them and refuses more than two.
     */
    List<String> items = new ArrayList<>();
    /**
     * Ids of the chosen categories; catId is this list joined with commas.
     */
    List<String> categoryId = new ArrayList<>();
    /**
     * True after the player reports STATE_ENDED; onVideoClicked then asks to play again instead of
     * toggling.
     */
    private boolean isVideoEnded;
    /**
     * Preview player. It is created only when at least one path is selected, and onDestroy
     * releases it and sets it to null.
     */
    private ExoPlayer videoPlayer;
    /**
     * Target challenge. When non-null, the finished upload goes to apiChallengePost instead of
     * apiFeedPost, and inIt shows the plain post layout. It comes from the arguments for
     * submissions or from a tapped item in setChallengesView.
     */
    private String challengeId;
    private String challengeType;
    private String notificationId;
    /**
     * Category passed in for a fixed-category challenge submission, marked selected so the list
     * shows it as chosen.
     */
    private CategoryData categoryData;
    private boolean isValidVideo = true;
    /**
     * Request code for a trimmer result handled in onActivityResult; trimming started from this
     * fragment returns through videoTrimResultLauncher instead.
     */
    private static final int VIDEO_TRIM = 101;
    private String fullVideoPathForTrimmer;

    /**
     * Inflates the layout through data binding and keeps the binding, which every other method
     * uses, so none of them may run before this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_feed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBundleItems must run first, because inIt reads challengeId and the branches below
        // read the flags it sets. The three adapter setups must come before setSearchOnDescription
        // and setSearchOntag, whose watchers fill those adapters.
        getBundleItems();
        inIt();
        setClickEvents();
        setToolbar();
        setAdapterSuggestions();
        setAdapterSuggestionsTag();
        setAdapterHasgTag();
        // In a challenge submission the text watchers at the end of the else branch are not
        // installed, so typing @ or # in this mode starts no search.
        if (isFromChallengeSubmissions) {
            apiGetHashtags();
            if (showChallengeCategories) {
                try {
                    // selectedMediaType may be null. The catch absorbs the NullPointerException
                    // from equals, and categories are then not fetched.
                    if (MediaSelectorSingleton.getInstance().selectedMediaType.equals("VIDEO")) {
                        apiGetCategories();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                apiGetHashtags();
            } else {
                binding.tvCategoryHeader.setText(R.string.challenge_category);
                categories.clear();
                categories.add(categoryData);
                if (categoryData != null) {
                    catId = categoryData.getId();
                }
                // rvCategories has an adapter only for video posts (see setRecyclerView), hence
                // the null check.
                if (binding.rvCategories.getAdapter() != null) {
                    binding.rvCategories.getAdapter().notifyDataSetChanged();
                }
            }
        } else {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                try {
                    if (MediaSelectorSingleton.getInstance().selectedMediaType.equals("VIDEO")) {
                        apiGetCategories();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                apiGetHashtags();
            } else {
                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
            }
            // The challenge toggle is wired only when challenge data exists, at least one
            // challenge accepts submissions, the media is a video and challenge categories are not
            // shown. challengeData is null-checked first because checkForSubmissions iterates it
            // unguarded.
            if (DiscoverSingleton.getInstance().challengeData != null && checkForSubmissions() && MediaSelectorSingleton.getInstance().selectedMediaType.equals("VIDEO") && !showChallengeCategories) {
                binding.cbChallenge.setVisibility(View.GONE);
                binding.cbChallenge.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // isPressed() tells a user tap from the programmatic setChecked(false) in
                    // getChallengeCategories, so an eligibility rejection does not fetch the
                    // categories again.
                    if (buttonView.isPressed()) {
                        if (isChecked) {
                            setChallengesView();
                            binding.rvCategories.setVisibility(View.GONE);
                            binding.tvCategoryHeader.setVisibility(View.GONE);
                        } else {
                            // Unchecking forgets the chosen challenge item and reloads the general
                            // categories.
                            selectedItemForChallenge = null;
                            binding.rvChallenges.setVisibility(View.GONE);
                            binding.tvChallenge.setVisibility(View.GONE);
                            apiGetCategories();
                        }
                    }
                });
            }
            setSearchOnDescription();
            setSearchOntag();
        }
    }

    /**
     * Challenge item currently marked in setChallengesView; a tap on this same item is ignored.
     */
    private ChallengeCategoriesItem selectedItemForChallenge;

    /**
     * Builds a new Groupie adapter on each call, listing only challenges whose isSubmissions() is
     * true. A tap on a different item marks it, stores its id in challengeId and requests its
     * categories, then clears the previously marked item. Tapping the marked item again does
     * nothing.
     */
    private void setChallengesView() {
        binding.rvChallenges.setVisibility(View.VISIBLE);
        binding.tvChallenge.setVisibility(View.VISIBLE);
        GroupAdapter adapter = new GroupAdapter();
        binding.rvChallenges.setAdapter(adapter);
        ArrayList<DiscoverChallengeData> itemPojos = DiscoverSingleton.getInstance().challengeData;
        if (itemPojos != null && !itemPojos.isEmpty()) {
            for (int a = 0; a < itemPojos.size(); a++) {
                if (itemPojos.get(a).isSubmissions()) {
                    adapter.add(new ChallengeCategoriesItem(getContext(), itemPojos.get(a), false));
                }
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull Item item, @NonNull View view) {
                    if (item instanceof ChallengeCategoriesItem) {
                        if (item != selectedItemForChallenge) {
                            ChallengeCategoriesItem categoriesItem = (ChallengeCategoriesItem) item;
                            categoriesItem.setSelectedKey(true);
                            challengeId = categoriesItem.getDiscoverChallengeData().get_id();
                            item.notifyChanged();
                            getChallengeCategories();
                            if (selectedItemForChallenge != null) {
                                selectedItemForChallenge.setSelectedKey(false);
                                selectedItemForChallenge.notifyChanged();
                            }
                            selectedItemForChallenge = categoriesItem;
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns true as soon as one challenge in the singleton accepts submissions, and false for an
     * empty list; the list itself must not be null.
     */
    private boolean checkForSubmissions() {
        for (int a = 0; a < DiscoverSingleton.getInstance().challengeData.size(); a++) {
            if (DiscoverSingleton.getInstance().challengeData.get(a).isSubmissions()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id of the first challenge that accepts submissions, or "" when the list is null, empty or
     * has none.
     */
    private String getActiveChallengeId() {
        if (DiscoverSingleton.getInstance().challengeData != null && !DiscoverSingleton.getInstance().challengeData.isEmpty()) {
            for (int a = 0; a < DiscoverSingleton.getInstance().challengeData.size(); a++) {
                if (DiscoverSingleton.getInstance().challengeData.get(a).isSubmissions()) {
                    return DiscoverSingleton.getInstance().challengeData.get(a).get_id();
                }
            }
        }
        return "";
    }

    /**
     * Loads the chosen challenge and, if the user passes its nationality and age limits, replaces
     * categories with the challenge's own. A failed check shows a snackbar, unchecks cbChallenge
     * and keeps the previous list. Age is checked only when startAge is non-zero, and both bounds
     * are inclusive: with 16 to 21, ages 16 and 21 pass while 22 fails.
     */
    private void getChallengeCategories() {
        // Closes any loading box still showing; this request does not show one of its own.
        LoadingBox.dismissLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(1));
        map.put("forPost", "true");
        map.put("challengeId", challengeId);
        RestClient.getClient().getChallengeDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<ChallengeResponseData>() {
            @Override
            public void onResponse(Call<ChallengeResponseData> call, Response<ChallengeResponseData> response) {
                // Every condition must hold, including non-null categories; otherwise the else
                // branch reports the error body.
                if (isAdded() && response.isSuccessful() && getActivity() != null
                        && response.body().getData().getChallenge().getCategories() != null) {
                    binding.rvCategories.setVisibility(View.GONE);
                    binding.tvCategoryHeader.setVisibility(View.GONE);
                    // -1 means no row of the new list is selected yet.
                    previousSelectedCategory = -1;
                    // The stored user profile supplies nationalityCountryCode and age for the
                    // eligibility checks below.
                    Register_Pojo object = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    DiscoverChallengeData discoverChallengeData = response.body().getData().getChallenge();
                    if (discoverChallengeData.getNationality() != null) {
                        if (!object.data.nationalityCountryCode.equals(discoverChallengeData.getNationality())) {
                            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_nationality_challenge));
                            binding.cbChallenge.setChecked(false);
                            return;
                        }
                    }
                    if (discoverChallengeData.getStartAge() != 0) {
                        if (object.data.getAge() < discoverChallengeData.getStartAge() || object.data.getAge() > discoverChallengeData.getEndAge()) {
                            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_age_challenge));
                            binding.cbChallenge.setChecked(false);
                            return;
                        }
                    }
                    categories.clear();
                    categories.addAll(response.body().getData().getChallenge().getCategories());
                    GridLayoutManager flexboxLayoutManager = ((GridLayoutManager) binding.rvCategories.getLayoutManager());
                    if (flexboxLayoutManager != null) {
                        // In the 2-span grid, fewer than three categories are laid out vertically
                        // (two columns), and three or more horizontally (two rows scrolling
                        // sideways).
                        if (response.body().getData().getChallenge().getCategories().size() < 3) {
                            flexboxLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        } else {
                            flexboxLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        }
                    }
                    binding.rvCategories.getAdapter().notifyDataSetChanged();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ChallengeResponseData> call, Throwable t) {
                if (isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * All six views share the fragment's onClick(View), which dispatches on view id.
     */
    private void setClickEvents() {
        binding.llLocation.setOnClickListener(this);
        binding.etLocation.setOnClickListener(this);
        binding.etCategory.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvUserChallenge.setOnClickListener(this);
        binding.tvAllChallenge.setOnClickListener(this);
    }

    private void setToolbar() {
        // Back arrow: with text in the description the user must confirm leaving. Otherwise the
        // activity finishes at once, returning resetSelection when opened from the camera and
        // RESULT_CANCELED in every other case.
        binding.toolbar.setNavigationOnClickListener(view -> {
            GeneralClass.hideKeyboard(getActivity());
            if (GeneralClass.isValidString(binding.etWrite.getText().toString())) {
                showAlertMessage(false);
            } else {
                if (isFromCamera) {
                    setResultForResetSelection();
                } else {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Confirms leaving. isRVItemClick is true when the user tapped the single media item in the
     * list; then, as for camera starts, the result asks the opener to reset its selection.
     */
    private void showAlertMessage(boolean isRVItemClick) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder1.setMessage(R.string.do_you_really_want_to_go_back);
        builder1.setPositiveButton(R.string.yes, (dialog, which) -> {
            if (isFromCamera || isRVItemClick) {
                setResultForResetSelection();
            } else {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
            dialog.cancel();
        });
        builder1.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());
        builder1.show();
    }

    /**
     * Finishes with RESULT_OK and a resetSelection extra, which the opener can tell apart from the
     * postUploaded extra sent after a successful post.
     */
    private void setResultForResetSelection() {
        Intent intent = new Intent();
        intent.putExtra("resetSelection", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Prepares the form: loads the stored user, copies the shared selection, wires the preview
     * buttons, reads post_type and club_challengeId, builds the lists, then chooses the layout.
     * getArguments() must be non-null here, unlike in getBundleItems.
     */
    private void inIt() {
        data = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        selectedImagelist.clear();
        selectedImagelist.addAll(MediaSelectorSingleton.getInstance().SELECTED_IMAGES);
        binding.imgPlay.setOnClickListener(view -> onVideoClicked());
        binding.imgPause.setOnClickListener(view -> onVideoClicked());
        if (getArguments().containsKey("post_type")) {
            postType = getArguments().getString("post_type");
        }
        if (getArguments().containsKey("club_challengeId")) {
            clubChallengeId = getArguments().getString("club_challengeId");
        }
        setRecyclerView();
        try {
            // Image posts hide the category grid; a null media type is caught and leaves the grid
            // shown.
            if (MediaSelectorSingleton.getInstance().selectedMediaType.equals("IMAGE")) {
                binding.tvCategoryHeader.setVisibility(View.GONE);
                binding.rvCategories.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts in tagged-player mode: tvUserChallenge gets tag "1", which validation and
        // apiFeedPost read.
        toggleChallenge(binding.tvUserChallenge);
        // Layout by mode: a "post" type or a known challengeId gets the plain post form, and
        // "clubVideo" gets it with categories hidden as well. Any other type, including an absent
        // one, gets the challenge creation form with a tagged-user field and a submit label.
        if (postType.equals("post") || challengeId != null) {
            binding.tvSelectChallenge.setVisibility(View.GONE);
            binding.challengeCard.setVisibility(View.GONE);
            binding.layoutChallengeUser.setVisibility(View.GONE);
            binding.etChallenge.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvPost.setText(R.string.post_media);
            if (challengeId != null) {
                binding.tilCategory.setHint(getString(R.string.Challenge_type));
            } else {
                binding.tilCategory.setHint(getString(R.string.add_category));
            }
        } else {
            if (postType.equals("clubVideo")) {
                binding.tvSelectChallenge.setVisibility(View.GONE);
                binding.challengeCard.setVisibility(View.GONE);
                binding.layoutChallengeUser.setVisibility(View.GONE);
                binding.tilCategory.setVisibility(View.GONE);
                binding.etChallenge.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvPost.setText(R.string.post_media);
            } else {
                binding.tvSelectChallenge.setVisibility(View.VISIBLE);
                binding.challengeCard.setVisibility(View.VISIBLE);
                binding.layoutChallengeUser.setVisibility(View.VISIBLE);
                binding.etChallenge.setVisibility(View.VISIBLE);
                binding.tvDesc.setVisibility(View.GONE);
                binding.tvPost.setText(R.string.submit);
                binding.tilCategory.setHint(getString(R.string.Challenge_type));
            }
        }
        if (!selectedImagelist.isEmpty()) {
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
            // configured provider paths, and a plain file Uri is used then.
            File mFile = new File(selectedImagelist.get(0));
            Uri uri = null;
            try {
                uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", mFile);
            } catch (IllegalArgumentException e) {
                uri = Uri.fromFile(mFile);
                e.printStackTrace();
            }
            imagePath = uri;
            // The player must exist before buildMediaSource, which prepares it.
            initPlayer();
            buildMediaSource(uri);
        }
        // Trim button: pauses the preview and opens the trimmer on the shared selection's first
        // path, passing the app language in lower case. It does nothing when there is no player.
        // The trimmed result arrives in videoTrimResultLauncher.
        binding.layoutTrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedImagelist.isEmpty()) {
                    String path = MediaSelectorSingleton.getInstance().SELECTED_IMAGES.get(0);
                    File mFile = new File(path);
                    if (videoPlayer != null) {
                        videoPlayer.setPlayWhenReady(false);
                        Uri uri = null;
                        try {
                            uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", mFile);
                        } catch (IllegalArgumentException e) {
                            uri = Uri.fromFile(mFile);
                            e.printStackTrace();
                        }
                        TrimVideo.ActivityBuilder builder = TrimVideo.activity(uri.toString(), path);
                        builder.setCompressOption(new CompressOption());
                        builder.setLocal(GeneralClass.getLanguage(getContext()).toLowerCase())
                                .start(PostFeedFragment.this, videoTrimResultLauncher);
                    }
                }
            }
        });

    }

    /**
     * Copies launch flags from the arguments. challengeId, showChallengeCategories, categoryData
     * and categoryIdChallenge are read only for challenge submissions, so in other flows
     * challengeId stays null unless setChallengesView sets it.
     */
    private void getBundleItems() {
        if (getArguments() != null) {
            isFromGameDetails = getArguments().getBoolean("isFromGameDetails", false);
            isFromCamera = getArguments().getBoolean("isFromCamera", false);
            isFromChallengeSubmissions = getArguments().getBoolean("isFromChallengeSubmissions", false);
            if (isFromChallengeSubmissions) {
                challengeId = getArguments().getString("challengeId");
                showChallengeCategories = getArguments().getBoolean("showChallengeCategories", false);
                if (getArguments().containsKey("categoryData")) {
                    categoryData = (CategoryData) getArguments().getSerializable("categoryData");
                    if (categoryData != null) {
                        categoryData.setSelected(true);
                    }
                }
                if (getArguments().containsKey("categoryId")) {
                    // Replaces the default empty list. A non-empty list later preselects those
                    // categories in apiGetCategories and keeps the category dialog from opening.
                    categoryIdChallenge = getArguments().getStringArrayList("categoryId");
                    if (categoryData != null) {
                        categoryData.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Shows the premium-locked dialog at full width. validation passes false for the organizer
     * case and true for a user without grintafyPlus.
     */
    private void showAccessLockedDialog(boolean isForSheet) {
        Dialog dialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, R.string.locked_upload_media_title, R.string.locked_upload_media_subtitle, isForSheet);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    /**
     * Builds the horizontal media strip, the hashtag chip strip and, for video only, the category
     * grid.
     */
    private void setRecyclerView() {

        binding.rvPost.setNestedScrollingEnabled(false);
        binding.rvPost.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Media tap with one item: the user confirms leaving if text exists, otherwise the trimmer
        // opens on that item. With several items, the first path is toggled in the shared
        // selector, the trimmer opens on it and the strip is refreshed.
        PostVideoAdapter adapter = new PostVideoAdapter(getActivity(), selectedImagelist, position -> {
            if (selectedImagelist.size() == 1) {
                GeneralClass.hideKeyboard(getActivity());
                if (GeneralClass.isValidString(binding.etWrite.getText().toString())) {
                    showAlertMessage(true);
                } else {
                    File mFile = new File(selectedImagelist.get(0));
                    Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", mFile);
                    TrimVideo.activity(uri.toString(), selectedImagelist.get(0))
                            .setCompressOption(new CompressOption())
                            .start(this, videoTrimResultLauncher);
                }
            } else {
                MediaSelectorSingleton.getInstance().toggleImageSelected(selectedImagelist.get(0));
                File mFile = new File(selectedImagelist.get(0));
                Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", mFile);
                TrimVideo.activity(uri.toString(), selectedImagelist.get(0))
                        .setCompressOption(new CompressOption())
                        .start(this, videoTrimResultLauncher);
                binding.rvPost.getAdapter().notifyDataSetChanged();
            }
        });
        binding.rvPost.setAdapter(adapter);
        binding.rvHashtag.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        HashtagsAdapter adapter1 = new HashtagsAdapter(hashtags, pos -> {
            // Appends a space and the tapped hashtag text to the description: text T plus chip H
            // becomes "T H".
            binding.etWrite.setText(binding.etWrite.getText() + " " + hashtags.get(pos).getHashtag());
        });
        binding.rvHashtag.setAdapter(adapter1);
        if (MediaSelectorSingleton.getInstance().selectedMediaType != null && MediaSelectorSingleton.getInstance().selectedMediaType.equals("VIDEO")) {
            // Two rows scrolling sideways. getChallengeCategories and apiGetCategories switch the
            // orientation for short lists.
            binding.rvCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false));
            // Single choice: when another row is tapped, the previous row is cleared, the tapped
            // row is toggled and then remembered; e.g. previous 0 and a tap on 2 clear 0 and
            // select 2. Tapping the remembered row again only refreshes it. This handler never
            // sets catId, and taps are ignored for a fixed-category submission.
            PostCategoriesAdapter adapter2 = new PostCategoriesAdapter(categories, pos -> {
                if (!(isFromChallengeSubmissions && !showChallengeCategories)) {
                    if (previousSelectedCategory != pos) {
                        try {
                            if (!(previousSelectedCategory == -1)) {
                                categories.get(previousSelectedCategory).setSelected(false);
                                binding.rvCategories.getAdapter().notifyItemChanged(previousSelectedCategory);
                            }
                            categories.get(pos).setSelected(!categories.get(pos).isSelected());
                            previousSelectedCategory = pos;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    binding.rvCategories.getAdapter().notifyItemChanged(pos);
                }
            }, false, true);
            binding.rvCategories.setAdapter(adapter2);
        }
    }

    /**
     * Fetches followers (isFollowing "0") and replaces dataList with them, so getMentionObjects
     * can resolve those usernames.
     */
    private void apiGetList() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("isFollowing", "0");
        RestClient.getClient().apiFollowerfollowingList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken", ""), map).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                if (response.isSuccessful()) {
                    dataList.clear();
                    dataList = response.body().data;
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void setSearchOnDescription() {
        binding.etWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Looks only at the text after the last space, so "nice #go" gives "#go". A
                // leading '#' refreshes the hashtag suggestions from the loaded list. A leading
                // '@' with a word at the cursor sends one server search per edit; getCurrentWord
                // returns "" for a bare "@", which sends nothing.
                String str = s.toString().substring(s.toString().lastIndexOf(" ") + 1);
                if (!str.isEmpty()) {
                    switch (str.charAt(0)) {
                        case '#':
                            if (!getCurrentWordHash(binding.etWrite).isEmpty()) {
                                updateHashTagAdapter(hashtags);
                            }
                            break;
                        case '@':
                            if (!getCurrentWord(binding.etWrite).isEmpty()) {
                                apiSearchForTagging(getCurrentWord(binding.etWrite));
                            }
                            break;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setSearchOntag() {
        binding.etChallenge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text with an @word at the cursor starts a search, whose results
                // fill both mention adapters.
                if (s.length() > 0) {
                    if (!getCurrentWord(binding.etChallenge).isEmpty()) {
                        apiSearchForTagging(getCurrentWord(binding.etChallenge));
                    }
                }

            }
        });
    }

    /**
     * Searches users by text. Results are appended to dataList, not swapped in, so names from
     * earlier searches still resolve in getMentionObjects. Both mention adapters are then filled
     * with just this result.
     */
    private void apiSearchForTagging(String search) {
        HashMap<String, String> map = new HashMap<>();
        map.put("search", search);
        RestClient.getClient().apiSearchForTagging(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                if (response.isSuccessful()) {
                    dataList.addAll(response.body().data);
                    updateSuggestionAdapter(response.body().data);
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                // This request shows no loading box; the dismiss only closes one left open by
                // another call.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Loads the general categories, replacing categories and its copy in categoriesId and
     * rebuilding the names in strings. If categoryIdChallenge holds ids, matching categories are
     * appended to items and categoryId, shown in etCategory and joined into catId; e.g. preset ids
     * [a, c] over categories a, b, c named A, B, C give the text "A,C" and catId "a,c". items and
     * categoryId are not cleared first.
     */
    private void apiGetCategories() {
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().apiGetCategories(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<CategoryResponseData>() {
            @Override
            public void onResponse(Call<CategoryResponseData> call, Response<CategoryResponseData> response) {
                if (isAdded() && response.isSuccessful() && response.body() != null) {
                    // The grid stays hidden; the category is chosen through the dialog opened from
                    // etCategory.
                    binding.rvCategories.setVisibility(View.GONE);
                    binding.tvCategoryHeader.setVisibility(View.GONE);
                    previousSelectedCategory = 0;
                    categories.clear();
                    categories.addAll(response.body().data);
                    categoriesId.clear();
                    categoriesId.addAll(response.body().data);
                    strings = new ArrayList<>();
                    List<String> gravities = new ArrayList<>();
                    for (int a = 0; a < categories.size(); a++) {
                        if (GeneralClass.isLTRMode(getContext())) {
                            strings.add(categories.get(a).getEn());
                        } else {
                            strings.add(categories.get(a).getAr());
                        }
                    }

                    if (categoryIdChallenge != null) {
                        for (int i = 0; i < categories.size(); i++) {
                            for (int j = 0; j < categoryIdChallenge.size(); j++) {
                                if (categoryIdChallenge.get(j).equals(categories.get(i).getId())) {
                                    if (GeneralClass.isLTRMode(getContext())) {
                                        items.add(categories.get(i).getEn());
                                    } else {
                                        items.add(categories.get(i).getAr());
                                    }
                                    categoryId.add(categories.get(i).getId());

                                }
                            }
                        }
                        binding.etCategory.setText(TextUtils.join(",", items));
                        catId = TextUtils.join(",", categoryId);
                    }
                    ArrayAdapter<String> adapterForItems = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, strings);
                    adapterForItems.setDropDownViewResource(R.layout.spinner_item);
                    // Fewer than three categories switch the grid to vertical, as in
                    // getChallengeCategories.
                    if (response.body().data.size() < 3) {
                        ((GridLayoutManager) binding.rvCategories.getLayoutManager()).setOrientation(LinearLayoutManager.VERTICAL);
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<CategoryResponseData> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Replaces the hashtag list used by the chip strip, the # suggestions and getHashTags.
     */
    private void apiGetHashtags() {
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().apiGetHashtags(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<HashtagResponseData>() {
            @Override
            public void onResponse(Call<HashtagResponseData> call, Response<HashtagResponseData> response) {
                if (isAdded() && response.isSuccessful() && response.body() != null) {
                    hashtags.clear();
                    hashtags.addAll(response.body().data);
                    binding.rvHashtag.getAdapter().notifyDataSetChanged();
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<HashtagResponseData> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Configures etWrite for mentions with a threshold of 3 and the tag colour. setAdapterHasgTag
     * sets the same options on the same view, and onViewCreated runs it after this, so its values
     * are the ones that apply.
     */
    private void setAdapterSuggestions() {
        try {
            selectedMentionedList.clear();
            mentionAdapter = new NewMentionAdapter(getActivity(), null);
            binding.etWrite.getMentions();
            binding.etWrite.setThreshold(3);
            binding.etWrite.setMentionAdapter(mentionAdapter);
            binding.etWrite.setHashtagEnabled(true);
            binding.etWrite.setMentionEnabled(true);
            binding.etWrite.setHyperlinkColor(ContextCompat.getColor(getActivity(), R.color.color_tag));
            binding.etWrite.setMentionColor(ContextCompat.getColor(getActivity(), R.color.color_tag));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapterHasgTag() {
        try {
            hashTagAdapter = new NewHashTagAdapter(getActivity());
            binding.etWrite.getHashtags();
            binding.etWrite.setThreshold(3);
            binding.etWrite.setHashtagAdapter(hashTagAdapter);
            binding.etWrite.setHashtagEnabled(true);
            binding.etWrite.setMentionEnabled(true);
            binding.etWrite.setHyperlinkColor(ContextCompat.getColor(getActivity(), R.color.color_tag));
            binding.etWrite.setMentionColor(ContextCompat.getColor(getActivity(), R.color.color_tag));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The challenged-user field takes mentions only, with hashtags off and white highlight
     * colours.
     */
    private void setAdapterSuggestionsTag() {
        try {
            mentionAdapterTagged = new NewMentionAdapter(getActivity(), null);
            binding.etChallenge.getMentions();
            binding.etChallenge.setThreshold(3);
            binding.etChallenge.setMentionAdapter(mentionAdapterTagged);
            binding.etChallenge.setHashtagEnabled(false);
            binding.etChallenge.setMentionEnabled(true);
            binding.etChallenge.setHyperlinkColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.etChallenge.setMentionColor(ContextCompat.getColor(getActivity(), R.color.white));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both mention adapters from one search result. It maps fullName, userName, _id and
     * the profilePicURL thumbnail into Suggestions, so profilePicURL must be non-null for every
     * entry.
     */
    private void updateSuggestionAdapter(List<FollowListData> modalList) {
        mentionAdapter.clear();
        mentionAdapterTagged.clear();
        for (int a = 0; a < modalList.size(); a++) {
            Suggestions suggestions = new Suggestions();
            suggestions.name = modalList.get(a).fullName;
            suggestions.userName = modalList.get(a).userName;
            suggestions.id = modalList.get(a)._id;
            suggestions.image = modalList.get(a).profilePicURL.thumbnail;
            mentionAdapter.add(suggestions);
            mentionAdapterTagged.add(suggestions);
        }
        mentionAdapter.notifyDataSetChanged();
        mentionAdapterTagged.notifyDataSetChanged();
    }

    /**
     * Copies each hashtag's text and id into new objects for the suggestion adapter. Its only
     * caller passes the full hashtags list, not filtered by the typed word.
     */
    private void updateHashTagAdapter(List<HashtagData> hashtags) {
        hashTagAdapter.clear();
        for (int a = 0; a < hashtags.size(); a++) {
            HashtagData hashtagData = new HashtagData();
            hashtagData.setHashtag(hashtags.get(a).getHashtag());
            hashtagData.setId(hashtags.get(a).getId());
            hashTagAdapter.add(hashtagData);
        }
        hashTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Stops playback when the screen leaves the foreground; the player stays prepared.
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The place picker returns address, lat and lng to onActivityResult under
            // PLACE_PICKER_REQUEST.
            case R.id.etLocation:
            case R.id.llLocation:
                Intent i = new Intent(getActivity(), PlacePickerActivity.class);
                startActivityForResult(i, PLACE_PICKER_REQUEST);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.etCategory:
                // The dialog opens only when no categories were preset, that is when
                // categoryIdChallenge is non-null and empty; otherwise the field is made
                // non-clickable.
                if (categoryIdChallenge != null && categoryIdChallenge.isEmpty()) {
                    setCategoryPopUp();
                } else {
                    binding.etCategory.setClickable(false);
                }
                break;
            // Tagged-player mode shows the user field; all-player mode hides it.
            case R.id.tvUserChallenge:
                toggleChallenge(binding.tvUserChallenge);
                binding.layoutChallengeUser.setVisibility(View.VISIBLE);
                binding.etChallenge.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAllChallenge:
                toggleChallenge(binding.tvAllChallenge);
                binding.layoutChallengeUser.setVisibility(View.GONE);
                binding.etChallenge.setVisibility(View.GONE);
                break;
            case R.id.tvPost:
                validation();
                break;
        }
    }

    /**
     * Handles the post button. Taps within 1500 ms of the last accepted one are ignored; e.g. taps
     * at 10000 and 11200 ms leave the second ignored. Offline shows a snackbar and an empty
     * selection does nothing. A first path that is not a video uploads images; a video passes
     * duration, category and tagged-user checks before uploadVideos runs with the counter set to
     * 1.
     */
    private void validation() {

        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500) {
            return;
        }
        // The stamp is updated even when the checks below refuse the post.
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!CheckNetworkConnection.isOnline(getActivity())) {
            GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
        } else if (!selectedImagelist.isEmpty()) {
            if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                // Club videos skip the duration, category and tag checks.
                if (postType.equals("clubVideo")) {
                    countForUploadedingVideo = 1;
                    uploadVideos();
                    return;
                }
                // rvData is non-null once the category dialog has been opened; both branches below
                // apply the same checks in the same order.
                if (rvData != null) {
                    if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                        // Duration limits in ms: above 126000 (2 min 6 s) is refused. Above 60000
                        // needs premium access, and the locked dialog appears for a grintafyPlus
                        // user whose package is "organizer" and for a user without grintafyPlus
                        // who is not a special account. A failed read returns 0 and passes. E.g.
                        // 90000 ms passes for a grintafyPlus user with another package.
                        long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                        if (timeInMilliseconds > 126000) {
                            GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                            return;
                        } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                            showAccessLockedDialog(false);
                            return;
                        } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                            showAccessLockedDialog(true);
                            return;
                        }
                    }
                    // A category must be chosen (catId valid) before any video upload.
                    if (GeneralClass.isValidString(catId)) {
                        // getTag() == "1" compares references. It matches because toggleChallenge
                        // stores the same string literal, which Java interns.
                        if (postType.equals("challenge") && binding.tvUserChallenge.getTag() == "1") {
                            // In tagged-player challenge mode, at least one typed mention must
                            // resolve through dataList.
                            List<TagPojoBackend> mentionObjects = getMentionObjects(binding.etChallenge.getMentions());
                            if (!mentionObjects.isEmpty()) {
                                countForUploadedingVideo = 1;
                                if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                                    // The duration checks repeat here and decide between the
                                    // locked dialog and uploadVideos.
                                    long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                                    if (timeInMilliseconds > 126000) {
                                        GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                                    } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                                        showAccessLockedDialog(false);
                                    } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                                        showAccessLockedDialog(true);
                                    } else {
                                        uploadVideos();
                                    }
                                }
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), getString(R.string.please_select_user_name));
                            }
                        } else {
                            countForUploadedingVideo = 1;
                            if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {

                                long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                                if (timeInMilliseconds > 126000) {
                                    GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                                } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                                    showAccessLockedDialog(false);
                                } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                                    showAccessLockedDialog(true);
                                } else {
                                    uploadVideos();
                                }
                            }
                        }
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.select_category_error));
                    }
                } else {
                    // Same sequence as the rvData branch above.
                    if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                        long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                        if (timeInMilliseconds > 126000) {
                            GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                            return;
                        } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                            showAccessLockedDialog(false);
                            return;
                        } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                            showAccessLockedDialog(true);
                            return;
                        }
                    }
                    if (GeneralClass.isValidString(catId)) {
                        if (postType.equals("challenge") && binding.tvUserChallenge.getTag() == "1") {
                            List<TagPojoBackend> mentionObjects = getMentionObjects(binding.etChallenge.getMentions());
                            if (!mentionObjects.isEmpty()) {
                                countForUploadedingVideo = 1;
                                if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                                    long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                                    if (timeInMilliseconds > 126000) {
                                        GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                                    } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                                        showAccessLockedDialog(false);
                                    } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                                        showAccessLockedDialog(true);
                                    } else {
                                        uploadVideos();
                                    }
                                }
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), getString(R.string.please_select_user_name));
                            }
                        } else {
                            countForUploadedingVideo = 1;
                            if (selectedImagelist.get(0).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                                long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                                if (timeInMilliseconds > 126000) {
                                    GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                                } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                                    showAccessLockedDialog(false);
                                } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                                    showAccessLockedDialog(true);
                                } else {
                                    uploadVideos();
                                }
                            }
                        }
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.select_category_error));
                    }
                }
            } else {
                // Image route: all images go in one request.
                if (CheckNetworkConnection.isOnline(getActivity())) {
                    apiUploadmultipleImages();
                }
            }
        }
    }

    /**
     * Uploads the video at position count - 1; the first call clears earlier results. After each
     * success, apiUploadVideo increments the counter and calls back here until the counter reaches
     * the list size.
     */
    private void uploadVideos() {
        if (countForUploadedingVideo == 1)
            uploadedImageList.clear();
        checkVideoSpecifications(new File(selectedImagelist.get(countForUploadedingVideo - 1)));
    }

    /**
     * Reads the duration of a local file into the shared timeInMillisec; a null path leaves it
     * unchanged.
     */
    private void checkLength(String path) {
        if (path != null) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // The duration is written into timeInMillisec. On any failure the previous value
                // stays, and the retriever is released either way.
                mediaMetadataRetriever.setDataSource(getActivity(), Uri.fromFile(new File(path)));
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                timeInMillisec = Long.parseLong(duration);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                releaseRetriever(mediaMetadataRetriever);
            }
        }
    }

    /**
     * Returns the duration in ms of a local file. A null path or any read failure gives 0, which
     * validation treats as within every limit.
     */
    private Long checkLengthVideo(String path) {
        Long timeInMillisec;
        timeInMillisec = Long.valueOf(0);
        if (path != null) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(getActivity(), Uri.fromFile(new File(path)));
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                timeInMillisec = Long.parseLong(duration);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                releaseRetriever(mediaMetadataRetriever);
            }
        }
        return timeInMillisec;
    }

    /**
     * release() declares IOException on newer API levels; the catch keeps cleanup from throwing
     * out of the caller's finally block.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the reported bitrate exceeds 2000000 bits per second; a missing value, a
     * parse error or an unreadable file give false. E.g. 1500000 gives false and the file is
     * uploaded as is, while 5000000 gives true and the file is compressed first.
     */
    private Boolean checkBitrate(String path) {
        Boolean valid = false;
        if (path != null) {
            int bitrate = -1;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(getActivity(), Uri.fromFile(new File(path)));
                String mBitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                Log.e("Bitrate", String.valueOf(mBitrate));
                if (mBitrate != null) {
                    bitrate = Integer.parseInt(mBitrate);
                }
                if (bitrate > 2000000) {
                    valid = true;
                } else {
                    valid = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                releaseRetriever(mediaMetadataRetriever);
            }
        }
        return valid;
    }

    /**
     * Sends every selected image as an "images" part of one multipart request. On success each
     * returned record is tagged "Image", the records replace uploadedImageList, and they are
     * posted to the challenge or the feed. On success the loading box is left up for the post call
     * to dismiss.
     */
    private void apiUploadmultipleImages() {
        LoadingBox.showLoadingDialog(getActivity());
        ArrayList<MultipartBody.Part> multipartTypedOutput = new ArrayList<>();
        for (int a = 0; a < selectedImagelist.size(); a++) {
            RequestBody requestBody = RetrofitUtils.ImagetoRequestBody(new File(selectedImagelist.get(a)));
            multipartTypedOutput.add(MultipartBody.Part.createFormData("images", new File(selectedImagelist.get(a)).getName(), requestBody));
        }
        RestClient.getClient().uploadMultipleImage(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), multipartTypedOutput).enqueue(new Callback<UploadMultipleImage>() {
            @Override
            public void onResponse(Call<UploadMultipleImage> call, Response<UploadMultipleImage> response) {
                if (response.isSuccessful()) {
                    for (int a = 0; a < response.body().getData().size(); a++) {
                        response.body().getData().get(a).mediaType = "Image";
                    }
                    uploadedImageList.clear();
                    uploadedImageList.addAll(response.body().getData());
                    // challengeId picks the endpoint, as it does after video uploads.
                    if (challengeId != null) {
                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            apiChallengePost();
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                        }
                    } else {
                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            apiFeedPost();
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                        }
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<UploadMultipleImage> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Prepares one video: makes its thumbnail from time 0 into imageFile, then, when online,
     * uploads low-bitrate files directly and sends high-bitrate ones to compressLight. Offline
     * shows a snackbar and the sequence stops.
     */
    private void checkVideoSpecifications(File mediaFile) {
        try {
            try {
                imageFile = ThumbnailUtils.getThumbnail(getContext(), mediaFile.getAbsolutePath(), 0L);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String path = mediaFile.getAbsolutePath();
            if (CheckNetworkConnection.isOnline(getActivity())) {
                if (!checkBitrate(path)) {
                    LoadingBox.showLoadingDialog(getContext());
                    apiUploadVideo(false, mediaFile);
                } else {
                    compressLight(path);
                }
            } else {
                GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses one video with LightCompressor in a coroutine launched through CoroutineJava,
     * writing to the cache directory at medium quality. onStart shows the progress dialog,
     * onProgress updates it on the UI thread, and onSuccess uploads the output path s. Cancel or
     * failure closes the dialogs and ends the upload sequence there.
     */
    public void compressLight(String path) {
        File file = new File(path);
        ArrayList<Uri> uris = new ArrayList<>();
        // The compressor takes content Uris, so the file goes through the app's FileProvider
        // authority, which is the package name plus ".provider".
        uris.add(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file));
        CoroutineJava coroutineJava = new CoroutineJava();
        if (isAdded() && getContext() != null) {
            coroutineJava.launchGlobal(() -> {
                VideoCompressor.start(requireContext(), uris, true, new StorageConfiguration(
                        null,
                        getContext().getCacheDir().getAbsolutePath(),
                        false
                ), new Configuration(
                        VideoQuality.MEDIUM,
                        false,
                        2000000,
                        false,
                        true,
                        null,
                        null
                ), new CompressionListener() {
                    @Override
                    public void onCancelled(int i) {
                        Log.wtf("TAG", "compression has been cancelled");
                        Toast.makeText(requireContext(), "compression has been cancelled", Toast.LENGTH_SHORT).show();
                        LoadingBox.dismissLoadingDialog();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
                        LoadingBox.dismissLoadingDialog();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onProgress(int i, float v) {
                        // Progress can arrive off the main thread, hence runOnUiThread; v is cast
                        // to int for the dialog's 0 to 100 range.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.setProgress((int) v);
                                }
                            }
                        });
                    }

                    @Override
                    public void onStart(int i) {
                        showProgressDialog();
                    }

                    @Override
                    public void onSuccess(int i, long l, String s) {
                        // checkBitrate is called only for its log line; its result is not used.
                        checkBitrate(s);
                        apiUploadVideo(false, new File(s));
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
                return null;
            });
        }
    }

    private ProgressDialog progressDialog;

    /**
     * Shows a horizontal 0 to 100 progress dialog. It is not cancelable, so it stays until a
     * compression callback dismisses it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.its_preparing));
        progressDialog.setTitle(getString(R.string.video_compression));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Uploads one video with its thumbnail as a map of named parts, keyed "imageToUpload" and
     * "videoToUpload" plus generated file names. checkLength refreshes timeInMillisec for the
     * premium check. The loading box stays up between steps; the post call dismisses it, or an
     * error does.
     */
    private void apiUploadVideo(boolean isImage, File file) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, RequestBody> multipartTypedOutput = new HashMap<>();
        checkLength(file.getAbsolutePath());
        multipartTypedOutput.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
        if (!isImage) {
            multipartTypedOutput.put("videoToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.VideotoRequestBody(file));
        }
        RestClient.getClient().uploadVideo(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), multipartTypedOutput).enqueue(new Callback<UploadImageVideoPojo>() {
            @Override
            public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                if (response.isSuccessful()) {
                    UploadData image = response.body().data;
                    if (!isImage) {
                        image.mediaType = "Video";
                        uploadedImageList.add(image);
                    } else {
                        image.mediaType = "Image";
                        uploadedImageList.add(image);
                    }
                    // With two videos, the first success has counter 1 of 2, so it moves to 2 and
                    // uploads index 1. The second success has 2 of 2 and posts.
                    if (selectedImagelist.size() == countForUploadedingVideo) {
                        if (challengeId != null) {
                            if (CheckNetworkConnection.isOnline(getActivity())) {
                                apiChallengePost();
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                            }
                        } else {
                            if (CheckNetworkConnection.isOnline(getActivity())) {
                                apiFeedPost();
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                            }
                        }
                    } else {
                        countForUploadedingVideo++;
                        uploadVideos();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<UploadImageVideoPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Writes a bitmap as a quality-100 JPEG to cache/Grintafy/Image-N.jpg, with N random in 0 to
     * 9999, after deleting an older file of that name. The file is returned even if writing
     * failed.
     */
    private File saveImageToExternalStoragePic(Bitmap finalBitmap) {
        String path = getContext().getCacheDir().getAbsolutePath();
        File file = new File(path + "/Grintafy");
        if (!file.exists()) {
            file.mkdirs();
        }
        String fname = "Image-" + new Random().nextInt(10000) + ".jpg";
        File outputFile = new File(file, fname);
        if (outputFile.exists()) {
            outputFile.delete();
        }
        try {
            FileOutputStream fOut = new FileOutputStream(outputFile);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputFile;
    }

    /**
     * Publishes a feed post or challenge as form fields. Text, media JSON, the location trio and
     * hashtag ids are sent only when present. Challenges always send challengeType, challengeUser
     * and categoryId, other posts send categoryId only when valid, and club videos add
     * challengeIdV2. tagList is always sent, as "[]" when no mention resolves.
     */
    private void apiFeedPost() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        if (!binding.etWrite.getText().toString().trim().isEmpty()) {
            map.put("textFeed", binding.etWrite.getText().toString().trim());
        }
        if (!uploadedImageList.isEmpty()) {
            map.put("activityImage", new Gson().toJson(uploadedImageList));
        }
        if (!address.isEmpty()) {
            map.put("location", address);
            map.put("lat", lat);
            map.put("lng", lng);
        }

        if (getHashTags().size() > 0) {
            map.put("tags", new Gson().toJson(getHashTags()));
        }

        // challengeType is "tagPlayer" when tvUserChallenge holds tag "1", else "allPlayer".
        if (postType.equals("challenge")) {
            map.put("challengeType", binding.tvUserChallenge.getTag() == "1" ? "tagPlayer" : "allPlayer");
            map.put("challengeUser", new Gson().toJson(getMentionObjects(binding.etChallenge.getMentions())));
            map.put("categoryId", catId);
        } else {
            if (GeneralClass.isValidString(catId)) {
                map.put("categoryId", catId);
            }
        }
        if (postType.equals("clubVideo")) {
            map.put("challengeIdV2", clubChallengeId);
        }
        map.put("tagList", new Gson().toJson(getMentionObjects(binding.etWrite.getMentions())));
        // premium is set only for a single video longer than 60000 ms; e.g. a 75000 ms clip sends
        // "true" and a 45000 ms clip omits the field. If checkLength fails, the value read in
        // apiUploadVideo stays.
        if (countForUploadedingVideo == 1) {
            if (!selectedImagelist.isEmpty()) {
                checkLength(selectedImagelist.get(0));
                if (timeInMillisec > 60000) {
                    map.put("premium", "true");
                }
            }
        }
        RestClient.getClient().postFeed(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostFeedPojo>() {
            @Override
            public void onResponse(Call<PostFeedPojo> call, Response<PostFeedPojo> response) {
                // Sends one analytics event chosen by content: media first, else location, else
                // text. It then broadcasts refreshFeed and showDialog locally and finishes with
                // postUploaded, so the opener knows a post was made.
                if (response.isSuccessful()) {
                    if (!selectedImagelist.isEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(getActivity(), "PostMediaFeed", null);
                        GeneralClass.sendEventFaceBook(getActivity(), "PostMediaFeed", null);
                    } else if (!address.isEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(getActivity(), "PostLocationFeed", null);
                        GeneralClass.sendEventFaceBook(getActivity(), "PostLocationFeed", null);
                    } else {
                        AppsFlyerLib.getInstance().logEvent(getActivity(), "PostTextFeed", null);
                        GeneralClass.sendEventFaceBook(getActivity(), "PostTextFeed", null);
                    }
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("refreshFeed"));
                    if (postType.equals("challenge")) {
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("showDialog").putExtra("challengePostedSuccessfully", true).putExtra("showReview", false));
                    } else {
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("showDialog").putExtra("feedPostedSuccessfully", true).putExtra("showReview", false));
                    }
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("postUploaded", true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostFeedPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Submits the upload to challengeId with accepted "true". challengeType and notificationId are
     * read again from the arguments on every call; categoryId is always sent, and notificationId
     * only when valid. On success the showDialog broadcast asks for a review, unlike apiFeedPost.
     */
    private void apiChallengePost() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        if (!binding.etWrite.getText().toString().trim().isEmpty()) {
            map.put("textFeed", binding.etWrite.getText().toString().trim());
        }
        if (!uploadedImageList.isEmpty()) {
            map.put("activityImage", new Gson().toJson(uploadedImageList));
        }
        if (!address.isEmpty()) {
            map.put("location", address);
            map.put("lat", lat);
            map.put("lng", lng);
        }
        map.put("categoryId", catId);
        if (isFromChallengeSubmissions) {
            if (GeneralClass.isValidString(catId)) {
                map.put("categoryId", catId);
            }
        }

        if (getHashTags().size() > 0) {
            map.put("tags", new Gson().toJson(getHashTags()));
        }
        if (getArguments() != null) {
            challengeType = getArguments().getString("challengeType");
        }
        if (getArguments() != null) {
            notificationId = getArguments().getString("notificationId");

        }
        if (GeneralClass.isValidString(notificationId)) {
            map.put("notificationId", notificationId);
        }
        map.put("challengeType", challengeType);
        map.put("feedsId", challengeId);
        map.put("accepted", "true");
        map.put("tagList", new Gson().toJson(getMentionObjects(binding.etWrite.getMentions())));
        // Same single-video premium rule as apiFeedPost.
        if (countForUploadedingVideo == 1) {
            if (!selectedImagelist.isEmpty()) {
                checkLength(selectedImagelist.get(0));
                if (timeInMillisec > 60000) {
                    map.put("premium", "true");
                }
            }
        }
        RestClient.getClient().acceptChallenge(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<acceptChallengePojo>() {
            @Override
            public void onResponse(Call<acceptChallengePojo> call, Response<acceptChallengePojo> response) {
                if (response.isSuccessful()) {
                    if (!selectedImagelist.isEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(getActivity(), "PostMediaFeed", null);
                        GeneralClass.sendEventFaceBook(getActivity(), "PostMediaFeed", null);
                    } else if (!address.isEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(getActivity(), "PostLocationFeed", null);
                        GeneralClass.sendEventFaceBook(getActivity(), "PostLocationFeed", null);
                    } else {
                        AppsFlyerLib.getInstance().logEvent(getActivity(), "PostTextFeed", null);
                        GeneralClass.sendEventFaceBook(getActivity(), "PostTextFeed", null);
                    }
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("refreshFeed"));
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("showDialog").putExtra("challengePostedSuccessfully", true).putExtra("showReview", true));
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("postUploaded", true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<acceptChallengePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Returns the ids of loaded hashtags whose text occurs anywhere in the description, each id
     * once. The test is a substring match, so a shorter tag inside a longer typed one also counts:
     * with tags "goal" and "goalkeeper", text containing only "goalkeeper" yields both ids.
     */
    private ArrayList<String> getHashTags() {
        ArrayList<String> tags = new ArrayList<>();
        for (int a = 0; a < hashtags.size(); a++) {
            if ((binding.etWrite.getText().toString().contains(hashtags.get(a).getHashtag()))) {
                if (!tags.contains(hashtags.get(a).getId())) {
                    tags.add(hashtags.get(a).getId());
                }
            }
        }
        return tags;
    }

    /**
     * Maps each mention name to the first dataList user with an equal userName. Unmatched names
     * are dropped and a repeated mention yields repeated objects; e.g. mentions [ali, zed] with
     * only ali in dataList give one object.
     */
    private List<TagPojoBackend> getMentionObjects(List<String> mentions) {
        List<TagPojoBackend> tagObjects = new ArrayList<>();
        for (int i = 0; i < mentions.size(); i++) {
            for (int j = 0; j < dataList.size(); j++) {
                if (dataList.get(j).userName.equals(mentions.get(i))) {
                    tagObjects.add(new TagPojoBackend(dataList.get(j)._id, dataList.get(j).userName));
                    break;
                }
            }
        }
        return tagObjects;
    }

    /**
     * Handles the place picker and the VIDEO_TRIM request code. A picked place fills address, lat
     * and lng, shows the text_at string plus the address in both location views and hides
     * llLocation. A trim result replaces the selection with the returned path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PLACE_PICKER_REQUEST) {
                address = data.getStringExtra("address");
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                binding.llLocation.setText(String.format("%s %s", getString(R.string.text_at), address));
                binding.etLocation.setText(String.format("%s %s", getString(R.string.text_at), address));
                binding.llLocation.setVisibility(View.GONE);

            } else if (requestCode == VIDEO_TRIM && resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                String urivideo = bundle.getString("INTENT_VIDEO_FILE");
                File videoFileSize = new File(urivideo);
                Log.d("TAG", "onActivityResult: " + videoFileSize.length());
                selectedImagelist.clear();
                selectedImagelist.add(urivideo);
            }
        }
    }

    // Returns the @mention under the cursor, without the '@'.
    public String getCurrentWord(EditText yourEditText) {
        Spannable spannable = yourEditText.getText();
        int cursorPosition = yourEditText.getSelectionStart();
        String wordToSpan = "";
        Pattern pattern = Pattern.compile("@(\\w+)");
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // A match counts when the cursor is inside it or just after its end; e.g. "hi @sam ok"
            // with the cursor at 7 matches "@sam" at 3 to 7 and returns "sam".
            if (start <= cursorPosition && cursorPosition <= end) {
                wordToSpan = spannable.subSequence(start, end).toString();
                break;
            }
        }
        if (wordToSpan.contains("@")) {
            wordToSpan = wordToSpan.replace("@", "");
        }
        return wordToSpan;
    }

    /**
     * Works like getCurrentWord for #hashtags: "go #win" with the cursor at 7 returns "win", and
     * no match returns "".
     */
    public String getCurrentWordHash(EditText yourEditText) {
        Spannable spannable = yourEditText.getText();
        int cursorPosition = yourEditText.getSelectionStart();
        String wordToSpan = "";
        Pattern pattern = Pattern.compile("#(\\w+)");
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (start <= cursorPosition && cursorPosition <= end) {
                wordToSpan = spannable.subSequence(start, end).toString();
                break;
            }
        }
        if (wordToSpan.contains("#")) {
            wordToSpan = wordToSpan.replace("#", "");
        }
        return wordToSpan;
    }

    /**
     * Category list inside the dialog, set the first time setCategoryPopUp runs and kept
     * afterwards. validation treats non-null as the dialog having been opened, and the dialog
     * click callback needs it.
     */
    RecyclerView rvData;

    /**
     * Shows the category dialog at 70% of the screen height, e.g. 1400 px on a 2000 px screen. Row
     * checks arrive in onClick(int, boolean), which maintains items, categoryId and catId. Done
     * refuses more than two names with a snackbar and keeps the dialog open; otherwise it writes
     * one name or the comma-joined names to etCategory and closes. Both layout directions write
     * the same text.
     */
    private void setCategoryPopUp() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_cat);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.70));

        rvData = dialog.findViewById(R.id.rvData);
        TextView tvPost = dialog.findViewById(R.id.tvPost);

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));

        PostCategoriesNewAdapter adapter = new PostCategoriesNewAdapter(categories, this, postType, false, true);
        rvData.setAdapter(adapter);

        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.size() > 2) {
                    GeneralClass.showSnack(binding.getRoot(), "Please select any two");
                    return;
                }
                if (items.size() > 0) {
                    if (GeneralClass.isLTRMode(getContext())) {
                        if (items.size() > 1) {
                            binding.etCategory.setText(TextUtils.join(",", items));
                        } else {
                            binding.etCategory.setText(items.get(0));
                        }
                    } else {
                        if (items.size() > 1) {
                            binding.etCategory.setText(TextUtils.join(",", items));
                        } else {
                            binding.etCategory.setText(items.get(0));
                        }
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

    }

    /**
     * Marks one of the two mode labels: the chosen one gets tag "1" and the green background, the
     * other gets tag "0" and no background. Any other view is ignored.
     */
    private void toggleChallenge(TextView tvTextView) {
        if (tvTextView == binding.tvUserChallenge) {
            tvTextView.setTag("1");
            binding.tvAllChallenge.setTag("0");
            tvTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew));
            binding.tvAllChallenge.setBackgroundColor(Color.TRANSPARENT);
        } else if (tvTextView == binding.tvAllChallenge) {
            binding.tvUserChallenge.setTag("0");
            tvTextView.setTag("1");
            tvTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew));
            binding.tvUserChallenge.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Creates the looping preview player, zoomed to fill the view. A build failure is only logged
     * and leaves videoPlayer null.
     */
    private void initPlayer() {
        try {
            videoPlayer = new ExoPlayer.Builder(getActivity()).build();
            binding.playerViewLibTagged.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            binding.playerViewLibTagged.setPlayer(videoPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares uri on the existing player, paused until the user taps play, and registers this
     * fragment for state changes. It runs again with the new file after each accepted trim.
     */
    private void buildMediaSource(Uri uri) {
        try {
            DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
            MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            videoPlayer.prepare(videoSource);
            videoPlayer.setPlayWhenReady(false);
            videoPlayer.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        // The ready and ended states both show the play icon; only ended sets isVideoEnded, which
        // onVideoClicked reads.
        switch (playbackState) {
            case ExoPlayer.STATE_BUFFERING:
                LogMessage.v("onPlayerStateChanged: STATE_BUFFERING.");
                break;
            case ExoPlayer.STATE_READY:
                isVideoEnded = false;
                binding.imgPlay.setVisibility(View.VISIBLE);
                binding.imgPause.setVisibility(View.GONE);
                LogMessage.v("onPlayerStateChanged: Ready to play.");
                break;
            case ExoPlayer.STATE_ENDED:
                LogMessage.v("onPlayerStateChanged: Video ended.");
                binding.imgPlay.setVisibility(View.VISIBLE);
                binding.imgPause.setVisibility(View.GONE);
                isVideoEnded = true;
                break;
            case ExoPlayer.STATE_IDLE:
                LogMessage.v("onPlayerStateChanged: STATE_IDLE.");
                break;
        }
    }

    /**
     * Play and pause toggle. After the end it only asks to play again; otherwise it flips
     * playWhenReady and swaps the icons to match.
     */
    private void onVideoClicked() {
        try {
            if (isVideoEnded) {
                videoPlayer.setPlayWhenReady(true);
            } else {
                videoPlayer.setPlayWhenReady(!videoPlayer.getPlayWhenReady());
                if (videoPlayer.getPlayWhenReady()) { //playing
                    binding.imgPlay.setVisibility(View.GONE);
                    binding.imgPause.setVisibility(View.VISIBLE);

                } else { //paused
                    binding.imgPlay.setVisibility(View.VISIBLE);
                    binding.imgPause.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Category ids preset from the arguments. The list starts empty, which lets the category
     * dialog open.
     */
    private List<String> categoryIdChallenge = new ArrayList<>();

    /**
     * Dialog row check callback. Unless the category is fixed, it restores the previous row's mark
     * from categoryId, adds or removes the tapped category's id and name, joins catId again, then
     * marks the tapped row. E.g. categoryId [a] and checking b give [a, b] and catId "a,b";
     * unchecking a then gives "b". While previousSelectedCategory is -1, the first tap only marks
     * the row.
     */
    @Override
    public void onClick(int pos, boolean isChecked) {
        if (!(isFromChallengeSubmissions && !showChallengeCategories)) {
            try {

                if (!(previousSelectedCategory == -1)) {
                    categories.get(previousSelectedCategory).setSelected(categoryId.contains(categories.get(previousSelectedCategory).getId()));
                    rvData.getAdapter().notifyItemChanged(previousSelectedCategory);

                    if (isChecked) {
                        categoryId.add(categories.get(pos).getId());
                        if (GeneralClass.isLTRMode(getContext())) {
                            items.add(categories.get(pos).getEn());
                        } else {
                            items.add(categories.get(pos).getAr());
                        }
                    } else {
                        categoryId.remove(categories.get(pos).getId());
                        if (GeneralClass.isLTRMode(getContext())) {
                            items.remove(categories.get(pos).getEn());
                        } else {
                            items.remove(categories.get(pos).getAr());
                        }

                        catId = TextUtils.join(",", categoryId);
                    }

                    catId = TextUtils.join(",", categoryId);

                }

                categories.get(pos).setSelected(isChecked);
                previousSelectedCategory = pos;
            } catch (Exception e) {
                e.printStackTrace();
            }
            rvData.getAdapter().notifyItemChanged(pos);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and sets it to null, so the null checks in onPause and the trim
        // button hold afterwards.
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
            videoPlayer.release();
            videoPlayer = null;
        }

    }

    /**
     * Content Uri of the clip in the preview, updated after each accepted trim.
     */
    Uri imagePath;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A trimmed result replaces the selection before the duration checks,
     * so a clip refused here stays selected and validation checks it again on post. An accepted
     * clip is loaded into the preview and its size is logged in KB, e.g. 5242880 bytes as 5120.
     */
    ActivityResultLauncher<Intent> videoTrimResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String uri = TrimVideo.getTrimmedVideoPath(result.getData());
                    Uri contentUri = Uri.parse(uri);
                    Log.d("TAG", "Trimmed path:: " + contentUri);
                    String path = String.valueOf(contentUri);
                    final File file = new File(path);
                    final long fileSize = file.length();

                    selectedImagelist.clear();
                    selectedImagelist.add(path);
                    long timeInMilliseconds = checkLengthVideo(selectedImagelist.get(0));
                    if (timeInMilliseconds > 126000) {
                        GeneralClass.showSnack(getView(), getString(R.string.error_video_duration_2_min));
                        return;
                    } else if (timeInMilliseconds > 60000 && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer")) {
                        showAccessLockedDialog(false);
                        return;
                    } else if (timeInMilliseconds > 60000 && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
                        showAccessLockedDialog(true);
                        return;
                    }
                    // The preview uses a FileProvider Uri for the trimmed file, while the
                    // selection keeps the plain path.
                    imagePath = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                    buildMediaSource(imagePath);

                    final long kb = fileSize / 1024;
                    Log.d("TAG", "Video size:: " + kb);
                } else {
                    LogMessage.v("videoTrimResultLauncher data is null");
                }
            });
}
