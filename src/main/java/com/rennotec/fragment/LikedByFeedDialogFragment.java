/*
 * Shows, inside a dialog, the users who liked a feed post, fetched using the feedId argument. The
 * toolbar is drawn once with a count of zero, then again after the list loads so the title shows
 * how many were received. onCreateDialog builds the dialog with a custom style and no title bar.
 * The back icon hides the keyboard and dismisses the dialog.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.LikedByAdapter;
import com.rennotec.databinding.FragmentLikedByFeedBinding;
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

public class LikedByFeedDialogFragment extends DialogFragment {

    private LikedByAdapter adapter;
    private List<LikedByListDatum> likedByList = new ArrayList<>();
    private FragmentLikedByFeedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liked_by_feed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolBar();
        if (CheckNetworkConnection.isOnline(getContext()))
            apiLikedByField();
        else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void setToolBar() {
        // The title is the likes label, a dot and the current list size; before the reply arrives
        // that size is zero.
        binding.tvTitle.setText(getString(R.string.likes_feed) + " . " + likedByList.size());
        // Four icons cover the combinations of dark or light mode and left-to-right or
        // right-to-left layout; light mode uses the black variants.
        if (GeneralClass.isDarkMode(getContext())) {
            if (GeneralClass.isLTRMode(getContext())) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back);
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            }
        } else {
            if (GeneralClass.isLTRMode(getContext())) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back_black);
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back_black_a);
            }
        }

        binding.toolbar.setNavigationOnClickListener(v -> {
            GeneralClass.hideKeyboard(getActivity(), getView());
            dismiss();
        });

    }

    private void apiLikedByField() {
        // Arguments must be set and carry a feedId. Both tokens are read from preferences on every
        // call.
        RestClient.getClient().apiLikedByList(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                getArguments().getString("feedId")).enqueue(new Callback<LikedByListPojo>() {
            @Override
            public void onResponse(@NonNull Call<LikedByListPojo> call,
                                   @NonNull Response<LikedByListPojo> response) {
                // Replies that reach a detached fragment are dropped, whether they succeed or
                // fail; onFailure below makes no such check.
                if (getActivity() != null && isAdded()) {
                    if (response.isSuccessful()) {
                        // Keeping the received list lets setToolBar show its size in the title.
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

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.blurDialogBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.blurDialogBackground;
        return dialog;
    }

    private void setRecyclerView(List<LikedByListDatum> data) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The mere presence of the canOpenOtherProfile key turns profile opening off, whatever its
        // value.
        boolean canOpenOtherProfile = !getArguments().containsKey("canOpenOtherProfile");
        // A new adapter is created on each load. The fourth argument is true here, while
        // LikedByFragment passes false.
        adapter = new LikedByAdapter(getContext(), data,
                getView(), true, canOpenOtherProfile);
        binding.rvList.setAdapter(adapter);
    }

}
