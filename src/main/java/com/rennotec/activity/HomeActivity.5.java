package com.rennotec.activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.pojo.DataPojo;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.GeneralFunctionKt;
import com.hendraanggrian.appcompat.countrypicker.Country;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen. Handles loaded user data: pushing counts, ratings, flags and position into the
 * navigation views, updating the shield and toolbar imagery, and the Grintafy Plus badge states.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {
    private ActivityHomeBinding binding;
    private Register_Pojo data;
    private Register_Pojo pojo;
    private DataUser homeSlideData;
    private int followerCount = 0;
    private int followingCount = 0;
    private TestViewPagerFragment feedPagerFragment;
    private boolean glive;
    private String userId;

    /**
     * Colours the side-panel frame and logo background by gender, with gold used for Grintafy
     * Plus.
     */
    private void updateShieldAccToGender(String gender, boolean grintafyPlus) {
        GeneralClass.updateShieldBorderColour2(HomeActivity.this, gender, binding.navigation.frame, R.drawable.side_pannel, "outline", grintafyPlus);
        if (GeneralClass.isDarkMode(this)) {
            binding.navigation.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark);
        }
        if(grintafyPlus)
        {
            // This runs after the dark-mode logo, so the Plus logo wins when both apply.
            binding.navigation.ivLogo.setImageResource(R.drawable.ic_profile_grintafy_plus);
        }

        Drawable background = binding.navigation.ivLogo.getBackground();
        // Female gets the female shield colour and any other or invalid gender gets green;
        // Grintafy Plus overrides both with gold.
        int color = GeneralClass.isValidString(gender) && gender.equals("female") ? R.color.female_shield_color : R.color.app_green;
        color = grintafyPlus ? R.color.gold : color ;

        // Each drawable type exposes its fill differently; any other background type is left
        // uncoloured.
        if (background instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            shapeDrawable.getPaint().setColor(ContextCompat.getColor(this, color));

        } else if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(ContextCompat.getColor(this, color));

        } else if (background instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) background;
            colorDrawable.setColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Applies a fresh home response to the toolbar, bottom bar and side menu, stores the glive
     * flag and subscription fields, and then refreshes the toolbar and shield.
     */
    private void setApiData(DataUser response) {
        if (feedPagerFragment != null) feedPagerFragment.updateEarnedPoints(response.data.xp);
        binding.layout.tvPointsAchieved.setText(String.valueOf(response.data.xp) + " XP");
        if (response.data.unreadChats != 0) {
            binding.layout.contentMain.lower.tvCount.setVisibility(View.VISIBLE);
            binding.layout.contentMain.lower.tvCount.setText(String.valueOf(response.data.unreadChats));
        } else {
            binding.layout.contentMain.lower.tvCount.setVisibility(View.GONE);
        }

        if (response.data.unreadCount != 0) {
            binding.layout.contentMain.lower.circle.setVisibility(View.VISIBLE);
            binding.layout.circleNotif.setVisibility(View.VISIBLE);
            // The unread state is also posted on the default EventBus, so subscribers elsewhere
            // can match the notification dot.
            EventBus.getDefault().post(new EventNotif(1));
        } else {
            binding.layout.contentMain.lower.circle.setVisibility(View.GONE);
            binding.layout.circleNotif.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventNotif(0));
        }

        try {
            userId = response.data.userId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (response.data.promoCount != 0) {
            binding.navigation.tvCount.setVisibility(View.VISIBLE);
            binding.navigation.tvCount.setText(String.valueOf(response.data.promoCount));
        }
        try {
            String streak = GeneralFunctionKt.getCountinK(response.data.streak);

            if (streak.equals("0")) {
                binding.navigation.tvCounter.setVisibility(View.INVISIBLE);
            } else {
                binding.navigation.tvCounter.setVisibility(View.INVISIBLE);
            }

            binding.navigation.tvCounter.setText(streak);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.navigation.rating.setRating(response.data.rating);

        if (response.data.grintaVerified) {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small, 0);
        } else {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (response.data.grintafyPlus && (response.data.packageName.equals("organizer") || response.data.packageName.equals("thegoat"))) {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0);
        } else {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }


        glive = response.data.glive;
        Prefs.with(HomeActivity.this).save("gliveKey", response.data.glive);

        // Page 2 always shows the live icon when glive is on; the block below may still hide it on
        // pages 1 and 4.
        if (response.data.glive && binding.layout.contentMain.viewpager.getCurrentItem() == 2)
            binding.layout.ivGlive.setVisibility(View.VISIBLE);


        if (!response.data.glive)
            binding.layout.ivGlive.setVisibility(View.GONE);
        else {
            // The icon is only touched while the overlay container is hidden and upcoming live
            // games exist; otherwise it keeps its current state.
            if (binding.layout.frameLayoutContainer.getVisibility() == View.GONE && DiscoverSingleton.getInstance().isUpcomingGliveGames) {
                if (binding.layout.contentMain.viewpager.getCurrentItem() != 4 && binding.layout.contentMain.viewpager.getCurrentItem() != 1)
                    binding.layout.ivGlive.setVisibility(View.VISIBLE);
                else
                    binding.layout.ivGlive.setVisibility(View.GONE);
            }

        }


        if (!response.data.glive || response.data.liveRating == 0) {
            binding.navigation.tvGliveTitle.setVisibility(View.GONE);
            binding.navigation.ratingLive.setVisibility(View.GONE);
            binding.navigation.tvNumberLive.setVisibility(View.GONE);

            if (response.data.grintafyPlus && (response.data.packageName.equals("organizer") || response.data.packageName.equals("thegoat")) && response.data.orgAvgRating != 0) {
                binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small_gold_12px);
                // Ratings run 0 to 5 and are shown out of 100, so each is multiplied by 20; with
                // rating 4 and orgAvgRating 2 the average is 3, shown as "60".
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(calculateAvgForOrg(response.data) * 20)));
            } else {
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.rating * 20)));
                binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small);
            }

        } else {
            binding.navigation.tvGliveTitle.setVisibility(View.VISIBLE);
            binding.navigation.ratingLive.setVisibility(View.VISIBLE);
            binding.navigation.tvNumberLive.setVisibility(View.VISIBLE);
            if (response.data.liveRating == 0) {
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.rating * 20)));
                binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small);
            } else {
                if(GeneralClass.isDarkMode(this))
                    binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                else
                    binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);

                // With rating 4 and liveRating 2 the average is 3, shown as "60"; Locale.ENGLISH
                // keeps Western digits under an Arabic locale.
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(calculateAvg(response.data) * 20)));
            }

        }

        List<Country> list = GeneralClass.setCountryList();
        for (int i = 0; i < list.size(); i++) {
            // The first country whose iso2 matches wins; if none matches, the flag keeps its
            // previous text.
            if (list.get(i).iso2.equals(response.data.nationalityCountryCode)) {
                binding.navigation.tvFlag.setText(list.get(i).getFlagSymbols());
                break;
            }
        }


        UserData userData = Prefs.with(this).getObject("userData", UserData.class);
        try {
            // English and Spanish use the English position code and every other language uses the
            // Arabic one; a missing userData or position lands in the catch, leaving the text as
            // it was.
            if (response.data.position.primary != null) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                    binding.navigation.tvPosition.setText(response.data.position.primary.codeEn);
                else
                    binding.navigation.tvPosition.setText(response.data.position.primary.codeAr);
            } else binding.navigation.tvPosition.setText("-");
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.navigation.ratingLive.setRating(response.data.liveRating);

        // "%.0f" rounds to a whole number, so a rating of 4.26 becomes "85".
        binding.navigation.tvNumber.setText(getString(R.string.format_rating_side_menu, String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.rating * 20)), response.data.ratedBy.toString()));
        binding.navigation.tvNumberLive.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.liveRating * 20)) + "(" + response.data.liveRatedBy + ")");

        followerCount = response.data.followers;
        followingCount = response.data.following;
        // The span length is the digit count of the number, so 1250 followers styles the first 4
        // characters of "1250 followers".
        GeneralClass.setSpan(String.valueOf(followerCount).length(), binding.navigation.tvFollower, response.data.followers + " " + getString(R.string.followers), this);
        GeneralClass.setSpan(String.valueOf(followingCount).length(), binding.navigation.tvFollowing, response.data.following + " " + getString(R.string.followings), this);
        setNavigationText();

        // These shared values are set before the shield and toolbar updates, so other screens
        // reading DiscoverSingleton see the same subscription state.
        DiscoverSingleton.getInstance().grintafyPlus = response.data.grintafyPlus;
        DiscoverSingleton.getInstance().packageName = response.data.packageName;
        DiscoverSingleton.getInstance().homeApiData = response.data;

        updateShieldAccToGender(response.data.gender, response.data.grintafyPlus);

        // This write must come before setToolBarImageAndPoints below, because that method re-reads
        // USER_RESPONSE from Prefs and draws the frame and shield from the stored copy.
        Register_Pojo register_pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        register_pojo.data.grintafyPlus = response.data.grintafyPlus;
        register_pojo.data.packageName = response.data.packageName;
        register_pojo.data.frame = response.data.frame;
        register_pojo.data.freePackage = response.data.freePackage;
        register_pojo.data.gamePlayed = response.data.gamePlayed;
        register_pojo.data.gameCreated = response.data.gameCreated;
        Prefs.with(this).save(Constant.USER_RESPONSE, register_pojo);

        if(response.data.grintafyPlus)
        {
            // A package name outside these three leaves the label's previous text unchanged, and
            // "thegoat" gets fixed text in both directions.
            switch (response.data.packageName){
                case "organizer":
                    if (GeneralClass.isRTLMode(this)) {
                        // The right-to-left mark keeps the "G+ " prefix at the start of the label
                        // when the layout is right to left.
                        String packageName = "\u200fG+ " + getString(R.string.package_name_organizer);
                        binding.navigation.tvGrintaPlus.setText(packageName);
                    }
                    else binding.navigation.tvGrintaPlus.setText(R.string.package_name_organizer);
                    break;
                case "dreamer":
                    if (GeneralClass.isRTLMode(this)) {
                        String packageName = "\u200fG+ " + getString(R.string.package_name_dreamer);
                        binding.navigation.tvGrintaPlus.setText(packageName);
                    }
                    else binding.navigation.tvGrintaPlus.setText(R.string.package_name_dreamer);
                    break;
                case "thegoat":
                    binding.navigation.tvGrintaPlus.setText("G+ GOAT");
                    break;
            }
        }
        else{
            binding.navigation.tvGrintaPlus.setText(R.string.grintafy_plus);
        }

        // The renew label is shown only to lapsed subscribers (grintafyPlusSince is set but
        // grintafyPlus is false) who are neither club, special nor guest accounts.
        if(response.data.grintafyPlusSince != 0 && !response.data.grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this) && !GeneralClass.isGuestUser(this))
            binding.navigation.tvRenew.setVisibility(View.VISIBLE);

        setToolBarImageAndPoints();
        updateShieldWithJourney(response.data);
    }

    /**
     * Average of the player's regular and live ratings.
     *
     * @return avg ratings player
     */
    private float calculateAvg(DataPojo data) {
        return (data.rating + data.liveRating) / 2;
    }

    /**
     * Average of the player's regular and organizer ratings.
     */
    private float calculateAvgForOrg(DataPojo data) {
        return (data.rating + data.orgAvgRating) / 2;
    }

    /**
     * Loads the stored registration response that setPlayerData reads.
     */
    private void init() {
        data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    /**
     * Fills the name, username and profile shield from the data loaded by init; nothing happens
     * while it is null.
     */
    private void setPlayerData() {
        if (data != null) {
            binding.navigation.tvFullNameHome.setText(data.data.fullName);
            Date dateObject = GeneralClass.parseDate(data.data.dob);
            Calendar calender = Calendar.getInstance();
            calender.setTime(dateObject);
            binding.navigation.tvUname.setText(String.format("@%s", data.data.userName));
            GeneralClass.shieldImageGlide(HomeActivity.this, data.data.profilePicURL.thumbnail, binding.navigation.ivProfilePic, data.data.gender);

            setToolBarImageAndPoints();

        }
    }

    /**
     * Redraws the toolbar avatar, frame, shield background and points row from stored user data.
     * Any exception is printed and stops the remaining updates.
     */
    private void setToolBarImageAndPoints() {
        try {
            data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            String gender = data.data.gender;
            // Gender from the latest home response takes precedence over the stored registration
            // data.
            if (homeSlideData != null) {
                gender = homeSlideData.data.gender;
            }

            GeneralClass.shieldImage(this, data.data.profilePicURL.thumbnail, binding.layout.toolbarImage, gender, binding.layout.frameCDM, data.data.shield, false, data.data.grintafyPlus);

            if (data.data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.data.frame)) {
                binding.layout.frameImage.setVisibility(View.VISIBLE);
                binding.layout.frameCDM.setVisibility(View.GONE);
                // This is posted to the view's message queue, so it runs after the visibility
                // changes above rather than inside this call.
                binding.layout.frameCDM.post(new Runnable() {
                    @Override
                    public void run() {
                        GeneralClass.addSmallShieldAccordingToFrame(HomeActivity.this, data.data.frame, binding.layout.frameImage,
                                () -> binding.layout.toolbarImage.callOnClick(), data.data._id, data.data.profilePicURL.thumbnail, data.data.gender);
                    }
                });
            } else {
                binding.layout.frameImage.setVisibility(View.GONE);
                binding.layout.frameCDM.setVisibility(View.VISIBLE);
            }

            GeneralClass.updateShieldWithJourney(data.data.shield, binding.layout.ivBgShield);

            if (feedPagerFragment != null)
                feedPagerFragment.updateToolBarImage(gender);

            if(homeSlideData != null) {

                if (feedPagerFragment != null)
                    feedPagerFragment.updateEarnedPoints(homeSlideData.data.xp);
                binding.layout.tvPointsAchieved.setText(homeSlideData.data.xp+" XP");
            }

            // On page 0 the points row is left exactly as it was.
            if(binding.layout.contentMain.viewpager.getCurrentItem() != 0){
                // Points show only for non-club accounts that are not guests (guest flag not 1)
                // and when achievements are enabled.
                if (!pojo.data.clubAccount && (Prefs.with(this).getInt("guest", 0)) != 1 && DiscoverSingleton.getInstance().showAchievement)
                    binding.layout.lytPoints.setVisibility(View.VISIBLE);
                else
                    binding.layout.lytPoints.setVisibility(View.GONE);

                if (GeneralClass.isLTRMode(this)) {
                    if (GeneralClass.isDarkMode(this))
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover);
                    else
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white);
                } else {
                    if (GeneralClass.isDarkMode(this))
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_arabic);
                    else
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white_arabic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
