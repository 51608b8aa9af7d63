/*
 * Loads a challenge's weeks and their categories from the server and lists them, in either voting
 * or submission mode as set by the arguments. The response fills the shown list (challenges), a
 * master copy (allChallenges) and per-week category snapshots (allWeekCategories). It also builds
 * the entries for one of two filter dialogs: by week for most challenge types, by category for
 * type "saff". Selections are passed through FeedFilterSingleton and read when a dialog is
 * dismissed. Tapping a category opens PickUpGamesActivity with the challenge, week and category. A
 * vote-page deep link fetches one category and goes through the same click routing.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.adapter.WeekChallengesAdapter;
import com.rennotec.databinding.FragmentChallengesBinding;
import com.rennotec.dialogfragment.ChallengeFeedsFilterDialog;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.ChallengeResponseData;
import com.rennotec.pojo.ChallengesData;
import com.rennotec.pojo.DarkModeData;
import com.rennotec.pojo.LightModeData;
import com.rennotec.pojo.WeekChallengesResponseData;
import com.rennotec.pojo.WeekData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.FeedFilterSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengesFragment extends Fragment implements View.OnClickListener, WeekChallengesAdapter.OnWeekClickListener {

    /**
     * The list the adapter displays, shared by reference; the filters rebuild it in place from
     * allChallenges.
     */
    private ArrayList<WeekData> challenges = new ArrayList<>();
    /**
     * Every week from the latest response. It holds the same WeekData objects as challenges, so
     * changes to a week's categories show in both lists.
     */
    private ArrayList<WeekData> allChallenges = new ArrayList<>();
    /**
     * Per-week copies of the category lists, at the same index as allChallenges, used by
     * applyFilter to undo an earlier category filter.
     */
    private ArrayList<ArrayList<CategoryData>> allWeekCategories = new ArrayList<>();
    /**
     * All categories of all weeks in one list, passed to the category (saff) filter dialog.
     */
    private ArrayList<CategoryData> categories = new ArrayList<>();
    /**
     * One made-up entry per week, passed to the week filter dialog; its en holds the week label,
     * which applyFilterForTDC matches against.
     */
    private ArrayList<CategoryData> categoriesForTDC = new ArrayList<>();
    private FragmentChallengesBinding binding;
    private String challengeId;
    private String toolbarImage;
    /**
     * Matched in onActivityResult to spot a return from the vote screen.
     */
    private static final int REQUEST_CODE_VOTE_FOR_VIDEO = 953;
    /**
     * Adds forVote to the request, is passed to the adapter, and decides which screen a category
     * tap opens.
     */
    private boolean isVoting;
    private ChallengesData data;
    private String categoryIdDeepLink;
    //    true when VotingPageDeeplink is active
    private boolean isVotingPageDeepLink;

    public ChallengesFragment() {
        // Required empty public constructor
    }

    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_challenges, viewGroup, false);
        return binding.getRoot();
    }


    /**
     * init must run before getDataFromApi because it reads challengeId from the arguments and
     * creates the adapter that setData later notifies.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();

        setToolbar();

        setClickListeners();

        getDataFromApi();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter keeps the challenges list and the isVoting value passed here, so later changes
     * reach it only through that list and notifyDataSetChanged.
     */
    private void setWeekAdapter() {
        binding.rvChallenges.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvChallenges.setAdapter(new WeekChallengesAdapter(challenges, this, isVoting));
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        // The week filter in the singleton is cleared on back so it does not carry over the next
        // time this screen opens.
        binding.toolbar.setNavigationOnClickListener(v -> {
            FeedFilterSingleton.getInstance().selectedWeekCategories.clear();
            FeedFilterSingleton.getInstance().isWeekFilterApplied = false;
            getActivity().onBackPressed();
        });
    }

    private void init() {
        // Without arguments these fields keep their defaults: null strings and false flags.
        if (getArguments() != null) {
            challengeId = getArguments().getString("challengeId", "");
            categoryIdDeepLink = getArguments().getString("categoryId", "");
            toolbarImage = getArguments().getString("toolbarImage", "");
            isVoting = getArguments().getBoolean("isVoting", false);
            isVotingPageDeepLink = getArguments().getBoolean("isVotingPageDeeplink", false);
        }

        // Shows the image passed in the arguments right away; the challenge logo from the response
        // replaces it later.
        if (GeneralClass.isValidString(toolbarImage)) {
            Glide.with(getActivity()).load(toolbarImage).apply(RequestOptions.centerInsideTransform()).into(binding.ivChallenge);
        }

        setWeekAdapter();
    }

    private void getDataFromApi() {
        hitApi();
    }

    private void setClickListeners() {
        binding.imgFilter.setOnClickListener(this);
    }

    private void hitApi() {
        // When offline only a snackbar is shown: no request is sent and no loading dialog opens.
        if (CheckNetworkConnection.isOnline(getContext())) {
            getChallengeDetails();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void getChallengeDetails() {
        LoadingBox.showLoadingDialog(getActivity());
        // The device id is sent only when a guest user opens the screen in voting mode.
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        HashMap<String, String> map = new HashMap<>();
        map.put("challengeId", String.valueOf(challengeId));

        if (isVoting) {
            map.put("forVote", "true");
        }
        if (isVoting && GeneralClass.isGuestUser(getActivity())) {
            map.put("deviceId", android_id);
        }

        Call<WeekChallengesResponseData> call = RestClient.getClient().getChallengeCategories(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map);
        call.enqueue(new Callback<WeekChallengesResponseData>() {
            @Override
            public void onResponse(@NonNull Call<WeekChallengesResponseData> call, @NonNull Response<WeekChallengesResponseData> response) {
                // The binding is only touched while the fragment is attached. Other cases go to
                // validateResponse, and the loading dialog is dismissed in both branches.
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    data = response.body().getData();

                    // The logo from the response replaces the toolbar image; the new value is also
                    // passed on to PickUpGamesActivity.
                    toolbarImage = data.getChallenge().getLogo().getAssetTwo(requireContext());
                    Glide.with(requireActivity()).load(toolbarImage).apply(RequestOptions.centerInsideTransform()).into(binding.ivChallenge);

                    setData();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<WeekChallengesResponseData> call, @NonNull Throwable t) {
                if (isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });
    }

    private void setData() {
        challenges.clear();
        challenges.addAll(data.getWeeks());

        allChallenges.clear();
        allChallenges.addAll(data.getWeeks());

        // Copies each week's category list, so the snapshot survives applyFilter clearing and
        // refilling that week's own list.
        allWeekCategories.clear();
        for (int i = 0; i < allChallenges.size(); i++) {
            allWeekCategories.add(new ArrayList<>(allChallenges.get(i).getCategories()));
        }

        binding.rvChallenges.getAdapter().notifyDataSetChanged();
        ((WeekChallengesAdapter) binding.rvChallenges.getAdapter()).setType(data.getChallenge().getType());

        categories.clear();
        categoriesForTDC.clear();

        // For example, weeks labelled A and B give two entries with ids "1" and "2", and en and ar
        // set to A and B.
        for (int i = 0; i < data.getWeeks().size(); i++) {
            CategoryData categoryData = new CategoryData();
            categoryData.setEn(data.getWeeks().get(i).getWeek());
            categoryData.setAr(data.getWeeks().get(i).getWeek());
            categoryData.setLightMode(new LightModeData());
            categoryData.setDarkMode(new DarkModeData());
            categoryData.setId(String.valueOf(i + 1));
            categoryData.setSelected(false);

            categoriesForTDC.add(categoryData);
        }

        for (int i = 0; i < data.getWeeks().size(); i++) {
            categories.addAll(data.getWeeks().get(i).getCategories());
        }

        // The deep link runs only when the first week has at least one category. The flag is
        // cleared first, so a later reload through hitApi does not open it again.
        if (isVotingPageDeepLink && allChallenges != null && allChallenges.size() > 0
                && allChallenges.get(0).getCategories() != null && allChallenges.get(0).getCategories().size() > 0) {
            isVotingPageDeepLink = false;
            hitApiForVotePageDeeplink(challengeId, categoryIdDeepLink);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before the first successful response are ignored because data is still null.
        if (view.getId() == R.id.imgFilter) {
            if (data != null) {
                // Type "saff" filters by category; any other type filters by week.
                if (data.getChallenge().getType().equals("saff")) {
                    onSaffFilterClick();
                } else {
                    onTDCFilterClick();
                }
            }
        }
    }

    private void onTDCFilterClick() {
        ChallengeTDCFFilterDialog challengeTDCFFilterDialog = new ChallengeTDCFFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", categoriesForTDC);
        bundle.putBoolean("isWeekFilter", true);
        challengeTDCFFilterDialog.setArguments(bundle);
        challengeTDCFFilterDialog.show(getChildFragmentManager(), "");

        // When the dialog closes, the dot indicator follows isWeekFilterApplied, and the list is
        // re-filtered only when isDialogClosed is false.
        challengeTDCFFilterDialog.setOnDismissListener(dialogInterface -> {
            if (FeedFilterSingleton.getInstance().isWeekFilterApplied) {
                binding.circleFilter.setVisibility(View.VISIBLE);
            } else {
                binding.circleFilter.setVisibility(View.INVISIBLE);
            }

            if (!FeedFilterSingleton.getInstance().isDialogClosed) {
                applyFilterForTDC();
            }
        });
    }

    /**
     * Keeps each week whose label equals the en of a selected entry, and shows all weeks when
     * nothing is selected. For example, selecting the entry built from week B leaves only week B.
     */
    private void applyFilterForTDC() {
        FeedFilterSingleton feedFilterSingleton = FeedFilterSingleton.getInstance();

        if (feedFilterSingleton.selectedWeekCategories.isEmpty()) {
            challenges.clear();
            challenges.addAll(allChallenges);
            binding.rvChallenges.getAdapter().notifyDataSetChanged();
        } else {
            challenges.clear();

            for (int i = 0; i < allChallenges.size(); i++) {
                for (int j = 0; j < feedFilterSingleton.selectedWeekCategories.size(); j++) {
                    if (allChallenges.get(i).getWeek().equals(feedFilterSingleton.selectedWeekCategories.get(j).getEn())) {
                        challenges.add(allChallenges.get(i));
                        break;
                    }
                }
            }

            binding.rvChallenges.getAdapter().notifyDataSetChanged();
        }
    }

    private void onSaffFilterClick() {
        ChallengeFeedsFilterDialog challengeFeedsFilterDialog = new ChallengeFeedsFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", categories);
        bundle.putBoolean("isWeekFilter", true);
        challengeFeedsFilterDialog.setArguments(bundle);
        challengeFeedsFilterDialog.show(getChildFragmentManager(), "");

        challengeFeedsFilterDialog.setOnDismissListener(dialogInterface -> {
            if (FeedFilterSingleton.getInstance().isWeekFilterApplied) {
                binding.circleFilter.setVisibility(View.VISIBLE);
            } else {
                binding.circleFilter.setVisibility(View.INVISIBLE);
            }

            if (!FeedFilterSingleton.getInstance().isDialogClosed) {
                applyFilter();
            }
        });
    }

    /**
     * First restores every week's categories from allWeekCategories, because an earlier run
     * narrowed those same lists in place. Then each week keeps only the selected categories, and
     * weeks with no match are dropped. An empty selection shows every week with all its
     * categories.
     */
    private void applyFilter() {
        FeedFilterSingleton feedFilterSingleton = FeedFilterSingleton.getInstance();

        // Bounded by both lists so a size mismatch cannot index past either.
        for (int i = 0; i < allChallenges.size() && i < allWeekCategories.size(); i++) {
            allChallenges.get(i).getCategories().clear();
            allChallenges.get(i).getCategories().addAll(allWeekCategories.get(i));
        }

        if (feedFilterSingleton.selectedWeekCategories.isEmpty()) {
            challenges.clear();
            challenges.addAll(allChallenges);
            binding.rvChallenges.getAdapter().notifyDataSetChanged();
        } else {
            challenges.clear();

            for (int i = 0; i < allChallenges.size(); i++) {
                ArrayList<CategoryData> filter = new ArrayList<>();
                for (int j = 0; j < feedFilterSingleton.selectedWeekCategories.size(); j++) {
                    if (allChallenges.get(i).getCategories().contains(feedFilterSingleton.selectedWeekCategories.get(j))) {
                        int index = allChallenges.get(i).getCategories().indexOf(feedFilterSingleton.selectedWeekCategories.get(j));
                        // Adds the week's own CategoryData instance, found through equals by
                        // indexOf, rather than the selected object from the dialog.
                        filter.add(allChallenges.get(i).getCategories().get(index));
                    }
                }

                if (!filter.isEmpty()) {
                    // This changes the shared WeekData held in allChallenges too, which is why the
                    // restore step above is needed on the next call.
                    WeekData weekData = allChallenges.get(i);
                    weekData.getCategories().clear();
                    weekData.getCategories().addAll(filter);
                    challenges.add(weekData);
                }
            }

            binding.rvChallenges.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful vote, if both extras came back, the best-video screen opens with
        // isAfterVote; otherwise the challenge data is reloaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_VOTE_FOR_VIDEO) {
                if (data != null && data.hasExtra("categoryData") && data.hasExtra("weekData")) {
                    WeekData weekData = (WeekData) data.getSerializableExtra("weekData");
                    CategoryData categoryData = (CategoryData) data.getSerializableExtra("categoryData");
                    Intent intent = new Intent(getActivity(), PickUpGamesActivity.class)
                            .putExtra("challengeId", challengeId)
                            .putExtra("categoryData", categoryData)
                            .putExtra("weekData", weekData)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isAfterVote", true);
                    intent.putExtra("check", "bestVideo");
                    startActivity(intent);
                } else {
                    hitApi();
                }
            }
        }
    }

    /**
     * Fills a confirmation dialog and shows it after 500 ms, but only if the fragment is still
     * attached and its window is shown by then.
     */
    private void showPop(String status, String message) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);

        TextView tv_status = dialog.findViewById(R.id.tvTitle);
        TextView tv_message = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView tvDone = dialog.findViewById(R.id.ivCheck);

        tv_status.setText(status);
        tv_message.setText(message);

        Context context = tv_status.getContext();

        if (GeneralClass.isDarkMode(context)) {
            tvDone.setImageResource(R.drawable.check_box);
        }

        new Handler().postDelayed(() -> {
            if (isAdded() && getActivity().getWindow().getDecorView().getRootView().isShown()) {
                dialog.show();
            }
        }, 500);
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
    public void onClick(WeekData weekData, CategoryData categoryData) {
        if (isVoting) {
            Intent intent = new Intent(getActivity(), PickUpGamesActivity.class)
                    .putExtra("challengeId", challengeId)
                    .putExtra("categoryData", categoryData)
                    .putExtra("categoryId", categoryData.getId())
                    .putExtra("weekData", weekData)
                    .putExtra("toolbarImage", toolbarImage);
            if (weekData.isEnded() || categoryData.isVoted()) {
                if (categoryData.getFeedForVote() == 0){
                    GeneralClass.showSnack(getView(), getString(R.string.voting_is_ended));
                    return;
                } else {
                    intent.putExtra("check", "bestVideo");
                    startActivity(intent);
                }
            } else {
                if (categoryData.getFeedForVote() == 0){
                    GeneralClass.showSnack(getView(), getString(R.string.no_videos_available_to_vote));
                    return;
                } else {
                    intent.putExtra("check", "challengeVote");
                    startActivityForResult(intent, REQUEST_CODE_VOTE_FOR_VIDEO);
                }
            }
        } else {
            startActivity(new Intent(getActivity(), PickUpGamesActivity.class)
                    .putExtra("check", "challengeSubmissionFragment")
                    .putExtra("challengeId", challengeId)
                    .putExtra("categoryData", categoryData)
                    .putExtra("categoryId", categoryData.getId())
                    .putExtra("weekData", weekData)
                    .putExtra("toolbarImage", toolbarImage));
        }
        // The slide transition is skipped on the early returns above.
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    //deep link for mVote active

    private void hitApiForVotePageDeeplink(String challengeId, String categoryId) {
        // Asks for the first page of vote feeds for the deep-linked category.
        HashMap<String, String> map = new HashMap<>();
        map.put("challengeId", String.valueOf(challengeId));
        map.put("categoryId", String.valueOf(categoryId));
        map.put("pageNo", "1");
        map.put("forVote", String.valueOf(true));

        Call<ChallengeResponseData> call = RestClient.getClient().getFeedForVote(Prefs.with(getContext())
                .getString("AcessToken", ""), Prefs.with(getContext())
                .getString("appCheckToken", ""), map);

        call.enqueue(new Callback<ChallengeResponseData>() {
            @Override
            public void onResponse(@NonNull Call<ChallengeResponseData> call, @NonNull Response<ChallengeResponseData> response) {
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    // Copies fields from the nested categoryId object onto the category so it has
                    // the same fields onClick reads from adapter items. It is wrapped in a
                    // WeekData built from the category's week and dates, with an empty category
                    // list.
                    CategoryData categoryData = response.body().getData().getChallenge().getCategory();
                    categoryData.setFeedForVote(categoryData.getCategoryId().getFeedForVote());
                    categoryData.setVoted(categoryData.getCategoryId().isVoted());
                    categoryData.setId(categoryData.getCategoryId().get_id());
                    categoryData.setAr(categoryData.getCategoryId().getAr());
                    categoryData.setEn(categoryData.getCategoryId().getEn());
                    categoryData.setDarkMode(categoryData.getCategoryId().getDarkMode());
                    categoryData.setLightMode(categoryData.getCategoryId().getLightMode());
                    WeekData weekData = new WeekData(categoryData.getWeek(), categoryData.getStartDate(),
                            false, categoryData.getEndDate(), new ArrayList<>());
                    // Goes through the same routing as a tap in the list, so the deep link opens
                    // the best-video or vote screen by the same rules.
                    onClick(weekData, categoryData);
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<ChallengeResponseData> call, @NonNull Throwable t) {
                if (isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                }
            }
        });
    }

}
