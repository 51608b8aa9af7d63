/*
 * Displays search results for bookable fields in two ways: as clustered, labelled markers on a
 * Google map and as a horizontally snapping card list, and it keeps the two in step. The fragment
 * arguments supply date, time and booking type. apiBookField sends them with tokens and a saved
 * lat/lng from Prefs, plus any sort or filter state held in Grintafy, then replaces the shared
 * list and redraws the markers. The sort mode in check decides what text each marker shows. Marker
 * taps highlight a marker and scroll to its card, and snapping to a card pans the map to it.
 */
package com.rennotec.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.rennotec.R;
import com.rennotec.adapter.FieldMapAdapter;
import com.rennotec.databinding.FragmentFieldsMapBinding;
import com.rennotec.dialogfragment.DiscoverFilterDialog;
import com.rennotec.dialogfragment.DiscoverSortDialog;
import com.rennotec.dialogfragment.FieldSortDialog;
import com.rennotec.dialogfragment.FilterBookFieldDialog;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldPojo;
import com.rennotec.pojo.FieldResultData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the booking search results as clustered map markers with a horizontal card carousel below.
 * Cards and markers share one list (fieldList), and a marker's position in that list is what links
 * it to its card.
 */
public class FieldsMapFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the marker currently drawn as selected. The cluster-item click handler repaints it
     * grey before highlighting a new one, and addMarkers empties it whenever the map is cleared.
     */
    private ArrayList<Marker> alMarkers = new ArrayList<>();
    private FragmentFieldsMapBinding mapBinding;
    /**
     * Null until the getMapAsync callback in setMapView assigns it.
     */
    private GoogleMap mGoogleMap;
    /**
     * count becomes true once setData has run, which stops apiBookField from showing the loading
     * dialog again. moreData is set only by setData and gates the scroll listener's next request.
     */
    private boolean count, moreData;
    /**
     * Source for both the carousel adapter and the markers. Entries flagged is_loader are
     * placeholder rows that get no marker and no label.
     */
    private ArrayList<FieldResultData> fieldList = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * date, time and bookingtype are copied from the fragment arguments in onViewCreated and
     * reused as request parameters and as arguments for the detail screen.
     */
    private String date = "", time = "", bookingtype = "", id = "";
    /**
     * Offset for setData's paging. It grows by 10 per page and is reset to 0 whenever a sort or
     * filter is applied from the booking dialogs.
     */
    public int skip = 0;

    /**
     * Active sort mode used to choose marker labels: 0–1 price, 2–3 rating, 4 distance, 5–6 size.
     * -1 or any other value gives a plain drawable icon. It is copied from Grintafy.check when the
     * map is ready or a sort is applied.
     */
    private int check = -1;

    //Instantiates the binding and returns the root view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fields_map, container, false);
        return mapBinding.getRoot();
    }

    //Calls several helper methods to set up the view and initialize UI elements.
    //Checks network connection and retrieves data from arguments.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map arrives asynchronously, so mGoogleMap can still be null when the first response
        // returns. addMarkers returns early in that case, and the map-ready callback draws them.
        setMapView(savedInstanceState);
        init();
        clickEvent();
        setFieldRecyclerView();
        // getArguments() must be non-null here. The fragment reads date, bookingType and time now,
        // and later check, period and frequency.
        date = getArguments().getString("date");
        bookingtype = getArguments().getString("bookingType");
        time = getArguments().getString("time");
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiBookField();
        } else {
            GeneralClass.showSnack(getView(), getString(R.string.network_error));
        }
    }

    //Prepares request parameters and requests the list of available fields.
    //Handles response data and updates UI elements.
    private void apiBookField() {
        // The loading dialog appears only while count is false, that is, until setData has
        // recorded a first page.
        if (!count)
            LoadingBox.showLoadingDialog(getContext());
        // Every value is sent as a string. lat and lng fall back to empty strings when Prefs has
        // no saved location.
        HashMap<String, String> map = new HashMap<>();
        map.put("date", date);
        map.put("time", time);
        map.put("bookingType", bookingtype);
        map.put("lat", Prefs.with(getActivity()).getString("lat", ""));
        map.put("lng", Prefs.with(getContext()).getString("lng", ""));

        // Recurrent bookings also send period, upper-cased and empty when absent, and frequency
        // from the arguments.
        if (bookingtype.equalsIgnoreCase("RECURRENT")) {
            map.put("period", getArguments().getString("period", "").toUpperCase());
            map.put("frequency", getArguments().getString("frequency"));
        }
        // The whole result set is requested in one call: skip is fixed at "0" and limit at "5000",
        // regardless of the skip field.
        map.put("skip", "0");
        map.put("limit", "5000");
        // Sort state lives in the shared Grintafy class, so a sort chosen on another screen also
        // applies to this request.
        if (Grintafy.isApplied) {
            map.put("type", String.valueOf(Grintafy.check));
        }
        if (Grintafy.filterIsAppliedField) {
            map.put("minPrice", String.valueOf(Grintafy.filterModel.minPrice));
            map.put("maxPrice", String.valueOf(Grintafy.filterModel.maxPrice));
            map.put("minDistance", String.valueOf(Grintafy.filterModel.minDistance));
            map.put("maxDistance", String.valueOf(Grintafy.filterModel.maxDistance));
            // Amenity and ground-type filters are sent only when non-empty, each as a JSON array
            // of the chosen _id values, for example ["x","y"].
            if (Grintafy.filterModel.amanities.size() != 0) {
                List<String> list = new ArrayList();
                for (int i = 0; i < Grintafy.filterModel.amanities.size(); i++) {
                    list.add(Grintafy.filterModel.amanities.get(i)._id);
                }
                map.put("amenities", new Gson().toJson(list));
            }
            if (Grintafy.filterModel.types.size() != 0) {
                List<String> list = new ArrayList();
                for (int i = 0; i < Grintafy.filterModel.types.size(); i++) {
                    list.add(Grintafy.filterModel.types.get(i)._id);
                }
                map.put("groundType", new Gson().toJson(list));
            }
            // Both size bounds are square strings built from one number, so minSize 20 gives
            // "20x20".
            map.put("minSize", Grintafy.filterModel.minSize + "x" + Grintafy.filterModel.minSize);
            map.put("maxSize", Grintafy.filterModel.maxSize + "x" + Grintafy.filterModel.maxSize);
        }
        // Both tokens come from Prefs, as empty strings if missing, and go to bookingStep1
        // together with the parameter map.
        RestClient.getClient().bookingStep1(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new retrofit2.Callback<FieldPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<FieldPojo> call, @NonNull Response<FieldPojo> response) {
                        // getActivity() is checked so that a response arriving after the fragment
                        // has detached does not update the list or map.
                        if (response.isSuccessful() && getActivity() != null) {
                            // An empty result clears the list, the cards, the map and the
                            // selection list, so results from an earlier, looser query do not
                            // remain visible.
                            if (response.body().data.fields.isEmpty()) {
                                Toast.makeText(getActivity(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
                                fieldList.clear();
                                adapter.notifyDataSetChanged();
                                if (mGoogleMap != null) {
                                    mGoogleMap.clear();
                                }
                                alMarkers.clear();
                            } else {
                                // A non-empty result replaces fieldList outright, and addMarkers
                                // then rebuilds every marker from it.
                                fieldList.clear();
                                fieldList.addAll(response.body().data.fields);
                                adapter.notifyDataSetChanged();
                                addMarkers();
                            }
                        } else {
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        }
                        // The dialog is dismissed after either branch, and onFailure dismisses it
                        // too.
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<FieldPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                    }
                });

    }

    //Manages data display and pagination logic.
    private void setData(List<FieldResultData> fields, Integer documentCount) {
        count = true;
        // The first page (skip 0) replaces the list. Later pages first drop the trailing loader
        // placeholder that the previous page appended.
        if (skip == 0)
            fieldList.clear();
        else
            fieldList.remove(fieldList.size() - 1);

        fieldList.addAll(fields);
        // A full page of 10 with documents still left appends a loader placeholder and sets
        // moreData. For example, with documentCount 25: at skip 0, 10 items plus a loader, then
        // skip 10; at skip 10, 10 more plus a loader, then skip 20; at skip 20, 5 items, no
        // loader, and moreData false.
        if (fields.size() == 10 && skip < documentCount) {
            FieldResultData data = new FieldResultData();
            data.is_loader = true;
            fieldList.add(data);
            moreData = true;
        } else {
            moreData = false;
        }
        skip = skip + 10;
        adapter.notifyDataSetChanged();
        addMarkers();
    }

    //Handles pagination based on scroll position.
    private void recyclerViewSrollPaging() {
        mapBinding.rvFieldMap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData) {
                    // A request fires only when the last list entry, which is the loader
                    // placeholder while moreData is set, is fully visible. It is checked on every
                    // scroll event that meets the condition.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == fieldList.size() - 1) {
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            apiBookField();
                        } else
                            GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });
    }

    //Initializes the top bar texts and icons.
    private void init() {

        mapBinding.llTopBar.tvMap.setText(R.string.list_set_text);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_switch_list, 0);
        // In dark mode the tvMap icon set just above is replaced, and the filter and sort controls
        // also get dark drawables.
        if (GeneralClass.isDarkMode(getContext())) {
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_dark, 0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);
        }
    }

    //Sets up the RecyclerView adapter and layout manager.
    //Defines click behavior and applies snapping helper.
    private void setFieldRecyclerView() {
        // This horizontal manager is also read by the scroll listener to find the last fully
        // visible card.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mapBinding.rvFieldMap.setLayoutManager(layoutManager);

        // Tapping a card opens its detail screen in the activity_book_field container. It carries
        // date, time, field id and booking type, plus period and frequency for recurrent bookings.
        // The transaction goes on the back stack, so Back returns to this map.
        adapter = new FieldMapAdapter(getActivity(), fieldList, data1 -> {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                FieldDescriptionFragment fieldDescription = new FieldDescriptionFragment();
                Bundle args = new Bundle();
                args.putString("date", date);
                args.putString("time", time);
                args.putString("groundId", data1.fieldId);
                args.putString("bookingType", bookingtype);
                if (bookingtype.equalsIgnoreCase("RECURRENT")) {
                    args.putString("period", getArguments().getString("period", "").toUpperCase());
                    args.putString("frequency", getArguments().getString("frequency"));
                }
                fieldDescription.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .addToBackStack(null)
                        .replace(R.id.activity_book_field, fieldDescription).commit();
            } else
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        });
        // Snapping a card moves the map to it. The snap position indexes fieldList, and location
        // holds longitude at index 0 and latitude at index 1, hence the swapped order; 14 here is
        // a zoom level.
        SnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int centerItem = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (centerItem != RecyclerView.NO_POSITION) {
                    LatLng latLng = new LatLng(fieldList.get(centerItem).location.get(1), fieldList.get(centerItem).location.get(0));
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                }
                return centerItem;
            }
        };
        snapHelper.attachToRecyclerView(mapBinding.rvFieldMap);
        mapBinding.rvFieldMap.setAdapter(adapter);
        recyclerViewSrollPaging();
    }

    //Assigns click listeners to UI elements.
    private void clickEvent() {
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.llTopBar.tvFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
    }

    //Handles back to list, sort, filter and map type toggle events.
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMap:
                // Returns to the previous screen through the activity's back handling.
                getActivity().onBackPressed();
                break;
            case R.id.tvFilter:
                // An argument check of "2" opens the discover dialogs, which get no dismiss
                // listener here, so no reload follows them. Any other value opens the booking
                // dialogs.
                if (getArguments().getString("check", "").equals("2")) {
                    DiscoverFilterDialog filterDialog = new DiscoverFilterDialog();
                    filterDialog.show(getActivity().getSupportFragmentManager(), "");
                } else {
                    FilterBookFieldDialog filterDialog = new FilterBookFieldDialog();
                    filterDialog.show(getActivity().getSupportFragmentManager(), "");
                    // On dismiss, if a filter is active, paging restarts at skip 0, the results
                    // reload, and a local "booking" broadcast is sent.
                    filterDialog.setOnDismissListener(dialog -> {
                        if (Grintafy.filterIsAppliedField) {
                            skip = 0;
                            apiBookField();
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("booking"));
                        }
                    });
                }
                break;
            case R.id.tvSort:
                if (getArguments().getString("check", "").equals("2")) {
                    DiscoverSortDialog filterDialog = new DiscoverSortDialog();
                    filterDialog.show(getActivity().getSupportFragmentManager(), "");
                } else {
                    FieldSortDialog filterDialog = new FieldSortDialog();
                    filterDialog.show(getActivity().getSupportFragmentManager(), "");
                    filterDialog.setOnDismissListener(dialog -> {
                        if (Grintafy.isApplied) {
                            // Unlike the filter path, a sort also copies Grintafy.check into
                            // check, so the rebuilt markers carry the label for the new sort.
                            check = Grintafy.check;
                            skip = 0;
                            apiBookField();
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("booking"));
                        }
                    });
                }
                break;
            case R.id.ivChangeView:
                // Switching back to normal reapplies the map_theme style, which satellite mode
                // does not use. Exceptions, including one raised before the map is ready, are only
                // logged.
                try {
                    if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    } else {
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    //Updates a map marker's label and icon according to the current sort type.
    private void seticonUponMap(View view, int defaultIcon, Marker selectedMarker, int position) {
        TextView tvMarker = view.findViewById(R.id.tvMarker);
        // Loader placeholders are skipped, leaving their marker icon unchanged.
        if (!fieldList.get(position).is_loader) {
            // Each labelled branch renders the given layout into a bitmap, so the label must be
            // set before createDrawableFromView. defaultIcon is used only when check matches no
            // sort mode, for example -1.
            switch (check) {
                case 0:
                case 1:
                    tvMarker.setText(getString(R.string.currency) + " " + fieldList.get(position).price);
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;
                case 2:
                case 3:
                    tvMarker.setText(fieldList.get(position).avgRating + "");
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;
                case 4:
                    tvMarker.setText(GeneralClass.setDistance(fieldList.get(position).distance) + " " + getString(R.string.km_string));
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;
                case 5:
                case 6:
                    tvMarker.setText(fieldList.get(position).size);
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;
                default:
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(defaultIcon));
            }
        }
    }

    //Initializes the MapView and sets map styles.
    private void setMapView(Bundle savedInstanceState) {
        // A MapView does not follow the fragment lifecycle by itself. onCreate and onResume are
        // forwarded here, and the remaining callbacks are forwarded in the lifecycle overrides
        // below.
        mapBinding.mapView.onCreate(savedInstanceState);
        mapBinding.mapView.onResume();
        try {
            // Prepares factory classes such as BitmapDescriptorFactory and CameraUpdateFactory
            // before they are used. Failures are only logged.
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapBinding.mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));
            // Location permission must already be granted, because the map throws
            // SecurityException otherwise.
            mGoogleMap.setMyLocationEnabled(true);
            // The sort mode is taken before addMarkers so that the first render already shows the
            // matching labels.
            if (Grintafy.isApplied) {
                check = Grintafy.check;
            }
            addMarkers();
        });
    }

    //Converts a View into a Bitmap for use as a map marker icon.
    private Bitmap createDrawableFromView(View v) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Views inflated with a null parent have no layout params, so WRAP_CONTENT is set before
        // measuring.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The raw pixel counts are passed as measure specs. Their mode bits are zero
        // (UNSPECIFIED), so the view measures to its natural size, and the bitmap below uses that
        // size rather than the screen size.
        v.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        v.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        v.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        return bitmap;
    }

    //Clears existing markers and adds new ones based on fieldList.
    private void addMarkers() {
        if (mGoogleMap == null) {
            return;
        }
        // Each call starts over: the map markers, the selection list and the cluster manager are
        // all replaced, so repeated responses do not stack markers.
        mGoogleMap.clear();
        alMarkers.clear();
        // The new manager handles camera-idle events, re-clustering after zoom or pan, and marker
        // clicks, replacing the listeners from any previous call.
        ClusterManager<MyItem> mClusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < fieldList.size(); i++) {
            if (!fieldList.get(i).is_loader) {
                // Each item records its index i in fieldList, and both the click handler and
                // seticonUponMap look rows up by that index. Reordering fieldList therefore
                // requires rebuilding the markers.
                MyItem offsetItem = new MyItem(fieldList.get(i).location.get(1), fieldList.get(i).location.get(0), check, i, fieldList.get(i));
                mClusterManager.addItem(offsetItem);
                LatLng addressMarker = new LatLng(fieldList.get(i).location.get(1), fieldList.get(i).location.get(0));
                builder.include(addressMarker);
            }
            // The bounds and the load callback are rebuilt on each pass, and only the last
            // registration stays. It covers every non-loader location and fits them with 14 px of
            // padding once the map reports it has loaded.
            LatLngBounds bounds = builder.build();
            mGoogleMap.setOnMapLoadedCallback(() -> {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14));
            });
        }

        OwnIconRendered ownIconRendered = new OwnIconRendered(getActivity(), mGoogleMap, mClusterManager);
        mClusterManager.setRenderer(ownIconRendered);

        mClusterManager.setOnClusterItemClickListener(clusterItem -> {
            // All cards are deselected, and the previously highlighted marker is redrawn with the
            // grey layout. Its index comes from the renderer's cluster item, and an error on any
            // marker is logged and skipped.
            for (int i = 0; i < fieldList.size(); i++) {
                fieldList.get(i).isSelected = false;
            }
            for (int j = 0; j < alMarkers.size(); j++) {
                try {
                    View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_marker, null);
                    seticonUponMap(view, R.drawable.ic_marker_grey, alMarkers.get(j), ownIconRendered.getClusterItem(alMarkers.get(j)).getPositionInt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // After this clear, alMarkers ends up holding only the marker selected now.
            alMarkers.clear();
            View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_marker_green, null);
            Marker selectedMarker = ownIconRendered.getMarker(clusterItem);
            mapBinding.rvFieldMap.smoothScrollToPosition(clusterItem.getPositionInt());
            fieldList.get(clusterItem.getPositionInt()).isSelected = true;
            // The green layout carries the highlighted label. The dark or light green drawable
            // appears only when check has no label mode.
            if (GeneralClass.isDarkMode(getContext())) {
                seticonUponMap(view, R.drawable.ic_marker_green_dark, selectedMarker, clusterItem.getPositionInt());
            } else {
                seticonUponMap(view, R.drawable.ic_marker_green, selectedMarker, clusterItem.getPositionInt());
            }
            if (!alMarkers.contains(selectedMarker) || alMarkers.isEmpty()) {
                alMarkers.add(selectedMarker);
            }
            // The carousel is shown if it was hidden. notifyDataSetChanged then lets every card
            // redraw from its updated isSelected flag.
            if (mapBinding.rvFieldMap.getVisibility() == View.GONE) {
                mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
            }
            mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();
            // Returning true consumes the click, so the map's default marker handling, such as
            // centering and the info window, does not run.
            return true;
        });
    }

    // Handles lifecycle events to properly manage the MapView's state.
    @Override
    public void onResume() {
        super.onResume();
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
        mapBinding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapBinding.mapView.onLowMemory();
    }

    //Custom renderer for cluster items.
    private class OwnIconRendered extends DefaultClusterRenderer<MyItem> {
        OwnIconRendered(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            // When the fragment has no activity, the marker keeps the icon the base renderer gave
            // it.
            if (getActivity() != null) {
                View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_marker, null);
                TextView tvMarker = view.findViewById(R.id.tvMarker);
                // Uses the same sort-to-label mapping as seticonUponMap, but reads the field from
                // the cluster item rather than from fieldList.
                switch (check) {
                    case 0:
                    case 1:
                        tvMarker.setText(getString(R.string.currency) + " " + item.getFieldListDataAgain().price);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 2:
                    case 3:
                        tvMarker.setText(item.getFieldListDataAgain().avgRating + "");
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 4:
                        tvMarker.setText(GeneralClass.setDistance(item.getFieldListDataAgain().distance) + " " + getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 5:
                    case 6:
                        tvMarker.setText(item.getFieldListDataAgain().size);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    default:
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey));
                }
            }
        }
    }
}
