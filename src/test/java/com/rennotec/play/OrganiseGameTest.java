/*
 * Drives an organiser's screens for a seeded game under Robolectric and checks what reaches the
 * stub server's store: invites sent to a chat group and to a searched player, edits of a game and
 * of a tryout, a broadcast posted and deleted, and two captains chosen. Each test signs in a fresh
 * organiser with PlaySteps.player, seeds a game, and opens its detail through detail. It then
 * clicks views and uses waitFor until the screen or the stored JSON shows the result. When the app
 * starts another activity, the test takes the intent from AppHarness.nextStarted, checks its
 * target class, and builds that activity itself. Assertions read the same JsonObject that seedGame
 * returned, so they depend on the server's handlers changing that object in place.
 */
package com.rennotec.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.rennotec.play.PlaySteps.shows;
import static com.rennotec.play.PlaySteps.status;
import static com.rennotec.play.PlaySteps.tab;
import static com.rennotec.play.PlaySteps.type;
import static com.rennotec.play.PlaySteps.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.SearchToInviteActivity;
import com.rennotec.ui.creategame.CreateGameActivity;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.ui.createtryout.CreateTryoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The organiser edits the game, invites from chat groups and by search, broadcasts to the players, and names captains. */
@RunWith(RobolectricTestRunner.class)
public class OrganiseGameTest {

    /**
     * Creates an account directly in the store rather than through AppHarness.signIn, so it plays
     * another person while the organiser stays signed in. It gets the full name that screen
     * assertions search for, and its profile setup step is marked complete.
     */
    private static Store.Account other(String name) {
        Store.Account p = AppHarness.server().store().createAccount();
        p.profile.addProperty("fullName", name);
        p.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
        return p;
    }

