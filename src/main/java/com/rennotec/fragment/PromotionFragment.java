/*
 * Loads the promo codes once when the view is created and shows them as pages in a ViewPager, or
 * shows an empty-state text when none come back. The network check runs first; when offline, no
 * request is made and a snackbar is shown instead. A blocking loading dialog covers the request
 * and is dismissed on both success and failure.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.adapter.PromotionPagerAdapter;
import com.rennotec.databinding.FragmentPromotionBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PromoCode;
import com.rennotec.pojo.PromoCodeData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionFragment extends Fragment {

    private FragmentPromotionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetPromo();
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }
    }

    private void apiGetPromo() {
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().apiGetPromo(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PromoCode>() {
            @Override
            public void onResponse(Call<PromoCode> call, Response<PromoCode> response) {
                if (response.isSuccessful()) {
                    // UI work is skipped if the fragment is no longer attached to an activity when
                    // the response arrives.
                    if (getActivity() != null) {
                        if (response.body().data.isEmpty()) {
                            binding.tvGone.setVisibility(View.VISIBLE);
                        } else {
                            setViewPager(response.body().data);
                        }
                    }
                } else {
                    // Error responses are passed with their error body to the shared validator,
                    // which reports them against this view.
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PromoCode> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setViewPager(List<PromoCodeData> data) {
        PromotionPagerAdapter promotionPagerAdapter = new PromotionPagerAdapter(getActivity(), data);
        binding.vpPromo.setAdapter(promotionPagerAdapter);
        // 20 dp is converted to pixels to set the gap between adjacent promo pages.
        binding.vpPromo.setPageMargin((int) GeneralClass.pxFromDp(getActivity(), 20));

    }
}
