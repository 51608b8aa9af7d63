/*
 * Robolectric tests drive ChallengeDetailActivity against the stub server's store, covering the
 * vote, gift and comment flows and the coin balance. setUp signs in and picks the seeded battle
 * record. Each test changes that record or the signed-in profile before calling open, because the
 * screen reads them when it loads. open starts the screen with the battle's id and waits until the
 * shown balance matches the profile. Tests then tap views and pump the main looper until the
 * screen text or a store collection shows the change.
 */
package com.rennotec.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ChallengeDetailActivity;
import com.rennotec.service.MyFirebaseMessagingService;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A challenge between two players — voting, sending a gift with coins, commenting. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeEntryTest {
    /**
     * Signed-in account, whose profile holds the coin balance as a string.
     */
    private Store.Account me;
    /**
     * The stored battle record itself: ClubSteps.record returns the object held in the store, so
     * properties added here change the store's record, not a copy.
     */
    private JsonObject battle;
    /**
     * Kept so a test can drive the activity's lifecycle after open.
     */
    private ActivityController<ChallengeDetailActivity> controller;
    private ChallengeDetailActivity screen;

    @Before
    public void setUp() {
        me = ClubSteps.signIn("Battle Watcher");
        // The seeded battle is the one whose userName field holds this creator name.
        battle = ClubSteps.record("battles", "userName", "Omar Haddad");
    }

    /** Opened as DeepLinkActivity opens a shared challenge (type 53): with its feedId. */
    private void open(int coins) {
        // The balance is set before launch so the screen loads it; open(100) stores "100".
        me.profile.addProperty("coins", String.valueOf(coins));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity.class)
                .putExtra("feedId", battle.get("_id").getAsString());
        controller = Robolectric.buildActivity(ChallengeDetailActivity.class, i).setup();
        screen = controller.get();
        TextView balance = screen.findViewById(R.id.tvEarnedCoins);
        // Waits until the balance view shows exactly the seeded coins, so each test starts once
        // the profile has loaded; pumpUntil returns false after 10 seconds, failing the assertion.
        assertTrue(AppHarness.pumpUntil(() -> String.valueOf(coins).equals(balance.getText().toString()), 10000));
    }

    private TextView challengerCoins() {
        return screen.findViewById(R.id.txtVote);
    }

    @Test
    public void anEndedChallengeNamesTheCreatorAsWinner() {
        // A voteUntil one minute in the past makes the challenge count as ended when it opens.
        battle.addProperty("voteUntil", System.currentTimeMillis() - 60000);
        battle.addProperty("challengerCoins", 3);
        open(0);
        // Expected text is two lines, for example "3 coins" then the winner label, both taken from
        // string resources.
        String won = "3 " + screen.getString(R.string.g_coins) + "\n" + screen.getString(R.string.winner);
        // On failure the message is a dump of the whole view tree.
        assertTrue(AppHarness.dump(ClubSteps.root(screen)), AppHarness.pumpUntil(() -> won.equals(challengerCoins().getText().toString()), 10000));
    }

    /** The app goes to the background and comes back; a coins push then adds its coins once. */
    @Test
    public void aCoinsPushAfterComingBackAddsItsCoinsOnce() {
        open(100);
        // Runs the activity through pause, stop, start and resume, as when the app goes to the
        // background and comes back.
        controller.pause().stop().start().resume();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("type", "COINS_UPDATE").putExtra("coins", "20");
        // Delivers the push by starting the messaging service with the intent, flags 0 and start
        // id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        TextView balance = screen.findViewById(R.id.tvEarnedCoins);
        // A fixed pump rather than a wait, so an extra update has time to land: one addition gives
        // 100 + 20 = "120", a second would show "140".
        AppHarness.pump(500);
        assertEquals("120", balance.getText().toString());
    }

    @Test
    public void votingForTheChallengerAddsItsCoin() {
        open(0);
        // The starting vote coins come from the seeded record, so the test holds for any seeded
        // count.
        int before = battle.get("challengerCoins").getAsInt();
        String unit = " " + screen.getString(R.string.g_coins);
        assertTrue(AppHarness.pumpUntil(() -> (before + unit).equals(challengerCoins().getText().toString()), 10000));
        screen.findViewById(R.id.tvVote).performClick();
        assertTrue(AppHarness.pumpUntil(() -> ((before + 1) + unit).equals(challengerCoins().getText().toString()), 10000));
        // Votes are stored under the key battleId>userId.
        assertTrue(ClubSteps.store().collection("battleVotes").containsKey(battle.get("_id").getAsString() + ">" + me.id));
    }

    /**
     * Taps the gift control, lets it show for 300 ms, then returns the first DialogFragment the
     * activity's fragment manager holds; it fails if there is none.
     */
    private DialogFragment giftSheet() {
        screen.findViewById(R.id.layoutGift).performClick();
        AppHarness.pump(300);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no gift sheet");
    }

    @Test
    public void aGiftMovesCoinsFromTheSenderToTheChallenger() {
        open(100);
        // The challenger's account is found through the battle's createdById.
        Store.Account omar = ClubSteps.store().account(battle.get("createdById").getAsString());
        int omarBefore = Integer.parseInt(omar.string("coins"));
        DialogFragment sheet = giftSheet();
        ClubSteps.item(ClubSteps.waitText(sheet.requireView(), "Boot")).findViewById(R.id.cvOption).performClick();
        sheet.requireView().findViewById(R.id.tvSend).performClick();
        // With 100 coins, sending the "Boot" gift leaves "50", so that gift costs 50.
        assertTrue(AppHarness.pumpUntil(() -> "50".equals(me.string("coins")), 10000));
        // The creator gains the same 50 the sender lost.
        assertEquals(String.valueOf(omarBefore + 50), omar.string("coins"));
        // The sheet is expected to be removed after a successful send.
        assertTrue(AppHarness.pumpUntil(() -> !sheet.isAdded(), 5000));
    }

    @Test
    public void tooFewCoinsForTheGiftAsksToRechargeAndSendsNothing() {
        open(5);
        // Gift count taken before sending, so a stored gift would show as a larger size.
        int sent = ClubSteps.store().collection("gifts").size();
        DialogFragment sheet = giftSheet();
        ClubSteps.item(ClubSteps.waitText(sheet.requireView(), "Ball")).findViewById(R.id.cvOption).performClick();
        sheet.requireView().findViewById(R.id.tvSend).performClick();
        AppHarness.pump(500);
        // The recharge prompt is the latest dialog Robolectric saw.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // Balance and gift count stay unchanged when the send is refused.
        assertEquals("5", me.string("coins"));
        assertEquals(sent, ClubSteps.store().collection("gifts").size());
    }

    @Test
    public void aCommentIsPostedAndListed() {
        open(0);
        EditText box = screen.findViewById(R.id.etComment);
        box.setText("What a volley!");
        screen.findViewById(R.id.imgSend).performClick();
        ClubSteps.waitText(screen.findViewById(R.id.rvComment), "What a volley!");
        // The stored comment's userId must be the signed-in account.
        assertEquals(me.id, ClubSteps.record("battleComments", "comment", "What a volley!").get("userId").getAsString());
    }
}
