package com.rennotec.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rennotec.R;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.utils.GeneralClass;

/**
 * Fragment twin of ui/creategame/BaseHyperPayPaymentActivity. Subclasses start the payment screen
 * with request code 1527 (directly, or through SelectPaymentMethodActivity, which passes the
 * payment screen's result on) and receive the outcome here: a "paymentResponseData" extra means
 * the payment went through and goes to onPaymentSuccessful, a RESULT_OK without it is a failure
 * whose "paymentErrorCode" is shown in a dialog. A cancelled payment screen (RESULT_CANCELED)
 * changes nothing.
 */
public abstract class BaseHyperPayPaymentFragment extends Fragment {

    public static final int REQUEST_CODE_PAYMENT = 1527;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PAYMENT) {
            PaymentStatusResponseData responseData = null;
            String receiptId = "";
            String errorCode = null;
            if (data != null) {
                responseData = (PaymentStatusResponseData) data.getSerializableExtra("paymentResponseData");
                if (data.hasExtra("receiptId")) {
                    receiptId = data.getStringExtra("receiptId");
                }
                errorCode = data.getStringExtra("paymentErrorCode");
            }

            // A missing "paymentResponseData" extra counts as a failure, and "paymentErrorCode"
            // is passed on instead.
            if (responseData != null) {
                onPaymentSuccessful(responseData, receiptId);
            } else {
                onPaymentUnSuccessful(errorCode);
            }
        }
    }

    public abstract void onPaymentSuccessful(PaymentStatusResponseData data, String receiptId);

    public void onPaymentUnSuccessful(String errorCode) {
        if (!isAdded()) {
            return;
        }
        String message = getString(R.string.message_payment_unsuccessful);
        if (GeneralClass.isValidString(errorCode)) {
            // The code is added straight after the message text, with no separator.
            message = message + errorCode;
        }
        showErrorDialog(message);
    }

    protected void showErrorDialog(final String message) {
        // This may be called from a background callback, but the dialog is always built on the
        // main thread.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (isAdded()) {
                    showAlertMessageDialog(message);
                }
            });
        }
    }

    protected void showAlertMessageDialog(String message) {
        new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .show();
    }
}
