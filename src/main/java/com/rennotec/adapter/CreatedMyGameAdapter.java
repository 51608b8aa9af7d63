/*
 * Binds a list of Created game entries into RecyclerView cards, choosing each card's labels,
 * colors, counters and participant avatars from the adapter's mode string, the viewer's language
 * in the stored UserData, and per-game flags such as tryOut, premium, paymentType and isCreator.
 * The constructor loads UserData and the country table once, and every call to onBindViewHolder
 * reads them. In "all" mode, binding rewrites the shared type field from each entry's keyType
 * before it picks the action section. Entries flagged is_loader show only a progress view.
 * CreateViewHolder handles taps: the share button opens a share dialog with a message in the
 * viewer's language, and the card opens GameDetailCommonActivity. The two mode setters take effect
 * only on the next bind of each row.
 */
package com.rennotec.adapter;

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
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemCreatedMyGameBinding;
import com.rennotec.pojo.Created;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.utils.GeneralClass;
import com.hanggrian.countrypicker.Country;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds mode state that can change while binding: in "all" mode type is rewritten per row, so each
 * bind sees the value left by the rows bound before it.
 */
public class CreatedMyGameAdapter extends RecyclerView.Adapter<CreatedMyGameAdapter.CreateViewHolder> {

    /**
     * Used for inflation, resources, Glide loads and starting activities; the card click casts it
     * to AppCompatActivity, so it must be that kind of activity.
     */
    private Context context;
    /**
     * The caller's list is stored by reference and indexed by every bind and by getItemCount, so
     * any change to it needs an adapter notify call before the rows match it again.
     */
    private List<Created> list;
    /**
     * Mode string compared against "played", "created", "request", "requested" and "upcoming";
     * when typeCheck is "all", binding overwrites it for each row.
     */
    private String type;
    /**
     * Keeps the constructor's mode unchanged, so the "all" check still works after type has been
     * overwritten by a row.
     */
    private String typeCheck;
    /**
     * When false, binding gives each card a fixed width of 85% of the screen instead of the
     * layout's own width.
     */
    private boolean adjustWidth;
    /**
     * Loaded once in the constructor; its languageID selects the English, Spanish or fallback
     * formats, both when binding and when building the share message.
     */
    private UserData userData;
    /**
     * Filled once in the constructor; each bind scans it linearly for the entry's countryCode to
     * get the flag symbols.
     */
    private List<Country> countries;
    /**
     * Turns on the seekbar and counters in the created branch, and hides the tryout shield layout
     * even when the shield image is loaded.
     */
    private boolean isForCreatedMyGames = false;
    /**
     * Combined with an entry's tryOut flag to load the organiser shield; also passed to each
     * DiscoverOverlapImageAdapter.
     */
    private boolean isFromTryout;
    /**
     * When set, rows bound in the played branch show the expired overlay and a dimmed cover image.
     */
    private boolean tryoutHistory = false;
    private boolean fdlTryout = false;

    /**
     * elapsedRealtime of the last accepted share tap; all holders share it, so a share tap on any
     * row within 1500 ms of the last accepted one is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Read only inside onBindViewHolder, so rows already on screen keep their old layout until
     * they are rebound.
     */
    public void setForCreatedMyGames(boolean forCreatedMyGames) {
        isForCreatedMyGames = forCreatedMyGames;
    }

    /**
     * Stores the mode twice, as type (which binding may change) and typeCheck (which stays fixed).
     * UserData is read from prefs under the "userData" key, and binding dereferences
     * userData.languageID, so that stored object must exist and have a language set.
     */
    public CreatedMyGameAdapter(Context context, List<Created> list, String type, boolean adjustWidth, boolean isFromTryout) {
        this.countries = new ArrayList<>();
        this.context = context;
        this.list = list;
        this.type = type;
        this.adjustWidth = adjustWidth;
        this.typeCheck = type;
        this.isFromTryout = isFromTryout;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        // Clearing first ensures the country list holds exactly the entries returned by
        // GeneralClass.setCountryList.
        countries.clear();
        countries.addAll(GeneralClass.setCountryList());

    }

