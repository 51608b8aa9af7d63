/*
 * Robolectric tests for a game's detail screens: GameDetailCommonActivity, the older
 * CommonGameDetailActivity, and PickUpGamesActivity as reached from notification intents that
 * HomeNewActivity handles. Each test signs in through PlaySteps.player, seeds a game and other
 * accounts in the stub store, drives the screen, and reads the outcome back from the game's
 * JsonObject, mostly through PlaySteps.status. The helpers detail and older open a host from the
 * game's id and wait for its title. The helpers requester and requestList set up a pending request
 * and open the older request list the way a notification does. Confirmations are answered on
 * ShadowDialog.getLatestDialog, the newest dialog.
 */
package com.rennotec.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.rennotec.play.PlaySteps.shows;
import static com.rennotec.play.PlaySteps.status;
import static com.rennotec.play.PlaySteps.tab;
import static com.rennotec.play.PlaySteps.waitFor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.Constant;
import com.rennotec.stubserver.GameEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.fragment.GameDetailCreatedFragment;
import com.rennotec.fragment.GameDetailSendRequestFragment;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.ui.gamedetail.CommonGameDetailActivity;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A game's detail (and the older detail hosts), asking to join it, its organiser answering the request and sorting teams. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {

    /**
     * The screen loads the game by the "gameId" extra, so the wait for its title is also the wait
     * for the server's answer.
     */
    private static AppCompatActivity detail(JsonObject game) {
        AppCompatActivity a = Robolectric.buildActivity(GameDetailCommonActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        waitFor(a, () -> shows(a, game.get("title").getAsString()), "the game's detail");
        return a;
    }

    /**
     * This one button changes with the player's role and state; the tests see it read send
     * request, cancel request, or team sorting for a Plus organiser.
     */
    private static String label(AppCompatActivity a) {
        return ((TextView) a.findViewById(R.id.tvSendRequest)).getText().toString();
    }

    /** Send request: the organiser gets it, and the button turns into "cancel request". */
    @Test
    public void aPlayerAsksToJoin() {
        Store.Account me = PlaySteps.player("Keen Player", false);
        JsonObject game = GameEndpoints.seedGame(AppHarness.server().store(), "Samir Aziz", "Thursday night game", 1, "cash", 10);
        AppCompatActivity a = detail(game);
        // Another organiser's game first offers to send a request.
        assertEquals(a.getString(R.string.send_request), label(a));
        a.findViewById(R.id.tvSendRequest).performClick();
        waitFor(a, () -> a.getString(R.string.cancel_request).equals(label(a)), "the request sent");
        // The request has to reach the store as well as change the button.
        assertEquals("requested", status(game, me));
    }

    /** A full game without stand-by: the server's refusal is shown and nothing is stored. */
    @Test
    public void aFullGameRefusesTheRequest() {
        Store.Account me = PlaySteps.player("Late Player", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, "Hadi Nasser", "Packed game", 1, "cash", 10);
        // With one place and one other account joined, the game is full, and with stand-by off
        // there is no waiting list to take the request.
        game.addProperty("playersNeeded", 1);
        game.addProperty("standByEnabled", false);
        GameEndpoints.setStatus(game, store.createAccount().id, "joined", null);
        AppCompatActivity a = detail(game);
        a.findViewById(R.id.tvSendRequest).performClick();
        waitFor(a, () -> shows(a, "This game is full"), "the refusal");
        // Null means the player has no entry in the game at all, not even as requested.
        assertNull(status(game, me));
    }

    /** The organiser's Requests tab lists the request; accepting it makes the player join. */
    @Test
    public void theOrganiserAcceptsARequest() {
        Store.Account me = PlaySteps.player("Busy Organiser", false);
        Store store = AppHarness.server().store();
        // This seedGame overload takes the signed-in account as organiser, so the detail shows the
        // organiser's tabs.
        JsonObject game = GameEndpoints.seedGame(store, me, "Organised game", 2, "cash", 0);
        Store.Account asker = store.createAccount();
        asker.profile.addProperty("fullName", "Rami Asker");
        GameEndpoints.setStatus(game, asker.id, "requested", null);
        AppCompatActivity a = detail(game);
        tab(a, R.string.requests);
        waitFor(a, () -> shows(a, "Rami Asker") && a.findViewById(R.id.ivAccept) != null, "the request listed");
        a.findViewById(R.id.ivAccept).performClick();
        // Accepting first asks for confirmation; its positive button sends the answer.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a, () -> "joined".equals(status(game, asker)), "the player joined");
        // The joined array's JSON text is searched for the asker's id, in addition to the status
        // check.
        assertTrue(game.getAsJsonArray("joined").toString().contains(asker.id));
    }

    /** The organiser's Invited tab shows each invitee's position and rating (out of 100). */
    @Test
    public void theInvitedTabShowsPositionAndRating() {
        Store.Account me = PlaySteps.player("Inviting Organiser", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Invitation game", 2, "cash", 0);
        Store.Account invitee = store.createAccount();
        invitee.profile.addProperty("fullName", "Karim Invitee");
        // The test expects a rating of 4.5 to appear as 90, which is 4.5 × 20 on the 100 scale.
        invitee.profile.addProperty("avgRating", 4.5f);
        JsonObject position = new JsonObject();
        // The first position record in the store is copied deeply, so that the invitee's profile
        // does not hold the store's own JSON object.
        position.add("primary", store.collection("positions").values().iterator().next().deepCopy());
        invitee.profile.add("position", position);
        GameEndpoints.setStatus(game, invitee.id, "invited", null);
        AppCompatActivity a = detail(game);
        tab(a, R.string.invites_team);
        waitFor(a, () -> shows(a, "Karim Invitee"), "the invitee listed");
        // The text searched for has the view dump's form, a view id followed by its quoted text,
        // so both the right view and the right value are checked.
        assertTrue(shows(a, "#tvPosition \"" + position.getAsJsonObject("primary").get("codeEn").getAsString() + "\""));
        assertTrue(shows(a, "#tvRate \"90\""));
    }

    /** The older detail host: one's own game opens the created screen; another's the send-request screen, whose request is stored. */
    @Test
    public void theOlderDetailHostSendsARequest() {
        Store.Account me = PlaySteps.player("Old Screens", false);
        Store store = AppHarness.server().store();
        JsonObject mine = GameEndpoints.seedGame(store, me, "My old game", 2, "cash", 10);
        JsonObject other = GameEndpoints.seedGame(store, "Nabil Old", "Someone's old game", 2, "cash", 10);
        // The same older host shows a different fragment depending on whether the signed-in player
        // created the game.
        AppCompatActivity own = older(mine);
        assertTrue(own.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof GameDetailCreatedFragment);
        AppCompatActivity a = older(other);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof GameDetailSendRequestFragment);
        // On the send-request fragment, this button is the one that sends the join request.
        a.findViewById(R.id.tvInvitePeople).performClick();
        waitFor(a, () -> "requested".equals(status(other, me)), "the request stored");
    }

    /** The older detail host left for the background before the server answered: its screen is there on return. */
    @Test
    public void theOlderDetailHostAnswersWhileInTheBackground() {
        Store.Account me = PlaySteps.player("Away Organiser", false);
        JsonObject game = GameEndpoints.seedGame(AppHarness.server().store(), me, "Away game", 2, "cash", 10);
        // The host is created, started and resumed, then paused and stopped straight away, so the
        // game's answer arrives while the activity is in the background.
        ActivityController<CommonGameDetailActivity> c = Robolectric.buildActivity(CommonGameDetailActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).create().start().resume();
        c.pause().stop();
        // The detail fragment has to be added even while the activity is stopped.
        waitFor(c.get(), () -> c.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null, "the detail added");
        // On return, the activity is resumed and made visible, and the detail must then show the
        // game's title.
        c.restart().resume().visible();
        waitFor(c.get(), () -> shows(c.get(), "Away game"), "the older detail");
    }

    /** A "game changed" notification opens the organiser's own game on the screen for its creator. */
    @Test
    public void aGameNotificationOpensTheOrganisersGame() {
        Store.Account me = PlaySteps.player("Notified Organiser", false);
        JsonObject game = GameEndpoints.seedGame(AppHarness.server().store(), me, "Moved game", 2, "cash", 0);
        // The intent carries the notification's type, the game's id under "requestId", and its
        // creator. A creator equal to the signed-in player selects the organiser's screen.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class).putExtra("type", "GAME_MODIFIED")
                .putExtra("requestId", game.get("_id").getAsString()).putExtra("createdBy", me.id);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, push).setup().get();
        // The first started intent is taken to be the game screen, without the skipping of
        // component-less intents used elsewhere.
        Intent opened = AppHarness.nextStarted(home);
        assertEquals(PickUpGamesActivity.class.getName(), opened.getComponent().getClassName());
        AppCompatActivity a = Robolectric.buildActivity(PickUpGamesActivity.class, opened).setup().get();
        waitFor(a, () -> shows(a, "Moved game"), "the game");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof GameDetailCreatedFragment);
    }

    /** A "check requests" notification opens the organiser's older request list, where a request is accepted. */
    @Test
    public void aCheckRequestsNotificationOpensTheRequestList() {
        Store.Account me = PlaySteps.player("Old Organiser", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Requested game", 2, "cash", 0);
        Store.Account asker = requester(store, game, "Rami Older");
        AppCompatActivity a = requestList(game);
        waitFor(a, () -> shows(a, "Rami Older") && a.findViewById(R.id.tvAccept) != null, "the request listed");
        a.findViewById(R.id.tvAccept).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a, () -> "joined".equals(status(game, asker)), "the player joined");
    }

    /** In the older request list, a decline with a remark sends the remark. */
    @Test
    public void aDeclineWithARemarkSendsIt() {
        Store.Account me = PlaySteps.player("Remark Organiser", false);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Declined game", 2, "cash", 0);
        Store.Account asker = requester(store, game, "Rami Declined");
        AppCompatActivity a = requestList(game);
        waitFor(a, () -> shows(a, "Rami Declined") && a.findViewById(R.id.tvDecline) != null, "the request listed");
        a.findViewById(R.id.tvDecline).performClick();
        // Declining first shows a dialog whose submit button leads to a second dialog where the
        // remark is written.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("The teams are set");
        remark.findViewById(R.id.tvSubmit).performClick();
        // A declined request leaves the asker with no status in the game.
        waitFor(a, () -> status(game, asker) == null, "the request declined");
        // The remark is checked on the game record, where the stub server keeps the last one sent.
        assertEquals("The teams are set", game.get("lastDeclineRemark").getAsString());
    }

    /** A player of that name who asks to join the game. */
    private static Store.Account requester(Store store, JsonObject game, String fullName) {
        Store.Account asker = store.createAccount();
        asker.profile.addProperty("fullName", fullName);
        JsonObject position = new JsonObject();
        // The asker is given a primary position copied from the store, as the request list shows a
        // position for each row.
        position.add("primary", store.collection("positions").values().iterator().next().deepCopy());
        asker.profile.add("position", position);
        GameEndpoints.setStatus(game, asker.id, "requested", null);
        return asker;
    }

    /** The organiser's older request list of the game, as a "check requests" notification opens it. */
    private static AppCompatActivity requestList(JsonObject game) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class).putExtra("type", "CHECK_REQUESTS")
                .putExtra("requestId", game.get("_id").getAsString());
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, push).setup().get();
        // The first intent that the home screen starts is used to build the request list.
        return Robolectric.buildActivity(PickUpGamesActivity.class, AppHarness.nextStarted(home)).setup().get();
    }

    private static AppCompatActivity older(JsonObject game) {
        AppCompatActivity a = Robolectric.buildActivity(CommonGameDetailActivity.class,
                new Intent().putExtra("gameId", game.get("_id").getAsString())).setup().get();
        // Waits on the title, as detail does, because the older host also loads the game
        // asynchronously.
        waitFor(a, () -> shows(a, game.get("title").getAsString()), "the older detail");
        return a;
    }

    /** A Plus organiser sorts the joined players into two teams and saves them. */
    @Test
    public void thePlusOrganiserSortsTheTeams() {
        Store.Account me = PlaySteps.player("Team Sorter", false);
        Register_Pojo user = Prefs.with(RuntimeEnvironment.getApplication()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // The Plus flag is set in the saved user before the detail is built, so that the
        // organiser's button offers team sorting.
        user.data.grintafyPlus = true;
        Prefs.with(RuntimeEnvironment.getApplication()).save(Constant.USER_RESPONSE, user);
        Store store = AppHarness.server().store();
        JsonObject game = GameEndpoints.seedGame(store, me, "Sorted game", 2, "cash", 0);
        // Three more accounts join, each with a name that can be looked for in the teams.
        for (String name : new String[]{"Adel One", "Bilal Two", "Chadi Three"}) {
            Store.Account p = store.createAccount();
            p.profile.addProperty("fullName", name);
            GameEndpoints.setStatus(game, p.id, "joined", null);
        }
        AppCompatActivity a = detail(game);
        waitFor(a, () -> a.getString(R.string.team_sorting).equals(label(a)), "the team sorting button");
        a.findViewById(R.id.tvSendRequest).performClick();
        // Waiting on the last name and the save button shows that both teams have been rendered.
        waitFor(a, () -> shows(a, "Chadi Three") && a.findViewById(R.id.tvSave) != null, "the two teams");
        // the server deals team one red (not the default blue): its players' shields are red
        View row = ((RecyclerView) a.findViewById(R.id.rvTeamOne)).getChildAt(0);
        // Robolectric records which resource a drawable was created from, so the shield's colour
        // is checked by that resource id.
        assertEquals(R.drawable.shield_discover_red, Shadows.shadowOf(row.findViewById(R.id.viewShield).getBackground()).getCreatedFromResId());
        a.findViewById(R.id.tvSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a, () -> game.has("teams"), "the teams saved");
        // The saved teams must hold two players each.
        assertEquals(2, game.getAsJsonObject("teams").getAsJsonObject("teamOne").getAsJsonArray("players").size());
        assertEquals(2, game.getAsJsonObject("teams").getAsJsonObject("teamTwo").getAsJsonArray("players").size());
    }
}
