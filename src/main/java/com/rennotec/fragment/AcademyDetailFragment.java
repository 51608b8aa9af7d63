/*
 * Shows one academy's details and lets the user register for it or extend or renew an existing
 * subscription. On view creation the fragment fetches the academy by the "id" argument plus a
 * location, keeps the response in the data field, and binds it to the layout: header, price, age
 * groups, media pager and a static map. Taps then use data. Booking checks the user's age badge
 * against the academy's age groups. Online-paid academies go through ScoreCardActivity and come
 * back through onActivityResult. Other academies use an in-place dialog and a direct register
 * call. Both paths end by broadcasting "showDialog" and going back.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.AcademyAgeGroupsAdapter;
import com.rennotec.adapter.FieldDescriptionAdapter;
import com.rennotec.databinding.FragmentAcademyDetailsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcademyDetailPojo;
import com.rennotec.pojo.AcademyListData;
import com.rennotec.pojo.Ownerimage;
import com.rennotec.pojo.RegisterAcademyResponse;
import com.rennotec.pojo.RenewData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Data-binding handle inflated in onCreateView; every view access in this class goes through
     * it, so it is only usable between onCreateView and view destruction.
     */
    private FragmentAcademyDetailsBinding binding;
    /**
     * Academy returned by apiGetFieldDetails; null until that response succeeds, and most handlers
     * read it without re-fetching.
     */
    private AcademyListData data;
    /**
     * Loaded from Prefs in setToolbar and read in setApiData to choose the currency name language.
     */
    private UserData userData;
    private String number = "";
    private String groundId = "";
    /**
     * Location sent with the details request; filled in onViewCreated from saved preferences or
     * fixed fallback values.
     */
    private String lat, lng;
    private RecyclerView.Adapter adapterr;
    private int reviewCount = 0;
    private List<String> newList = new ArrayList<>();
    /**
     * Request codes for the two ScoreCardActivity flows; onActivityResult treats both the same
     * way.
     */
    public static final int REQUEST_CODE_ACADEMY_REGISTRATION = 564;
    public static final int REQUEST_CODE_RENEW_ACADEMY_SUBSCRIPTION = 565;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_academy_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached before data exists, so the share and map handlers guard against a
        // null data field.
        clickEvents();
        // setToolbar also loads userData, which setApiData reads later when the details response
        // arrives.
        setToolbar();
        lat = Prefs.with(getActivity()).getString("newLat", "");
        lng = Prefs.with(getActivity()).getString("newLng", "");
        // When no saved latitude is a valid string, both coordinates are replaced together with
        // fixed defaults, even if a longitude was stored.
        if (!GeneralClass.isValidString(lat)) {
            lat = "21.4858";
            lng = "39.1925";
        }
        // Without a connection no request is made and the detail container stays in its initial
        // state, with only a snackbar shown.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetFieldDetails();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void setToolbar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);

        }
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick());

        // Toggles the logo with the collapsing app bar: fully collapsed (absolute offset equals
        // the total scroll range) hides it, fully expanded (offset 0) shows it with a fade-in, and
        // partial offsets leave it unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        binding.ivClass.setVisibility(View.GONE);
                    } else if (verticalOffset == 0) {
                        binding.ivClass.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.your_fade_in_anim);
                        binding.ivClass.startAnimation(animation);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void onNavigationClick() {

        // With an empty fragment back stack this fragment is the screen's root, so the activity is
        // finished with a slide-out transition; otherwise only the top fragment is popped.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
        } else
            getActivity().getSupportFragmentManager().popBackStack();
    }

    private void apiGetFieldDetails() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> hashMap = new HashMap<>();
        // The academy id comes from the fragment arguments and falls back to an empty string if
        // the key is absent.
        hashMap.put("_id", getArguments().getString("id", ""));
        hashMap.put("lat", lat);
        hashMap.put("lng", lng);

        // Both headers are read from Prefs on each call, using the keys stored elsewhere under
        // these exact spellings.
        RestClient.getClient().getAcademyDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<AcademyDetailPojo>() {
            @Override
            public void onResponse(Call<AcademyDetailPojo> call, Response<AcademyDetailPojo> response) {
                // The getActivity() check skips binding when the fragment has been detached before
                // the response arrived; that case falls into the error branch.
                if (response.isSuccessful() && getActivity() != null) {

                    data = response.body().data;
                    setApiData();
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                // The loading dialog is dismissed on both success and error; a network failure
                // also dismisses it and shows the network error message.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<AcademyDetailPojo> call, Throwable t) {
                // A transport failure dismisses the loader and shows the network error only while
                // the view still exists.
                LoadingBox.dismissLoadingDialog();
                if (getView() != null) {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });
    }

    private void setApiData() {
        binding.rlGone.setVisibility(View.VISIBLE);
        // The action label is set only for online payment with at least one registration: "extend"
        // by default, replaced by "renew" when the first registration is marked renew or expired.
        if (data.paymentType.equals("online")) {
            if (!data.registration.isEmpty()) {
                binding.tvContactUs.setText(getString(R.string.extend));
                if (data.registration.get(0).renew || data.registration.get(0).expired) {
                    binding.tvContactUs.setText(getString(R.string.renew));
                }
            }
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.your_fade_in_anim);
        binding.rlGone.startAnimation(animation);
        // Any exception in the bindings below is printed and stops the remaining bindings, so
        // later fields may stay empty.
        try {

            if (data.logoImage != null) {
                Glide.with(getActivity()).load(data.logoImage.thumbnail).circleCrop().into(binding.ivClass);
            }
            String currency = "";
            // English or Spanish UI language uses the English currency name; any other language
            // uses the Arabic one.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                currency = data.currencyId.nameEn;
            } else {
                currency = data.currencyId.nameAr;
            }
            // Online academies show the first pricing entry's total price; others show the flat
            // price field.
            if (data.paymentType.equals("online")) {
                binding.tvPrice.setText(currency + " " + data.pricing.get(0).totalPrice);
            } else {
                binding.tvPrice.setText(currency + " " + data.price);
            }

            // Age-group row, divider and title are shown or hidden together, and the list scrolls
            // horizontally.
            if (!data.ageGroup.isEmpty()) {
                binding.rvAgeGroups.setVisibility(View.VISIBLE);
                binding.viewAgeGroup.setVisibility(View.VISIBLE);
                binding.tvAgeGroup.setVisibility(View.VISIBLE);

                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                AcademyAgeGroupsAdapter ageGroupsAdapter = new AcademyAgeGroupsAdapter(data.ageGroup);
                binding.rvAgeGroups.setLayoutManager(llm);
                binding.rvAgeGroups.setAdapter(ageGroupsAdapter);
            } else {
                binding.rvAgeGroups.setVisibility(View.GONE);
                binding.viewAgeGroup.setVisibility(View.GONE);
                binding.tvAgeGroup.setVisibility(View.GONE);
            }
            binding.tvClassName.setText(data.className);
            binding.tvName.setText(data.name);
            binding.tvNameCard.setText(data.name);
            binding.tvLocationNameCard.setText(data.address);
            binding.tvLocation.setText(data.address);
            binding.tvDescription.setText(data.description);
            binding.tvDistance.setText(GeneralClass.setDistance(data.distance) + " " + getActivity().getString(R.string.km_string));
            // The date field is taken as epoch milliseconds and shown in a locale-aware "dd MMMM
            // yyyy" form.
            binding.tvEstablishmentDate.setText(GeneralClass.getFormatedLocaleDate(new Date(data.date), "dd MMMM yyyy", getContext()));

            // The location list holds longitude at index 0 and latitude at index 1, so the indices
            // are swapped when passed as latitude and longitude.
            Glide.with(getActivity()).load(generateStaticMapUrl(data.location.get(1), data.location.get(0))).into(binding.ivMap);

            setViewPager(data.academyMedia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a static map image URL sized to the full screen width and the dp_220 dimension height
     * in pixels, with one marker at the given point.
     */
    private String generateStaticMapUrl(Float latitude, Float longitude) {
        String url = "https://maps.googleapis.com/maps/api/staticmap?";
        // Add size parameter
        String size = "size=" + getResources().getDisplayMetrics().widthPixels + "x" + (int) getResources().getDimension(R.dimen.dp_220);
        // %7C is the URL-encoded "|" separating the marker icon from its coordinates.
        String marker = "markers=icon:https://static.example/marker_pin.png%7C" + latitude + "," + longitude;
        String parameters = size + "&" + marker + "&maptype=satellite&zoom=16&format=jpg";
        url += parameters + "&key=" + getString(R.string.google_play_services_version);
        return url;
    }

    private void clickEvents() {
        binding.ivShare.setOnClickListener(this);
        binding.rlBook.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);

    }

    /**
     * Fills the media pager and links the dot indicator to it. An empty list gets a green
     * background so the area isn't blank; a null list is treated as empty but keeps the
     * transparent background.
     */
    private void setViewPager(List<Ownerimage> imageUrls) {
        if (imageUrls != null && imageUrls.size() == 0)
            binding.lytViewPager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_green));
        else
            binding.lytViewPager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        // With exactly one image the indicator is hidden because there is nothing to page between.
        if (imageUrls.size() == 1) {
            binding.circleIndictor.setVisibility(View.GONE);
        }
        FieldDescriptionAdapter fieldDescriptionAdapter = new FieldDescriptionAdapter(getActivity(), imageUrls);
        binding.vpFieldDes.setAdapter(fieldDescriptionAdapter);
        binding.circleIndictor.setViewPager(binding.vpFieldDes);
        // Registering the indicator's observer lets the dots follow later changes to the adapter's
        // data.
        fieldDescriptionAdapter.registerDataSetObserver(binding.circleIndictor.getDataSetObserver());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivShare:
                // Sharing proceeds only when GeneralClass.checkIsGuest returns true and the
                // details have loaded.
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null)
                        GeneralClass.openShareDialog(data.name, getActivity(), data._id, "8", 1, null);
                }
                break;
            case R.id.rlBook:
                if (GeneralClass.checkIsGuest(getContext())) {
                    // The user's age badge text is built from the stored date of birth, then
                    // lowercased and trimmed so it can be matched against the academy's age-group
                    // strings.
                    String userAge = GeneralClass.getAgeBadgeText(getActivity(), GeneralClass.getRegisterPojo(getActivity()).data.dob).toLowerCase().trim();
                    if (data.ageGroup.contains(userAge)) {
                        // Online-payment academies use the ScoreCardActivity flow; others register
                        // through the local dialog and a direct request.
                        if (data.paymentType.equals("online")) {
                            openAcademyRegistrationScreen();
                        } else {
                            showRegisterAcademyDialog();
                        }

                    } else {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_academy_age_restriction));
                    }
                }
                break;
            case R.id.ivMap:
                if (data != null)
                    GeneralClass.opeGoogleMaps(requireActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                break;
        }
    }

    private void openAcademyRegistrationScreen() {
        // An existing registration opens the extend/renew popup instead of starting a new
        // registration.
        if (data.registration.size() != 0) {
            showActiveRegistrationPopup();
        } else {
            // The activity receives the academy id and the full pricing list; its result is
            // handled in onActivityResult.
            startActivityForResult(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "academyRegistration").putExtra("academy_id", data._id).putExtra("pricing", data.pricing), REQUEST_CODE_ACADEMY_REGISTRATION);
        }
    }

    /**
     * Dialog for extending or renewing the first registration. The user picks a subscription
     * length in days and proceeds to the summary screen.
     */
    private void showActiveRegistrationPopup() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_active_registration);

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvProceed = dialog.findViewById(R.id.tvProceed);
        Spinner spinner = dialog.findViewById(R.id.spinnerSubscription);
        if (!data.registration.isEmpty()) {
            tvProceed.setText(getString(R.string.extend));
            if (data.registration.get(0).renew || data.registration.get(0).expired) {
                tvProceed.setText(getString(R.string.renew));
            }
        }
        // Spinner entries follow data.pricing order one to one, so the spinner position indexes
        // data.pricing directly when proceeding.
        List<String> subscriptionPeriod = new ArrayList();
        for (int i = 0; i < data.pricing.size(); i++) {
            subscriptionPeriod.add(String.valueOf(data.pricing.get((i)).days));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, subscriptionPeriod);

        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Recolors the closed spinner's displayed item white each time a selection is
                // made.
                TextView myText = (TextView) parent.getChildAt(0);
                myText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Default message shows the expiry date; the renew and expired branches below replace it.
        tvMessage.setText(getString(R.string.your_current_subscription) + " " + GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.registration.get(0).expiryDate, "yyyy-MM-dd"), "dd,MMM yyyy", getContext()));

        if (!data.registration.isEmpty()) {
            // timeLeft is divided by 86,400,000 ms per day and truncated, e.g. 302,400,000 ms (3.5
            // days) gives 3.
            final int totalDays = (int) (data.registration.get(0).timeLeft / (24 * 60 * 60 * 1000L));

            if (data.registration.get(0).renew) {
                // Left-to-right layouts put the day count before the expiry date; right-to-left
                // layouts put the date first and the count after "valid till".
                if (GeneralClass.isLTRMode(getActivity())) {

                    tvMessage.setText(getString(R.string.your_subscription_expire_in) + "(" + totalDays + getString(R.string.daysss) + ")" + getString(R.string.it_is_valid_till) + " " + GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.registration.get(0).expiryDate, "yyyy-MM-dd"), "dd,MMM yyyy", getContext()));
                } else {
                    tvMessage.setText(getString(R.string.your_subscription_expire_in) + " " + GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.registration.get(0).expiryDate, "yyyy-MM-dd"), "dd,MMM yyyy", getContext()) + getString(R.string.it_is_valid_till) + "(" + totalDays + getString(R.string.daysss) + ")");

                }
            }

            // Checked after the renew branch, so an expired registration's message wins even if
            // renew is also set.
            if (data.registration.get(0).expired) {
                tvMessage.setText(getString(R.string.your_subscription_expired));
            }
        }


        tvProceed.setOnClickListener(view -> {
            if (!data.registration.isEmpty()) {
                RenewData renewData = new RenewData();
                renewData.registrationId = data.registration.get(0)._id;
                // Price, duration and the pricing object all use the same selected spinner
                // position.
                renewData.price = data.pricing.get(spinner.getSelectedItemPosition()).price;
                renewData.duration = data.pricing.get(spinner.getSelectedItemPosition()).days;
                Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
                intent.putExtra("check", "AcademyRegistrationSummaryFragment");
                intent.putExtra("pricingData", data.pricing.get(spinner.getSelectedItemPosition()));
                intent.putExtra("isRenew", true);
                intent.putExtra("renewData", renewData);

                // Opens the summary screen in renew mode; its OK result triggers the success
                // broadcast in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_RENEW_ACADEMY_SUBSCRIPTION);
            }
            dialog.dismiss();
        });
        dialog.show();
    }


    // Truncates the text to maxLine lines and appends a clickable expand/collapse label
    private void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // The full original text is kept in the tag on first use so the expand and collapse
        // toggles can restore it.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                int line;
                // Removed at once so the truncation runs only for the first layout pass after
                // registration.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                if (maxLine == 0) {
                    line = tv.getLayout().getLineEnd(0);
                    // Keeps enough characters to fit the label on the last kept line, e.g. line
                    // end 80 with "...More" (7 chars) keeps 74 characters, then adds a space and
                    // the label.
                    String text = tv.getText().subSequence(0, line - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);

                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    line = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, line - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Appends the label after the whole text; the character offset is passed on as
                    // maxLine here, but the span code does not read that argument.
                    line = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, line) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, line, expandText, viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Returns a copy of the text with the first occurrence of the label made clickable and red.
     * The click restores the full text from the tag and re-runs truncation in the opposite mode
     * ("Less" after expanding, two lines with "...More" after collapsing).
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // If the label is not in the text no span is added and the text is returned unstyled.
        if (str.contains(spanableText)) {

            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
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

                    // Drops the default underline of clickable spans so the label appears only as
                    // red text.
                    ds.setUnderlineText(false);
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.red)), str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
        }
        return ssb;
    }

    /**
     * Dialog for academies that are not paid online. It collects a join date and a monthly or
     * yearly period, then calls apiRegisterAcademy.
     */
    private void showRegisterAcademyDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_register_academy);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvSubscriptionPeriod = dialog.findViewById(R.id.tvSubscriptionPeriod);
        RelativeLayout rlSub = dialog.findViewById(R.id.rlSub);
        RelativeLayout rlDate = dialog.findViewById(R.id.rlDate);
        TextView tvProceed = dialog.findViewById(R.id.tvProceed);

        ivCross.setOnClickListener(view -> dialog.dismiss());
        // One Calendar is shared by every date picker opened from this dialog, so reopening the
        // picker starts at the last picked date.
        Calendar calendar = Calendar.getInstance();
        // A one-element array lets the picker lambdas assign a value from inside the closure.
        String[] timestampToConvert = {"0"};
        rlSub.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(getContext(), tvDate);
            popup.getMenuInflater().inflate(R.menu.menu_subscription_option, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.menuMonthly) {
                    tvSubscriptionPeriod.setText(getString(R.string.monthly_a));
                } else {
                    tvSubscriptionPeriod.setText(getString(R.string.yearly));
                }
                return true;
            });
            popup.show();
        });
        rlDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog;
            datePickerDialog = new DatePickerDialog(getActivity(), (view1, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                timestampToConvert[0] = String.valueOf(calendar.getTimeInMillis());
                tvDate.setText(GeneralClass.getFormatFromDate(calendar.getTime(), "dd,MMM yyyy", getContext()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // In dark mode a second picker with a themed context replaces the first; both write to
            // the same calendar and date label.
            if (GeneralClass.isDarkMode(getContext()))
                datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme), (view1, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    timestampToConvert[0] = String.valueOf(calendar.getTimeInMillis());
                    tvDate.setText(GeneralClass.getFormatFromDate(calendar.getTime(), "dd,MMM yyyy", getContext()));

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // The minimum is one second before now so today stays selectable.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();

        });

        tvProceed.setOnClickListener(view -> {
            // The label still equal to the placeholder string means no date was picked.
            if (tvDate.getText().equals(getString(R.string.date))) {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_empty_date));
                return;
            }
            // Only the monthly label maps to "monthly"; any other label text, including an
            // unchanged default, maps to "yearly".
            String subscritionPeriod = tvSubscriptionPeriod.getText().equals(getString(R.string.monthly_a)) ? "monthly" : "yearly";
            apiRegisterAcademy(tvDate.getText().toString().trim(), subscritionPeriod);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void apiRegisterAcademy(String date, String subscriptionPeriod) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("academyId", data._id);
        // The date label text in "dd,MMM yyyy" is parsed back and reformatted as "yyyy-MM-dd" for
        // the request.
        hashMap.put("joinDate", GeneralClass.getFormatFromDate(GeneralClass.parseDate(date, "dd,MMM yyyy"), "yyyy-MM-dd", getContext()));
        hashMap.put("subscriptionPeriod", subscriptionPeriod);

        RestClient.getClient().registerAcademy(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<RegisterAcademyResponse>() {
            @Override
            public void onResponse(Call<RegisterAcademyResponse> call, Response<RegisterAcademyResponse> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // On success other screens are told via a local "showDialog" broadcast, then
                    // this screen is closed.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("showDialog").putExtra("academyRegister", true));
                    getActivity().onBackPressed();
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RegisterAcademyResponse> call, Throwable t) {
                // A transport failure only dismisses the loader; no message is shown.
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);

        // Only OK results from the two ScoreCardActivity flows are handled; data1 is the returned
        // intent, while data is still the loaded academy.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ACADEMY_REGISTRATION || requestCode == REQUEST_CODE_RENEW_ACADEMY_SUBSCRIPTION) {
                Intent intent = new Intent("showDialog");
                intent.putExtra("academyRegister", true);
                String noti = "";
                // The message is chosen from the registration state at load time: expired gives
                // the renewed text, otherwise the extended text. With no registration (a
                // first-time registration) no message extra is added.
                if (!data.registration.isEmpty()) {

                    if (data.registration.get(0).expired) {
                        noti = getString(R.string.your_request_to_extend) + " " + data.name + " " + getString(R.string.successfully_renewed);
                    } else {
                        noti = getString(R.string.your_request_to_extend_subscription) + " " + data.name + " " + getString(R.string.been_successfully_extended);
                    }
                }
                if (GeneralClass.isValidString(noti)) {
                    intent.putExtra("message", noti);
                }
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                // Closes this screen after broadcasting, matching the behaviour of
                // apiRegisterAcademy's success path.
                getActivity().onBackPressed();
            }
        }
    }
}
