/*
 * Shows the broadcasts of the game named by the "gameId" argument and lets the game's creator post
 * new ones. The list field is handed to the adapter once, in setRecyclerView; both network
 * callbacks then change that same list and tell the adapter to redraw. For this reason
 * setRecyclerView runs before the first fetch, whose callback needs the adapter. The "isCreater",
 * "paymentType" and "elite" arguments decide whether the send area and the pending-payment option
 * appear, and whether an empty list shows the no-data text.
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
import com.rennotec.adapter.BroadcastAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentBroadcastBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Broadcast;
import com.rennotec.pojo.BroadcastDatum;
import com.rennotec.pojo.PostBroadcast;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadcastFragment extends Fragment {


    /**
     * Set in onCreateView. The other methods reach the views only through this binding, so they
     * work only after inflation.
     */
    private FragmentBroadcastBinding binding;
    /**
     * The one list that BroadcastAdapter receives. It is changed in place, never replaced, so the
     * adapter always sees the current items.
     */
    private List<BroadcastDatum> broadList = new ArrayList<>();

    public BroadcastFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_broadcast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two true flags go to the project helper that applies system window insets to the
        // root view.
        ExtensionsKt.applySystemInsets(view,true, true);
        // Must run before apiGetList, because the list callback calls getAdapter() on the
        // RecyclerView.
        setRecyclerView();
        setToolBar();
        clickEvents();

        // When offline, a snackbar is shown, nothing is fetched, and the list stays empty.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetList();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
        // Non-creators get no send area at all. Creators see the pending-payment radio button only
        // when "paymentType" is "stcPay" and "elite" is false or missing. For example, paymentType
        // "stcPay" with no elite key shows it.
        if (!getArguments().getBoolean("isCreater")){
            binding.llSend.setVisibility(View.GONE);
        }else {
            if (getArguments().containsKey("paymentType") && getArguments().getString("paymentType").equals("stcPay") && !getArguments().getBoolean("elite", false)) {
                binding.rbPending.setVisibility(View.VISIBLE);
            }
        }
    }


    private void apiGetList() {
        LoadingBox.showLoadingDialog(getContext());
        // Sends the stored access token and app-check token as request credentials, along with the
        // game id. A missing pref or argument is sent as an empty string.
        RestClient.getClient().apiGetBroadcasts(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken", ""), getArguments().getString("gameId", "")).enqueue(new Callback<Broadcast>() {
            @Override
            public void onResponse(Call<Broadcast> call, Response<Broadcast> response) {
                // The getActivity() check skips view updates once the fragment is detached. The
                // loading dialog is dismissed either way.
                if (response.isSuccessful() && getActivity() != null) {
                    // Clearing before adding means a repeated fetch replaces the list rather than
                    // appending duplicates.
                    broadList.clear();
                    broadList.addAll(response.body().data);

                    // The no-data text is shown only to non-creators. A creator with no broadcasts
                    // sees an empty list under the send area.
                    if (broadList.isEmpty() && !getArguments().getBoolean("isCreater")) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.rvBroadcast.getAdapter().notifyDataSetChanged();
                    }
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Broadcast> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();

            }
        });
    }


    private void clickEvents() {
        binding.tvPost.setOnClickListener(view -> {
            // Validation runs before the network check, so an empty field is flagged even when
            // offline.
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiSendBroadcast();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });

    }


    private void apiSendBroadcast() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", getArguments().getString("gameId", ""));
        map.put("title", binding.etTitle.getText().toString().trim());
        map.put("description", binding.etWrite.getText().toString().trim());
        // The "paymentPending" key is sent only when rbPending is checked. Otherwise the key is
        // left out of the request.
        if (binding.rgTypeBroadcast.getCheckedRadioButtonId() == R.id.rbPending) {
            map.put("paymentPending", "true");
        }
        RestClient.getClient().apiSendBroadCast(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken", ""), map).enqueue(new Callback<PostBroadcast>() {
            @Override
            public void onResponse(Call<PostBroadcast> call, Response<PostBroadcast> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    binding.etWrite.setText("");
                    binding.etTitle.setText("");
                    // The created broadcast returned by the server goes in at index 0, so the
                    // newest post appears on top without a fresh fetch.
                    broadList.add(0, response.body().data);
                    binding.rvBroadcast.getAdapter().notifyDataSetChanged();

                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostBroadcast> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();

            }
        });

    }

    /**
     * Fields are checked in order, title first. If both are blank, only the title gets focus and
     * an error, and the description is checked on the next tap.
     */
    private boolean validateOk() {

        if (binding.etTitle.getText().toString().trim().isEmpty()) {
            binding.etTitle.requestFocus();
            binding.etTitle.setError(getString(R.string.error_title));
            return false;
        } else if (binding.etWrite.getText().toString().trim().isEmpty()) {
            binding.etWrite.requestFocus();
            binding.etWrite.setError(getString(R.string.error_des));
            return false;
        } else {
            return true;
        }
    }


    private void setToolBar() {
        // Chooses the back arrow that matches the layout direction.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void setRecyclerView() {
        binding.rvBroadcast.setLayoutManager(new LinearLayoutManager(getContext()));
        // The creator flag and game id are passed along so each row can adjust to the viewer's
        // role.
        binding.rvBroadcast.setAdapter(new BroadcastAdapter(getContext(), getArguments().getBoolean("isCreater"), broadList, getArguments().getString("gameId", "")));
    }


}