    /**
     * Opens the game's detail screen by its stored _id and returns only after the game's title
     * appears anywhere in the window. Callers therefore start from a loaded screen, and a timeout
     * fails with a dump of the screen and the request counts.
     */
    private static AppCompatActivity detail(JsonObject game) {
        AppCompatActivity a = Robolectric.buildActivity(GameDetailCommonActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        waitFor(a, () -> shows(a, game.get("title").getAsString()), "the game's detail");
        return a;
    }

    /**
     * A RecyclerView binds view holders only after its adapter has data and layout has run. Asking
     * for the row too early returns null, so the helper waits for it first, then clicks and pumps
     * 100 ms so the click's work can run.
     */
    private static void clickRow(AppCompatActivity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        waitFor(a, () -> rv.findViewHolderForAdapterPosition(position) != null, "row " + position);
        // The holder is looked up again because the wait's lambda does not keep the one it found.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHarness.pump(100);
    }

    /** The invite step sends the game to a chat group (its members are invited), then a searched player is invited. */
    @Test
    public void theOrganiserInvitesAGroupAndASearchedPlayer() {
        // The second argument false makes the organiser a player account rather than a club.
        Store.Account me = PlaySteps.player("Group Organiser", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Group game", 2, "cash", 0);
        // Nadia and Omar will belong to the chat group. Zaid stays outside it, so he can only be
        // invited through the search step.
        Store.Account nadia = other("Nadia Crew"), omar = other("Omar Crew"), zaid = other("Zaid Searched");
        // The group is written straight into the store's "chatGroups" collection instead of being
        // made through the app, with the organiser as its creator and first member.
        JsonObject group = new JsonObject();
        group.addProperty("_id", store.newId());
        group.addProperty("groupName", "Weekend crew");
        group.addProperty("createdBy", me.id);
        group.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        JsonArray members = new JsonArray();
        members.add(me.id);
        members.add(nadia.id);
        members.add(omar.id);
        group.add("members", members);
        // The group is stored under its own _id, the same key the group's JSON carries.
        store.collection("chatGroups").put(group.get("_id").getAsString(), group);

        AppCompatActivity a = detail(game);
        tab(a, R.string.invites_team);
        // The invite button's text turns into invite_people only once the invites tab has loaded,
        // so clicking before that point could hit a different state of the button.
        waitFor(a, () -> a.getString(R.string.invite_people).equals(((TextView) a.findViewById(R.id.tvSendRequest)).getText().toString()), "the invite button");
        a.findViewById(R.id.tvSendRequest).performClick();
        waitFor(a, () -> a.findViewById(R.id.ivGroups) != null, "the invite step");
        a.findViewById(R.id.ivGroups).performClick();
        waitFor(a, () -> shows(a, "Weekend crew"), "the player's groups");
        // Weekend crew is the only group seeded, so it is row 0.
        clickRow(a, R.id.rvGroups, 0);
        a.findViewById(R.id.tvSend).performClick();
        // Sending to the group is a single action, so once Nadia shows as invited, Omar's status
        // can be asserted without another wait.
        waitFor(a, () -> "invited".equals(status(game, nadia)), "the group's members invited");
        assertEquals("invited", status(game, omar));

        a.findViewById(R.id.cvSearch).performClick();
        // The search screen is not launched by Robolectric; its intent is taken from the started
        // queue and built by hand below.
        Intent search = AppHarness.nextStarted(a);
        assertEquals(SearchToInviteActivity.class.getName(), search.getComponent().getClassName());
        AppCompatActivity s = Robolectric.buildActivity(SearchToInviteActivity.class, search).setup().get();
        // Typing "zaid" matches the seeded name "Zaid Searched".
        type(s, R.id.etSearch, "zaid");
        // The screen searches once the text has stood for 600 ms of the looper's clock.
        assertTrue(AppHarness.runClockUntil(() -> shows(s, "Zaid Searched"), 15000));
        RecyclerView rv = s.findViewById(R.id.rvSearch);
        // The invite button inside the first result row is clicked, not the row itself.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvInvite).performClick();
        waitFor(s, () -> "invited".equals(status(game, zaid)), "the searched player invited");
    }

    /** Editing from the detail: a game's and a club's tryout's forms open with their values and save a new title. */
    @Test
    public void theOrganiserEditsAGameAndATryout() {
        Store store = AppHarness.server().store();
        // A player's game opens CreateGameActivity from the edit button, and its form saves with
        // tvNext.
        JsonObject game = GameEndpoints.seedGame(store, PlaySteps.player("Editing Organiser", false), "Monday game", 2, "cash", 0);
        edit(game, CreateGameActivity.class, R.id.tvNext);
        // The club's game becomes a tryout only through the two flags added after seeding, which
        // the detail screen reads when it loads. Its form is CreateTryoutActivity, saved with
        // tvPost.
        JsonObject tryout = GameEndpoints.seedGame(store, PlaySteps.player("Editing Club", true), "Open trials", 2, "cash", 0);
        tryout.addProperty("tryOut", true);
        tryout.addProperty("gameType", "tryout");
        edit(tryout, CreateTryoutActivity.class, R.id.tvPost);
    }

    /** Editing a tryout and saving it keeps the tryout's own cover picture. */
    @Test
    public void editingATryoutKeepsItsCover() {
        Store store = AppHarness.server().store();
        JsonObject tryout = GameEndpoints.seedGame(store, PlaySteps.player("Cover Club", true), "Cover trials", 2, "cash", 0);
        tryout.addProperty("tryOut", true);
        tryout.addProperty("gameType", "tryout");
        // The cover object uses the same path for original and thumbnail, so the check after
        // saving can tell this cover from any default picture.
        JsonObject cover = new JsonObject();
        cover.addProperty("original", "media/games/club_cover.png");
        cover.addProperty("thumbnail", "media/games/club_cover.png");
        tryout.add("coverPic", cover);
        edit(tryout, CreateTryoutActivity.class, R.id.tvPost);
        // The check runs on the stored tryout after edit has waited for the save, so a save that
        // replaced coverPic would fail here.
        assertTrue(tryout.getAsJsonObject("coverPic").get("original").getAsString().endsWith("club_cover.png"));
    }

    /** The detail's edit button, the form it opens, a new title typed and saved. */
    private static void edit(JsonObject game, Class<? extends AppCompatActivity> form, int save) {
        // The old title is read before anything changes, because the form must show it and the new
        // title is built from it.
        String title = game.get("title").getAsString();
        AppCompatActivity a = detail(game);
        // The edit icon is clicked only once its tag is the Integer 0. Comparing through
        // Integer.valueOf(0).equals keeps a null tag from throwing while the screen loads.
        waitFor(a, () -> Integer.valueOf(0).equals(a.findViewById(R.id.ivEdit).getTag()), "the edit button");
        a.findViewById(R.id.ivEdit).performClick();
        Intent started = AppHarness.nextStarted(a);
        assertEquals(form.getName(), started.getComponent().getClassName());
        AppCompatActivity f = Robolectric.buildActivity(form, started).setup().get();
        // Both conditions are needed: the title shows the stored values were filled in, and a
        // non-empty currency spinner shows the form's lists have loaded, so saving does not race
        // the form's setup.
        waitFor(f, () -> title.contentEquals(((TextView) f.findViewById(R.id.etGameTitle)).getText())
                && ((android.widget.Spinner) f.findViewById(R.id.spinnerCurrency)).getCount() > 0, "the form with the values");
        // For example, "Monday game" becomes "Monday game, moved", which is the exact string the
        // final wait compares against.
        type(f, R.id.etGameTitle, title + ", moved");
        f.findViewById(save).performClick();
        // Passing requires both the stored title to have changed and the form to be finishing, so
        // a save that kept the form open fails.
        waitFor(f, () -> (title + ", moved").equals(game.get("title").getAsString()) && f.isFinishing(), "the new title saved");
    }

    /** Broadcasts: an empty title is refused on the screen; a posted one is stored and listed, and can be deleted. */
    @Test
    public void theOrganiserBroadcastsAndDeletes() {
        Store.Account me = PlaySteps.player("Loud Organiser", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Broadcast game", 2, "cash", 0);
        AppCompatActivity a = detail(game);
        a.findViewById(R.id.tvBroadcasts).performClick();
        waitFor(a, () -> a.findViewById(R.id.tvPost) != null, "the broadcast screen");
        // Only the description is filled, leaving the title empty for the refusal check.
        type(a, R.id.etWrite, "Bring water");
        a.findViewById(R.id.tvPost).performClick();
        // String.valueOf turns a missing error into "null", so the failure message shows what the
        // field held instead of throwing.
        assertEquals(a.getString(R.string.error_title), String.valueOf(((TextView) a.findViewById(R.id.etTitle)).getError()));
        // An empty collection proves the refused post never reached the server.
        assertTrue(store.collection("broadcasts").isEmpty());

        type(a, R.id.etTitle, "Kick-off moved");
        a.findViewById(R.id.tvPost).performClick();
        waitFor(a, () -> shows(a, "Kick-off moved") && !store.collection("broadcasts").isEmpty(), "the broadcast listed");
        // The collection holds exactly one broadcast here, so its first value is the one just
        // posted.
        JsonObject sent = store.collection("broadcasts").values().iterator().next();
        assertEquals("Bring water", sent.get("description").getAsString());

        RecyclerView rv = a.findViewById(R.id.rvBroadcast);
        // The row's menu icon opens a dialog. Its delete entry then opens an AlertDialog, whose
        // positive button confirms the delete.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a, () -> store.collection("broadcasts").isEmpty(), "the broadcast deleted");
    }

    /** Captains: Save needs two players; the two chosen are stored as the game's captains. */
    @Test
    public void theOrganiserSelectsTwoCaptains() {
        Store.Account me = PlaySteps.player("Captain Maker", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Captains game", 2, "cash", 0);
        Store.Account one = other("Yusuf Joined"), two = other("Karim Joined");
        // Both players are marked joined directly in the stored game, so they appear in the joined
        // tab without going through the join flow.
        GameEndpoints.setStatus(game, one.id, "joined", null);
        GameEndpoints.setStatus(game, two.id, "joined", null);
        AppCompatActivity a = detail(game);
        tab(a, R.string.joined_tab);
        waitFor(a, () -> a.findViewById(R.id.tvSelectCaptains) != null && shows(a, "Yusuf Joined"), "the joined list");
        a.findViewById(R.id.tvSelectCaptains).performClick();
        // tvNoShow serves as the Save button on this captain screen. The adapter check makes sure
        // the rows exist before clickRow runs.
        waitFor(a, () -> a.findViewById(R.id.tvNoShow) != null && ((RecyclerView) a.findViewById(R.id.rvPlayers)).getAdapter() != null,
                "the captain choice");
        clickRow(a, R.id.rvPlayers, 0);
        // With one player chosen, Save is still disabled, which is the two-player rule under test.
        assertFalse(a.findViewById(R.id.tvNoShow).isEnabled());
        clickRow(a, R.id.rvPlayers, 1);
        a.findViewById(R.id.tvNoShow).performClick();
        // Save opens a confirmation dialog, and its submit button is what sends the captains.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        waitFor(a, () -> game.has("captains"), "the captains stored");
        // The stored array holds the two chosen players, and captainSet is set along with it.
        assertEquals(2, game.getAsJsonArray("captains").size());
        assertTrue(game.get("captainSet").getAsBoolean());
    }
}
