/*
 * Stands in for the HyperPay (OPPWA) payment gateway, which can't be had here: no payment is ever
 * taken through it in this build, so there is never a gateway transaction to refund, and every
 * refund is reported as unsuccessful. Nothing is sent to the gateway's host.
 */
package com.rennotec.stcpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.rennotec.R;
import com.rennotec.interfaces.OnRefundApiResponseListener;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.Locale;

/**
 * Gateway calls that are not tied to a screen: the refund of a paid field booking, used when the
 * booking is cancelled (CancelBookingFragment).
 */
public class HyperPaySingleton {

    /** Appended to the caller's own refund-error text, which has no separator of its own. */
    static final String GATEWAY_UNAVAILABLE = ": the payment gateway is not available in this build";

    private static HyperPaySingleton instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HyperPaySingleton() {
    }

    public static synchronized HyperPaySingleton getInstance() {
        if (instance == null) {
            instance = new HyperPaySingleton();
        }
        return instance;
    }

    /**
     * Asks for a refund of amount on the gateway transaction transactionId, under the gateway
     * entity entityId (which depends on the payment method). The outcome goes to the listener on
     * the main thread: onResponseSuccessful with the gateway's refund record, or
     * onResponseUnSuccessful with an error text. Offline, only a snackbar is shown on view.
     *
     * <p>Stand-in: the gateway is out of reach, so no refund can be made, and the listener always
     * hears onResponseUnSuccessful; the booking then stays as it is.
     */
    public void refundFieldAmount(String transactionId, String entityId, double amount,
                                  Context context, @Nullable View view,
                                  OnRefundApiResponseListener listener) {
        if (!CheckNetworkConnection.isOnline(context)) {
            GeneralClass.showSnack(view, R.string.network_error);
            return;
        }
        final String error;
        if (TextUtils.isEmpty(transactionId) || TextUtils.isEmpty(entityId) || amount <= 0) {
            error = String.format(Locale.ENGLISH, ": nothing to refund (transaction %s, amount %.2f)",
                    transactionId, amount);
        } else {
            error = GATEWAY_UNAVAILABLE;
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onResponseUnSuccessful(error));
        }
    }
}
