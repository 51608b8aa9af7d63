/*
 * Robolectric tests of posting from the post screen that the media picker opens. Setup signs in a
 * player, writes a 64×64 PNG into the emulated gallery, and puts its path in the media selector
 * singleton as the one picked image. The post screen reads that pick when it is built. Each test
 * opens the screen, fills in text, a category or a place, taps post, and waits until the shared
 * store holds the expected number of posts by this player. Video metadata, preview frames and the
 * place search are faked through Robolectric shadows and hand-made results.
 */
package com.rennotec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.google.android.libraries.places.widget.Autocomplete;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.HashtagData;
import com.rennotec.stubserver.FeedEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Posting a photo from the media picker to the feed. */
@RunWith(RobolectricTestRunner.class)
public class PostFeedTest {
    /**
     * The posting account. Its id is what myPosts matches against createdById.
     */
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        AppHarness.server();
        me = AppHarness.signIn("Yara Poster");
        // FileProvider keeps its roots statically; each test's device has other folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Clearing the static map makes the next FileProvider lookup build its roots again from
        // this test's directories.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // a photo in the gallery, picked in the media grid (MediaSelectorFragment keeps the pick here)
        File dcim = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM");
        // mkdirs is harmless when the folder already exists.
        dcim.mkdirs();
        File photo = new File(dcim, "goal.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real, decodable PNG, not empty bytes.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The singleton outlives a test, so an earlier pick is dropped before this one is added.
        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.clear();
        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.add(photo.getPath());
        MediaSelectorSingleton.getInstance().selectedMediaType = "IMAGE";
    }

    /**
     * Filters the whole feeds collection by creator under the collection's lock, and returns a new
     * list that is safe to read afterwards.
     */
    private List<JsonObject> myPosts() {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> all = AppHarness.server().store().collection("feeds");
        synchronized (all) {
            for (JsonObject p : all.values()) if (p.has("createdById") && me.id.equals(p.get("createdById").getAsString())) out.add(p);
        }
        return out;
    }

