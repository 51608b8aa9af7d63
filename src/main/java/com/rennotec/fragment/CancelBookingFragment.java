/*
 * Shows the refund terms for a booking and cancels it, first refunding online when a refund
 * applies. On opening, the refund details are fetched into refundPojo and isPayOnSite, which gate
 * the cancel button and the confirm dialog. When confirmed, a refund due on an online payment goes
 * to HyperPaySingleton with this fragment as listener. Its success callback then cancels the
 * booking, while its failure only shows an error. A successful cancel sends a local
 * "refreshBookings" broadcast and finishes the host activity.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.databinding.FragmentCancelBookingBinding;
import com.rennotec.interfaces.OnRefundApiResponseListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.RefundPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stcpay.HyperPaySingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelBookingFragment extends Fragment implements OnRefundApiResponseListener {

    private FragmentCancelBookingBinding binding;
    /**
     * Filled from arguments in setData. Both fields must be valid strings before a refund is
     * attempted.
     */
    private String paymentMethod;
    private String transactionId;
    /**
     * Stays null until the refund message request succeeds. The cancel button refuses to proceed
     * while it is null.
     */
    private RefundPojo refundPojo;
    /**
     * False until the refund response arrives. After that it mirrors data.payonsite and decides
     * whether the dialog may start a refund.
     */
    private boolean isPayOnSite = false;

    public CancelBookingFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_booking, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbar();
        setClickEvents();
        setData();
        // When offline nothing is requested and refundPojo stays null, so tapping cancel later
        // shows the network error snackbar.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetCancelMsg();
        }


    }

    private void apiGetCancelMsg() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("bookingId", getArguments().getString("bookingId", ""));
        map.put("date", getArguments().getString("date", ""));
        // The same three fields (booking id, date and timezone offset) are sent again by
        // apiCancelBooking.
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());

        RestClient.getClient().apiGetRefundMsg(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken", ""), map).enqueue(new Callback<RefundPojo>() {
            @Override
            public void onResponse(Call<RefundPojo> call, Response<RefundPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    refundPojo = response.body();

                    binding.tvCancelMsg.setText(response.body().data.msg);
                    binding.tvAmountTotal.setText(getString(R.string.currency) + " " + response.body().data.refundAmount);
                    binding.tvAmountPaid.setText(getString(R.string.currency) + " " + response.body().data.paidAmount);
                    isPayOnSite = response.body().data.payonsite;
                    // A pay-on-site booking hides the terms checkbox and its labels. For such
                    // bookings the cancel button skips the checkbox check.
                    if (response.body().data.payonsite) {
                        binding.checkbox.setVisibility(View.GONE);
                        binding.tvBottom.setVisibility(View.GONE);
                        binding.tvLabel.setVisibility(View.GONE);
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RefundPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();

                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    private void setData() {
        paymentMethod = getArguments().getString("paymentMethod");
        transactionId = getArguments().getString("transactionId");

        // A "paid" argument that parses to zero, such as "0" or "0.00", disables the refund
        // checkbox.
        if (Float.parseFloat(getArguments().getString("paid", ""))==0){
            binding.checkbox.setEnabled(false);
        }
    }

    private void setClickEvents() {
        binding.tvCancel.setOnClickListener(view -> {
            if (refundPojo == null) {
                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                return;
            }
            // Online-paid bookings need the terms checkbox ticked before the confirm dialog opens.
            // Pay-on-site bookings go straight to the dialog.
            if (!refundPojo.data.payonsite) {
                if (binding.checkbox.isChecked()) {
                    showAlertDialog(getString(R.string.cancel_booking_alert_message));
                } else {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.please_accept_cancel_booking_terms));
                }
            } else {
                showAlertDialog(getString(R.string.cancel_booking_alert_message));
            }

        });
    }


    private void apiCancelBooking() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("bookingId", getArguments().getString("bookingId", ""));
        map.put("date", getArguments().getString("date", ""));
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        // "isRefund" is "true" only when the box is ticked and refundAmount is positive. For
        // example, ticked with refundAmount 0 sends "false".
        map.put("isRefund", (binding.checkbox.isChecked() && refundPojo.data.refundAmount > 0) ? "true" : "false");

        RestClient.getClient().apiCancelbooking(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // Listeners registered for "refreshBookings" through LocalBroadcastManager
                    // hear about the cancellation before this activity finishes.
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshBookings"));
                    Toast.makeText(getActivity(), response.body().data, Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    // A refund goes through HyperPay only when all of these hold: not pay-on-site,
                    // a valid transaction id and payment method, the box ticked, and a positive
                    // refundAmount. If any condition fails, the booking is cancelled with no
                    // refund call.
                    if (!isPayOnSite && GeneralClass.isValidString(transactionId) && GeneralClass.isValidString(paymentMethod)
                            && binding.checkbox.isChecked() && refundPojo.data.refundAmount > 0) {

                        String reg_path = "";

                        // Maps the payment method to the entity id that the refund call needs.
                        // visa_master and stc_pay share the card id.
                        switch (paymentMethod) {
                            case "mada":
                                reg_path = "MADA_ENTITY_ID_PLACEHOLDER";
                                break;
                            case "apple_pay":
                                reg_path = "APPLE_PAY_ENTITY_ID_PLACEHOLDER";
                                break;
                            case "visa_master":
                            case "stc_pay":
                                reg_path = "CARD_ENTITY_ID_PLACEHOLDER";
                                break;
                        }
                        // Passing this as listener makes the refund result arrive at
                        // onResponseSuccessful or onResponseUnSuccessful below.
                        HyperPaySingleton.getInstance().refundFieldAmount(transactionId, reg_path, refundPojo.data.refundAmount, getActivity(), binding.getRoot(), this);
                    } else {
                        cancelBooking();
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void cancelBooking() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiCancelBooking();
        } else {
            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
        }
    }


    /**
     * Cancelling only after a successful refund means a failed refund leaves the booking in place.
     * The status data is not used.
     */
    @Override
    public void onResponseSuccessful(PaymentStatusResponseData dataStatus) {
        cancelBooking();
    }

    @Override
    public void onResponseUnSuccessful(String error) {

        if (getActivity() == null) {
            return;
        }
        // The error text is appended directly after the base message with no separator, and only
        // when it is a valid string.
        String message = getString(R.string.payment_refund_error);
        if (GeneralClass.isValidString(error)) {
            message += error;
        }
        showErrorDialog(message);
    }


    protected void showErrorDialog(final String errorMessage) {

        if (getActivity() == null) {
            return;
        }
        // runOnUiThread lets this be called from any thread. On the main thread it runs at once.
        getActivity().runOnUiThread(() -> showAlertMessageDialog(errorMessage));
    }


    protected void showAlertMessageDialog(String errorMessage) {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme).setMessage(errorMessage)
                .setPositiveButton(R.string.ok, null).setCancelable(false).show();

    }

}
