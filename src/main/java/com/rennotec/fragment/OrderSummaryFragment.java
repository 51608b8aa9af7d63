/*
 * Runs the checkout screen for booking a field. It loads a priced order summary from the server
 * and lets the user choose how much to pay now (full, down payment or nothing) and how to pay
 * (cash or one of four online methods). It applies promo codes and then books the slot. The
 * fragment arguments supply the field JSON, the date list, the time, the booking type and the
 * recurrence settings. The server summary in orderSummaryData, plus an optional promo result in
 * promocodeData, is the shared state that every price label and request reads. Cash and zero
 * payment call apiFinalStep directly; online methods go through a card dialog or straight to
 * HyperPayActivity, and onPaymentSuccessful then records the transaction id and calls
 * apiFinalStep.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.CreditCardAdapter;
import com.rennotec.adapter.DateAdapter;
import com.rennotec.adapter.MadaCardAdapter;
import com.rennotec.databinding.FragmentOrderSummaryBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CardData;
import com.rennotec.pojo.CardModel;
import com.rennotec.pojo.FieldBookingCheckoutData;
import com.rennotec.pojo.FieldDetailData;
import com.rennotec.pojo.MakingBookingPojo;
import com.rennotec.pojo.OrderSummaryData;
import com.rennotec.pojo.OrderSummaryPojo;
import com.rennotec.pojo.PaymentHistoryModel;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stcpay.HyperPayActivity;
import com.rennotec.ui.payment.PaymentContract;
import com.rennotec.ui.payment.PaymentPresenter;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSummaryFragment extends BaseHyperPayPaymentFragment implements RadioGroup.OnCheckedChangeListener, PaymentContract.View
        , View.OnClickListener, MadaCardAdapter.OnclickMadaCard, CreditCardAdapter.OnclickCreditCard {
    /**
     * Inflated in onCreateView. Every other method reaches views through it, so none of them may
     * run before onCreateView.
     */
    private FragmentOrderSummaryBinding binding;
    /**
     * Field details parsed from the "data" argument in getData. Its _id is sent as groundId or
     * fieldId in every request and as field_id to HyperPayActivity.
     */
    private FieldDetailData data;
    /**
     * Booking dates as strings of epoch milliseconds. getData fills this from the "date" argument;
     * setApiData then points it at the server's date list, which the promo, payload and final
     * requests send as JSON.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Server summary holding prices, VAT parts, fees, the guard number and the allowed payment
     * options. It is set by the apiGetOrderSummary response, and the price labels, the payload and
     * the final request all read it.
     */
    private OrderSummaryData orderSummaryData;
    /**
     * Start of the first booked slot, parsed in the summary response. onClick treats null as a
     * slot far in the future.
     */
    private Date date;
    /**
     * Set to true when the slot starts less than 24 hours ahead. onCheckedChanged then keeps the
     * cash statement visible for the down and full payment types.
     */
    private boolean flag;
    /**
     * Promo result from apiApplyPromocode. When it is non-null and the method is not cash, its
     * price, downpayment, VAT and promoId replace the summary values in requests. setPaymentAmount
     * sets it back to null on every payment-type change, so a code must be applied again after
     * switching type.
     */
    private OrderSummaryData promocodeData;
    /**
     * Payment id from onPaymentSuccessful. apiFinalStep sends it as transactionId only when it is
     * non-empty, so cash and zero-payment bookings are sent without one.
     */
    private String pt_transaction_id = "";

    public OrderSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Loads and deletes saved cards. It is attached in init, detached in onDestroy, and reports
     * back through the PaymentContract.View callbacks further down.
     */
    private PaymentPresenter payHistoryPresenter;
    private CreditCardAdapter creditCardAdapter;
    /**
     * Saved card lists, filled by onCardListSuccess and trimmed by onRemoveCardSuccess. The card
     * adapters are built on these lists, and the pay flow opens the dialog with the first entry
     * when one exists.
     */
    private ArrayList<CardData> creditCardList = new ArrayList<>();
    private ArrayList<CardData> madaCardList = new ArrayList<>();
    private MadaCardAdapter madaCardAdapter;
    /**
     * Card details entered in the card dialog, passed as extras to HyperPayActivity by
     * openPayTabs. A new card fills the holder name, the number, a two-digit month and a
     * four-digit year; a saved card sets only cvvH, cardToken and cardBrand.
     */
    private String cardHolderNameH = "";
    private String cardNumberH = "";
    private String expYearH = "";
    private String expMonthH = "";
    private String cvvH = "";
    /**
     * Token and brand of the saved card chosen in the dialog. Both are reset to empty when a new
     * card is entered.
     */
    private String cardToken = "";
    private String cardBrand = "";

    /**
     * Mirrors the dialog's save-card checkbox and is sent as is_save_card.
     */
    private Boolean isSaveCard = false;
    /**
     * Card picked for deletion by an adapter callback. removeCard and onRemoveCardSuccess read its
     * brand and token to choose the request key and the list.
     */
    private CardData deletedCard = new CardData();
    /**
     * Steers the expiry TextWatcher in openCardDialog: true while characters are being added,
     * false while they are being deleted.
     */
    Boolean isEditing = false;
    /**
     * Guard contact number from the summary, inserted into the cash payment statement.
     */
    private String gaurdNumber = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the data-binding layout. The binding is kept so later methods can reach views
        // by id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false);
        return binding.getRoot();
    }

    /**
     * The order of the calls below matters. The presenter is attached before getCards, and
     * arguments are parsed before apiGetOrderSummary reads data._id. The radio group listener is
     * registered before the asynchronous summary response checks buttons. The summary is requested
     * only when online; offline, the screen stays unpriced.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        getData();
        setToolbar();
        clikEvents();

        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetOrderSummary();
        }
        GeneralClass.isDarkMode(getActivity());
        // The lists and adapters must exist before getCards, because its result appends to these
        // lists in onCardListSuccess.
        initCreditAndMadaCardAdapter();
        getCards();


    }

    /**
     * Creates the presenter and registers this fragment as its view, so card results come back
     * through the callbacks below.
     */
    private void init() {
        payHistoryPresenter = new PaymentPresenter();
        payHistoryPresenter.attachView(this);
    }

    /**
     * Replaces both card lists with fresh empty lists and hands them to new adapters. Both
     * RecyclerViews stack their rows vertically.
     */
    private void initCreditAndMadaCardAdapter() {
        creditCardList = new ArrayList<>();
        madaCardList = new ArrayList<>();

        binding.rvCreditSavedCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        creditCardAdapter = new CreditCardAdapter(getActivity(), creditCardList, this);
        binding.rvCreditSavedCard.setAdapter(creditCardAdapter);

        binding.rvMadaSavedCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        madaCardAdapter = new MadaCardAdapter(getActivity(), madaCardList, this);
        binding.rvMadaSavedCard.setAdapter(madaCardAdapter);
    }

    /**
     * Requests the saved cards with the stored access token and app-check token. Offline, it only
     * shows a network error snackbar and the card lists stay empty.
     */
    private void getCards() {
        if (CheckNetworkConnection.isOnline(getActivity())) {
            payHistoryPresenter.getCards(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken",""));
        } else {
            GeneralClass.showSnack(binding.rvCreditSavedCard, R.string.network_error);
        }

    }

    /**
     * Needs non-null arguments: "data" must hold the field JSON and "date" a JSON array of
     * strings.
     */
    private void getData() {
        data = new Gson().fromJson(getArguments().getString("data", ""), FieldDetailData.class);

        strings.clear();
        strings = new Gson().fromJson(getArguments().getString("date", ""), new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Asks the server to price the chosen slot. The form sends groundId, the raw "date" JSON
     * argument, the timezone offset, bookingType and time. Frequency and an upper-cased period are
     * added only for bookings whose type is not "ONE" in any letter case. The loading dialog is
     * shown first and dismissed on every outcome.
     */
    private void apiGetOrderSummary() {
        HashMap<String, String> hashMap = new HashMap<>();
        LoadingBox.showLoadingDialog(getActivity());
        hashMap.put("groundId", data._id);
        hashMap.put("date", getArguments().getString("date", ""));
        hashMap.put("offset", GeneralClass.getCurrentTimezoneOffset());
        hashMap.put("bookingType", getArguments().getString("bookingType", ""));
        if (!getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
            hashMap.put("frequency", getArguments().getString("frequency", ""));
            hashMap.put("period", getArguments().getString("period", "").toUpperCase());
        }
        hashMap.put("time", getArguments().getString("time", ""));
        RestClient.getClient().apiGetOrderSummary(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken",""), hashMap).enqueue(new Callback<OrderSummaryPojo>() {
            @Override
            public void onResponse(Call<OrderSummaryPojo> call, Response<OrderSummaryPojo> response) {
                // UI work is skipped when the fragment no longer has an activity, because the
                // binding and resources need one; the loader is still dismissed below.
                if (response.isSuccessful()) {
                    if (getActivity() != null) {
                        orderSummaryData = response.body().data;
                        gaurdNumber = orderSummaryData.guardContactNo;
                        // Builds one timestamp from the first booked date (epoch milliseconds as a
                        // string) and the slot time. The formatted day is joined to the time with
                        // no separator, so the pattern has none either: "dd MMMM yyyy" then "h:mm
                        // a", where h is the 1-12 hour. The time string must follow that shape
                        // (for example "7:30 PM") for the parse to succeed.
                        date = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(orderSummaryData.date.get(0))), "dd MMMM yyyy", getContext()) + orderSummaryData.time, "dd MMMM yyyyh:mm a");
                        // toHours truncates toward zero. A slot 23 h 59 min away gives 23 and one
                        // 24 h 30 min away gives 24, so only the first counts as under 24. A slot
                        // already in the past gives a negative value, which is also under 24.
                        long diff = TimeUnit.MILLISECONDS.toHours(date.getTime() - System.currentTimeMillis());
                        // Within 24 hours, cash is hidden and the cash statement is shown.
                        // setApiData can show cash again when online payment is off.
                        if (diff < 24) {
                            flag = true;
                            binding.rbCash.setVisibility(View.GONE);
                            binding.layoutCash.setVisibility(View.GONE);
                            binding.tvCashStm.setVisibility(View.VISIBLE);
                        }

                        // Passes the same diff on, so setApiData applies the 24-hour rules without
                        // reading the clock again.
                        setApiData(response.body().data, diff);
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<OrderSummaryPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }
    /**
     * Applies the summary's allowed options to the views in a fixed order, where later blocks
     * override earlier ones, and then fills the labels. For example, with online payment allowed,
     * noPayment false and the slot two days away, the onlinePayment && !noPayment block hides cash
     * and checks credit. Then the first visible type (full, if allowed) is checked and priced.
     */
    private void setApiData(OrderSummaryData data, long diff) {

        // Cash starts checked; the blocks below uncheck it when cash is not offered.
        binding.rbCash.setChecked(true);
        // The VAT percentage in this title comes from DiscoverSingleton, not from this response.
        binding.vatTitle.setText(getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %");
        if (!data.fullPayment) {
            binding.rbFullAmt.setVisibility(View.GONE);
        }
        if (!data.downPayment) {
            binding.rbDownAmt.setVisibility(View.GONE);
        }
        if (!data.noPayment) {
            binding.rbNoPay.setVisibility(View.GONE);
        }
        // Without online payment, every online method, the online fee row, the VAT rows and the
        // down-payment statement are hidden, which leaves cash.
        if (!data.onlinePayment) {
            binding.rbCredit.setVisibility(View.GONE);
            binding.rbMada.setVisibility(View.GONE);
            binding.rbStcPay.setVisibility(View.GONE);
            binding.rbGPay.setVisibility(View.GONE);
            binding.layoutMainCredit.setVisibility(View.GONE);
            binding.layoutMainMada.setVisibility(View.GONE);
            binding.layoutStc.setVisibility(View.GONE);
            binding.lytOnlineHandling.setVisibility(View.GONE);
            binding.lytVat.setVisibility(View.GONE);
            binding.vatLayout.setVisibility(View.GONE);
            binding.tvDwnPmtStmt.setVisibility(View.GONE);
        }
        // Slot less than 24 hours away with no online payment: only zero payment remains, and cash
        // is shown again, which reverses the hide done in onResponse.
        if (diff < 24 && !orderSummaryData.onlinePayment) {
            binding.rbFullAmt.setVisibility(View.GONE);
            binding.rbDownAmt.setVisibility(View.GONE);
            binding.rbNoPay.setChecked(true);
            binding.rbCash.setVisibility(View.VISIBLE);
            binding.layoutCash.setVisibility(View.VISIBLE);
            binding.rbCash.setChecked(true);

        }
        // If zero payment is not allowed either, nothing can be paid. A no-booking message
        // replaces the statement and the Pay button is removed. onClick shows the same message on
        // the tab headers for this case.
        if (diff < 24 && !orderSummaryData.onlinePayment && !orderSummaryData.noPayment) {
            binding.tvDwnPmtStmt.setText(R.string.msg_no_booking);
            binding.btnPay.setVisibility(View.GONE);
        }
        // Slot less than 24 hours away with online payment: credit is preselected and zero payment
        // is hidden, so the user must pay online now.
        if (diff < 24 && orderSummaryData.onlinePayment) {
            binding.rbCredit.setChecked(true);
            binding.tvCashStm.setVisibility(View.GONE);
            binding.rbNoPay.setVisibility(View.GONE);
            binding.rbFullAmt.setChecked(true);
        }
        // When zero payment is the only type offered, it is checked.
        if (!orderSummaryData.fullPayment && !orderSummaryData.downPayment && orderSummaryData.noPayment) {
            binding.rbNoPay.setChecked(true);
        }
        // Shows the gLive option and marks it selected. The toggle in clikEvents decides from the
        // selected state, not the checked state.
        if (data.gLiveExists) {
            binding.rbEnableGlive.setVisibility(View.VISIBLE);
            binding.lytEnableGlive.setVisibility(View.VISIBLE);
            binding.tvEnableGlive.setVisibility(View.VISIBLE);
            binding.rbEnableGlive.setSelected(true);
        }

        // Online payment allowed but zero payment not: cash is hidden and credit becomes the
        // default method.
        if (data.onlinePayment && !data.noPayment) {
            binding.rbCash.setVisibility(View.GONE);
            binding.layoutCash.setVisibility(View.GONE);
            binding.rbCash.setChecked(false);
            binding.rbCredit.setChecked(true);
        }

        // Final type choice: the first visible option among full, down and none is checked,
        // overriding earlier checks. Checking a button in rgTypeAmt can fire onCheckedChanged,
        // since clikEvents registered it before this response arrived.
        if (binding.rbFullAmt.getVisibility() == View.VISIBLE) {
            binding.rbFullAmt.setChecked(true);
        } else if (binding.rbDownAmt.getVisibility() == View.VISIBLE) {
            binding.rbDownAmt.setChecked(true);
        } else if (binding.rbNoPay.getVisibility() == View.VISIBLE) {
            binding.rbNoPay.setChecked(true);
        }
        binding.tvstadiumName.setText(data.name);
        binding.tvDurationValue.setText(data.slotDuration + " " + getString(R.string.hr_sets));

        // Prices the labels for whichever type ended up checked. This also sets promocodeData back
        // to null.
        if (binding.rbNoPay.isChecked()) {
            setPaymentAmount(R.id.rbNoPay);
        } else if (binding.rbFullAmt.isChecked()) {
            setPaymentAmount(R.id.rbFullAmt);
        } else if (binding.rbDownAmt.isChecked()) {
            setPaymentAmount(R.id.rbDownAmt);
        }
        binding.lytDiscount.setVisibility(View.GONE);
        binding.tvTimeValue.setText(data.time);
        // From here on, strings is the server's date list, and later requests send that list.
        strings.clear();
        strings = data.date;
        // A single booking shows its first date with the weekday. A recurring booking shows a
        // count instead: four dates give the recurrent text followed by (4), in red and tappable
        // to open the full list.
        if (getArguments().getString("bookingType", "").equals("ONE")) {
            binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(strings.get(0))), "dd MMMM yyyy,EEEE", getContext()));
        } else {
            binding.tvDateValue.setText(getString(R.string.recurrent_text) + "(" + strings.size() + ")");

            binding.tvDateValue.setTextColor(ContextCompat.getColor(getContext(), R.color.team_red));
            binding.tvDateValue.setOnClickListener(v -> {
                showDialog(strings);
            });
        }
    }

    /**
     * Checks a promo code against the current slot. It sends the recurrence fields for bookings
     * that are not "ONE", the time, the date list as JSON, the trimmed code and the field id. The
     * keyboard is hidden and the loader shown before the call.
     */
    private void apiApplyPromocode() {
        GeneralClass.hideKeyboard(getActivity());
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        if (!getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
            hashMap.put("frequency", getArguments().getString("frequency", ""));
            hashMap.put("period", getArguments().getString("period", "").toUpperCase());
        }
        hashMap.put("time", getArguments().getString("time", ""));
        hashMap.put("date", new Gson().toJson(strings));
        hashMap.put("promoCode", binding.etPromoCode.getText().toString().trim());
        hashMap.put("fieldId", data._id);
        RestClient.getClient().apiApplyPromocode(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""), hashMap).enqueue(new Callback<OrderSummaryPojo>() {
            @Override
            public void onResponse(Call<OrderSummaryPojo> call, Response<OrderSummaryPojo> response) {
                if (response.isSuccessful()) {
                    if (getActivity() != null) {
                        // The result is stored before it is displayed, so later requests and
                        // method listeners pick up the promo values.
                        promocodeData = response.body().data;
                        setPromocodeData(response.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<OrderSummaryPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Shows the discount as the summary price minus the promo price. For example, 200.00 and
     * 170.00 give 30.00 in the promo label and in the discount row, which has a leading minus.
     * Totals and VAT are recomputed only when full amount is checked, because only that type shows
     * the promo field.
     */
    private void setPromocodeData(OrderSummaryData data) {
        binding.tvPromoApplied.setVisibility(View.VISIBLE);
        if (binding.rbFullAmt.isChecked()) {
            binding.tvTotalAmtValue.setText(getFormattedAmountWithCurrency(data.getFullPriceWithoutVat()));
            binding.tvVat.setText(getFormattedAmountWithCurrency(data.getTotalVatOnFullPrice()));
            binding.tvTotalPayableValue.setText(getFormattedAmountWithCurrency(data.price + data.onlineFee));

        }
        binding.tvPromoApplied.setText(getString(R.string.promocode_discount) + " " + getFormattedAmountWithCurrency(orderSummaryData.price - data.price));
        binding.tvTotalDiscountValue.setText("- " + getFormattedAmountWithCurrency(orderSummaryData.price - data.price));
        binding.lytDiscount.setVisibility(View.VISIBLE);
    }
    /**
     * Builds the booking JSON handed to HyperPayActivity as field_booking_payload. It carries the
     * same keys as apiFinalStep's form except transactionId. Amounts use two decimals, except
     * originalAmount without a promo, which comes from String.valueOf.
     */
    public String getBookingCheckoutPayload(){
        FieldBookingCheckoutData model = new FieldBookingCheckoutData();
        model.fieldId = data._id;
        model.time = getArguments().getString("time", "");
        model.date = new Gson().toJson(strings);
        model.bookingType = getArguments().getString("bookingType");
        model.duration = orderSummaryData.slotDuration;
        model.bookingId = orderSummaryData.bookingId;
        model.offset = GeneralClass.getCurrentTimezoneOffset();

        if (!getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
            model.frequency = getArguments().getString("frequency", "");
            model.period = getArguments().getString("period", "").toUpperCase();
        }
        String paymentType = "";
        // getCheckedRadioButtonId returns -1 when nothing is checked, which leaves paymentType
        // empty.
        int checkedId = binding.rgTypeAmt.getCheckedRadioButtonId();
        if(checkedId == R.id.rbFullAmt){
            paymentType = "FULL";
        }else if(checkedId == R.id.rbDownAmt){
            paymentType = "DOWNPAYMENT";
        }else if(checkedId == R.id.rbNoPay){
            paymentType = "ZERO_PAYMENT";
        }
        model.paymentType = paymentType;
        // Any checked online method gives ONLINE; otherwise the mode is CASH.
        String paymentMode = "CASH";
        if (binding.rbCredit.isChecked() || binding.rbMada.isChecked() || binding.rbStcPay.isChecked() || binding.rbGPay.isChecked()) {
            paymentMode = "ONLINE";
        } else if (binding.rbCredit.isChecked()) {
            paymentMode = "CASH";
        }
        // Full amount fills amountPaid. Any other type, zero payment included, fills
        // downpaymentAmount. Promo figures are used only for non-cash payments.
        if (binding.rbFullAmt.isChecked()) {
            if (!binding.rbCash.isChecked()) {
                if (promocodeData != null) {
                    model.amountPaid = getFormattedAmount(promocodeData.price);
                } else {
                    model.amountPaid = getFormattedAmount(orderSummaryData.price);
                }
            } else {
                model.amountPaid = getFormattedAmount(orderSummaryData.price);
            }
        } else {
            if (!binding.rbCash.isChecked()) {
                if (promocodeData != null) {
                    model.downpaymentAmount = getFormattedAmount(promocodeData.downpayment);
                } else {
                    model.downpaymentAmount = getFormattedAmount(orderSummaryData.downpayment);
                }
            } else {
                model.downpaymentAmount = getFormattedAmount(orderSummaryData.downpayment);
            }
        }
        model.paymentMode = paymentMode;
        // The promo id and the discounted original amount are sent only for non-cash payments with
        // a promo applied. Otherwise originalAmount is the summary price.
        if (!binding.rbCash.isChecked() && promocodeData != null) {
            model.promoCode = promocodeData.promoId;
            model.originalAmount = getFormattedAmount(promocodeData.price);

        } else {
            model.originalAmount = String.valueOf(orderSummaryData.price);
        }
        if (GeneralClass.isValidString(String.valueOf(orderSummaryData.onlineFee))) {
            model.onlineFee = String.valueOf(orderSummaryData.onlineFee);
        }

        // enableGLive is included only when the field offers gLive.
        if (orderSummaryData.gLiveExists) {
            model.enableGLive = String.valueOf(binding.rbEnableGlive.isChecked());
        }
        // Brand key for the checked online method. It stays null when no online method is checked.
        String paymentBrand = null;
        if (binding.rbCredit.isChecked()) {
            paymentBrand = "visa_master";
        } else if (binding.rbMada.isChecked()) {
            paymentBrand = "mada";
        } else if (binding.rbStcPay.isChecked()) {
            paymentBrand = "stc_pay";
        } else if (binding.rbGPay.isChecked()) {
            paymentBrand = "google_pay";
        }

        if (GeneralClass.isValidString(paymentBrand)) {
            model.paymentMethod = paymentBrand;
        }

        // VAT parts are sent only for online payments of a paying type: priceVat for full and
        // downpaymentVat for down, with promo values preferred. onlineFeeVat always comes from the
        // summary.
        if (!binding.rbNoPay.isChecked() && !binding.rbCash.isChecked()) {
            String priceVat = String.valueOf(orderSummaryData.priceVat);
            String downpaymentVat = String.valueOf(orderSummaryData.downpaymentVat);
            if (promocodeData != null) {
                priceVat = String.valueOf(promocodeData.priceVat);
                downpaymentVat = String.valueOf(promocodeData.downpaymentVat);
            }
            model.onlineFeeVat = String.valueOf(orderSummaryData.onlineFeeVat);

            if (binding.rbFullAmt.isChecked()) {
                model.priceVat = priceVat;
            }
            if (binding.rbDownAmt.isChecked()) {
                model.downpaymentVat = downpaymentVat;
            }
        }
        return new Gson().toJson(model);
    }

    /**
     * Books the slot. It is called directly for cash or zero payment, and from onPaymentSuccessful
     * after an online payment; in that case pt_transaction_id is set and sent as transactionId.
     */
    private void apiFinalStep() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fieldId", data._id);
        hashMap.put("time", getArguments().getString("time", ""));
        hashMap.put("date", new Gson().toJson(strings));
        hashMap.put("bookingType", getArguments().getString("bookingType"));
        hashMap.put("duration", orderSummaryData.slotDuration);
        hashMap.put("bookingId", orderSummaryData.bookingId);
        hashMap.put("offset", GeneralClass.getCurrentTimezoneOffset());
        if (!pt_transaction_id.isEmpty()) {
            hashMap.put("transactionId", pt_transaction_id);
        }
        hashMap.put("bookingId", orderSummaryData.bookingId);
        if (!getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
            hashMap.put("frequency", getArguments().getString("frequency", ""));
            hashMap.put("period", getArguments().getString("period", "").toUpperCase());
        }
        int checkedId = binding.rgTypeAmt.getCheckedRadioButtonId();
        String paymentType = "";
        if(checkedId == R.id.rbFullAmt){
            paymentType = "FULL";
        }else if(checkedId == R.id.rbDownAmt){
            paymentType = "DOWNPAYMENT";
        }else if(checkedId == R.id.rbNoPay){
            paymentType = "ZERO_PAYMENT";
        }
        hashMap.put("paymentType", paymentType);

        String paymentMode = "CASH";
        if (binding.rbCredit.isChecked() || binding.rbMada.isChecked() || binding.rbStcPay.isChecked() || binding.rbGPay.isChecked()) {
            paymentMode = "ONLINE";
        } else if (binding.rbCredit.isChecked()) {
            paymentMode = "CASH";
        }

        // Unlike the payload, zero payment sends neither amountPaid nor downpaymentAmount here.
        // For cash, or without a promo, downpaymentAmount comes from String.valueOf (for example
        // 50.0) rather than two decimals.
        if (binding.rbFullAmt.isChecked()) {
            if (!binding.rbCash.isChecked()) {
                if (promocodeData != null) {
                    hashMap.put("amountPaid", getFormattedAmount(promocodeData.price));
                } else {
                    hashMap.put("amountPaid", getFormattedAmount(orderSummaryData.price));
                }
            } else {
                hashMap.put("amountPaid", getFormattedAmount(orderSummaryData.price));
            }
        } else if (binding.rbDownAmt.isChecked()) {
            if (!binding.rbCash.isChecked()) {
                if (promocodeData != null) {
                    hashMap.put("downpaymentAmount", getFormattedAmount(promocodeData.downpayment));
                } else {
                    hashMap.put("downpaymentAmount", String.valueOf(orderSummaryData.downpayment));
                }
            } else {
                hashMap.put("downpaymentAmount", String.valueOf(orderSummaryData.downpayment));
            }
        }
        hashMap.put("paymentMode", paymentMode);
        if (!binding.rbCash.isChecked() && promocodeData != null) {
            hashMap.put("promoCode", promocodeData.promoId);
            hashMap.put("originalAmount", getFormattedAmount(promocodeData.price));
        } else {
            hashMap.put("originalAmount", getFormattedAmount(orderSummaryData.price));
        }
        if (GeneralClass.isValidString(String.valueOf(orderSummaryData.onlineFee))) {
            hashMap.put("onlineFee", String.valueOf(orderSummaryData.onlineFee));
        }
        // Chooses the confirmation text for the result broadcast. Cash with full or down payment
        // asks the user to pay before a deadline 24 hours from now: the formatted date and
        // weekday, then att, then the lower-cased h:mm time. Any online method gets the success
        // message; everything else keeps the pending message.
        String msg = getString(R.string.booking_msg_pending);
        if (!binding.rbNoPay.isChecked() && binding.rbCash.isChecked()) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.HOUR_OF_DAY, 24);
            msg = getString(R.string.pay_booking) + " " + GeneralClass.getFormatedLocaleDate(c.getTime(), "dd MMM yyyy,EEEE,", getContext()) + " " + getString(R.string.att) + " " + GeneralClass.getFormatedLocaleDate(c.getTime(), "h:mm a", getContext()).toLowerCase();
        } else if (isOnlinePaymentSelected()) {
            msg = getString(R.string.payment_successful_field_message);
        }
        if (orderSummaryData.gLiveExists) {
            hashMap.put("enableGLive", String.valueOf(binding.rbEnableGlive.isChecked()));
        }

        String paymentBrand = null;
        if (binding.rbCredit.isChecked()) {
            paymentBrand = "visa_master";
        } else if (binding.rbMada.isChecked()) {
            paymentBrand = "mada";
        } else if (binding.rbStcPay.isChecked()) {
            paymentBrand = "stc_pay";
        } else if (binding.rbGPay.isChecked()) {
            paymentBrand = "google_pay";
        }

        if (GeneralClass.isValidString(paymentBrand)) {
            hashMap.put("paymentMethod", paymentBrand);
        }

        if (!binding.rbNoPay.isChecked() && !binding.rbCash.isChecked()) {
            String priceVat = String.valueOf(orderSummaryData.priceVat);
            String downpaymentVat = String.valueOf(orderSummaryData.downpaymentVat);
            if (promocodeData != null) {
                priceVat = String.valueOf(promocodeData.priceVat);
                downpaymentVat = String.valueOf(promocodeData.downpaymentVat);
            }
            hashMap.put("onlineFeeVat", String.valueOf(orderSummaryData.onlineFeeVat));

            if (binding.rbFullAmt.isChecked()) {
                hashMap.put("priceVat", priceVat);
            }
            if (binding.rbDownAmt.isChecked()) {
                hashMap.put("downpaymentVat", downpaymentVat);
            }
        }


        // Copied into a variable that is never reassigned, because the anonymous Callback may only
        // capture effectively final locals.
        String finalMsg = msg;
        RestClient.getClient().apiFinalBookingStep(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""), hashMap).enqueue(new Callback<MakingBookingPojo>() {
            @Override
            public void onResponse(Call<MakingBookingPojo> call, Response<MakingBookingPojo> response) {
                if (response.isSuccessful()) {
                    if (getActivity() != null) {
                        // If the launching intent's pickup extra is not 45, a showDialog broadcast
                        // carries the message. If it is 45, a myBooked broadcast carries the
                        // field, first date, time, coordinates (location index 0 as lng, index 1
                        // as lat), address, ground type, duration and gLive state. Either way, the
                        // activity then finishes with a slide animation.
                        if (getActivity().getIntent().getIntExtra("pickup", 0) != 45) {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("showDialog").putExtra("msg", finalMsg));
                        } else {
                            Intent broadcast = new Intent("myBooked");
                            broadcast.putExtra("pickup", 45);
                            broadcast.putExtra("fieldId", data._id);
                            broadcast.putExtra("fieldName", data.name);
                            broadcast.putExtra("fieldImage", data.mainImage.original);
                            broadcast.putExtra("date", strings.get(0));
                            broadcast.putExtra("time", getArguments().getString("time", ""));
                            broadcast.putExtra("lng", data.location.get(0).toString());
                            broadcast.putExtra("lat", data.location.get(1).toString());
                            broadcast.putExtra("address", data.address);
                            broadcast.putExtra("groundType", data.groundType);
                            broadcast.putExtra("duration", orderSummaryData.slotDuration);
                            broadcast.putExtra("gliveExists", data.gLiveExists);
                            broadcast.putExtra("isGliveEnabledForField", orderSummaryData.gLiveExists && binding.rbEnableGlive.isChecked());
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcast);
                        }
                        getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
                        getActivity().finish();
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MakingBookingPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Lists every booked date in a dialog through DateAdapter. It is opened from the
     * recurring-booking date label.
     */
    private void showDialog(List<String> data) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_dates);
        TextView textCount = dialog.findViewById(R.id.tvReviewCount);
        RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReview.setAdapter(new DateAdapter(getActivity(), data, "1"));
        textCount.setText(R.string.dates_string);
        dialog.show();
    }

    /**
     * Picks the back icon and the rbStcPay text gravity by layout direction. Back hides the
     * keyboard and pops the activity's fragment back stack.
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarOrder.setNavigationIcon(R.drawable.ic_back);
            binding.rbStcPay.setGravity(Gravity.START);
        } else {
            binding.toolbarOrder.setNavigationIcon(R.drawable.ic_back_a);
            binding.rbStcPay.setGravity(Gravity.END);
        }
        binding.toolbarOrder.setNavigationOnClickListener(v -> {
            GeneralClass.hideKeyboard(getActivity(), getView());
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * Registers all listeners. It runs before the summary response, so rgTypeAmt's listener is
     * already active when setApiData checks buttons.
     */
    private void clikEvents() {
        binding.rgTypeAmt.setOnCheckedChangeListener(this);
        binding.btnApplyPromo.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.lytPaymentMethods.setOnClickListener(this);
        binding.lytPaymentSummary.setOnClickListener(this);
        binding.tvAddCreditCard.setOnClickListener(this);
        binding.tvAddMadaCard.setOnClickListener(this);
        // Toggles on the selected flag instead of isChecked and sets both to the new value.
        // setApiData marks the button selected, so the first tap after loading turns both off.
        binding.rbEnableGlive.setOnClickListener(v -> {
            if (binding.rbEnableGlive.isSelected()) {
                binding.rbEnableGlive.setChecked(false);
                binding.rbEnableGlive.setSelected(false);
            } else {
                binding.rbEnableGlive.setChecked(true);
                binding.rbEnableGlive.setSelected(true);
            }
        });
        // Shows the cash statement with the guard number and prices without the online fee; zero
        // payment shows the full price.
        binding.rbCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCashStm.setText(getString(R.string.text_cash_payment_new) + " " + gaurdNumber + ". " + getString(R.string.text_cash_payment_new_end));
                binding.tvCashStm.setVisibility(View.VISIBLE);
                binding.tvDwnPmtStmt.setVisibility(View.GONE);
                if (binding.rbFullAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                } else if (binding.rbDownAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment));
                } else if (binding.rbNoPay.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                }
                setVisibilty();
            }
        });
        // The online method listeners share one pattern. The payable amount is the type's amount
        // plus the online fee, with promo values replacing summary values when a promo is applied;
        // zero payment shows the price alone. The other method buttons are unchecked by hand, and
        // then this brand's saved-card area is shown.
        binding.rbCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCashStm.setVisibility(View.GONE);
                binding.tvDwnPmtStmt.setVisibility(View.VISIBLE);
                if (binding.rbFullAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price + orderSummaryData.onlineFee));
                    if (promocodeData != null) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(promocodeData.price + promocodeData.onlineFee));
                    }
                } else if (binding.rbDownAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment + orderSummaryData.onlineFee));
                    if (promocodeData != null) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(promocodeData.downpayment + promocodeData.onlineFee));
                    }
                } else if (binding.rbNoPay.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));

                }

                // The zero-payment branch leaves the statement text as it is.
                if (binding.rgTypeAmt.getCheckedRadioButtonId() == R.id.rbDownAmt) {
                    binding.tvDwnPmtStmt.setText(R.string.text_downpayment);
                } else if (binding.rgTypeAmt.getCheckedRadioButtonId() == R.id.rbNoPay) {
                } else {
                    binding.tvDwnPmtStmt.setText(R.string.text_pay_full_amount);
                }

                binding.rbMada.setChecked(false);
                binding.rbStcPay.setChecked(false);
                binding.rbCash.setChecked(false);
                binding.rbCredit.setChecked(true);
                binding.rvMadaSavedCard.setVisibility(View.GONE);
                binding.tvAddMadaCard.setVisibility(View.GONE);

                // Two or more saved cards show the list, the add link and a count such as 3
                // followed by the saved_cards text. One card shows the list and a masked number:
                // twelve x characters and its last four digits. With no cards, only the add link
                // is shown.
                if (creditCardList.size() >= 2) {
                    binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                    binding.tvAddCreditCard.setVisibility(View.VISIBLE);
                    binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                    String cardCount = creditCardList.size() + " " + getString(R.string.saved_cards);
                    binding.tvCreditSavedCard.setText(cardCount);
                } else {
                    binding.rvCreditSavedCard.setVisibility(View.GONE);
                    if (creditCardList.size() >= 1) {
                        binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                        binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                        String cardCount = "xxxxxxxxxxxx" + creditCardList.get(0).getLast4Digits();
                        binding.tvCreditSavedCard.setText(cardCount);
                    }
                    binding.tvAddCreditCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same steps as the rbCredit listener, but for mada cards, and the credit card area is
        // hidden.
        binding.rbMada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCashStm.setVisibility(View.GONE);
                binding.tvDwnPmtStmt.setVisibility(View.VISIBLE);
                if (binding.rbFullAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price + orderSummaryData.onlineFee));
                    if (promocodeData != null) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(promocodeData.price + promocodeData.onlineFee));
                    }
                } else if (binding.rbDownAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment + orderSummaryData.onlineFee));
                    if (promocodeData != null) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(promocodeData.downpayment + promocodeData.onlineFee));
                    }
                } else if (binding.rbNoPay.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                }
                if (binding.rgTypeAmt.getCheckedRadioButtonId() == R.id.rbDownAmt) {
                    binding.tvDwnPmtStmt.setText(R.string.text_downpayment);
                } else if (binding.rgTypeAmt.getCheckedRadioButtonId() == R.id.rbNoPay) {
                } else {
                    binding.tvDwnPmtStmt.setText(R.string.text_pay_full_amount);
                }
                binding.rbMada.setChecked(true);
                binding.rbStcPay.setChecked(false);
                binding.rbCash.setChecked(false);
                binding.rbCredit.setChecked(false);
                binding.rvCreditSavedCard.setVisibility(View.GONE);
                binding.tvAddCreditCard.setVisibility(View.GONE);

                if (madaCardList.size() >= 2) {
                    binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                    binding.tvAddMadaCard.setVisibility(View.VISIBLE);
                    binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                    String cardCount = madaCardList.size() + " " + getString(R.string.saved_cards);
                    binding.tvMadaSavedCard.setText(cardCount);
                } else {
                    binding.rvMadaSavedCard.setVisibility(View.GONE);
                    if (madaCardList.size() >= 1) {
                        binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                        String cardCount = "xxxxxxxxxxxx" + madaCardList.get(0).getLast4Digits();
                        binding.tvMadaSavedCard.setText(cardCount);
                        binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                    }
                    binding.tvAddMadaCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // rbStcPay needs no card entry, so both saved-card lists and both add links are hidden.
        binding.rbStcPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCashStm.setVisibility(View.GONE);
                binding.tvDwnPmtStmt.setVisibility(View.VISIBLE);
                if (binding.rbFullAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price + orderSummaryData.onlineFee));
                    if (promocodeData != null) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(promocodeData.price + promocodeData.onlineFee));
                    }
                } else if (binding.rbDownAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment + orderSummaryData.onlineFee));
                    if (promocodeData != null) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(promocodeData.downpayment + promocodeData.onlineFee));
                    }
                } else if (binding.rbNoPay.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                }
                if (binding.rgTypeAmt.getCheckedRadioButtonId() == R.id.rbDownAmt) {
                    binding.tvDwnPmtStmt.setText(R.string.text_downpayment);
                } else if (binding.rgTypeAmt.getCheckedRadioButtonId() == R.id.rbNoPay) {
                } else {
                    binding.tvDwnPmtStmt.setText(R.string.text_pay_full_amount);
                }
                binding.rbMada.setChecked(false);
                binding.rbStcPay.setChecked(true);
                binding.rbCash.setChecked(false);
                binding.rbCredit.setChecked(false);

                binding.rvCreditSavedCard.setVisibility(View.GONE);
                binding.tvAddCreditCard.setVisibility(View.GONE);
                binding.rvMadaSavedCard.setVisibility(View.GONE);
                binding.tvAddMadaCard.setVisibility(View.GONE);

            }
        });

        // A view holds a single OnClickListener, so this replaces the rbCash listener set above.
        // It repeats that listener's steps and also makes cash the only checked method.
        binding.rbCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCashStm.setText(getString(R.string.text_cash_payment_new) + " " + gaurdNumber + ". " + getString(R.string.text_cash_payment_new_end));
                binding.tvCashStm.setVisibility(View.VISIBLE);
                binding.tvDwnPmtStmt.setVisibility(View.GONE);
                if (binding.rbFullAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                } else if (binding.rbDownAmt.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment));
                } else if (binding.rbNoPay.isChecked()) {
                    binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                }
                setVisibilty();
                binding.rbMada.setChecked(false);
                binding.rbStcPay.setChecked(false);
                binding.rbCash.setChecked(true);
                binding.rbCredit.setChecked(false);
            }
        });
    }

    /**
     * Locale.ENGLISH keeps ASCII digits and a dot as the decimal mark on any device locale; for
     * example, 12.5 gives "12.50". openPayTabs and openCardDialog parse such text back with
     * Double.parseDouble.
     */
    private String getFormattedAmount(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /**
     * Currency label, one space, then the two-decimal amount.
     */
    private String getFormattedAmountWithCurrency(double amount) {
        return getString(R.string.currency) + " " + String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /**
     * Fills the summary labels for one payment type and clears any applied promo. Full shows the
     * price without VAT, its VAT and the price plus online fee; a price of 115.00 and a fee of
     * 5.00 give 120.00. Down shows the same values for the down payment. None shows the price as
     * both amount and total, without the fee. Any exception while reading the summary, for example
     * a null orderSummaryData, is printed and the remaining labels keep their text.
     */
    private void setPaymentAmount(int checkId) {
        try {
            binding.tvOnlineFeesValue.setText(getFormattedAmountWithCurrency(orderSummaryData.getOnlineFeePriceWithoutVat()));
            binding.tvTotalDiscountValue.setText(getFormattedAmountWithCurrency(0));
            binding.tvPromoApplied.setText("");
            promocodeData = null;
            if (checkId == R.id.rbFullAmt) {
                binding.tvTotalAmtValue.setText(getFormattedAmountWithCurrency(orderSummaryData.getFullPriceWithoutVat()));
                binding.tvVat.setText(getFormattedAmountWithCurrency(orderSummaryData.getTotalVatOnFullPrice()));
                binding.tvTotalPayableValue.setText(getFormattedAmountWithCurrency(orderSummaryData.price + orderSummaryData.onlineFee));
            } else if (checkId == R.id.rbDownAmt) {
                binding.tvDwnPmtValue.setText(getFormattedAmountWithCurrency(orderSummaryData.getDownPaymentPriceWithoutVat()));
                binding.tvVat.setText(getFormattedAmountWithCurrency(orderSummaryData.getTotalVatOnDownPayment()));
                binding.tvTotalPayableValue.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment + orderSummaryData.onlineFee));
            } else if (checkId == R.id.rbNoPay) {
                binding.tvTotalAmtValue.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                binding.tvTotalPayableValue.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on each payment-type change. It hides the discount row, updates method visibility and
     * amounts, then toggles rows per type. Zero payment hides the promo, fee and VAT rows. Down
     * payment shows its own row and hides the promo field. Full shows the promo field. flag keeps
     * the cash statement visible for slots less than 24 hours away.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rgTypeAmt) {
            binding.lytDiscount.setVisibility(View.GONE);
            setVisibilty();
            setPaymentAmount(checkedId);
            if (checkedId == R.id.rbNoPay) {
                binding.lytTotalAmount.setVisibility(View.VISIBLE);
                binding.lytDownPayment.setVisibility(View.GONE);
                binding.tvDwnPmtStmt.setText(R.string.pay_on_site_again);
                binding.llPromoCode.setVisibility(View.GONE);
                binding.lytDownPayment.setVisibility(View.GONE);
                binding.tvCashStm.setVisibility(View.GONE);
                binding.lytOnlineHandling.setVisibility(View.GONE);
                binding.lytVat.setVisibility(View.GONE);
            } else if (checkedId == R.id.rbDownAmt) {
                binding.lytTotalAmount.setVisibility(View.GONE);
                binding.lytDownPayment.setVisibility(View.VISIBLE);
                binding.llPromoCode.setVisibility(View.GONE);
                if (binding.rbCash.isChecked()) {
                    binding.tvCashStm.setText(getString(R.string.text_cash_payment_new) + " " + gaurdNumber + ". " + getString(R.string.text_cash_payment_new_end));
                    binding.tvCashStm.setVisibility(View.VISIBLE);
                    binding.tvDwnPmtStmt.setVisibility(View.GONE);
                } else {
                    binding.tvDwnPmtStmt.setText(R.string.text_downpayment);
                }
                if (flag) {
                    binding.tvCashStm.setVisibility(View.VISIBLE);
                }
                binding.lytOnlineHandling.setVisibility(View.VISIBLE);
                binding.lytVat.setVisibility(View.VISIBLE);
            } else {
                binding.lytTotalAmount.setVisibility(View.VISIBLE);
                binding.lytDownPayment.setVisibility(View.GONE);
                binding.llPromoCode.setVisibility(View.VISIBLE);
                if (binding.rbCash.isChecked()) {
                    binding.tvCashStm.setText(getString(R.string.text_cash_payment_new) + " " + gaurdNumber + ". " + getString(R.string.text_cash_payment_new_end));
                    binding.tvCashStm.setVisibility(View.VISIBLE);
                    binding.tvDwnPmtStmt.setVisibility(View.GONE);
                } else {
                    binding.tvDwnPmtStmt.setText(R.string.text_pay_full_amount);
                }
                binding.lytOnlineHandling.setVisibility(View.VISIBLE);
                binding.lytVat.setVisibility(View.VISIBLE);
                if (flag) {
                    binding.tvCashStm.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * For zero payment, it hides every online method and the fee and VAT rows, and checks cash.
     * Otherwise, the online methods and their rows are shown again only if the summary allows
     * online payment.
     */
    private void setVisibilty() {
        if (binding.rbNoPay.isChecked()) {
            binding.tvMethod.setVisibility(View.VISIBLE);
            binding.tvPromoApplied.setVisibility(View.GONE);
            binding.rbCredit.setVisibility(View.GONE);
            binding.rbMada.setVisibility(View.GONE);
            binding.rbStcPay.setVisibility(View.GONE);
            binding.rbGPay.setVisibility(View.GONE);
            binding.layoutMainCredit.setVisibility(View.GONE);
            binding.layoutMainMada.setVisibility(View.GONE);
            binding.layoutStc.setVisibility(View.GONE);
            binding.rbCash.setChecked(true);
            binding.tvDwnPmtStmt.setVisibility(View.VISIBLE);
            binding.lytOnlineHandling.setVisibility(View.GONE);
            binding.lytVat.setVisibility(View.GONE);
            binding.vatLayout.setVisibility(View.GONE);
            binding.tvDwnPmtStmt.setVisibility(View.GONE);
        } else {
            if (orderSummaryData.onlinePayment) {
                binding.rbCredit.setVisibility(View.VISIBLE);
                binding.rbMada.setVisibility(View.VISIBLE);
                binding.rbStcPay.setVisibility(View.VISIBLE);
                binding.layoutMainCredit.setVisibility(View.VISIBLE);
                binding.layoutMainMada.setVisibility(View.VISIBLE);
                binding.layoutStc.setVisibility(View.VISIBLE);
                binding.lytOnlineHandling.setVisibility(View.VISIBLE);
                binding.lytVat.setVisibility(View.VISIBLE);
                binding.vatLayout.setVisibility(View.VISIBLE);
                binding.tvDwnPmtStmt.setVisibility(View.VISIBLE);
            }
            binding.tvMethod.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Central click handler for the views registered in clikEvents.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Apply needs a non-empty trimmed code and a network connection.
            case R.id.btnApplyPromo:
                if (!binding.etPromoCode.getText().toString().trim().isEmpty()) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiApplyPromocode();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.check_internet_conn);
                    }
                } else {
                    GeneralClass.showSnack(getView(), getString(R.string.error_promocode_empty));
                }
                break;
            case R.id.btnPay:
                onPayClick();
                break;
            case R.id.lytPaymentMethods:
            case R.id.lytPaymentSummary:
                // The 24-hour distance is recomputed from the current time. A null date becomes
                // Long.MAX_VALUE, so the tabs still switch. A slot less than 24 hours away with
                // neither online payment nor zero payment stays on the summary and shows the
                // no-booking message.
                long diff = date == null ? Long.MAX_VALUE : TimeUnit.MILLISECONDS.toHours(date.getTime() - System.currentTimeMillis());
                if (diff < 24 && !orderSummaryData.onlinePayment && !orderSummaryData.noPayment) {
                    binding.tvDwnPmtStmt.setText(R.string.msg_no_booking);
                } else {
                    switchTabs();
                }
                break;
            case R.id.tvAddCreditCard:
            case R.id.tvAddMadaCard:
                // A blank CardData has an empty token, so the dialog opens in new-card mode.
                openCardDialog(new CardData("", "", "", "", "", false, ""));
                break;

        }
    }

    /**
     * On the summary page, Pay only moves to the method page. On the method page, it needs a
     * connection and a true result from showOTPDialog. Online methods with a paying type then open
     * the card dialog, prefilled with the first saved card if any, or go straight to
     * HyperPayActivity. Cash and zero payment book at once through apiFinalStep.
     */
    private void onPayClick() {
        if (binding.viewFlipper.getDisplayedChild() == 0) {
            switchTabs();
        } else {
            if (CheckNetworkConnection.isOnline(getContext())) {
                if (GeneralClass.showOTPDialog(getContext(), getActivity())) {
                    if (isOnlinePaymentSelected() && !binding.rbNoPay.isChecked()) {
                        if (binding.rbCredit.isChecked()) {
                            if (creditCardList.size() > 0) {
                                openCardDialog(creditCardList.get(0));
                            } else {
                                openCardDialog(new CardData("", "", "", "", "", false, ""));
                            }
                        } else if (binding.rbMada.isChecked()) {
                            if (madaCardList.size() > 0) {
                                openCardDialog(madaCardList.get(0));
                            } else {
                                openCardDialog(new CardData("", "", "", "", "", false, ""));
                            }
                        } else if (binding.rbStcPay.isChecked()) {
                            openPayTabs(false);
                        } else if (binding.rbGPay.isChecked()) {
                            openPayTabs(false);
                        } else {
                            openPayTabs(false);
                        }
                    } else {
                        apiFinalStep();
                    }
                }
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }

        }
    }


    /**
     * Flips between page 0 (summary) and page 1 (methods), swapping the header colors, the
     * underline views and the Pay button text.
     */
    private void switchTabs() {

        if (binding.viewFlipper.getDisplayedChild() == 0) {
            binding.viewFlipper.setDisplayedChild(1);
            binding.tvPaymentSummary.setTextColor(ContextCompat.getColor(getActivity(), R.color.acac));
            binding.tvPaymentMethods.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.viewPaymentSummary.setVisibility(View.INVISIBLE);
            binding.viewPaymentMethods.setVisibility(View.VISIBLE);
            binding.btnPay.setText(getString(R.string.continuee));

            // For cash, no payment shows the full price as due on site. Other types show their
            // amount without the online fee.
            if (binding.rbCash.isChecked()) {
                try {
                    double totalPayableAmount = orderSummaryData.price;
                    if (binding.rbFullAmt.isChecked()) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.price));
                    } else if (binding.rbDownAmt.isChecked()) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(orderSummaryData.downpayment));
                    } else if (binding.rbNoPay.isChecked()) {
                        binding.tvTotalPayableValue2.setText(getFormattedAmountWithCurrency(totalPayableAmount));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Non-cash methods copy the summary total as it stands, and that total already
                // includes the online fee.
                binding.tvTotalPayableValue2.setText(binding.tvTotalPayableValue.getText());
            }
        } else {
            binding.viewFlipper.setDisplayedChild(0);
            binding.tvPaymentSummary.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.tvPaymentMethods.setTextColor(ContextCompat.getColor(getActivity(), R.color.acac));
            binding.viewPaymentSummary.setVisibility(View.VISIBLE);
            binding.viewPaymentMethods.setVisibility(View.INVISIBLE);
            binding.btnPay.setText(getString(R.string.proceed_to_payment));
        }
    }

    /**
     * True when any of the four online method buttons is checked.
     */
    private boolean isOnlinePaymentSelected() {
        return binding.rbCredit.isChecked() ||
                binding.rbMada.isChecked() ||
                binding.rbStcPay.isChecked() ||
                binding.rbGPay.isChecked();
    }

    /**
     * Starts HyperPayActivity for a result, passing the total parsed from the summary label, the
     * booking payload, the card details and the selected brand. To parse the total, the currency
     * string is removed from the trimmed label: the label followed by " 120.00" leaves " 120.00".
     * parseDouble ignores the surrounding whitespace and reads it as 120.0.
     */
    private void openPayTabs(Boolean isSaved) {
        double totalPayableAmount = Double.parseDouble(binding.tvTotalPayableValue.getText().toString().trim().replace(getString(R.string.currency), ""));
        Intent intent = new Intent(getActivity(), HyperPayActivity.class);
        intent.putExtra("totalPrice", totalPayableAmount);
        intent.putExtra("stcPayNumber", "");
        intent.putExtra("payment_for", "payment_using_all_payment_methods");
        intent.putExtra("field_id", data._id);
        intent.putExtra("field_booking_payload", getBookingCheckoutPayload());
        intent.putExtra("card_holder_name", cardHolderNameH);
        intent.putExtra("card_number", cardNumberH);
        intent.putExtra("exp_month", expMonthH);
        intent.putExtra("exp_year", expYearH);
        intent.putExtra("cvv", cvvH);
        intent.putExtra("is_save_card", isSaveCard);

        intent.putExtra("card_token", cardToken);
        intent.putExtra("card_brand", cardBrand);
        if(binding.rbCredit.isChecked()){
            intent.putExtra("selected_payment_brand", "visa_master");
        }else if(binding.rbMada.isChecked()){
            intent.putExtra("selected_payment_brand", "mada");
        }else if(binding.rbStcPay.isChecked()){
            intent.putExtra("selected_payment_brand", "stc_pay");
        }else if(binding.rbGPay.isChecked()){
            intent.putExtra("selected_payment_brand", "google_pay");
        }

        startActivityForResult(intent, 1527);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Keeps the payment id so that apiFinalStep sends it as transactionId, then books the slot.
     */
    @Override
    public void onPaymentSuccessful(PaymentStatusResponseData data, String paymentMethod) {
        pt_transaction_id = data.id;
        apiFinalStep();
    }

    /**
     * Sends the deleted card's token under madaToken when its brand is MADA or mada, and under
     * visaToken otherwise.
     */
    private void removeCard() {
        if (CheckNetworkConnection.isOnline(getActivity())) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (deletedCard.getPaymentBrand().equals("MADA") || deletedCard.getPaymentBrand().equals("mada")) {
                hashMap.put("madaToken", deletedCard.getToken());
            } else {
                hashMap.put("visaToken", deletedCard.getToken());
            }
            payHistoryPresenter.removeCard(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken",""), hashMap);
        } else {
            GeneralClass.showSnack(binding.rvCreditSavedCard, R.string.network_error);
        }

    }

    /**
     * Tapping a saved card opens the dialog with that card, so a card with a token only asks for
     * the CVV.
     */
    @Override
    public void onClickCreditCardItem(int position, CardData cardData) {
        openCardDialog(cardData);
    }

    /**
     * Deletion waits for confirmation in showAlert; until then, the card is held in deletedCard.
     */
    @Override
    public void onDeleteCreditCard(int position, CardData cardData) {
        deletedCard = cardData;
        showAlert();
    }

    @Override
    public void onClickMadaCardItem(int position, CardData cardData) {
        openCardDialog(cardData);
    }

    @Override
    public void onDeleteMadaCard(int position, CardData cardData) {
        deletedCard = cardData;
        showAlert();
    }

    /**
     * Payment history results are ignored on this screen.
     */
    @Override
    public void onPaymentHistorySuccess(PaymentHistoryModel paymentHistoryModel) {

    }

    /**
     * Appends the server's mada and visa cards to the lists and refreshes both adapters. One or
     * more mada cards show a count, while the mada list and its add link start hidden. Credit
     * cards follow the same display rules as the rbCredit listener, and with no cards the credit
     * count text is hidden.
     */
    @Override
    public void onCardListSuccess(CardModel cardModel) {
        madaCardList.addAll(cardModel.getMadaCards());
        creditCardList.addAll(cardModel.getVisaCards());
        creditCardAdapter.notifyDataSetChanged();
        madaCardAdapter.notifyDataSetChanged();
        if (madaCardList.size() == 1) {
            binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
            String cardCount = madaCardList.size() + " " + getString(R.string.saved_cards);
            binding.tvMadaSavedCard.setText(cardCount);
        } else if (madaCardList.size() > 1) {
            binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
            String cardCount = madaCardList.size() + " " + getString(R.string.saved_cards);
            binding.tvMadaSavedCard.setText(cardCount);
        } else {
            binding.tvMadaSavedCard.setVisibility(View.GONE);
        }

        binding.rvMadaSavedCard.setVisibility(View.GONE);
        binding.tvAddMadaCard.setVisibility(View.GONE);

        if (creditCardList.size() >= 2) {
            binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
            binding.tvAddCreditCard.setVisibility(View.VISIBLE);
            String cardCount = creditCardList.size() + " " + getString(R.string.saved_cards);
            binding.tvCreditSavedCard.setText(cardCount);
        } else {
            binding.rvCreditSavedCard.setVisibility(View.GONE);
            if (creditCardList.size() == 1) {
                binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                String cardCount = "xxxxxxxxxxxx" + creditCardList.get(0).getLast4Digits();
                binding.tvCreditSavedCard.setText(cardCount);
            } else {
                binding.tvCreditSavedCard.setVisibility(View.GONE);
            }
            binding.tvAddCreditCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the first card whose token matches deletedCard from the list for its brand. The
     * break ends the for-each right after remove, before the next iterator step, which would throw
     * ConcurrentModificationException. The card area is then redrawn with the same two-or-more,
     * one and zero rules as the method listeners.
     */
    @Override
    public void onRemoveCardSuccess() {

        if (deletedCard.getPaymentBrand().equals("MADA") || deletedCard.getPaymentBrand().equals("mada")) {
            for (CardData cardData : madaCardList) {
                if (cardData.getToken().equals(deletedCard.getToken())) {
                    madaCardList.remove(cardData);
                    break;
                }
            }
            madaCardAdapter.notifyDataSetChanged();

            if (madaCardList.size() >= 2) {
                binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                binding.tvAddMadaCard.setVisibility(View.VISIBLE);
                binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                String cardCount = madaCardList.size() + " " + getString(R.string.saved_cards);
                binding.tvMadaSavedCard.setText(cardCount);
            } else {
                binding.rvMadaSavedCard.setVisibility(View.GONE);
                if (madaCardList.size() >= 1) {
                    binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                    String cardCount = "xxxxxxxxxxxx" + madaCardList.get(0).getLast4Digits();
                    binding.tvMadaSavedCard.setText(cardCount);
                    binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMadaSavedCard.setVisibility(View.GONE);
                }
                binding.tvAddMadaCard.setVisibility(View.VISIBLE);
            }
        } else {
            for (CardData cardData : creditCardList) {
                if (cardData.getToken().equals(deletedCard.getToken())) {
                    creditCardList.remove(cardData);
                    break;
                }
            }
            creditCardAdapter.notifyDataSetChanged();

            if (creditCardList.size() >= 2) {
                binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                binding.tvAddCreditCard.setVisibility(View.VISIBLE);
                binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                String cardCount = creditCardList.size() + " " + getString(R.string.saved_cards);
                binding.tvCreditSavedCard.setText(cardCount);
            } else {
                binding.rvCreditSavedCard.setVisibility(View.GONE);
                if (creditCardList.size() >= 1) {
                    binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                    binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                    String cardCount = "xxxxxxxxxxxx" + creditCardList.get(0).getLast4Digits();
                    binding.tvCreditSavedCard.setText(cardCount);
                } else {
                    binding.tvCreditSavedCard.setVisibility(View.GONE);
                }
                binding.tvAddCreditCard.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows or hides the shared loading dialog when the presenter asks.
     */
    @Override
    public void showLoader(boolean isShown) {
        if (isShown) {
            LoadingBox.showLoadingDialog(getActivity());
        } else {
            LoadingBox.dismissLoadingDialog();
        }
    }

    /**
     * Handles a presenter network failure: dismisses the loader and shows a generic error on the
     * card list view.
     */
    @Override
    public void apiFaliure() {
        LoadingBox.dismissLoadingDialog();
        GeneralClass.showSomeWWerror(binding.rvCreditSavedCard);
    }

    /**
     * Passes a presenter error body to validateResponse, anchored on the card list view.
     */
    @Override
    public void apiError(ResponseBody errorBody) {
        GeneralClass.validateResponse(getActivity(), errorBody, binding.rvCreditSavedCard);
    }

    /**
     * Detaches the view that init attached to the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        payHistoryPresenter.detachView();
    }

    /**
     * Asks before deleting the card held in deletedCard. Yes calls removeCard; both buttons close
     * the dialog.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_delete_card));
        builder.setPositiveButton(R.string.yes,
                (dialog, id) -> {
                    removeCard();
                    dialog.cancel();
                });
        builder.setNegativeButton(R.string.no,
                (dialog, id) -> {
                    dialog.cancel();
                });
        builder.show();
    }

    /**
     * Card entry dialog. A card with a non-empty token opens in saved-card mode: the name and save
     * option are hidden, the masked number and expiry are read-only, and Pay needs only a CVV of
     * three or more characters. Otherwise, all fields are validated in order: number of 16 or more
     * characters, expiry of 5 or more, CVV of 3 or more, and a non-empty name. The first failure
     * shows its snackbar.
     */
    private void openCardDialog(CardData cardDataSaved) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_add_edit_card_layout);
        // The layout params are copied from the dialog window and widened to full screen. They are
        // applied after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        RelativeLayout layoutDialogSummary = dialog.findViewById(R.id.layoutDialogSummary);
        EditText etCardNumber = dialog.findViewById(R.id.etCardNumber);
        EditText etExpDate = dialog.findViewById(R.id.etExpDate);
        EditText etCvv = dialog.findViewById(R.id.etCvv);
        EditText etCardHolderName = dialog.findViewById(R.id.etCardHolderName);
        CheckBox chkSaveCard = dialog.findViewById(R.id.chkSaveCard);

        TextView btnPay = dialog.findViewById(R.id.btnPay);
        View viewCancel = dialog.findViewById(R.id.viewCancel);

        TextView tvAddCard = dialog.findViewById(R.id.tvAddCard);
        TextInputLayout tilCardHolderName = dialog.findViewById(R.id.tilCardHolderName);

        isEditing = true;

        // Pay shows the summary total as a Double, so 120.00 appears as 120.0.
        btnPay.setText(getString(R.string.currency) + " " + Double.parseDouble(binding.tvTotalPayableValue.getText().toString().trim().replace(getString(R.string.currency), "")));
        if (!cardDataSaved.getToken().isEmpty()) {
            etCardHolderName.setVisibility(View.GONE);
            tilCardHolderName.setVisibility(View.GONE);
            chkSaveCard.setVisibility(View.GONE);
            tvAddCard.setText(cardDataSaved.getName());
            etCardNumber.setText("xxxxxxxxxxxx" + cardDataSaved.getLast4Digits());
            // Expiry is shown as month/year from the saved card, with the number masked to its
            // last four digits.
            etExpDate.setText(cardDataSaved.getExpiryMonth() + "/" + cardDataSaved.getExpiryYear());
            etCardNumber.setEnabled(false);
            etExpDate.setEnabled(false);
        }

        // Inserts the "/" after the month while typing, but not while deleting
        etExpDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fewer new characters than replaced ones means a deletion. For example, backspace
                // from 07/ to 07 has count 1 and after 0.
                if (after < count) {
                    isEditing = false;
                } else {
                    isEditing = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing 0 then 7 gives 07, which becomes 07/ with the cursor at the end. The
                // setText call re-enters this watcher at length 3, so no second slash is added.
                if (isEditing) {
                    if (etExpDate.length() == 2) {
                        String temp1 = etExpDate.getText().toString();
                        etExpDate.setText(temp1 + "/");
                        etExpDate.setSelection(etExpDate.getText().length());
                    }
                }
            }
        });

        // Two-digit current year, taken from characters 2 and 3 of the four-digit year.
        Calendar calendar = Calendar.getInstance();
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        Integer currentYearLast2Digits = Integer.valueOf(currentYear.substring(2, 4));
        chkSaveCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSaveCard = isChecked;
            }
        });

        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved-card mode sets only the token, brand and CVV; the holder name, number and
                // expiry fields keep their previous values.
                if (!cardDataSaved.getToken().isEmpty()) {
                    cardToken = cardDataSaved.getToken();
                    cardBrand = cardDataSaved.getPaymentBrand();
                    String cvv = etCvv.getText().toString();
                    if (!cvv.isEmpty() && cvv.length() >= 3) {
                        cvvH = cvv;
                        openPayTabs(true);
                    } else {
                        GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_cvv));
                    }
                }else{

                    String cardNumber = etCardNumber.getText().toString();
                    String expDate = etExpDate.getText().toString();

                    String cvv = etCvv.getText().toString();
                    String cardHolderName = etCardHolderName.getText().toString();
                    if (!cardNumber.isEmpty() && cardNumber.length() >= 16) {
                        if (!expDate.isEmpty() && expDate.length() >= 5) {
                            if (!cvv.isEmpty() && cvv.length() >= 3) {
                                if (!cardHolderName.isEmpty()) {
                                    // For 07/29, monthInt is 7 and yearInt is 29. Only the year is
                                    // compared with the current two-digit year.
                                    String[] expiryDate = expDate.split("/");
                                    Integer monthInt = Integer.valueOf(expiryDate[0]);
                                    Integer yearInt = Integer.valueOf(expiryDate[1]);
                                    if (yearInt < currentYearLast2Digits) {
                                        GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_date));
                                    } else {
                                        // New-card mode clears any saved card token and brand, so
                                        // HyperPayActivity gets only the typed details.
                                        cardToken = "";
                                        cardBrand = "";
                                        cardHolderNameH = cardHolderName;
                                        cardNumberH = cardNumber;
                                        cvvH = cvv;
                                        // The month is padded to two digits, so 7 gives 07. The
                                        // year gets the first two digits of the current year as a
                                        // prefix, so 29 gives those two digits followed by 29.
                                        expMonthH = String.format(Locale.ENGLISH, "%02d", monthInt);
                                        String firstTwoDigitOfCurrentYear = Integer.valueOf(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0, 2)).toString();
                                        expYearH = firstTwoDigitOfCurrentYear + yearInt.toString();

                                        openPayTabs(false);
                                    }
                                } else {

                                    GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_name));
                                }

                            } else {
                                GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_cvv));
                            }
                        } else {
                            GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_date));
                        }
                    } else {
                        GeneralClass.showSnack(etCardNumber, getString(R.string.enter_valid_card_numb));
                    }
                }

            }
        });
        // Cancel, the back key and taps outside all close the dialog without paying.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);

    }
}
