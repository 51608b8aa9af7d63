/*
 * Builds the pages of a ViewPager, one page per player in a list of JoinedPosition records, and
 * fills each with that player's shield card: photo, name, handle, age, city, flag, position,
 * rating, stats, award badges and chat/notification icons. instantiateItem inflates a fresh page,
 * stores its binding in a shared field, and runs updateViews on it; updateViews calls setStats and
 * updateShieldWithJourney, which read that same binding field, so all three must finish before the
 * next page is inflated. Flags given to the constructor and setters pick which sections show: home
 * mode, game-details first page, tryout, hidden goals and live games. Taps on the photo, chat
 * icons, rate button and award badges open the score card, a chat screen, a rating fragment
 * through the listener, or a small popup.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemJoinedNewBinding;
import com.rennotec.fragment.PlayerRatingFragment;
import com.rennotec.fragment.SelectRatingTypeFragment;
import com.rennotec.interfaces.OnRatePlayerClickListener;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.shields.ShieldCallBack;
import com.hanggrian.countrypicker.Country;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for the three award badges of every page; onClick tells them apart by
 * view id, so all pages share this one instance.
 */
public class JoinedNewAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Only used when building the rating bundle, so it is the same for every page.
     */
    private final String gameId;
    /**
     * Held as a plain Context, but the photo and chat click handlers cast it to AppCompatActivity
     * for the slide transition, so those taps need an AppCompatActivity here.
     */
    private Context activity;
    /**
     * The caller's list is kept by reference. getCount reads its size live, so changes to it must
     * be followed by notifyDataSetChanged, as PagerAdapter requires.
     */
    private List<JoinedPosition> joinedPosition;
    /**
     * Read once from Prefs in the constructor; its languageID picks Arabic or English city and
     * position text, with EN and ES both using the English fields.
     */
    private UserData userData;
    /**
     * Also a one-time Prefs snapshot; pojo.data._id is compared with each player's id to hide chat
     * on the viewer's own card.
     */
    private Register_Pojo pojo;
    /**
     * Points at the binding of the page inflated most recently, not at a particular page.
     */
    private ItemJoinedNewBinding binding;
    /**
     * Picks which field identifies a player: _id when true, userId when false. It is used for the
     * score card, the chat intent and the own-card check.
     */
    private boolean userIdOrId;
    /**
     * Home mode hides stats, games and award sections and shows the rate button.
     */
    private boolean fromHome;
    private OnRatePlayerClickListener listener;
    private String title;
    private String address;
    private String date;
    /**
     * Stays false unless setFromGameDetails is called; when true, the page at index 0 gets a red
     * border (grey if deleted), no chat and the goat icons.
     */
    private boolean isFromGameDetails = false;
    /**
     * Tryout mode hides stats, games and the rlMain row after setStats has filled them.
     */
    private boolean isTryout = false;
    /**
     * Applied after the tryout check, so with both flags set llGameNew still ends up visible.
     */
    private boolean hideGoalSection = false;
    /**
     * When true, the rate button always opens PlayerRatingFragment, whatever the summary-rating
     * setting is.
     */
    private boolean isFromLiveGames;

    /**
     * The isFromGameDetails argument is not stored here; that field is set through
     * setFromGameDetails. Both Prefs lookups happen now, so later changes to the stored user are
     * not seen by this adapter.
     */
    public JoinedNewAdapter(Context activity, List<JoinedPosition> joinedPosition, boolean isFromGameDetails, boolean userIdOrId, boolean fromHome, String gameId, String title, String address, String date, boolean isFromLiveGames, boolean hideGoalSection) {
        this.activity = activity;
        this.joinedPosition = joinedPosition;
        userData = Prefs.with(activity).getObject("userData", UserData.class);
        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        this.userIdOrId = userIdOrId;
        this.fromHome = fromHome;
        this.gameId = gameId;
        this.title = title;
        this.address = address;
        this.date = date;
        this.hideGoalSection = hideGoalSection;
        this.isFromLiveGames = isFromLiveGames;
    }

    /**
     * Read while a page is built, so it must be set before the pager instantiates pages; pages
     * already built are not updated.
     */
    public void setTryout(boolean tryout) {
        isTryout = tryout;
    }

    /**
     * Read at click time, so it may be set after pages exist. Without it the rate button builds
     * the fragment but shows nothing.
     */
    public void setListener(OnRatePlayerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One page per list entry; an empty list gives an empty pager.
        return joinedPosition.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key object, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Mean of the stored and live ratings; liveAvgRating is a String parsed each call, and
     * Float.parseFloat throws on null or non-numeric text. Example: avgRating 4.0 and "3.0" give
     * 3.5.
     */
    private float calculateAvg(JoinedPosition joinedPosition) {
        return (joinedPosition.avgRating + Float.parseFloat(joinedPosition.liveAvgRating)) / 2;
    }

    /**
     * Mean of the stored and organiser ratings, e.g. 4.4 and 3.6 give 4.0, shown as 80 after the
     * ×20 scaling.
     */
    private float calculateAvgForOrg(JoinedPosition joinedPosition) {
        return (joinedPosition.avgRating + joinedPosition.orgAvgRating) / 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new page is inflated on every call, with attachToRoot false, and the shared binding
        // field is overwritten before updateViews runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_joined_new, container, false);
        updateViews(binding.getRoot(), position);
        // The page is added only after it is filled, so the pager never shows a half-built page.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Fills one inflated page from joinedPosition.get(position) and wires its click handlers. The
     * handlers capture position and look the player up again when tapped, so they read whatever
     * the list holds at that index then.
     */
    private void updateViews(View view, int position) {
        AppCompatImageView frame = view.findViewById(R.id.frame);
        ImageView ivPeople = view.findViewById(R.id.ivPeople);
        ImageView ivAvgRating = view.findViewById(R.id.ivAvgRating);
        ImageView rlChat = view.findViewById(R.id.rlChat);
        ImageView rlChatPremium = view.findViewById(R.id.rlChatPremium);
        ImageView rlNotification = view.findViewById(R.id.rlNotification);
        ConstraintLayout clMain = view.findViewById(R.id.clMain);
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        TextView tvAvgRating = view.findViewById(R.id.tvAvgRating);
        TextView tvPosition = view.findViewById(R.id.tvPosition);
        TextView tvFlag = view.findViewById(R.id.tvFlag);
        TextView tvName = view.findViewById(R.id.tvPeopleName);
        TextView tvRate = view.findViewById(R.id.tvRate);
        TextView tvUname = view.findViewById(R.id.tvUname);
        TextView tvPAC = view.findViewById(R.id.tvPAC);
        TextView tvDRI = view.findViewById(R.id.tvDRI);
        TextView tvSTM = view.findViewById(R.id.tvSTM);
        TextView tvSHO = view.findViewById(R.id.tvSHO);
        TextView tvPAS = view.findViewById(R.id.tvPAS);
        TextView tvGRT = view.findViewById(R.id.tvGRT);
        TextView tvGames = view.findViewById(R.id.tvGames);
        TextView tvAssists = view.findViewById(R.id.tvAssists);
        TextView tvGoals = view.findViewById(R.id.tvGoals);
        TextView tvNuts = view.findViewById(R.id.tvNutmegs);
        TextView tvPAC_GK = view.findViewById(R.id.tvMonthCount);
        TextView tvSHO_GK = view.findViewById(R.id.tvWeekCount);
        TextView tvDRI_GK = view.findViewById(R.id.tvCountMan);
        TextView tvGamesNew = view.findViewById(R.id.tvGamesNew);
        LinearLayout llStats = view.findViewById(R.id.llStats);
        LinearLayout llGameNew = view.findViewById(R.id.llGameNew);
        RelativeLayout rlTrophyMain = view.findViewById(R.id.rlTrophyMain);
        RelativeLayout rlWeekMain = view.findViewById(R.id.rlWeekMain);
        RelativeLayout rlMonthMain = view.findViewById(R.id.rlMonthMain);
        LinearLayout rlMain = view.findViewById(R.id.rlMain);
        // The adapter itself handles these three badges; see onClick.
        rlTrophyMain.setOnClickListener(this);
        rlWeekMain.setOnClickListener(this);
        rlMonthMain.setOnClickListener(this);

        // Sets the shield outline from gender, deletion and plus status before the first-page
        // override below can replace the stroke colour.
        GeneralClass.updateShieldBorderColour(activity, joinedPosition.get(position).gender, frame, R.drawable.drawable_profile_shield, "dynamic", joinedPosition.get(position).isDeleted, joinedPosition.get(position).grintafyPlus);
        // Only for the first page in game details when the player is not grintafyPlus; plus
        // players keep the colour set just above.
        if (isFromGameDetails && position == 0 && !joinedPosition.get(position).grintafyPlus) {
            VectorDrawableCompat.VFullPath path2 = new VectorChildFinder(
                    activity,
                    R.drawable.drawable_profile_shield,
                    frame
            ).findPathByName("dynamic");
            // ContextCompat.getColor returns ARGB; masking with 0x00ffffff drops alpha and
            // toHexString gives RGB hex for Color.parseColor.
            String colorInt = "#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.red) & 0x00ffffff);
            path2.setStrokeColor(
                    Color.parseColor(joinedPosition.get(position).isDeleted ? "#"
                            + Integer.toHexString(
                            ContextCompat.getColor(
                                    activity,
                                    R.color.color_shield_border_grey
                            ) & 0x00ffffff
                    ) : colorInt));

            // Changing a vector path does not redraw by itself, so the view is invalidated.
            frame.invalidate();
        }
        // Opens the player's score card with check "3"; the photo is also reached from the premium
        // frame through onProfilePicClick.
        ivPeople.setOnClickListener(view1 -> {
            String id = userIdOrId ? joinedPosition.get(position)._id : joinedPosition.get(position).userId;
            activity.startActivity(new Intent(activity, ScoreCardActivity.class)
                    .putExtra("id", id)
                    .putExtra("check", "3"));
            ((AppCompatActivity) activity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        // Chat is INVISIBLE, which keeps its space, on the viewer's own card, on the first
        // game-details page, and for deleted players. Any exception, such as a missing stored
        // user, is printed and chat keeps its layout visibility.
        try {
            if (userIdOrId) {
                if (pojo.data._id.equals(joinedPosition.get(position)._id) || (isFromGameDetails && position == 0)) {
                    rlChat.setVisibility(View.INVISIBLE);
                } else {
                    rlChat.setVisibility(View.VISIBLE);
                }
            } else {
                if (pojo.data._id.equals(joinedPosition.get(position).userId) || (isFromGameDetails && position == 0)) {
                    rlChat.setVisibility(View.INVISIBLE);
                } else {
                    rlChat.setVisibility(View.VISIBLE);
                }
            }

            // Checked last so deletion hides chat even when the branches above showed it.
            if (joinedPosition.get(position).isDeleted) {
                rlChat.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Home mode shows no stats or award sections, only identity text and the rate button.
        if (fromHome) {
            llStats.setVisibility(View.GONE);
            llGameNew.setVisibility(View.GONE);
            rlTrophyMain.setVisibility(View.GONE);
            rlWeekMain.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlMonthMain.setVisibility(View.GONE);
            tvRate.setVisibility(View.VISIBLE);
            // Rated players get the "rated" label and the discover style. Unrated players keep the
            // layout's text with a green outline, and their click handler below does nothing once
            // isRated is true.
            if (joinedPosition.get(position).isRated) {
                tvRate.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white_night_mode));
                tvRate.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_round_no_border_discover));
                tvRate.setText(activity.getString(R.string.rated));
            } else {
                tvRate.setTextColor(ContextCompat.getColor(activity, R.color.app_green));
                tvRate.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_green_bounday));
            }
            tvName.setText(joinedPosition.get(position).fullName);
            Calendar c = Calendar.getInstance();

            // GeneralClass.parseDate turns the dob text into the Date used by getAge; the age is
            // only shown when dob is present.
            c.setTime(GeneralClass.parseDate(joinedPosition.get(position).dob));
            if (joinedPosition.get(position).city != null) {
                // Languages other than EN and ES use the Arabic city name; EN and ES share the
                // English one.
                if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
                    tvUname.setText("@" + joinedPosition.get(position).userName + " \u00b7 \u202a"
                            + (GeneralClass.getAge(c) + "\u202c " + activity.getString(R.string.age_yrs)) + "\u202c \u00b7 " + "\u202a" + joinedPosition.get(position).city.ar);
                } else {
                    tvUname.setText("@" + joinedPosition.get(position).userName + " \u00b7 \u202a"
                            + (GeneralClass.getAge(c) + "\u202c " + activity.getString(R.string.age_yrs)) + "\u202c \u00b7 " + joinedPosition.get(position).city.en);
                }
            } else {
                // Without a city, the age is appended only when dob is non-null; here an empty dob
                // string still goes to the age branch.
                if (joinedPosition.get(position).dob == null) {
                    tvUname.setText("@" + joinedPosition.get(position).userName);
                } else {
                    tvUname.setText("@" + joinedPosition.get(position).userName + " \u00b7 \u202a" + (GeneralClass.getAge(c) + "\u202c " + activity.getString(R.string.age_yrs)));
                }
            }
        } else {
            // Games shown are club games plus games played outside it, e.g. 12 + 3 gives "15", in
            // both the stats and the compact games section.
            tvGames.setText(String.valueOf(joinedPosition.get(position).gamePlayed + joinedPosition.get(position).outsideGames));
            tvGamesNew.setText(String.valueOf(joinedPosition.get(position).gamePlayed + joinedPosition.get(position).outsideGames));
            tvName.setText(joinedPosition.get(position).fullName);
            Calendar c = Calendar.getInstance();

            c.setTime(GeneralClass.parseDate(joinedPosition.get(position).dob));
            if (joinedPosition.get(position).city != null) {
                if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
                    tvUname.setText("@" + joinedPosition.get(position).userName + " \u00b7 \u202a"
                            + (GeneralClass.getAge(c) + "\u202c " + activity.getString(R.string.age_yrs)) + "\u202c \u00b7 " + "\u202a" + joinedPosition.get(position).city.ar);
                } else {
                    tvUname.setText("@" + joinedPosition.get(position).userName + " \u00b7 \u202a"
                            + (GeneralClass.getAge(c) + "\u202c " + activity.getString(R.string.age_yrs)) + "\u202c \u00b7 " + joinedPosition.get(position).city.en);
                }
            } else {
                // Unlike the home branch, an empty dob also drops the age here.
                if (joinedPosition.get(position).dob == null || joinedPosition.get(position).dob.isEmpty()) {
                    tvUname.setText("@" + joinedPosition.get(position).userName);
                } else {
                    tvUname.setText("@" + joinedPosition.get(position).userName + " \u00b7 \u202a" + (GeneralClass.getAge(c) + "\u202c " + activity.getString(R.string.age_yrs)));
                }
            }

            tvAssists.setText(String.valueOf(joinedPosition.get(position).assists));
            tvGoals.setText(String.valueOf(joinedPosition.get(position).goals));
            tvNuts.setText(String.valueOf(joinedPosition.get(position).nutmegs));

            // Despite their names, tvDRI_GK shows man-of-the-match, tvSHO_GK team-of-the-week and
            // tvPAC_GK team-of-the-month counts. Each count view hides at zero.
            if (joinedPosition.get(position).manOfTheMatch == 0) {
                tvDRI_GK.setVisibility(View.GONE);
            } else {
                tvDRI_GK.setVisibility(View.VISIBLE);
                tvDRI_GK.setText(String.valueOf(joinedPosition.get(position).manOfTheMatch));
            }

            if (joinedPosition.get(position).totw == 0) {
                tvSHO_GK.setVisibility(View.GONE);
            } else {
                tvSHO_GK.setVisibility(View.VISIBLE);
                tvSHO_GK.setText(String.valueOf(joinedPosition.get(position).totw));
            }

            if (joinedPosition.get(position).totm == 0) {
                tvPAC_GK.setVisibility(View.GONE);
            } else {
                tvPAC_GK.setVisibility(View.VISIBLE);
                tvPAC_GK.setText(String.valueOf(joinedPosition.get(position).totm));
            }
        }

        // Award badges hide at zero, and always on home pages. Their click listeners open the
        // popups in onClick.
        if (fromHome || joinedPosition.get(position).totw == 0) {
            rlWeekMain.setVisibility(View.GONE);
        } else {
            rlWeekMain.setVisibility(View.VISIBLE);
        }

        if (fromHome || joinedPosition.get(position).totm == 0) {
            rlMonthMain.setVisibility(View.GONE);
        } else {
            rlMonthMain.setVisibility(View.VISIBLE);
        }

        if (fromHome || joinedPosition.get(position).manOfTheMatch == 0) {
            rlTrophyMain.setVisibility(View.GONE);
        } else {
            rlTrophyMain.setVisibility(View.VISIBLE);
        }

        // Builds the rating screen for this player. It only acts when GeneralClass.checkIsGuest
        // returns true and the player is not yet rated.
        tvRate.setOnClickListener(view12 -> {
            if (GeneralClass.checkIsGuest(activity)) {
                if (!joinedPosition.get(position).isRated) {
                    Bundle bundle = new Bundle();
                    bundle.putString("changeColor", "yes");
                    bundle.putString("playerId", joinedPosition.get(position)._id);
                    bundle.putString("playerImage", joinedPosition.get(position).profilePicURL.thumbnail);
                    bundle.putString("gender", joinedPosition.get(position).gender);
                    bundle.putInt("shield", joinedPosition.get(position).shield);
                    bundle.putBoolean("grintafyPlus", joinedPosition.get(position).grintafyPlus);
                    bundle.putString("frame", joinedPosition.get(position).frame);
                    bundle.putBoolean("isFromGliveRating", true);
                    // If position or primary is missing, the exception is printed and primaryPos
                    // is left out of the bundle.
                    try {
                        if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
                            bundle.putString("primaryPos", joinedPosition.get(position).position.primary.codeAr);
                        } else {
                            bundle.putString("primaryPos", joinedPosition.get(position).position.primary.codeEn);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    bundle.putString("gameName", title);
                    bundle.putString("gameAddress", address);
                    bundle.putString("gameDate", date);
                    bundle.putString("fullname", joinedPosition.get(position).fullName);
                    bundle.putString("gameId", gameId);
                    // The full position object goes over as JSON so the rating fragment can
                    // rebuild it with Gson.
                    bundle.putString("positions", new Gson().toJson(joinedPosition.get(position).position));

                    // Summary rating, a global flag in DiscoverSingleton, opens the rating-type
                    // chooser unless the adapter is for live games. Otherwise the direct player
                    // rating screen opens with the same bundle.
                    if (DiscoverSingleton.getInstance().isSummaryRating && !isFromLiveGames) {
                        Fragment ratePlayerFragment = new SelectRatingTypeFragment();
                        ratePlayerFragment.setArguments(bundle);
                        if (listener != null)
                            listener.onRatePlayerClick(ratePlayerFragment);
                    } else {
                        Fragment ratePlayerFragment = new PlayerRatingFragment();
                        ratePlayerFragment.setArguments(bundle);
                        if (listener != null)
                            listener.onRatePlayerClick(ratePlayerFragment);
                    }
                }
            }
        });

        // The premium chat icon just forwards to rlChat, so both icons start the same chat.
        rlChatPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlChat.callOnClick();
            }
        });

        // Starts a one-to-one chat with the player's id (chosen by userIdOrId), thumbnail, name,
        // gender and shield, under the same checkIsGuest condition as rating.
        rlChat.setOnClickListener(view13 -> {
            String id = userIdOrId ? joinedPosition.get(position)._id : joinedPosition.get(position).userId;
            if (GeneralClass.checkIsGuest(activity)) {
                activity.startActivity(new Intent(activity, OneToOneChatActivity.class)
                        .putExtra("userId", id)
                        .putExtra("image", joinedPosition.get(position).profilePicURL.thumbnail)
                        .putExtra("name", joinedPosition.get(position).fullName)
                        .putExtra("gender", joinedPosition.get(position).gender)
                        .putExtra("shield", joinedPosition.get(position).shield)
                );
                ((AppCompatActivity) activity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        // Linear scan of the country list for the player's ISO code; the first match sets the flag
        // emoji. With no match, tvFlag keeps its layout text.
        List<? extends Country> countryList = GeneralClass.setCountryList();
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getIsoCode().equals(joinedPosition.get(position).nationalityCountryCode)) {
                tvFlag.setText(countryList.get(i).getFlagSymbols());
                break;
            }
        }

        // A missing position or primary is printed and tvPosition keeps its layout text.
        try {
            if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
                tvPosition.setText(joinedPosition.get(position).position.primary.codeAr);
            } else {
                tvPosition.setText(joinedPosition.get(position).position.primary.codeEn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ratings are stored on a 0–5 scale and shown ×20 as a whole number. Without the gliveKey
        // preference, the organiser average is used for organizer or thegoat plus players with a
        // non-zero orgAvgRating.
        if (!Prefs.with(activity).getBoolean("gliveKey", false)) {
            if (joinedPosition.get(position).grintafyPlus && (joinedPosition.get(position).packageName.equals("organizer") || joinedPosition.get(position).packageName.equals("thegoat")) && joinedPosition.get(position).orgAvgRating != 0) {
                ivAvgRating.setImageResource(R.drawable.ic_star_small_gold_12px);
                // Example: mean 4.23 × 20 = 84.6, and "%.0f" rounds to "85". Locale.ENGLISH keeps
                // ASCII digits on any device locale.
                tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvgForOrg(joinedPosition.get(position)) * 20));
            } else {
                tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).avgRating * 20));
                ivAvgRating.setImageResource(R.drawable.ic_star_small);
            }
        } else {
            // With gliveKey set, a live rating of zero falls back to the stored average alone.
            if (Float.parseFloat(joinedPosition.get(position).liveAvgRating) == 0) {
                tvAvgRating.setText(String.valueOf(joinedPosition.get(position).avgRating));
                tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).avgRating * 20));
                ivAvgRating.setImageResource(R.drawable.ic_star_small);
            } else {
                if (GeneralClass.isDarkMode(activity)) {
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                } else {
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
                }
                // Example: avgRating 4.0 and liveAvgRating "4.5" average 4.25, shown as "85".
                tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(joinedPosition.get(position)) * 20));
            }
        }

        // Loads the full-size photo into the shield; gender is passed along to GeneralClass.
        GeneralClass.shieldImageGlide(activity, joinedPosition.get(position).profilePicURL.original, ivPeople, joinedPosition.get(position).gender);

        // Must run while binding still belongs to this page, since setStats writes through the
        // shared field.
        setStats(position);

        // Runs after setStats, so tryout hides sections that were already filled.
        if (isTryout) {
            llStats.setVisibility(View.GONE);
            llGameNew.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
        }

        // The player's shield number selects the card styling and the chat and notification icons.
        updateShieldWithJourney(rlChat, rlNotification, joinedPosition.get(position).shield, position);

        if (hideGoalSection) {
            llStats.setVisibility(View.GONE);
            llGameNew.setVisibility(View.VISIBLE);
        }

        // Plus players with a non-basic frame get a card built by GeneralClass in frameLayout,
        // replacing the standard clMain card.
        if (joinedPosition.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedPosition.get(position).frame)) {
            JoinedPosition user = joinedPosition.get(position);
            clMain.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            // Queued with post, so it runs after instantiateItem has added the page to the
            // container. The user reference is captured now, so a later list change does not alter
            // this card.
            frameLayout.post(() -> {
                GeneralClass.addMainShieldAccordingToFrame(
                        activity,
                        user.frame,
                        frameLayout,
                        user.fullName,
                        user.userName,
                        user._id,
                        user.profilePicURL.thumbnail,
                        user.gender,
                        user.nationalityCountryCode,
                        user.speed,
                        user.shooting,
                        user.stamina,
                        user.dribbling,
                        user.passing,
                        user.attitude,
                        user.goalKeeping,
                        user.defense,
                        user.position,
                        user.avgRating,
                        user.packageName,
                        true,
                        new ShieldCallBack() {
                            @Override
                            public void onProfilePicClick() {
                                // A tap on the frame card's photo reuses the score-card handler on
                                // ivPeople.
                                ivPeople.callOnClick();
                            }

                            @Override
                            public void onNotSetClick() {
                            }
                        });
            });
            // The premium chat icon follows the same own-card and first-page rules as rlChat. When
            // shown, it is recoloured and shifted to fit the frame.
            try {
                if (userIdOrId) {
                    if (pojo.data._id.equals(user._id) || (isFromGameDetails && position == 0)) {
                        rlChatPremium.setVisibility(View.INVISIBLE);
                    } else {
                        rlChatPremium.setVisibility(View.VISIBLE);
                        setIconsAccordingToCard(user.frame, rlChatPremium);
                    }
                } else {
                    if (pojo.data._id.equals(user.userId) || (isFromGameDetails && position == 0)) {
                        rlChatPremium.setVisibility(View.INVISIBLE);
                    } else {
                        rlChatPremium.setVisibility(View.VISIBLE);
                        setIconsAccordingToCard(user.frame, rlChatPremium);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Non-premium players keep the standard card; the premium frame stays hidden.
            clMain.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Recolours the premium chat icon to the frame's colour and, for most frame keys, adjusts its
     * placement. Keys not listed leave the icon unchanged.
     */
    private void setIconsAccordingToCard(String frame, ImageView image) {
        // A switch on a String throws NullPointerException if frame is null.
        switch (frame) {
            case "al_nassr_fc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_sword) & 0x00ffffff), image);
                // The cast requires the icon's parent to be a FrameLayout; only the bottom margin
                // is set, with the other three margins set to zero.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "fcb":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_fcb) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            // This key and one other only recolour, with no placement change.
            case "al_ittihad":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_yellow_tiger) & 0x00ffffff), image);
                break;
            case "al_shabab_fc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_grey_lion) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "al_hilal_sfc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_shark) & 0x00ffffff), image);
                // This key shifts the icon with start padding instead of a bottom margin; start
                // follows layout direction, so it flips in right-to-left layouts.
                image.setPaddingRelative((int) activity.getResources().getDimension(R.dimen.dp_16), 0, 0, 0);
                break;
            case "al_ahli_saudi_fc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_green_tiger) & 0x00ffffff), image);
                break;
            case "real_madrid":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_royal) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "zamalek_sc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_archer) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                // Most keys use a dp_22 bottom margin; this key and the next use dp_40 and dp_44.
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_40));
                image.setLayoutParams(params);
                break;
            case "al_ahly_sc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_eagle) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_44));
                image.setLayoutParams(params);
                break;
            case "ac_milan":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_eagle_two) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "fc_bayern_munich":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_spike) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "liverpool":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_walk_alone) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "juventus_fc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_star) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "paris_saint_germain":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_tower) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
            case "manchester_united_fc":
                setColorsForVectors("#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_devil) & 0x00ffffff), image);
                params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.setMargins(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_22));
                image.setLayoutParams(params);
                break;
        }
    }

    /**
     * Loads ic_message_icon_only_full through VectorChildFinder and gives its outline stroke and
     * mainIcon fill the same colour. Both path names must exist in that drawable, or
     * findPathByName's result cannot be coloured.
     */
    private void setColorsForVectors(String color, ImageView view) {
        VectorChildFinder vector = new VectorChildFinder(activity, R.drawable.ic_message_icon_only_full, view);
        VectorDrawableCompat.VFullPath pathLine = vector.findPathByName("outline");
        pathLine.setStrokeColor(Color.parseColor(color));
        VectorDrawableCompat.VFullPath pathLine2 = vector.findPathByName("mainIcon");
        pathLine2.setFillColor(Color.parseColor(color));
        // Redraws the view so the changed path colours show.
        view.invalidate();
    }

    /**
     * Writes the six stat labels as value ×20 with a code suffix, then replaces one or two slots
     * for goalkeepers and defenders.
     */
    private void setStats(int position) {
        // Example: speed 3.6 × 20 = 72, shown as "72 PAC".
        binding.tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).speed * 20) + " PAC");
        binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).shooting * 20) + " SHO");
        binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).dribbling * 20) + " DRI");
        binding.tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).passing * 20) + " PAS");
        binding.tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).stamina * 20) + " STM");
        binding.tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).attitude * 20) + " GRT");
        // With no position at all, the six default stats stay as written.
        if (joinedPosition.get(position).position != null) {
            boolean gkPosition;
            // True when either the primary or the secondary code is CB, RB or LB. Because of
            // short-circuit evaluation, secondary is read only when primary is not a defender, and
            // then only when there is one.
            boolean primaryDef = joinedPosition.get(position).position.primary != null &&
                    (joinedPosition.get(position).position.primary.codeEn.equals("CB") ||
                            joinedPosition.get(position).position.primary.codeEn.equals("RB") ||
                            joinedPosition.get(position).position.primary.codeEn.equals("LB") ||
                            joinedPosition.get(position).position.secondary != null && (joinedPosition.get(position).position.secondary.codeEn.equals("CB") ||
                            joinedPosition.get(position).position.secondary.codeEn.equals("RB") ||
                            joinedPosition.get(position).position.secondary.codeEn.equals("LB")));

            // True when primary is GK, or when a primary exists and secondary is GK; a null
            // primary gives false even if secondary is GK.
            if (joinedPosition.get(position).position.primary != null) {
                gkPosition = (joinedPosition.get(position).position.primary.codeEn.equals("GK") ||
                        joinedPosition.get(position).position.secondary != null && joinedPosition.get(position).position.secondary.codeEn.equals("GK"));
            } else {
                gkPosition = false;
            }
            // Example: primary GK, secondary CB makes both flags true, so the SHO slot shows
            // goalkeeping and DRI shows defense when defense is set.
            if (gkPosition && primaryDef) {
                binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).goalKeeping * 20) + " GKR");
                if (joinedPosition.get(position).defense != null) {
                    binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).defense * 20) + " DEF");
                }
            } else if (gkPosition) {
                // A pure goalkeeper swaps dribbling for goalkeeping.
                binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).goalKeeping * 20) + " GKR");
            } else if (primaryDef && joinedPosition.get(position).defense != null) {
                // defense is an object type; when it is null, a defender keeps the dribbling
                // value.
                binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(position).defense * 20) + " DEF");
            }
        }
    }

    /**
     * Shows a popup titled with the award name just below the badge that was tapped.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlTrophyMain) {
            Rect rect = locateView(v);
            initiatePopupWindow(v, rect, activity.getString(R.string.man_of_the_match));
        } else if (id == R.id.rlWeekMain) {
            Rect rect = locateView(v);
            initiatePopupWindow(v, rect, activity.getString(R.string.team_of_the_week));
        } else if (id == R.id.rlMonthMain) {
            Rect rect = locateView(v);
            initiatePopupWindow(v, rect, activity.getString(R.string.team_of_the_month));
        }
    }

    /**
     * Returns the view's bounds in screen coordinates, or null for a null view or when
     * getLocationOnScreen throws NullPointerException.
     */
    private static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        // Example: a badge at screen x 300, y 500, 80×40 px gives Rect(300, 500, 380, 540).
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Inflates the popup layout, sets its text and shows it focusable at wrap-content size. Any
     * failure, including a null rect, is caught and printed, so no popup appears.
     */
    private void initiatePopupWindow(View v, Rect rect, String text) {
        try {
            //We need to get the instance of the LayoutInflater
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.layout_ameneties_popup,
                    (ViewGroup) v.findViewById(R.id.relativelayout));
            // Focusable true lets the popup take focus, so it can be dismissed by outside touch or
            // back, as PopupWindow does for focusable windows.
            final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            TextView tvPopup = layout.findViewById(R.id.tvPopup);
            tvPopup.setText(text);

            // x is the badge's left edge minus half its width and y is its bottom. With Rect(300,
            // 500, 380, 540) the popup sits at (260, 540).
            pw.showAtLocation(v, Gravity.TOP | Gravity.START, rect.left - rect.width() / 2, rect.bottom);
            // Any touch on the popup closes it and consumes the event.
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    pw.dismiss();
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the page view that instantiateItem added; the list is not touched.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Must be called before pages are built, since updateViews and updateShieldWithJourney read
     * this flag while styling page 0.
     */
    public void setFromGameDetails(boolean fromGameDetails) {
        this.isFromGameDetails = fromGameDetails;
    }

    /**
     * Styles the current page by shield level: values above 1 get a themed card, and lower values
     * get icon sets chosen by first-page, plus status and gender. It writes through the shared
     * binding, so it has to run before the next page is inflated.
     */
    private void updateShieldWithJourney(ImageView rlChat, ImageView rlNotification, int packageLive, int position) {
        // Each page is freshly inflated, so this path only turns views on and sets colours;
        // nothing has to be reset from another player.
        if (packageLive > 1) {
            binding.ivBgWithInShield.setVisibility(View.VISIBLE);
            binding.viewBottom.setVisibility(View.INVISIBLE);
            binding.ivTopView.setVisibility(View.VISIBLE);
            // Themed cards use light text on a dark background; this applies to every value above
            // 1, including ones without a case below, which get only this common styling.
            binding.tvPeopleName.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvUname.setTextColor(ContextCompat.getColor(activity, R.color.white_40));
            binding.tvAvgRating.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvPosition.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvPAC.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvDRI.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvSTM.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvSHO.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvPAS.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            binding.tvGRT.setTextColor(ContextCompat.getColor(activity, R.color.color_text_white));
            RequestOptions requestOptions = new RequestOptions();
            // Each case sets the shield stroke, the chat and notification icons, the name bar
            // colour and the background art. Left-to-right and right-to-left layouts load mirrored
            // drawables.
            switch (packageLive) {
                // Level 3 shows ivTopView6 over ivTopView and hides ivTopView3.
                case 3:
                    updateSheildAccToJourney("#B3424E", binding.frame, binding.ivLogo, binding.ivClubLogo);
                    updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_pro, R.drawable.ic_notification_pro);
                    binding.ivTopView.setVisibility(View.VISIBLE);
                    binding.ivTopView3.setVisibility(View.GONE);
                    binding.ivTopView6.setVisibility(View.VISIBLE);
                    binding.llName.setBackgroundColor(Color.parseColor("#1A1F27"));
                    // GeneralClass.isLTRMode picks the left-to-right art; the else branch loads
                    // the _ar variants.
                    if (GeneralClass.isLTRMode(activity)) {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_pro)).into(binding.ivBgWithInShield);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_pro_top)).into(binding.ivTopView6);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_pro)).into(binding.ivTopView);
                    } else {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_pro_ar)).into(binding.ivBgWithInShield);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_pro_top_ar)).into(binding.ivTopView6);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_pro_ar)).into(binding.ivTopView);
                    }
                    binding.ivTopView.setScaleType(ImageView.ScaleType.FIT_XY);
                    binding.ivTopView6.setScaleType(ImageView.ScaleType.CENTER);
                    break;
                // Level 4 hides ivTopView and shows ivTopView4 with two light overlays; it has no
                // right-to-left art variant.
                case 4:
                    binding.ivTopView4.setVisibility(View.VISIBLE);
                    binding.ivlight.setVisibility(View.VISIBLE);
                    binding.ivlight2.setVisibility(View.VISIBLE);
                    binding.ivTopView.setVisibility(View.GONE);
                    updateSheildAccToJourney("#ACAFA9", binding.frame, binding.ivLogo, binding.ivClubLogo);
                    updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_world_class, R.drawable.ic_notification_world_class);
                    binding.llName.setBackgroundColor(Color.parseColor("#ABB0A9"));
                    Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_world)).into(binding.ivBgWithInShield);
                    binding.ivTopView2.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                // Level 5 adds a second background layer (ivBgWithInShield2) and a top overlay.
                case 5:
                    updateSheildAccToJourney("#713D39", binding.frame, binding.ivLogo, binding.ivClubLogo);
                    updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_legend, R.drawable.ic_notification_legend);
                    binding.ivBgWithInShield2.setVisibility(View.VISIBLE);
                    binding.ivTopView7.setVisibility(View.VISIBLE);
                    binding.llName.setBackgroundColor(Color.parseColor("#94713D39"));
                    if (GeneralClass.isLTRMode(activity)) {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_legend_new)).into(binding.ivBgWithInShield);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_legend)).into(binding.ivBgWithInShield2);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_legend)).into(binding.ivTopView);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_legend_top)).into(binding.ivTopView7);
                    } else {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_legend_new_ar)).into(binding.ivBgWithInShield);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_legend_ar)).into(binding.ivBgWithInShield2);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_legend_ar)).into(binding.ivTopView);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_legend_top_ar)).into(binding.ivTopView7);
                    }
                    binding.ivTopView.setScaleType(ImageView.ScaleType.FIT_START);
                    binding.ivTopView7.setScaleType(ImageView.ScaleType.CENTER);
                    binding.ivBgWithInShield2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                // Level 6 shows ivKing and ivGoatTop, and only the ivTopView and ivGoatTop art
                // depend on layout direction.
                case 6:
                    updateSheildAccToJourney("#CE302C", binding.frame, binding.ivLogo, binding.ivClubLogo);
                    updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_goat, R.drawable.ic_notification_goat);
                    binding.llName.setBackgroundColor(Color.parseColor("#CE302C"));
                    Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_goat)).into(binding.ivBgWithInShield);
                    binding.ivKing.setVisibility(View.VISIBLE);
                    binding.ivGoatTop.setVisibility(View.VISIBLE);
                    if (GeneralClass.isLTRMode(activity)) {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_goat)).into(binding.ivTopView);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_left_bottom)).into(binding.ivGoatTop);
                    } else {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_nosheild_goat_ar)).into(binding.ivTopView);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_left_bottom_ar)).into(binding.ivGoatTop);
                    }

                    break;
                // Level 2 uses a different shield drawable through updateSheildAccToJourneyKey,
                // plus three overlay views.
                case 2:
                    // The colour has eight hex digits, which Color.parseColor reads as #AARRGGBB,
                    // alpha included.
                    updateSheildAccToJourneyKey("#8C000000", binding.frame, binding.ivLogo, binding.ivClubLogo);
                    binding.llName.setBackgroundColor(Color.parseColor("#0C1022"));
                    updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_key_player, R.drawable.ic_notification_key_player);
                    binding.ivBgWithInShield2.setVisibility(View.VISIBLE);
                    binding.ivTopView2.setVisibility(View.VISIBLE);
                    binding.ivTopView5.setVisibility(View.VISIBLE);
                    if (GeneralClass.isLTRMode(activity)) {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_key)).into(binding.ivBgWithInShield);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_top_key_new)).into(binding.ivTopView);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_btm_key)).into(binding.ivTopView2);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_btm_key_new)).into(binding.ivTopView5);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_top_key_new)).into(binding.ivBgWithInShield2);
                    } else {
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_bg_key_ar)).into(binding.ivBgWithInShield);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_top_key_new_ar)).into(binding.ivTopView);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_btm_key_ar)).into(binding.ivTopView2);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_top_key_new_ar)).into(binding.ivBgWithInShield2);
                        Glide.with(activity).load(activity.getDrawable(R.drawable.ic_btm_key_new_ar)).into(binding.ivTopView5);
                    }
                    binding.ivTopView.setScaleType(ImageView.ScaleType.CENTER);
                    binding.ivTopView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    binding.ivTopView5.setScaleType(ImageView.ScaleType.CENTER);
                    break;
            }
        } else if (isFromGameDetails && position == 0 && !joinedPosition.get(position).grintafyPlus) {
            // First page in game details, not plus and not above level 1: goat icons without a
            // themed card.
            updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_goat, R.drawable.ic_notification_goat);
        } else {
            // Remaining cases: plus players get plus icons, female players pink icons, others the
            // amateur set.
            if (joinedPosition.get(position).grintafyPlus) {
                updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_grintafy_plus, R.drawable.ic_notification_grintafy_plus);
            } else if (joinedPosition.get(position).gender.equals("female")) {
                updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_profile_chat_pink, R.drawable.ic_profile_notification_pink);
            } else {
                updateNotifAndChat(rlChat, rlNotification, R.drawable.ic_chat_amature, R.drawable.ic_notification_amature);
            }
        }
    }


    /**
     * Sets backgrounds, not image content, so the icons set by setColorsForVectors on
     * rlChatPremium are separate from these.
     */
    private void updateNotifAndChat(ImageView rlChat, ImageView rlNotification, Integer chat, Integer notification) {
        rlChat.setBackground(ContextCompat.getDrawable(activity, chat));
        rlNotification.setBackground(ContextCompat.getDrawable(activity, notification));
    }

    /**
     * Paints the profile_test_shield "dynamic" stroke and the backgrounds of both logo views in
     * one colour. Nothing changes if the colour string fails GeneralClass.isValidString.
     */
    private void updateSheildAccToJourney(String colour, AppCompatImageView frame,
                                          ImageView ivLogo, ImageView ivClubLogo) {
        if (GeneralClass.isValidString(colour)) {
            VectorChildFinder vector = new VectorChildFinder(activity, R.drawable.profile_test_shield, frame);
            VectorDrawableCompat.VFullPath pathLine = vector.findPathByName("dynamic");
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
            // other text.
            pathLine.setStrokeColor(Color.parseColor(colour));
            frame.invalidate();
            // Only shape, gradient and plain colour backgrounds can be tinted this way; any other
            // drawable type is left as it is.
            Drawable unwrappedDrawable = ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(colour));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
            }
            // The club logo is optional; a null view is skipped.
            if (ivClubLogo != null) {
                unwrappedDrawable = ivClubLogo.getBackground();
                if (unwrappedDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(colour));
                } else if (unwrappedDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
                } else if (unwrappedDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
                }
            }
        }
    }

    /**
     * Same as updateSheildAccToJourney but with the draw_prof_shld drawable, and the stroke width
     * is zeroed first.
     */
    private void updateSheildAccToJourneyKey(String colour, AppCompatImageView frame, ImageView ivLogo, ImageView ivClubLogo) {
        if (GeneralClass.isValidString(colour)) {
            VectorChildFinder vector = new VectorChildFinder(activity, R.drawable.draw_prof_shld, frame);
            VectorDrawableCompat.VFullPath pathLine = vector.findPathByName("dynamic");
            // A zero stroke width draws the thinnest line Canvas allows, about one pixel, so the
            // colour set next changes only a thin edge.
            pathLine.setStrokeWidth(0f);
            pathLine.setStrokeColor(Color.parseColor(colour));
            frame.invalidate();

            Drawable unwrappedDrawable = ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(colour));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
            }
            if (ivClubLogo != null) {
                unwrappedDrawable = ivClubLogo.getBackground();
                if (unwrappedDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(colour));
                } else if (unwrappedDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
                } else if (unwrappedDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(colour));
                }
            }
        }
    }
}
