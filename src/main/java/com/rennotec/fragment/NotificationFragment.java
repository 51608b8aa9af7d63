/*
 * Shows the user's notifications in a paged list, fetched twelve at a time, and handles the
 * actions rows report back through adapter callbacks: following a sender, sending a birthday wish,
 * opening tryout requirements and paying to join a game. The data list is handed to the adapter,
 * so each change here is followed by a notify call on it. Paging state lives in pageNo, moreData
 * and requestSeq; swipe-to-refresh or a "notificationRefresh" broadcast restarts from page one.
 * Paying runs in order: onInitStcPayTransaction opens the payment screen, onPaymentSuccessful
 * keeps the receipt id, and onPlayerJoined builds the receipt and shows the summary.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.SelectPaymentMethodActivity;
import com.rennotec.adapter.NotificationAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentNotificationsBinding;
import com.rennotec.dialogfragment.TryoutRequirementsDialogFragment;
import com.rennotec.interfaces.OnInitialiseStcPayTransactionListener;
import com.rennotec.interfaces.OnNotificationClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.NotificationData;
import com.rennotec.pojo.NotificationPojo;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.pojo.discover.PromoCodeDto;
import com.rennotec.pojo.gamedetail.ReceiptData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.ui.creategame.detail.played.PaymentSummaryFragment;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment  extends BaseHyperPayPaymentFragment implements
        OnNotificationClickListener, OnInitialiseStcPayTransactionListener {

    public static String TAG = NotificationFragment.class.getSimpleName();

    /**
     * Page to request next; hitApi resets it to 1 and only setData advances it, after a non-empty
     * page, so a failed page is requested again.
     */
    private int pageNo = 1;
    /**
     * Incremented for each notifications request; each callback compares its captured value with
     * this and ignores itself once a newer request has started, e.g. a pull-to-refresh fired while
     * page 3 was loading.
     */
    private int requestSeq;
    private FragmentNotificationsBinding binding;
    /**
     * Backing list shared with NotificationAdapter; while more pages may follow, its last element
     * is a loader row rather than a real notification.
     */
    private List<NotificationData> data = new ArrayList<>();
    /**
     * moreData is true only while a further page may exist and none is in flight; the scroll
     * listener clears it before fetching, so one burst of scrolling triggers a single request.
     */
    private Context context; private boolean moreData;
    private LinearLayoutManager layoutManager; private Register_Pojo pojo;
    /**
     * receiptId is set in onPaymentSuccessful and consumed and cleared in onPlayerJoined;
     * stcPayNumber is kept from onInitStcPayTransaction for the adapter callback.
     */
    private String receiptId; private String stcPayNumber;
    /**
     * Row whose payment is in progress; -1 until onInitStcPayTransaction sets it.
     */
    private int adapterPositionForStcPay = -1;

    @Override public void onAttach(Context context){
        super.onAttach(context); this.context = context;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(getView(),true,true);
        init();
        hitApi(true); setSwipeLayout(); setRecyclerView();
        // The read call and the visible toolbar and divider happen only when the "showToolbar"
        // argument is true; otherwise they stay as the layout defines them.
        if (getArguments() != null && getArguments().getBoolean("showToolbar", false)){
            hitReadApi();
            binding.toolbar.setVisibility(View.VISIBLE); binding.horizontalLine.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(context);
        binding.rvNotification.setLayoutManager(layoutManager);
        // The adapter gets this fragment twice, as notification click listener and as payment
        // listener, along with the same data list this class mutates.
        binding.rvNotification.setAdapter(new NotificationAdapter(
                context, data, getView(), this, this));
        recyclerViewSrollPaging();
    }

    private void hitApi(boolean showProgressDialog){
        if (CheckNetworkConnection.isOnline(context)){
            // Every full reload starts at page one; offline, only the swipe spinner is stopped,
            // guarded by binding in case the view is gone.
            pageNo = 1; apiGetAllNotifications(showProgressDialog);
        } else if (binding != null) {
            binding.swipe.setRefreshing(false);
        }
    }

    public void hitReadApi(){
        if (CheckNetworkConnection.isOnline(context)){
            apiReadNotifications();
        }
    }

    /**
     * Marks notifications read on the server with the "read" value; a successful reply changes
     * nothing locally, while errors go to the shared validation or the generic error snackbar.
     */
    private void apiReadNotifications() {
        RestClient.getClient().apiReadNotifications(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                "read")
                .enqueue(new Callback<Register_Pojo>() {
                    @Override
                    public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                        if (response.isSuccessful()){

                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), getView());
                        }
                    }

                    @Override public void onFailure(Call<Register_Pojo> call, Throwable t) {
                        GeneralClass.showSomeWWerror(getView());
                    }
                });

    }

    private void setSwipeLayout() {
        binding.swipe.setOnRefreshListener(() -> {
            hitApi(false);
        });
    }

    private void recyclerViewSrollPaging() {
        binding.rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last fully visible row is the list's final element, which is the
                // loader row after a full page; e.g. with 13 elements it waits for position 12.
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == data.size() - 1) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        // Cleared before the request so further scroll events cannot enqueue the
                        // same page again; the callbacks set it back on error or failure.
                        moreData = false; apiGetAllNotifications(false);
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });
    }

    private void apiGetAllNotifications(boolean showProgressDialog) {
        if (showProgressDialog){
            LoadingBox.showLoadingDialog(getContext());
        }
        HashMap<String, String> map = new HashMap<>();
        // Captured per request so the callbacks below can tell whether they belong to the latest
        // call.
        final int request = ++requestSeq;
        map.put("pageNo", String.valueOf(pageNo));
        RestClient.getClient().
                apiNotifications(Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<NotificationPojo>() {
                    @Override
                    public void onResponse(Call<NotificationPojo> call, Response<NotificationPojo> response) {
                        // Replies to a superseded request return here without touching the list,
                        // the dialog or the spinner.
                        if (request != requestSeq) return;
                        if (response.isSuccessful()) {
                            if (isAdded() && getActivity() != null){
                                // Sent on every successful reply with "updateCount" as the action,
                                // for receivers elsewhere in the app.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("updateCount"));
                                if (response.body().data.isEmpty()) {
                                    // An empty first page means no notifications at all, so the
                                    // empty view appears and the list is cleared; an empty later
                                    // page only removes the trailing loader row and stops paging.
                                    if (pageNo == 1) {
                                        binding.llNoData.setVisibility(View.VISIBLE);
                                        data.clear();
                                        binding.rvNotification.getAdapter().notifyDataSetChanged();
                                    } else {
                                        data.remove(data.size() - 1);
                                        binding.rvNotification.getAdapter().notifyDataSetChanged();
                                        moreData = false;
                                    }
                                } else {
                                    binding.llNoData.setVisibility(View.GONE);
                                    setData(response.body().data);
                                }
                            }
                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), getView());
                            // On an error after page one, paging is re-enabled so the next scroll
                            // to the end retries the same pageNo.
                            if (pageNo > 1) moreData = true;
                        }
                        LoadingBox.dismissLoadingDialog();
                        binding.swipe.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<NotificationPojo> call, Throwable t) {
                        if (request != requestSeq) return;
                        if (pageNo > 1) moreData = true;
                        GeneralClass.showSomeWWerror(getView());
                        binding.swipe.setRefreshing(false);
                        LoadingBox.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Page one replaces the list; later pages first drop the trailing loader row. Example: 12
     * items on page 1 give 12 rows plus a loader (13 elements), moreData true, pageNo 2; page 2
     * with 5 items removes the loader and ends with 17 rows, moreData false, pageNo 3.
     */
    private void setData(List<NotificationData> data){
        if (pageNo == 1){
            this.data.clear();
        } else {
            this.data.remove(this.data.size() - 1);
        }
        this.data.addAll(data);
        // A full page means more may follow, so a loader row is appended.
        if (data.size() == 12){
            NotificationData data1 = new NotificationData();
            data1.is_loader = true;
            this.data.add(data1);
            moreData = true;
        } else {
            moreData = false;
        }
        pageNo = pageNo + 1;
        binding.rvNotification.getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the coin payment success dialog from the "coinCount", "gameName" and "tryOut" extras
     * of a "refreshForPayment" broadcast.
     */
    private BroadcastReceiver broadcastToRefreshData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            GeneralClass.showPaymentSuccessDialogCoin(getContext(), intent.getStringExtra("coinCount"),
                    intent.getStringExtra("gameName"), intent.getBooleanExtra("tryOut", false));
        }
    };

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both receivers are field initialisers, so they exist before onCreate runs, and context
        // is already set because onAttach precedes onCreate; these registrations are paired with
        // the unregistrations in onDestroy.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver,
                new IntentFilter("notificationRefresh"));
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastToRefreshData,
                new IntentFilter("refreshForPayment"));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastToRefreshData);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "notificationRefresh" broadcast reloads from page one without the progress dialog.
            hitApi(false);
        }
    };

    /**
     * The row is removed and reinserted at the same index with the same object so
     * notifyItemChanged rebinds just that position; the stored user response is then reloaded into
     * pojo before the popup opens.
     */
    @Override public void showAddVideoPopup(NotificationData notificationPojo) {
        if (data.contains(notificationPojo)){
            int position = data.indexOf(notificationPojo);
            data.remove(position);
            data.add(position, notificationPojo);
            binding.rvNotification.getAdapter().notifyItemChanged(position);
        }
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        showAddVideosPopup(notificationPojo);
    }

    private void showAddVideosPopup(NotificationData notificationPojo) {
        TryoutRequirementsDialogFragment fragment = new TryoutRequirementsDialogFragment();
        Bundle args = new Bundle();
        // The dialog gets the game's settings as the "settingData" parcelable.
        args.putParcelable("settingData", notificationPojo.gameId.settings);
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "");
        fragment.setOnDismissListener(dialog -> {

        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the adapter's promo request is handled; the returned
        // "promocode" extra is passed to the adapter.
        if (requestCode == NotificationAdapter.REQUEST_CODE_PROMO && resultCode == Activity.RESULT_OK){
            ((NotificationAdapter) binding.rvNotification.getAdapter()).onPromoGot(
                    data.getStringExtra("promocode")
            );
        }
    }

    /**
     * Keeps the receipt id for onPlayerJoined and tells the adapter which row, number, payment id
     * and method completed, using the row and number saved in onInitStcPayTransaction.
     */
    @Override public void onPaymentSuccessful(PaymentStatusResponseData paymentStatusResponseData, String s) {
        receiptId = s;
        ((NotificationAdapter) binding.rvNotification.getAdapter()).onStcPayCompleted(
                adapterPositionForStcPay, stcPayNumber,
                paymentStatusResponseData.id, paymentStatusResponseData.paymentMethodUsed
        );
    }

    @Override public void onInitStcPayTransaction(int adapterPosition, String phoneNumber,
                                           String eventNotificationData, PromoCodeDto promoCodeDto) {
        adapterPositionForStcPay = adapterPosition;
        double totalPrice; double priceBeforeDiscount;
        stcPayNumber = phoneNumber;

        // With a promo the total takes the promo's fee and VAT and subtracts its discount, while
        // the before-discount figure uses the game's own fee and VAT; e.g. price 100, discount 20,
        // promo fee 2 and VAT 12 give 94, and game fee 3 and VAT 15 give 118.
        if (promoCodeDto != null) {
            totalPrice = data.get(adapterPosition).gameId.price
                    - promoCodeDto.getDiscount() + promoCodeDto.getStcFee() + promoCodeDto.getVat();

            priceBeforeDiscount = data.get(adapterPosition).gameId.price
                    + data.get(adapterPosition).gameId.stcFee
                    + data.get(adapterPosition).gameId.vat;
        }
        else {
            // Without a promo the total is price plus the game's fee and VAT, e.g. 100 + 3 + 15 =
            // 118, and the before-discount value is 0 and is not sent.
            totalPrice = data.get(adapterPosition).gameId.price
                    + data.get(adapterPosition).gameId.stcFee
                    + data.get(adapterPosition).gameId.vat;
            priceBeforeDiscount = 0;
        }
        openStcPayActivity(
                phoneNumber,
                totalPrice, priceBeforeDiscount,
                data.get(adapterPosition).gameId._id,
                data.get(adapterPosition).gameId.title,
                data.get(adapterPosition).gameId.date,
                data.get(adapterPosition).gameId.time,
                promoCodeDto,
                data.get(adapterPosition).gameId.tryOut
        );
    }

    private void openStcPayActivity(String phoneNumber,
                                        double totalPriceWithDiscount, double totalPriceBeforeDiscount,
                                        String gameId, String gameName,
                                        String gameDate, String gameTime,
                                        PromoCodeDto promoApplied, boolean isTryout) {

        // Promo extras, including the before-discount total, are added only when a promo applies;
        // the activity is started for result with code 1527 and a slide transition.
        Intent intent = new Intent(getActivity(), SelectPaymentMethodActivity.class);
        intent.putExtra("totalPrice", totalPriceWithDiscount);
        intent.putExtra("stcPayNumber", phoneNumber);
        intent.putExtra("game_id", gameId);
        intent.putExtra("isTryout", isTryout);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_date", gameDate);
        intent.putExtra("game_time", gameTime);
        if (promoApplied != null) {
            intent.putExtra("promoDiscount", promoApplied.getDiscount());
            intent.putExtra("promoId", promoApplied.getId());
            intent.putExtra("total_price_before_discount", totalPriceBeforeDiscount);
        }
        startActivityForResult(intent, 1527);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onPlayerJoined(NotificationData data, PromoCodeDto promoCodeDto, String paymentMethod) {
        // Clears the stored number so the next payment does not carry it over.
        stcPayNumber = null;
        ReceiptData data1 = new ReceiptData();
        data1.setDate(data.gameId.date);
        data1.setTitle(data.gameId.title);
        data1.setTime(data.gameId.time);
        data1.setOnlineFee(data.gameId.stcFee);
        data1.setVat(data.gameId.vat);
        data1.setPrice(data.gameId.price);
        data1.setOrganiserName(data.senderId.fullName);
        data1.setDuration(data.gameId.duration);
        data1.setPaymentId(receiptId);
        data1.setTryout(data.gameId.tryOut);
        data1.setOnlineFeePercent(data.gameId.onlineFeePercent);
        // Tryout games get no _id on the receipt.
        if (!data.gameId.tryOut)
            data1.set_id(data.gameId._id);

        // Promo values replace the game's fee and VAT and add the discount fields only when the
        // promo carries a discount.
        if (promoCodeDto != null && promoCodeDto.getDiscount() != null) {
            data1.setVat(promoCodeDto.getVat());
            data1.setOnlineFee(promoCodeDto.getStcFee());
            data1.setDiscount(promoCodeDto.getDiscount());
            data1.setDiscountedAmount(promoCodeDto.getDiscountedAmount());
        }

        // Cleared after use so a later receipt cannot reuse this payment id.
        receiptId = null;

        // The summary is added over the whole activity content and put on the back stack, so
        // pressing back returns to this list.
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                )
                .addToBackStack(PaymentSummaryFragment.class.getSimpleName())
                .add(android.R.id.content, PaymentSummaryFragment.Companion.newInstance(data1, data.gameId.elite))
                .commit();

    }

    /**
     * Requires the host activity to be HomeNewActivity; the keyboard is hidden after the message
     * is handed to it.
     */
    @Override public void sendBirthdayWishes(String msg, NotificationData data1) {
        ((HomeNewActivity) getActivity()).sendBirthdayMessage(msg, data1, this);
        GeneralClass.hideKeyboard(requireContext(), requireView());
    }

    @Override public void onFollowClick(NotificationData data, int action) {
        apiFollowPeople(data, action);
    }

    /**
     * Asks the adapter to remove the given birthday notification row.
     */
    public void onBirthdayWishSent(NotificationData data){
        ((NotificationAdapter) binding.rvNotification.getAdapter()).removeBirthdayItem(data);
    }

    private void apiFollowPeople(NotificationData data, int action) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        // Sends the sender's id as playerId, the action code and this notification's id, all as
        // strings.
        map.put("playerId", String.valueOf(data.senderId._id));
        map.put("action", String.valueOf(action));
        map.put("notificationId", String.valueOf(data._id));
        RestClient.getClient().follow(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                map
        ).enqueue(new Callback<SearchPojo>() {
            @Override public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {
                if (response.isSuccessful()) {
                    // The index is read before removal so notifyItemRemoved targets the right row;
                    // the check skips a row already gone or a detached fragment.
                    if (isAdded() && NotificationFragment.this.data.contains(data)){
                        int position = NotificationFragment.this.data.indexOf(data);
                        NotificationFragment.this.data.remove(data);
                        binding.rvNotification.getAdapter().notifyItemRemoved(position);
                    }
                }
                // The loading dialog is dismissed after both success and error replies, and in
                // onFailure too.
                LoadingBox.dismissLoadingDialog();
            }
            @Override
            public void onFailure(Call<SearchPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

}
