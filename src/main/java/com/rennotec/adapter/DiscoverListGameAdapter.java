/*
 * Binds a list of discover-game records to RecyclerView rows and shows each record either as an
 * advertisement row or as a game card. getItemViewType marks records whose type is
 * NEW_ADVERTISEMENT as view type 1, and onCreateViewHolder creates the matching holder;
 * advertisement holders share the ExoPlayer passed in. onBindViewHolder fills a card from its
 * record, the stored user language, and the app's dark and LTR mode checks, and calls setProgress
 * to draw the joined count onto the seekbar thumb. The card's share and open clicks first call
 * listenerForPlayer, then open a share dialog or the game detail screen. The constructor keeps the
 * caller's list by reference, so the caller must notify the adapter after changing it.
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
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemDiscoverGamesBinding;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.utils.GeneralClass;
import com.rennotec.viewHolder.GameAdvertisementViewHolder;
import com.hanggrian.countrypicker.Country;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves two view types, 1 for advertisements and 0 for game cards and loader rows, over one
 * shared list whose positions are used directly by binding and by the click handlers.
 */
public class DiscoverListGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last share click that was let
     * through; it is shared by all holders, so the share debounce covers the whole list rather
     * than a single card.
     */
    private long mLastClickTime = 0;
    /**
     * Optional callback run before every share or card click; each use is null-checked, so null is
     * allowed.
     */
    private OnRecyclerViewItemClick listenerForPlayer;
    /**
     * Country list filled once in the constructor and searched by ISO code during binding to find
     * the flag text for a record.
     */
    private List<Country> countries = new ArrayList<>();
    private Context context;
    private List<DiscoverGamesData> discoverGamesData;
    private UserData userData;
    /**
     * Player handed to every advertisement holder, so all advertisement rows use this one
     * instance.
     */
    private ExoPlayer player;
    private boolean fdlTryout = false;

    /**
     * Reads the saved user once, so the language checks used in binding and sharing reflect the
     * value stored when the adapter was built.
     */
    public DiscoverListGameAdapter(Context context, List<DiscoverGamesData> discoverGamesData,
                                   ExoPlayer player, OnRecyclerViewItemClick listenerForPlayer) {
        this.context = context;
        this.discoverGamesData = discoverGamesData;
        this.userData = Prefs.with(context).getObject("userData", UserData.class);
        this.player = player;
        this.listenerForPlayer = listenerForPlayer;
        // Clears and then refills the list, so even if the field initializer had added entries
        // there would be no duplicates.
        countries.clear();
        countries.addAll(GeneralClass.setCountryList());
    }

    public void setFdlTryouts(boolean fdlTryouts) {
        this.fdlTryout = fdlTryouts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the only value getItemViewType gives for advertisements; any other type gets a
        // game-card holder built from the view-binding class.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_games, parent, false);
            return new GameAdvertisementViewHolder(view, player);
        } else {
            return new ViewHolder(ItemDiscoverGamesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any failure here, such as a position outside the list, is logged, and the row then falls
        // back to view type 0.
        try {
            // The match ignores case, so for example "new_advertisement" also selects the
            // advertisement layout, while a null type gives a game card.
            if (discoverGamesData.get(position).type != null && discoverGamesData.get(position).type.equalsIgnoreCase("NEW_ADVERTISEMENT")) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the type the holder was created with, so the cast below always matches the holder
        // class made in onCreateViewHolder.
        if (viewHolder.getItemViewType() == 1) {
            ((GameAdvertisementViewHolder) viewHolder).updateData(discoverGamesData.get(position));
        } else {
            // Any exception while binding a card is logged and ends binding for this row, leaving
            // the remaining views as the recycled holder last set them.
            try {
                ViewHolder myViewHolder = (ViewHolder) viewHolder;
                // A loader record shows only the progress spinner; the card, the premium badge and
                // the day/time bar are hidden.
                if (discoverGamesData.get(position).is_loader) {
                    myViewHolder.binding.progress.setVisibility(View.VISIBLE);
                    myViewHolder.binding.ivGrintafyPlusNew.setVisibility(View.GONE);
                    myViewHolder.binding.cvCreate.setVisibility(View.GONE);
                    myViewHolder.binding.lytDayTime.setVisibility(View.GONE);
                } else {
                    // Everything below runs for real game records and resets views that a recycled
                    // holder may still have in the loader state, for example progress is hidden
                    // and cvCreate is shown again further down.
                    myViewHolder.binding.tvJoin.setPadding(0, (int) context.getResources().getDimension(R.dimen.dp_8), 0, (int) context.getResources().getDimension(R.dimen.dp_8));
                    myViewHolder.binding.lytDayTime.setVisibility(View.VISIBLE);

                        myViewHolder.binding.ivGrintafyPlus.setVisibility(View.GONE);
                        myViewHolder.binding.ivGrintafyPlusNew.setVisibility(View.GONE);

                    // With a country code, the flag text view shows a symbol; without one, the
                    // second flag view is shown instead. Both branches set all three flag views so
                    // a recycled holder never keeps the other state.
                    if (GeneralClass.isValidString(discoverGamesData.get(position).countryCode)) {
                        myViewHolder.binding.cvFlag.setVisibility(View.VISIBLE);
                        myViewHolder.binding.tvFlagClub.setVisibility(View.VISIBLE);
                        myViewHolder.binding.tvFlagClub2.setVisibility(View.GONE);
                        // Linear search that stops at the first exact, case-sensitive ISO code
                        // match; if no country matches, tvFlagClub keeps whatever text it had
                        // before.
                        for (int i = 0; i < countries.size(); i++) {
                            if (countries.get(i).getIsoCode().equals(discoverGamesData.get(position).countryCode)) {
                                myViewHolder.binding.tvFlagClub.setText(countries.get(i).getFlagSymbols());
                                break;
                            }
                        }
                    } else {
                        myViewHolder.binding.cvFlag.setVisibility(View.VISIBLE);
                        myViewHolder.binding.tvFlagClub.setVisibility(View.GONE);
                        myViewHolder.binding.tvFlagClub2.setVisibility(View.VISIBLE);
                    }
                    if (discoverGamesData.get(position).promo) {
                        myViewHolder.binding.tvDiscount.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.binding.tvDiscount.setVisibility(View.GONE);
                    }
                    // The discount ribbon background follows layout direction, using the
                    // right-side drawable in LTR and the left-side drawable otherwise.
                    if (GeneralClass.isLTRMode(context)) {
                        myViewHolder.binding.tvDiscount.setBackgroundResource(R.drawable.drawable_discount_right);
                    } else {
                        myViewHolder.binding.tvDiscount.setBackgroundResource(R.drawable.drawable_discount_left);
                    }

                    if (GeneralClass.isDarkMode(context)) {
                        myViewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
                    }
                    if (discoverGamesData.get(position).isPromoted) {
                        myViewHolder.binding.ivPromoted.setVisibility(View.VISIBLE);
                        // Picks the promoted badge by language: EN and ES have their own images,
                        // and any other language ID gets the Arabic image.
                        if (userData.languageID.equalsIgnoreCase("EN")) {
                            myViewHolder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                        } else {
                            if (userData.languageID.equalsIgnoreCase("ES")) {
                                myViewHolder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                            } else {
                                myViewHolder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
                            }
                        }
                    } else {
                        myViewHolder.binding.ivPromoted.setVisibility(View.GONE);
                    }

                    // The live icon needs both the record flag and the gliveKey preference, which
                    // defaults to false when it has never been saved.
                    if (discoverGamesData.get(position).enableGLive && Prefs.with(context).getBoolean("gliveKey", false)) {
                        myViewHolder.binding.ivGlive.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.binding.ivGlive.setVisibility(View.GONE);
                    }

                    // Button label: creators see the details action; non-creators with keyType 1
                    // see withdraw, and every other keyType, for example 0, shows join.
                    if (discoverGamesData.get(position).isCreator) {
                        myViewHolder.binding.tvJoin.setText(context.getString(R.string.detials_action));
                    } else {
                        if (!discoverGamesData.get(position).isCreator && discoverGamesData.get(position).keyType == 1) {
                            myViewHolder.binding.tvJoin.setText(context.getString(R.string.withdraw));
                        } else {
                            myViewHolder.binding.tvJoin.setText(context.getString(R.string.join));
                        }
                    }

                    if (discoverGamesData.get(position).joinedPeople != null && !discoverGamesData.get(position).joinedPeople.isEmpty()) {
                        // Hides the joined-player avatars only for a tryout that the viewer did
                        // not create and whose settings turn off showPlayers; otherwise a
                        // horizontal overlap adapter is built for the non-empty joinedPeople list.
                        if (discoverGamesData.get(position).tryOut && !discoverGamesData.get(position).isCreator && discoverGamesData.get(position).settings != null && !discoverGamesData.get(position).settings.showPlayers && !discoverGamesData.get(position).isCreator) {
                            myViewHolder.binding.rvImages.setVisibility(View.GONE);
                        } else {
                            myViewHolder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            myViewHolder.binding.rvImages.setAdapter(new DiscoverOverlapImageAdapter(context, discoverGamesData.get(position).joinedPeople, true, false));
                            myViewHolder.binding.rvImages.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myViewHolder.binding.rvImages.setVisibility(View.GONE);
                    }

                    myViewHolder.binding.progress.setVisibility(View.GONE);
                    myViewHolder.binding.cvCreate.setVisibility(View.VISIBLE);
                    // Titles longer than 16 characters are cut to their first 16 and given an
                    // ellipsis; for example, a 30-character title becomes 16 characters plus
                    // "...", 19 in all, while a 16-character title is shown unchanged.
                    String title = discoverGamesData.get(position).title.length() > 16 ? discoverGamesData.get(position).title.substring(0, 16) + "..." : discoverGamesData.get(position).title;
                    myViewHolder.binding.tvDescription.setText(title);
                    myViewHolder.binding.tvTotal.setText(discoverGamesData.get(position).playersNeeded.toString());
                    // the seekbar only displays progress, so touches are consumed
                    myViewHolder.binding.seekbar.setOnTouchListener((v, event) -> true);
                    // Fills in the seekbar maximum, progress and thumb from the joined and needed
                    // counts; showGolden and tryout are passed along, but only premium changes the
                    // drawing.
                    setProgress(myViewHolder.binding.seekbar, discoverGamesData.get(position).joined, discoverGamesData.get(position).playersNeeded, discoverGamesData.get(position).tryOut, discoverGamesData.get(position).premium, discoverGamesData.get(position).showGolden);
                    try {
                        // Any language other than EN or ES uses the Arabic currency name, the
                        // locale date formatter, the Arabic kilometre strings, and a U+202A
                        // left-to-right embedding mark before the time so it keeps its order in
                        // right-to-left text.
                        if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {

                            myViewHolder.binding.tvPrice.setText(context.getResources().getString(R.string.price_new_card) + " : " +
                                    discoverGamesData.get(position).currencyId.nameAr + " " + discoverGamesData.get(position).price);
                            // The date field holds epoch milliseconds as a string; a non-numeric
                            // value throws inside this inner try, so the price, day and distance
                            // texts that had not yet been set keep their earlier values.
                            myViewHolder.binding.tvDayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "EEEE", context) + " · " + "\u202A" + discoverGamesData.get(position).time);
                            myViewHolder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "dd MMMM", context));
                            myViewHolder.binding.tvDistance.setText(context.getString(R.string.km_arabic) + " " + GeneralClass.setDistance(discoverGamesData.get(position).distance.floatValue()) + " " + context.getString(R.string.km_arabic_extended));

                        } else {
                            myViewHolder.binding.tvPrice.setText(context.getResources().getString(R.string.price_new_card) + " : " +
                                    discoverGamesData.get(position).currencyId.nameEn + " " + discoverGamesData.get(position).price);
                            myViewHolder.binding.tvDayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "EEEE", context) + " · " + discoverGamesData.get(position).time);
                            myViewHolder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatFromDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "dd MMMM", context));
                            myViewHolder.binding.tvDistance.setText(GeneralClass.setDistance(discoverGamesData.get(position).distance.floatValue()) + " " + context.getString(R.string.km_away));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // For a game dated today, the weekday text set above is replaced by the today
                    // label. This parse lies outside the inner try, so a bad date reaches the
                    // outer catch and skips the rest of the card.
                    if (DateUtils.isToday(new Date(Long.parseLong(discoverGamesData.get(position).date)).getTime())) {
                        if (GeneralClass.isLTRMode(context)) {
                            myViewHolder.binding.tvDayTime.setText(context.getString(R.string.today) + " · " + discoverGamesData.get(position).time);
                        } else {
                            myViewHolder.binding.tvDayTime.setText(context.getString(R.string.today) + " · " + "\u202A" + discoverGamesData.get(position).time);
                        }
                        if (GeneralClass.isDarkMode(context)) {
                            myViewHolder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_green);
                            myViewHolder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            myViewHolder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            // Today's bar has white text in both themes and differs only in its
                            // background; a paymentType equal to the online literal gets the white
                            // online icon, and anything else, including null, gets the white cash
                            // icon.
                            if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                                myViewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                            } else {
                                myViewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);
                            }
                        } else {
                            myViewHolder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_label_red_new);
                            myViewHolder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                            myViewHolder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));

                            if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                                myViewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                            } else {
                                myViewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);
                            }
                        }
                    } else {
                        // Games on other days get the white bar with dark text and the black card
                        // icons, so every branch sets the background, both text colours and the
                        // icon.
                        myViewHolder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_white);
                        myViewHolder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.black15));
                        myViewHolder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.black15));

                        if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                            myViewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_online_card_black);
                        } else {
                            myViewHolder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_card_black);
                        }
                    }

                    // Payment label: the online literal gives an online tryout or game label,
                    // "free" gives the free label, and any other value, including null or empty,
                    // falls back to the cash tryout or game label.
                    if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("stcPay")) {
                        if (discoverGamesData.get(position).tryOut) {
                            myViewHolder.binding.tvCash.setText(context.getString(R.string.online_tryout));
                        } else {
                            myViewHolder.binding.tvCash.setText(context.getString(R.string.online_game));
                        }
                    } else if (GeneralClass.isValidString(discoverGamesData.get(position).paymentType) && discoverGamesData.get(position).paymentType.equals("free")) {
                        myViewHolder.binding.tvCash.setText(context.getString(R.string.lable_free));
                    } else {
                        if (discoverGamesData.get(position).tryOut) {
                            myViewHolder.binding.tvCash.setText(context.getString(R.string.cash_tryout));
                        } else {
                            myViewHolder.binding.tvCash.setText(context.getString(R.string.cash_game));
                        }
                    }

                    // An empty original cover URL loads the bundled default image; both paths
                    // center-crop into the same ImageView, so Glide replaces any image left by a
                    // recycled row.
                    if (discoverGamesData.get(position).coverPic.original.isEmpty()) {
                        Glide.with(context).
                                load(R.drawable.game_default_image).apply(RequestOptions.centerCropTransform())
                                .into(myViewHolder.binding.ivGameImage);
                    } else {
                        Glide.with(context).
                                load(discoverGamesData.get(position).coverPic.original).apply(RequestOptions.centerCropTransform())
                                .into(myViewHolder.binding.ivGameImage);
                    }

                    // The type icon shows whether the game is private or public.
                    if (discoverGamesData.get(position).isPrivate) {
                        myViewHolder.binding.ivGameType.setImageResource(R.drawable.ic_private);
                    } else {
                        myViewHolder.binding.ivGameType.setImageResource(R.drawable.ic_public);
                    }

                    // Button style: a premium tryout and a pinned game both get dark text on the
                    // shadow background, and only the pinned branch shows the pin icon; everything
                    // else gets white text on the default button background and the pin is hidden.
                    if (discoverGamesData.get(position).tryOut && discoverGamesData.get(position).premium) {
                        myViewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.black));
                        myViewHolder.binding.tvJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_join));
                    } else if (discoverGamesData.get(position).pinned) {
                        myViewHolder.binding.ivPinnedGame.setVisibility(View.VISIBLE);
                        myViewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.black));
                        myViewHolder.binding.tvJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_join));
                    } else {
                        myViewHolder.binding.ivPinnedGame.setVisibility(View.GONE);
                        myViewHolder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                        myViewHolder.binding.tvJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_active_games_btn));
                    }

                    // Premium games show the badge and the premium shirt icon; other games hide
                    // the badge and use the regular shirt.
                    if (discoverGamesData.get(position).premium) {
                        myViewHolder.binding.ivGrintafyPlusNew.setVisibility(View.VISIBLE);
                        myViewHolder.binding.ivShirt.setImageResource(R.drawable.ic_tshirt_11_premium);
                    } else {
                        myViewHolder.binding.ivGrintafyPlusNew.setVisibility(View.GONE);
                        myViewHolder.binding.ivShirt.setImageResource(R.drawable.ic_tshirt_11);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up a read-only seekbar and draws the rounded joined count onto an oval bitmap that
     * becomes the thumb. The count is unboxed from Integer by setMax and setProgress, so the
     * record must supply both counts.
     */
    private void setProgress(AppCompatSeekBar progressView, Integer progress, Integer playersNeeded, boolean tryout, boolean premium, boolean showGolden) {
        // The maximum is set before the progress so the progress is measured against this row's
        // player count; for example, 7 joined of 10 needed puts the thumb at 70 percent of the
        // track.
        progressView.setMax(playersNeeded);
        progressView.setProgress(progress);
        // Non-premium rows keep the seekbar's current progress drawable and use the red oval;
        // premium rows switch to the golden drawable and the gold oval.
        int layoutIconSrc = R.drawable.ic_red_oval;
        if (premium) {
            progressView.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_progress_golden));
            layoutIconSrc = R.drawable.ic_gold_oval;
        }
        // The decoded resource is copied as a mutable ARGB_8888 bitmap because a Canvas can only
        // draw into a mutable bitmap; each bind makes a new bitmap and a new thumb.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), layoutIconSrc).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The label is the joined count after formatting by getRoundOffValue, not the raw number.
        String valueText = GeneralClass.getRoundOffValue(progress, context);
        Paint paint = new Paint();
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/circular-medium.otf"));
        // A 10sp text size is turned into pixels with the display metrics, so the label scales
        // with the user's font-size setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        if (premium) {
            paint.setColor(Color.parseColor("#000000"));
        } else {
            paint.setColor(Color.WHITE);
        }
        // Horizontal centering uses the measured text width; for example, text 14 px wide on a 40
        // px bitmap starts at (40 - 14) / 2 = 13.
        int xPos = (int) (paint.measureText(valueText));
        // Vertical centering moves the baseline by half of descent plus ascent; with a 40 px
        // bitmap, ascent -9.3 and descent 2.4, it gives 20 + 3.45 = 23.45, cast down to 23.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        canvas.drawText(valueText, (bitmap.getWidth() - xPos) / 2, yPos, paint);
        progressView.setThumb(new BitmapDrawable(context.getResources(), bitmap));
    }

    /**
     * Counts every record, including advertisement and loader rows.
     */
    @Override
    public int getItemCount() {
        return discoverGamesData.size();
    }

    /**
     * Holds the card binding and sets its click listeners once, when the holder is created; clicks
     * look up the record by the holder's current adapter position, so a recycled holder acts on
     * the row it now shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscoverGamesBinding binding;

        public ViewHolder(ItemDiscoverGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The player callback runs on every tap, even a tap that the debounce below then
            // ignores.
            binding.ivShare.setOnClickListener(view -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                // Taps that come within 1500 ms of the last accepted share are dropped, so rapid
                // taps open only one dialog.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The share text is built by language: EN separates tryouts from games, ES uses
                // one message for both, and any other language goes to the Arabic branch. Each
                // call passes the game _id with the same fixed arguments "2", 1 and null.
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    if (discoverGamesData.get(getAbsoluteAdapterPosition()).tryOut) {
                        // The date is written as dd.MM.yy and joined to the time with a dash, and
                        // an embedding mark before it keeps the date in left-to-right order.
                        GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25" + "\nTryout name: " + discoverGamesData.get(getAdapterPosition()).title +
                                "\n\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) +
                                "-" + discoverGamesData.get(getAdapterPosition()).time +
                                "\nClick on the link for more details!\nGrintafy your tryout ‼️", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);

                    } else {
                        GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25" + "\nGame name: " + discoverGamesData.get(getAdapterPosition()).title +
                                "\n\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) +
                                "-" + discoverGamesData.get(getAdapterPosition()).time +
                                "\nClick on the link for more details!\nGrintafy your game ‼️", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                    }
                } else if (userData.languageID.equalsIgnoreCase("ES")) {
                    GeneralClass.openShareDialog("¿Listo para un emocionante partido de fútbol?\uD83D\uDD25" + "\nNombre del juego: " + "\n" + discoverGamesData.get(getAdapterPosition()).title +
                            "\n\u202AFecha y hora: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) +
                            "-" + discoverGamesData.get(getAdapterPosition()).time +
                            "\n¡Click en el link para mas detalles!\nJuega con Grinta ‼️", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                } else {
                    String time;
                    // Replaces an am suffix, or else a pm suffix, with the literals shown; a time
                    // containing neither is left unchanged.
                    if (discoverGamesData.get(getAdapterPosition()).time.contains("am")) {
                        time = discoverGamesData.get(getAdapterPosition()).time.replace("am", "ص");
                    } else {
                        time = discoverGamesData.get(getAdapterPosition()).time.replace("pm", "م");
                    }

                    if (discoverGamesData.get(getAbsoluteAdapterPosition()).tryOut) {
                        // In these messages the time follows the date and ends with U+202C, which
                        // closes the left-to-right embedding opened before the date.
                        GeneralClass.openShareDialog("جاهز لتجربة أداء رهيبة؟ \uD83D\uDD25" + "\nاسم تجربة الاداء: " + discoverGamesData.get(getAdapterPosition()).title +
                                "\n\u202A التاريخ: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) +
                                " الوقت: " + time + "\u202C" +
                                "\nاضغط على الرابط للتفاصيل! \nقرنتافاي لعبك  ‼️", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                    } else {
                        GeneralClass.openShareDialog("جاهز لمباراة رهيبة؟ \uD83D\uDD25" + "\nاسم التمرين: " + discoverGamesData.get(getAdapterPosition()).title +
                                "\n\u202A التاريخ: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(discoverGamesData.get(getAdapterPosition()).date)), "dd.MM.yy", context) +
                                " الوقت: " + time + "\u202C" +
                                "\nاضغط على الرابط للتفاصيل! \nقرنتافاي لعبك  ‼️", context, discoverGamesData.get(getAdapterPosition())._id, "2", 1, null);
                    }
                }

            });
            // Opening a card also calls the player callback first, with no debounce.
            binding.cvCreate.setOnClickListener(view -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                // If reading the id fails, the intent starts without a gameId extra; the context
                // must be an AppCompatActivity because the cast is used for startActivityForResult
                // with request code 33, which the hosting activity can match in onActivityResult.
                Intent intent = new Intent(context, GameDetailCommonActivity.class);
                try {
                    intent.putExtra("gameId", discoverGamesData.get(getAdapterPosition())._id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((AppCompatActivity) context).startActivityForResult(intent, 33);
            });
        }
    }
}
