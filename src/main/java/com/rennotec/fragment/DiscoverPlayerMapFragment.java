/*
 * Shows nearby players on a map screen: a heatmap of player positions drawn over a Google map,
 * plus a horizontal, paged list of player cards. The search centre starts from saved preferences
 * and changes when the user picks a place or drags the map. Sort and filter dialogs also restart
 * the search. Every search goes through apiGetPlayers, which reads the shared lat, lng, pageNo and
 * the global sort and filter state, then hands the response to setDataPlayer and, once, to
 * setHashMap. The firstTime, count and moreDataPlayers flags gate the heatmap, the loading dialog
 * and further paging.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.rennotec.R;
import com.rennotec.adapter.DiscoverNewPlayerAdapter;
import com.rennotec.databinding.FragmentFieldsMapBinding;
import com.rennotec.dialogfragment.FilterPlayerFragment;
import com.rennotec.dialogfragment.PlayerSortDialogFragment;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.DataSet;
import com.rennotec.pojo.DiscoverPlayer;
import com.rennotec.pojo.DiscoverPlayerData;
import com.rennotec.pojo.MapDatum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MyItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.rennotec.utils.Grintafy.checkPlayer;
import static com.rennotec.utils.Grintafy.filterIsAppliedPlayers;
import static com.rennotec.utils.Grintafy.isAppliedPlayer;
import static com.rennotec.utils.Grintafy.playerData;

/**
 * Handles its own clicks through onClick, which clickEvent registers for the location label, the
 * list/map switch, the filter and sort controls and the map-type button.
 */
public class DiscoverPlayerMapFragment extends Fragment implements View.OnClickListener{

    private GoogleMap mGoogleMap;
    private Handler handler;
    private Runnable runnable;

    /**
     * The search centre, kept as strings because it is sent unchanged as request parameters. init
     * fills it from preferences, then the place picker result or a map drag replaces it.
     */
    public String lat="",lng="";
    /**
     * pageNo is the next page to request. Each new search resets it to 1, and setDataPlayer
     * increments it after each page it appends.
     */
    public int skip=0,pageNo=1;
    private int check=-1;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    /**
     * moreDataPlayers is true while the last page was full, so the scroll listener may fetch
     * another. count becomes true after the first page, which stops later requests from showing
     * the blocking loading dialog. firstTime becomes true after the first successful response;
     * after that, map data is no longer requested and drags trigger reloads.
     */
    private boolean moreDataPlayers, count,firstTime;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list shared by reference with DiscoverNewPlayerAdapter. It is changed in place and
     * then the adapter is notified, and its last element may be a loader placeholder.
     */
    private List<DiscoverPlayerData> discoverPlayerData = new ArrayList<>();
    private FragmentFieldsMapBinding mapBinding;
    //heatmap
    private HeatmapTileProvider mProvider;
    private TileOverlay mOverlay;
    /**
     * Holds the heatmap data set under the player label string, and setHashMap reads it back from
     * here to build the tile provider.
     */
    private HashMap<String, DataSet> mLists = new HashMap<String, DataSet>();

