/*
 * Hosts one of many screens in frameLayout, chosen by the intent's "check" extra on a fresh start.
 * Fragments are attached in three ways: openFragment adds them plainly; openChallengePage and the
 * inline rating, ranking and challenge cases replace them with slide animations; withIntentExtras
 * gives game-detail pages the sender's whole set of extras. Every back press broadcasts three
 * local refresh intents, sets RESULT_OK and hides the keyboard, then pops a back-stack entry or
 * finishes. As a RefreshData listener it forwards a followers list to the step-three fragment, and
 * activity results are passed on to a showing ChallengeVoteFragment.
 */
package com.rennotec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.fragment.ChallengeFeedsFragment;
import com.rennotec.fragment.ChallengeLandingFragment;
import com.rennotec.fragment.ChallengeQualifiedFragment;
import com.rennotec.fragment.ChallengeSubmissionFragment;
import com.rennotec.fragment.ChallengeVoteFragment;
import com.rennotec.fragment.ChallengesFragment;
import com.rennotec.fragment.ChallengesWinnerFragment;
import com.rennotec.fragment.ContactUsFragment;
import com.rennotec.fragment.CreateGameStepOneFragment;
import com.rennotec.fragment.FieldRateFragment;
import com.rennotec.fragment.FollowerFollowingFragment;
import com.rennotec.fragment.GameDetailCreatedFragment;
import com.rennotec.fragment.GameDetailRequestedFragment;
import com.rennotec.fragment.GameDetailSendRequestFragment;
import com.rennotec.fragment.GameDetailUpcomingFragment;
import com.rennotec.fragment.GameDetailsInvitationFragment;
import com.rennotec.fragment.GameDetailsPlayedFragment;
import com.rennotec.fragment.HistoryFragment;
import com.rennotec.fragment.MyBookingCalendarFragment;
import com.rennotec.fragment.MyBookingUpcomingDetailFragment;
import com.rennotec.fragment.MyGamesCalendarFragment;
import com.rennotec.fragment.PickUpGameStepOneFragment;
import com.rennotec.fragment.PickUpGameStepThreeFragment;
import com.rennotec.interfaces.RefreshData;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.Following;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.WeekData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.discover.ChallengeLandingGrintafyFragment;
import com.rennotec.ui.fdl.FDLClubsFragment;
import com.rennotec.ui.fdl.FDLLandingFragment;
import com.rennotec.ui.marketplace.summercamp.SummerCampListingFragment;
import com.rennotec.ui.marketplace.summercamp.search.SummerCampSearchFragment;
import com.rennotec.ui.topranking.TopRankingOptionsFragment;
import com.rennotec.ui.topranking.TopRankingSingleOptionFragment;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Objects;

public class PickUpGamesActivity extends AppCompatActivity implements RefreshData {

