/*
 * Robolectric tests that drive the home shell's Play tab and the game and tryout creation screens
 * against a stub server's store, then check both what the screens show and what the store holds.
 * Each test first signs in an account through PlaySteps.player, whose flag is true for a club. It
 * then seeds or edits store records, builds activities with Robolectric and uses waitFor to poll
 * until asynchronously loaded views appear. The helpers keep no state of their own; they read
 * views and fragments of the activity they are given. When a click starts another activity,
 * Robolectric only records the Intent, so the test takes it from AppHarness.nextStarted and builds
 * that activity itself.
 */
package com.rennotec.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.rennotec.play.PlaySteps.shows;
import static com.rennotec.play.PlaySteps.type;
import static com.rennotec.play.PlaySteps.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Seed;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.createtryout.TryoutSettingFragment;
import com.rennotec.ui.creategame.CreateGameActivity;
import com.rennotec.ui.creategame.CreateGameStepTwoFragment;
import com.rennotec.ui.creategame.GameSuccessActivity;
import com.rennotec.ui.createtryout.CreateTryoutActivity;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment;
import com.rennotec.ui.profile.playerattributes.SelectPositionFragment;
import com.rennotec.ui.profile.playerattributes.SkillsFragment;
import com.rennotec.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The Play tab's games, and creating a pick-up game (a new player's attributes first) or a club's tryout from it. */
@RunWith(RobolectricTestRunner.class)
public class BrowseAndCreateTest {

    /** Opens the Play tab of the home shell and waits for its list to show the nearby games. */
    private AppCompatActivity playTab() {
        // setup() takes the activity through create, start, resume and visible. The Play tab is
        // then chosen by clicking it, and the wait ends only once the game list exists and shows
        // "Sunset five-a-side", which later assertions depend on.
        AppCompatActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        home.findViewById(R.id.tvTabPlay).performClick();
        waitFor(home, () -> home.findViewById(R.id.rvGames) != null && shows(home, "Sunset five-a-side"), "games on the Play tab");
        return home;
    }

    /** The level of the progress layer (of 10000) in the bar of the card with this title, scrolled to as a player does. */
    private static int barLevel(RecyclerView games, String title) {
        // RecyclerView only binds cards near the visible window, so each position is scrolled to
        // and the layout is pumped before its children are searched; a card far down the list
        // otherwise has no view at all.
        for (int i = 0; i < games.getAdapter().getItemCount(); i++) {
            games.scrollToPosition(i);
            AppHarness.pump(100);
            for (int c = 0; c < games.getChildCount(); c++) {
                View card = games.getChildAt(c);
                // Cards are matched by the text of the view dump, so a title that is contained in
                // another card's text would also match.
                if (!AppHarness.dump(card).contains(title)) continue;
                Drawable bar = ((SeekBar) card.findViewById(R.id.seekbar)).getProgressDrawable();
                // The SeekBar's progress drawable is a layer list, and only its progress layer
                // carries the fill level, on a scale of 0 to 10000.
                return ((LayerDrawable) bar).findDrawableByLayerId(android.R.id.progress).getLevel();
            }
        }
        // Reaching here means no card ever bound with that title, which the test uses as an
        // existence check.
        throw new AssertionError("no card of " + title);
    }

