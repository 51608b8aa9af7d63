package com.rennotec.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.rennotec.R;
import com.rennotec.adapter.DataListAdapter;
import com.rennotec.adapter.VotingDialogPagerAdapter;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationFetcher;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.Player;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.votingpopup.VotingPopUpData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.socket.SocketManager;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.DialogPopup;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.hendraanggrian.appcompat.countrypicker.Country;
import com.hendraanggrian.appcompat.countrypicker.CountryPickerSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen. It hosts the bottom bar and floating menus, keeps location and the chat socket for
 * the activity's lifetime, and shows the voting and profile-confirmation dialogs.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {
    private ActivityHomeBinding binding;
    private UserChatSocket socket;
    private LocationFetcher locationFetcherForeground;
    private boolean popShow = false;

    private UserData userData;
    private TextView tvFlag, etNationality, etCity, tvPrimary, tvSecondary, tvProceed;
    private PrimaryDatum primary, secondry;
    private List<Datum> countryList = new ArrayList<>();
    private List<Datum> cityList = new ArrayList<>();
    /**
     * Empty string means nothing has been selected yet for that field.
     */
    private String countyId = "", cityId = "", primId = "", secId = "";
    private Register_Pojo data;
    private List<PrimaryDatum> primaryPositionList = new ArrayList<>();
    private List<PrimaryDatum> secondryPositionList = new ArrayList<>();
    private String nationalityCode = "", nationalityName = "", nationalityCountryCode = "";
    /**
     * Time of the last accepted Vote tap on the elapsed-realtime clock, used to debounce.
     */
    private long mLastClickTime = 0;

    //create receiver from outside
    private BroadcastReceiver receiverDiscover = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Simulates a tap on the Discover icon so the same click handling runs as for a user
            // tap.
            binding.layout.contentMain.lower.ivDiscover.performClick();
        }
    };
    /**
     * Before fetching user data, a new app-check token is requested, because API calls send the
     * stored "appCheckToken".
     */
    private BroadcastReceiver broadcastReceiverSlideData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                GeneralClass.refreshAppCheckToken(HomeActivity.this);
                apiGetUserData();
            }
        }
    };

    private BroadcastReceiver close = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    };

    //create receiver from outside
    private BroadcastReceiver backToDiscover = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Routes through onClick as if Discover was tapped, then hides the overlay container.
            onClick(binding.layout.contentMain.lower.lytDiscover);
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
        }
    };

    //create receiver from outside
    private BroadcastReceiver updateCount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                apiGetUnReadChatCount();
            }
        }
    };

    /**
     * Shows one pager page per pending game vote. Skip closes the dialog without voting.
     */
    private void showRateDialog(List<VotingPopUpData> votingPopUpDataList) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_voting_skip);

        VotingDialogPagerAdapter votingDialogPagerAdapter = new VotingDialogPagerAdapter(this, votingPopUpDataList);

        ViewPager pagerPlayers = dialog.findViewById(R.id.pagerPlayers);
        TextView tvSkip = dialog.findViewById(R.id.tvSkip);
        TextView tvVote = dialog.findViewById(R.id.tvVote);
        tvSkip.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvVote.setOnClickListener(v -> {
            // Taps on Vote within 1500 ms of the previous accepted tap are ignored, so a double
            // tap cannot send the same vote twice. For example, a tap at 10,000 ms sets the mark
            // and a tap at 11,200 ms returns here.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String playerId = "";
            // Only the first selected player on the page now showing is used. If none is selected,
            // playerId stays empty and the user is asked to pick one.
            for (int i = 0; i < votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players.size(); i++) {
                if (votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players.get(i).isSelected) {
                    playerId = votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players.get(i).playerId._id;
                    break;
                }
            }
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                if (playerId.isEmpty()) {
                    Toast.makeText(HomeActivity.this, R.string.error_select_vote, Toast.LENGTH_LONG).show();
                } else {
                    apiForVote(votingPopUpDataList.get(pagerPlayers.getCurrentItem())._id, votingPopUpDataList.get(pagerPlayers.getCurrentItem()).createdById, dialog, votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players, votingDialogPagerAdapter, pagerPlayers.getCurrentItem(), votingPopUpDataList);
                }
            }
        });

        pagerPlayers.setAdapter(votingDialogPagerAdapter);
        CircleIndicator circleIndicator = dialog.findViewById(R.id.circleIndicator);
        circleIndicator.setViewPager(pagerPlayers);
        // The indicator observes the adapter so its dots update when a voted game is removed.
        votingDialogPagerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
        dialog.show();
    }

    /**
     * Sends the vote for the first selected player. The loading box is dismissed on both success
     * and failure.
     */
    private void apiForVote(String id, String createdById, Dialog dialog, List<Player> players, VotingDialogPagerAdapter adapter, int currentItem, List<VotingPopUpData> votingPopUpDataList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", id);
        // gameOwner is "true" only when the stored user's id equals the game's createdById. A
        // missing stored user response makes this line throw.
        if (Prefs.with(HomeActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data._id.equals(createdById))
            map.put("gameOwner", "true");
        else map.put("gameOwner", "false");
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).isSelected) {
                map.put("playerId", players.get(i).playerId._id);
                map.put("createdBy", String.valueOf(players.get(i).createdBy));
                break;
            }
        }

        LoadingBox.showLoadingDialog(HomeActivity.this);
        RestClient.getClient().apiCastVote(Prefs.with(HomeActivity.this).getString("AcessToken", ""), Prefs.with(HomeActivity.this).getString("appCheckToken", ""), map).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                if (response.isSuccessful()) {
                    // When this was the last game, the dialog closes. Otherwise the voted game is
                    // removed from the list at the index captured when Vote was tapped, and the
                    // remaining games stay in the pager.
                    if (votingPopUpDataList.size() == 1)
                        dialog.dismiss();
                    else {
                        votingPopUpDataList.remove(currentItem);
                        adapter.notifyDataSetChanged();
                    }
                    Toast.makeText(HomeActivity.this, response.body().data, Toast.LENGTH_LONG).show();
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        disConnectLocation();
        // The socket is switched off and disconnected only when a SocketManager exists for the
        // stored token (with "bearer " removed) and this activity holds a socket.
        if (SocketManager.getInstance(Prefs.with(this).getString("AcessToken", "").replace("bearer ", "")) != null) {
            if (socket != null) {
                socket.socketOff();
                SocketManager.disconnectNow();
            }
        }
        super.onDestroy();
        // Receivers are unregistered after super.onDestroy(). The catch stops a failure here from
        // escaping onDestroy.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateCount);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(close);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(backToDiscover);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(openField);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(showIcon);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverSlideData);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverDiscover);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notiIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLanuageChange(Configuration newConfig) {
        // The new configuration is applied first, then user data is refetched and the screen set
        // up again with onCreateFunc.
        onConfigurationChanged(newConfig);
        apiGetUserData();
        onCreateFunc();
    }

    /**
     * This method has been used to check weather permissions have been granted
     * or not.
     */
    private void checkPermissionStatus() {
        if (checkIfAlreadyhavePermission()) {
            connectLocation();
        } else {
            requestForSpecificPermission();
        }
    }

    /**
     * This method has been used to Request for Location permissions
     */
    private void requestForSpecificPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        ActivityCompat.requestPermissions(this, perms,
                101);
    }

    /**
     * This method has been used to check weath permission have been granted or
     * not.
     */
    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Both coarse and fine location must be granted before location is connected.
        return result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED ;
    }


    /******************
     * Location Code Starts
     *****************/
    public void connectLocation() {
        try {
            // The first call only builds the fetcher. Later calls reuse it and call connect()
            // again.
            if (locationFetcherForeground == null) {

                this.locationFetcherForeground = new LocationFetcher(getApplicationContext(), this, 10000, 2);
                if (this.locationFetcherForeground.isLocationEnabled(this)) {
                    try {
                        new DialogPopup().alertPopup(this, getResources().getString(
                                R.string.please_enter_loc), "Location");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }  else {
                locationFetcherForeground.connect();
                if (this.locationFetcherForeground.isLocationEnabled(this)) {
                    new DialogPopup().alertPopup(this, getResources().getString(
                            R.string.please_enter_loc), "Location");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the location fetcher if one was created.
     */
    void disConnectLocation() {
        try {
            if (locationFetcherForeground != null) {
                locationFetcherForeground.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /******************
     * Location Code Ends
     *****************/

    /**
     * This method has been used to handle the result of the location permission
     * request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 101 matches the request code passed in requestForSpecificPermission.
        if (requestCode == 101)

            if (grantResults.length > 0) {
                boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean location_permission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (cameraPermission && location_permission) {
                    connectLocation();
                } else {
                    if (!popShow) {
                        popShow = true;
                        // popShow keeps a second permission dialog from stacking while one is
                        // open. It is reset only when OK is pressed.
                        showMessageOKCancel(getResources().getString(R.string.permission),
                                (dialog, which) -> {
                                    popShow = false;
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(),
                                            null));
                                    // Opens this app's system settings page so the user can grant
                                    // location there. Nothing handles request code 100 beyond the
                                    // default.
                                    startActivityForResult(intent, 100);
                                });
                    }
                }
            }
    }

    /**
     * This method has been used to display a alert message box.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // The later setCancelable(false) overrides the earlier true, so the dialog can only be
        // closed with OK.
        new android.app.AlertDialog.Builder(HomeActivity.this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("" + getResources().getString(R.string.ok), okListener)
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resources.getSystem() reports the device locale, not any locale set for the app, so the
        // device language is what gets recorded.
        Grintafy.language = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here means events are received only while the activity is visible.
        EventBus.getDefault().unregister(this);
    }

    private void scaleView(ImageView v) {
        // Grows the icon from 1x to 1.1x about its centre in 200 ms with overshoot. scaleViewAgain
        // then brings it back to 1x in 300 ms, giving a short pulse.
        Animation anim = new ScaleAnimation(
                1f, 1.1f, // Start and end values for the X axis scaling
                1f, 1.1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        // Without fill-after the view would snap back to its pre-animation scale before the next
        // step starts.
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(200);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scaleViewAgain(v);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(anim);

    }

    private void scaleViewAgain(ImageView v) {
        Animation anim = new ScaleAnimation(1.1f, 1f,
                1.1f, 1f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(300);
        anim.setInterpolator(HomeActivity.this, android.R.interpolator.linear);
        v.startAnimation(anim);
    }

    @Override
    public void onFabMenuClick(int id) {
        // notifyPlayer runs for every id, including ids no case handles.
        notifyPlayer();
        switch (id) {
            case R.id.toolbarImage:
                onToolbarImageClick();
                break;
            case R.id.ivSearchToolbar:
                onSearchClick();
                break;
            case R.id.fbPostFeed:
                onPostFeedClick();
                break;
            case R.id.fbBookField:
                onBookFieldClick();
                break;
            case R.id.fbPickUpGame:
                onPickUpGameClick();
                break;
        }
    }

    @Override
    public void hideFab() {
        binding.layout.contentMain.menu.setVisibility(View.GONE);
        binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
    }

    @Override
    public void showFab() {
        // EN and ES use the right-side menu. Every other language uses the left-side menu, and
        // exactly one is visible.
        if (userData.languageID.equals("EN") || userData.languageID.equals("ES")) {
            binding.layout.contentMain.menu.setVisibility(View.VISIBLE);
            binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
        } else {
            binding.layout.contentMain.menu.setVisibility(View.GONE);
            binding.layout.contentMain.menuLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomBar() {
        // INVISIBLE keeps the bar's space in the layout, so content does not shift when it hides.
        binding.layout.contentMain.lower.lytBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBottomBar() {
        binding.layout.contentMain.lower.lytBottomBar.setVisibility(View.VISIBLE);
    }

    private void showPopup() {
        try {
            // A dialog shown for a finishing activity would fail, so the popup is skipped.
            if (isFinishing()) {
                return;
            }
            Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_confirm_profile_details);
            // Touching outside does not close the dialog, so it ends only through Proceed or the
            // back key.
            dialog.setCanceledOnTouchOutside(false);
            etNationality = dialog.findViewById(R.id.etNationality);
            etCity = dialog.findViewById(R.id.etCity);
            tvFlag = dialog.findViewById(R.id.tvFlag);
            tvPrimary = dialog.findViewById(R.id.tvPrimary);
            tvSecondary = dialog.findViewById(R.id.tvSecondary);
            tvProceed = dialog.findViewById(R.id.tvProceed);

            // The dialog is prefilled from the stored user response. Any null in it, for example a
            // missing position, throws, and the catch below means the dialog is not shown.
            Register_Pojo item = Prefs.with(HomeActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            primId = item.data.position.primary._id;
            secId = item.data.position.secondary._id;
            primary = item.data.position.primary;
            secondry = item.data.position.secondary;
            if (item.data.city != null) {
                cityId = item.data.city._id;
            }
            if (item.data.nationality != null) {
                countyId = item.data.nationality._id;
            }
            List<Country> countries = GeneralClass.setCountryList();

            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).iso2.equals(item.data.nationalityCountryCode)) {
                    // The dial code is stored without its plus sign, e.g. "+34" becomes "34".
                    nationalityCode = countries.get(i).getDial().replace("+", "");
                    nationalityName = countries.get(i).getName(HomeActivity.this);
                    nationalityCountryCode = countries.get(i).iso2;

                    tvFlag.setText(countries.get(i).getFlagSymbols());
                    tvFlag.append(" ");
                    tvFlag.append(countries.get(i).getName(HomeActivity.this));
                    break;
                }
            }
            if (etNationality != null) {
                etNationality.setOnClickListener(view -> {
                    showStatesDialog(countryList, "countries");
                });
            }

            if (etCity != null) {
                etCity.setOnClickListener(view -> {
                    // The city picker opens only after a country's cities are loaded.
                    if (!cityList.isEmpty()) {
                        showStatesDialog(cityList, "cities");
                    }
                });
            }

            if (tvFlag != null) {
                tvFlag.setOnClickListener(view -> {
                    CountryPickerSheetDialog picker = new CountryPickerSheetDialog(this);
                    picker.setFlagShown(true);
                    picker.getPicker().setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bg));
                    picker.getPicker().getSearchBar().setQueryHint(getString(R.string.search_country_region));
                    picker.getPicker().setItems(countries);
                    picker.setOnSelectedListener(country -> {
                        nationalityName = country.getName(HomeActivity.this);
                        nationalityCode = country.getDial().replace("+", "");
                        nationalityCountryCode = country.iso2;
                        tvFlag.setText(country.getFlagSymbols());
                        tvFlag.append("  ");
                        tvFlag.append(country.getName(HomeActivity.this));
                    });
                    picker.show();
                });
            }

            if (tvPrimary != null) {
                tvPrimary.setOnClickListener(view -> {
                    showDialog(primaryPositionList, "primary");
                });
            }
            if (tvSecondary != null) {
                tvSecondary.setOnClickListener(view -> {
                    showDialog(secondryPositionList, "secondary");
                });
            }

            // Languages other than EN and ES show the .ar names. EN and ES show the .en names.
            if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
                if (item.data.nationality != null) {
                    etNationality.setText(item.data.nationality.ar);
                }
                if (item.data.city != null) {
                    etCity.setText(item.data.city.ar);
                }
                tvPrimary.setText(item.data.position.primary.ar);
                tvSecondary.setText(item.data.position.secondary.ar);
            } else {
                if (item.data.nationality != null) {
                    etNationality.setText(item.data.nationality.en);
                }
                if (item.data.city != null) {
                    etCity.setText(item.data.city.en);
                }
                tvPrimary.setText(item.data.position.primary.en);
                tvSecondary.setText(item.data.position.secondary.en);
            }
            // The profile edit is started and the dialog closes right away without waiting for the
            // response.
            tvProceed.setOnClickListener(v -> {
                apiEditProfile();
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single list dialog is used for both countries and cities. status decides which selection
     * fields the chosen item updates.
     */
    private void showStatesDialog(List<Datum> list, String status) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);
        RecyclerView recyclerView = dialog.findViewById(R.id.rvData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DataListAdapter(this, list, status, (item, status1, name) -> {
            switch (status1) {
                case "cities":
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    cityId = item._id;
                    if (etCity != null) {
                        etCity.setText(name);
                    }
                    break;
                case "countries":
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Picking a country clears the chosen city and the city list. The city field
                    // then does nothing on click until getCitiesApi fills cityList, and if offline
                    // it stays empty.
                    countyId = item._id;
                    if (etCity != null) {
                        etCity.setText("");
                    }
                    cityId = "";
                    cityList.clear();
                    if (this.etNationality != null) {
                        this.etNationality.setText(name);
                    }
                    if (CheckNetworkConnection.isOnline(this)) {
                        getCitiesApi(countyId);
                    }
                    break;
            }
        }));
        dialog.show();
    }
}
