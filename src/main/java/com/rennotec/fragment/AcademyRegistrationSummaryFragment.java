/*
 * Shows the price summary for an academy registration or subscription renewal, lets the user pick
 * a payment method and card, and then finishes the purchase on the server. The fragment reads the
 * form and pricing from its arguments, asks the presenter for saved cards, and uses the card-entry
 * dialog or the radio buttons to choose which card fields and brand key go into an intent for the
 * payment activity. When the presenter reports a successful payment, the returned transaction id
 * is sent with either the registration form or the renewal data through the REST client. A view
 * flipper switches between the summary page (child 0) and the methods page (child 1), and the pay
 * button moves forward through them.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.AlertDialog;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.CreditCardAdapter;
import com.rennotec.adapter.MadaCardAdapter;
import com.rennotec.databinding.FragmentAcademtRegistrationSummaryBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcademyPricingData;
import com.rennotec.pojo.AcademyRegistrationData;
import com.rennotec.pojo.CardData;
import com.rennotec.pojo.CardModel;
import com.rennotec.pojo.PaymentHistoryModel;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.pojo.RegisterAcademyResponse;
import com.rennotec.pojo.RenewData;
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
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyRegistrationSummaryFragment extends BaseHyperPayPaymentFragment implements
        RadioGroup.OnCheckedChangeListener , PaymentContract.View , View.OnClickListener, MadaCardAdapter.OnclickMadaCard, CreditCardAdapter.OnclickCreditCard{
    /**
     * Created in onCreateView and used by every other method, so no method here may run before the
     * view exists.
     */
    private FragmentAcademtRegistrationSummaryBinding binding;
    /**
     * Registration form read from the arguments; apiFinalStep sends its fields and
     * getAcademyDataPayload writes the chosen method into it before serialising it.
     */
    private AcademyRegistrationData data;
    private AcademyPricingData academyPricingData;
    private PaymentPresenter payHistoryPresenter;
    /**
     * Stays null until onPaymentSuccessful copies the payment response id; both server calls then
     * send it as the transaction id.
     */
    private
    String pt_transaction_id;
    /**
     * Only filled when the arguments carry a renewal entry; the renewal path reads it whenever
     * isRenew is true.
     */
    private RenewData renewData;
    private boolean isRenew = false;
    /**
     * Saved cards split by brand; onCardListSuccess appends to these lists, onRemoveCardSuccess
     * removes from them, and the visibility rules read their sizes.
     */
    private ArrayList<CardData> creditCardList = new ArrayList<>();
    private ArrayList<CardData> madaCardList = new ArrayList<>();
    /**
     * Card details from the last accepted new-card dialog; openPayTabs puts whatever they hold
     * into the payment intent.
     */
    private String cardHolderNameH ="", cardNumberH="", expYearH="", expMonthH="", cvvH="";
    /**
     * Set from a saved card when the user pays with it, and emptied when a new card is entered, so
     * the intent carries one or the other.
     */
    private  String cardToken = "", cardBrand = "";
    private Boolean isSaveCard = false;
    private CreditCardAdapter creditCardAdapter;
    private MadaCardAdapter madaCardAdapter;
    /**
     * Holds the card whose delete was last requested; removeCard and onRemoveCardSuccess both read
     * its brand and token, so it must be set before the confirm dialog is shown.
     */
    private CardData deletedCard = new CardData();
    /**
     * Shared with the expiry watcher: true means the last edit added text, so a slash may be added
     * after the month.
     */
    Boolean isEditing = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_academt_registration_summary, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The steps run in order: init creates the presenter that getCards needs, getData loads
        // the pricing that setData reads, and the adapters exist before the card list arrives.
        super.onViewCreated(view, savedInstanceState);
        init();
        getData();
        setToolbar();
        clikEvents();
        setData();
        GeneralClass.isDarkMode(getActivity());
        initCreditAndMadaCardAdapter();
        getCards();
    }

    private void init() {
        payHistoryPresenter = new PaymentPresenter();
        payHistoryPresenter.attachView(this);
    }

   /**
    * The new lists are the ones handed to the adapters, and onCardListSuccess later fills these
    * same objects and notifies the adapters.
    */
   private void initCreditAndMadaCardAdapter(){
       creditCardList = new ArrayList<>();
       madaCardList = new ArrayList<>();
       binding.rvCreditSavedCard.setLayoutManager(new LinearLayoutManager(getActivity()));
       creditCardAdapter = new CreditCardAdapter(getActivity(), creditCardList, this);
       binding.rvCreditSavedCard.setAdapter(creditCardAdapter);

       binding.rvMadaSavedCard.setLayoutManager(new LinearLayoutManager(getActivity()));
       madaCardAdapter = new MadaCardAdapter(getActivity(), madaCardList, this);
       binding.rvMadaSavedCard.setAdapter(madaCardAdapter);
   }

    private void getCards(){
      // Offline, no request is sent and a snackbar shows the network error; online, the result
      // comes back through onCardListSuccess or the error callbacks.
      if(CheckNetworkConnection.isOnline(getActivity())){
        // Both tokens come from preferences, with an empty string when no value is stored.
        payHistoryPresenter.getCards(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getActivity()).getString("appCheckToken", ""));

      }else{
       GeneralClass.showSnack(binding.rvCreditSavedCard,R.string.network_error);
     }
   }
    /**
     * Each label is the number joined to the currency string with no space between them;
     * onPayClick and the card dialog later read tvTotalPayableValue back.
     */
    private void setData() {
        binding.tvTotalAmtValue.setText(academyPricingData.price+getString(R.string.currency));
        binding.tvVat.setText(academyPricingData.vat+getString(R.string.currency));
        binding.tvTotalPayableValue.setText(academyPricingData.totalPrice+getString(R.string.currency));
        binding.vatTitle.setText(getString(R.string.vat)+" "+DiscoverSingleton.getInstance().vatPercentage+" %");
    }

    private void getData() {
        // Needs non-null arguments holding the form and pricing entries; isRenew defaults to false
        // when its key is missing.
        data = (AcademyRegistrationData) getArguments().getSerializable("registrationData");
        academyPricingData = (AcademyPricingData) getArguments().getSerializable("pricingData");
        isRenew = getArguments().getBoolean("isRenew", false);
        if(getArguments().containsKey("renewData")){
            renewData = (RenewData) getArguments().getSerializable("renewData");
        }

    }

    private void setToolbar() {
        // Picks the back icon and the alignment of one radio button to match the layout direction.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarOrder.setNavigationIcon(R.drawable.ic_back);
            binding.rbStcPay.setGravity(Gravity.START);
        } else {
            binding.toolbarOrder.setNavigationIcon(R.drawable.ic_back_a);
            binding.rbStcPay.setGravity(Gravity.END);
        }
        binding.toolbarOrder.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void clikEvents() {
        binding.btnPay.setOnClickListener(this);
        binding.lytPaymentMethods.setOnClickListener(this);
        binding.lytPaymentSummary.setOnClickListener(this);
        binding.tvAddCreditCard.setOnClickListener(this);
        binding.tvAddMadaCard.setOnClickListener(this);
        binding.rbCredit.setOnClickListener(this);
        binding.rbMada.setOnClickListener(this);
        binding.rbStcPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three radio buttons are not left to a group; each case checks its own button and
        // unchecks the others by hand.
        switch (view.getId()) {
            case R.id.btnPay:
                onPayClick();
                break;
            case R.id.lytPaymentSummary:
            case R.id.lytPaymentMethods:
                switchTabs();
                break;
            case R.id.rbCredit:
                binding.rbMada.setChecked(false);
                binding.rbStcPay.setChecked(false);
                binding.rbCredit.setChecked(true);
                binding.rvMadaSavedCard.setVisibility(View.GONE);
                binding.tvAddMadaCard.setVisibility(View.GONE);
                // Two or more saved cards show the list, the add link and a count label; one card
                // shows the list and its masked last four digits; with none only the add link is
                // shown.
                if(creditCardList.size() >= 2) {
                    binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                    binding.tvAddCreditCard.setVisibility(View.VISIBLE);
                    binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                    binding.tvCreditSavedCard.setText(creditCardList.size() + " " + getString(R.string.saved_cards));
                } else{
                    binding.rvCreditSavedCard.setVisibility(View.GONE);
                    if (creditCardList.size() >= 1) {
                        binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                        binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                        binding.tvCreditSavedCard.setText("xxxxxxxxxxxx" +creditCardList.get(0).getLast4Digits());
                    }
                    binding.tvAddCreditCard.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rbMada:
                binding.rbMada.setChecked(true);
                binding.rbStcPay.setChecked(false);
                binding.rbCredit.setChecked(false);
                binding.rvCreditSavedCard.setVisibility(View.GONE);
                binding.tvAddCreditCard.setVisibility(View.GONE);
                // The same size rules as the credit case, applied to the stored cards of the
                // second brand.
                if(madaCardList.size() >= 2) {
                    binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                    binding.tvAddMadaCard.setVisibility(View.VISIBLE);
                    binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                    binding.tvMadaSavedCard.setText(madaCardList.size() + " " + getString(R.string.saved_cards));
                }else{
                    binding.rvMadaSavedCard.setVisibility(View.GONE);
                    if (madaCardList.size() >= 1) {
                        binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                        binding.tvMadaSavedCard.setText("xxxxxxxxxxxx" +madaCardList.get(0).getLast4Digits());
                        binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                    }
                    binding.tvAddMadaCard.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.rbStcPay:
                binding.rbMada.setChecked(false);
                binding.rbStcPay.setChecked(true);
                binding.rbCredit.setChecked(false);
                binding.rvCreditSavedCard.setVisibility(View.GONE);
                binding.tvAddCreditCard.setVisibility(View.GONE);
                binding.rvMadaSavedCard.setVisibility(View.GONE);
                binding.tvAddMadaCard.setVisibility(View.GONE);
                break;

            case R.id.tvAddMadaCard:
            case R.id.tvAddCreditCard:
                // A CardData with an empty token opens the dialog as a blank new-card form.
                openCardDialog(new CardData("","","","","",false,""));
                break;
        }
    }

    private void onPayClick() {
        // On the summary page the first press only moves to the methods page; a second press acts
        // on the selected method.
        if (binding.viewFlipper.getDisplayedChild() == 0) {
            switchTabs();
            return;
        }
        if(binding.rbCredit.isChecked()) {
            // With saved cards the dialog opens on the first one in the list, so only its CVV has
            // to be typed.
            if(creditCardList.size() > 0) {
                openCardDialog(creditCardList.get(0));
            }else{
                openCardDialog(new CardData("","","","","",false,""));
            }
        } else if(binding.rbMada.isChecked()) {
            if(madaCardList.size() > 0) {
                openCardDialog(madaCardList.get(0));
            }else{
                openCardDialog(new CardData("","","","","",false,""));
            }
        }else if (binding.rbStcPay.isChecked()) {
            // Methods with no card entry go straight to the payment activity with the stored card
            // fields as they stand.
            openPayTabs(false);
        }
        else if(binding.rbGPay.isChecked()){
            openPayTabs(false);
        }
        else{
            openPayTabs(false);
        }
    }

    private void switchTabs() {
        // Toggles between child 0 and child 1, swaps tab colours and the underline, relabels the
        // pay button, and copies the payable total onto the methods page.
        if (binding.viewFlipper.getDisplayedChild() == 0) {
            binding.viewFlipper.setDisplayedChild(1);
            binding.tvPaymentSummary.setTextColor(ContextCompat.getColor(getActivity(), R.color.acac));
            binding.tvPaymentMethods.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.viewPaymentSummary.setVisibility(View.INVISIBLE);
            binding.viewPaymentMethods.setVisibility(View.VISIBLE);
            binding.btnPay.setText(getString(R.string.continuee));
            binding.tvTotalPayableValue2.setText(binding.tvTotalPayableValue.getText());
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
     * Builds the intent for the payment activity: the total, a JSON payload for the renewal or the
     * registration, the card fields from the last dialog, and a brand key for the checked radio
     * button.
     */
    private void openPayTabs(Boolean isSavedCard) {
        double totalPrice = academyPricingData.totalPrice;
        Intent intent = new Intent(getActivity(), HyperPayActivity.class);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("stcPayNumber", "");
        intent.putExtra("payment_for","payment_using_all_payment_methods");
        // Only one payload key is set, so the receiving activity can tell a renewal from a new
        // registration by which key is present.
        if(isRenew){
            intent.putExtra("academy_renew_payload", getRenewDataPayload());
        }else {
            intent.putExtra("academy_registration_payload", getAcademyDataPayload());
        }

           intent.putExtra("card_holder_name", cardHolderNameH);
           intent.putExtra("card_number", cardNumberH);
           intent.putExtra("exp_month", expMonthH);
           intent.putExtra("exp_year", expYearH);
           intent.putExtra("cvv", cvvH);
           intent.putExtra("is_save_card", isSaveCard);
           intent.putExtra("card_token", cardToken);
           intent.putExtra("card_brand", cardBrand);

        // With no radio button checked, no brand key is added to the intent.
        if(binding.rbCredit.isChecked()){
            intent.putExtra("selected_payment_brand", "visa_master");
        }else if(binding.rbMada.isChecked()){
            intent.putExtra("selected_payment_brand", "mada");
        }else if(binding.rbStcPay.isChecked()){
            intent.putExtra("selected_payment_brand", "stc_pay");
        }
        else if(binding.rbGPay.isChecked()){
            intent.putExtra("selected_payment_brand", "google_pay");
        }

        // The request code and slide animation are applied together when the activity starts.
        startActivityForResult(intent, 1527);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPaymentSuccessful(PaymentStatusResponseData responseData, String message) {
        // The id must be stored before either call below, since each sends it as the transaction
        // id.
        pt_transaction_id = responseData.id;
        if(isRenew) {
            apiRenewSubscription();
        } else{
            apiFinalStep();
        }
    }

    private void apiFinalStep() {
        LoadingBox.showLoadingDialog(getContext());
        // Numeric and boolean fields are turned into strings with String.valueOf, because the map
        // holds only strings.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("academyId", data.academyId);
        hashMap.put("name", data.name);
        hashMap.put("yob", String.valueOf(data.yob));
        hashMap.put("nationalNo", data.nationalNo);
        hashMap.put("address", data.address);
        hashMap.put("schoolName", data.schoolName);
        hashMap.put("educationLevel", data.educationLevel);
        hashMap.put("countryCode", data.countryCode);
        hashMap.put("mobileNo", data.mobileNo);
        hashMap.put("parentCountryCode", data.parentCountryCode);
        hashMap.put("parentMobileNo", data.parentMobileNo);
        hashMap.put("relativeRelation", data.relativeRelation);
        hashMap.put("chronicDisease", String.valueOf(data.chronicDisease));
        // The disease description is added only when it passes the string check, so the key is
        // absent otherwise.
        if (GeneralClass.isValidString(data.chronicDiseaseDesc))
            hashMap.put("chronicDiseaseDesc", data.chronicDiseaseDesc);
        hashMap.put("price", String.valueOf(data.price));
        hashMap.put("paymentType", data.paymentType);
        hashMap.put("duration", String.valueOf(data.duration));
        hashMap.put("paymentMethod", data.paymentMethod);
        hashMap.put("transactionId", pt_transaction_id);

        RestClient.getClient().registerAcademy(Prefs.with(getContext()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""), hashMap).enqueue(new Callback<RegisterAcademyResponse>() {
            @Override
            public void onResponse(Call<RegisterAcademyResponse> call, Response<RegisterAcademyResponse> response) {
                // On success a local broadcast tells listeners the registration is done and the
                // fragment steps back; any other response goes to the error handler, and the
                // loader is closed in both cases.
                if (response.isSuccessful() && getActivity() != null) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("academy_registration_done").putExtra("academyRegister", true));
                    getActivity().onBackPressed();
                } else GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RegisterAcademyResponse> call, Throwable t) {
                // A network failure closes the loader and shows a network error message.
                LoadingBox.dismissLoadingDialog();
                if (getView() != null) GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }

    /**
     * Sends only the renewal id, price, duration, method and transaction id; the registration form
     * is not used on this path.
     */
    private void apiRenewSubscription() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("registrationId", renewData.registrationId);
        hashMap.put("price", String.valueOf(renewData.price));
        hashMap.put("duration", String.valueOf(renewData.duration));
        hashMap.put("paymentMethod", renewData.paymentMethod);
        hashMap.put("transactionId", pt_transaction_id);

        RestClient.getClient().renewAcademySubscription(Prefs.with(getContext()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""), hashMap).enqueue(new Callback<RegisterAcademyResponse>() {
            @Override
            public void onResponse(Call<RegisterAcademyResponse> call, Response<RegisterAcademyResponse> response) {
                // On success the host activity returns RESULT_OK and closes, instead of stepping
                // back as the registration path does.
                if (response.isSuccessful() && getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RegisterAcademyResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                if (getView() != null) GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }



    /**
     * Writes the chosen method into the shared form object before serialising it, so a later
     * apiFinalStep sends the same method; with nothing checked the method is null and Gson leaves
     * it out of the JSON by default.
     */
    public String getAcademyDataPayload() {
        String paymentMethod = null;
        if(binding.rbCredit.isChecked()){
            paymentMethod = "visa_master";
        }else if(binding.rbMada.isChecked()){
            paymentMethod = "mada";
        }else if(binding.rbStcPay.isChecked()){
            paymentMethod = "stc_pay";
        } else if(binding.rbGPay.isChecked()){
            paymentMethod = "google_pay";
        }
        data.paymentMethod = paymentMethod;
        return new Gson().toJson(data);
    }

    /**
     * Same mapping as getAcademyDataPayload, applied to the renewal data instead.
     */
    public String getRenewDataPayload() {
        String paymentMethod = null;
        if(binding.rbCredit.isChecked()){
            paymentMethod = "visa_master";
        }else if(binding.rbMada.isChecked()){
            paymentMethod = "mada";
        }else if(binding.rbStcPay.isChecked()){
            paymentMethod = "stc_pay";
        }
        else if(binding.rbGPay.isChecked()){
            paymentMethod = "google_pay";
        }
        renewData.paymentMethod = paymentMethod;
        return new Gson().toJson(renewData);
    }

    private void removeCard() {
        if(CheckNetworkConnection.isOnline(getActivity())) {
            HashMap<String, String> map = new HashMap<>();
            // Either spelling of the brand picks the first token key; every other brand is sent
            // under the second key, and the server reply comes back through onRemoveCardSuccess.
            if (deletedCard.getPaymentBrand().equals("MADA") ||
                    deletedCard.getPaymentBrand().equals("mada")) {
                map.put("madaToken", deletedCard.getToken());
            } else {
                map.put("visaToken", deletedCard.getToken());
            }
            payHistoryPresenter.removeCard(Prefs.with(getActivity()).getString("AcessToken", ""),
                    Prefs.with(getActivity()).getString("appCheckToken", ""), map);

        }else{
            GeneralClass.showSnack(binding.rvCreditSavedCard,R.string.network_error);
        }
    }

    @Override
    public void onClickCreditCardItem(int position, CardData data) {
        openCardDialog(data);
    }

    @Override
    public void onDeleteCreditCard(int position, CardData data) {
        // Remembers the card before asking for confirmation; removeCard reads it only if the user
        // agrees.
        deletedCard = data;
        showAlert();
    }

    @Override
    public void onClickMadaCardItem(int position, CardData data) {
        openCardDialog(data);
    }

    @Override
    public void onDeleteMadaCard(int position, CardData data) {

        deletedCard = data;
        showAlert();
    }

    @Override
    public void onCardListSuccess(CardModel cardModel) {
        // Appends the two server lists to the lists the adapters display, then refreshes both
        // adapters.
        madaCardList.addAll(cardModel.getMadaCards());
        creditCardList.addAll(cardModel.getVisaCards());
        creditCardAdapter.notifyDataSetChanged();
        madaCardAdapter.notifyDataSetChanged();
        // One card or more shows a count label for this brand; its list and add link stay hidden
        // until its radio button is chosen.
        if(madaCardList.size() == 1){
            binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
            binding.tvMadaSavedCard.setText(madaCardList.size() + " " + getString(R.string.saved_cards));

        }else if(madaCardList.size() > 1){
            binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
            binding.tvMadaSavedCard.setText(madaCardList.size() + " " + getString(R.string.saved_cards));
        } else {
            binding.tvMadaSavedCard.setVisibility(View.GONE);
        }
        binding.rvMadaSavedCard.setVisibility(View.GONE);
        binding.tvAddMadaCard.setVisibility(View.GONE);

        // The credit rules match the radio handler: two or more show the list and add link with a
        // count, one shows its masked last four digits, none hides the label; the add link is
        // shown when there are fewer than two.
        if(creditCardList.size() >= 2) {
            binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
            binding.tvAddCreditCard.setVisibility(View.VISIBLE);
            binding.tvCreditSavedCard.setText(creditCardList.size() + " " + getString(R.string.saved_cards));

        } else{
            binding.rvCreditSavedCard.setVisibility(View.GONE);
            if (creditCardList.size() == 1) {
                binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                binding.tvCreditSavedCard.setText("xxxxxxxxxxxx" +creditCardList.get(0).getLast4Digits());
            }else {
                binding.tvCreditSavedCard.setVisibility(View.GONE);
            }
            binding.tvAddCreditCard.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRemoveCardSuccess() {
        if (deletedCard.getPaymentBrand().equals("MADA") ||
                deletedCard.getPaymentBrand().equals("mada")) {
            // Only the first card whose token matches is removed; the break ends the loop right
            // away, because going on after changing the list inside a for-each would throw
            // ConcurrentModificationException.
            for (CardData cardData : madaCardList) {
                if (cardData.getToken().equals(deletedCard.getToken())) {
                    madaCardList.remove(cardData);
                    break;
                }
            }
            madaCardAdapter.notifyDataSetChanged();
            // After removal the label and list follow the same size rules as the radio handler, so
            // a count of one switches the label from a count to the masked digits.
            if(madaCardList.size() >= 2) {
                binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                binding.tvAddMadaCard.setVisibility(View.VISIBLE);
                binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                binding.tvMadaSavedCard.setText(madaCardList.size() + " " + getString(R.string.saved_cards));
            }else{
                binding.rvMadaSavedCard.setVisibility(View.GONE);
                if (madaCardList.size() >= 1) {
                    binding.rvMadaSavedCard.setVisibility(View.VISIBLE);
                    binding.tvMadaSavedCard.setText("xxxxxxxxxxxx" +madaCardList.get(0).getLast4Digits());
                    binding.tvMadaSavedCard.setVisibility(View.VISIBLE);
                }else {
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
            if(creditCardList.size() >= 2) {
                binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                binding.tvAddCreditCard.setVisibility(View.VISIBLE);
                binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                binding.tvCreditSavedCard.setText(creditCardList.size() + " " + getString(R.string.saved_cards));
            } else{
                binding.rvCreditSavedCard.setVisibility(View.GONE);
                if (creditCardList.size() >= 1) {
                    binding.rvCreditSavedCard.setVisibility(View.VISIBLE);
                    binding.tvCreditSavedCard.setVisibility(View.VISIBLE);
                    binding.tvCreditSavedCard.setText("xxxxxxxxxxxx" +creditCardList.get(0).getLast4Digits());
                }else {
                    binding.tvCreditSavedCard.setVisibility(View.GONE);
                }
                binding.tvAddCreditCard.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onPaymentHistorySuccess(PaymentHistoryModel historyModel) {

    }

    @Override
    public void showLoader(boolean show) {
        // The presenter turns the shared loading dialog on and off through this callback.
        if (show){
            LoadingBox.showLoadingDialog(getActivity());
        }else {
            LoadingBox.dismissLoadingDialog();
        }
    }

    @Override
    public void apiFaliure() {
        // Closes the loader first, since a failed request gives no other callback to close it.
        LoadingBox.dismissLoadingDialog();
        GeneralClass.showSomeWWerror(binding.rvCreditSavedCard);
    }

    @Override
    public void apiError(ResponseBody errorBody) {
        GeneralClass.validateResponse(getActivity(),errorBody,binding.rvCreditSavedCard);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into a fragment that is being
        // destroyed.
        payHistoryPresenter.detachView();
    }

    private void showAlert() {
        // The confirm button starts the server delete for deletedCard; the cancel button only
        // closes the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.want_to_delete_card));
        alertDialogBuilder.setPositiveButton(R.string.yes,
                (arg0, arg1) -> {
                    removeCard();
                    arg0.cancel();
                });
        alertDialogBuilder.setNegativeButton(R.string.no,
                (dialog, which) -> dialog.cancel());
        alertDialogBuilder.show();

    }

    /**
     * Builds a full-screen card dialog: a card with a token needs only its CVV, and a card without
     * one needs number, expiry, CVV and name; both paths end by dismissing the dialog and calling
     * openPayTabs.
     */
    private void openCardDialog(CardData cardDataSaved) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_add_edit_card_layout);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window attributes are copied and widened here but applied only after show() at the
        // end.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        RelativeLayout layoutDialogSummary = dialog.findViewById(R.id.layoutDialogSummary);

        EditText etCardNumber = dialog.findViewById(R.id.etCardNumber);
        EditText etExpDate = dialog.findViewById(R.id.etExpDate);
        EditText etCvv = dialog.findViewById(R.id.etCvv);
        EditText etCardHolderName = dialog.findViewById(R.id.etCardHolderName);

        CheckBox chkSaveCard = dialog.findViewById(R.id.chkSaveCard);
        TextView btnPayDialog = dialog.findViewById(R.id.btnPay);
        View viewCancel = dialog.findViewById(R.id.viewCancel);
        TextView tvAddCard = dialog.findViewById(R.id.tvAddCard);
        TextInputLayout tilCardHolderName = dialog.findViewById(R.id.tilCardHolderName);

        // Reset each time the dialog opens, so the first typed digits can trigger the slash.
        isEditing = true;

        // Strips the currency string from the total label and parses the rest, so the label must
        // hold a plain number once that string is removed; for example "115.0" plus the currency
        // gives a button reading the currency then " 115.0".
        btnPayDialog.setText(getString(R.string.currency) + " " + Double.parseDouble(
                binding.tvTotalPayableValue.getText().toString().trim().
                        replace(getString(R.string.currency), "")));

        // Saved-card mode hides name and save option, shows the masked number and stored expiry,
        // and locks both fields.
        if(!cardDataSaved.getToken().isEmpty()){
            etCardHolderName.setVisibility(View.GONE);
            tilCardHolderName.setVisibility(View.GONE);
            chkSaveCard.setVisibility(View.GONE);
            tvAddCard.setText(cardDataSaved.getName());
            etCardNumber.setText("xxxxxxxxxxxx" +cardDataSaved.getLast4Digits());
            etExpDate.setText(cardDataSaved.getExpiryMonth() + "/" +cardDataSaved.getExpiryYear());
            etCardNumber.setEnabled(false);
            etExpDate.setEnabled(false);
        }

        etExpDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A deletion (fewer new characters than replaced) clears the flag, so erasing back
                // to two characters does not add the slash again.
                if (after < count) isEditing = false;
                else isEditing = true;
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Typing "0" then "3" makes the length 2, so the text becomes "03/"; that setText
                // fires the watcher again, but the length is then 3 and nothing more is added.
                if (isEditing && etExpDate.length() == 2) {
                    // Append "/" after the MM part
                    String text = etExpDate.getText().toString();
                    etExpDate.setText(text + "/");
                    etExpDate.setSelection(etExpDate.getText().length());
                }
            }
        });

        // Keeps only the last two digits of the current year to compare with the two-digit year
        // typed on the card; it is worked out once, when the dialog opens.
        String yearStr = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        yearStr = yearStr.substring(2,4);
        Integer currentYear = Integer.valueOf(yearStr);

        chkSaveCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag follows the box, so unchecking it clears the flag again.
                isSaveCard = isChecked;
            }
        });
        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnPayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For a saved card only the CVV is checked (at least three characters); the token
                // and brand replace any earlier new-card token before the payment activity opens.
                if(!cardDataSaved.getToken().isEmpty()){
                    cardToken = cardDataSaved.getToken();
                    cardBrand =  cardDataSaved.getPaymentBrand();
                    String cardCvv = etCvv.getText().toString();
                    if(cardCvv.isEmpty() || cardCvv.length() < 3){
                        GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_cvv));
                        return;
                    }else{
                        cvvH = cardCvv;
                    }
                    dialog.dismiss();
                    openPayTabs(true);
                    return;
                }
                String cardNumber = etCardNumber.getText().toString();
                String cardDate = etExpDate.getText().toString();
                String cardCvv = etCvv.getText().toString();
                String cardHName = etCardHolderName.getText().toString();

                // Length checks only: at least 16 number characters, an expiry of at least five
                // characters like "03/31", a CVV of at least three, and a non-empty name.
                if(cardNumber.isEmpty() || (cardNumber.length() < 16)){
                    GeneralClass.showSnack(etCardNumber, getString(R.string.enter_valid_card_numb));
                    return;
                }

                if(cardDate.isEmpty() || (cardDate.length() < 5)){
                    GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_date));
                    return;
                }


                if(cardCvv.isEmpty() || (cardCvv.length() < 3)){
                    GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_cvv));
                    return;
                }

                if(cardHName.isEmpty()){
                    GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_name));
                    return;
                }

                // The split depends on the slash that the watcher inserts; "03/31" gives month 3
                // and year 31.
                String[] dateSplit=cardDate.split("/");
                Integer expM= Integer.valueOf(dateSplit[0]);
                Integer expY= Integer.valueOf(dateSplit[1]);

                // Only the two-digit year is compared with the current one, so a card that expires
                // in the current year passes whatever its month.
                if(expY < currentYear){
                    GeneralClass.showSnack(etCardNumber, getString(R.string.eror_valid_date));
                    return;
                }
                // These fields outlive the dialog. openPayTabs sends whatever they hold, together
                // with cardToken and cardBrand, which a new card empties.
                cardToken = "";
                cardBrand = "";
                cardHolderNameH = cardHName;
                cardNumberH = cardNumber;
                cvvH = cardCvv;

                // Pads the month to two digits, so month 3 becomes "03".
                expMonthH = String.format(Locale.ENGLISH, "%02d", expM);

                // Puts the first two digits of the current year in front of the typed year, so
                // "31" becomes a four-digit year in the current century.
                String yearString = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                yearString = yearString.substring(0,2);
                String cardYear = yearString.toString() + expY.toString();
                expYearH = cardYear;
                dialog.dismiss();
                openPayTabs(false);

            }
        });
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The full-screen size set up at the start is applied here, once the dialog is showing.
        dialog.getWindow().setAttributes(layoutParams);
        return;
    }



}
