/*
 * Shows a swipeable feed of submissions for one challenge, loaded from the server one page at a
 * time. onViewCreated queues the pager adapter setup on the handler, and init then reads the
 * challengeId and toolbarImage arguments, styles the header and requests page 1. Each successful
 * response goes through setData, which replaces or extends the shared challenges list and advances
 * pageNumber. Selecting a page broadcasts the visible feed id and, while moreData is set, fetches
 * the next page three items before the end. Filter choices live in FeedFilterSingleton and are
 * sent with each request. The FAB checks nationality and age before opening the submission screen,
 * and an OK result from that screen shows a thank-you popup.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.FeedsPagerAdapter;
import com.rennotec.databinding.FragmentChallengeFeedsBinding;
import com.rennotec.dialogfragment.ChallengeFeedsFilterDialog;
import com.rennotec.imageselectorutils.SelectorSettings;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ChallengeData;
import com.rennotec.pojo.ChallengeResponseData;
import com.rennotec.pojo.DiscoverChallengeData;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.VideoPlayerBroadcastData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.FeedFilterSingleton;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the two header labels, the filter icon and the FAB all go
 * through one onClick dispatch.
 */
public class ChallengeFeedsFragment extends Fragment implements View.OnClickListener {

    // Request code for the challenge submission screen
    private static final int SHOW_CHALLENGE_SUBMISSION_DIALOG = 409;

    private FragmentChallengeFeedsBinding binding;
    /**
     * Both are read from the arguments in init, sent with every request and passed on to the
     * screens opened from here. They stay null when the fragment has no arguments bundle.
     */
    private String challengeId, toolbarImage;
    private FeedsPagerAdapter pagerAdapter;
    /**
     * This same list instance is handed to FeedsPagerAdapter, so setData changes it in place and
     * calls notifyDataSetChanged instead of building a new adapter.
     */
    private ArrayList<Feed> challenges = new ArrayList<>();
    /**
     * pageNumber is the next page to request. It is reset to 1 for a fresh load and increased
     * after each successful setData, so after pages 1 and 2 load it holds 3. isVoteEnable copies
     * the challenge's votes value, and a value above zero unlocks the votes screen.
     */
    private int pageNumber = 1, isVoteEnable = 0;
    /**
     * True only when the last page came back with exactly 10 items. It is cleared before a
     * next-page request so the pager cannot start a second one, and it is restored when a request
     * for a page above 1 fails.
     */
    private boolean moreData;
    /**
     * Challenge metadata from the latest response that carried a challenge, or null until then.
     * onFabClick returns early on null, and onFilterClick reads it inside its try block.
     */
    private DiscoverChallengeData discoverChallengeData;
    private String challengeType = "";
    /**
     * Created with the fragment and used to defer the pager setup until after the view callbacks
     * return.
     */
    private Handler handler = new Handler();
    /**
     * The newest request started. Callbacks from older calls are dropped, so a slow earlier page
     * cannot land after a refresh and corrupt the list.
     */
    private Call<ChallengeResponseData> latestCall;

    @Override
    public void setTargetFragment(@Nullable Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
    }

