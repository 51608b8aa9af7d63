/*
 * Shows a paged list of upcoming tryouts from the discover-games endpoint, mixes advertisement
 * rows into it, and shares one ExoPlayer with the list adapter for ad video. onCreate registers
 * two local broadcast receivers, builds the player, sets up the toolbar and the RecyclerView, and
 * then requests page 1. apiGetTryOuts builds its query from the intent's coordinates and the
 * global filter state in Grintafy. setDiscoverTryOutsData merges each page into the shared list,
 * and a trailing loader row marks that another page may exist. Scrolling that row fully into view
 * requests the next page. The player is stopped on pause, on item click, before each request and
 * when the fully visible edge rows hold no ad, and it is released in onDestroy.
 */
package com.rennotec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.rennotec.R;
import com.rennotec.adapter.DiscoverListGameAdapter;
import com.rennotec.databinding.FragmentGameListBinding;
import com.rennotec.fragment.BookingFragment;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.DiscoverGamesPojo;
import com.rennotec.pojo.ReceiptData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself with the adapter as the OnRecyclerViewItemClick listener, so adapter item
 * clicks reach onItemClick here.
 */
public class UpcomingTryoutsActivity extends AppCompatActivity implements OnRecyclerViewItemClick {

    private FragmentGameListBinding binding;

    private String check = "1";
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged. While more pages may exist, its last entry is a loader row.
     */
    public List<DiscoverGamesData> discoverTryOutsData = new ArrayList<>();
    /**
     * Collects each distinct feed advertisement received; the contains check relies on
     * AdvertisementResponse equality.
     */
    private List<AdvertisementResponse> tryOutAdvertisements = new ArrayList<>();

    public int skip = 0;
    /**
     * Next page to request. It starts at 1, is incremented after each non-empty page, and is reset
     * to 1 for a full reload.
     */
    public int pageNo = 1;
    public int gameType = 3;
    public int tryOutType = 3;
    /**
     * Replaced in onCreate by the intent extras "lat" and "lng", and sent with every request;
     * getStringExtra yields null when an extra is absent.
     */
    public String lat = "";
    public String lng = "";
    public String latPlayer = "";
    public String lngPlayer = "";


    /**
     * True only after a page of exactly 10 items has appended a loader row. It is cleared before a
     * paging request so that repeated scroll events send only one.
     */
    private boolean moreDataTryOuts;

    private boolean isWorkoutEnabled = false;

    private LinearLayoutManager layoutManagerTryOut;
    private SimpleExoPlayer player;
    private DiscoverListGameAdapter adapterTryOuts;
    private ArrayList<String> selectedAgeGroup = new ArrayList<>();

    private boolean checkLocation;
    /**
     * Request code passed when the place picker is launched.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    private String cityId = "All";
    /**
     * Stays false until the first page is merged. While it is false, each request shows the
     * loading dialog; after that, paging relies on the loader row alone.
     */
    private boolean count;
    private String selectedCityName = "";
    /**
     * Saved user response loaded in onCreate; the popup receiver reads data.clubAccount from it to
     * pick tryout or pickup wording.
     */
    private Register_Pojo pojo;
    private UserData userData;
    /**
     * Set to true when the launching intent carries the "is_cash" extra.
     */
    private Boolean isFromAchievement = false;