    @Override
    public CreateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        ItemCreatedMyGameBinding itemViewCreateBinding = ItemCreatedMyGameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CreateViewHolder(itemViewCreateBinding);
    }

    @Override
    public void onBindViewHolder(CreateViewHolder holder, int position) {
        // Loader entries show only the progress view and read no other field, so they need no game
        // data.
        if (list.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.cvCreate.setVisibility(View.GONE);
            holder.binding.lytDayTime.setVisibility(View.GONE);
        } else {
            // Each visibility and text below is set on every bind because holders are recycled and
            // would otherwise keep the previous entry's state.
            holder.binding.lytDayTime.setVisibility(View.VISIBLE);
            holder.binding.ivGrintafyPlus.setVisibility(View.GONE);
            holder.binding.ivGrintafyPlusNew.setVisibility(View.INVISIBLE);
            // A valid country code shows the emoji flag text; otherwise the card shows the
            // alternative tvFlagClub2 view. The loop stops at the first exact ISO code match, and
            // when nothing matches the flag text is not set here.
            if (GeneralClass.isValidString(list.get(position).countryCode)) {
                holder.binding.cvFlag.setVisibility(View.VISIBLE);
                holder.binding.tvFlagClub.setVisibility(View.VISIBLE);
                holder.binding.tvFlagClub2.setVisibility(View.GONE);
                for (int i = 0; i < countries.size(); i++) {
                    if (countries.get(i).getIsoCode().equals(list.get(position).countryCode)) {
                        holder.binding.tvFlagClub.setText(countries.get(i).getFlagSymbols());
                        break;
                    }
                }
            } else {
                holder.binding.cvFlag.setVisibility(View.VISIBLE);
                holder.binding.tvFlagClub.setVisibility(View.GONE);
                holder.binding.tvFlagClub2.setVisibility(View.VISIBLE);
            }
            // The shield needs both a tryout entry and an adapter built for tryouts. The first
            // joinedPeople entry is used as the organiser, so that list must be non-empty. The
            // shield overlay view is passed only when the shield level is above 1: for example,
            // level 1 passes null and level 2 passes viewShieldTry.
            if (list.get(position).tryOut && isFromTryout) {
                if (!isForCreatedMyGames) {
                    holder.binding.lytTryoutShield.setVisibility(View.VISIBLE);
                }
                GeneralClass.shieldImage(context,
                        list.get(position).joinedPeople.get(0).profilePicURL.thumbnail,
                        holder.binding.ivTryOrganiser, list.get(position).joinedPeople.get(0).gender,
                        list.get(position).joinedPeople.get(0).shield > 1 ?  holder.binding.viewShieldTry : null,
                        list.get(position).joinedPeople.get(0).shield,
                        false,
                        list.get(position).joinedPeople.get(0).grintafyPlus);
            } else {
                holder.binding.lytTryoutShield.setVisibility(View.GONE);
            }
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.cvCreate.setVisibility(View.VISIBLE);
            // The GLive icon needs both the entry's enableGLive flag and the app-wide "gliveKey"
            // preference, which defaults to false.
            if (list.get(position).enableGLive
                    && Prefs.with(context).getBoolean("gliveKey", false)) {
                holder.binding.ivGlive.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivGlive.setVisibility(View.GONE);
            }

            // In played mode the share button is hidden. Completed games get the white-text active
            // button, and the others get gray #AAAAAA text on the dimmed background.
            if (type.equals("played")) {
                holder.binding.ivShare.setVisibility(View.GONE);
                if (list.get(position).completed) {
                    holder.binding.tvAction.setBackgroundResource(R.drawable.drawable_my_games_btn);
                    holder.binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.binding.tvAction.setTextColor(Color.parseColor("#AAAAAA"));
                    holder.binding.tvAction.setBackgroundResource(R.drawable.drawable_my_games_btn_dim);

                }

            }
            if (!adjustWidth) {
                // For example, a 1080 px wide screen gives a 918 px wide card, with 6 dp margins
                // on each side and the parent's full height.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(((int) (context.getResources().getDisplayMetrics().widthPixels * .85)), ViewGroup.LayoutParams.MATCH_PARENT);
                param.setMarginStart((int) GeneralClass.pxFromDp(context, 6));
                param.setMarginEnd((int) GeneralClass.pxFromDp(context, 6));
                holder.binding.llView.setLayoutParams(param);
            }
            holder.binding.tvDescription.setText(list.get(position).title);
            if (list.get(position).isPrivate) {
                holder.binding.ivGameType.setImageResource(R.drawable.ic_private);
            } else {
                holder.binding.ivGameType.setImageResource(R.drawable.ic_public);
            }

            // date holds epoch milliseconds as a string and is parsed with Long.parseLong in every
            // branch, so a non-numeric value throws NumberFormatException. English uses
            // getFormatFromDate. Spanish and the fallback use getFormatedLocaleDate and put U+202A
            // (left-to-right embedding) before the time, so the time keeps its order inside
            // right-to-left text. The fallback also uses the Arabic currency name and places the
            // distance between the two km_arabic strings.
            if (userData.languageID.equalsIgnoreCase("EN")) {
                holder.binding.tvDayTime.setText(String.format("%s \u00b7 %s", GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context), list.get(position).time));
                holder.binding.tvDate.setText(String.format("%s  : %s", context.getString(R.string.date_string_new), GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", context)));
                holder.binding.tvPrice.setText(String.format("%s : %s %s", context.getString(R.string.price_new_card), list.get(position).currencyId.nameEn, list.get(position).price));
                holder.binding.tvDistance.setText(String.format("%s %s", GeneralClass.setDistance(list.get(position).distance), context.getString(R.string.km_away)));
            } else if (userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvDayTime.setText(String.format("%s \u00b7 \u202a%s", GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context), list.get(position).time));
                holder.binding.tvDate.setText(String.format("%s  : %s", context.getString(R.string.date_string_new), GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", context)));
                holder.binding.tvPrice.setText(String.format("%s : %s %s", context.getString(R.string.price_new_card), list.get(position).currencyId.nameEn, list.get(position).price));
                holder.binding.tvDistance.setText(String.format("%s %s", GeneralClass.setDistance(list.get(position).distance), context.getString(R.string.km_away)));
            } else {
                holder.binding.tvDayTime.setText(String.format("%s \u00b7 \u202a%s", GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context), list.get(position).time));
                holder.binding.tvDate.setText(String.format("%s  : %s", context.getString(R.string.date_string_new), GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", context)));
                holder.binding.tvPrice.setText(String.format("%s : %s %s", context.getString(R.string.price_new_card), list.get(position).currencyId.nameAr, list.get(position).price));
                holder.binding.tvDistance.setText(String.format("%s %s %s", context.getString(R.string.km_arabic), GeneralClass.setDistance(list.get(position).distance), context.getString(R.string.km_arabic_extended)));
            }
            // Dark mode starts the day-time text in white; the today and non-today branches below
            // then set the color again.
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
            }
            // DateUtils.isToday checks the same milliseconds. For today's games the weekday is
            // replaced with the "today" label, and U+202A is added before the time only when the
            // layout is not left-to-right.
            if (DateUtils.isToday(new Date(Long.parseLong(list.get(position).date)).getTime())) {
                if (GeneralClass.isLTRMode(context)) {
                    holder.binding.tvDayTime.setText(String.format("%s \u00b7 %s", context.getString(R.string.today), list.get(position).time));
                } else {
                    holder.binding.tvDayTime.setText(String.format("%s \u00b7 \u202a%s", context.getString(R.string.today), list.get(position).time));
                }

                // Both today variants use white text and the white payment icons; they differ only
                // in background, which is a green bar in dark mode and a red label in light mode.
                if (GeneralClass.isDarkMode(context)) {
                    holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_green);
                    holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                    holder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                    if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay")) {
                        holder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                    } else {
                        holder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);

                    }
                } else {
                    holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_label_red_new);
                    holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                    holder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                    if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay")) {
                        holder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                    } else {
                        holder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);

                    }
                }
            } else {
                // Games not on today get the white bar with dark text and the black payment icons,
                // whatever the theme.
                holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_white);
                holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.black15));
                holder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.black15));
                if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay")) {
                    holder.binding.ivStcPay.setImageResource(R.drawable.ic_online_card_black);
                } else {
                    holder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_card_black);

                }
            }


            // Premium tryouts and pinned games share the black-on-shadow action style. The pinned
            // icon is shown in the pinned branch and hidden in the default branch.
            if (list.get(position).tryOut && list.get(position).premium) {
                holder.binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.binding.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_join));
            } else if (list.get(position).pinned){
                holder.binding.ivPinnedGame.setVisibility(View.VISIBLE);
                holder.binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.binding.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_join));
            }else {
                holder.binding.ivPinnedGame.setVisibility(View.GONE);
                holder.binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                holder.binding.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_active_games_btn));

            }
            // The plus badge appears only for premium games that are not tryouts, and never in
            // created mode; INVISIBLE keeps its space in the layout.
            if (list.get(position).premium && !type.equals("created") && !list.get(position).tryOut) {
                holder.binding.ivGrintafyPlusNew.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivGrintafyPlusNew.setVisibility(View.INVISIBLE);
            }
            if (list.get(position).premium) {
                holder.binding.ivShirt.setImageResource(R.drawable.ic_tshirt_11_premium);
            } else {
                holder.binding.ivShirt.setImageResource(R.drawable.ic_tshirt_11);
            }
            // Payment label: "stcPay" shows the online tryout or online game text, "free" shows
            // the free text, and any other or missing value shows the cash tryout or cash game
            // text.
            if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay")) {
                if (list.get(position).tryOut) {
                    holder.binding.tvCash.setText(R.string.online_tryout);
                } else {
                    holder.binding.tvCash.setText(R.string.online_game);
                }
            } else if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("free")) {
                holder.binding.tvCash.setText(R.string.lable_free);
            } else {
                if (list.get(position).tryOut) {
                    holder.binding.tvCash.setText(R.string.cash_tryout);
                }
                else {
                    holder.binding.tvCash.setText(R.string.cash_game);
                }

            }
            // An empty original URL loads the bundled default image instead; coverPic and its
            // original field must be non-null. Both paths center-crop the image.
            if (list.get(position).coverPic.original.isEmpty()) {
                Glide.with(context)
                        .load(R.drawable.game_default_image)
                        .apply(RequestOptions.centerCropTransform())
                        .into(holder.binding.ivGameImage);
            } else {
                Glide.with(context)
                        .load(list.get(position).coverPic.original)
                        .apply(RequestOptions.centerCropTransform())
                        .into(holder.binding.ivGameImage);
            }

            // Only when the adapter was built with "all": for example, keyType 5 maps to
            // "upcoming", 2 to "requested", 3 to "request" and 7 to "played". String.valueOf makes
            // the match work on the keyType's text form. Any other keyType leaves type as the
            // previous bind left it.
            if (typeCheck.equals("all")) {
                switch (String.valueOf(list.get(position).keyType)) {
                    case "1":
                    case "5":
                    case "6":
                        type = "upcoming";
                        break;
                    case "2":
                        type = "requested";
                        break;
                    case "3":
                        type = "request";
                        break;
                    case "7":
                        type = "played";
                        break;
                }
            }
            if (list.get(position).isStandBy) {
                holder.binding.tvStandBy.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvStandBy.setVisibility(View.GONE);

            }

            // Resets the counter and action views to their defaults before the mode branches,
            // because each branch changes only some of them.
            holder.binding.lytJoined.setVisibility(View.VISIBLE);
            holder.binding.lytRequests.setVisibility(View.VISIBLE);
            holder.binding.lytSeekbar.setVisibility(View.GONE);
            holder.binding.rvImages.setVisibility(View.GONE);
            holder.binding.tvAction.setVisibility(View.GONE);

            // Counters go through getRoundOffValue, so for example 1500 requests shows as "2k".
            // The action button and avatars stay hidden in this mode.
            if (type.equals("created")) {
                holder.binding.tvRequestValue.setText(getRoundOffValue(list.get(position).requests));
                holder.binding.tvJoindValue.setText(getRoundOffValue(list.get(position).joined));
                holder.binding.tvInvitesValue.setText(getRoundOffValue(list.get(position).invites));
                holder.binding.tvAction.setText(context.getString(R.string.invite));
                holder.binding.tvAction.setVisibility(View.GONE);
                holder.binding.rvImages.setVisibility(View.GONE);
                // The seekbar's maximum is playersNeeded, and its thumb is drawn by setProgress
                // showing the joined count.
                if (isForCreatedMyGames) {
                    holder.binding.lytSeekbar.setVisibility(View.VISIBLE);
                    holder.binding.tvTotal.setText(String.valueOf(list.get(position).playersNeeded));
                    // The touch listener returns true, consuming every touch event, so the seekbar
                    // shows progress but cannot be dragged.
                    holder.binding.seekbar.setOnTouchListener((v, event) -> true);
                    setProgress(holder.binding.seekbar, list.get(position).joined, list.get(position).playersNeeded,
                            list.get(position).tryOut, list.get(position).premium, list.get(position).showGolden);
                    // For stcPay games the joined slot is relabelled to show the request count,
                    // the invites slot shows pending payments, and the separate requests layout is
                    // hidden. For any other payment type, the joined layout is hidden and the
                    // requests and invites counters remain.
                    if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay")) {
                        holder.binding.tvJoined.setText(context.getString(R.string.requests));
                        holder.binding.tvJoindValue.setText(getRoundOffValue(list.get(position).requests));
                        holder.binding.lytRequests.setVisibility(View.GONE);
                        holder.binding.tvInvites.setText(context.getString(R.string.pending_payment));
                        holder.binding.tvInvitesValue.setText(getRoundOffValue(list.get(position).paymentPending));

                    } else {
                        holder.binding.lytJoined.setVisibility(View.GONE);
                    }
                }
            } else {
                // Every mode other than created hides the counter views and shows the action
                // button; the switch below only sets its text and avatars.
                holder.binding.tvAction.setVisibility(View.VISIBLE);
                holder.binding.rlCount.setVisibility(View.GONE);
                holder.binding.tvJoindValue.setVisibility(View.GONE);
                holder.binding.tvJoined.setVisibility(View.GONE);
                holder.binding.tvInvitesValue.setVisibility(View.GONE);
                holder.binding.tvInvites.setVisibility(View.GONE);
                switch (type) {
                    case "request":
                        holder.binding.tvAction.setText(context.getString(R.string.need_action));
                        break;
                    case "requested":
                        holder.binding.tvAction.setText(context.getString(R.string.pending));
                        break;
                    case "played":
                        // isPartOf is a Boolean that may be null; only an explicit false hides the
                        // action button, and null leaves it visible.
                        if (list.get(position).isPartOf != null && !list.get(position).isPartOf) {
                            holder.binding.tvAction.setVisibility(View.GONE);
                        }
                        // INVISIBLE rather than GONE keeps the row's height when no avatars are
                        // shown.
                        holder.binding.rvImages.setVisibility(View.INVISIBLE);
                        holder.binding.tvAction.setText(context.getString(R.string.rate));
                        // For tryouts seen by someone other than the creator, avatars are hidden
                        // when settings exist and showPlayers is false. Null settings shows them.
                        if (list.get(position).tryOut && !list.get(position).isCreator) {
                            if (list.get(position).settings != null && !list.get(position).settings.showPlayers && !list.get(position).isCreator)
                                holder.binding.rvImages.setVisibility(View.INVISIBLE);
                            else {
                                holder.binding.rvImages.setVisibility(View.VISIBLE);
                                // A new layout manager and avatar adapter are created on each
                                // bind. The third argument is true when the viewer is not the
                                // creator.
                                holder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                holder.binding.rvImages.setAdapter(new DiscoverOverlapImageAdapter(context, list.get(position).joinedPeople, !list.get(position).isCreator, isFromTryout));
                            }


                        } else {
                            holder.binding.rvImages.setVisibility(View.VISIBLE);
                            holder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            holder.binding.rvImages.setAdapter(new DiscoverOverlapImageAdapter(context, list.get(position).joinedPeople, !list.get(position).isCreator, isFromTryout));
                        }


                        // History mode shows the expired overlay, hides the day-time bar, and sets
                        // the cover alpha to 0.2 in dark mode or 0.5 in light mode.
                        if (tryoutHistory) {
                            holder.binding.lytExpired.setVisibility(View.VISIBLE);
                            holder.binding.lytDayTime.setVisibility(View.GONE);
                            if (GeneralClass.isDarkMode(context)) {
                                holder.binding.ivGameImage.setAlpha(0.2f);
                            } else {
                                holder.binding.ivGameImage.setAlpha(0.5f);
                            }
                        }
                        break;
                    case "upcoming":
                        // The second setText replaces the first, so non-creators see "withdraw"
                        // and creators see "details". The button is visible in both cases.
                        holder.binding.tvAction.setText(context.getString(R.string.rate));
                        holder.binding.tvAction.setText(context.getString(R.string.withdraw));
                        if (list.get(position).isCreator) {
                            holder.binding.tvAction.setVisibility(View.VISIBLE);
                            holder.binding.tvAction.setText(context.getString(R.string.details));
                        } else {
                            holder.binding.tvAction.setVisibility(View.VISIBLE);
                        }

                        // Sets the standby label again for upcoming rows, with the same rule as
                        // the check above.
                        if (list.get(position).isStandBy) {
                            holder.binding.tvStandBy.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvStandBy.setVisibility(View.GONE);

                        }

                        // Same avatar rule as for played rows: non-creators of a tryout see no
                        // avatars when settings hide the players.
                        if (list.get(position).tryOut && !list.get(position).isCreator) {
                            if (list.get(position).settings != null && !list.get(position).settings.showPlayers)
                                holder.binding.rvImages.setVisibility(View.INVISIBLE);

                            else {
                                holder.binding.rvImages.setVisibility(View.VISIBLE);
                                holder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                holder.binding.rvImages.setAdapter(new DiscoverOverlapImageAdapter(context, list.get(position).joinedPeople, !list.get(position).isCreator, isFromTryout));
                            }


                        } else {
                            holder.binding.rvImages.setVisibility(View.VISIBLE);
                            holder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            holder.binding.rvImages.setAdapter(new DiscoverOverlapImageAdapter(context, list.get(position).joinedPeople, !list.get(position).isCreator, isFromTryout));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Abbreviates a count: values below 1000, including negatives, are returned as plain text;
     * larger values are scaled by powers of 1000 and given a suffix letter.
     */
    private String getRoundOffValue(long e) {
        if (e < 1000) return "" + e;
        // Truncates log base 1000 of the value: 1500 gives 1.06, which becomes 1; 2,500,000 gives
        // 2.13, which becomes 2.
        int exp = (int) (Math.log(e) / Math.log(1000));
        // DecimalFormat("#") keeps no decimals and rounds half-even, so 1500 becomes 1.5, then
        // "2k", and 2,500,000 becomes 2.5, then "2M". The suffix is taken from "kMBTPE" at index
        // exp minus one.
        return String.format("%s%c", new DecimalFormat("#").format(e / Math.pow(1000, exp)), "kMBTPE".charAt(exp - 1));
    }

    /**
     * Sets the seekbar range to joined out of max and replaces its thumb with an oval bitmap
     * showing the joined count. Premium uses the golden progress drawable and the gold oval with
     * black text; otherwise the red oval with white text is used and the layout's own progress
     * drawable stays.
     */
    private void setProgress(AppCompatSeekBar seekBar, Integer joined, Integer max, boolean tryOut, boolean premium, boolean showGolden) {
        seekBar.setMax(max);
        seekBar.setProgress(joined);
        int resId = R.drawable.ic_red_oval;
        if (premium) {
            seekBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_progress_golden));
            resId = R.drawable.ic_gold_oval;
        }
        // The decoded resource is copied into a mutable ARGB_8888 bitmap because Canvas can only
        // draw into a mutable bitmap; a new bitmap is made on each call.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resId).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bm);
        // The label comes from GeneralClass.getRoundOffValue, not from this class's
        // getRoundOffValue.
        String text = GeneralClass.getRoundOffValue(joined, context);
        Paint textPaint = new Paint();
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/circular-medium.otf");
        textPaint.setTypeface(tf);
        // 10 sp is converted to pixels for the current display density, so the text scales with
        // the user's font setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        if (premium) {
            textPaint.setColor(Color.parseColor("#000000"));
        } else {
            textPaint.setColor(Color.WHITE);
        }
        int textWidth = (int) textPaint.measureText(text);
        // Centers the text vertically. ascent is negative, so for example a height of 40 with
        // ascent -9 and descent 3 gives 20 - (-6 / 2) = 23 as the baseline.
        int y = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));
        // Centers horizontally using integer division: a 60 px wide bitmap with 14 px wide text
        // starts drawing at x = 23.
        canvas.drawText(text, (bm.getWidth() - textWidth) / 2, y, textPaint);
        seekBar.setThumb(new BitmapDrawable(context.getResources(), bm));
    }

    @Override
    public int getItemCount() {
        // The count includes loader entries, because they are ordinary items in the same list.
        return list.size();
    }

    /**
     * Read only in the played branch at bind time, so call it before the rows are bound.
     */
    public void setTryoutHistory(boolean tryoutHistory) {
        this.tryoutHistory = tryoutHistory;
    }

    /**
     * One click listener serves both the card and the share button, and dispatches by view id.
     */
    class CreateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemCreatedMyGameBinding binding;

        /**
         * Listeners are registered once per holder. The entry is looked up by adapter position at
         * click time, so a recycled holder acts on the entry it currently shows.
         */
        CreateViewHolder(ItemCreatedMyGameBinding itemViewCreateBinding) {
            super(itemViewCreateBinding.getRoot());
            binding = itemViewCreateBinding;
            binding.cvCreate.setOnClickListener(this);
            binding.ivShare.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivShare:
                    // Taps within 1500 ms of the last accepted share are dropped; the timestamp is
                    // updated only when a tap is accepted.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1500L)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // English builds separate tryout and game messages, while Spanish uses one
                    // game message for both. Each message includes the title, the date formatted
                    // as dd.MM.yy and the time.
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (list.get(getAbsoluteAdapterPosition()).tryOut) {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" +
                                    "Tryout name: " + list.get(getAdapterPosition()).title + "\n" +
                                    "\u202aDate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(getAdapterPosition()).date)), "dd.MM.yy", context) + "-" +list.get(getAdapterPosition()).time + "\n" +
                                    "Click on the link for more details!\n" +
                                    "Grintafy your tryout ‼️",
                                context, list.get(getAdapterPosition())._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" +
                                    "Game name: " + list.get(getAdapterPosition()).title + "\n" +
                                    "\u202aDate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(getAdapterPosition()).date)), "dd.MM.yy", context) + "-" +
                                    list.get(getAdapterPosition()).time + "\n" +
                                    "Click on the link for more details!\n" +
                                    "Grintafy your game ‼️",
                                    context, list.get(getAdapterPosition())._id, "2", 1, null);
                        }

                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        GeneralClass.openShareDialog("¿Listo para un emocionante partido de fútbol?\uD83D\uDD25\n" +
                                "Nombre del juego: \n" +
                                list.get(getAdapterPosition()).title + "\n" +
                                "\u202aFecha y hora: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(getAdapterPosition()).date)), "dd.MM.yy", context) + "-" + list.get(getAdapterPosition()).time + "\n" +
                                "¡Click en el link para mas detalles!\n" +
                                "Juega con Grinta ‼️",
                                context, list.get(getAdapterPosition())._id, "2", 1, null);
                    } else {
                        // Replaces "am" when the time contains it and otherwise replaces "pm" with
                        // the Arabic marker; a time string containing neither passes through
                        // unchanged.
                        String time = "";
                        if (list.get(getAdapterPosition()).time.contains("am")) {
                            time = list.get(getAdapterPosition()).time.replace("am", "ص");
                        } else {
                            time = list.get(getAdapterPosition()).time.replace("pm", "م");

                        }
                        if (list.get(getAbsoluteAdapterPosition()).tryOut) {
                            // The date and time are wrapped in U+202A (left-to-right embedding)
                            // and U+202C (pop directional formatting), so they keep left-to-right
                            // order inside the Arabic text.
                            GeneralClass.openShareDialog("جاهز لتجربة أداء رهيبة؟ \uD83D\uDD25\n" +
                                    "اسم تجربة الاداء: " +
                                    list.get(getAdapterPosition()).title + "\n" +
                                    "\u202a التاريخ:  " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(getAdapterPosition()).date)), "dd.MM.yy", context) + " الوقت: " + time + "\u202c\n" +
                                    "اضغط على الرابط للتفاصيل!\n" +
                                    "قرنتافاي لعبك ‼️",
                                    context, list.get(getAdapterPosition())._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("جاهز لمباراة رهيبة؟ \uD83D\uDD25\n" +
                                    "اسم التمرين: " +
                                    list.get(getAdapterPosition()).title + "\n" +
                                    "\u202a التاريخ:  " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(getAdapterPosition()).date)), "dd.MM.yy", context) + " الوقت: " + time + "\u202c\n" +
                                    "اضغط على الرابط للتفاصيل!\n" +
                                    "قرنتافاي لعبك ‼️",
                                    context, list.get(getAdapterPosition())._id, "2", 1, null);
                        }

                    }
                    break;
                case R.id.cvCreate:
                    // Opens the detail screen with the entry's _id as the "gameId" extra. The
                    // slide transition that follows needs the context to be an AppCompatActivity,
                    // or the cast throws ClassCastException after the activity has already been
                    // started.
                    Intent intent = new Intent(context, GameDetailCommonActivity.class);
                    intent.putExtra("gameId", list.get(getAdapterPosition())._id);
                    context.startActivity(intent);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
            }
        }
    }
}
