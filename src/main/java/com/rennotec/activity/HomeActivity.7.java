package com.rennotec.activity;
import android.view.View;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.utils.GeneralClass;

/**
 * Home screen with a bottom tab bar over a view pager; also the listener for language changes,
 * location updates, the feed floating button and support chat.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {
    private ActivityHomeBinding binding;
    private Register_Pojo pojo;
    private TestViewPagerFragment feedPagerFragment;

    // Switches the bottom tabs: updates tab colors, toolbar and points visibility,
    // menu visibility, the selected tab icon and the title.
    private void changeViews(int pos, ImageView imageView, int icon, int tab_title) {
        notifyPlayer();

        binding.layout.contentMain.lower.loader.setVisibility(View.INVISIBLE);
        binding.layout.contentMain.lower.lytFeed.setVisibility(View.VISIBLE);

        // userData and its languageID must not be null. They are used outside any try block for
        // every tab except 4, and for tab 4 too when imageView is set.
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);

        // Tab 0 shows the feed full-bleed: both bars are transparent and the toolbar and points
        // row are hidden.
        if (pos == 0) {
            binding.layout.contentMain.lower.lytTabs.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            binding.layout.contentMain.lower.lytBottomBar.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, android.R.color.transparent));
            binding.layout.toolbar.setVisibility(View.GONE);
            binding.layout.lytPoints.setVisibility(View.GONE);
            feedPagerFragment.setFeedTabSelection(true);
        } else {
            binding.layout.contentMain.lower.lytBottomBar.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.color_bottom_navigation_bg));
            binding.layout.contentMain.lower.lytTabs.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.color_bottom_navigation_bg));
            binding.layout.toolbar.setVisibility(View.VISIBLE);

            // This overrides the VISIBLE set just above. On tab 3 the toolbar hides while
            // rlAchievement is showing.
            if (pos == 3) {
                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                    binding.layout.toolbar.setVisibility(View.GONE);
                else binding.layout.toolbar.setVisibility(View.VISIBLE);


            } else binding.layout.toolbar.setVisibility(View.VISIBLE);

            // pojo or pojo.data may be null (see the check in case 3). If so, the exception is
            // caught and lytPoints keeps its previous visibility, while the toolbar state above
            // still applies.
            try {
                // Points show only for non-club accounts that are not guests (guest flag 1) while
                // showAchievement is set. On tab 3 with rlAchievement GONE, lytPoints is left
                // unchanged. Any other rlAchievement visibility shows it.
                if (!pojo.data.clubAccount && Prefs.with(this).getInt("guest", 0) != 1 && DiscoverSingleton.getInstance().showAchievement) {
                    if (pos == 3) {
                        if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.GONE)
                            binding.layout.toolbar.setVisibility(View.VISIBLE);
                        else
                            binding.layout.lytPoints.setVisibility(View.VISIBLE);
                    } else
                        binding.layout.lytPoints.setVisibility(View.VISIBLE);

                } else
                    binding.layout.lytPoints.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }


            // The arrow drawable is picked by layout direction (LTR or RTL variant) and by theme.
            if (GeneralClass.isLTRMode(this)) {
                if (GeneralClass.isDarkMode(this)) {
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover);
                } else
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white);
            } else {
                if (GeneralClass.isDarkMode(this)) {
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_arabic);
                } else
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white_arabic);
            }


            feedPagerFragment.setFeedTabSelection(false);
        }


        // Tab 4 hides both menu buttons. Other tabs show exactly one, on the side given by the
        // language.
        if (pos == 4) {
            binding.layout.contentMain.menu.setVisibility(View.GONE);
            binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
        } else {
            // This match is case-sensitive, unlike the icon choice below. A languageID of "en"
            // takes the menuLeft branch but gets English icons.
            if (userData.languageID.equals("EN") || userData.languageID.equals("ES")) {
                binding.layout.contentMain.menu.setVisibility(View.VISIBLE);
                binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
            } else {
                binding.layout.contentMain.menu.setVisibility(View.GONE);
                binding.layout.contentMain.menuLeft.setVisibility(View.VISIBLE);
            }
        }


        // Runs after the language choice so the achievements view on tab 3 ends with no menu
        // button at all.
        if (pos == 3 && binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE) {
            binding.layout.contentMain.menu.setVisibility(View.GONE);
            binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
        }

        // Runs before the pager moves, while the previous page is still current.
        deselectFragment();

        // false switches the page without the smooth-scroll animation.
        binding.layout.contentMain.viewpager.setCurrentItem(pos, false);

        // With a null imageView the icon argument is ignored. For a pos outside 0..4 the passed
        // icon is used unchanged.
        if (imageView != null) {
            if (GeneralClass.isDarkMode(this)) {
                // Any languageID other than EN or ES, compared case-insensitively, gets the Arabic
                // drawable.
                switch (pos) {
                    case 0:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_highlights;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_highlights_spanish;
                        else
                            icon = R.drawable.ic_highlights_arabic;
                        break;


                    case 1:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_my_activities_dark;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_my_activities_dark_spanish;
                        else
                            icon = R.drawable.ic_my_activities_dark_arabic;
                        break;

                    case 2:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_discover_dark_new;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_discover_dark_spanish_new;
                        else
                            icon = R.drawable.ic_discover_dark_arabic_new;
                        break;

                    case 3:
                        // If pojo or pojo.data is null, the icon passed in by the caller is kept.
                        if (pojo != null && pojo.data != null) {

                            if (userData.languageID.equalsIgnoreCase("EN")) {

                                // Tab 3 shows the achievement icon while rlAchievement is visible,
                                // otherwise the notifications icon.
                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_dark_new;
                                else
                                    icon = R.drawable.ic_notifications_active;
                            } else if (userData.languageID.equalsIgnoreCase("ES")) {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_dark_spanish_new;
                                else
                                    icon = R.drawable.ic_notifications_active_dark;
                            } else {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_dark_arabic_new;
                                else
                                    icon = R.drawable.ic_notifications_active_arabic;
                            }
                        }
                        break;

                    case 4:

                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_messages_dark_new;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_messages_dark_spanish_new;
                        else
                            icon = R.drawable.ic_messages_dark_arabic_new;


                        break;
                }
            } else {
                switch (pos) {
                    case 0:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_highlights_light;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_highlights_light_spanish;
                        else
                            icon = R.drawable.ic_highlights_light_arabic;
                        break;

                    case 1:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_my_activities_light;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_my_activities_light_spanish;
                        else
                            icon = R.drawable.ic_my_activities_light_arabic;
                        break;

                    case 2:

                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_discover_active_white;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_discover_active_light_es;
                        else icon = R.drawable.ic_discover_active_white_arabic;

                        break;

                    case 3:
                        // Unlike the dark branch there is no pojo check here. Any exception is
                        // caught, and the icon passed in is then kept.
                        try {
                            if (userData.languageID.equalsIgnoreCase("EN")) {
                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_light_new;
                                else icon = R.drawable.ic_notifications_active_white;

                            } else if (userData.languageID.equalsIgnoreCase("ES")) {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_light_spanish_new;
                                else icon = R.drawable.ic_notifications_active_light_es;

                            } else {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_light_arabic_new;
                                else
                                    icon = R.drawable.ic_notifications_active_white_arabic;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case 4:

                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_messages_light_new;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_messages_light_spanish_new;
                        else
                            icon = R.drawable.ic_messages_light_arabic_new;


                        break;
                }
            }

            imageView.setImageResource(icon);
        }

        // tab_title is a string resource id, not literal text.
        binding.layout.tvTitle.setText(tab_title);
    }
}
