/*
 * Shows the submitted entries of one challenge category as a vertically paged feed, with a
 * collapsible sample-video header and a button that starts a new submission. Arguments are read
 * and the first page is requested before the pager adapter exists; the adapter is then built on a
 * posted runnable over the shared challenges list. Each page comes from getChallengeDetails, and
 * setData merges it into that list. pageNumber, moreData and latestCall together drive paging: the
 * next page is requested near the end of the list, and pull-to-refresh resets to page 1. After a
 * confirmed submission from ScoreCardActivity, a delayed thank-you dialog is shown.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.FeedsPagerAdapter;
import com.rennotec.databinding.FragmentChallengeSubmissionBinding;
import com.rennotec.exoplayer.IntentUtil;
import com.rennotec.exoplayer.PlayerActivity;
import com.rennotec.imageselectorutils.SelectorSettings;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.ChallengeData;
import com.rennotec.pojo.ChallengeResponseData;
import com.rennotec.pojo.DiscoverChallengeData;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.VideoPlayerBroadcastData;
import com.rennotec.pojo.WeekData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeSubmissionFragment extends Fragment implements View.OnClickListener {
    private FragmentChallengeSubmissionBinding binding;
    private FeedsPagerAdapter pagerAdapter;
    /**
     * Backing list handed to FeedsPagerAdapter; it is mutated in place, so the adapter and
     * onPageSelected always see the same items.
     */
    private ArrayList<Feed> challenges = new ArrayList<>();
    /**
     * Next page to request, starting at 1; setData increments it only after a page has been
     * merged.
     */
    private int pageNumber = 1;
    /**
     * True only while the last page held exactly 10 items, which means another page may exist; it
     * gates the prefetch in onPageSelected.
     */
    private boolean moreData;
    private String challengeId, toolbarImage;
    private boolean showSampleVideo = true;
    private CategoryData categoryData;
    private DiscoverChallengeData discoverChallengeData;
    private WeekData weekData;
    private String categoryId;
    private Handler handler = new Handler();
    /**
     * Only the most recently enqueued request may apply its result; callbacks from older calls
     * return at once, so a refresh cannot be overwritten by a late page.
     */
    private Call<ChallengeResponseData> latestCall;
    /**
     * Posted with a delay, so it checks that the fragment is still attached before it touches the
     * toolbar.
     */
    private final Runnable transparentToolbar = () -> {
        if (isAdded() && getActivity() != null)
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
    };

    @Override
    public void setTargetFragment(@Nullable Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_submission, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs first, so the first request is already enqueued when the adapter is built on
        // the posted runnable.
        init();
        setToolbar();
        setFeedsAdapterData();
        setClickListeners();
        setIcons();
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }

        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void init() {
        if (getArguments() != null) {
            // Missing string arguments fall back to empty strings; weekData stays null when
            // absent.
            challengeId = getArguments().getString("challengeId", "");
            toolbarImage = getArguments().getString("toolbarImage", "");
            categoryId = getArguments().getString("categoryId", "");
            weekData = (WeekData) getArguments().getSerializable("weekData");
        }

        if (GeneralClass.isValidString(toolbarImage))
            Glide.with(getActivity())
                    .load(toolbarImage)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivToolbar);

        if (CheckNetworkConnection.isOnline(getContext())) {
            // The blocking loading dialog is used only for this first load, while refresh relies
            // on the swipe indicator; onResponse and onFailure dismiss both.
            LoadingBox.showLoadingDialog(getActivity());
            pageNumber = 1;
            moreData = false;
            hitApi();
        } else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void setFeedsAdapterData() {
        // Adapter creation is deferred to the next main-loop pass and skipped if the fragment has
        // been detached by then.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getActivity() != null) {
                    pagerAdapter = new FeedsPagerAdapter(getChildFragmentManager(), challenges, getLifecycle(), "other");
                    binding.viewPager.setAdapter(pagerAdapter);
                    // Keeps two pages on each side alive, so neighbouring feed items are prepared
                    // before they are swiped to.
                    binding.viewPager.setOffscreenPageLimit(2);
                    binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);

                            // The pager can report position 0 while the list is empty, and the
                            // challenges.get below would then throw.
                            if (position == 0 && challenges.size() == 0)
                                return;

                            String feedId = challenges.get(position)._id;
                            // Tells listeners which feed is now visible, tagged with the
                            // challenge_category_feeds type so they can tell it apart from other
                            // feed screens.
                            Intent intent = new Intent("feed_visibility_broadcast");
                            intent.putExtra("feed_id", feedId);
                            intent.putExtra("type", "challenge_category_feeds");
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                            // Prefetches when the user reaches the third-from-last item. For
                            // example, with 10 items loaded, reaching position 7 requests page 2.
                            // moreData is cleared before the call so further page changes don't
                            // repeat the request; setData sets it again from the response size, and
                            // a failed call sets it back to true.
                            if (moreData && position == challenges.size() - 3) {

                                if (CheckNetworkConnection.isOnline(getContext())) {
                                    moreData = false;
                                    hitApi();
                                } else
                                    GeneralClass.showSnack(getView(), R.string.network_error);
                            }

                            // Pull-to-refresh only works on the first item, so a downward swipe
                            // elsewhere moves the pager instead of reloading.
                            binding.swipe.setEnabled(position == 0);

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            super.onPageScrollStateChanged(state);
                        }
                    });
                }
            }
        });
    }

    private void setClickListeners() {
        binding.swipe.setOnRefreshListener(() -> {
            if (CheckNetworkConnection.isOnline(getContext())) {
                // Resetting to page 1 makes setData clear the list and jump back to the first item
                // when the response arrives.
                pageNumber = 1;
                moreData = false;
                hitApi();
            } else
                GeneralClass.showSnack(getView(), R.string.network_error);
        });

        binding.tvShowSample.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.lytSampleVideo.setOnClickListener(this);
    }

    private void hitApi() {
        getChallengeDetails();
    }

    private void getChallengeDetails() {
        // The request body carries the page number plus the challenge and category ids read in
        // init; both tokens come from Prefs and default to empty strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNumber));
        map.put("challengeId", String.valueOf(challengeId));
        map.put("categoryId", categoryId);

        Call<ChallengeResponseData> call = RestClient.getClient().getChallengeDetails(
                Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken",""),
                map);
        latestCall = call;
        call.enqueue(new Callback<ChallengeResponseData>() {
            @Override
            public void onResponse(Call<ChallengeResponseData> call, Response<ChallengeResponseData> response) {
                if (call != latestCall) return;
                if (isAdded() && response.isSuccessful() && getActivity() != null)
                    setData(response.body().getData());
                else {
                    // On a failed later page, moreData is restored so that reaching the prefetch
                    // position again retries it; a failed first page leaves it false.
                    if (pageNumber > 1)
                        moreData = true;
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ChallengeResponseData> call, Throwable t) {
                if (call != latestCall) return;
                if (pageNumber > 1)
                    moreData = true;
                if (isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });
    }

    private void setFeedsData(ChallengeData data) {
        if (pageNumber == 1) {
            challenges.clear();
        }

        challenges.addAll(data.getFeed());
        moreData = data.getFeed().size() == 10;
        pagerAdapter.notifyDataSetChanged();

        pageNumber++;
    }

    /**
     * A response without a challenge keeps the previous challenge and category, so their image and
     * the submission checks still use the last known values.
     */
    private void setData(ChallengeData data) {
        if (data.getChallenge() != null) {
            if (data.getChallenge().getType().equals("grintafy")) {
                binding.ivBg.setImageResource(R.drawable.ic_submission_bg);
            }
            discoverChallengeData = data.getChallenge();
            categoryData = data.getCategory();
        }
        if (categoryData != null) {
            Glide.with(getActivity())
                    .load(categoryData.getImage())
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ivSampleVideo);
        }

        // Each response, including later pages, reopens the sample header and resets the toolbar
        // colour through toggleViews.
        showSampleVideo = true;
        toggleViews();

        // An empty first page clears the list, sends a stop signal for the video player, and shows
        // the placeholder instead of the pager. pageNumber is not advanced, so the next refresh
        // asks for page 1 again.
        if (data.getFeed().isEmpty() && pageNumber == 1) {
            challenges.clear();
            pagerAdapter.notifyDataSetChanged();
            sendVideoPlayerBroadcast();
            binding.lytPlaceHolder.setVisibility(View.VISIBLE);
            binding.swipe.setVisibility(View.GONE);
            return;
        } else {
            binding.lytPlaceHolder.setVisibility(View.GONE);
            binding.swipe.setVisibility(View.VISIBLE);
        }

        if (pageNumber == 1) {
            challenges.clear();
        }

        challenges.addAll(data.getFeed());
        // Ten items is treated as a full page: with 10 items the next page may be fetched, while
        // with 7 paging stops. An empty later page also ends up here and sets this to false.
        moreData = data.getFeed().size() == 10;
        pagerAdapter.notifyDataSetChanged();

        if (pageNumber == 1) {
            // After a first-page load or refresh, the pager returns to the top without animating.
            binding.viewPager.setCurrentItem(0, false);
        }

        pageNumber++;
    }

    private void sendVideoPlayerBroadcast() {
        // Sends a VideoPlayerBroadcastData with play set to false, so any receiver registered for
        // videoPlayerBroadcast is told not to play.
        Intent intent = new Intent("videoPlayerBroadcast");
        VideoPlayerBroadcastData data = new VideoPlayerBroadcastData();
        data.play = false;
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvShowSample:
                // Each tap flips the header between shown and hidden; toggleViews applies the
                // visibility, label, toolbar colour and arrow icon.
                showSampleVideo = !showSampleVideo;
                toggleViews();
                break;
            case R.id.fab:
                // onFabClick runs only when checkIsGuest returns true.
                if (GeneralClass.checkIsGuest(getActivity())) {
                    onFabClick();
                }
                break;
            case R.id.lytSampleVideo:
                if (categoryData != null && categoryData.getVideo() != null) {
                    // The sample video opens in PlayerActivity as a single MediaItem with an empty
                    // title; nothing happens when the category or its video URL is missing.
                    MediaItem mediaItem =
                            new MediaItem.Builder()
                                    .setUri(Uri.parse(categoryData.getVideo()))
                                    .setMediaMetadata(new MediaMetadata.Builder()
                                            .setTitle("")
                                            .build())
                                    .build();

                    Intent intent = new Intent(getContext(), PlayerActivity.class);
                    IntentUtil.addToIntent(Collections.singletonList(mediaItem), intent);
                    startActivity(intent);
                }
                break;

        }
    }

    private void onFabClick() {
        // Submission is blocked with a snackbar when the challenge restricts nationality and the
        // user's country code differs.
        Register_Pojo userData = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (discoverChallengeData != null && discoverChallengeData.getNationality() != null && !userData.data.nationalityCountryCode.equals(discoverChallengeData.getNationality())) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_nationality_challenge));
            return;
        }
        // A start age of 0 means no age limit. Both ends are inclusive: with a range of 12 to 18,
        // age 18 passes and age 19 is rejected.
        if (discoverChallengeData != null && discoverChallengeData.getStartAge() != 0 && (userData.data.getAge() < discoverChallengeData.getStartAge() || userData.data.getAge() > discoverChallengeData.getEndAge())) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_age_challenge));
            return;
        }
        // Request code 409 must match the check in onActivityResult for the thank-you dialog to
        // appear.
        startActivityForResult(new Intent(getContext(), ScoreCardActivity.class)
                .putExtra("check", "MediaSelectorFragment")
                .putExtra("isFromChallengeSubmissions", true)
                .putExtra("challengeId", challengeId)
                .putExtra("categoryData", categoryData)
                .putExtra("selector_max_image_number", 1), 409);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    private void toggleViews() {
        // Cancels any pending transparent switch, so that reopening the header within 350 ms
        // leaves the toolbar coloured.
        handler.removeCallbacks(transparentToolbar);
        if (showSampleVideo) {
            binding.lytTopView.setVisibility(View.VISIBLE);
            binding.tvShowSample.setText(getString(R.string.hide_sample));
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.toolbar));
        } else {
            binding.lytTopView.setVisibility(View.GONE);
            binding.tvShowSample.setText(getString(R.string.show_sample));
            /* make the toolbar transparent after a short delay */
            handler.postDelayed(transparentToolbar, 350);
        }
        setIcons();
    }

    /**
     * The arrow points up while the header is shown and down while it is hidden, using a dark-mode
     * or light-mode drawable to match the theme.
     */
    private void setIcons() {
        if (showSampleVideo) {
            if (GeneralClass.isDarkMode(getActivity())) {
                binding.tvShowSample.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_dark, 0);
            } else {
                binding.tvShowSample.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_light, 0);
            }
        } else {
            if (GeneralClass.isDarkMode(getActivity())) {
                binding.tvShowSample.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_dark, 0);
            } else {
                binding.tvShowSample.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_light, 0);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the 409 submission request triggers the confirmation;
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 409)
                onSubmissionDone();
        }
    }

    private void onSubmissionDone() {
        // Puts the shared image-selector limit back to its default after the submission flow.
        SelectorSettings.mMaxImageNumber = SelectorSettings.mDefaultImageNumber;

        showPop(getString(R.string.thank_you_for_your_submission), getString(R.string.your_video_is_under_review));
    }

    private void showPop(String text, String text1) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final TextView tvDescriptionDialog = dialog.findViewById(R.id.tvDescriptionDialog);
        final ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        // When the shared FeedsSingleton flag changeShareText is set, the dialog shows only the
        // title, without the description line.
        if (FeedsSingleton.getInstance().changeShareText) {
            tvDescriptionDialog.setVisibility(View.GONE);
        }
        tvTitle.setText(text);
        tvDescriptionDialog.setText(text1);
        ivCheck.setImageResource(R.drawable.ic_video_under_review);
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.ic_video_under_review_dark);
        }

        // The dialog appears after 500 ms, and only if the fragment is still added and the
        // activity's root view is on screen at that moment.
        new Handler().postDelayed(() -> {
            if (isAdded() && getActivity().getWindow().getDecorView().getRootView().isShown()) {
                dialog.show();
            }
        }, 500);
    }

}
