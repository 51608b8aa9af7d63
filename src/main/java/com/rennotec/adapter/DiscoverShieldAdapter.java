/*
 * Feeds a ViewPager with one shield-shaped player or club card per list entry. Each card is a
 * freshly inflated data-bound page that updateView fills with rating, name, handle, flag and
 * stats. updateView then runs the styling helpers in a fixed order, and later ones override
 * earlier ones: notification and profile colours, then the gender or podium border, then journey
 * artwork for shield levels above one. Every helper draws into the single binding field, which
 * holds the page being built, so the helpers only work while updateView runs for that page.
 * Tapping a card opens the score card screen for its entry.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemDiscoverShieldBinding;
import com.rennotec.pojo.DiscoverShieldData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.hanggrian.countrypicker.Country;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DiscoverShieldAdapter extends PagerAdapter {


    private Context context;
    private List<DiscoverShieldData> data;
    /**
     * Points at the page most recently inflated by instantiateItem and is replaced on every call,
     * so every helper below styles whichever page is currently being built.
     */
    private ItemDiscoverShieldBinding binding;
    /**
     * Country list loaded once at construction and searched linearly for each page to find the
     * flag matching an entry's nationality code.
     */
    private List<Country> countries = new ArrayList<>();
    /**
     * Read once from preferences under the key "userData", so a language change made after the
     * adapter is built is not seen by pages it creates later.
     */
    private UserData userData;
    /**
     * When true, the first three positions are treated as a podium: they get gold, silver and
     * brown borders and skip the journey artwork.
     */
    private boolean isTopPlayers;


    public DiscoverShieldAdapter(Context context, List<DiscoverShieldData> data, boolean isTopPlayers) {
        this.context = context;
        this.data = data;
        this.isTopPlayers = isTopPlayers;
        // The language stored here decides whether English or Arabic city names are shown in the
        // handle line.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        countries.clear();
        countries.addAll(GeneralClass.setCountryList());

    }

    @Override
    public int getCount() {
        // One page per entry, so an empty list gives a pager with no pages.
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key object, so plain identity is
        // enough to match a view to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching it, filled by updateView, and only then added to
        // the container below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_discover_shield,
                container,
                false);
        // Runs before addView, so the page joins the container already styled and its changed
        // layout params are picked up on its first layout pass.
        updateView(data.get(position), position);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @SuppressLint("NonConstantResourceId")
    public void updateView(DiscoverShieldData data, int position) {

        // The lambda captures the data parameter rather than the binding field, so each card keeps
        // opening its own entry even after binding moves on to another page.
        binding.mainCard.setOnClickListener(view -> {

            // The cast below requires the adapter's context to be an AppCompatActivity, otherwise
            // the tap throws a ClassCastException.
            context.startActivity(new Intent(context, ScoreCardActivity.class)
                    .putExtra("id", data.get_id())
                    .putExtra("check", "3"));
            ((AppCompatActivity)context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        });

        // With the gliveKey preference off, only the stored average is shown, scaled from a 0–5
        // rating to 0–100; for example 4.2 becomes 84 and "%.0f" prints "84".
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", data.avgRating * 20f));
        } else {
            // A live rating of exactly zero counts as having no live data, so the stored average
            // is shown alone with the plain star.
            if (data.liveAvgRating == 0) {
                binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", data.avgRating * 20f));
                binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);

            } else {
                if (GeneralClass.isDarkMode(context)) {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                } else {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
                }
                // Otherwise the shown number is the mean of stored and live ratings, scaled by 20;
                // stored 4 and live 3 give 3.5, printed as "70".
                binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(data) * 20f));
            }
        }
        binding.tvPeopleName.setText(data.fullName);
        Calendar calender = Calendar.getInstance();
        calender.setTime(GeneralClass.parseDate(data.dob));

        // With no city, the handle is shown alone; with one, a middle dot separates the handle
        // from the city name.
        if (data.city != null) {
            // Only EN and ES, compared ignoring case, use the English city name, ending the handle
            // with a pop-directional mark; any other language uses the Arabic name, preceded by a
            // left-to-right embedding mark so the mixed-direction text lines up.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                binding.tvUname.setText("@" + data.userName + "\u202c \u00b7 " + data.city.en);
            else
                binding.tvUname.setText("@" + data.userName + " \u00b7 " + "\u202a" + data.city.ar);
        } else
            binding.tvUname.setText("@" + data.userName);

        // A missing picture object becomes an empty URL, and the gender is passed along to the
        // image helper with it.
        String url=data.profilePicURL != null?data.profilePicURL.thumbnail:"";
        GeneralClass.shieldImageGlide(context, url, binding.ivPeople, data.gender);


        // The branch taken when gliveKey is off sets no star icon, so this line sets the plain
        // star for every entry with no live rating, whatever the preference says.
        if (data.liveAvgRating == 0.0)
            binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);

        // When there is no position the text stays as inflated; a position whose primary is null
        // would throw here.
        if (data.position != null)
            binding.tvPosition.setText(data.position.primary.codeEn);

        // Relative compound drawables put the verified badge at the end side, so it moves to the
        // left of the name in right-to-left layouts.
        if (data.grintaVerified)
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small, 0);
        else
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        // The first country whose ISO code matches exactly, case included, sets both the player
        // flag and the club flag; a null or unknown code leaves both as inflated.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIsoCode().equals(data.nationalityCountryCode)) {

                binding.tvFlag.setText(countries.get(i).getFlagSymbols());
                binding.tvFlagClub.setText(countries.get(i).getFlagSymbols());

                break;
            }
        }

        // Club accounts have no stats, and updateProfileShield hides their stats row.
        if (!data.clubAccount)
            setStats(data);

        binding.tvAgeBadge.setText(data.getAgeBadgeText(context));

        // Order matters here: each later call can overwrite colours set by the earlier ones, so
        // the journey styling wins over gender, which wins over club colours.
        setNotificationIcon(data);

        updateProfileShield(data);

        updateSheildAccToGender(data, position);

        // In the top-players list, positions 0, 1 and 2 keep their podium border and never get
        // journey artwork; every other page, and every page of a normal list, does.
        if (isTopPlayers) {
            if (position != 0 && position != 1 && position != 2)
                updateShieldWithJourney(data);
        } else {
            updateShieldWithJourney(data);
        }

    }

    /**
     * Picks a border colour from account state and pager position, and only when one was picked
     * recolours the shield stroke and logo background with it.
     */
    private void updateSheildAccToGender(DiscoverShieldData data, int position) {
        String updateShield = "";
        int colorValue;
        // Only plain players with no linked club get a state colour: grey if deleted, the female
        // colour for "female", and the standard border otherwise.
        if (!data.clubAccount && data.clubLinked == null) {
            if (data.isDeleted) {
                // Masking with 0xffffff drops the alpha byte so the hex string is plain RGB; for
                // example 0xFF4CAF50 becomes 0x4CAF50 and then "#4caf50".
                colorValue = ContextCompat.getColor(context, R.color.color_shield_border_grey) & 0xffffff;
                updateShield = "#" + Integer.toHexString(colorValue);
            } else if (GeneralClass.isValidString(data.gender) && data.gender.equals("female")) {
                colorValue = ContextCompat.getColor(context, R.color.female_shield_color) & 0xffffff;
                updateShield = "#" + Integer.toHexString(colorValue);

            } else {
                colorValue = ContextCompat.getColor(context, R.color.color_shield_border) & 0xffffff;
                updateShield = "#" + Integer.toHexString(colorValue);
            }
        }

        // Podium colours replace any state colour and also apply to club and club-linked entries,
        // overriding the club colour set earlier.
        if (isTopPlayers) {
            if (position == 0) {
                colorValue = ContextCompat.getColor(context, R.color.color_shield_gold) & 0xffffff;
                updateShield = "#" + Integer.toHexString(colorValue);
            }
            if (position == 1) {
                colorValue = ContextCompat.getColor(context, R.color.color_shield_silver) & 0xffffff;
                updateShield = "#" + Integer.toHexString(colorValue);
            }

            if (position == 2) {
                colorValue = ContextCompat.getColor(context, R.color.color_shield_brown) & 0xffffff;
                updateShield = "#" + Integer.toHexString(colorValue);
            }
        }


        // With no colour chosen, whatever updateProfileShield drew is left in place; this happens
        // for club accounts and linked players outside the podium.
        if (!GeneralClass.isValidString(updateShield)) {
            return;
        }
        // The shield drawable must contain a path named "dynamic", whose stroke is the recoloured
        // border; a missing path makes findPathByName return null and the next line throw.
        VectorChildFinder vector = new VectorChildFinder(context, R.drawable.drawable_profile_shield, binding.frame);
        VectorDrawableCompat.VFullPath path1 = vector.findPathByName("dynamic");
        path1.setStrokeColor(Color.parseColor(updateShield));

        // Changing the path's stroke does not redraw the view by itself, so the frame is
        // invalidated to show the new colour.
        binding.frame.invalidate();

        Drawable background = binding.ivLogo.getBackground();

        // The logo background may be a shape, gradient or colour drawable, and each needs its own
        // setter; any other drawable type is left unchanged.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(updateShield));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(Color.parseColor(updateShield));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(Color.parseColor(updateShield));
        }
    }


    @SuppressLint("SetTextI18n")
    private void updateProfileShield(DiscoverShieldData data) {
        String clubColor = null;
        // A club account uses its own colour only when it is a valid string; the stats row and the
        // player's role frame are hidden, and the club flag is shown in their place.
        if (data.clubAccount) {
            if (GeneralClass.isValidString(data.clubColor))
                clubColor = data.clubColor;

            binding.lytSkills.setVisibility(View.INVISIBLE);
            binding.tvFlagClub.setVisibility(View.VISIBLE);
            binding.frameCDM.setVisibility(View.INVISIBLE);
            // The layout params are changed in place without a relayout request; because
            // updateView runs before the page is added, the full-width picture takes effect when
            // the page is first laid out.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.rlProfilePic.getLayoutParams();
            params1.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            binding.lytSkills.setVisibility(View.VISIBLE);
            binding.tvFlagClub.setVisibility(View.GONE);
            binding.frameCDM.setVisibility(View.VISIBLE);
        }
        // A linked club's colour replaces the account's own colour even when it is empty or null,
        // in which case the default theme is used below.
        if (data.clubLinked != null)
            clubColor = data.clubLinked.clubColor;
        if (GeneralClass.isValidString(clubColor)) {

            VectorChildFinder vector = new VectorChildFinder(context, R.drawable.drawable_profile_shield, binding.frame);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("dynamic");
            path1.setStrokeColor(Color.parseColor(clubColor));

            binding.frame.invalidate();

            Drawable background = binding.ivLogo.getBackground();

            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(clubColor));
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(Color.parseColor(clubColor));
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(Color.parseColor(clubColor));
            }

            updateNotificationIconColours(data, clubColor);
            // The club colour fills the name bar, so the name text is switched to a colour that
            // contrasts with it just below.
            binding.llName.setBackgroundColor(Color.parseColor(clubColor));
            // White text is used only for club accounts whose colour is the exact string
            // "#000000"; a player linked to such a club still gets dark text.
            if (clubColor != null && data.clubAccount && clubColor.equals("#000000")) {
                binding.tvPeopleName.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvUname.setTextColor(ContextCompat.getColor(context, R.color.white));

            } else {
                binding.tvPeopleName.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
                binding.tvUname.setTextColor(ContextCompat.getColor(context, R.color.color_text_222222));
            }
            // Rating, position and all six stat labels take the club colour, the same value used
            // for the border and logo background.
            binding.tvAvgRating.setTextColor(Color.parseColor(clubColor));
            binding.tvPosition.setTextColor(Color.parseColor(clubColor));

            binding.tvPAC.setTextColor(Color.parseColor(clubColor));
            binding.tvDRI.setTextColor(Color.parseColor(clubColor));
            binding.tvSTM.setTextColor(Color.parseColor(clubColor));
            binding.tvSHO.setTextColor(Color.parseColor(clubColor));
            binding.tvPAS.setTextColor(Color.parseColor(clubColor));
            binding.tvGRT.setTextColor(Color.parseColor(clubColor));
        } else
            setDefaultColoursAndIcons(data);


        // The linked club's colour tints the club logo only when it is a valid string, which must
        // parse as a colour. The club must carry a picture object.
        if (data.clubLinked != null) {
            clubColor = data.clubLinked.clubColor;
            binding.ivClubLogo.setVisibility(View.VISIBLE);
            binding.seperator.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.clubLinked.profilePicURL.original).circleCrop().into(binding.ivClubLogo);

            // A null background fails every instanceof test below, so an invalid colour string
            // skips tinting without calling Color.parseColor.
            Drawable background = GeneralClass.isValidString(clubColor) ? binding.ivClubLogo.getBackground() : null;
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(clubColor));
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(Color.parseColor(clubColor));
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(Color.parseColor(clubColor));
            }
        } else {
            // With no linked club the logo and its separator are removed from the layout, not just
            // hidden.
            binding.ivClubLogo.setVisibility(View.GONE);
            binding.seperator.setVisibility(View.GONE);
        }
    }


    private void updateNotificationIconColours(DiscoverShieldData data, String clubColor) {
    }

    /**
     * Chooses a club colour by the same rule as updateProfileShield, the linked club's colour
     * before the account's own, and falls back to the default theme when none is valid.
     */
    private void setNotificationIcon(DiscoverShieldData data) {
        String clubColor = null;


        if (data.clubAccount && GeneralClass.isValidString(data.clubColor))
            clubColor = data.clubColor;

        if (data.clubLinked != null)
            clubColor = data.clubLinked.clubColor;


        if (GeneralClass.isValidString(clubColor))
            updateNotificationIconColours(data, clubColor);
        else
            setDefaultColoursAndIcons(data);
    }


    /**
     * Default theme for cards without a club colour: the logo background is app green, or the
     * female colour for "female", and the name bar and all text use fixed theme colours.
     */
    private void setDefaultColoursAndIcons(DiscoverShieldData data) {
        Drawable background = binding.ivLogo.getBackground();

        int colorId = R.color.app_green;

        if (GeneralClass.isValidString(data.gender) && data.gender.equals("female"))
            colorId = R.color.female_shield_color;

        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(context, colorId));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(context, colorId));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(context, colorId));
        }

        // The name bar's accent background pairs with the white name and the 40% white handle set
        // just below.
        binding.llName.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        binding.tvPeopleName.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvUname.setTextColor(ContextCompat.getColor(context, R.color.white_40));
        binding.tvAvgRating.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvPAC.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvDRI.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvSTM.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvSHO.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvPAS.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
        binding.tvGRT.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));

    }

    /**
     * Plain arithmetic mean of the stored and live ratings, both on the 0–5 scale; the caller
     * scales the result by 20.
     */
    private float calculateAvg(DiscoverShieldData data) {
        return (data.avgRating + data.liveAvgRating) / 2f;
    }

    @SuppressLint("SetTextI18n")
    private void setStats(DiscoverShieldData data) {
        // Each stat string is parsed as a float, so "3.5" prints "70 PAC"; a null stat throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        binding.tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.speed) * 20f) + " PAC");
        binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.shooting) * 20f) + " SHO");
        binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.dribbling) * 20f) + " DRI");
        binding.tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.passing) * 20f) + " PAS");
        binding.tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.stamina) * 20f) + " STM");
        binding.tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.attitude) * 20f) + " GRT");
        // A secondary position is read, when there is one, whenever the primary code does not
        // already decide the test.
        if (data.position != null) {
            // A null primary makes the player count as non-defender, whatever the secondary
            // position holds.
            boolean isDefense = data.position.primary != null &&
                    ((data.position.primary.codeEn.equals("CB") || data.position.primary.codeEn.equals("RB")
                            || data.position.primary.codeEn.equals("LB"))
                            || (data.position.secondary != null && (data.position.secondary.codeEn.equals("CB") || data.position.secondary.codeEn.equals("RB")
                            || data.position.secondary.codeEn.equals("LB")))
                    );

            // Because && binds tighter than ||, this reads as primary present and either primary
            // GK, or a secondary that exists and is GK.
            boolean isGoalKeeper = data.position.primary != null && (data.position.primary.codeEn.equals("GK") || data.position.secondary != null && data.position.secondary.codeEn.equals("GK"));

            // A player who is both keeper and defender shows goalkeeping in the SHO slot and
            // defense in the DRI slot; otherwise only the DRI slot changes.
            if (isGoalKeeper && isDefense) {
                binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.goalKeeping) * 20f) + " GKR");
                binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.defense) * 20f) + " DEF");
            } else if (isGoalKeeper) {
                binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.goalKeeping) * 20f) + " GKR");
            } else if (isDefense) {
                binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(data.defense) * 20f) + " DEF");
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page's root view, as returned by instantiateItem, so removing it
        // takes the page out of the pager.
        container.removeView((View) object);
    }

    /**
     * Adds level artwork for non-club accounts whose shield level is above one, overriding the
     * border, logo and name-bar colours set earlier.
     */
    private void updateShieldWithJourney(DiscoverShieldData data) {
        if (!data.clubAccount) {
            // Levels 0 and 1 keep the plain card; a level above 1 with no matching case below gets
            // only the shared background, visibility changes and white text.
            if (data.shield > 1) {


                // Shared by every level above 1: the in-shield background and the top overlay
                // show, and the bottom view is hidden but still takes up space.
                binding.ivBgWithInShield.setVisibility(View.VISIBLE);
                binding.viewBottom.setVisibility(View.INVISIBLE);
                binding.ivTopView.setVisibility(View.VISIBLE);

                // White text is forced for every level because the level backgrounds replace the
                // colours the earlier themes chose.
                binding.tvPeopleName.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvUname.setTextColor(ContextCompat.getColor(context, R.color.white_40));
                binding.tvAvgRating.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvPAC.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvDRI.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvSTM.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvSHO.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvPAS.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                binding.tvGRT.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                RequestOptions requestOptions = new RequestOptions();
                // Each case recolours the border with its own literal colour, sets the name-bar
                // colour, and loads its own artwork into the overlay views.
                switch (data.shield) {
                    case 3: {
                        // Level 3 shows the ivTopView6 overlay instead of ivTopView3, and scales
                        // the top background to fill while centring the overlay.
                        updateSheildAccToJourney("#B3424E", binding.frame, binding.ivLogo, binding.ivClubLogo);
                        binding.ivTopView.setVisibility(View.VISIBLE);
                        binding.ivTopView3.setVisibility(View.GONE);
                        binding.ivTopView6.setVisibility(View.VISIBLE);
                        binding.llName.setBackgroundColor(Color.parseColor("#1A1F27"));
                        // Each layout direction has its own set of images, with the right-to-left
                        // set using the "_ar" resources.
                        if (GeneralClass.isLTRMode(context)) {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_pro)).into(binding.ivBgWithInShield);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_pro_top)).into(binding.ivTopView6);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_pro)).into(binding.ivTopView);
                        } else {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_pro_ar)).into(binding.ivBgWithInShield);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_pro_top_ar)).into(binding.ivTopView6);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_pro_ar)).into(binding.ivTopView);
                        }
                        binding.ivTopView.setScaleType(ImageView.ScaleType.FIT_XY);
                        binding.ivTopView6.setScaleType(ImageView.ScaleType.CENTER);
                    }
                    break;
                    case 2: {
                        // Level 2 alone uses the key variant, which draws on a different shield
                        // drawable and sets the stroke width to zero before colouring it.
                        updateSheildAccToJourneyKey("#8C000000", binding.frame, binding.ivLogo, binding.ivClubLogo);
                        binding.llName.setBackgroundColor(Color.parseColor("#0C1022"));
                        binding.ivBgWithInShield2.setVisibility(View.VISIBLE);
                        binding.ivTopView2.setVisibility(View.VISIBLE);
                        binding.ivTopView5.setVisibility(View.VISIBLE);
                        if (GeneralClass.isLTRMode(context)) {
                            Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_bg_key)).into(binding.ivBgWithInShield);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_top_key_new)).into(binding.ivTopView);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_btm_key)).into(binding.ivTopView2);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_btm_key_new)).into(binding.ivTopView5);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_top_key_new)).into(binding.ivBgWithInShield2);
                        } else {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_key_ar)).into(binding.ivBgWithInShield);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_top_key_new_ar)).into(binding.ivTopView);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_btm_key_ar)).into(binding.ivTopView2);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_top_key_new_ar)).into(binding.ivBgWithInShield2);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_btm_key_new_ar)).into(binding.ivTopView5);
                        }

                        binding.ivTopView.setScaleType(ImageView.ScaleType.CENTER);
                        binding.ivTopView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        binding.ivTopView5.setScaleType(ImageView.ScaleType.CENTER);
                    }
                    break;
                    // Level 4 uses the same images in both layout directions; it swaps the top
                    // overlay for ivTopView4 and two light overlays.
                    case 4:
                        binding.ivTopView4.setVisibility(View.VISIBLE);
                        binding.ivlight.setVisibility(View.VISIBLE);
                        binding.ivlight2.setVisibility(View.VISIBLE);
                        binding.ivTopView.setVisibility(View.GONE);
                        updateSheildAccToJourney("#ACAFA9", binding.frame, binding.ivLogo, binding.ivClubLogo);
                        binding.llName.setBackgroundColor(Color.parseColor("#ABB0A9"));
                        Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_world)).into(binding.ivBgWithInShield);
                        binding.ivTopView2.setScaleType(ImageView.ScaleType.FIT_XY);
                        break;
                    // Level 5 uses the in-shield second background with centre crop and the
                    // ivTopView7 overlay.
                    case 5:
                        updateSheildAccToJourney("#713D39", binding.frame, binding.ivLogo, binding.ivClubLogo);

                        binding.ivBgWithInShield2.setVisibility(View.VISIBLE);
                        binding.ivTopView7.setVisibility(View.VISIBLE);
                        // Color.parseColor also accepts an eight-digit string, whose first two
                        // digits set the alpha.
                        binding.llName.setBackgroundColor(Color.parseColor("#94713D39"));
                        if (GeneralClass.isLTRMode(context)) {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_legend_new)).into(binding.ivBgWithInShield);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_legend)).into(binding.ivBgWithInShield2);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_legend)).into(binding.ivTopView);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_legend_top)).into(binding.ivTopView7);
                        } else {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_legend_new_ar)).into(binding.ivBgWithInShield);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_legend_ar)).into(binding.ivBgWithInShield2);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_legend_ar)).into(binding.ivTopView);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_legend_top_ar)).into(binding.ivTopView7);
                        }


                        binding.ivTopView.setScaleType(ImageView.ScaleType.FIT_START);
                        binding.ivTopView7.setScaleType(ImageView.ScaleType.CENTER);
                        binding.ivBgWithInShield2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        break;
                    // Level 6 adds the ivKing and ivGoatTop views, and only its top overlays have
                    // per-direction images.
                    case 6:
                        updateSheildAccToJourney("#CE302C", binding.frame, binding.ivLogo, binding.ivClubLogo);
                        binding.llName.setBackgroundColor(Color.parseColor("#CE302C"));
                        Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_goat)).into(binding.ivBgWithInShield);
                        binding.ivKing.setVisibility(View.VISIBLE);
                        binding.ivGoatTop.setVisibility(View.VISIBLE);

                        if (GeneralClass.isLTRMode(context)) {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_goat)).into(binding.ivTopView);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_left_bottom)).into(binding.ivGoatTop);
                        } else {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_bg_nosheild_goat_ar)).into(binding.ivTopView);
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_left_bottom_ar)).into(binding.ivGoatTop);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Recolours the "dynamic" path of the profile test shield drawable in the given frame, then
     * gives the logo background, and the club logo background if a view is given, the same colour;
     * an invalid colour string does nothing.
     */
    private void updateSheildAccToJourney(String color, AppCompatImageView frame, ImageView logoView, ImageView clubLogoView) {
        if (GeneralClass.isValidString(color)) {
            VectorChildFinder vector = new VectorChildFinder(context, R.drawable.profile_test_shield, frame);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("dynamic");
            path1.setStrokeColor(Color.parseColor(color));

            frame.invalidate();

            Drawable background = logoView.getBackground();

            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(color));
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(Color.parseColor(color));
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(Color.parseColor(color));
            }

            // The club logo view is optional; passing null tints only the main logo.
            if (clubLogoView != null) {
                Drawable clubLogoBackground = clubLogoView.getBackground();
                if (clubLogoBackground instanceof ShapeDrawable) {
                    ((ShapeDrawable) clubLogoBackground).getPaint().setColor(Color.parseColor(color));
                } else if (clubLogoBackground instanceof GradientDrawable) {
                    ((GradientDrawable) clubLogoBackground).setColor(Color.parseColor(color));
                } else if (clubLogoBackground instanceof ColorDrawable) {
                    ((ColorDrawable) clubLogoBackground).setColor(Color.parseColor(color));
                }
            }
        }
    }

    /**
     * Same steps as updateSheildAccToJourney, but drawn on a different shield drawable with its
     * border width set to zero.
     */
    private void updateSheildAccToJourneyKey(String color, AppCompatImageView frame, ImageView logoView, ImageView clubLogoView) {
        if (GeneralClass.isValidString(color)) {
            VectorChildFinder vector = new VectorChildFinder(context, R.drawable.draw_prof_shld, frame);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("dynamic");
            // The width is set before the colour; both are applied to the same "dynamic" path.
            path1.setStrokeWidth(0f);
            path1.setStrokeColor(Color.parseColor(color));

            frame.invalidate();

            Drawable background = logoView.getBackground();

            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(color));
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(Color.parseColor(color));
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(Color.parseColor(color));
            }

            if (clubLogoView != null) {
                Drawable clubLogoBackground = clubLogoView.getBackground();
                if (clubLogoBackground instanceof ShapeDrawable) {
                    ((ShapeDrawable) clubLogoBackground).getPaint().setColor(Color.parseColor(color));
                } else if (clubLogoBackground instanceof GradientDrawable) {
                    ((GradientDrawable) clubLogoBackground).setColor(Color.parseColor(color));
                } else if (clubLogoBackground instanceof ColorDrawable) {
                    ((ColorDrawable) clubLogoBackground).setColor(Color.parseColor(color));
                }
            }
        }
    }
}
