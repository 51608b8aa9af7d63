/*
 * Stands in for the HyperPay (OPPWA) payment gateway's checkout screen, which can't be had here.
 * It takes no payment: the card fields it is given are neither shown, kept nor sent anywhere, and
 * leaving the screen answers RESULT_CANCELED ("not paid"). What it does do is the app's own part of
 * the flow, through the app's backend: it asks for a checkout id (player/hyperpay/generateCheckout)
 * and, on request, for that checkout's payment status (player/hyperpay/paymentSummary). Only a
 * status whose result code the backend reports as paid is passed back as a payment.
 */
package com.rennotec.stcpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rennotec.R;
import com.rennotec.databinding.ActivityHyperPayBinding;
import com.rennotec.interfaces.OnGetCheckoutIdResponseListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CheckoutResponseData;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment screen, started with request code 1527 by SelectPaymentMethodActivity,
 * OrderSummaryFragment and AcademyRegistrationSummaryFragment.
 *
 * <p>Extras read: "totalPrice" (double), "selected_payment_brand" (visa_master, mada, stc_pay,
 * google_pay), "payment_for", and what the payment is for: "game_id", "camp_id", "field_id",
 * "promoId", "promoDiscount", "coin", and one JSON payload ("auto_join_game_payload",
 * "field_booking_payload", "academy_registration_payload" or "academy_renew_payload").
 *
 * <p>Result: RESULT_CANCELED unless paid. When paid, RESULT_OK with "paymentResponseData" (a
 * PaymentStatusResponseData) and "receiptId", as BaseHyperPayPaymentActivity and
 * BaseHyperPayPaymentFragment read them.
 */
public class HyperPayActivity extends AppCompatActivity implements OnGetCheckoutIdResponseListener {

    /**
     * The dialog-based screens start this activity with this request code and match the answer to
     * it.
     */
    public static final int REQUEST_CODE_PAYMENT = 1527;

    public static final String EXTRA_TOTAL_PRICE = "totalPrice";
    public static final String EXTRA_PAYMENT_BRAND = "selected_payment_brand";
    public static final String EXTRA_PAYMENT_FOR = "payment_for";
    public static final String RESULT_PAYMENT_RESPONSE = "paymentResponseData";
    public static final String RESULT_RECEIPT_ID = "receiptId";

    /** The payload extras, each sent to the backend under its own name when present. */
    private static final String[] PAYLOAD_EXTRAS = {
            "auto_join_game_payload", "field_booking_payload",
            "academy_registration_payload", "academy_renew_payload"};

    /**
     * Result codes of a completed payment, as the gateway's result-code list groups them
     * (successfully processed transactions).
     */
    private static final Pattern PAID_RESULT_CODE =
            Pattern.compile("^(000\\.000\\.|000\\.100\\.1|000\\.[36])");

    private ActivityHyperPayBinding binding;
    private double totalPrice;
    @Nullable
    private String paymentBrand;
    /**
     * Null until the backend returns a checkout id. While it is null the status button stays
     * disabled and checkPaymentStatus does nothing. It is kept across recreation through
     * onSaveInstanceState.
     */
    @Nullable
    private String checkoutId;
    /**
     * Taken from the checkout response and may be null. finishPaid returns it as "" in that case.
     */
    @Nullable
    private String receiptId;
    /**
     * Set true just before each backend call and false in both callbacks of that call. While it is
     * true, checkPaymentStatus ignores taps, so a second status request is not sent while one is
     * pending.
     */
    private boolean requestInFlight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHyperPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to 0.0 when the extra is absent, so the backend is then asked for an amount of
        // "0.00".
        totalPrice = getIntent().getDoubleExtra(EXTRA_TOTAL_PRICE, 0.0);
        paymentBrand = getIntent().getStringExtra(EXTRA_PAYMENT_BRAND);

        binding.toolbar.setTitle(R.string.proceed_to_payment);
        if (GeneralClass.isLTRMode(this)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> cancelPayment());
        binding.btnCancel.setOnClickListener(v -> cancelPayment());
        binding.btnCheckStatus.setOnClickListener(v -> checkPaymentStatus());
        // The button stays disabled until showCheckout enables it, so no status can be asked for
        // before a checkout id exists.
        binding.btnCheckStatus.setEnabled(false);

        // Locale.ENGLISH keeps the digits and decimal point fixed whatever the app language; for
        // example, 45.5 is shown as "45.50" between the translated labels.
        binding.tvAmount.setText(String.format(Locale.ENGLISH, "%s: %.2f %s",
                getString(R.string.total), totalPrice, getString(R.string.currency)));
        binding.tvPaymentMethod.setText(TextUtils.isEmpty(paymentBrand) ? "-" : paymentBrand);
        binding.tvCheckoutId.setText("-");