    /** The post screen as the media picker opens it (MediaSelectorFragment.openPostFeedFragment). */
    private Activity openPostScreen() {
        // a phone has been on for a while: the screen's double-tap guard measures from boot
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(30));
        // These extras are what make the activity show its post-feed screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("check", "postFeed").putExtra("post_type", "post");
        // setup() takes the activity through create, start and resume before any view is touched.
        return Robolectric.buildActivity(ScoreCardActivity.class, i).setup().get();
    }

    /** Typing a hashtag that another player's post used offers it (past the seeded quiz and survey posts, which have no text). */
    @Test
    public void photoIsUploadedAndPosted() {
        // Another player's post, with no media, supplies the #control hashtag for the suggestions.
        FeedEndpoints.seedPost(AppHarness.server().store(), AppHarness.server().store().createAccount(), "Keepy-uppies #control", null);
        Activity a = openPostScreen();
        // Lets 500 ms of the screen's delayed start-up work run.
        Screen.waitFor(() -> false, 500);
        AutoCompleteTextView write = a.findViewById(R.id.etWrite);
        write.setText("First touch ");
        // The cursor is moved to the end so the hashtag is appended where a user would type it.
        write.setSelection(write.length());
        write.append("#control");
        // Expects exactly one suggestion, stored without the # sign.
        assertTrue(Screen.waitFor(() -> write.getAdapter().getCount() == 1
                && "control".equals(((HashtagData) write.getAdapter().getItem(0)).getHashtag()), 3000));
        a.findViewById(R.id.tvPost).performClick();
        // Allows 8 s for the upload and the post to reach the store.
        assertTrue(Screen.waitFor(() -> myPosts().size() == 1, 8000));
        JsonObject post = myPosts().get(0);
        assertEquals("First touch #control", post.get("textFeed").getAsString());
        assertEquals("Image", post.getAsJsonArray("activityImage").get(0).getAsJsonObject().get("mediaType").getAsString());
        // After posting, the screen finishes with RESULT_OK.
        assertTrue(Screen.waitFor(a::isFinishing, 3000));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aQuickSecondTapPostsOnce() {
        Activity a = openPostScreen();
        Screen.waitFor(() -> false, 500);
        a.findViewById(R.id.tvPost).performClick();
        // Two clicks in the same instant, with no clock moving between them.
        a.findViewById(R.id.tvPost).performClick();
        assertTrue(Screen.waitFor(() -> myPosts().size() == 1, 8000));
        // One more second gives a late second request time to arrive before checking that the
        // count is still one.
        Screen.waitFor(() -> false, 1000);
        assertEquals(1, myPosts().size());
    }

    @Test
    public void aVideoIsUploadedWithItsThumbnail() throws Exception {
        File clip = new File(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM"), "skills.mp4");
        // The 4096 zero bytes only need to exist as a file. The duration and frame come from the
        // shadow retriever.
        java.nio.file.Files.write(clip.toPath(), new byte[4096]);
        // what the device's decoder reads from the clip: a 15 s length and a first frame
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Metadata is registered under both the path and the file Uri form, so a retriever set
        // from either one gets the 15 000 ms duration and the frame.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(clip.getPath()),
                DataSource.toDataSource(app, android.net.Uri.fromFile(clip))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
            ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        }
        // The clip replaces the photo from setup as the single pick, now of type VIDEO.
        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.clear();
        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.add(clip.getPath());
        MediaSelectorSingleton.getInstance().selectedMediaType = "VIDEO";
        Activity a = openPostScreen();
        Screen.waitFor(() -> false, 500);
        // a video needs a category: the first one of the picker
        a.findViewById(R.id.etCategory).performClick();
        // The category picker opens as a dialog, and its checkbox rows load after it appears.
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> !Screen.find(picker, R.id.checkboxData).isEmpty(), 3000));
        View box = Screen.find(picker, R.id.checkboxData).get(0);
        box.setPressed(true);
        box.performClick();
        // The picker's own tvPost confirms the choice. The screen's tvPost then sends the post.
        picker.findViewById(R.id.tvPost).performClick();
        a.findViewById(R.id.tvPost).performClick();
        assertTrue(Screen.waitFor(() -> myPosts().size() == 1, 8000));
        // The chosen category must reach the stored post.
        assertTrue(myPosts().get(0).has("categoryId"));
        assertEquals("Video", myPosts().get(0).getAsJsonArray("activityImage").get(0).getAsJsonObject().get("mediaType").getAsString());
    }

    /** Two clips picked: the row that shows the preview's player plays its own clip. */
    @Test
    public void eachPickedClipPreviewsInItsOwnRow() throws Exception {
        MediaSelectorSingleton.getInstance().SELECTED_IMAGES.clear();
        for (String name : new String[]{"dribble.mp4", "volley.mp4"}) {
            File clip = new File(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM"), name);
            java.nio.file.Files.write(clip.toPath(), new byte[4096]);
            // The paths are added in this order, so an adapter position indexes SELECTED_IMAGES
            // directly.
            MediaSelectorSingleton.getInstance().SELECTED_IMAGES.add(clip.getPath());
        }
        MediaSelectorSingleton.getInstance().selectedMediaType = "VIDEO";
        Activity a = openPostScreen();
        Screen.waitFor(() -> false, 500);
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rvPost);
        // The adapter holds one player that is shared among the rows.
        androidx.media3.exoplayer.ExoPlayer player = ((com.rennotec.adapter.PostVideoAdapter) list.getAdapter()).getPlayer();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Skips the rows whose PlayerView is not holding the shared player.
            if (((androidx.media3.ui.PlayerView) row.findViewById(R.id.playerView)).getPlayer() != player) continue;
            String own = new File(MediaSelectorSingleton.getInstance().SELECTED_IMAGES.get(list.getChildAdapterPosition(row))).getName();
            // The clip the player is loaded with must be the file at this row's position.
            assertEquals(own, player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
            return;
        }
        // Reached only when no row holds the player.
        throw new AssertionError("no row shows the player");
    }

    /** The place picker (PlacePickerActivity): the place found by its search is shown and posted with the photo. */
    @Test
    public void aPickedPlaceIsShownAndPosted() {
        Activity a = openPostScreen();
        Screen.waitFor(() -> false, 500);
        a.findViewById(R.id.etLocation).performClick();
        // Tapping the location field starts the place picker for a result.
        ShadowActivity.IntentForResult toPicker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PlacePickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        // The picker is built from the very intent the post screen sent.
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, toPicker.intent).setup().get();
        picker.findViewById(R.id.etSearch).performClick();
        // the place search screen answers with the place the user chose
        ShadowActivity.IntentForResult search = shadowOf(picker).getNextStartedActivityForResult();
        Intent place = new Intent().putExtra(Autocomplete.EXTRA_PLACE_NAME, "King Fahd Stadium")
                .putExtra(Autocomplete.EXTRA_PLACE_ADDRESS, "King Fahd Stadium, Riyadh")
                .putExtra(Autocomplete.EXTRA_PLACE_LAT, 24.7894).putExtra(Autocomplete.EXTRA_PLACE_LNG, 46.8397);
        // The fake search result is delivered to the picker as if the search screen had answered
        // with a place.
        shadowOf(picker).receiveResult(search.intent, Activity.RESULT_OK, place);
        picker.findViewById(R.id.tvCancel).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are passed back to the post screen as its activity
        // result.
        shadowOf(a).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Only the end of the location field is checked, matching the address from the search
        // result.
        assertTrue(((TextView) a.findViewById(R.id.etLocation)).getText().toString().endsWith("King Fahd Stadium, Riyadh"));

        a.findViewById(R.id.tvPost).performClick();
        assertTrue(Screen.waitFor(() -> myPosts().size() == 1, 8000));
        assertEquals("King Fahd Stadium, Riyadh", myPosts().get(0).get("location").getAsString());
        // getAsString gives "24.7894" whether the server stored the latitude as a string or as a
        // number.
        assertEquals("24.7894", myPosts().get(0).get("lat").getAsString());
    }
}