    /**
     * Reloads from the first page each time "try_out_filter_broadcast" arrives.
     */
    private BroadcastReceiver broadcastReceiverTryOuts = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resetting to page 1 makes the response clear the list instead of removing a loader
            // row.
            pageNo = 1;
            apiGetTryOuts();
        }
    };


    /**
     * Picks the dialog from the first extra that matches, in this order: pickupgame 12 (created),
     * pickupgame 22 (edited), sendRequest, stcPaymentSuccessful, academyRegister, and otherwise a
     * booking status built from "msg".
     */
    private BroadcastReceiver broadcastReceiverPopup = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("pickupgame", 0) == 12) {
                // Club accounts get the tryout wording; other users get the pickup wording.
                if (pojo.data.clubAccount) {
                    showPop(R.string.pickup_tryout_created, getString(R.string.you_can_manage));
                } else {
                    showPop(R.string.pickupgame_success, getString(R.string.you_can_manage));
                }
            } else if (intent.getIntExtra("pickupgame", 0) == 22) {
                if (pojo.data.clubAccount) {
                    showPop(R.string.edit_tryout, getString(R.string.you_can_manage_tryout));
                } else {
                    showPop(R.string.edit_pickup, getString(R.string.you_can_manage));
                }
            } else if (intent.getBooleanExtra("sendRequest", false)) {
                if (intent.getBooleanExtra("isTryout", false)) {
                    showPop(R.string.tryout_request_success, getString(R.string.tryout_request_message));
                } else {
                    showPop(R.string.game_request_success, getString(R.string.game_request_message));
                }
            } else if (intent.getBooleanExtra("stcPaymentSuccessful", false)) {

                if (intent.hasExtra("receipt_data")) {

                    // The receipt is shown after a one-second delay, and a null receipt is
                    // skipped.
                    ReceiptData receiptData = (ReceiptData) intent.getSerializableExtra("receipt_data");

                    if (receiptData != null)
                        new Handler().postDelayed(() -> {

                            GeneralClass.showReceipt(UpcomingTryoutsActivity.this, receiptData, true);

                        }, 1000);


                }
            } else if (intent.getBooleanExtra("academyRegister", false)) {
                String regMessage = getString(R.string.message_register_success);
                if (intent.hasExtra("message")) {
                    // A "message" extra replaces the default registration text.
                    regMessage = intent.getStringExtra("message");
                }
                showPop(R.string.thank_you_for_registration, regMessage);
            } else {
                // This fallback title is the only one that makes showPop add the Bookings button.
                showPop(R.string.booking_status, intent.getStringExtra("msg"));
            }
        }
    };

    /**
     * Builds the confirmation dialog immediately but shows it one second later, and only if the
     * activity window is still on screen.
     */
    private void showPop(int title, final String description) {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);

        Button btnBookings = dialog.findViewById(R.id.btnBookings);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescriptionDialog = dialog.findViewById(R.id.tvDescriptionDialog);


        ImageView ivImage = dialog.findViewById(R.id.ivCheck);

        tvTitle.setText(title);
        tvDescriptionDialog.setText(description);

        // Dark mode swaps the check image for a different drawable.
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivImage.setImageResource(R.drawable.check_box);
        }
        // Only the booking-status title gets a visible Bookings button, which opens
        // BookingFragment over the content view with back-stack support. The description gains a
        // second sentence, so "Paid" becomes "Paid. " followed by the booking_msg_again text.
        if (title == R.string.booking_status) {
            btnBookings.setVisibility(View.VISIBLE);
            btnBookings.setOnClickListener(view -> {
                dialog.dismiss();
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(android.R.id.content, new BookingFragment())
                        .addToBackStack(null)
                        .commit();
            });
            tvDescriptionDialog.setText(String.format("%s. %s", description, getString(R.string.booking_msg_again)));
        }

        // The isShown check stops a delayed dialog from appearing once the window is no longer
        // visible.
        new Handler().postDelayed(() -> {

            if (getWindow().getDecorView().getRootView().isShown()) {
                dialog.show();
            }

        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound here, and the binding is used by every later view access.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_game_list);

        // This must load before any popup broadcast arrives, because that receiver dereferences
        // pojo.data.
        pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // Both receivers are registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverTryOuts, new IntentFilter("try_out_filter_broadcast"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverPopup,
                new IntentFilter("showDialog"));
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");


        // The player must exist before setRecyclerView, because the adapter receives it at
        // construction.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
        LoadControl loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);
        // The order matters: the flag is set first, then setToolbar (which also loads userData),
        // then setRecyclerView (which needs the player), and only then the first fetch.
        showNearByForAchievement();
        setToolbar();
        setRecyclerView();
        setTryOutData();
    }

    private void showNearByForAchievement() {
        if (getIntent() != null && getIntent().hasExtra("is_cash")) {
            isFromAchievement = true;
        }
    }

    /**
     * The first load runs only when online; offline, a snackbar is shown and the list stays empty.
     */
    private void setTryOutData() {
        if (CheckNetworkConnection.isOnline(this)) {
            pageNo = 1;
            apiGetTryOuts();
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        }

    }

    /**
     * Returns the distance in metres from the saved location to the given point, falling back to
     * fixed default coordinates when none are saved. parseDouble throws NumberFormatException for
     * non-numeric input.
     */
    private float calculateDistance(String lat, String lng) {
        float[] results = new float[1];
        Location.distanceBetween(
                Double.parseDouble(Prefs.with(this).getString("lat", "21.4858")),
                Double.parseDouble(Prefs.with(this).getString("lng", "39.1925")), Double.parseDouble(lat)
                , Double.parseDouble(lng), results);
        return results[0];
    }


    private void setRecyclerView() {
        layoutManagerTryOut = new LinearLayoutManager(this);
        binding.rvBroadcast.setLayoutManager(layoutManagerTryOut);
        // The adapter gets the shared list, the shared player and this activity as its click
        // listener.
        adapterTryOuts = new DiscoverListGameAdapter(this, discoverTryOutsData, player, this);
        // The same "fdl" intent flag is also added to each request.
        adapterTryOuts.setFdlTryouts(getIntent().getBooleanExtra("fdl", false));
        binding.rvBroadcast.setAdapter(adapterTryOuts);
        recyclerViewSrollPagingTryouts();
    }

    /**
     * One listener handles both paging and stopping the player.
     */
    private void recyclerViewSrollPagingTryouts() {
        binding.rvBroadcast.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With a full page of 10 items plus a loader row there are 11 entries, so paging
                // fires when position 10 is completely visible. The flag is cleared first so that
                // later scroll events cannot queue a second request.
                if (moreDataTryOuts) {
                    if (layoutManagerTryOut.findLastCompletelyVisibleItemPosition() == discoverTryOutsData.size() - 1) {
                        moreDataTryOuts = false;
                        if (CheckNetworkConnection.isOnline(UpcomingTryoutsActivity.this)) {
                            apiGetTryOuts();
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                        }
                    }
                }
                // Both positions are -1 when no row is completely visible, which skips the stop.
                int lastPos = layoutManagerTryOut.findLastCompletelyVisibleItemPosition();
                int firstPos = layoutManagerTryOut.findFirstCompletelyVisibleItemPosition();

                // stop video playback once no advertisement is fully visible
                if ((lastPos > -1
                        && discoverTryOutsData.get(lastPos).advertisement == null) &&
                        (firstPos > -1
                                && discoverTryOutsData.get(firstPos).advertisement == null)) {
                    // Only the first and last completely visible rows are checked for an
                    // advertisement.
                    stopPlayer();
                }
            }
        });
    }

    /**
     * Stops only a player that is ready or buffering; an idle or ended player is left as it is.
     */
    private void stopPlayer() {
        if (player != null && (player.getPlaybackState() == Player.STATE_READY
                || player.getPlaybackState() == Player.STATE_BUFFERING)) {
            player.stop();
        }
    }

    private void setToolbar() {
        // The back icon is mirrored for right-to-left layouts.
        if (GeneralClass.isLTRMode(this)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        binding.tvToolBarFab.setText(R.string.tryout_upcoming);
        // Loads the saved user data here during setup.
        userData = Prefs.with(this).getObject("userData", UserData.class);
    }


    private void apiGetTryOuts() {
        // Ad playback is stopped before the list contents are replaced.
        stopPlayer();
        // Failures from the loading dialog are caught so that the request still goes out.
        if (!count) {
            try {
                LoadingBox.showLoadingDialog(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("tryOut", "true");
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        if (getIntent().getBooleanExtra("fdl", false)) {
            map.put("fdl", "true");
        }
        // These values come from the intent and may be null.
        map.put("lat", lat);
        map.put("lng", lng);

        // The tryout filter lives in static Grintafy state shared across screens, so it applies
        // whenever its flag is set.
        if (Grintafy.filterIsAppliedTryouts) {
            map.put("minPrice", String.valueOf(Grintafy.filterModelTryOuts.minPrice));
            map.put("maxPrice", String.valueOf(Grintafy.filterModelTryOuts.maxPrice));
            map.put("minAge", String.valueOf(Grintafy.filterModelTryOuts.minAge));
            map.put("maxAge", String.valueOf(Grintafy.filterModelTryOuts.maxAge));
            map.put("minDistance", String.valueOf(Grintafy.filterModelTryOuts.minDistance));
            map.put("maxDistance", String.valueOf(Grintafy.filterModelTryOuts.maxDistance));
            map.put("matchType", Grintafy.filterModelTryOuts.matchType);
            map.put("premium", String.valueOf(Grintafy.filterModelTryOuts.pinned));
            // A dateGame of 0 means no date filter, so gameDate is left out.
            if (Grintafy.filterModelTryOuts.dateGame != 0)
                map.put("gameDate", String.valueOf(Grintafy.filterModelTryOuts.dateGame));
        }

        if (Grintafy.isAppliedTryOuts) {
            map.put("type", String.valueOf(Grintafy.checkTryOut));
        }
        // Both tokens default to an empty string when none is saved.
        final String token = Prefs.with(UpcomingTryoutsActivity.this).getString("AcessToken", "");
        final String appToken = Prefs.with(this).getString("appCheckToken", "");

        RestClient.getClient().apiGetDiscoverGames(token, appToken, map).enqueue(new Callback<DiscoverGamesPojo>() {
            @Override
            public void onResponse(Call<DiscoverGamesPojo> call, Response<DiscoverGamesPojo> response) {
                if (response.isSuccessful()) {
                    // A successful response is assumed to have a body. An empty page 1 shows the
                    // no-data view and clears the list; an empty later page removes the trailing
                    // loader row and ends paging.
                    if (response.body().data.games.isEmpty()) {
                        if (pageNo == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            discoverTryOutsData.clear();
                            adapterTryOuts.notifyDataSetChanged();
                        } else {
                            discoverTryOutsData.remove(discoverTryOutsData.size() - 1);
                            adapterTryOuts.notifyDataSetChanged();
                            moreDataTryOuts = false;
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                        setDiscoverTryOutsData(response.body().data.games, response.body().data.ad);
                    }
                } else {
                    // Error bodies are handed to GeneralClass for display.
                    GeneralClass.validateResponse(UpcomingTryoutsActivity.this, response.errorBody(), binding.getRoot());
                }
                // The dialog is dismissed after both the success path and the error path;
                // onFailure dismisses it too.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverGamesPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Marks the first page as loaded, then either clears the list (page 1) or drops the loader row
     * left by the previous page, before appending the new items.
     */
    private void setDiscoverTryOutsData(List<DiscoverGamesData> data, AdvertisementResponse advertisement) {
        try {
            count = true;
            if (pageNo == 1) {
                discoverTryOutsData.clear();
            } else {
                discoverTryOutsData.remove(discoverTryOutsData.size() - 1);
            }
            appendAddsInTryOutsList(data, advertisement);

            // Exactly 10 items counts as a full page and adds a loader row. For example, 10 items
            // sets moreDataTryOuts to true, while 7 items ends paging.
            if (data.size() == 10) {
                DiscoverGamesData model = new DiscoverGamesData();
                model.is_loader = true;
                discoverTryOutsData.add(model);
                moreDataTryOuts = true;
            } else {
                moreDataTryOuts = false;
            }
            // The page number advances only after a non-empty page has been merged.
            pageNo++;
            adapterTryOuts.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Feed ads become a list row; any other ad type is shown as a popup, and the page items are
     * appended either way.
     */
    private void appendAddsInTryOutsList(List<DiscoverGamesData> data, AdvertisementResponse advertisement) {
        if (advertisement != null) {
            if (advertisement.getAdType().equals("feed")) {
                if (!tryOutAdvertisements.contains(advertisement))
                    tryOutAdvertisements.add(advertisement);
                // The index equals (pageNo - 1) * 10 + position - 1. For example, pageNo 2 and
                // position 3 give 20 - 7 - 1 = 12.
                int index = ((pageNo * 10) - (10 - (advertisement.getPosition())) - 1);
                discoverTryOutsData.addAll(data);
                DiscoverGamesData model = new DiscoverGamesData();
                model._id = advertisement.getAdId();
                model.type = "NEW_ADVERTISEMENT";
                model.advertisement = advertisement;
                // When the index is at or past the end of the list, the ad is appended instead,
                // which avoids an IndexOutOfBoundsException. For example, a size of 10 with an
                // index of 12 appends the ad.
                if (discoverTryOutsData.size() - 1 < index) {
                    discoverTryOutsData.add(model);
                } else {
                    discoverTryOutsData.add(index, model);
                }
            } else {
                discoverTryOutsData.addAll(data);
                // The popup is posted with a delay, after the rows have been added.
                showAddPopup(advertisement);
            }
        } else {
            discoverTryOutsData.addAll(data);
        }
    }

    /**
     * Returns a copy of data with the ad inserted at a random index, leaving the input unchanged.
     * It needs non-empty data, because nextInt(0) throws.
     */
    private ArrayList<DiscoverGamesData> addTryOutsAdds(List<DiscoverGamesData> data, AdvertisementResponse advertisements) {
        ArrayList<DiscoverGamesData> discoverTryOutsData = new ArrayList<>(data);
        // Up to 5 items: any index from 0 to size - 1. More than 5 items: an index from 1 to size
        // - 2, so for 10 items the ad lands between positions 1 and 8, never first and always with
        // at least two items after it.
        if (data.size() <= 5) {
            int end = data.size() - 1;
            int start = 0;
            int yourRandomNumber = new Random().nextInt((end - start) + 1) + start;
            DiscoverGamesData model = new DiscoverGamesData();
            model._id = advertisements.getAdId();
            model.type = "NEW_ADVERTISEMENT";
            model.advertisement = advertisements;
            discoverTryOutsData.add(yourRandomNumber, model);
        } else {
            int end = data.size() - 2;
            int start = 1;
            int yourRandomNumber = new Random().nextInt((end - start) + 1) + start;
            DiscoverGamesData model = new DiscoverGamesData();
            model._id = advertisements.getAdId();
            model.type = "NEW_ADVERTISEMENT";
            model.advertisement = advertisements;
            discoverTryOutsData.add(yourRandomNumber, model);
        }
        return discoverTryOutsData;
    }

    /**
     * Shows the ad popup after 500 ms, and any exception is only printed.
     */
    private void showAddPopup(AdvertisementResponse advertisements) {
        new Handler().postDelayed(() -> {
            try {
                GeneralClass.showNewAddPopUp(this, advertisements, getSupportFragmentManager());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 500);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is applied after the back navigation.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);

    }

    /**
     * Runs before onCreate and reads the saved userData, so userData must already be stored. Its
     * languageID sets the locale, and the context is then wrapped by ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);
        String language = userData.languageID;
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, language)));
    }

    @Override
    protected void onDestroy() {
        // Both receivers are unregistered and the shared player is released.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverTryOuts);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverPopup);
        releasePlayer();
    }

    @Override
    public void onItemClick() {
        stopPlayer();
    }

    @Override
    public void onListEmpty() {
        GeneralClass.isDarkMode(this);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    /**
     * Launches the place picker for a result, using the picker request code and a slide
     * transition.
     */
    private void showPlacePicker() {

        // Start the Intent by requesting a result, identified by a request code.
        startActivityForResult(new Intent(this, PlacePickerActivity.class), PLACE_AUTOCOMPLETE_REQUEST_CODE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video must not keep playing while the activity is paused.
        stopPlayer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 33 reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 33) {
                if (CheckNetworkConnection.isOnline(this)) {
                    pageNo = 1;
                    // The dialog is shown here explicitly because, once count is true,
                    // apiGetTryOuts no longer shows it.
                    LoadingBox.showLoadingDialog(this);
                    apiGetTryOuts();
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                }
            }
        }
    }


}
