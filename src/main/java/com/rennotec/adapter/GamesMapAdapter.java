/*
 * Shows a list of game cards in a RecyclerView, with each row drawn as a loading spinner, a
 * fixed-height placeholder, or a full card built from one DiscoverGamesData entry. getItemViewType
 * marks advertisement entries as view type 1, and onCreateViewHolder sizes the card from the
 * constructor's type value: full width for 2 and 3, or 80% of the screen for 4. The
 * isDiscoverTryout flag is shared by holder creation, binding and the click handlers. In tryout
 * mode it swaps the empty-state texts, the overlay heights and the avatar row for an organiser
 * shield and a joined-count seekbar. Each ViewHolder wires its listeners once in its constructor
 * and looks up the entry at click time to share it, explore, create a game or open its details
 * screen.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemDiscoverMapBinding;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.hendraanggrian.appcompat.countrypicker.Country;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Binding never keeps per-row state outside the list, so every view a branch may hide is set again
 * on each bind to stop recycled holders from showing the previous entry's badges.
 */
public class GamesMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by the share buttons of all holders, so a tap within 1500 ms of the last accepted tap
     * on any card is dropped; for example, accepted at 10000 ms, a tap at 11200 is ignored and one
     * at 11600 goes through.
     */
    private long mLastClickTime = 0;
    /**
     * Read in onCreateViewHolder, in every ViewHolder constructor and on each bind, so it has to
     * be set through setDiscoverTryout before the list first lays out for created holders to get
     * the tryout texts and heights.
     */
    private boolean isDiscoverTryout = false;
    /**
     * Searched linearly on each bind to turn an entry's two-letter country code into a flag
     * string.
     */
    private List<Country> countries = new ArrayList<>();
    private boolean fdlTryout = false;
    /**
     * Cast to AppCompatActivity by the create and explore listeners and checked against
     * DiscoverActivity for a promo id, so it needs to be the hosting activity.
     */
    private Context context;
    private List<DiscoverGamesData> discoverGamesData;
    private UserData userData;
    /**
     * Chooses card width in onCreateViewHolder; value 3 also stops non-creators from opening or
     * sharing private games.
     */
    private int type;
    private boolean isFromMap;
    /**
     * Its data.clubAccount flag decides whether the create-game button stays visible in the empty
     * state.
     */
    private Register_Pojo pojo;

    /**
     * Reads user data and the stored registration response from Prefs once, so language and
     * club-account checks use those values for the adapter's lifetime.
     */
    public GamesMapAdapter(Context context, List<DiscoverGamesData> discoverGamesData, int type, boolean isFromMap) {
        this.context = context;
        this.discoverGamesData = discoverGamesData;
        this.userData = Prefs.with(context).getObject("userData", UserData.class);
        this.type = type;
        this.isFromMap = isFromMap;
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        countries.clear();
        // The country list is loaded once here and reused for every bound row.
        countries.addAll(GeneralClass.setCountryList());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // advertisement rows get no holder
        if (viewType == 1) {
            return null;
        }

        ItemDiscoverMapBinding itemDiscoverMapBinding = ItemDiscoverMapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Any type other than 2, 3 or 4 keeps the card width given by the layout file.
        if (type == 2 || type == 3) {
            itemDiscoverMapBinding.cardViewFieldResult.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (type == 4) {
            // Both the card and the placeholder get the same width so switching between them keeps
            // the row size; on a 1080 px wide screen each becomes 864 px.
            itemDiscoverMapBinding.cardViewFieldResult.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * .8);
            itemDiscoverMapBinding.cvPlaceHolder.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * .8);
            // The overlay height is fixed when the holder is created, so it follows
            // isDiscoverTryout as it was at that moment: 184 sdp in tryout mode, 152 sdp
            // otherwise.
            if (isDiscoverTryout) {
                itemDiscoverMapBinding.rlLayoutOverlay.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen._184sdp);
            } else {
                itemDiscoverMapBinding.rlLayoutOverlay.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen._152sdp);
            }
        }

        return new ViewHolder(itemDiscoverMapBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Any exception while binding, such as a non-numeric date string or a missing nested
        // object, is caught at the end and stops the rest of the binding, so later views keep what
        // they showed before.
        try {
            if (holder.getItemViewType() != 1) {
                ViewHolder viewHolder = (ViewHolder) holder;

                // Loader rows show only the spinner; both the card and the placeholder are made
                // invisible but still take up space.
                if (discoverGamesData.get(position).is_loader) {
                    viewHolder.binding.progress.setVisibility(View.VISIBLE);
                    viewHolder.binding.cardPlace.setVisibility(View.INVISIBLE);
                    viewHolder.binding.cardViewFieldResult.setVisibility(View.INVISIBLE);
                } else if (discoverGamesData.get(position).isPlaceHolder) {
                    // Placeholder rows hide every badge and the day-time bar so a recycled full
                    // card shows none of its old content.
                    viewHolder.binding.ivGrintafyPlus.setVisibility(View.GONE);
                    viewHolder.binding.ivGrintafyPlusNew.setVisibility(View.INVISIBLE);
                    viewHolder.binding.lytTryoutShield.setVisibility(View.GONE);
                    viewHolder.binding.progress.setVisibility(View.GONE);
                    viewHolder.binding.cardViewFieldResult.setVisibility(View.INVISIBLE);
                    viewHolder.binding.lytDayTime.setVisibility(View.INVISIBLE);
                    // Both heights are read so the placeholder matches the overlay heights used in
                    // onCreateViewHolder for the current mode.
                    int placeHolderHeight = context.getResources().getDimensionPixelSize(R.dimen._152sdp);
                    int tryoutPlaceHolderHeight = context.getResources().getDimensionPixelSize(R.dimen._184sdp);
                    // The cast expects cardPlace to sit in a RelativeLayout; if it fails, the
                    // height and the VISIBLE state below are both skipped.
                    try {
                        if (isDiscoverTryout) {
                            ((RelativeLayout.LayoutParams) viewHolder.binding.cardPlace.getLayoutParams()).height = tryoutPlaceHolderHeight;
                        } else {
                            ((RelativeLayout.LayoutParams) viewHolder.binding.cardPlace.getLayoutParams()).height = placeHolderHeight;
                        }
                        viewHolder.binding.cardPlace.invalidate();
                        viewHolder.binding.cardPlace.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With a country code, the emoji flag of the first country whose iso2 equals
                    // the code is shown; if none matches, the text stays as it was. With no code,
                    // the second flag view is shown instead.
                    if (GeneralClass.isValidString(discoverGamesData.get(position).countryCode)) {
                        viewHolder.binding.cvFlag.setVisibility(View.VISIBLE);
                        viewHolder.binding.tvFlagClub.setVisibility(View.VISIBLE);
                        viewHolder.binding.tvFlagClub2.setVisibility(View.GONE);
                        for (int i = 0; i < countries.size(); i++) {
                            if (countries.get(i).iso2.equals(discoverGamesData.get(position).countryCode)) {
                                viewHolder.binding.tvFlagClub.setText(countries.get(i).getFlagSymbols());
                                break;
                            }
                        }
                    } else {
                        viewHolder.binding.cvFlag.setVisibility(View.VISIBLE);
                        viewHolder.binding.tvFlagClub.setVisibility(View.GONE);
                        viewHolder.binding.tvFlagClub2.setVisibility(View.VISIBLE);
                    }

                    // The promoted badge follows the user's language: EN and ES have their own
                    // images, and every other language gets the third one.
                    if (discoverGamesData.get(position).isPromoted) {
                        viewHolder.binding.ivPromoted.setVisibility(View.VISIBLE);
                        if (userData.languageID.equalsIgnoreCase("EN")) {
                            viewHolder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                        } else if (userData.languageID.equalsIgnoreCase("ES")) {
                            viewHolder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                        } else {
                            viewHolder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
                        }
                    } else {
                        viewHolder.binding.ivPromoted.setVisibility(View.GONE);
                    }

                    viewHolder.binding.lytDayTime.setVisibility(View.VISIBLE);

                    // The live icon needs both the entry's enableGLive flag and the stored
                    // "gliveKey" preference, which defaults to false.
                    if (discoverGamesData.get(position).enableGLive && Prefs.with(context).getBoolean("gliveKey", false)) {
                        viewHolder.binding.ivGlive.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.ivGlive.setVisibility(View.GONE);
                    }

                    viewHolder.binding.cardPlace.setVisibility(View.INVISIBLE);
                    viewHolder.binding.progress.setVisibility(View.GONE);
                    viewHolder.binding.cardViewFieldResult.setVisibility(View.VISIBLE);

                    // Button label: creators see details, non-creators with keyType 1 see
                    // withdraw, and all others see join.
                    if (discoverGamesData.get(position).isCreator) {
                        viewHolder.binding.tvJoin.setText(R.string.detials_action);
                    } else if (!discoverGamesData.get(position).isCreator && discoverGamesData.get(position).keyType == 1) {
                        viewHolder.binding.tvJoin.setText(R.string.withdraw);
                    } else {
                        viewHolder.binding.tvJoin.setText(R.string.join);
                    }

                    // An empty original URL falls back to the bundled default image; otherwise the
                    // thumbnail URL is loaded, not the original.
                    if (discoverGamesData.get(position).coverPic.original.isEmpty()) {
                        Glide.with(context)
                                .load(R.drawable.game_default_image)
                                .apply(RequestOptions.centerCropTransform())
                                .into(viewHolder.binding.ivBack);
                    } else {

                        Glide.with(context)
                                .load(discoverGamesData.get(position).coverPic.thumbnail)
                                .apply(RequestOptions.centerCropTransform())
                                .into(viewHolder.binding.ivBack);
                    }

                    // The overlay marks the entry whose isSelected flag is set.
                    if (discoverGamesData.get(position).isSelected) {
                        viewHolder.binding.viewVisible.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.viewVisible.setVisibility(View.GONE);
                    }

                    // The date field holds epoch milliseconds as a string and is parsed with
                    // Long.parseLong for each text below.
                    viewHolder.binding.tvMatchName.setText(discoverGamesData.get(position).title);

                    // EN uses getFormatFromDate; every other language uses getFormatedLocaleDate
                    // and puts a left-to-right embedding mark (U+202A) before the time, so the
                    // Latin time keeps its order inside right-to-left text.
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        viewHolder.binding.tvDayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "EEEE", context) + " \u00B7 " + discoverGamesData.get(position).time);
                        viewHolder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatFromDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "dd MMMM", context));
                        viewHolder.binding.tvPrice.setText(context.getString(R.string.price_new_card) + " : " + discoverGamesData.get(position).currencyId.nameEn + " " + discoverGamesData.get(position).price);
                        viewHolder.binding.tvDistance.setText(GeneralClass.setDistance(discoverGamesData.get(position).distance.floatValue()) + " " + context.getString(R.string.km_away));
                    } else if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvPrice.setText(context.getString(R.string.price_new_card) + " : " + discoverGamesData.get(position).currencyId.nameAr + " " + discoverGamesData.get(position).price);
                        viewHolder.binding.tvDayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "EEEE", context) + " \u00B7 " + "\u202A" + discoverGamesData.get(position).time);
                        viewHolder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "dd MMMM", context));
                        viewHolder.binding.tvDistance.setText(context.getString(R.string.km_arabic) + " " + GeneralClass.setDistance(discoverGamesData.get(position).distance.floatValue()) + " " + context.getString(R.string.km_arabic_extended));
                    } else {
                        viewHolder.binding.tvDayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "EEEE", context) + " \u00B7 " + "\u202A" + discoverGamesData.get(position).time);
                        viewHolder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "dd MMMM", context));
                        viewHolder.binding.tvPrice.setText(context.getString(R.string.price_new_card) + " : " + discoverGamesData.get(position).currencyId.nameEn + " " + discoverGamesData.get(position).price);
                        viewHolder.binding.tvDistance.setText(GeneralClass.setDistance(discoverGamesData.get(position).distance.floatValue()) + " " + context.getString(R.string.km_away));
                    }
                    // isValidString is checked before equals so a null payment type drops to the
                    // cash labels; the online type and "free" get their own labels, and anything
                    // else counts as cash, split by tryOut.
                    if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                        if (discoverGamesData.get(position).tryOut) {
                            viewHolder.binding.tvCash.setText(R.string.online_tryout);
                        } else {
                            viewHolder.binding.tvCash.setText(R.string.online_game);
                        }
                    } else if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("free")) {
                        viewHolder.binding.tvCash.setText(R.string.lable_free);
                    } else {
                        if (discoverGamesData.get(position).tryOut) {
                            viewHolder.binding.tvCash.setText(R.string.cash_tryout);
                        } else {
                            viewHolder.binding.tvCash.setText(R.string.cash_game);
                        }
                    }
                    // For games dated today, the day text set above is replaced with the localized
                    // "today" word. The bar turns green in dark mode or red in light mode, with
                    // white text and white payment icons.
                    if (DateUtils.isToday(new Date(Long.parseLong(discoverGamesData.get(position).date)).getTime())) {
                        // In right-to-left layouts the same U+202A mark keeps the time's digits
                        // and suffix in order.
                        if (GeneralClass.isLTRMode(context)) {
                            viewHolder.binding.tvDayTime.setText(context.getString(R.string.today) + " \u00B7 " + discoverGamesData.get(position).time);
                        } else {
                            viewHolder.binding.tvDayTime.setText(context.getString(R.string.today) + " \u00B7 " + "\u202A" + discoverGamesData.get(position).time);
                        }
                        if (GeneralClass.isDarkMode(context)) {
                            viewHolder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_green);
                            viewHolder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            viewHolder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                                viewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                            } else {
                                viewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);
                            }
                        } else {
                            viewHolder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_label_red_new);
                            viewHolder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            viewHolder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                                viewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                            } else {
                                viewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);
                            }
                        }
                    } else {
                        // Games on other days get the white bar with dark text and black icons, so
                        // today's colors never carry over to a recycled row.
                        viewHolder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_white);
                        viewHolder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.black15));
                        viewHolder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.black15));
                        if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                            viewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_online_card_black);
                        } else {
                            viewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_card_black);
                        }
                    }
                    // The discount ribbon's background is chosen to match the layout direction.
                    if (GeneralClass.isLTRMode(context)) {
                        viewHolder.binding.tvDiscount.setBackgroundResource(R.drawable.drawable_discount_right);
                    } else {
                        viewHolder.binding.tvDiscount.setBackgroundResource(R.drawable.drawable_discount_left);
                    }
                    if (discoverGamesData.get(position).isPrivate) {
                        viewHolder.binding.ivGameType.setImageResource(R.drawable.ic_private);
                    } else {
                        viewHolder.binding.ivGameType.setImageResource(R.drawable.ic_public);
                    }
                    // Button style order: a premium tryout takes the first style even if pinned;
                    // otherwise a pinned game shows the pin icon; otherwise the default active
                    // style is used.
                    if (discoverGamesData.get(position).tryOut && discoverGamesData.get(position).premium) {
                        viewHolder.binding.tvJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_join));
                        viewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.black));
                    } else if (discoverGamesData.get(position).pinned) {
                        viewHolder.binding.ivPinnedGame.setVisibility(View.VISIBLE);
                        viewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.black));
                        viewHolder.binding.tvJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_join));
                    } else {
                        viewHolder.binding.ivPinnedGame.setVisibility(View.GONE);
                        viewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                        viewHolder.binding.tvJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_active_games_btn));
                    }
                    // The plus badge is shown for premium games, but the tryOut check below hides
                    // it again; for example, premium true and tryOut true ends INVISIBLE.
                    if (discoverGamesData.get(position).premium) {
                        viewHolder.binding.ivGrintafyPlusNew.setVisibility(View.VISIBLE);
                        viewHolder.binding.ivShirt.setImageResource(R.drawable.ic_tshirt_11_premium);
                    } else {
                        viewHolder.binding.ivShirt.setImageResource(R.drawable.ic_tshirt_11);
                        viewHolder.binding.ivGrintafyPlusNew.setVisibility(View.INVISIBLE);
                    }
                    if (discoverGamesData.get(position).tryOut) {
                        viewHolder.binding.ivGrintafyPlusNew.setVisibility(View.INVISIBLE);
                    }
                    // The shield and seekbar are hidden first and shown again only in tryout mode,
                    // so non-tryout rows never keep them from a recycled tryout row.
                    viewHolder.binding.lytTryoutShield.setVisibility(View.GONE);
                    viewHolder.binding.lytSeekbar.setVisibility(View.GONE);
                    // Tryout mode replaces the avatar row and discount with the organiser's shield
                    // and a seekbar of joined players against players needed.
                    if (isDiscoverTryout) {
                        viewHolder.binding.rvImages.setVisibility(View.INVISIBLE);
                        viewHolder.binding.tvDiscount.setVisibility(View.GONE);
                        viewHolder.binding.lytTryoutShield.setVisibility(View.VISIBLE);
                        viewHolder.binding.lytSeekbar.setVisibility(View.VISIBLE);
                        // The shield overlay view is passed only when the organiser's shield level
                        // is above 1; otherwise null is passed.
                        GeneralClass.shieldImage(context, discoverGamesData.get(position).createdBy.profilePicURL.thumbnail, viewHolder.binding.ivReviewOrganiser,
                                discoverGamesData.get(position).createdBy.gender, discoverGamesData.get(position).createdBy.shield > 1 ? viewHolder.binding.viewShield : null,
                                discoverGamesData.get(position).createdBy.shield, false, false);
                        GeneralClass.updateShieldWithJourney(discoverGamesData.get(position).createdBy.shield, viewHolder.binding.ivBgShield);
                        // Shows the total needed next to the seekbar, whose thumb carries the
                        // joined count.
                        viewHolder.binding.tvTotal.setText(discoverGamesData.get(position).playersNeeded.toString());
                        // the seekbar only displays progress, so touches are swallowed
                        viewHolder.binding.seekbar.setOnTouchListener((v, event) -> true);
                        setProgress(viewHolder.binding.seekbar, discoverGamesData.get(position).joined,
                                discoverGamesData.get(position).playersNeeded, discoverGamesData.get(position).tryOut,
                                discoverGamesData.get(position).premium, discoverGamesData.get(position).showGolden);
                    } else {
                        // INVISIBLE rather than GONE keeps the discount's space so card layouts
                        // line up whether or not the entry has a promo.
                        if (discoverGamesData.get(position).promo) {
                            viewHolder.binding.tvDiscount.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.binding.tvDiscount.setVisibility(View.INVISIBLE);
                        }
                        // Avatars are hidden only for tryouts seen by a non-creator whose settings
                        // turn showPlayers off; a null settings object keeps them visible.
                        if (discoverGamesData.get(position).tryOut && !discoverGamesData.get(position).isCreator && discoverGamesData.get(position).settings != null && !discoverGamesData.get(position).settings.showPlayers) {
                            viewHolder.binding.rvImages.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.binding.rvImages.setVisibility(View.VISIBLE);
                        }
                        // A new horizontal layout manager and avatar adapter are created on every
                        // bind with the entry's joinedPeople list.
                        viewHolder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        viewHolder.binding.rvImages.setAdapter(new DiscoverOverlapImageAdapter(context, discoverGamesData.get(position).joinedPeople, true, false));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Draws the joined count onto the seekbar thumb
    private void setProgress(AppCompatSeekBar seekbar, Integer joined, Integer playersNeeded,
                             boolean isTryout, boolean premium, boolean showGolden) {
        seekbar.setMax(playersNeeded);
        seekbar.setProgress(joined);
        int res = R.drawable.ic_red_oval;
        // Premium switches to the golden progress drawable and the gold oval; otherwise the red
        // oval is used.
        if (premium) {
            seekbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_progress_golden));
            res = R.drawable.ic_gold_oval;
        }
        Bitmap loadingBitmap = BitmapFactory.decodeResource(context.getResources(), res);
        // A decoded resource bitmap can be immutable, and Canvas needs a mutable one, so an
        // ARGB_8888 mutable copy is drawn on instead.
        loadingBitmap = loadingBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cs = new Canvas(loadingBitmap);
        // The label is the joined count rounded by getRoundOffValue, not the raw number.
        String progress = GeneralClass.getRoundOffValue(joined, context);
        Paint mTextPaint = new Paint();
        mTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/circular-medium.otf"));
        // 10 sp is converted to pixels for the current display so the label scales with the user's
        // font setting.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        // Black text on the gold oval, white on the red one.
        if (premium) {
            mTextPaint.setColor(Color.parseColor("#000000"));
        } else {
            mTextPaint.setColor(Color.WHITE);
        }
        int textWidth = (int) mTextPaint.measureText(progress);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to center the glyphs; with height 40, ascent -28 and descent 8, y is 20 + 10 = 30. With
        // width 40 and text 14 wide, x is 13.
        int yPos = (int) ((cs.getHeight() / 2) - ((mTextPaint.descent() + mTextPaint.ascent()) / 2));
        int xPos = ((loadingBitmap.getWidth() - textWidth) / 2);
        cs.drawText(progress, xPos, yPos, mTextPaint);
        // The thumb is rebuilt as a new drawable on every bind, so it always shows the current
        // entry's count.
        seekbar.setThumb(new BitmapDrawable(context.getResources(), loadingBitmap));
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including loader, placeholder and advertisement entries.
        return discoverGamesData.size();
    }

    /**
     * Its constructor sets the empty-state texts and every listener once; each listener reads the
     * holder's position at click time so it acts on the entry bound now.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscoverMapBinding binding;

        public ViewHolder(@NonNull ItemDiscoverMapBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // Dark mode shows the create button and uses a dark games icon and black join text;
            // the branches below may hide the create button again.
            if (GeneralClass.isDarkMode(context)) {
                binding.tvCreateGame.setVisibility(View.VISIBLE);
                binding.ivGames.setImageResource(R.drawable.ic_games_discover);
                binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
            }

            // Tryout mode shows the create button only for club accounts. Otherwise club accounts
            // hide it, non-club accounts keep the dark-mode or layout visibility, and the "or"
            // text is hidden.
            if (isDiscoverTryout) {
                binding.textNoActive.setText(R.string.no_active_tryouts_around);
                binding.tvCreateGame.setText(R.string.create_a_tryout);
                binding.tvExplore.setText(context.getString(R.string.explore_other_cities_tryout));
                if (pojo.data.clubAccount) {
                    binding.tvCreateGame.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCreateGame.setVisibility(View.GONE);
                }
                if (GeneralClass.isDarkMode(context)) {
                    binding.ivGames.setImageResource(R.drawable.ic_tryout_dark);
                } else {
                    binding.ivGames.setImageResource(R.drawable.ic_tryout_light);
                }
            } else {
                if (pojo.data.clubAccount) {
                    binding.tvCreateGame.setVisibility(View.GONE);
                }
                binding.tvOr.setVisibility(View.GONE);
            }

            binding.ivShare.setOnClickListener(v -> {
                // Uses the shared timestamp, so the 1500 ms window covers share taps on any card.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Under type 3, a private game is shared only by its creator; others get a
                // snackbar.
                if (type == 3 && discoverGamesData.get(getAdapterPosition()).isPrivate && !discoverGamesData.get(getAdapterPosition()).isCreator) {
                    GeneralClass.showSnack(v, context.getString(R.string.error_private_game_share));
                } else {
                    // The message holds the title, the date as dd.MM.yy and the time, and goes to
                    // openShareDialog with the game id, "2", 1 and null. EN and the fallback
                    // language have separate tryout texts, while ES uses one text for both.
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (discoverGamesData.get(getAbsoluteAdapterPosition()).tryOut) {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25" + "\n" + "Tryout name: " + discoverGamesData.get(getAbsoluteAdapterPosition()).title + "\n" + "\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAbsoluteAdapterPosition()).date)), "dd.MM.yy", context) + "-" + discoverGamesData.get(getAbsoluteAdapterPosition()).time + "\nClick on the link for more details!" + "\n" + "Grintafy your tryout \u203C\uFE0F", context, discoverGamesData.get(getAbsoluteAdapterPosition())._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25" + "\n" + "Game name: " + discoverGamesData.get(getAdapterPosition()).title + "\n" + "\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) + "-" + discoverGamesData.get(getAdapterPosition()).time + "\nClick on the link for more details!" + "\n" + "Grintafy your game \u203C\uFE0F", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                        }
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        GeneralClass.openShareDialog("\u00BFListo para un emocionante partido de f\u00FAtbol?\uD83D\uDD25" + "\n" + "Nombre del juego: " + "\n" + discoverGamesData.get(getAdapterPosition()).title + "\n" + "\u202AFecha y hora: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) + "-" + discoverGamesData.get(getAdapterPosition()).time + "\n" + "\u00A1Click en el link para mas detalles!" + "\n" + "Juega con Grinta \u203C\uFE0F", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                    } else {
                        // For the fallback language, the time's "am" is replaced with a single
                        // localized character when present; otherwise "pm" is. For example, "7:30
                        // pm" has no "am", so its "pm" is replaced.
                        String time;
                        if (discoverGamesData.get(getAdapterPosition()).time.contains("am")) {
                            time = discoverGamesData.get(getAdapterPosition()).time.replace("am", "\u0635");
                        } else {
                            time = discoverGamesData.get(getAdapterPosition()).time.replace("pm", "\u0645");
                        }
                        if (discoverGamesData.get(getAbsoluteAdapterPosition()).tryOut) {
                            GeneralClass.openShareDialog("\u062C\u0627\u0647\u0632 \u0644\u062A\u062C\u0631\u0628\u0629 \u0623\u062F\u0627\u0621 \u0631\u0647\u064A\u0628\u0629\u061F \uD83D\uDD25" + "\n" + "\u0627\u0633\u0645 \u062A\u062C\u0631\u0628\u0629 \u0627\u0644\u0627\u062F\u0627\u0621: " + discoverGamesData.get(getAdapterPosition()).title + "\n" + "\u202A \u0627\u0644\u062A\u0627\u0631\u064A\u062E: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) + " \u0627\u0644\u0648\u0642\u062A: " + time + "\u202C" + "\n" + "\u0627\u0636\u063A\u0637 \u0639\u0644\u0649 \u0627\u0644\u0631\u0627\u0628\u0637 \u0644\u0644\u062A\u0641\u0627\u0635\u064A\u0644!\n" + "\u0642\u0631\u0646\u062A\u0627\u0641\u0627\u064A \u0644\u0639\u0628\u0643 \u203C\uFE0F", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("\u062C\u0627\u0647\u0632 \u0644\u0645\u0628\u0627\u0631\u0627\u0629 \u0631\u0647\u064A\u0628\u0629\u061F \uD83D\uDD25" + "\n" + "\u0627\u0633\u0645 \u0627\u0644\u062A\u0645\u0631\u064A\u0646: " + discoverGamesData.get(getAdapterPosition()).title + "\n" + "\u202A \u0627\u0644\u062A\u0627\u0631\u064A\u062E: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) + " \u0627\u0644\u0648\u0642\u062A: " + time + "\u202C" + "\n" + "\u0627\u0636\u063A\u0637 \u0639\u0644\u0649 \u0627\u0644\u0631\u0627\u0628\u0637 \u0644\u0644\u062A\u0641\u0627\u0635\u064A\u0644!\n" + "\u0642\u0631\u0646\u062A\u0627\u0641\u0627\u064A \u0644\u0639\u0628\u0643 \u203C\uFE0F", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                        }
                    }
                }
            });

            // Opens PickUpGamesActivity with check "1" only when GeneralClass.checkIsGuest returns
            // true, then sets the slide transition on the hosting activity.
            binding.tvCreateGame.setOnClickListener(v -> {
                if (GeneralClass.checkIsGuest(context)) {
                    context.startActivity(new Intent(context, PickUpGamesActivity.class).putExtra("check", "1"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            // Opens DiscoverActivity with check "tryOut" in tryout mode and "1" otherwise, both
            // with the slide transition.
            binding.tvExplore.setOnClickListener(v -> {
                if (isDiscoverTryout) {
                    context.startActivity(new Intent(context, DiscoverActivity.class).putExtra("check", "tryOut"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else {
                    context.startActivity(new Intent(context, DiscoverActivity.class).putExtra("check", "1"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            binding.cardViewFieldResult.setOnClickListener(v -> {
                // NO_POSITION means the holder's row is being removed or updated, so the tap is
                // dropped instead of reading a wrong index.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The same private-game rule as sharing: under type 3, only the creator may
                    // open a private game.
                    if (type == 3 && discoverGamesData.get(getAdapterPosition()).isPrivate && !discoverGamesData.get(getAdapterPosition()).isCreator) {
                        GeneralClass.showSnack(v, context.getString(R.string.error_private_game));
                    } else {
                        // Analytics events and navigation run only when a connection is found;
                        // offline taps just show a snackbar.
                        if (CheckNetworkConnection.isOnline(context)) {
                            // Logs an ActiveGameTapped event with the game name to both AppsFlyer
                            // and the Facebook app events logger before navigating.
                            HashMap<String, Object> mapEvent = new HashMap<>();
                            mapEvent.put("gameName", discoverGamesData.get(getAdapterPosition()).title);
                            AppsFlyerLib.getInstance().logEvent(context, "ActiveGameTapped", mapEvent);

                            Bundle params = new Bundle();
                            params.putString("gameName", discoverGamesData.get(getAdapterPosition()).title);
                            AppEventsLogger.newLogger(context).logEvent("ActiveGameTapped", params);

                            Intent intent = new Intent(context, PickUpGamesActivity.class);
                            // A PROMO_ID that started the hosting DiscoverActivity is passed on to
                            // the details screen.
                            if (context instanceof DiscoverActivity && ((DiscoverActivity) context).getIntent().hasExtra("PROMO_ID")) {
                                intent.putExtra("PROMO_ID", ((DiscoverActivity) context).getIntent().getStringExtra("PROMO_ID"));
                            }
                            intent.putExtra("gameId", discoverGamesData.get(getAdapterPosition())._id);

                            // keyType decides the details screen's "check" mode: 2 requested, 1
                            // upcoming, 6 sendRequest, 3 request, and 5 upcoming with isCreator
                            // forced false. Any other value sends no check extra.
                            switch (discoverGamesData.get(getAdapterPosition()).keyType) {

                                case 2:
                                    intent.putExtra("check", "requested");
                                    break;
                                case 1:
                                    intent.putExtra("isCreator", discoverGamesData.get(getAdapterPosition()).isCreator);
                                    intent.putExtra("check", "upcoming");
                                    break;
                                case 6:
                                    intent.putExtra("isCreator", discoverGamesData.get(getAdapterPosition()).isCreator);
                                    intent.putExtra("check", "sendRequest");
                                    break;
                                case 3:
                                    intent.putExtra("check", "request");
                                    break;
                                case 5:
                                    intent.putExtra("isCreator", false);
                                    intent.putExtra("check", "upcoming");
                                    break;
                            }
                            context.startActivity(intent);
                        } else {
                            GeneralClass.showSnack(v, R.string.check_internet_conn);
                        }
                    }
                }
            });


        }
    }

    /**
     * Call before the list lays out; holders that already exist keep the texts and overlay height
     * from when they were created.
     */
    public void setDiscoverTryout(boolean discoverTryout) {
        isDiscoverTryout = discoverTryout;
    }

    public void setFdlTryouts(boolean fdlTryout) {
        this.fdlTryout = fdlTryout;
    }

    /**
     * Returns 1 for entries whose type is "NEW_ADVERTISEMENT" in any letter case. It returns 0 for
     * all others, including a null type or an exception such as an index out of range.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (discoverGamesData.get(position).type != null && discoverGamesData.get(position).type.equalsIgnoreCase("NEW_ADVERTISEMENT")) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