    //heatmap
    private static final int[] ALT_HEATMAP_GRADIENT_COLORS = {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)};

    private static final float[] ALT_HEATMAP_GRADIENT_START_POINTS = {0.10f, 0.50f};

    /**
     * Passed to the heatmap builder in setHashMap, which pairs these colours with their start
     * points.
     */
    private static final Gradient ALT_HEATMAP_GRADIENT = new Gradient(ALT_HEATMAP_GRADIENT_COLORS,
            ALT_HEATMAP_GRADIENT_START_POINTS);
    private static final double ALT_HEATMAP_OPACITY = 0.4;
    private static final int ALT_HEATMAP_RADIUS = 10;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so every later step reaches views through it rather than through
        // findViewById.
        mapBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_fields_map,container,false);
        return mapBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is set up first, but its ready callback parses lat and lng when it runs, so it
        // relies on init having filled them.
        setMapView(savedInstanceState);
        init();
        clickEvent();
        setbackIcon();
        setLayout();
        // The adapter must be attached before the first request, because setDataPlayer notifies it
        // through rvFieldMap.getAdapter().
        setRecyclerView();
        // The filter indicator shows whether a filter from an earlier visit is still applied.
        if (filterIsAppliedPlayers)
            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
        else
            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);

        // Without a connection no request is made, and the list stays empty until the user
        // retries, for example by dragging the map.
        if(CheckNetworkConnection.isOnline(getContext())){
            apiGetPlayers();
        }else {
            GeneralClass.showSnack(getView(),getString(R.string.network_error));
        }
    }

    private void setLayout() {
        // In dark mode the top bar icons are swapped for dark variants. Light mode keeps the
        // layout's own drawables.
        if (GeneralClass.isDarkMode(getContext())){
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_filter_list_dark,0);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_switch_sort_dark,0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
        }
    }

    private void setbackIcon() {
        // Uses a separate back arrow for right-to-left layouts so it points the right way.
        if(GeneralClass.isLTRMode(getContext())){
            mapBinding.ivBack.setImageResource(R.drawable.ic_back);
        }else {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back_a);
        }
        mapBinding.ivBack.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Merges one page into the list. For example, page 1 returning 10 players gives 10 cards plus
     * a loader, with pageNo becoming 2 and more pages allowed. Page 2 returning 4 players then
     * drops that loader and gives 14 cards, with paging stopped.
     */
    private void setDataPlayer(List<DiscoverPlayerData> playerData, int gameCount) {
        // From now on apiGetPlayers skips the blocking loading dialog, because the list's own
        // loader shows progress.
        count=true;
        if(pageNo==1){
            discoverPlayerData.clear();
        }else {
            // On later pages the trailing loader item from the previous full page is removed
            // before the new rows are appended.
            if(!discoverPlayerData.isEmpty()){
                discoverPlayerData.remove(discoverPlayerData.size()-1);
            }
        }
        discoverPlayerData.addAll(playerData);

        if(!discoverPlayerData.isEmpty()){
            // The total game count travels on the first item, which is where the adapter receives
            // it.
            discoverPlayerData.get(0).gameCount=gameCount;
        }

        // A page of exactly 10 is taken as full, so a loader row is added and paging stays
        // enabled. A shorter page ends paging.
        if(playerData.size()==10){
            DiscoverPlayerData field = new DiscoverPlayerData();
            field.is_loader=true;
            discoverPlayerData.add(field);
            moreDataPlayers=true;
        }else{
            moreDataPlayers=false;
        }
        pageNo++;
        // A full refresh is used because the list may have been cleared, trimmed and extended in
        // one step.
        mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();
    }


    /**
     * Builds the heatmap from the players' map positions. It is only called for the first
     * successful response, because later requests do not ask for map data. Any failure is caught
     * and printed, so the screen simply has no heatmap.
     */
    private void setHashMap(List<MapDatum> list) {
        try {
            list.isEmpty();
            try {
                mLists.put(getString(R.string.player), new DataSet(readItems(list), getString(R.string.police_stations_url)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The provider uses the two-colour gradient, with its radius and opacity set directly
            // after build.
            mProvider = new HeatmapTileProvider.Builder().data(
                    mLists.get(getString(R.string.player)).getData()).gradient(ALT_HEATMAP_GRADIENT).build();
            mProvider.setRadius(80);
            mProvider.setOpacity(0.80f);

            // The overlay is added only if the map is already ready. Otherwise the provider is
            // built but not shown.
            if(mGoogleMap!=null){
                mOverlay = mGoogleMap.addTileOverlay(new TileOverlayOptions().tileProvider(mProvider));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each datum's currentLocation pair into a LatLng, reading index 1 as latitude and index
     * 0 as longitude. For example, [39.1925, 21.4858] becomes LatLng(21.4858, 39.1925).
     */
    private ArrayList<LatLng> readItems(List<MapDatum> list) throws JSONException {
        ArrayList<LatLng> jsonColors = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            double lat = list.get(i).currentLocation.get(1);
            double lng = list.get(i).currentLocation.get(0);
            LatLng value = new LatLng(lat, lng);
            jsonColors.add(value);
        }
        return jsonColors;
    }

    /**
     * Opens the sort dialog. On dismissal, a sort that is marked applied restarts the search from
     * page 1 with the new type.
     */
    private void showSortDialog() {
        final PlayerSortDialogFragment playerSortDialogFragment = new PlayerSortDialogFragment();
        playerSortDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        playerSortDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isAppliedPlayer) {
                    pageNo = 1;
                    apiGetPlayers();
                }
            }
        });
    }

    /**
     * Sends one page request built from the shared search centre, pageNo and the global sort and
     * filter state. The callback routes the result to the list and, on the first success, to the
     * heatmap.
     */
    private void apiGetPlayers() {
        // Only the first request blocks the screen with a dialog, because count is set once a page
        // has been shown.
        if (!count)
            LoadingBox.showLoadingDialog(getContext());
        String token = Prefs.with(getContext()).getString("AcessToken", "");

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lat", lat);
        hashMap.put("lng", lng);
        hashMap.put("pageNo", String.valueOf(pageNo));
        // The map flag is sent only until the first success, so map points for the heatmap are
        // fetched once per screen.
        if(!firstTime)
            hashMap.put("map", String.valueOf(true));

        // The sort choice travels as the type parameter only while a sort is marked applied.
        if (isAppliedPlayer)
            hashMap.put("type", String.valueOf(checkPlayer));

        // A value of "All" means no constraint, so those fields are left out. The numeric ranges
        // are always sent while any filter is applied.
        if (filterIsAppliedPlayers) {
            if (!playerData.city.equals("All")) {
                hashMap.put("city", playerData.city);
            }
            if (!playerData.secondary.equals("All")) {
                hashMap.put("secondaryPosition", playerData.secondary);
            }
            if (!playerData.primary.equals("All")) {
                hashMap.put("primaryPosition", playerData.primary);
            }
            hashMap.put("minNoOfGame", String.valueOf(playerData.minNumberGames));
            hashMap.put("maxNoOfGame", String.valueOf(playerData.maxNumberGames));
            hashMap.put("minAge", String.valueOf(playerData.minAge));
            hashMap.put("maxAge", String.valueOf(playerData.maxAge));
            hashMap.put("minGoal", String.valueOf(playerData.minNumberGoals));
            hashMap.put("maxGoal", String.valueOf(playerData.maxNumberGoals));
            hashMap.put("minAssist", String.valueOf(playerData.minNumberAssists));
            hashMap.put("maxAssist", String.valueOf(playerData.maxNumberAssists));
            hashMap.put("minRating", String.valueOf(playerData.minRating));
            hashMap.put("maxRating", String.valueOf(playerData.maxRating));
            hashMap.put("minNoOfRating", String.valueOf(playerData.minNumberRating));
            hashMap.put("maxNoOfRating", String.valueOf(playerData.maxNumberRating));
        }

        // Sends both tokens stored in preferences. A missing token becomes an empty string rather
        // than stopping the call.
        Call<DiscoverPlayer> call = RestClient.getClient().apiDiscoverPlayerV3(token,
                Prefs.with(getContext()).getString("appCheckToken",""),hashMap);
        call.enqueue(new Callback<DiscoverPlayer>() {
            @Override
            public void onResponse(@NonNull Call<DiscoverPlayer> call, @NonNull Response<DiscoverPlayer> response) {
                // The activity check skips the UI work if the response arrives after the fragment
                // has left its activity.
                if(response.isSuccessful() && getActivity() != null) {
                    // Undoes the hidden list and visible spinner that a map drag sets while a
                    // reload is pending.
                    mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
                    mapBinding.progress.setVisibility(View.GONE);
                    if(!firstTime){
                        setHashMap(response.body().data.mapData);
                    }
                    setDataPlayer(response.body().data.playerData, response.body().data.gameCount);
                    // Set after both steps, so the first response is the only one that builds the
                    // heatmap.
                    firstTime=true;
                }else {
                    GeneralClass.validateResponse(getContext(),response.errorBody(),getView());
                }
                // The dialog is dismissed on every response, even when no dialog was shown for
                // this request.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<DiscoverPlayer> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Opens the filter dialog. On dismissal, an applied filter restarts the search at page 1 and
     * shows the indicator. A cleared filter only hides the indicator and leaves the current list
     * as it is.
     */
    private void showPlayerFilterDialog() {
        final FilterPlayerFragment playerFilterFragment = new FilterPlayerFragment();
        playerFilterFragment.show(getActivity().getSupportFragmentManager(), "");
        playerFilterFragment.setOnDismissListener(dialog -> {
            if (filterIsAppliedPlayers) {
                pageNo = 1;
                apiGetPlayers();
                mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
            } else {
                mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up a horizontal list whose scroll listener loads the next page when the loader row at
     * the end becomes fully visible.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mapBinding.rvFieldMap.setLayoutManager(layoutManager);
        adapter = new DiscoverNewPlayerAdapter(getContext(), discoverPlayerData,getView(),"1");
        mapBinding.rvFieldMap.setAdapter(adapter);

        mapBinding.rvFieldMap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreDataPlayers && layoutManager.findLastCompletelyVisibleItemPosition() == discoverPlayerData.size() - 1) {
                    // The flag is cleared before the request so further scroll events cannot send
                    // duplicate page requests. setDataPlayer sets it again if the new page is
                    // full.
                    moreDataPlayers = false;
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiGetPlayers();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }

            }
        });
    }

    private void init() {
        // Created here so the map drag listener can post and cancel delayed reloads on it.
        handler = new Handler();
        mapBinding.ivChangeView.setVisibility(View.VISIBLE);
        // Falls back to fixed default coordinates when no location has been saved.
        lat = Prefs.with(getActivity()).getString("newLat","21.4858");
        lng = Prefs.with(getActivity()).getString("newLng","39.1925");
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // The address lookup runs synchronously, and the label stays empty if it fails.
        mapBinding.tvLocation.setText(getCityName(latLng));

        // On this screen the switch control is labelled as going to the list. Its click simply
        // goes back.
        mapBinding.llTopBar.tvMap.setText(R.string.list);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_switch_list, 0);
    }

    /**
     * Returns the first address line for the point, or an empty string when the geocoder finds
     * nothing or throws IOException.
     */
    private String getCityName(LatLng latLng) {
        List<Address> addresses;
        Geocoder geocoder;
        String cityName = "";
        try {
            geocoder = new Geocoder(getContext(), Locale.getDefault());
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty())
                cityName = addresses.get(0).getAddressLine(0);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return cityName;
    }

    private void clickEvent() {
        mapBinding.tvLocation.setOnClickListener(this);
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.llTopBar.rlFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
    }

    /**
     * A MapView needs its lifecycle calls forwarded by its host. onCreate is passed the saved
     * state here, and onResume, onPause, onDestroy and onLowMemory below forward the rest.
     */
    private void setMapView(Bundle savedInstanceState) {
        mapBinding.mapView.onCreate(savedInstanceState);
        mapBinding.mapView.onResume();
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs once the map is ready. It applies the raw style, enables the my-location layer and
        // centres the map on the search point at zoom 6.
        mapBinding.mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(),R.raw.map_theme));
            mGoogleMap.setMyLocationEnabled(true);
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6));
            // Copies the global check value while a sort is applied. The value is read only by the
            // marker renderer's switch.
            if (isAppliedPlayer) {
                check = Grintafy.check;
            }

            mGoogleMap.setOnCameraMoveStartedListener(i -> {
                // Only user gestures count, so camera moves made by moveCamera after a place pick
                // do not start a reload.
                if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    // Before the first page has loaded, drags do nothing, so the initial request
                    // is not overlapped.
                    if (firstTime) {
                        // Hides the list and shows a spinner at once, and onResponse reverses both
                        // when the reload succeeds.
                        mapBinding.rvFieldMap.setVisibility(View.INVISIBLE);
                        mapBinding.progress.setVisibility(View.VISIBLE);
                        pageNo=1;
                        // reload only once the user stops dragging the map
                        if(runnable!=null)
                            handler.removeCallbacks(runnable);
                        // Each new gesture cancels the pending reload and schedules another 1 s
                        // later, so a burst of drags sends one request.
                        // The coordinates are those of the camera when the reload runs.
                        runnable=()-> {
                            mapBinding.tvLocation.setText(getCityName(getContext(),
                                    googleMap.getCameraPosition().target.latitude,
                                    googleMap.getCameraPosition().target.longitude));
                            lat = String.valueOf(googleMap.getCameraPosition().target.latitude);
                            lng = String.valueOf(googleMap.getCameraPosition().target.longitude);
                            apiGetPlayers();
                        };
                        handler.postDelayed(runnable, 1000);
                    }
                }
            });
        });
    }

    /**
     * Static variant that returns the first address line, or an empty string for any exception,
     * including an empty or null result list.
     */
    public static String getCityName(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            return addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private class OwnIconRendered extends DefaultClusterRenderer<MyItem> {
        OwnIconRendered(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            if (getActivity() != null) {
                LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = factory.inflate(R.layout.item_custom_marker, null);
                TextView tvMarker = view.findViewById(R.id.tvMarker);
                switch (check) {
                    case 0:
                    case 1:
                        tvMarker.setText(getString(R.string.currency)+" "+item.getFieldListData().price);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 2:
                    case 3:
                        tvMarker.setText(item.getFieldListData().avgRating+"");
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 4:
                        tvMarker.setText(GeneralClass.setDistance(item.getFieldListData().distance)+" "+getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 5:
                    case 6:
                        tvMarker.setText(item.getFieldListData().size);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    default:
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey));
                }
            }
        }
    }

    /**
     * Sends each registered view's click to its action by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivChangeView:
                // Switches between normal and satellite views. The custom style is re-applied when
                // returning to the normal view.
                if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(),R.raw.map_theme));
                }
                break;

            case R.id.tvMap:
                // The map is opened from the list screen, so going back returns to the list.
                getActivity().onBackPressed();
                break;

            case R.id.tvLocation:
                showPlacePicker();
                break;

            case R.id.tvSort:
                showSortDialog();
                break;

            case R.id.rlFilter:
                showPlayerFilterDialog();
                break;
        }
    }

    private void showPopMenu() {
        PopupMenu popUpMenu = new PopupMenu(getContext(), getView().findViewById(R.id.ivMenu));
        popUpMenu.getMenuInflater().inflate(R.menu.menu_map, popUpMenu.getMenu());

        popUpMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuSatelite:
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    break;
                case R.id.menuNormal:
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    break;
            }
            return true;
        });
        popUpMenu.show();
    }

    /**
     * Opens the custom place picker with a slide animation. Its result comes back through
     * onActivityResult.
     */
    private void showPlacePicker() {
        Intent intent = new Intent(getActivity(), PlacePickerActivity.class);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Measures the view against the screen size, lays it out and draws it into an ARGB_8888 bitmap
     * of its measured size, for use as a marker icon.
     */
    private Bitmap createDrawableFromView(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result is read as a picked place carrying address, lat and lng extras, and it
        // starts a new search from page 1.
        if (resultCode == Activity.RESULT_OK) {
            pageNo=1;
            String address = data.getStringExtra("address");
            mapBinding.tvLocation.setText(address);
            String latitude = data.getStringExtra("lat");
            String longitude = data.getStringExtra("lng");
            lat = latitude;
            lng = longitude;
            // If the coordinates do not parse, the camera stays where it is, but the request is
            // still sent with the strings as received.
            try {
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6));
            } catch (Exception e) {
                e.printStackTrace();
            }
            apiGetPlayers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the MapView so it keeps rendering while the fragment is visible.
        mapBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapBinding.mapView.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the pending reload stops it from running against the destroyed view and map.
        mapBinding.mapView.onDestroy();
        if(handler!=null)
            handler.removeCallbacks(runnable);
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the MapView release its caches when the system is short of memory.
        mapBinding.mapView.onLowMemory();
    }
}
