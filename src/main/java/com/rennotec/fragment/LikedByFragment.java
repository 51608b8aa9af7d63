/*
 * Lists the users who liked a feed post, loaded using the feedId argument. After the view is
 * created it applies system insets, draws the toolbar with a zero count and requests the list if
 * the device is online. A successful reply replaces the list, builds the adapter and redraws the
 * toolbar with the new count. The back icon hands off to the activity's back handling.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.LikedByAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentFollowerFollowingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.LikedByListDatum;
import com.rennotec.pojo.LikedByListPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikedByFragment extends Fragment {
    /**
     * Reuses the follower/following layout for this list.
     */
    private FragmentFollowerFollowingBinding binding;
    private List<LikedByListDatum> likedByList = new ArrayList<>();
    private LikedByAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follower_following, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        setToolBar();

        if (CheckNetworkConnection.isOnline(getContext()))
            apiLikedByField();
        else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void setToolBar() {
        // The title is the count followed by the likes label, for example 3 and the label for
        // three entries. It shows 0 until the reply arrives.
        binding.tvTitle.setText(likedByList.size() + " " + getString(R.string.likes));
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void apiLikedByField() {
        RestClient.getClient().apiLikedByList(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                getArguments().getString("feedId")).enqueue(new Callback<LikedByListPojo>() {
            @Override
            public void onResponse(@NonNull Call<LikedByListPojo> call,
                                   @NonNull Response<LikedByListPojo> response) {
                // Responses that arrive after the fragment is detached are ignored, including
                // error replies.
                if (getActivity() != null && isAdded()) {
                    if (response.isSuccessful()) {
                        likedByList = response.body().data;
                        setRecyclerView(response.body().data);
                        setToolBar();
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LikedByListPojo> call, @NonNull Throwable t) {
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setRecyclerView(List<LikedByListDatum> data) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presence of the canOpenOtherProfile argument, not its value, turns off opening other
        // profiles. Arguments must be non-null here.
        boolean canOpenOtherProfile = !getArguments().containsKey("canOpenOtherProfile");
        // The fourth argument is false here, unlike the dialog version, which passes true.
        adapter = new LikedByAdapter(getContext(), data,
                getView(), false, canOpenOtherProfile);
        binding.rvList.setAdapter(adapter);
    }

}
