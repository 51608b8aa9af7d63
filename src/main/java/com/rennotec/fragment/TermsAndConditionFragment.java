/*
 * Terms acceptance screen: the Done button proceeds only when the checkbox is ticked, then posts
 * the agreement with the stored location and tokens. On a successful response it replaces the host
 * container with PersonalFragment on the back stack; errors and network failures are reported with
 * snackbars.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentTermsConditionBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsAndConditionFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    private FragmentTermsConditionBinding binding;
    private String flag = "true";
    private Double lat;
    private Double lng;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_condition, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickEvents();
    }

    private void clickEvents() {
        // An unticked checkbox only shows a snackbar and makes no request.
        binding.btnDone.setOnClickListener(view -> {
            if (binding.cbTermCondn.isChecked()) {
                apiTermsCondd();
            } else {
                GeneralClass.showSnack(getView(), R.string.must_agree_condn);
            }
        });
    }

    /*set fragment setup profile*/
    private void callSetUpProfileFragment() {
        // Replaces whatever is in the activity_splash_screen container, so the host activity must
        // have that view. addToBackStack lets Back return to this terms screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                .replace(R.id.activity_splash_screen, new PersonalFragment())
                .addToBackStack(null)
                .commit();
    }

    /*Api to terms and condition*/
    private void apiTermsCondd() {
        // Checks connectivity first so the loading dialog is opened only when a request is
        // actually sent.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            LoadingBox.showLoadingDialog(getActivity());
            HashMap<String, String> signupDetails = new HashMap<>();
            // Body fields: action "true" and the lat and lng read from preferences, sent as empty
            // strings when none are stored.
            signupDetails.put("action", "true");
            signupDetails.put("lat", Prefs.with(getContext()).getString("lat", ""));
            signupDetails.put("lng", Prefs.with(getContext()).getString("lng", ""));
            final Call<Register_Pojo> followersPojoCall = RestClient.getClient().agreeToTerms(Prefs.with(getActivity()).getString("AcessToken", null), Prefs.with(getContext()).getString("appCheckToken", ""), signupDetails);
            followersPojoCall.enqueue(new Callback<Register_Pojo>() {
                @Override
                public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                    // Navigates only when the fragment is still attached, since the transaction
                    // needs the activity's fragment manager.
                    if (response.isSuccessful() && getActivity() != null) {
                        callSetUpProfileFragment();
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                    // Dismissed after either the navigation or the error message, on both
                    // branches.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Register_Pojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
