/*
 * Shows one booking, passed in as JSON under the "details" argument, and sends each of its four
 * cards to a further screen. onViewCreated reads the "past" flag first, because setToolBar and
 * setFieldData both branch on it. It then parses the booking into data, which every click branch
 * and the broadcast receiver read. Attaching a game goes through an "addGame" broadcast registered
 * in onCreate; apiAddGame stores the new gameId on success, so later taps on the game card open
 * the game detail screen instead of the selection screen. Sub-screens are added to
 * R.id.frameLayout and pushed on the back stack, so back returns here.
 */
package com.rennotec.fragment;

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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.FragmentMybookingUpcomingDetailBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Past;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBookingUpcomingDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every view access in this fragment goes through it, so nothing here may
     * touch views before that.
     */
    private FragmentMybookingUpcomingDetailBinding binding;
    private UserData userData;
    /**
     * The parsed booking; it stays null until onViewCreated, and onClick, the receiver and
     * apiAddGame all dereference it.
     */
    private Past data;
    /**
     * A value of 1 marks a past booking: the title changes and the cancel and game cards are
     * hidden. The default 0, or any other value, is treated as upcoming.
     */
    private int past = 0;
    /**
     * An empty string means no game is linked to the booking. It is filled from data.gameId when
     * isGame is set, or by a successful apiAddGame, and onClick uses its emptiness to choose the
     * game card's destination.
     */
    private String gameId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mybooking_upcoming_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here. past is read before setToolBar and setFieldData
        // because both check it.
        past = getArguments().getInt("past", 0);
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        setToolBar();
        clickEvents();
        // Must run before setFieldData, which reads every displayed value from data.
        data = new Gson().fromJson(getArguments().getString("details"), Past.class);
        setFieldData();
        setIcon();
    }

    /**
     * Only dark mode swaps the three section icons; light mode keeps the layout's own images. The
     * arrow at the end slot is ic_sl_small in left-to-right layouts and ic_sr_small otherwise.
     */
    private void setIcon() {
        if (GeneralClass.isDarkMode(getActivity())) {
            binding.ivFieldDetails.setImageResource(R.drawable.ic_field_detail_light);
            binding.ivPaymentDetails.setImageResource(R.drawable.ic_cash_dark);
            binding.ivGameDetails.setImageResource(R.drawable.ic_game_detail_light);
        }

        if (GeneralClass.isLTRMode(getContext())) {
            binding.tvField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvPaymentTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvSelectGame.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            // Both branches pick the cancel cross the same way; only the end arrow drawable
            // differs between them.
            int cancelIcon = R.drawable.ic_cross_detail;
            if (GeneralClass.isDarkMode(getActivity())) {
                cancelIcon = R.drawable.ic_cross_detail_light;
            }
            binding.tvCancelBooking.setCompoundDrawablesRelativeWithIntrinsicBounds(cancelIcon, 0, R.drawable.ic_sl_small, 0);
        } else {
            binding.tvField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sr_small, 0);
            binding.tvPaymentTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sr_small, 0);
            binding.tvSelectGame.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sr_small, 0);
            int cancelIcon = R.drawable.ic_cross_detail;
            if (GeneralClass.isDarkMode(getActivity())) {
                cancelIcon = R.drawable.ic_cross_detail_light;
            }
            binding.tvCancelBooking.setCompoundDrawablesRelativeWithIntrinsicBounds(cancelIcon, 0, R.drawable.ic_sr_small, 0);
        }
    }

    /**
     * Posts fieldId and gameId with the stored access and app-check tokens. On success it shows
     * the game name, relabels the game card and shows the server's message text. It also stores
     * gameId, so the next tap on the game card opens the game detail screen.
     */
    private void apiAddGame(String gameId, String gameName) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("fieldId", data.fieldId);
        parameters.put("gameId", gameId);
        RestClient.getClient().apiAddGameToBooking(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), parameters).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                // The activity check skips view updates when the response arrives after the
                // fragment has left its activity.
                if (response.isSuccessful() && getActivity() != null) {
                    binding.tvSelection.setText(gameName);
                    binding.tvSelectGame.setText(R.string.game_detailss);
                    GeneralClass.showSnack(getView(), response.body().data);
                    // The qualified name is needed because the parameter gameId shadows the field.
                    MyBookingUpcomingDetailFragment.this.gameId = gameId;
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                // Runs after both branches, so the dialog closes whether or not the server
                // accepted the request.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * All four cards share onClick, which dispatches on the view id.
     */
    private void clickEvents() {
        binding.cvFields.setOnClickListener(this);
        binding.cvGame.setOnClickListener(this);
        binding.cvBooking.setOnClickListener(this);
        binding.cvPayment.setOnClickListener(this);
    }

    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        // Only past == 1 retitles the screen; otherwise the layout's default title stays.
        if (past == 1)
            binding.tvTitle.setText(getString(R.string.past_booking));
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void setFieldData() {
        Glide.with(getContext()).load(data.fieldImage.original).apply(RequestOptions.centerCropTransform()).into(binding.ivField);
        // data.date holds epoch milliseconds as a string; Long.parseLong throws
        // NumberFormatException if it is not numeric.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMMM yyyy", getContext()));
        binding.tvTime.setText(data.time);
        binding.tvSelection.setText(data.gameTitle);
        binding.tvName.setText(data.fieldName);
        // An exact zero of amountLeft counts as fully paid and shows the paid label. Any other
        // value shows the paid/left row instead. INVISIBLE keeps the hidden view's space, so the
        // card height does not change between the two cases.
        if (data.amountLeft == 0f) {
            binding.tvPayment.setVisibility(View.VISIBLE);
            binding.llPayLeft.setVisibility(View.INVISIBLE);
        } else {
            binding.tvPayment.setVisibility(View.INVISIBLE);
            binding.llPayLeft.setVisibility(View.VISIBLE);
            // The text is built as label, two spaces, currency, one space, amount; for example a
            // paid label and 50 give label + "  " + currency + " 50".
            binding.tvPaid.setText(getString(R.string.paid) + "  " + getString(R.string.currency) + " " + data.amountPaid);
            binding.tvLeft.setText(getString(R.string.left) + "  " + getString(R.string.currency) + " " + data.amountLeft);
        }
        // A booking that already has a game gets the game-details label, and gameId is set so the
        // game card opens the detail screen.
        if (data.isGame) {
            binding.tvSelectGame.setText(R.string.game_detailss);
            gameId = data.gameId;
        }
        // Past bookings can neither be cancelled nor given a game, so both cards are removed from
        // the layout.
        if (past == 1) {
            binding.cvBooking.setVisibility(View.GONE);
            binding.cvGame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch copies the values it needs from data into a Bundle of strings and opens the
        // next screen with the same slide animations.
        int id = v.getId();
        if (id == R.id.cvFields) {
            // The single booking date is wrapped in a one-element list so it is sent as a JSON
            // array string.
            List<String> date = new ArrayList<>();
            date.add(data.date);
            Bundle bundle = new Bundle();
            bundle.putString("isGame", "1");
            bundle.putString("groundId", data.fieldId);
            bundle.putString("date", new Gson().toJson(date));
            FieldDescriptionFragment fieldDescriptionFragment = new FieldDescriptionFragment();
            fieldDescriptionFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null).add(R.id.frameLayout, fieldDescriptionFragment).commit();
        } else if (id == R.id.cvGame) {
            // With no linked game, the selection screen gets the date, time, glive flag and the
            // whole booking as JSON. Otherwise the game detail activity opens and the host
            // activity finishes, so back does not return to this screen.
            if (gameId.isEmpty()) {
                SelectGameForBooking selectGameForBooking = new SelectGameForBooking();
                Bundle bundle1 = new Bundle();
                bundle1.putString("date", data.date);
                bundle1.putString("time", data.time);
                bundle1.putBoolean("glive", data.gliveEnabled);
                bundle1.putString("wholeData", new Gson().toJson(data));
                selectGameForBooking.setArguments(bundle1);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .addToBackStack(null).add(R.id.frameLayout, selectGameForBooking).commit();
            } else {
                Intent intent = new Intent(getActivity(), GameDetailCommonActivity.class);
                intent.putExtra("gameId", gameId);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                getActivity().finish();
            }
        } else if (id == R.id.cvBooking) {
            CancelBookingFragment cancelBookingFragment = new CancelBookingFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("bookingId", data._id);
            bundle2.putString("paid", String.valueOf(data.amountPaid));
            bundle2.putString("date", String.valueOf(data.date));
            // The total is recomputed as left plus paid; for example, paid 30 and left 70 send a
            // total of 100.
            bundle2.putString("total", String.valueOf(data.amountLeft + data.amountPaid));
            bundle2.putString("transactionId", data.transactionId);
            bundle2.putString("paymentMethod", data.paymentMethod);
            cancelBookingFragment.setArguments(bundle2);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null).add(R.id.frameLayout, cancelBookingFragment).commit();
        } else if (id == R.id.cvPayment) {
            BookingPaymentFragment paymentFragment = new BookingPaymentFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("name", data.fieldName);
            bundle3.putString("date", data.date);
            bundle3.putString("time", data.time);
            bundle3.putString("duration", data.duration);
            bundle3.putString("paid", String.valueOf(data.amountPaid));
            bundle3.putString("total", String.valueOf(data.amountLeft + data.amountPaid));
            paymentFragment.setArguments(bundle3);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null).add(R.id.frameLayout, paymentFragment).commit();
        }
    }

    /**
     * Handles the "addGame" broadcast. If a "glive" extra is present, it opens GliveOptionFragment
     * with addGame set to true and passes the game and field ids along. Otherwise it calls
     * apiAddGame directly with the broadcast's gameId and gameName.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // hasExtra checks only that the key is present, not its value.
            if (intent.hasExtra("glive")) {
                GliveOptionFragment gliveOptionFragment = new GliveOptionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("gameId", intent.getStringExtra("gameId"));
                bundle.putString("gameImage", intent.getStringExtra("gameId"));
                bundle.putString("fieldId", data.fieldId);
                bundle.putBoolean("addGame", true);
                bundle.putString("gameName", intent.getStringExtra("gameName"));
                gliveOptionFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.frameLayout, gliveOptionFragment).addToBackStack(null).commit();
            } else {
                apiAddGame(intent.getStringExtra("gameId"), intent.getStringExtra("gameName"));
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once here, as onStart runs again after the app returns from the background.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(getActivity(), receiver, new IntentFilter("addGame"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance on the same activity it was registered on in
        // onCreate, so the two calls stay paired over the fragment's lifetime.
        getActivity().unregisterReceiver(receiver);
    }
}