    public ChallengeFeedsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_feeds,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter setup is only posted here, so init actually runs first and starts the
        // request. The posted setup is queued ahead of the network callback, so pagerAdapter
        // exists by the time setData uses it.
        setFeedsAdapterData();
        init();
        setToolbar();
        setClickListeners();
    }

    /**
     * Picks the back arrow that matches the layout direction.
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            // Pressing back resets the challenge filter flags and selections in the singleton, so
            // the next opening of this screen starts unfiltered.
            FeedFilterSingleton.getInstance().selectedChallengeCategories.clear();
            FeedFilterSingleton.getInstance().selectedChallengeAgeGroups.clear();
            FeedFilterSingleton.getInstance().isChallengeFilterApplied = false;
            getActivity().onBackPressed();
        });
    }

    private void init() {
        if (getArguments() != null) {
            challengeId = getArguments().getString("challengeId", "");
            toolbarImage = getArguments().getString("toolbarImage", "");
        }
        // The header image is loaded only when a usable URL was passed in the arguments.
        if (GeneralClass.isValidString(toolbarImage)) {
            Glide.with(getActivity())
                    .load(toolbarImage)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivChallenge);
        }

        // Dark mode switches both labels to the green colour and the dark icons. In RTL the icons
        // go in the right-hand drawable slot instead of the left.
        if (GeneralClass.isDarkMode(getActivity())) {
            binding.tvChallenges.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            binding.tvVotes.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            if (GeneralClass.isLTRMode(getActivity())) {
                binding.tvChallenges.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_dark,
                        0, 0, 0);
                binding.tvVotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vote_dark,
                        0, 0, 0);
            } else {
                //challengesRightIcon
                binding.tvChallenges.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_challenge_dark, 0);
                //votesRightIcon
                binding.tvVotes.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_vote_dark, 0);
            }
        } else {
            if (GeneralClass.isLTRMode(getActivity())) {
                binding.tvChallenges.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_light,
                        0, 0, 0);
                binding.tvVotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vote_light,
                        0, 0, 0);
            } else {
                //challengesRightIcon
                binding.tvChallenges.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_challenge_light, 0);
                //votesRightIcon
                binding.tvVotes.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_vote_light, 0);
            }
        }
        if (CheckNetworkConnection.isOnline(getContext())) {
            // Only this first load and filter reloads show the blocking loading box. The response
            // and failure callbacks dismiss it.
            LoadingBox.showLoadingDialog(getActivity());
            pageNumber = 1;
            moreData = false;
            hitApi();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void setFeedsAdapterData() {

        handler.post(new Runnable() {
            @Override
            public void run() {

                // The runnable can run after the fragment is detached, and creating the adapter
                // needs an attached fragment.
                if (!isAdded() || getActivity() == null) return;

                pagerAdapter = new FeedsPagerAdapter(getChildFragmentManager(), challenges,
                        getLifecycle(), "other");
                binding.viewPager.setAdapter(pagerAdapter);
                // Keeps two pages on each side of the current one alive, so nearby feed items stay
                // created while swiping.
                binding.viewPager.setOffscreenPageLimit(2);
                binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);

                        // Position 0 can be selected while the list is still empty, for example
                        // right after the adapter is set. Returning here avoids calling
                        // challenges.get(0) on an empty list.
                        if (position == 0) {
                            if (challenges.size() == 0) {
                                return;
                            }
                        }
                        setCategoryType(position);
                        String videoId = challenges.get(position)._id;
                        // Tells local receivers which feed id is now on screen, tagged as coming
                        // from challenge feeds.
                        Intent intent = new Intent("feed_visibility_broadcast");
                        intent.putExtra("feed_id", videoId);
                        intent.putExtra("type", "challenge_feeds");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                        // Load the next page shortly before the end is reached
                        if (moreData && position == challenges.size() - 3) {
                            if (CheckNetworkConnection.isOnline(getContext())) {
                                // The load needs exactly this position. With 10 items loaded it
                                // fires on position 7, and clearing the flag first stops a return
                                // to position 7 from starting a duplicate request; setData sets
                                // the flag again.
                                moreData = false;
                                hitApi();
                            } else {
                                GeneralClass.showSnack(getView(), R.string.network_error);
                            }
                        }
                        // Pull-to-refresh works only on the first item, so on later items a
                        // downward swipe pages the feed instead of reloading it.
                        binding.swipe.setEnabled(position == 0);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }
                });
            }
        });


    }

    /**
     * The position argument is not used. Visibility depends only on whether the fragment still has
     * an activity.
     */
    private void setCategoryType(int position) {
        if (getActivity() != null) {
            binding.tvChallengeType.setVisibility(View.VISIBLE);
            binding.ivCategory.setVisibility(View.VISIBLE);
        } else {
            binding.tvChallengeType.setVisibility(View.GONE);
            binding.ivCategory.setVisibility(View.GONE);
        }


    }

    /**
     * Sends play=false, which asks listening players to stop. setData calls this when the list has
     * just been emptied.
     */
    private void sendVideoPlayerBroadcast() {
        Intent intent = new Intent("videoPlayerBroadcast");
        VideoPlayerBroadcastData data = new VideoPlayerBroadcastData();
        data.play = false;
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    private void setClickListeners() {
        // A refresh restarts from page 1 without the loading box, because the swipe indicator
        // already shows progress.
        binding.swipe.setOnRefreshListener(() -> {
            if (CheckNetworkConnection.isOnline(getContext())) {
                pageNumber = 1;
                moreData = false;
                hitApi();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });

        binding.tvChallenges.setOnClickListener(this);
        binding.tvVotes.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
    }

    private void hitApi() {

        getChallengeDetails();

    }

    /**
     * Builds the form body from the page, the challenge id and, only when a filter is applied, the
     * selected filters. Each id list is sent as a JSON string made by Gson, and a city of "All"
     * means no city filter.
     */
    private void getChallengeDetails() {

        HashMap<String, String> body = new HashMap<>();
        body.put("pageNo",String.valueOf(pageNumber));
        body.put("challengeId",String.valueOf(challengeId));

        FeedFilterSingleton feedFilterSingleton = FeedFilterSingleton.getInstance();
        if (feedFilterSingleton.isChallengeFilterApplied) {

            if (!feedFilterSingleton.getSelectedChallengeAgeGroupIds().isEmpty()) {
                body.put("ageGroup", new Gson().toJson(feedFilterSingleton.getSelectedChallengeAgeGroupIds()));
            }
            if (!feedFilterSingleton.getSelectedChallengeCategoryIds().isEmpty()) {
                body.put("categoryIds", new Gson().toJson(feedFilterSingleton.getSelectedChallengeCategoryIds()));
            }
            if (GeneralClass.isValidString(feedFilterSingleton.selectedCityIdForChallengeFeed) && !feedFilterSingleton.selectedCityIdForChallengeFeed.equals("All")) {
                body.put("cityId", feedFilterSingleton.selectedCityIdForChallengeFeed);
            }
            if (!feedFilterSingleton.getSelectedChallengePositionIds().isEmpty()) {
                body.put("position", new Gson().toJson(feedFilterSingleton.getSelectedChallengePositionIds()));
            }
        }


        // The access and app-check tokens come from preferences and default to empty strings when
        // they are not stored.
        Call<ChallengeResponseData> call = RestClient.getClient().getChallengeDetails(
                Prefs.with(getContext()).getString("AcessToken",""),
                Prefs.with(getContext()).getString("appCheckToken",""),
                body);
        latestCall = call;
        // The page is captured here because setData increments pageNumber before a later failure
        // could be handled.
        final int requestedPage = pageNumber;

        call.enqueue(new Callback<ChallengeResponseData>() {
            @Override
            public void onResponse(Call<ChallengeResponseData> call, Response<ChallengeResponseData> response) {
                if (call != latestCall) return;

                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    // Assumes a successful response always has a body with data.
                    setData(response.body().getData());
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    // On a failed next-page load, moreData is set again so the pager trigger can
                    // retry. A failed page 1 leaves it false.
                    if (requestedPage > 1) moreData = true;
                }


                // The loading box and the refresh spinner are cleared after either branch.
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<ChallengeResponseData> call, Throwable t) {
                if (call != latestCall) return;
                if (requestedPage > 1) moreData = true;
                // On failure the UI is touched only while the fragment is still attached.
                if (isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }

            }
        });

    }

    /**
     * Applies one page of results. It updates the challenge metadata, then either shows the empty
     * placeholder or fills the list, and it decides whether more pages exist.
     */
    private void setData(ChallengeData data) {

        if (data.getChallenge() != null) {

            challengeType = data.getChallenge().getType();
            isVoteEnable = data.getChallenge().votes;

            // Challenges of type "grintafy" get their own submission background.
            if (challengeType.equals("grintafy"))
                binding.ivBg.setImageResource(R.drawable.ic_submission_bg);

            discoverChallengeData = data.getChallenge();


        }
        // An empty first page empties the list, stops playback and shows the placeholder. It
        // returns before pageNumber advances, so the next load asks for page 1 again.
        if (data.getFeed().isEmpty() && pageNumber == 1) {
            challenges.clear();
            pagerAdapter.notifyDataSetChanged();
            sendVideoPlayerBroadcast();
            binding.lytPlaceHolder.setVisibility(View.VISIBLE);
            binding.swipe.setVisibility(View.GONE);
            binding.tvChallengeType.setVisibility(View.GONE);
            binding.ivCategory.setVisibility(View.GONE);
            return;
        } else {
            binding.tvChallengeType.setVisibility(View.VISIBLE);
            binding.ivCategory.setVisibility(View.VISIBLE);
        }
        binding.lytPlaceHolder.setVisibility(View.GONE);
        binding.swipe.setVisibility(View.VISIBLE);

        if (pageNumber == 1) {
            // A fresh load replaces the list, and later pages are appended to it.
            challenges.clear();
        }
        challenges.addAll(data.getFeed());
        // The page size is 10. A full page of 10 means another page may exist, while 7 items, or
        // an empty later page, stops paging.
        moreData = data.getFeed().size() == 10;
        pagerAdapter.notifyDataSetChanged();

        if (pageNumber == 1) {
            // After a fresh load the pager jumps to the first item without animating.
            binding.viewPager.setCurrentItem(0, false);
            setCategoryType(0);
        }

        pageNumber++;


    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tvChallenges) {

            // In this branch the comparison is always false, so the challenges screen opens in
            // non-voting mode.
            openChallengesScreen(v.getId() == R.id.tvVotes);

        } else if (v.getId() == R.id.tvVotes) {
            // The votes screen opens only when the challenge has voting enabled. Otherwise a
            // coming-soon dialog is shown.
            if (isVoteEnable>0) {
                openChallengesScreen(v.getId() == R.id.tvVotes);
            } else {
                showComingSoon();
            }

        } else if (v.getId() == R.id.imgFilter) {

            onFilterClick();

        } else if (v.getId() == R.id.fab) {

            // The submission flow continues only when GeneralClass.checkIsGuest returns true.
            if (GeneralClass.checkIsGuest(getActivity())) {
                onFabClick();
            }

        }

    }

    private void showComingSoon() {

        Dialog dialog = new Dialog(requireActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_challenge_coming_soon);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        tvTitle.setText(getString(R.string.coming_soon_));
        tvDescription.setText(getString(R.string.voting_pending));
        ivCheck.setImageResource(getDrawable());
        // The dialog is shown only while the fragment is attached and the activity window is on
        // screen.
        if (isAdded() && requireActivity().getWindow().getDecorView().getRootView().isShown()) {
            dialog.show();
        }

    }

    /**
     * Returns the icon for the coming-soon dialog based on the challenge type and the theme.
     */
    private int getDrawable() {
        if (challengeType.equals("grintafy")) {

            if (GeneralClass.isDarkMode(getActivity())) {
                return R.drawable.ic_grinta_votes;
            } else {
                return R.drawable.ic_grinta_votes_white;
            }
        } else {

            if (GeneralClass.isDarkMode(getActivity())) {
                return R.drawable.ic_votes;
            } else {
                return R.drawable.ic_votes_white;
            }

        }
    }

    /**
     * Opens PickUpGamesActivity for this challenge, with isVoting choosing between the challenges
     * view and the votes view.
     */
    private void openChallengesScreen(boolean isVoting) {

        startActivity(new Intent(getActivity(), PickUpGamesActivity.class)
                .putExtra("check", "challengesFragment")
                .putExtra("challengeId", challengeId)
                .putExtra("toolbarImage", toolbarImage)
                .putExtra("isVoting", isVoting));

        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void onFilterClick() {

        try {
            ChallengeFeedsFilterDialog dialog = new ChallengeFeedsFilterDialog();
            Bundle bundle = new Bundle();
            // A null discoverChallengeData, before any response has arrived, throws here and is
            // caught below, so the filter dialog does not open.
            bundle.putSerializable("categories", discoverChallengeData.getCategories());
            bundle.putIntegerArrayList("ages", discoverChallengeData.getAges());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "");

            // The red dot shows whether a filter is active. The feed reloads from page 1 unless
            // the singleton's isDialogClosed flag is set.
            dialog.setOnDismissListener(dialog1 -> {
                if (FeedFilterSingleton.getInstance().isChallengeFilterApplied) {
                    binding.circleFilter.setVisibility(View.VISIBLE);
                } else {
                    binding.circleFilter.setVisibility(View.INVISIBLE);
                }

                if (!FeedFilterSingleton.getInstance().isDialogClosed) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        LoadingBox.showLoadingDialog(getActivity());
                        pageNumber = 1;
                        moreData = false;
                        hitApi();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Checks the stored user against the challenge rules before opening the submission screen. It
     * shows a message and stops on the first rule that fails.
     */
    private void onFabClick() {
        Register_Pojo register_pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);


        if (discoverChallengeData == null) return;
        // Applies only when the challenge sets a nationality, which must equal the user's
        // nationality country code.
        if (discoverChallengeData.getNationality() != null && !register_pojo.data.nationalityCountryCode.equals(discoverChallengeData.getNationality())) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_nationality_challenge));
            return;
        }
        // A start age of 0 means there is no age limit. Both bounds are inclusive, so with a range
        // of 12–16 an age of 16 passes and 17 is rejected.
        if (discoverChallengeData.getStartAge() != 0
                && (register_pojo.data.getAge() < discoverChallengeData.getStartAge() || register_pojo.data.getAge() > discoverChallengeData.getEndAge())) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_age_challenge));
            return;
        }

        // Opens the media selector for a single upload. Its result comes back through
        // onActivityResult under SHOW_CHALLENGE_SUBMISSION_DIALOG.
        startActivityForResult(new Intent(getContext(), ScoreCardActivity.class)
                .putExtra("check", "MediaSelectorFragment")
                .putExtra("isFromChallengeSubmissions", true)
                .putExtra("showChallengeCategories", true)
                .putExtra("challengeId", challengeId)
                .putExtra("selector_max_image_number", 1), SHOW_CHALLENGE_SUBMISSION_DIALOG);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result reacts, so a cancelled submission shows no popup.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SHOW_CHALLENGE_SUBMISSION_DIALOG:
                    onSubmissionDone();
                    break;
            }
        }
    }

    private void onSubmissionDone() {
        // Restores the shared image limit to its default after the single-item selection used for
        // the submission.
        SelectorSettings.mMaxImageNumber = SelectorSettings.mDefaultImageNumber;
        showPop(getString(R.string.thank_you_for_your_submission),
                getString(R.string.your_video_is_under_review));
    }

    /**
     * Shows the confirmation dialog with the under-review image. The description is hidden when
     * FeedsSingleton.changeShareText is set, and dark mode uses the dark image.
     */
    private void showPop(String msg, String desc) {

        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView tvImage = dialog.findViewById(R.id.ivCheck);
        if (FeedsSingleton.getInstance().changeShareText) {
            tvDescription.setVisibility(View.GONE);
        }
        tvTitle.setText(msg);
        tvDescription.setText(desc);
        tvImage.setImageResource(R.drawable.ic_video_under_review);

        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            tvImage.setImageResource(R.drawable.ic_video_under_review_dark);
        }

        // Waits 500 ms, then shows the dialog only if the fragment is still attached and the
        // window is still visible.
        new Handler().postDelayed(() -> {
            if (isAdded() && getActivity().getWindow().getDecorView().getRootView().isShown()) {
                dialog.show();
            }
        }, 500);
    }

}
