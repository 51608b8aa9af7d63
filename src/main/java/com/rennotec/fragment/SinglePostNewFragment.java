/*
 * Shows a single feed post: once its view exists, it reads an id and optional type from its
 * arguments, fetches the post over the network, sets the toolbar title from the post's category
 * and hosts a child fragment chosen by the post's feed type. The fetched post is kept in a field
 * that the child-selection step and two view-recording requests all read, so those run only after
 * a successful response. The challenge flag and vote count passed in by the caller are forwarded
 * unchanged to the child in its argument bundle.
 */
package com.rennotec.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rennotec.R;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentSinglePostNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.SinglePost;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.ui.survey.SurveyFeedFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SinglePostNewFragment extends Fragment implements View.OnClickListener {
    private FragmentSinglePostNewBinding binding;
    /**
     * Set only from a successful single-post response; setChildFragment, viewFeedApi and
     * addViewToVideosAndImagesFeed all read it afterwards.
     */
    private Feed data;
    private Context context;
    private Boolean isFromChallenge = false;
    private String voteCount = "0";
    /**
     * Defaults to "0" when the caller passes no feedType argument, which leaves isFeed true.
     */
    private String feedType = "0";
    private Boolean isFeed = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_post_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view);
        setToolbar();

        // The same arguments must also carry an "id" string, which apiSinglePost sends as the post
        // to fetch.
        if (getArguments() != null && getArguments().containsKey("feedType")){
            feedType = getArguments().getString("feedType");
        }

        // Only the type "54" switches the request to the non-feed variant; for example "54" gives
        // isFeed false, while "0" or any other value gives true.
        if(feedType.equals("54")){
            isFeed = false;
        }else{
            isFeed = true;
        }

        hitApi();

        // setChildFragment copies these two fields into the child's bundle, so they must be set
        // before the post response callback builds the child.
        isFromChallenge = getArguments().getBoolean("isFromChallenge");
        voteCount = getArguments().getString("voteCount");
    }

    private void setToolbar() {
        // Picks the back arrow drawable matching the layout direction, one for left-to-right and
        // another for right-to-left.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);

        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void hitApi() {
        //Internet Check
        if (CheckNetworkConnection.isOnline(context))
            apiSinglePost();
        else
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
    }

    private void apiSinglePost() {
        //Calling single post Api
        LoadingBox.showLoadingDialog(context);
        Call<SinglePost> call = RestClient.getClient().apiGetSinglePost(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                getArguments().getString("id", ""), isFeed);
        call.enqueue(new Callback<SinglePost>() {
            @Override
            public void onResponse(Call<SinglePost> call, Response<SinglePost> response) {
                // A successful response that arrives after the fragment has lost its activity is
                // dropped silently, and the else-if keeps it from showing an error.
                if (response.isSuccessful() && getActivity() != null) {
                    data = response.body().data;
                    // The toolbar title is only set when the post has a category; otherwise it
                    // keeps its layout default.
                    if (data.categoryId != null) {
                        binding.tvTitle.setText(data.categoryId.getTitle(getActivity()));

                    }
                    setChildFragment();
                } else if (!response.isSuccessful()) {
                    GeneralClass.validateResponse(context, response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<SinglePost> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    private void setChildFragment() {
        try {
            if (data != null) {
                // The singleton flag is set before the type is checked, so it stays set even when
                // no child ends up being added.
                FeedsSingleton.getInstance().openPostAgain = true;

                BaseFeedPageFragment tempFragment;
                // Seven types share the media child and also trigger the two view-recording calls;
                // scorecards and surveys get their own children and record no view.
                switch (data.feedType) {
                    case "Location":
                    case "Text":
                    case "Media":
                    case "Video":
                    case "Challenge":
                    case "Result":
                    case "acceptChallenge":
                        tempFragment = new NewFeedMediaFragment();
                        viewFeedApi();
                        addViewToVideosAndImagesFeed();
                        break;
                    case "ScoreCard":
                        tempFragment = new NewFeedScoreboardFragment();
                        break;
                    case "survey":
                        tempFragment = new SurveyFeedFragment();
                        break;
                    default:
                        // An unknown type, or a null one failing the string switch, lands in the
                        // catch below, so the container stays empty instead of crashing.
                        throw new IllegalStateException("Unexpected value: " + data.feedType);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                // closePost is always true here, telling the child it is shown as a standalone
                // post.
                bundle.putBoolean("closePost", true);
                bundle.putBoolean("isFromChallenge", isFromChallenge);
                bundle.putString("voteCount", voteCount);
                tempFragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.container, tempFragment);
                transaction.commit();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void addViewToVideosAndImagesFeed() {
        HashMap<String, String> map = new HashMap<>();
        // Sends only the post id; both callbacks are empty, so the outcome of this request is
        // never checked.
        map.put("feedId", data._id);
        Call<PlayerRatePojo> videoViewcall = RestClient.getClient().addViewToFeed(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                map);
        videoViewcall.enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
            }
        });
    }

    private void viewFeedApi() {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedId", data._id);
        map.put("createdOn", data.createdOn);
        // The body's feedType is fixed to "user" regardless of the feedType argument this fragment
        // received.
        map.put("feedType", "user");
        Call<PlayerRatePojo> messageCountModelCall = RestClient.getClient().viewFeed(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                map);
        messageCountModelCall.enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) { }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) { }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
