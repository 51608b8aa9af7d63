/*
 * Lets the user rate a ground and optionally write a review, then submits the form and returns to
 * the previous screen. The displayed name, date, time and duration, the groundId and an optional
 * gameId all come from the fragment arguments, which must be present before the view is created.
 * The submit button checks that a rating was chosen and that a connection exists, then posts the
 * form. On success the fragment backs out and shows the server's message in a toast.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentRateFieldBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldRateFragment extends Fragment {
    private FragmentRateFieldBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate_field, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setClickEvents();
        setData();
    }

    private void setData() {
        binding.tvName.setText(getArguments().getString("name", ""));
        // The "date" argument must be a numeric string of epoch milliseconds; Long.parseLong
        // throws on anything else, including the empty default.
        binding.tvDate.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(getArguments().getString("date", ""))), "dd MMM yyyy", getContext()));
        // Builds a line such as "18:00 · 2 hr", joining time and duration with a middle dot and
        // appending the hr_sets text.
        binding.tvTime.setText(getArguments().getString("time", "") + " \u00B7 " + getArguments().getString("duration", "") + " " + getString(R.string.hr_sets));
    }

    private void setClickEvents() {
        binding.tvSubmit.setOnClickListener(v -> {
            // A rating of 0 means no star was chosen, so the form is not sent and a snackbar asks
            // for a rating.
            if (binding.ratingSpeed.getRating() == 0)
                GeneralClass.showSnack(getView(), getString(R.string.error_rating_empty));
            else {
                // When offline, tapping submit silently does nothing, with no message shown.
                if (CheckNetworkConnection.isOnline(getActivity()))
                    apiRatePlayer();
            }
        });
    }

    private void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void apiRatePlayer() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("groundId", getArguments().getString("groundId", ""));
        // The float rating is sent as text, so 3.5 stars become "3.5" and 4 stars become "4.0".
        map.put("rating", String.valueOf(binding.ratingSpeed.getRating()));
        // gameId is sent only when the caller supplied that argument, so a rating given without a
        // game omits the key.
        if (getArguments().containsKey("gameId"))
            map.put("gameId", getArguments().getString("gameId", ""));
        // The review is trimmed and sent only when non-empty, so whitespace-only input leaves the
        // key out.
        if(!binding.etReview.getText().toString().trim().isEmpty())
            map.put("review",binding.etReview.getText().toString().trim());
        RestClient.getClient().apiFieldRate(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                if (response.isSuccessful()) {
                    // Navigating back and showing the toast both need the activity, so both are
                    // skipped if the fragment has already been detached.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                        Toast.makeText(getActivity(), response.body().data, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                // Reached on both success and error responses, so the loading dialog closes either
                // way; onFailure closes it separately.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }
}
