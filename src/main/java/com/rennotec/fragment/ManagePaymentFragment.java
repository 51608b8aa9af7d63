/*
 * Loads the signed-in user's payment entries into a list when the view is created, with a toolbar
 * back button that follows the layout direction. The recycler's adapter is attached first, around
 * the data list, so the request callback only has to refill that list and notify the adapter. A
 * loading dialog covers the request and is dismissed in both the response and the failure
 * callbacks.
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
import com.rennotec.adapter.ManagePaymentAdapter;
import com.rennotec.databinding.FragmentManagePaymentsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ManageDatum;
import com.rennotec.pojo.ManagePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagePaymentFragment extends Fragment {

    private FragmentManagePaymentsBinding binding;
    /**
     * Shared with ManagePaymentAdapter, so it is cleared and refilled in place and the adapter is
     * then notified.
     */
    private List<ManageDatum> data=new ArrayList<>();


    public ManagePaymentFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_manage_payments, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbar();
        // The adapter must be attached before the request is started, because onResponse calls
        // getAdapter().notifyDataSetChanged() on this recycler.
        setRecyclerView();
        if(CheckNetworkConnection.isOnline(getActivity())){
            apiManagePayments();
        }
        else {
            // Offline, only a snackbar is shown, no request is made and the list stays empty.
            GeneralClass.showSnack(getView(),R.string.network_error);
        }
    }

    private void apiManagePayments() {
        // The dialog opened here is closed in each branch of onResponse and in onFailure, so a
        // stuck request is the only way it stays on screen.
        LoadingBox.showLoadingDialog(getContext());
        // Access token and app check token are read from Prefs with an empty default and sent with
        // the request.
        RestClient.getClient().apiManagePayments(Prefs.with(getActivity()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""))
                .enqueue(new Callback<ManagePojo>() {
            @Override
            public void onResponse(Call<ManagePojo> call, Response<ManagePojo> response) {
                // A successful response also needs the fragment to be attached; otherwise the else
                // branch runs and validateResponse handles the error body.
                if(response.isSuccessful() && getActivity()!=null){
                    data.clear();
                    data.addAll(response.body().data);
                    binding.rvManagePayment.getAdapter().notifyDataSetChanged();
                }
                else {
                    GeneralClass.validateResponse(getContext(),response.errorBody(),getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ManagePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    private void setRecyclerView() {
        binding.rvManagePayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvManagePayment.setAdapter(new ManagePaymentAdapter(getActivity(),data));
    }

    private void setToolbar() {
        // Left-to-right layouts get ic_back and right-to-left layouts get the mirrored ic_back_a.
        if(GeneralClass.isLTRMode(getContext())){
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        }else{
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {

            // The navigation button behaves like the system Back button for the host activity.
            getActivity().onBackPressed();
        });
    }
}
