/*
 * Shows one full-screen fragment, picked by the intent's "check" extra, inside a shared container.
 * The screens include the web-view pages keyed terms, policy and conditions, account settings,
 * score cards, profiles, feeds, academy registration and rating screens. On a first launch,
 * onCreate applies the saved language to the resources and sets up insets, then copies the
 * matching intent extras into an arguments Bundle and adds the fragment to frameLayout. The stored
 * UserData languageID is read both in attachBaseContext and in onCreate, so prefs must hold
 * userData before this activity starts. Back presses pop the fragment back stack before the
 * activity closes, and finish() reports RESULT_OK to callers that passed isFromGameDetails.
 */
package com.rennotec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.rennotec.R;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.fragment.AcademyDetailFragment;
import com.rennotec.fragment.AcademyRegistrationFragment;
import com.rennotec.fragment.AcademyRegistrationSummaryFragment;
import com.rennotec.fragment.BlockedUsersList;
import com.rennotec.fragment.ChallengeSubmissionFragment;
import com.rennotec.fragment.ChangeAppModeFragment;
import com.rennotec.fragment.ChangeBioMetricFragment;
import com.rennotec.fragment.ChangeLanguageFragment;
import com.rennotec.fragment.ChangeNearbyNotificationFragment;
import com.rennotec.fragment.ChangePasswordFragment;
import com.rennotec.fragment.FullDetailTeamFragment;
import com.rennotec.fragment.ManagePaymentFragment;
import com.rennotec.fragment.NotifGroupFragment;
import com.rennotec.fragment.PlayerRatingFragment;
import com.rennotec.fragment.PostFeedFragment;
import com.rennotec.fragment.ReportProblemFragment;
import com.rennotec.fragment.ScoreCardStepOneFragment;
import com.rennotec.fragment.SinglePostNewFragment;
import com.rennotec.fragment.UserFeedsFragment;
import com.rennotec.fragment.WebViewCommonFragment;
import com.rennotec.imageselectorutils.MediaSelectorFragment;
import com.rennotec.imageselectorutils.SelectorSettings;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.clubDetail.ClubDetailFragment;
import com.rennotec.ui.deleteaccount.DeleteAccountFragment;
import com.rennotec.ui.home.sections.profile.EditProfileFragment;
import com.rennotec.ui.home.sections.profile.ProfileHomeTabFragment;
import com.rennotec.ui.home.sections.profile.coins.WalletFragment;
import com.rennotec.ui.promotions.PromotionNewFragment;
import com.rennotec.ui.rateorganiser.OrganizerRatingNewFragment;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Objects;

/**
 * Keeps no fields of its own, so all per-screen input travels from intent extras into fragment
 * arguments, and every screen goes into the single R.id.frameLayout container of
 * activity_pick_up_games.
 */