    /**
     * Stays false unless the intent carries isCreator. A creator sent to "upcoming" or
     * "sendRequest" gets the created game's screen, as CommonGameDetailActivity gives it.
     */
    private boolean isCreator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up_games);

        // Holds gameId and details when present. Only the myBooking, "1" and "0" cases hand this
        // bundle to their fragment; the other cases build their own bundles, pass the intent's
        // extras, or pass none.
        Bundle bundle = new Bundle();

        if (getIntent().hasExtra("isCreator")) {
            isCreator = getIntent().getBooleanExtra("isCreator", false);
        }
        // gameId and details are copied only when present, so absent keys stay out of the bundle
        // instead of being stored as null.
        if (getIntent().hasExtra("gameId")) {
            bundle.putString("gameId", getIntent().getStringExtra("gameId"));

        }
        if (getIntent().hasExtra("details")) {
            bundle.putString("details", getIntent().getStringExtra("details"));

        }

        // All three conditions must hold. On recreation the restored fragment is kept, and without
        // a "check" extra nothing is attached, leaving frameLayout empty.
        if (savedInstanceState == null && getIntent() != null && getIntent().hasExtra("check")) {
            // hasExtra is also true when "check" was put with a null value; that case throws
            // NullPointerException here.
            switch (Objects.requireNonNull(getIntent().getStringExtra("check"))) {
                case "history":
                    openFragment(new HistoryFragment());
                    break;

                case "myBooking":
                    // past falls back to 0 when absent. The bundle also carries gameId and details
                    // if the sender gave them.
                    bundle.putInt("past", getIntent().getIntExtra("past", 0));
                    MyBookingUpcomingDetailFragment upcoming = new MyBookingUpcomingDetailFragment();
                    upcoming.setArguments(bundle);
                    openFragment(upcoming);
                    break;

                // "3" and "gamesCalendar" fall through to the same calendar screen.
                case "3":
                case "gamesCalendar":
                    openFragment(new MyGamesCalendarFragment());
                    break;

                case "4":
                    openFragment(new MyBookingCalendarFragment());
                    break;

                case "summerCampListing":
                    openFragment(new SummerCampListingFragment());
                    break;

                // The search reads the camps' type from this screen's intent.
                case "summerCampSearch":
                    openFragment(new SummerCampSearchFragment());
                    break;

                // A game's screen for the user's part in it. The sender's extras (gameId,
                // openRequest, teamSort, gameBroadcast, manOfTheMatch, ...) are its arguments.
                case "created":
                    openFragment(withIntentExtras(new GameDetailCreatedFragment()));
                    break;

                case "upcoming":
                    openFragment(withIntentExtras(isCreator ? new GameDetailCreatedFragment() : new GameDetailUpcomingFragment()));
                    break;

                case "sendRequest":
                    openFragment(withIntentExtras(isCreator ? new GameDetailCreatedFragment() : new GameDetailSendRequestFragment()));
                    break;

                case "requested":
                    openFragment(withIntentExtras(new GameDetailRequestedFragment()));
                    break;

                case "request":
                    openFragment(withIntentExtras(new GameDetailsInvitationFragment()));
                    break;

                case "played":
                    openFragment(withIntentExtras(new GameDetailsPlayedFragment()));
                    break;

                case "1":
                    try {
                        // The stored login response decides which create flow opens. If reading it
                        // or its data fails, the exception is caught below, printed, and no
                        // fragment is attached.
                        Register_Pojo registerPojo = Prefs.with(PickUpGamesActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

                        // A true clubAccount opens the club flow's first step; any other account
                        // opens the standard create flow.
                        if(registerPojo.data.clubAccount){
                            PickUpGameStepOneFragment pickUpGameStepOneFragment = new PickUpGameStepOneFragment();
                            // wholeData takes priority over isEdit. With neither, the fragment
                            // gets no arguments at all, even when gameId or details sit in the
                            // bundle.
                            if (getIntent().hasExtra("wholeData")) {
                                bundle.putString("wholeData", getIntent().getStringExtra("wholeData"));
                                pickUpGameStepOneFragment.setArguments(bundle);
                            } else if (getIntent().hasExtra("isEdit")) {
                                bundle.putString("isEdit", getIntent().getStringExtra("isEdit"));
                                bundle.putString("data", getIntent().getStringExtra("data"));
                                pickUpGameStepOneFragment.setArguments(bundle);
                            }
                            openFragment(pickUpGameStepOneFragment);
                        } else{
                            CreateGameStepOneFragment createGameStepOneFragment = new CreateGameStepOneFragment();
                            if (getIntent().hasExtra("wholeData")) {
                                bundle.putString("wholeData", getIntent().getStringExtra("wholeData"));
                                createGameStepOneFragment.setArguments(bundle);
                            } else if (getIntent().hasExtra("isEdit")) {
                                bundle.putString("isEdit", getIntent().getStringExtra("isEdit"));
                                bundle.putString("data", getIntent().getStringExtra("data"));
                                createGameStepOneFragment.setArguments(bundle);
                            } else if (getIntent().hasExtra("is_cash")) {
                                bundle.putBoolean("is_cash", getIntent().getBooleanExtra("is_cash", false));
                                createGameStepOneFragment.setArguments(bundle);
                            }
                            openFragment(createGameStepOneFragment);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "0":
                    // key is stored as null when absent; gameId and details go along if they were
                    // given.
                    bundle.putString("key", getIntent().getStringExtra("key"));
                    FollowerFollowingFragment followerFollowingFragment = new FollowerFollowingFragment();
                    followerFollowingFragment.setArguments(bundle);
                    openFragment(followerFollowingFragment);
                    break;

                case "rateField":
                    FieldRateFragment rateFieldFragment = new FieldRateFragment();
                    // A fresh bundle, so only these five extras reach the rating page; gameId and
                    // details do not.
                    Bundle boundle = new Bundle();
                    boundle.putString("name", getIntent().getStringExtra("name"));
                    boundle.putString("duration", getIntent().getStringExtra("duration"));
                    boundle.putString("groundId", getIntent().getStringExtra("groundId"));
                    boundle.putString("date", getIntent().getStringExtra("date"));
                    boundle.putString("time", getIntent().getStringExtra("time"));
                    rateFieldFragment.setArguments(boundle);
                    // Replaces with slide animations instead of adding. On a fresh start
                    // frameLayout has no fragment, so the animation is the only visible difference
                    // from openFragment.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.frameLayout, rateFieldFragment)
                            .commit();
                    break;

                // These values match but attach nothing, so frameLayout shows only what the layout
                // itself defines.
                case "chatMessage":
                case "activitySideCampListing":
                case "bestVideo":
                    break;

                case "topRanking":
                    openFragment(new TopRankingOptionsFragment());
                    break;

                case "manOfMatchRating":
                    TopRankingSingleOptionFragment topRankingSingleOptionFragment = new TopRankingSingleOptionFragment();
                    Bundle bundleRanking = new Bundle();
                    // rankingType and title are null when absent; isFromDiscover falls back to
                    // false.
                    bundleRanking.putString("rankingType", getIntent().getStringExtra("rankingType"));
                    bundleRanking.putString("title", getIntent().getStringExtra("title"));
                    bundleRanking.putBoolean("isFromDiscover",getIntent().getBooleanExtra("isFromDiscover", false));


                    topRankingSingleOptionFragment.setArguments(bundleRanking);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.frameLayout, topRankingSingleOptionFragment)
                            .commit();

                    break;

                case "contactUs":
                    openFragment(new ContactUsFragment());
                    break;

                // Like the cases above, this attaches no fragment.
                case "votingStatus":
                    break;

                case "marketplace":
                    break;

                // The challenge pages read challengeId, toolbarImage, isVoting, categoryId and
                // isVotingPageDeeplink from their arguments, as the senders put them.
                case "challengeLanding":
                    openChallengePage(new ChallengeLandingFragment());
                    break;

                case "challengeLandingGrintafy":
                    openChallengePage(new ChallengeLandingGrintafyFragment());
                    break;

                case "challengesFragment":
                    openChallengePage(new ChallengesFragment());
                    break;

                case "challengesFragmentWinning":
                    openChallengePage(new ChallengesWinnerFragment());
                    break;

                case "FDLLandingFragment":
                    openChallengePage(new FDLLandingFragment());
                    break;

                case "FDLClubsFragment":
                    openChallengePage(new FDLClubsFragment());
                    break;

                case "challengesFragmentQualified":
                    ChallengeQualifiedFragment qualifiedFragment = new ChallengeQualifiedFragment();
                    // Unlike openChallengePage, only challengeId and toolbarImage reach this page;
                    // other extras such as categoryId are not passed.
                    Bundle bundleQualified = new Bundle();

                    bundleQualified.putString("challengeId", getIntent().getStringExtra("challengeId"));
                    bundleQualified.putString("toolbarImage", getIntent().getStringExtra("toolbarImage"));
                    qualifiedFragment.setArguments(bundleQualified);

                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.frameLayout, qualifiedFragment)
                            .commit();
                    break;

                case "challengeFeeds":
                    ChallengeFeedsFragment challengeFeedsFragment = new ChallengeFeedsFragment();
                    // Takes the same two keys as the qualified page: challengeId and toolbarImage.
                    Bundle bundleFeeds = new Bundle();

                    bundleFeeds.putString("challengeId", getIntent().getStringExtra("challengeId"));
                    bundleFeeds.putString("toolbarImage", getIntent().getStringExtra("toolbarImage"));
                    challengeFeedsFragment.setArguments(bundleFeeds);

                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.frameLayout, challengeFeedsFragment)
                            .commit();
                    break;

                case "challengeVote":

                    ChallengeVoteFragment voteFragment = new ChallengeVoteFragment();
                    Bundle bundleVote = new Bundle();

                    bundleVote.putString("challengeId", getIntent().getStringExtra("challengeId"));
                    bundleVote.putString("categoryId", getIntent().getStringExtra("categoryId"));
                    // categoryData and weekData travel as Serializable extras and are stored as
                    // null when the sender left them out.
                    bundleVote.putSerializable("categoryData", getIntent().getSerializableExtra("categoryData"));
                    bundleVote.putSerializable("weekData", getIntent().getSerializableExtra("weekData"));
                    bundleVote.putString("toolbarImage", getIntent().getStringExtra("toolbarImage"));
                    voteFragment.setArguments(bundleVote);

                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.frameLayout, voteFragment)
                            .commit();
                    break;

                case "challengeSubmissionFragment":
                    ChallengeSubmissionFragment challengeSubmissionFragment = new ChallengeSubmissionFragment();
                    // Carries the same five keys as the vote case, put in a different order.
                    Bundle bundleOfSubmission = new Bundle();

                    bundleOfSubmission.putString("challengeId", getIntent().getStringExtra("challengeId"));
                    bundleOfSubmission.putSerializable("categoryData", getIntent().getSerializableExtra("categoryData"));
                    bundleOfSubmission.putString("categoryId", getIntent().getStringExtra("categoryId"));
                    bundleOfSubmission.putSerializable("weekData", getIntent().getSerializableExtra("weekData"));
                    bundleOfSubmission.putString("toolbarImage", getIntent().getStringExtra("toolbarImage"));

                    challengeSubmissionFragment.setArguments(bundleOfSubmission);

                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.frameLayout, challengeSubmissionFragment)
                            .commit();
                    break;
            }
        }

    }

    /**
     * Builds the same arguments as the challengeVote case, but weekData and categoryData come from
     * the parameters; challengeId, categoryId and toolbarImage still come from this screen's
     * intent.
     */
    private void openVotingPage(WeekData weekData, CategoryData categoryData) {
        ChallengeVoteFragment voteFragment = new ChallengeVoteFragment();
        Bundle bundleVote = new Bundle();

        bundleVote.putString("challengeId", getIntent().getStringExtra("challengeId"));
        bundleVote.putString("categoryId", getIntent().getStringExtra("categoryId"));
        bundleVote.putSerializable("categoryData", categoryData);
        bundleVote.putSerializable("weekData", weekData);
        bundleVote.putString("toolbarImage", getIntent().getStringExtra("toolbarImage"));
        voteFragment.setArguments(bundleVote);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.frameLayout, voteFragment)
                .commit();
    }

    /**
     * The challenge cases' transaction, with this screen's extras as the page's arguments.
     */
    private void openChallengePage(Fragment fragment) {
        // Every extra, check included, becomes an argument of the page, so the page sees exactly
        // what the sender put in the intent.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    /**
     * Sets the intent's extras as the fragment's arguments and returns the same fragment, so a
     * case can build, fill and open it in one expression.
     */
    private Fragment withIntentExtras(Fragment fragment) {
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * Adds without animation and without a back-stack entry. A back press with no entries
     * therefore finishes the activity instead of removing this fragment.
     */
    private void openFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Sent on every back press, even when only a back-stack entry is popped. Any receiver
        // registered for "refresh", "refreshBookings" or "refreshListAgain" gets its signal here.
        LocalBroadcastManager.getInstance(PickUpGamesActivity.this).sendBroadcast(new Intent("refresh"));
        LocalBroadcastManager.getInstance(PickUpGamesActivity.this).sendBroadcast(new Intent("refreshBookings"));
        LocalBroadcastManager.getInstance(PickUpGamesActivity.this).sendBroadcast(new Intent("refreshListAgain"));

        // Always RESULT_OK, whatever happened on the screen, and set before the activity finishes
        // so the caller receives it.
        setResult(RESULT_OK);
        GeneralClass.hideKeyboard(PickUpGamesActivity.this);

        try {
            // The transactions in onCreate add no back-stack entries. Zero entries means the first
            // screen is showing, so back finishes with the slide-out animation; otherwise only the
            // top entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Puts one entry before the superclass writes its state, so outState is never empty when
        // it is saved.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Sets the locale from the stored user's languageID, then wraps the context with ViewPump.
        // If getObject returns null, reading languageID throws before the activity starts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, Prefs.with(PickUpGamesActivity.this).getObject("userData", UserData.class).languageID)));
    }

    @Override
    public void onComplete(ArrayList<Following> users) {
        try {
            // Whatever fragment fills frameLayout is cast. If it is another type, the
            // ClassCastException is caught and printed, and the update is skipped. An empty frame
            // gives null, which the check below skips.
            PickUpGameStepThreeFragment stepThreeFragment = (PickUpGameStepThreeFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if (stepThreeFragment != null) {
                stepThreeFragment.updatePlayerStatus(users);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // After the superclass runs, the result goes on to the showing ChallengeVoteFragment
            // only. findFragmentById is called twice, and both calls return the fragment currently
            // in frameLayout.
            if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ChallengeVoteFragment) {
                ChallengeVoteFragment challengeVoteFragment = (ChallengeVoteFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                challengeVoteFragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
