package com.rennotec.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.rennotec.databinding.ActivityBaseContainerBinding;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.home.players.PlayersListFragment;
import com.rennotec.ui.home.sections.play.fixture.FixturePlayFragment;
import com.rennotec.ui.profile.achievement.AchievementFragment;
import com.rennotec.ui.profile.views.ViewedPeopleFragment;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Hosts one screen, chosen by the screen key given to getStartIntent:
 * <ul>
 *   <li>{@link #SCREEN_ACHIEVEMENTS} ("1"): the user's achievements and points
 *       (AchievementFragment) for the given user id;</li>
 *   <li>{@link #SCREEN_VIEWED_PEOPLE} ("2"): who viewed my profile (ViewedPeopleFragment), which
 *       reads the optional date filter {@link #TYPE_DATE_FOR_VIEWED} from this intent;</li>
 *   <li>{@link #SCREEN_FIXTURE} ("3"): my fixture (FixturePlayFragment);</li>
 *   <li>{@link #SCREEN_PLAYER_LIST} ("playerList"): the players list (PlayersListFragment).</li>
 * </ul>
 * An unknown key leaves the container empty. The fragment is added without a back stack entry,
 * so back finishes the activity.
 */
public class BaseContainerActivity extends AppCompatActivity {

    public static final String SCREEN_ACHIEVEMENTS = "1";
    public static final String SCREEN_VIEWED_PEOPLE = "2";
    public static final String SCREEN_FIXTURE = "3";
    public static final String SCREEN_PLAYER_LIST = "playerList";

    public static final String TYPE_SCREEN = "TYPE_SCREEN";
    public static final String TYPE_DATE_FOR_VIEWED = "TYPE_DATE_FOR_VIEWED";
    public static final String TYPE_COMING_FROM_FAVOURITE_LIST = "TYPE_COMING_FROM_FAVOURITE_LIST";
    public static final String TYPE_COMING_FROM_LOAD_FRAME = "TYPE_COMING_FROM_LOAD_FRAME";
    public static final String TYPE_USER_ID = "TYPE_USER_ID";

    private ActivityBaseContainerBinding binding;

    /**
     * @param screen one of the SCREEN_* keys
     * @param date   a date filter for the viewed-people screen; null sends none
     */
    @NonNull
    public static Intent getStartIntent(Context context, String screen, @Nullable String date) {
        Intent intent = new Intent(context, BaseContainerActivity.class);
        intent.putExtra(TYPE_SCREEN, screen);
        if (date != null) {
            intent.putExtra(TYPE_DATE_FOR_VIEWED, date);
        }
        return intent;
    }

    /**
     * For the achievements screen of userId. The two flags say where the user came from; a null
     * flag is sent as false.
     */
    @NonNull
    public static Intent getStartIntent(Context context, String screen,
                                        @Nullable Boolean comingFromFavouriteList,
                                        @Nullable Boolean comingFromLoadFrame,
                                        String userId) {
        Intent intent = getStartIntent(context, screen, null);
        intent.putExtra(TYPE_COMING_FROM_FAVOURITE_LIST, Boolean.TRUE.equals(comingFromFavouriteList));
        intent.putExtra(TYPE_COMING_FROM_LOAD_FRAME, Boolean.TRUE.equals(comingFromLoadFrame));
        intent.putExtra(TYPE_USER_ID, userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityBaseContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = createFragment(getIntent().getStringExtra(TYPE_SCREEN));
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.frameLayout.getId(), fragment)
                    .commit();
            // AchievementFragment loads its data when told it is visible, as the profile's pager
            // tells it; here it is the only page, visible once its view is laid out.
            if (fragment instanceof AchievementFragment) {
                binding.frameLayout.post(() -> fragment.setUserVisibleHint(true));
            }
        }
    }

    @Nullable
    private Fragment createFragment(@Nullable String screen) {
        if (screen == null) {
            return null;
        }
        switch (screen) {
            case SCREEN_ACHIEVEMENTS: {
                // AchievementFragment does not pad itself for the system bars, so the container
                // does.
                ExtensionsKt.applySystemInsets(binding.frameLayout);
                AchievementFragment fragment = new AchievementFragment();
                Bundle args = new Bundle();
                String userId = getIntent().getStringExtra(TYPE_USER_ID);
                args.putString("id", userId == null ? "" : userId);
                // Opened from home: the adapter's home mode, and no space kept for the profile
                // tabs that are not here.
                args.putBoolean("showAchievements", true);
                args.putBoolean("showAchievementsSpace", true);
                args.putBoolean("comingFromFavouriteList",
                        getIntent().getBooleanExtra(TYPE_COMING_FROM_FAVOURITE_LIST, false));
                args.putBoolean("comingFromLoadFrame",
                        getIntent().getBooleanExtra(TYPE_COMING_FROM_LOAD_FRAME, false));
                fragment.setArguments(args);
                return fragment;
            }
            case SCREEN_VIEWED_PEOPLE:
                // Reads TYPE_DATE_FOR_VIEWED from this activity's intent itself.
                return new ViewedPeopleFragment();
            case SCREEN_FIXTURE:
                ExtensionsKt.applySystemInsets(binding.frameLayout);
                return FixturePlayFragment.Companion.newInstance();
            case SCREEN_PLAYER_LIST:
                return PlayersListFragment.Companion.newInstance();
            default:
                return null;
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The locale context is built first, and ViewPump wraps it outside so view inflation is
        // intercepted on top of the localized context.
        UserData prefsData = Prefs.with(context).getObject("userData", UserData.class);
        if (prefsData != null && prefsData.languageID != null) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(
                    LocaleHelper.INSTANCE.onAttach(context, prefsData.languageID)));
        } else {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
        }
    }
}