    @Test
    public void playTabListsTheGamesOfOthers() {
        PlaySteps.player("Play Browser", false);
        Store store = AppHarness.server().store();
        // The named organiser is not the signed-in player, so the game counts as someone else's
        // and belongs on the Play tab.
        JsonObject half = GameEndpoints.seedGame(store, "Nabil Haddad", "Half-full kickabout", 4, "cash", 0);
        // Each iteration creates a fresh account and marks it joined on team "A", giving five
        // taken places.
        for (int i = 0; i < 5; i++) GameEndpoints.setStatus(half, store.createAccount().id, "joined", "A");
        AppCompatActivity home = playTab();
        RecyclerView games = home.findViewById(R.id.rvGames);
        // each card's bar fills by the share of its places taken: none of ten, five of ten
        assertEquals(0, barLevel(games, "Sunset five-a-side"));
        // Five joined of ten places is half, so the level is 10000 × 5 / 10 = 5000.
        assertEquals(5000, barLevel(games, "Half-full kickabout"));
        barLevel(games, "Friday league warm-up"); // listed further down, or this throws
        // the app's remote config shows Rush to all, Elite only to players of the cities it names
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvRush).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvElite).getVisibility());
    }

    @Test
    public void aPlayerOfAnEliteCitySeesElite() {
        // PlaySteps.player has already saved a user record; the test then rewrites its city before
        // any home screen reads it.
        PlaySteps.player("Riyadh Player", false);
        android.content.Context app = RuntimeEnvironment.getApplication();
        Register_Pojo user = Prefs.with(app).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // The store's Riyadh city record is parsed into the Datum type that the saved user holds.
        user.data.city = new Gson().fromJson(AppHarness.server().store().city(Seed.RIYADH), Datum.class);
        // The record is saved back before HomeNewActivity is built, so the Play tab reads the
        // Riyadh city when it decides whether to show Elite.
        Prefs.with(app).save(Constant.USER_RESPONSE, user);
        AppCompatActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        home.findViewById(R.id.tvTabPlay).performClick();
        // Being non-null is not enough: the wait ends only when the Elite card is actually shown.
        waitFor(home, () -> home.findViewById(R.id.cvElite) != null && home.findViewById(R.id.cvElite).isShown(), "the Elite list on Play");
    }

    /** The filter's day keeps only that day's games in the list. */
    @Test
    public void theFilterKeepsTheChosenDay() {
        PlaySteps.player("Day Filter", false);
        AppCompatActivity home = playTab();
        // The filter opens as a dialog, and the pump lets it appear before
        // ShadowDialog.getLatestDialog fetches the newest one.
        home.findViewById(R.id.cvFilter).performClick();
        AppHarness.pump(300);
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.etDate).performClick();
        // Clicking the date field opens a DatePickerDialog, which becomes the newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The chosen date is five days ahead of today. For example, from the 10th the picker is
        // given the 15th; Calendar.add rolls the month or year over where needed.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        // The shadow exposes the picker's date listener, so the date is delivered as if the user
        // had pressed OK. The month passed is zero-based, as Calendar gives it.
        Shadows.shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
        filter.findViewById(R.id.tvApply).performClick();
        // The wait checks both that the fifth day's game appears and that today's game is gone.
        waitFor(home, () -> shows(home, "Friday league warm-up") && !shows(home, "Sunset five-a-side"), "only the fifth day's game");
    }

    /** A filter applied without a day, opened again and applied, still lists the games of the days ahead. */
    @Test
    public void theFilterWithoutADayStaysWithoutADay() {
        PlaySteps.player("No Day Filter", false);
        AppCompatActivity home = playTab();
        // The list's parent is cast to the SwipeRefreshLayout, and its refreshing flag tells when
        // the filtered reload has finished.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) home.findViewById(R.id.rvGames).getParent();
        // There are two rounds. The first clears the date with ivClear before applying; the second
        // reapplies the filter untouched, so a day that was wrongly kept from the first round
        // would drop today's game.
        for (int i = 0; i < 2; i++) {
            home.findViewById(R.id.cvFilter).performClick();
            AppHarness.pump(300);
            android.app.Dialog filter = ShadowDialog.getLatestDialog();
            if (i == 0) filter.findViewById(R.id.ivClear).performClick();
            filter.findViewById(R.id.tvApply).performClick();
            // Without waiting for the refresh to end, the assertion could read the list as it was
            // before the filter.
            waitFor(home, () -> !swipe.isRefreshing(), "the filtered list");
            AppHarness.pump(300);
            assertTrue(shows(home, "Sunset five-a-side"));
        }
    }

    /** A club's Play tab lists the tryouts of other clubs. */
    @Test
    public void aClubSeesTryoutsOnPlay() {
        // The true flag signs in a club account, whose Play tab lists tryouts instead of pick-up
        // games.
        PlaySteps.player("Eagles Club", true);
        JsonObject tryout = com.rennotec.stubserver.GameEndpoints.seedGame(AppHarness.server().store(), "Hawks Academy", "Hawks open trials", 3, "cash", 0);
        // Both the tryOut flag and the gameType are set on the seeded game before the home screen
        // loads, so the game is served as a tryout.
        tryout.addProperty("tryOut", true);
        tryout.addProperty("gameType", "tryout");
        AppCompatActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        home.findViewById(R.id.tvTabPlay).performClick();
        waitFor(home, () -> shows(home, "Hawks open trials"), "the tryout on the Play tab");
        // The seeded pick-up game must be absent from a club's list.
        assertFalse(shows(home, "Sunset five-a-side"));
    }

    /**
     * Play's add button (no attributes asked again once Home has loaded, as the player's record holds
     * them), the form with a day ahead, the invite step with the players' positions, and the success
     * screen with the game's hours.
     */
    @Test
    public void createsAPickUpGame() {
        Store.Account me = PlaySteps.player("Game Maker", false);
        AppCompatActivity home = playTab();
        // The add button may start more than one Intent, so intents without a component are
        // skipped until the one naming an activity is found.
        home.findViewById(R.id.ivAdd).performClick();
        Intent started = AppHarness.nextStarted(home);
        while (started != null && started.getComponent() == null) started = AppHarness.nextStarted(home);
        assertEquals(CreateGameActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the very Intent the home screen started, so it receives the
        // same extras.
        AppCompatActivity a = Robolectric.buildActivity(CreateGameActivity.class, started).setup().get();
        waitFor(a, () -> a.findViewById(R.id.spinnerCurrency) != null, "the game form");
        fillGame(a, "Tuesday kickabout");
        // The date is picked three days ahead so that the form accepts the game as being in the
        // future.
        PlaySteps.pickDateAhead(a, R.id.etDate, 3);
        a.findViewById(R.id.tvNext).performClick();
        // The second step is found by its fragment tag once the first step has posted.
        waitFor(a, () -> a.getSupportFragmentManager().findFragmentByTag("CreateGameStepTwoFragment") instanceof CreateGameStepTwoFragment,
                "the invite step");
        // By the invite step the game is already in the store. Its creator, its players needed
        // (the 12 typed by fillGame) and its tryOut flag are checked.
        JsonObject game = PlaySteps.game("Tuesday kickabout");
        assertNotNull(game);
        assertEquals(me.id, game.getAsJsonObject("createdBy").get("_id").getAsString());
        assertEquals(12, game.get("playersNeeded").getAsInt());
        assertFalse(game.get("tryOut").getAsBoolean());
        RecyclerView invitees = a.findViewById(R.id.recyclerview);
        // The recommended players load asynchronously, so the test waits until the adapter has
        // rows.
        waitFor(a, () -> invitees.getAdapter() != null && invitees.getAdapter().getItemCount() > 0, "the recommended players");
        String salem = null;
        // Each row is scrolled into view, because findViewHolderForAdapterPosition has nothing for
        // rows that are not laid out. The loop stops once Salem Nasser's position is read.
        for (int i = 0; i < invitees.getAdapter().getItemCount() && salem == null; i++) {
            invitees.scrollToPosition(i);
            AppHarness.pump(50);
            android.view.View row = invitees.findViewHolderForAdapterPosition(i).itemView;
            if (AppHarness.dump(row).contains("Salem Nasser")) salem = ((TextView) row.findViewById(R.id.tvPosition)).getText().toString();
        }
        assertEquals("ST", salem);

        // Creating the game starts the success activity, which is taken from the started intents
        // and built here.
        a.findViewById(R.id.tvCreateGame).performClick();
        Intent success = AppHarness.nextStarted(a);
        assertEquals(GameSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(GameSuccessActivity.class, success).setup().get();
        AppHarness.pump(300);
        assertTrue(shows(done, "Tuesday kickabout"));
        // The expected time range is the start time and the start plus the 1.5-hour duration typed
        // by fillGame, which is 90 minutes. For example, a start of 18:00 must show "06:00
        // PM-07:30 PM".
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.ENGLISH);
        long start = game.get("dateWithTime").getAsLong();
        assertEquals(time.format(start) + "-" + time.format(start + 90 * 60_000L), ((TextView) done.findViewById(R.id.tvTime)).getText().toString());
    }

    /** A new player's first game: the attributes come first (two positions, then skills), then the form opens. */
    @Test
    public void aNewPlayerEntersAttributesBeforeCreatingAGame() {
        Store.Account me = PlaySteps.player("First Timer", false);
        AppCompatActivity home = playTab();
        // The flag is cleared after the Play tab has loaded, so the add button takes the
        // attributes path instead of opening the form.
        DiscoverSingleton.getInstance().dataEnter = false;
        home.findViewById(R.id.ivAdd).performClick();
        // Each step is awaited until it is both the expected fragment and has a view, because its
        // buttons are searched inside that view.
        waitFor(home, () -> step(home) instanceof SelectPositionFragment && step(home).getView() != null, "the primary position");
        Fragment primary = step(home);
        primary.requireView().findViewById(R.id.shieldST).performClick();
        // The Next button belongs to the dialog's own view, not to the step fragment, so it is
        // looked up through attributes().
        attributes(home.getSupportFragmentManager()).requireView().findViewById(R.id.cvNext).performClick();
        // The secondary step is recognised as whichever fragment has replaced the primary
        // instance.
        waitFor(home, () -> step(home) != primary && step(home).getView() != null, "the secondary position");
        step(home).requireView().findViewById(R.id.shieldCM).performClick();
        attributes(home.getSupportFragmentManager()).requireView().findViewById(R.id.cvNext).performClick();
        waitFor(home, () -> step(home) instanceof SkillsFragment && step(home).getView() != null, "the skills");
        attributes(home.getSupportFragmentManager()).requireView().findViewById(R.id.cvNext).performClick();
        // The answer is read from the store's profile, so the wait ends only after the attributes
        // have been sent.
        waitFor(home, () -> me.profile.has("position"), "the attributes stored");
        assertEquals("ST", me.profile.getAsJsonObject("position").getAsJsonObject("primary").get("codeEn").getAsString());
        assertEquals("CM", me.profile.getAsJsonObject("position").getAsJsonObject("secondary").get("codeEn").getAsString());
        // The flag turns true again once the dialog has closed; only after that does the game form
        // start.
        waitFor(home, () -> DiscoverSingleton.getInstance().dataEnter, "the dialog closed");
        Intent started = AppHarness.nextStarted(home);
        while (started != null && started.getComponent() == null) started = AppHarness.nextStarted(home);
        assertEquals(CreateGameActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Searches depth-first through each fragment and then its child fragment manager. It returns
     * the first attributes dialog found, or null when none is attached.
     */
    private static PlayerAttributesDialogFragment attributes(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof PlayerAttributesDialogFragment) return (PlayerAttributesDialogFragment) f;
            PlayerAttributesDialogFragment inner = attributes(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The attributes dialog's current step. */
    private static Fragment step(AppCompatActivity home) {
        PlayerAttributesDialogFragment d = attributes(home.getSupportFragmentManager());
        // The current step is whatever fragment fills the dialog's container, or null while the
        // dialog is absent.
        return d == null ? null : d.getChildFragmentManager().findFragmentById(R.id.fragmentCon);
    }

    /** A game dated now has started already: the form says so and nothing is posted. */
    @Test
    public void aGameInThePastIsRefused() {
        PlaySteps.player("Late Maker", false);
        // The form is opened directly with the "check" extra, without coming from the home screen.
        AppCompatActivity a = Robolectric.buildActivity(CreateGameActivity.class, new Intent().putExtra("check", "1")).setup().get();
        waitFor(a, () -> a.findViewById(R.id.spinnerCurrency) != null, "the game form");
        // No date is picked here, unlike the other game test, and the form then refuses the game
        // as having started already.
        fillGame(a, "Yesterday's game");
        a.findViewById(R.id.tvNext).performClick();
        AppHarness.pump(300);
        assertTrue(shows(a, a.getString(R.string.error_past_time)));
        // A null result shows that no game with this title was ever posted.
        assertNull(PlaySteps.game("Yesterday's game"));
    }

    /** A club's add button opens the tryout form; posting it leads to the tryout settings. */
    @Test
    public void aClubCreatesATryout() {
        Store.Account club = PlaySteps.player("Falcons Academy", true);
        AppCompatActivity a = Robolectric.buildActivity(CreateTryoutActivity.class, new Intent().putExtra("check", "1")).setup().get();
        // The tryout form is filled only after its currency spinner has items and its field type
        // has been filled in, because both load asynchronously.
        waitFor(a, () -> a.findViewById(R.id.spinnerCurrency) != null && ((android.widget.Spinner) a.findViewById(R.id.spinnerCurrency)).getCount() > 0
                && ((android.widget.TextView) a.findViewById(R.id.etFieldType)).length() > 0, "the tryout form");
        type(a, R.id.etGameTitle, "Under-14 tryout");
        type(a, R.id.etDes, "Bring boots and water.");
        type(a, R.id.etLocation, "Falcons ground, Jeddah");
        type(a, R.id.etPrice, "0");
        // Choosing the free option is what makes the stored paymentType "free".
        a.findViewById(R.id.rbFree).performClick();
        type(a, R.id.etDuration, "2.0");
        type(a, R.id.etNoOfPlayers, "25");
        PlaySteps.pickDateAhead(a, R.id.etDate, 5);
        a.findViewById(R.id.tvPost).performClick();
        // Posting the tryout leads to the settings fragment, which is found by its tag; by then
        // the tryout is in the store.
        waitFor(a, () -> a.getSupportFragmentManager().findFragmentByTag("TryoutSettingFragment") instanceof TryoutSettingFragment,
                "the tryout settings");
        JsonObject tryout = PlaySteps.game("Under-14 tryout");
        assertTrue(tryout.get("tryOut").getAsBoolean());
        assertEquals("free", tryout.get("paymentType").getAsString());
        assertEquals(club.id, tryout.getAsJsonObject("createdBy").get("_id").getAsString());
    }

    /**
     * Waits for the currencies and field types to load, then types the game's fields. The
     * players-needed box is set with filtering off, so that no suggestion list opens; its 12
     * becomes the game's playersNeeded. The date is left to the caller.
     */
    private static void fillGame(AppCompatActivity a, String title) {
        waitFor(a, () -> ((android.widget.Spinner) a.findViewById(R.id.spinnerCurrency)).getCount() > 0
                && ((android.widget.TextView) a.findViewById(R.id.etFieldType)).length() > 0, "currencies and field types");
        type(a, R.id.etGameTitle, title);
        type(a, R.id.etDiscription, "Friendly game, bring a white and a dark shirt.");
        type(a, R.id.etLocation, "Corniche pitch 3, Jeddah");
        type(a, R.id.etPrice, "15");
        type(a, R.id.etDuration, "1.5");
        ((android.widget.AutoCompleteTextView) a.findViewById(R.id.etPlayerNeeded)).setText("12", false);
    }
}
