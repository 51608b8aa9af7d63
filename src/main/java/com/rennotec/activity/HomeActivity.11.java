package com.rennotec.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.bumptech.glide.Glide;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.rennotec.R;
import com.rennotec.adapter.PositionDataAdapter;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.BookingFragment;
import com.rennotec.fragment.NotifGroupFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.DataPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.UpdateLocResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.shields.MenuShieldCallBack;
import com.rennotec.workScheduler.LocationUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen. It holds the drawer, the profile-confirmation flow (country, city, primary and
 * secondary position) and location reporting.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage,
        LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {

    private UserData userData;
    private ActivityHomeBinding binding;
    private TextView tvPrimary, tvSecondary;
    private Register_Pojo pojo;
    private List<Datum> countryList = new ArrayList<>();
    private List<Datum> cityList = new ArrayList<>();
    private boolean dontHit = false;
    private String userId, countyId = "", cityId = "";
    /**
     * Start as empty strings so equals() in showDialog and the edit-profile map never meet null
     * before a pick.
     */
    private String primId = "", secId = "";
    private String nationalityCode = "", nationalityCountryCode = "";
    private List<PrimaryDatum> allPositionList = new ArrayList<>();
    private List<PrimaryDatum> primaryPositionList = new ArrayList<>();
    private List<PrimaryDatum> secondryPositionList = new ArrayList<>();
    private PrimaryDatum primary, secondry;
    private boolean isLocationUpdated = false;
    private Register_Pojo data;


    /**
     * Opens a position picker over positionList. The "from" tag sent back by the adapter decides
     * whether the pick fills the primary or the secondary slot. The two slots are kept different
     * by shifting the other one when they clash.
     */
    private void showDialog(List<PrimaryDatum> positionList, final String from) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);

        RecyclerView rvData = (RecyclerView) dialog.findViewById(R.id.rvData);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(new PositionDataAdapter(
                this,
                positionList,
                from,
                (clickedData, from1, listName) -> {
                    switch (from1) {
                        case "primary":
                            if (dialog != null)
                                dialog.dismiss();
                            primId = clickedData._id;
                            primary = clickedData;
                            tvPrimary.setText(listName);
                            // Picking the position already held as secondary moves the secondary
                            // on to the next entry in its list, or back one if it is the last.
                            // Example: with 4 entries and the secondary at index 3, index 2 is
                            // taken; at index 1, index 2 is taken. If the secondary is not in the
                            // list, indexOf gives -1 and index 0 is taken. The list needs at least
                            // two entries or size() - 2 is out of range.
                            if (primId.equals(secId)) {
                                int index = secondryPositionList.indexOf(secondry);
                                if (index == secondryPositionList.size() - 1) {
                                    secondry = secondryPositionList.get(secondryPositionList.size() - 2);
                                    tvSecondary.setText(getItemName(secondry));
                                    secId = secondry._id;
                                } else {
                                    secondry = secondryPositionList.get((index + 1));
                                    tvSecondary.setText(getItemName(secondry));
                                    secId = secondry._id;
                                }
                            }
                            // Rebuilds the secondary choices as every position except the new
                            // primary, so the secondary dialog never offers it. clickedData comes
                            // from a list holding the same objects as allPositionList, so remove
                            // finds it.
                            secondryPositionList.clear();
                            secondryPositionList.addAll(allPositionList);
                            secondryPositionList.remove(clickedData);
                            break;
                        case "secondary":
                            if (dialog != null)
                                dialog.dismiss();

                            tvSecondary.setText(listName);
                            // Only when online are secId, secondry and the primary choices
                            // updated; the label above is set either way.
                            if (CheckNetworkConnection.isOnline(this)) {
                                secId = String.valueOf(clickedData._id);
                                secondry = clickedData;
                                // Mirrors the primary case: a clash pushes the primary to its next
                                // entry, or back one when it is the last.
                                if (primId.equals(secId)) {
                                    int index = primaryPositionList.indexOf(primary);
                                    if (index == primaryPositionList.size() - 1) {
                                        primary = primaryPositionList.get(primaryPositionList.size() - 2);
                                        primId = primary._id;
                                        tvPrimary.setText(getItemName(primary));
                                    } else {
                                        primary = primaryPositionList.get((index + 1));
                                        tvPrimary.setText(getItemName(primary));
                                        primId = primary._id;
                                    }
                                }
                                primaryPositionList.clear();
                                primaryPositionList.addAll(allPositionList);
                                primaryPositionList.remove(clickedData);
                            }
                            break;
                    }
                }));
        dialog.show();

    }


    /**
     * "EN" and "ES" both read the en field; every other language reads ar.
     */
    String getItemName(PrimaryDatum positionList) {
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            return positionList.en;
        } else {
            return positionList.ar;
        }
    }


    private void getCitiesApi(String countryId) {
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(HomeActivity.this);
            String token = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().cityList(token, countryId).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful()) {
                        cityList.clear();
                        cityList = response.body().data;
                    } else {
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                    LoadingBox.dismissLoadingDialog();

                }
            });

        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }


    /**
     * Entry point of the profile-confirmation flow: close the drawer, then load countries,
     * positions and the popup in that order.
     */
    private void initConfirmProfileDataProcess() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        getCountriesApi();
    }

    private void getCountriesApi() {
        // The loading box is shown before the network check, so the offline branch must dismiss it
        // too.
        LoadingBox.showLoadingDialog(HomeActivity.this);
        if (CheckNetworkConnection.isOnline(this)) {
            String token = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().countryList(token).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful() && !isFinishing()) {
                        countryList.clear();
                        countryList = response.body().data;
                        // Countries lead to positions, and positions lead to showPopup. The
                        // loading box is dismissed once countries answer, while the positions call
                        // may still be pending.
                        getPositionsApi();
                    } else {
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();

                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                    LoadingBox.dismissLoadingDialog();
                }
            });

        } else {
            LoadingBox.dismissLoadingDialog();
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        }
    }

    private void getPositionsApi() {


        if (CheckNetworkConnection.isOnline(this)) {
            String usertoken = Prefs.with(this).getString("AcessToken", "");
            String token = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().positionList(usertoken, token).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                    if (response.isSuccessful() && !isFinishing()) {
                        allPositionList.clear();
                        primaryPositionList.clear();
                        secondryPositionList.clear();
                        // allPositionList now refers to the response's own list. The primary and
                        // secondary lists are copies of it, so each can drop one entry without
                        // touching the others.
                        allPositionList = response.body().data;
                        primaryPositionList.addAll(allPositionList);
                        secondryPositionList.addAll(allPositionList);
                        showPopup();
                    } else {
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });

        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }

    }

    private void apiEditProfile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("city", cityId);
        map.put("primary", primId);
        map.put("secondary", secId);
        map.put("nationality", countyId);
        map.put("nationalityCode", nationalityCode);
        map.put("nationalityCountryCode", nationalityCountryCode);
        // Sent as the string "false", matching the isRegistrationSkipped flag cleared once the
        // answer arrives.
        map.put("skip", "false");

        LoadingBox.showLoadingDialog(this);

        RestClient.getClient().apiEditProfile(
                Prefs.with(HomeActivity.this).getString("AcessToken", ""),
                Prefs.with(HomeActivity.this).getString("appCheckToken", ""),
                map).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (!isFinishing()) {
                    Prefs.with(HomeActivity.this).save(Constant.USER_RESPONSE, response.body());
                    // Empties every cached list so the next confirmation fetches fresh countries,
                    // cities and positions.
                    allPositionList.clear();
                    primaryPositionList.clear();
                    secondryPositionList.clear();
                    countryList.clear();
                    cityList.clear();
                    LoadingBox.dismissLoadingDialog();
                    DiscoverSingleton.getInstance().isRegistrationSkipped = false;
                    onProfileClick(false, false, false, false);
                }
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Only non-club accounts get the journey and age-badge panel. Any exception is printed and
     * leaves the views as far as they got.
     */
    private void updateShieldWithJourney(DataPojo data) {
        try {
            if (!pojo.data.clubAccount) {
                try {
                    if (DiscoverSingleton.getInstance().showAchievement) {
                        binding.navigation.layoutJourneyInfo.setVisibility(View.VISIBLE);
                    }
                    binding.navigation.frameCDM.setVisibility(View.VISIBLE);
                    if (data.journey != null && data.journey.getTitle() != null)
                        binding.navigation.tvJourneyStatus.setText(data.journey.getTitle());
                    // The "20-24" bracket is shown as the plus20 text; every other bracket is
                    // shown as returned.
                    if (GeneralClass.getAgeBadgeText(this, GeneralClass.getRegisterPojo(this).data.dob).equals("20-24"))
                        binding.navigation.tvAgeBadge.setText(getString(R.string.plus20));
                    else
                        binding.navigation.tvAgeBadge.setText(GeneralClass.getAgeBadgeText(this, GeneralClass.getRegisterPojo(this).data.dob));
                    if (data.journey != null)
                        Glide.with(this).load(data.journey.getLogo()).into(binding.navigation.ivJourney);

                    if (GeneralClass.isLTRMode(this))
                        binding.navigation.layoutJourneyInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_bg_journey));
                    else
                        binding.navigation.layoutJourneyInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_bg_journey_ar));
                    // The plain layout is the default. It is swapped for the frame-based shield
                    // only for grintafyPlus users whose frame is not a basic one.
                    binding.navigation.clMain.setVisibility(View.VISIBLE);
                    binding.navigation.frameLayoutMenu.setVisibility(View.GONE);
                    if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {

                        binding.navigation.clMain.setVisibility(View.GONE);
                        binding.navigation.frameLayoutMenu.setVisibility(View.VISIBLE);
                        // The shield forwards its clicks to the existing profile picture and
                        // profile label, so the same handlers run whichever layout is visible.
                        GeneralClass.addMenuShieldAccordingToFrame(this, data, binding.navigation.frameLayoutMenu, new MenuShieldCallBack() {
                            @Override
                            public void onProfilePicClick() {
                                binding.navigation.ivProfilePic.callOnClick();
                            }

                            @Override
                            public void onFullItemClick() {
                                binding.navigation.tvProfile.callOnClick();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recolours the "outline" path of the side_pannel vector drawn into ivShield. It is skipped
     * when the colour string is not valid. Color.parseColor throws IllegalArgumentException for
     * text it cannot parse.
     */
    private void updateSheildAccToJourney(String jorneyColor, AppCompatImageView ivShield) {
        if (GeneralClass.isValidString(jorneyColor)) {
            VectorChildFinder vector = new VectorChildFinder(HomeActivity.this, R.drawable.side_pannel, ivShield);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("outline");
            path1.setStrokeColor(Color.parseColor(jorneyColor));
            // Forces a redraw so the new stroke colour shows.
            ivShield.invalidate();
        }
    }

    /**
     * Reuses the drawer's click handling so switching tabs runs the same steps as a tap.
     */
    public void openFeedTab() {
        onClick(binding.navigation.tvHome);
    }


    public void openMyActivitiesTab() {
        onClick(binding.layout.contentMain.lower.lytMyGames);
    }


    public void onNotifGroupClick(String notifId, String notifGroupType) {
        // Goes on only when GeneralClass.checkIsGuest returns true.
        if (GeneralClass.checkIsGuest(this)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);

            // The fragment is placed over the whole content view, so the usual container is hidden
            // first.
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
            NotifGroupFragment notifGroupFragment = new NotifGroupFragment();
            Bundle notifGroupBundle = new Bundle();
            notifGroupBundle.putString("notif_id", notifId);
            notifGroupBundle.putString("notif_group_type", notifGroupType);
            notifGroupFragment.setArguments(notifGroupBundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, notifGroupFragment)
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null)
                    .commit();
        }

    }

    private void showAlertCounter() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(getString(R.string.counter_text));

        // OK only closes the alert.
        alert.setPositiveButton(R.string.ok, (dialog, id) -> dialog.cancel());

        alert.show();
    }

    public void onClickAchievementPts(boolean comingFromFavouriteList, boolean comingFromLoadFrame) {
        if (GeneralClass.checkIsGuest(HomeActivity.this)) {
            // "1" is the value passed to BaseContainerActivity.getStartIntent for this screen.
            startActivity(BaseContainerActivity.getStartIntent(HomeActivity.this, "1", comingFromFavouriteList, comingFromLoadFrame, userId));
            overridePendingTransition
                    (
                            R.anim.slide_in,
                            R.anim.slide_out
                    );
        }
    }

    /**
     * Update location at server
     *
     * @param latitude  - current latitude
     * @param longitude - current longitude
     */
    private void updateLocation(String latitude, String longitude) {
        // Skipped when the stored "guest" flag is 1.
        if (Prefs.with(this).getInt("guest", 0) != 1) {
            String userToken = Prefs.with(this).getString("AcessToken", "");
            String checkTocken = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().updateLocation(userToken, checkTocken, latitude, longitude).enqueue(new Callback<UpdateLocResponse>() {
                @Override
                public void onResponse(Call<UpdateLocResponse> call, Response<UpdateLocResponse> response) {
                    // isLocationUpdated is set only on success while the activity is alive; failed
                    // calls are ignored, so a later fix can try again.
                    if (!isFinishing() && response.isSuccessful())
                        isLocationUpdated = true;
                    else
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                }

                @Override
                public void onFailure(Call<UpdateLocResponse> call, Throwable t) {

                }
            });
        }
    }

    private void periodicLocationUpdater() {
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(LocationUpdater.class, 900000L, TimeUnit.MINUTES)
                .addTag("text").build();

        // The unique name with REPLACE keeps a single job: a new call cancels the scheduled one
        // and enqueues this request.
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("text", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }


    private void showChalleneSubmissionPopup(String title, String description, boolean isPlayerCard) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescriptionDialog);

        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);

        tvTitle.setText(title);
        tvDescription.setText(description);

        if (isPlayerCard) {
            tvDescription.setVisibility(View.GONE);
        }

        tvDescription.setVisibility(View.GONE);
        ivCheck.setImageResource(R.drawable.ic_video_under_review);
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.ic_video_under_review_dark);
        }
        dialog.show();
    }


    private void showPop(int message, String description) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);

        Button btnBookings = (Button) dialog.findViewById(R.id.btnBookings);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        tvTitle.setText(message);
        tvDescription.setText(description);
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.check_box);
        }

        // Only the booking-status message gets the bookings button and the extra sentence.
        if (message == R.string.booking_status) {
            btnBookings.setVisibility(View.VISIBLE);
            btnBookings.setOnClickListener(view -> {
                notifyPlayer();
                dialog.dismiss();
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new BookingFragment())
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .addToBackStack(null)
                        .commit();

            });
            // Example: "Booked" becomes "Booked. " followed by the booking_msg_again text.
            description = String.format("%s. %s", description, getString(R.string.booking_msg_again));
            tvDescription.setText(description);

        }

        // Shown after a 1000 ms delay and only if the window is still on screen, so the dialog is
        // not shown once the user has left.
        new Handler().postDelayed(() -> {
            if (getWindow().getDecorView().getRootView().isShown()) {
                dialog.show();
            }
        }, 1000);
    }

    /**
     * Stores every fix as lat/lng. The server update is attempted only while no latitude has been
     * stored and no update has succeeded.
     */
    @Override
    public void onLocationChanged(Location location, int provider) {
        if (location != null) {
            try {
                /*Update Location If not updated yet*/
                if ((Prefs.with(this).getString("lat", "0").isEmpty() || Prefs.with(this).getString("lat", "0") == "0") && !isLocationUpdated)
                    updateLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));

                // Saved after the check above, so the check sees the value from before this fix.
                Prefs.with(this).save("lat", String.valueOf(location.getLatitude()));
                Prefs.with(this).save("lng", String.valueOf(location.getLongitude()));

                if (!dontHit) {
                    dontHit = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateSupportDotStatus(boolean showDot) {
        if (showDot) {
            binding.layout.circleSupport.setVisibility(View.VISIBLE);
        } else {
            binding.layout.circleSupport.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCurrentLocationFetch(Location location) {
        // The base class handles the fix first; its coordinates are then stored like those in
        // onLocationChanged. location is used without a null check.
        super.onCurrentLocationFetch(location);
        Prefs.with(this).save("lat", String.valueOf(location.getLatitude()));
        Prefs.with(this).save("lng", String.valueOf(location.getLongitude()));
    }

    public void loadSkelton() {
    }

    public void hideSkelton() {
    }

}