        // Restoring the saved ids lets a recreated screen, for example after rotation, show the
        // same checkout instead of asking the backend for a second one.
        if (savedInstanceState != null) {
            checkoutId = savedInstanceState.getString("checkoutId");
            receiptId = savedInstanceState.getString("receiptId");
        }
        if (checkoutId != null) {
            showCheckout();
        } else {
            requestCheckoutId();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("checkoutId", checkoutId);
        outState.putString("receiptId", receiptId);
    }

    /**
     * Back goes through the same path as the cancel buttons, so it also answers RESULT_CANCELED
     * with the slide animation.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        cancelPayment();
    }

    /** Leaves without paying. */
    private void cancelPayment() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    // ---- checkout id ----

    private void requestCheckoutId() {
        // Offline, only the message is shown. No retry is made and the checkout id stays null, so
        // the user can only leave.
        if (!CheckNetworkConnection.isOnline(this)) {
            showStatus(getString(R.string.network_error));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Two decimals in English format; for example, 120.0 is sent as "120.00".
        map.put("amount", String.format(Locale.ENGLISH, "%.2f", totalPrice));
        // putIfPresent drops null and empty values, so the backend receives only the keys the
        // caller actually supplied.
        putIfPresent(map, "paymentBrand", paymentBrand);
        putIfPresent(map, "paymentFor", getIntent().getStringExtra(EXTRA_PAYMENT_FOR));
        putIfPresent(map, "gameId", getIntent().getStringExtra("game_id"));
        putIfPresent(map, "campId", getIntent().getStringExtra("camp_id"));
        putIfPresent(map, "fieldId", getIntent().getStringExtra("field_id"));
        putIfPresent(map, "promoId", getIntent().getStringExtra("promoId"));
        // A double extra has no empty value, so presence is tested with hasExtra. It is sent as
        // String.valueOf without two-decimal formatting; for example, 10.0 becomes "10.0".
        if (getIntent().hasExtra("promoDiscount")) {
            map.put("promoDiscount", String.valueOf(getIntent().getDoubleExtra("promoDiscount", 0.0)));
        }
        putIfPresent(map, "coin", getIntent().getStringExtra("coin"));
        // Each payload that is present goes under its own extra name as the key, so the backend
        // can tell which kind of purchase it is.
        for (String payload : PAYLOAD_EXTRAS) {
            putIfPresent(map, payload, getIntent().getStringExtra(payload));
        }

        requestInFlight = true;
        LoadingBox.showLoadingDialog(this);
        RestClient.getClient().createCheckoutId(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                map).enqueue(new Callback<CheckoutResponseData>() {
            @Override
            public void onResponse(@NonNull Call<CheckoutResponseData> call,
                                   @NonNull Response<CheckoutResponseData> response) {
                requestInFlight = false;
                LoadingBox.dismissLoadingDialog();
                CheckoutResponseData body = response.body();
                // Success needs an HTTP 2xx code, a body and a non-empty id. Otherwise the error
                // text comes from the body's result or falls back to "HTTP <code>", for example
                // "HTTP 500".
                if (response.isSuccessful() && body != null && !TextUtils.isEmpty(body.id)) {
                    onResponseSuccessful(body, body.id);
                } else {
                    onResponseUnSuccessful(describe(body != null ? body.result : null,
                            "HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckoutResponseData> call, @NonNull Throwable t) {
                requestInFlight = false;
                LoadingBox.dismissLoadingDialog();
                // The throwable's message may be null; onResponseUnSuccessful then shows the
                // generic text alone.
                onResponseUnSuccessful(t.getMessage());
            }
        });
    }

    @Override
    public void onResponseSuccessful(CheckoutResponseData checkoutResponseData, String checkoutId) {
        // The callback can arrive after the user has left. Checking isFinishing keeps a closing
        // screen from storing ids or updating its views.
        if (isFinishing()) {
            return;
        }
        this.checkoutId = checkoutId;
        this.receiptId = checkoutResponseData.receiptId;
        showCheckout();
    }

    @Override
    public void onResponseUnSuccessful(String errorMsg) {
        if (isFinishing()) {
            return;
        }
        // The detail is appended after a space only when it is non-empty, for example the generic
        // text followed by " HTTP 500".
        showStatus(getString(R.string.message_payment_unsuccessful)
                + (TextUtils.isEmpty(errorMsg) ? "" : " " + errorMsg));
    }

    /**
     * Used both after a fresh checkout response and after a restored state, so the id, button and
     * pending text look the same in both cases.
     */
    private void showCheckout() {
        binding.tvCheckoutId.setText(checkoutId);
        binding.btnCheckStatus.setEnabled(true);
        showStatus(getString(R.string.payment_pending));
    }

    // ---- payment status ----

    /** The gateway's resource path of a checkout's payment. */
    static String resourcePathOf(String checkoutId) {
        // For example, checkout id "abc" gives "/v1/checkouts/abc/payment".
        return "/v1/checkouts/" + checkoutId + "/payment";
    }

    private void checkPaymentStatus() {
        // A tap without a checkout id, or while a request is pending, is silently ignored; this
        // also absorbs double taps.
        if (checkoutId == null || requestInFlight) {
            return;
        }
        if (!CheckNetworkConnection.isOnline(this)) {
            // Offline here uses a snackbar rather than the status text, so the pending status
            // already shown stays in place.
            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("checkoutId", checkoutId);
        map.put("resourcePath", resourcePathOf(checkoutId));
        putIfPresent(map, "paymentBrand", paymentBrand);

        requestInFlight = true;
        LoadingBox.showLoadingDialog(this);
        RestClient.getClient().checkPaymentStatus(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                map).enqueue(new Callback<PaymentStatusResponseData>() {
            @Override
            public void onResponse(@NonNull Call<PaymentStatusResponseData> call,
                                   @NonNull Response<PaymentStatusResponseData> response) {
                requestInFlight = false;
                LoadingBox.dismissLoadingDialog();
                // The flag and loading dialog are reset before this check, so they are cleared
                // even when the screen is closing.
                if (isFinishing()) {
                    return;
                }
                PaymentStatusResponseData body = response.body();
                // Only a paid result code ends the screen. An HTTP error, an empty body or any
                // other code leaves it open with the pending text and the describe output.
                if (response.isSuccessful() && body != null && isPaid(body)) {
                    finishPaid(body);
                } else {
                    // Not paid (yet): the screen stays, and leaving it cancels.
                    showStatus(getString(R.string.payment_pending) + " "
                            + describe(body != null ? body.result : null, "HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentStatusResponseData> call, @NonNull Throwable t) {
                requestInFlight = false;
                LoadingBox.dismissLoadingDialog();
                // The checkout id is kept after a failure, so the user can tap the button again.
                if (!isFinishing()) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            }
        });
    }

    /**
     * Null result or null code gives false. find() with the ^-anchored pattern is a prefix test:
     * "000.100.110" matches through "000.100.1", while "000.200.000" matches no branch.
     */
    static boolean isPaid(PaymentStatusResponseData status) {
        return status.result != null && status.result.code != null
                && PAID_RESULT_CODE.matcher(status.result.code).find();
    }

    private void finishPaid(PaymentStatusResponseData status) {
        // When the backend leaves paymentMethodUsed empty, it is filled with the brand chosen on
        // entry. This changes the response object itself before it is put into the result Intent.
        if (TextUtils.isEmpty(status.paymentMethodUsed)) {
            status.paymentMethodUsed = paymentBrand;
        }
        Intent result = new Intent();
        result.putExtra(RESULT_PAYMENT_RESPONSE, status);
        // An empty string rather than null, so readers of the result always find a receipt value.
        result.putExtra(RESULT_RECEIPT_ID, receiptId == null ? "" : receiptId);
        setResult(RESULT_OK, result);
        finish();
    }

    // ---- helpers ----

    private void showStatus(String text) {
        binding.tvStatus.setText(text);
        // The status line is hidden until the first message; each later call replaces its text.
        binding.tvStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Builds "code description" when both are non-empty, otherwise whichever one is non-empty,
     * otherwise the fallback. For example, a result with only code "X" gives "X", and a null
     * result gives the fallback such as "HTTP 404".
     */
    private static String describe(@Nullable com.rennotec.pojo.ResultData result, String fallback) {
        if (result == null) {
            return fallback;
        }
        if (!TextUtils.isEmpty(result.code) && !TextUtils.isEmpty(result.description)) {
            return result.code + " " + result.description;
        }
        return !TextUtils.isEmpty(result.code) ? result.code
                : !TextUtils.isEmpty(result.description) ? result.description : fallback;
    }

    /**
     * Null and empty values are treated alike; neither adds a key.
     */
    private static void putIfPresent(HashMap<String, String> map, String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // This runs before onCreate. When a stored user has a languageID, the base context is
        // wrapped with that language so every getString in this screen uses it; otherwise the
        // device locale is used.
        UserData prefsData = Prefs.with(context).getObject("userData", UserData.class);
        if (prefsData != null && prefsData.languageID != null) {
            super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(context, prefsData.languageID));
        } else {
            super.attachBaseContext(context);
        }
    }
}