public class ScoreCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the status and navigation bars, so insets must be handled by
        // the content itself; the padding call below does that for most screens.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);

        // prefsData must be non-null and carry a languageID, because its field is read directly
        // here.
        UserData prefsData = Prefs.with(this).getObject("userData", UserData.class);
        // A copy of the current configuration is changed and then pushed into the resources,
        // before the layout is inflated, so setContentView and the fragments resolve strings in
        // the stored language.
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(new Locale(prefsData.languageID));
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        // Inflating after the locale update matters: text inflated earlier would still come from
        // the previous configuration.
        setContentView(R.layout.activity_pick_up_games);

        // The intent must carry a "check" extra, since it is read here without a default.
        // fullDetailTeamFragment, PromotionFromBranch and walletFragment get no system-bar
        // padding, so with the edge-to-edge setting above their content runs under the bars; every
        // other value gets padded content.
        if (!getIntent().getStringExtra("check").equals("fullDetailTeamFragment") && !getIntent().getStringExtra("check").equals("PromotionFromBranch")    && !getIntent().getStringExtra("check").equals("walletFragment")) {
            ExtensionsKt.applySystemInsets(findViewById(android.R.id.content));
        }

        // After recreation the fragment manager restores the screen that was added before.
        if (savedInstanceState != null) {
            return;
        }

        // Each case builds only the arguments its fragment reads. It adds the fragment with add(),
        // not replace(), and not onto the back stack, so that fragment is the root screen. A check
        // value matching no case adds nothing and leaves the container empty.
        switch (Objects.requireNonNull(getIntent().getStringExtra("check"))) {
            case "terms":
                // The three web-view cases differ only in the "key" argument, which repeats the
                // check value, e.g. check "policy" gives key "policy".
                Bundle bundle = new Bundle();
                bundle.putString("key", "terms");
                WebViewCommonFragment termsFragment = new WebViewCommonFragment();
                termsFragment.setArguments(bundle);

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, termsFragment).commit();
                break;
            case "policy":
                Bundle policy = new Bundle();
                policy.putString("key", "policy");
                WebViewCommonFragment policyFragment = new WebViewCommonFragment();
                policyFragment.setArguments(policy);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, policyFragment).commit();
                break;
            case "conditions":
                Bundle conditions = new Bundle();
                conditions.putString("key", "conditions");
                WebViewCommonFragment conditionsFragment = new WebViewCommonFragment();
                conditionsFragment.setArguments(conditions);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, conditionsFragment).commit();
                break;
            case "changeLanguage":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ChangeLanguageFragment()).commit();
                break;
            case "changeAppMode":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ChangeAppModeFragment()).commit();
                break;
            // Check "2" opens the password screen with no arguments; no extras besides check are
            // needed.
            case "2":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ChangePasswordFragment()).commit();
                break;
            case "1":
                // The played game's score card, for the game sent as gameId.
                Bundle scoreCard = new Bundle();
                // gameId is copied as given; without that extra the argument is null.
                scoreCard.putString("gameId", getIntent().getStringExtra("gameId"));
                ScoreCardStepOneFragment scoreCardStepOneFragment = new ScoreCardStepOneFragment();
                scoreCardStepOneFragment.setArguments(scoreCard);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, scoreCardStepOneFragment).commit();
                break;
            case "academy":
                // The academy's id comes as "id", which the detail reads from its arguments.
                AcademyDetailFragment academyDetailFragment = new AcademyDetailFragment();
                // The whole extras Bundle becomes the arguments, so the fragment also receives
                // "check" and any other extra the caller set.
                academyDetailFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, academyDetailFragment).commit();
                break;
            case "editProfile":
                EditProfileFragment editProfileFragment = new EditProfileFragment();
                Bundle editProfileArgs=new Bundle();
                // Defaults to false when the caller leaves isForTryoutRequirements out, so a plain
                // edit-profile launch always has the flag set.
                editProfileArgs.putBoolean("isForTryoutRequirements",getIntent().getBooleanExtra("isForTryoutRequirements",false));
                editProfileFragment.setArguments(editProfileArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, editProfileFragment).commit();
                break;
            case "deleteAccount":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new DeleteAccountFragment()).commit();
                break;
            case "manage":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ManagePaymentFragment()).commit();
                break;
            case "PromotionFromBranch":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new PromotionNewFragment()).commit();
                break;
            case "report":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ReportProblemFragment()).commit();
                break;
            case "blockedUsers":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new BlockedUsersList()).commit();
                break;
            case "biometricSettings":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ChangeBioMetricFragment()).commit();
                break;
            case "walletFragment":
                // The wallet screen takes no arguments; it is also one of the three screens
                // excluded from inset padding above.
                WalletFragment fragment = new WalletFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout,fragment).commit();
                break;
            case "changeNearbyGameNotification":
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, new ChangeNearbyNotificationFragment()).commit();
                break;
            case "fullDetailTeamFragment":
                // title and TeamData are always put, as null when the caller omits them.
                Bundle teamArgs = new Bundle();
                FullDetailTeamFragment fullDetailTeamFragment = new FullDetailTeamFragment();
                teamArgs.putString("title", getIntent().getStringExtra("title"));
                teamArgs.putString("TeamData", getIntent().getStringExtra("TeamData"));
                fullDetailTeamFragment.setArguments(teamArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, fullDetailTeamFragment).commit();
                break;
            case "academyRegistration":
                // AcademyDetailFragment opens the registration form with the academy and its plans.
                AcademyRegistrationFragment academyRegistrationFragment = new AcademyRegistrationFragment();
                // As with the academy detail, every intent extra, "check" included, reaches the
                // fragment's arguments unchanged.
                academyRegistrationFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, academyRegistrationFragment).commit();
                break;
            case "AcademyRegistrationSummaryFragment":
                Bundle summaryArgs = new Bundle();
                // renewData and isRenew are copied only when present, so the fragment can tell an
                // absent isRenew from false. registrationData and pricingData are always put, as
                // null when missing.
                if(getIntent().hasExtra("renewData")){
                    summaryArgs.putSerializable("renewData",getIntent().getSerializableExtra("renewData"));
                }
                if(getIntent().hasExtra("isRenew")){
                    summaryArgs.putBoolean("isRenew",getIntent().getBooleanExtra("isRenew",false));
                }
                summaryArgs.putSerializable("registrationData",getIntent().getSerializableExtra("registrationData"));
                summaryArgs.putSerializable("pricingData",getIntent().getSerializableExtra("pricingData"));
                AcademyRegistrationSummaryFragment academyRegistrationSummaryFragment = new AcademyRegistrationSummaryFragment();
                academyRegistrationSummaryFragment.setArguments(summaryArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, academyRegistrationSummaryFragment).commit();
        break;
            case "postFeed":
                PostFeedFragment postFeedFragment=new PostFeedFragment();

                // post_type and club_challengeId keep their intent key names in these arguments,
                // while the MediaSelectorFragment case renames them to postType and
                // clubChallengeId. The two fragments therefore read different keys for the same
                // caller values.
                String type= getIntent().getStringExtra("post_type");
                String clubChallengeId= getIntent().getStringExtra("club_challengeId");
                Bundle postFeedArgs=new Bundle();
                // All four booleans default to false when absent. The string extras and the
                // categoryId list become null arguments if the caller leaves them out.
                postFeedArgs.putBoolean("isFromGameDetails",getIntent().getBooleanExtra("isFromGameDetails",false));
                postFeedArgs.putBoolean("isFromCamera",getIntent().getBooleanExtra("isFromCamera",false));
                postFeedArgs.putBoolean("isFromChallengeSubmissions",getIntent().getBooleanExtra("isFromChallengeSubmissions",false));
                postFeedArgs.putBoolean("showChallengeCategories",getIntent().getBooleanExtra("showChallengeCategories",false));
                postFeedArgs.putString("challengeId",getIntent().getStringExtra("challengeId"));
                postFeedArgs.putString("challengeType",getIntent().getStringExtra("challengeType"));
                postFeedArgs.putString("notificationId",getIntent().getStringExtra("notificationId"));
                postFeedArgs.putStringArrayList("categoryId",getIntent().getStringArrayListExtra("categoryId"));

                postFeedArgs.putString("post_type",type);
                postFeedArgs.putString("club_challengeId",clubChallengeId);
                // categoryData is passed through as a Serializable without being inspected here.
                postFeedArgs.putSerializable("categoryData",getIntent().getSerializableExtra("categoryData"));

                postFeedFragment.setArguments(postFeedArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, postFeedFragment).commit();

                break;
            case "MediaSelectorFragment":
                // Receives mostly the same extras as postFeed, but without isFromCamera and under
                // the renamed keys postType and clubChallengeId.
                MediaSelectorFragment mediaSelectorFragment = new MediaSelectorFragment();
                String postType= getIntent().getStringExtra("post_type");
                Bundle mediaSelectorArgs = new Bundle();
                mediaSelectorArgs.putBoolean("isFromGameDetails",getIntent().getBooleanExtra("isFromGameDetails",false));
                mediaSelectorArgs.putBoolean("isFromChallengeSubmissions",getIntent().getBooleanExtra("isFromChallengeSubmissions",false));
                mediaSelectorArgs.putBoolean("showChallengeCategories",getIntent().getBooleanExtra("showChallengeCategories",false));
                mediaSelectorArgs.putString("challengeId",getIntent().getStringExtra("challengeId"));
                mediaSelectorArgs.putString("clubChallengeId",getIntent().getStringExtra("club_challengeId"));
                mediaSelectorArgs.putString("challengeType",getIntent().getStringExtra("challengeType"));
                mediaSelectorArgs.putStringArrayList("categoryId",getIntent().getStringArrayListExtra("categoryId"));
                mediaSelectorArgs.putString("notificationId",getIntent().getStringExtra("notificationId"));
                mediaSelectorArgs.putString("postType",postType);
                mediaSelectorArgs.putSerializable("categoryData",getIntent().getSerializableExtra("categoryData"));
                // The image limit is forwarded only when the caller gave one; otherwise the
                // arguments have no selector_max_image_number key at all.
                if (getIntent().hasExtra("selector_max_image_number")) {
                    mediaSelectorArgs.putInt("selector_max_image_number",
                            getIntent().getIntExtra("selector_max_image_number",
                                    SelectorSettings.mDefaultImageNumber));

                }
                mediaSelectorFragment.setArguments(mediaSelectorArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, mediaSelectorFragment).commit();
                break;
            case "UserFeedsFragment":
                UserFeedsFragment feedsFragment = new UserFeedsFragment();
                Bundle userFeedsArgs = new Bundle();
                // The strings are always put, as null when absent.
                userFeedsArgs.putString("type", getIntent().getStringExtra("type"));
                userFeedsArgs.putString("playerId", getIntent().getStringExtra("playerId"));
                userFeedsArgs.putString("fullName", getIntent().getStringExtra("fullName"));
                userFeedsArgs.putString("feedId", getIntent().getStringExtra("feedId"));
                // Paging defaults are initialPage 0 and pageNo 1 when the caller sets neither, so
                // a bare launch starts on page index 0 and page number 1.
                userFeedsArgs.putInt("initialPage", getIntent().getIntExtra("initialPage", 0));
                userFeedsArgs.putInt("pageNo", getIntent().getIntExtra("pageNo", 1));
                // popular_feeds is always copied, possibly as null. featured_feeds and
                // canOpenOtherProfile below are copied only when present, so the fragment can
                // distinguish a missing key from a false or empty value.
                userFeedsArgs.putSerializable("popular_feeds", getIntent().getSerializableExtra("popular_feeds"));
                userFeedsArgs.putBoolean("isFeaturedSkills", getIntent().getBooleanExtra("isFeaturedSkills", false));
                userFeedsArgs.putBoolean("isFeaturedGoals", getIntent().getBooleanExtra("isFeaturedGoals", false));
                userFeedsArgs.putBoolean("isSuccessStories", getIntent().getBooleanExtra("isSuccessStories", false));
                if(getIntent().hasExtra("canOpenOtherProfile")) {
                    userFeedsArgs.putBoolean("canOpenOtherProfile", getIntent().getBooleanExtra("canOpenOtherProfile", false));
                }
                if(getIntent().hasExtra("featured_feeds")) {
                    userFeedsArgs.putSerializable("featured_feeds", getIntent().getSerializableExtra("featured_feeds"));
                }
                feedsFragment.setArguments(userFeedsArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, feedsFragment).commit();
                break;
            case "4":
                Bundle singlePostArgs = new Bundle();
                singlePostArgs.putString("id", getIntent().getStringExtra("id"));
                // In this branch check always equals "4", so the fragment receives that same code
                // as its own check argument.
                singlePostArgs.putString("check", getIntent().getStringExtra("check"));

                // feedType is optional and is left out of the arguments entirely when absent.
                if (getIntent() != null && getIntent().hasExtra("feedType")) {
                    singlePostArgs.putString("feedType", getIntent().getStringExtra("feedType"));
                }
                SinglePostNewFragment singlePostFragment = new SinglePostNewFragment();
                singlePostFragment.setArguments(singlePostArgs);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, singlePostFragment).commit();

                break;

            case "NotificationGroup":
                Bundle groupBundle = new Bundle();
                NotifGroupFragment notifGroupFragment = new NotifGroupFragment();
                // Both notification values are copied unchanged and become null arguments when
                // missing.
                groupBundle.putString("notif_id", getIntent().getStringExtra("notif_id"));
                groupBundle.putString("notif_group_type", getIntent().getStringExtra("notif_group_type"));

                notifGroupFragment.setArguments(groupBundle);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, notifGroupFragment).commit();
                break;

            case "3":
                Bundle clubArgs = new Bundle();
                // The three flags are tri-state: null when the extra is absent. isFromGameDetail
                // carries the extra's actual value, while checkSkills and spiderChart become true
                // on mere presence. For example, a checkSkills extra set to false still yields
                // true.
                Boolean isFromGameDetail = getIntent().hasExtra("isFromGameDetails") ? getIntent().getBooleanExtra("isFromGameDetails", false) : null;
                Boolean checkSkills = getIntent().hasExtra("checkSkills") ? true: null;
                Boolean spiderChart = getIntent().hasExtra("spiderChart") ? true : null;

                // The club screen is used only when CLUB_ACCOUNT is both present and true. The id
                // extra is sent as clubId, and the break inside the if keeps the profile path
                // below from also adding a fragment.
                if(getIntent().hasExtra("CLUB_ACCOUNT") && getIntent().getBooleanExtra("CLUB_ACCOUNT", false)){
                    ClubDetailFragment clubDetailFragment = new ClubDetailFragment();
                    clubArgs.putString("clubId", getIntent().getStringExtra("id"));
                    clubDetailFragment.setArguments(clubArgs);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.frameLayout, clubDetailFragment).commit();
                    break;
                }
                // Otherwise the id is opened through the companion factory as a profile marked
                // "OTHER", with the three nullable flags passed through so null can mean "not
                // given".
                ProfileHomeTabFragment profileHomeFragment = ProfileHomeTabFragment.Companion.newInstance(getIntent().getStringExtra("id"),"OTHER", checkSkills,spiderChart,isFromGameDetail);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, profileHomeFragment).commit();
                break;

            case "PlayerRatingFragment":

                Bundle rating_args = new Bundle();
                // Every rating extra goes into one Bundle that both rating fragments share. The
                // booleans default to false, shield defaults to 1, and any missing string becomes
                // null.
                rating_args.putBoolean("isSummaryRating", getIntent().getBooleanExtra("isSummaryRating",false));
                rating_args.putString("playerId", getIntent().getStringExtra("playerId"));
                rating_args.putString("playerImage", getIntent().getStringExtra("playerImage"));
                rating_args.putString("gender", getIntent().getStringExtra("gender"));
                rating_args.putBoolean("grintafyPlus", getIntent().getBooleanExtra("grintafyPlus",false));
                rating_args.putString("frame", getIntent().getStringExtra("frame"));
                rating_args.putInt("shield", getIntent().getIntExtra("shield", 1));
                rating_args.putString("primaryPos", getIntent().getStringExtra("primaryPos"));
                rating_args.putString("gameName", getIntent().getStringExtra("gameName"));
                rating_args.putString("gameAddress", getIntent().getStringExtra("gameAddress"));
                rating_args.putString("gameDate", getIntent().getStringExtra("gameDate"));
                rating_args.putString("fullname", getIntent().getStringExtra("fullname"));
                rating_args.putString("gameId", getIntent().getStringExtra("gameId"));
                rating_args.putString("positions", getIntent().getStringExtra("positions"));
                rating_args.putString("changeColor", getIntent().getStringExtra("changeColor"));
                // The presence of changeName, not its value, picks the organizer rating screen
                // over the player rating screen.
                if (getIntent().hasExtra("changeName")) {
                    OrganizerRatingNewFragment organizerRatingFragment = new OrganizerRatingNewFragment();
                    organizerRatingFragment.setArguments(rating_args);
                    getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, organizerRatingFragment).commit();
                } else {
                    PlayerRatingFragment playerRatingFragment = new PlayerRatingFragment();
                    playerRatingFragment.setArguments(rating_args);
                    getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, playerRatingFragment).commit();
                }
                break;

        }
    }

    /**
     * A caller that set isFromGameDetails, true or false, gets RESULT_OK. Otherwise the result
     * stays whatever was set before, RESULT_CANCELED by default.
     */
    @Override
    public void finish() {
        if (getIntent().hasExtra("isFromGameDetails")) {
            setResult(RESULT_OK);
        }
        super.finish();
        // Set right after super.finish() so the slide animation applies to this activity's closing
        // transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
    }

    /**
     * Hides the keyboard first so it does not linger over the previous screen. When fragments sit
     * on the back stack, only the top one is popped. The root fragment from onCreate is never on
     * the stack, so a zero count falls to the default back handling, which closes the activity
     * unless another back callback takes the press.
     */
    @Override
    public void onBackPressed() {
        GeneralClass.hideKeyboard(ScoreCardActivity.this);
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Runs before onCreate. It wraps the context first in the stored language and then in
     * ViewPump, so ViewPump works on the already localized context. onCreate later repeats the
     * locale step on the resources, and both read the same languageID from prefs.
     */
    @Override
    protected void attachBaseContext(Context context) {
        UserData prefsData = Prefs.with(this).getObject("userData", UserData.class);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(context, prefsData.languageID)));
    }

    /**
     * Only RESULT_OK results are forwarded here, and only to the fragment currently in frameLayout
     * when it is an EditProfileFragment or a ChallengeSubmissionFragment. Cancelled results, and
     * results meant for any other fragment, get just the super call's dispatch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof EditProfileFragment) {
                // The fragment is looked up again for the call; the instanceof check above has
                // already shown it is non-null, so requireNonNull passes.
                Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.frameLayout)).onActivityResult(requestCode, resultCode, data);
            }else if(getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ChallengeSubmissionFragment){
                Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.frameLayout)).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
