/*
 * Shows one screen inside containerLayout, chosen by the intent's "check" extra, with the window
 * drawn edge to edge. onCreate first copies the shared extras (playerId, clubId with clubName,
 * FROM_TRYOUT) into one Bundle. Each case then adds its own keys and hands that bundle to the
 * fragment it creates, though several cases attach fragments with no arguments. Fragments are
 * attached only on a fresh start; on recreation the fragment manager's restored state is kept.
 * Back presses pop the fragment back stack before finishing, and the stored user's locale is
 * applied to the base context before the activity starts.
 */
package com.rennotec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.rennotec.R;
import com.rennotec.fragment.CreateGroupFragment;
import com.rennotec.fragment.DownloadedGamesFragment;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.fragment.FullDetailTeamFragment;
import com.rennotec.fragment.GameListingFragment;
import com.rennotec.fragment.GliveFieldListFragment;
import com.rennotec.fragment.LikedByFragment;
import com.rennotec.fragment.MyGameTypeFragment;
import com.rennotec.fragment.RateByPeopleListFragment;
import com.rennotec.fragment.RecentGamesChatFragment;
import com.rennotec.fragment.ShowRatingsSingleFragment;
import com.rennotec.fragment.UpcomingLiveGamesFragment;
import com.rennotec.fragment.VerifiedPlayerRatingFragment;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.home.sections.play.fixture.MyGameTypeNewFragment;
import com.rennotec.ui.home.sections.profile.OtherUpcomingGamesFragment;
import com.rennotec.ui.profile.info.addedit.AddEditWhoIPlayedFragment;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public class LikedFieldActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With decor fitting turned off, content runs behind the system bars, so insets are left
        // to the layout and its views.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_liked_field);

        // Built before the switch, but it only gets arguments and is attached in the "fullDetail"
        // case.
        FullDetailTeamFragment fullDetailTeamFragment = new FullDetailTeamFragment();

        Bundle bundle = new Bundle();

        if (getIntent().hasExtra("playerId")) {
            bundle.putString("playerId", getIntent().getStringExtra("playerId"));

        }

        // clubName is copied only together with clubId, so a clubName sent without clubId is
        // dropped. A missing clubName is stored as null.
        if(getIntent().hasExtra("clubId")){
            bundle.putString("clubId",getIntent().getStringExtra("clubId"));
            bundle.putString("clubName",getIntent().getStringExtra("clubName"));
        }

        // The key is always written, so every fragment that reads FROM_TRYOUT sees false unless
        // the sender set it to true.
        if(getIntent().hasExtra("FROM_TRYOUT")){
            bundle.putBoolean("FROM_TRYOUT",getIntent().getBooleanExtra("FROM_TRYOUT",false));
        } else {
            bundle.putBoolean("FROM_TRYOUT",false);
        }

        // The "check" extra is required. Without it this throws NullPointerException, even on
        // recreation, because it runs before the savedInstanceState test.
        Objects.requireNonNull(getIntent().getStringExtra("check"));
        // On recreation the fragment manager restores the fragment added on first launch, so
        // adding it again here would put a second copy in containerLayout.
        if (savedInstanceState != null) return;
        // Values are matched as exact strings, so "5", for example, opens the game listing. A
        // value that matches no case leaves containerLayout empty.
        switch (getIntent().getStringExtra("check")) {
            case "likedBy":
                LikedByFragment likedByFragment = new LikedByFragment();
                // feedId is stored as null if the sender left it out; the bundle still carries the
                // shared keys.
                bundle.putString("feedId", getIntent().getStringExtra("feedId"));
                if (getIntent().hasExtra("canOpenOtherProfile")) {
                    bundle.putBoolean("canOpenOtherProfile",false);
                }
                likedByFragment.setArguments(bundle);

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, likedByFragment)
                        .commit();
                break;

            case "rating":
                ShowRatingsSingleFragment showRatingPlayerFragment = new ShowRatingsSingleFragment();
                bundle.putString("ratingId", getIntent().getStringExtra("ratingId"));
                bundle.putString("ratedById", getIntent().getStringExtra("ratedById"));
                // glive falls back to false when the sender did not set it.
                bundle.putBoolean("glive", getIntent().getBooleanExtra("glive", false));
                showRatingPlayerFragment.setArguments(bundle);

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, showRatingPlayerFragment)
                        .commit();
                break;

            case "5":
                GameListingFragment gameListingFragment = new GameListingFragment();
                gameListingFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, gameListingFragment)
                        .commit();
                break;

            case "gliveField":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, new GliveFieldListFragment())
                        .commit();
                break;

            case "liveGames":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, new UpcomingLiveGamesFragment())
                        .commit();
                break;

            case "upcomingOthers":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, new OtherUpcomingGamesFragment())
                        .commit();
                break;

            case "gameListType":
                MyGameTypeFragment myGameTypeFragment = new MyGameTypeFragment();
                bundle.putString("type", getIntent().getStringExtra("type"));
                myGameTypeFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, myGameTypeFragment)
                        .commit();
                break;

            // Only the type string reaches this fragment, through its factory; the shared bundle
            // is not used here.
            case "gameListTypeNew":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, MyGameTypeNewFragment.Companion.newInstance(getIntent().getStringExtra("type")))
                        .commit();
                break;

            case "savedGames":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, new DownloadedGamesFragment())
                        .commit();
                break;

            case "addEditInfo":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, new AddEditWhoIPlayedFragment())
                        .commit();
                break;

            case "newGroup":
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, new CreateGroupFragment())
                        .commit();
                break;

            case "fullDetail":
                // title and pushId join the shared keys, and each is null when absent.
                bundle.putString("title", getIntent().getStringExtra("title"));
                bundle.putString("pushId", getIntent().getStringExtra("pushId"));
                fullDetailTeamFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, fullDetailTeamFragment)
                        .commit();
                break;

            case "verifiedRating":
                VerifiedPlayerRatingFragment verifiedPlayerRatingFragment = new VerifiedPlayerRatingFragment();
                bundle.putString("ratingId", getIntent().getStringExtra("ratingId"));
                verifiedPlayerRatingFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, verifiedPlayerRatingFragment)
                        .commit();
                break;

            case "verifiedRatingList":
                RateByPeopleListFragment rateByPeopleListFragment = new RateByPeopleListFragment();
                rateByPeopleListFragment.setArguments(bundle);

                // Uses replace where the other cases use add. On a fresh start containerLayout
                // holds no fragment, so both give the same result.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.containerLayout, rateByPeopleListFragment)
                        .commit();
                break;

            case "fieldDescription":
                FieldDescriptionFragment fieldDescriptionFragment = new FieldDescriptionFragment();
                // groundId and date are passed as plain strings, with no parsing here.
                bundle.putString("groundId", getIntent().getStringExtra("groundId"));
                bundle.putString("date", getIntent().getStringExtra("date"));
                fieldDescriptionFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerLayout, fieldDescriptionFragment)
                        .commit();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // Only defers to the superclass; this activity handles no results itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Leaving while a RecentGamesChatFragment fills the container reports RESULT_OK to the
        // caller. Other fragments leave the result unchanged.
        if (getSupportFragmentManager().findFragmentById(R.id.containerLayout) instanceof RecentGamesChatFragment){
            setResult(RESULT_OK);
        }

        // onCreate adds its fragment without addToBackStack. A count of zero therefore means the
        // first screen is showing, so back finishes the activity with the slide-out animation;
        // otherwise only the top back-stack entry is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);

        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Sets the locale from the stored "userData" object's languageID, then wraps the context
        // with ViewPump. If getObject returns null, reading languageID throws and the activity
        // cannot start.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, Prefs.with(LikedFieldActivity.this).getObject("userData", UserData.class).languageID)));
    }
}
