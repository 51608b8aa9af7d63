/*
 * Shows the details of one sports field fetched from the backend and lets the user call its guard,
 * share it, open it in maps or go on to booking. onViewCreated wires the click handlers, loads the
 * stored user profile and, when online, requests the field details. The response is kept in data
 * and rendered by setApiData, which also starts the review request once groundId is known. The
 * booking button checks the user's distance to the field and then pushes either an order summary
 * or a slot-picking screen, passing the fetched data on as JSON. Both review requests and later
 * taps read the shared fields data, userData, groundId, number and newList, so they depend on the
 * details response having arrived first.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.FieldDescriptionAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentFieldDescriptionNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldDetailData;
import com.rennotec.pojo.FieldDetailPojo;
import com.rennotec.pojo.Ownerimage;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.ReviewPojo;
import com.rennotec.pojo.detail.reviews.ReviewsItem;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.creategame.detail.played.items.OrganizerReviewNewItem;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldDescriptionFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by every later method and network callback to reach the
     * views.
     */
    private FragmentFieldDescriptionNewBinding fieldDescriptionBinding;
    /**
     * Null until the details request succeeds; the click handlers check it before using it.
     */
    private FieldDetailData data;
    /**
     * number holds the guard's contact number for the call button, and groundId holds the field id
     * from the response, which the review request sends.
     */
    private String number = "", groundId = "";
    private UserData userData;
    /**
     * Copied from reviewedBy in the response; a zero count makes the review tap do nothing.
     */
    private int reviewCount = 0;
    /**
     * Booking dates parsed from the "date" argument as a JSON list of epoch-millisecond strings;
     * setDateDay reads its first entry and setData serialises it back for the order summary.
     */
    private List<String> newList = new ArrayList<>();
    /**
     * Image list for the pager, with the main image first and then any extra field media.
     */
    private List<Ownerimage> images = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        fieldDescriptionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_field_description_new, container, false);
        return fieldDescriptionBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setToolbar runs before the details request because it loads userData, which setApiData
        // and setDialogData read for the language when the responses arrive.
        ExtensionsKt.applySystemInsets(view, true, true);
        clickEvents();
        setToolbar();
        setRecyclerView();
        // Any "isGame" argument hides the booking button, whatever value it holds.
        if (getArguments().containsKey("isGame")) {
            fieldDescriptionBinding.rlBook.setVisibility(View.GONE);
        }
        // Offline, nothing is fetched and only a snackbar is shown, so the content area stays as
        // inflated.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetFieldDetails();
            if (Grintafy.strings.isEmpty()) {
                return;
            }
            Grintafy.strings.contains(getArguments().getString("groundId", ""));
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    }

    private void setToolbar() {
        // userData is read from stored preferences; later code reads languageID from it without a
        // null check.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        fieldDescriptionBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick());
    }

    private void onNavigationClick() {
        // With an empty fragment back stack this fragment is the activity's root, so the activity
        // finishes with a slide-out animation; otherwise only the top fragment is popped.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void apiGetFieldDetails() {
        // The loading dialog is dismissed in both callbacks, so it closes on success, on an error
        // response and on a network failure alike.
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("date", getArguments().getString("date", ""));
        map.put("groundId", getArguments().getString("groundId", ""));
        // Period and frequency are sent only for repeat bookings; for example, bookingType "ONE"
        // sends just date, groundId and bookingType, while any other value also sends period and
        // frequency.
        if (getArguments().containsKey("bookingType")) {
            map.put("bookingType", getArguments().getString("bookingType"));
            if (!getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
                map.put("period", getArguments().getString("period"));
                map.put("frequency", getArguments().getString("frequency"));
            }
        }
        RestClient.getClient().getDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<FieldDetailPojo>() {
            @Override
            public void onResponse(Call<FieldDetailPojo> call, Response<FieldDetailPojo> response) {
                // The getActivity check keeps a response that arrives after the fragment is
                // detached from touching views or resources.
                if (response.isSuccessful() && getActivity() != null) {
                    data = new FieldDetailData();
                    data = response.body().data;
                    setApiData();
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FieldDetailPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Renders the response onto the views inside one try block, so any exception, such as a null
     * field in the response, is printed and leaves the rest of the screen as already filled.
     */
    private void setApiData() {
        fieldDescriptionBinding.rlGone.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.your_fade_in_anim);
        fieldDescriptionBinding.rlGone.startAnimation(animation);
        try {
            if (data.gLiveExists && Prefs.with(getContext()).getBoolean("gliveKey", false)) {
                fieldDescriptionBinding.tvLive.setVisibility(View.VISIBLE);
            }
            reviewCount = data.reviewedBy;
            groundId = data._id;

            fieldDescriptionBinding.tvName.setText(data.name);
            // The size string is shown with "x" replaced by "v", so "5x5" is displayed as "5v5".
            fieldDescriptionBinding.tvVs.setText(data.size.replace("x", "v"));
            fieldDescriptionBinding.tvDistance.setText(GeneralClass.setDistance(data.distance) + " " + getString(R.string.km_away));
            fieldDescriptionBinding.tvLocationNameCard.setText(data.address);
            // Users with language EN or ES see the English ground type name; every other language
            // gets the Arabic name.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                fieldDescriptionBinding.tvFieldType.setText(data.groundType.en);
            } else {
                fieldDescriptionBinding.tvFieldType.setText(data.groundType.ar);
            }

            // The icon is always chosen from the English name; any value other than Grass, Sand or
            // Turf gets the indoor icon.
            switch (data.groundType.en) {
                case "Grass":
                    fieldDescriptionBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_grass_dark_new, 0, 0, 0);
                    break;
                case "Sand":
                    fieldDescriptionBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_sand_dark_new, 0, 0, 0);
                    break;
                case "Turf":
                    fieldDescriptionBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_turf_dark_new, 0, 0, 0);
                    break;
                default:
                    fieldDescriptionBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_indoor_dark_new, 0, 0, 0);
                    break;
            }

            // groundId was set above, so the review request that starts here sends the right id;
            // with zero reviews only the empty-state layout is shown.
            if (data.reviewedBy.intValue() == 0) {
                fieldDescriptionBinding.reviewLayout.llNoData.setVisibility(View.VISIBLE);
            } else {
                apiGetAllReviews();
            }

            fieldDescriptionBinding.tvOwnerName.setText(data.guardName);
            fieldDescriptionBinding.reviewLayout.tvAvg.setText(String.valueOf(data.avgRating));
            number = data.guardContactNo;
            GeneralClass.shieldImage(getActivity(), data.guardImage, fieldDescriptionBinding.ivOwner, data.gender, fieldDescriptionBinding.viewShield, 0, false, false);
            fieldDescriptionBinding.tvName.setText(data.name);
            fieldDescriptionBinding.tvDuration.setText(getString(R.string.currency) + " " + data.price + " " + getString(R.string.for_set) + " " + data.slotDuration + " " + getString(R.string.hr_set));
            // For a manual field shown to an Egypt user, the Egyptian currency label replaces the
            // one just set.
            if (data.isManual && DiscoverSingleton.getInstance().isEgyptUser) {
                fieldDescriptionBinding.tvDuration.setText(getString(R.string.currency_egypt) + " " + data.price + " " + getString(R.string.for_set) + " " + data.slotDuration + " " + getString(R.string.hr_set));
            }
            // A "time" argument means a slot was already chosen, so the duration row shows the
            // chosen date and time and the select prompt stays hidden; without it, the select-slot
            // layout is shown.
            if (getArguments().containsKey("time")) {
                newList.clear();
                // The "date" argument is parsed as a JSON list here, while the details request
                // sent the same string unparsed.
                newList = new Gson().fromJson(getArguments().getString("date", ""), new TypeToken<List<String>>() {
                }.getType());
                // Single bookings show the price on the button and the first date with its
                // weekday; other booking types show a plain book label and the time with the slot
                // length.
                if (getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
                    fieldDescriptionBinding.tvBookPrice.setText(getString(R.string.book) + " " + getString(R.string.currency) + " " + data.price);
                    if (data.isManual && DiscoverSingleton.getInstance().isEgyptUser) {
                        fieldDescriptionBinding.tvBookPrice.setText(getString(R.string.book) + " " + getString(R.string.currency_egypt) + " " + data.price);
                    }
                    setDateDay(data.slotDuration);
                } else {
                    fieldDescriptionBinding.tvBookPrice.setText(getString(R.string.book));
                    fieldDescriptionBinding.tvDurationText.setText(getArguments().getString("time", "") + " \u00b7 " + data.slotDuration + "hrs");

                }
                fieldDescriptionBinding.llDuration.setVisibility(View.VISIBLE);
                fieldDescriptionBinding.tvGone.setVisibility(View.GONE);
            } else {
                fieldDescriptionBinding.tvGone.setText(getString(R.string.select_booking) + "\n" + getString(R.string.select_booking_date));
                fieldDescriptionBinding.tvGone.setVisibility(View.GONE);
                fieldDescriptionBinding.rlSelect.setVisibility(View.VISIBLE);
                fieldDescriptionBinding.llDuration.setVisibility(View.GONE);
            }

            // The main image is added first so it is the pager's first page.
            images.add(data.mainImage);
            if (data.fieldMedia != null) {
                images.addAll(data.fieldMedia);

            }
            setViewPager(images);
            // This runs after the booking branches above, so for manual fields the coming-soon
            // text replaces whatever they made visible.
            if (data.isManual) {
                fieldDescriptionBinding.tvGone.setText(R.string.booking_coming_soon);
                fieldDescriptionBinding.tvGone.setVisibility(View.VISIBLE);
                fieldDescriptionBinding.rlSelect.setVisibility(View.GONE);
                fieldDescriptionBinding.llDuration.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds a satellite static-map image URL with a marker at the given coordinates
    private String generateStaticMapUrl(Float lat, Float lng) {
        // Width is the screen width in pixels and height is the dp_220 dimension converted to
        // pixels; for example, a 1080 px screen at density 3 gives "size=1080x660".
        String size = "size=" + getResources().getDisplayMetrics().widthPixels + "x" + (int) getResources().getDimension(R.dimen.dp_220);
        // The marker is an icon image placed at "lat,lng", and %7C is the URL-encoded "|" that
        // separates the icon from the position.
        String marker = "markers=icon:https://cdn.example/marker_icon.png%7C" + lat + "," + lng;
        String theRest = "maptype=satellite&zoom=16&format=jpg";
        final String baseUrl = "https://maps.googleapis.com/maps/api/staticmap?" + size + "&" + marker + "&" + theRest;
        return baseUrl + "&key=" + getString(R.string.google_play_services_version);
    }

    private void setDateDay(String hour) {
        // Only the first booking date is shown; it is parsed as epoch milliseconds and formatted
        // with the locale, and the day part is lowercased, for example "05 mar".
        String dayName = GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(newList.get(0))), "dd MMM", getContext()).toLowerCase();
        String dayText = GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(newList.get(0))), "EEEE", getContext());
        // Builds two lines: date and weekday, then the chosen time and the slot length in hours.
        fieldDescriptionBinding.tvDurationText.setText(dayName + " \u00b7 " + dayText + "\n" + getArguments().getString("time", "") + " \u00b7 " + hour + "hrs");
    }

    /**
     * Only these four views are registered, so onClick only ever receives their ids.
     */
    private void clickEvents() {
        fieldDescriptionBinding.tvCall.setOnClickListener(this);
        fieldDescriptionBinding.ivLocation.setOnClickListener(this);
        fieldDescriptionBinding.ivShare.setOnClickListener(this);
        fieldDescriptionBinding.rlBook.setOnClickListener(this);
    }

    private void setViewPager(List<Ownerimage> mediaList) {
        // With a single image the page indicator is hidden because there is nothing to page
        // through.
        if (mediaList.size() == 1) {
            fieldDescriptionBinding.circleIndictor.setVisibility(View.GONE);
        }
        FieldDescriptionAdapter adapter = new FieldDescriptionAdapter(getActivity(), mediaList);
        fieldDescriptionBinding.vpFieldDes.setAdapter(adapter);
        fieldDescriptionBinding.circleIndictor.setViewPager(fieldDescriptionBinding.vpFieldDes);
        // Registering the indicator's observer keeps its dots in step if the adapter's data set
        // changes.
        adapter.registerDataSetObserver(fieldDescriptionBinding.circleIndictor.getDataSetObserver());
    }

    private void apiGetAllReviews() {
        // Sends the groundId field, which setApiData sets before this request is made; network
        // failures are ignored without any message.
        RestClient.getClient().getAllReviews(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), groundId).enqueue(new Callback<ReviewPojo>() {
            @Override
            public void onResponse(Call<ReviewPojo> call, Response<ReviewPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    setDialogData(response.body());
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(Call<ReviewPojo> call, Throwable t) {

            }
        });
    }

    // Fills the review list with the fetched reviews
    private void setDialogData(ReviewPojo reviewPojo) {
        // A new adapter is set on each call, so a repeated fetch replaces the list instead of
        // adding duplicates.
        GroupAdapter groupAdapter = new GroupAdapter();
        fieldDescriptionBinding.reviewLayout.rvReviews.setAdapter(groupAdapter);
        for (int i = 0; i < reviewPojo.data.size(); i++) {
            // Each review keeps its rater, its rating as a string and its text, with an empty
            // string in the second position.
            ReviewsItem reviewsItem = new ReviewsItem(reviewPojo.data.get(i).ratedBy, "", String.valueOf(reviewPojo.data.get(i).rating), reviewPojo.data.get(i).review);
            OrganizerReviewNewItem organizerReviewNewItem = new OrganizerReviewNewItem(getContext(), reviewsItem, userData.languageID, "guard");
            groupAdapter.add(organizerReviewNewItem);

        }
    }

    private void openLink(String link) {
        if (link.length() > 1) {
            link = link.substring(0, 1).toLowerCase() + link.substring(1);
        }

        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://" + link;

        // Only a URL that URLUtil accepts is opened in an external app; anything else shows a
        // toast.
        if (URLUtil.isValidUrl(link)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browserIntent);
        } else {
            Toast.makeText(getActivity(), R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCall:
                GeneralClass.dialer(requireContext(), number);
                break;
            case R.id.ivLocation:
                if (data != null) {
                    // location is stored as longitude then latitude, so index 1 is passed as
                    // latitude.
                    GeneralClass.opeGoogleMaps(requireActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                }
                break;
            case R.id.ivShare:
                // checkIsGuest returning true lets sharing go ahead; otherwise the tap does
                // nothing here.
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        GeneralClass.openShareDialog(data.name, getActivity(), data._id, "1", 1,null);
                    }
                }
                break;
            case R.id.tvReview:
                if (reviewCount != 0) {
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        apiGetAllReviews();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
                break;
            case R.id.ivLike:
                break;
            case R.id.rlBook:
                // Manual fields cannot be booked, so the tap is ignored for them.
                if (data != null && !data.isManual) {
                    if (GeneralClass.checkIsGuest(getContext())) {
                        float[] distance = new float[1]; // distance in meters
                        // The user's stored coordinates are kept as strings with fixed fallbacks,
                        // and the field's location list is read as longitude then latitude;
                        // Location.distanceBetween writes the distance in metres into distance[0].
                        Location.distanceBetween(Double.parseDouble(Prefs.with(getActivity()).getString("lat", "21.4858")),
                                Double.parseDouble(Prefs.with(getActivity()).getString("lng", "39.1925")),
                                data.location.get(1), data.location.get(0), distance);
                        float distanceInkm = distance[0] / 1000;
                        // Beyond 30 km the user must confirm first; for example, 45000 m is 45 km
                        // and shows the dialog, while 12000 m is 12 km and books straight away.
                        if (distanceInkm > 30) {
                            // The Unicode embedding marks around the number keep it left-to-right
                            // inside right-to-left text.
                            String distString = getActivity().getString(R.string.distance_away_error_field) + " \u202a" + GeneralClass.setDistance(distance[0]) + "\u202c " + getActivity().getString(R.string.km_string)
                                    + " " + getActivity().getString(R.string.distance_continue_field);
                            showAlertDialog(distString, "");
                        } else {
                            onBookAFieldClick();
                        }
                    }
                }

                break;
            case R.id.ivMap:
                if (data != null) {
                    GeneralClass.opeGoogleMaps(requireActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                }
                break;

        }
    }

    private void onBookAFieldClick() {
        // The button is disabled for 2000 ms so a double tap cannot add the next screen twice; the
        // Handler posts its re-enable on the main thread's looper.
        fieldDescriptionBinding.rlBook.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fieldDescriptionBinding.rlBook.setEnabled(true);
            }
        }, 2000);
        setData();
    }

    private void showAlertDialog(String data, String title) {
        // The dialog cannot be cancelled, so the user must pick yes to book anyway or no to leave
        // the screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(data)
                .setCancelable(false)
                .setPositiveButton(R.string.yes,
                        (dialog, id) -> {
                            onBookAFieldClick();
                        })
                .setNegativeButton(R.string.no,
                        (dialog, id) -> {
                            dialog.cancel();
                            // Declining closes the dialog and then leaves the screen through the
                            // same back handling as the toolbar.
                            onNavigationClick();
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


    private void setData() {
        // With a chosen slot, the order summary gets the field data, time, dates and booking type,
        // plus period and frequency for repeat bookings; without one, the slot-picking screen gets
        // the field data and id.
        if (getArguments().containsKey("time")) {
            Bundle bundle = new Bundle();
            bundle.putString("data", new Gson().toJson(data));
            bundle.putString("time", getArguments().getString("time", ""));
            bundle.putString("date", new Gson().toJson(newList));
            bundle.putString("bookingType", getArguments().getString("bookingType"));
            if (!getArguments().getString("bookingType", "").equalsIgnoreCase("ONE")) {
                bundle.putString("period", getArguments().getString("period"));
                bundle.putString("frequency", getArguments().getString("frequency"));
            }

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
            orderSummaryFragment.setArguments(bundle);
            fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right);
            // add is used rather than replace, so this fragment stays underneath and the
            // back-stack entry lets back navigation return to it.
            fragmentTransaction.add(R.id.activity_book_field, orderSummaryFragment).addToBackStack(null).commit();
        } else {
            Bundle bundle = new Bundle();
            BookFieldFragment bookFieldFragment = new BookFieldFragment();
            bundle.putString("check", "1");
            bundle.putString("data", new Gson().toJson(data));
            bundle.putString("id", data._id);
            bookFieldFragment.setArguments(bundle);
            // This screen goes into a different container id from the order summary.
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right).
                    add(R.id.containerLayout, bookFieldFragment).addToBackStack(null).commit();
        }


    }

    private void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // The full original text is stored in the tag only the first time, so later collapses and
        // expansions always restore the untruncated text.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself on first run, so truncation happens once, after
                // layout, when the line positions are known.
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Cuts the first line short so the label fits; for example, a line ending at
                    // index 40 with "...More" (7 chars) keeps characters 0 to 33, then adds "
                    // ...More".
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                            viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Fewer lines than maxLine, or a negative maxLine as in the expanded state,
                    // keeps all the text and appends the label after it.
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                            viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    private void apiLikeField(boolean isLike, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldId", id);
        // The like flag is sent as the string "true" or "false".
        map.put("isLike", isLike ? "true" : "false");
        RestClient.getClient().apiLikeFields(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // On success two local broadcasts are sent, with actions "discover" and
                    // "booking"; failures are ignored without any message.
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discover"));
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("booking"));
                }
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {

            }
        });
    }

    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // When the text does not contain the label, an unstyled copy is returned; otherwise the
        // first occurrence of the label is made clickable and coloured red.
        if (str.contains(spanableText)) {
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // The clickable label toggles the text: from the collapsed state it restores
                    // the full text with a "Less" label, and from the expanded state it collapses
                    // to two lines with a "...More" label.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 2, "...More", true);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the default underline so the label appears only in its colour.
                    ds.setUnderlineText(false);
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.red)),
                    str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(),
                    0);
        }
        return ssb;
    }

}
