/*
 * Plays the media items decoded by IntentUtil in an ExoPlayer attached to the layout's PlayerView,
 * with the player's lifetime tied to onStart and onStop. onCreate parses the intent and any saved
 * state. onStart builds a player from mediaItems and the start fields, while onStop and
 * onNewIntent release it. Releasing first copies the current item index, position and
 * play-when-ready into those fields, so the next player resumes there. onSaveInstanceState writes
 * the same three values to the bundle that onCreate reads back.
 */
package com.rennotec.exoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.rennotec.R;
import com.rennotec.databinding.ActivityPlayerBinding;

import java.util.List;

/**
 * Full-screen player for the media items of its intent (see IntentUtil): one URI as the intent
 * data, or a list written by IntentUtil.addToIntent. Playback starts at once and goes through the
 * items in order; the position survives a configuration change. Back closes the player.
 */
public class PlayerActivity extends AppCompatActivity {

    /**
     * Bundle keys for the three start fields kept across activity recreation.
     */
    private static final String KEY_ITEM_INDEX = "item_index";
    private static final String KEY_POSITION = "position";
    private static final String KEY_PLAY_WHEN_READY = "play_when_ready";

    private ActivityPlayerBinding binding;
    @Nullable
    private ExoPlayer player;
    private List<MediaItem> mediaItems;

    /**
     * The next player starts from these fields. INDEX_UNSET and TIME_UNSET mean the first item at
     * its default position.
     */
    private int startItemIndex = C.INDEX_UNSET;
    private long startPosition = C.TIME_UNSET;
    private boolean startPlayWhenReady = true;

    /**
     * Held in one field so that releasePlayer removes the same instance that initializePlayer
     * added.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // getMessage may be null; the error code name is shown in that case.
            String message = error.getMessage();
            Toast.makeText(PlayerActivity.this,
                    message != null ? message : error.getErrorCodeName(),
                    Toast.LENGTH_LONG).show();
        }
    };

    @Override
    @OptIn(markerClass = UnstableApi.class)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView so the window's decor view exists for the insets controller.
        enterFullScreen();

        binding.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
        binding.playerView.requestFocus();

        if (savedInstanceState != null) {
            // Missing keys fall back to the unset defaults, so a bundle without them starts from
            // the beginning.
            startItemIndex = savedInstanceState.getInt(KEY_ITEM_INDEX, C.INDEX_UNSET);
            startPosition = savedInstanceState.getLong(KEY_POSITION, C.TIME_UNSET);
            startPlayWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY, true);
        }

        mediaItems = IntentUtil.createMediaItemsFromIntent(getIntent());
        // With no playable item the activity closes at once. initializePlayer also returns early
        // on an empty list.
        if (mediaItems.isEmpty()) {
            Toast.makeText(this, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // From now on getIntent returns the new intent, so a recreated activity parses the new
        // items.
        setIntent(intent);
        // Release must come before the reset. Releasing writes the old player's index and position
        // into the start fields, and resetting afterwards keeps the new items from resuming at the
        // old position.
        releasePlayer();
        startItemIndex = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
        startPlayWhenReady = true;
        mediaItems = IntentUtil.createMediaItemsFromIntent(intent);
        if (mediaItems.isEmpty()) {
            finish();
        } else {
            // The release above left player null, so a fresh player is built here. A later onStart
            // finds it set and does nothing.
            initializePlayer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A no-op when a player already exists or there is nothing to play.
        initializePlayer();
        binding.playerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the view first, then releases the player and detaches it from the view.
        binding.playerView.onPause();
        releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Refreshes the fields only from a live player. After onStop the player is gone, and the
        // values captured by releasePlayer are saved instead.
        updateStartPosition();
        outState.putInt(KEY_ITEM_INDEX, startItemIndex);
        outState.putLong(KEY_POSITION, startPosition);
        outState.putBoolean(KEY_PLAY_WHEN_READY, startPlayWhenReady);
    }

    private void initializePlayer() {
        // Guards against building a second player and against an empty or not yet parsed list.
        if (player != null || mediaItems == null || mediaItems.isEmpty()) {
            return;
        }
        // The default media source factory picks progressive, HLS or DASH from the URI and MIME
        // type, and reads local files and content URIs as well as http(s).
        player = new ExoPlayer.Builder(this).build();
        player.addListener(playerListener);
        binding.playerView.setPlayer(player);

        // A restored index is used only while it fits the current list. With index 2 and position
        // 15000 ms, a three-item list resumes item 2 at 15 s, while a two-item list falls through
        // and starts from item 0.
        if (startItemIndex != C.INDEX_UNSET && startItemIndex < mediaItems.size()) {
            player.setMediaItems(mediaItems, startItemIndex,
                    startPosition == C.TIME_UNSET ? 0 : startPosition);
        } else {
            // resetPosition true starts at the first item's default position.
            player.setMediaItems(mediaItems, /* resetPosition= */ true);
        }
        // Play-when-ready is set before prepare. When it is true, playback begins as soon as the
        // first item is ready.
        player.setPlayWhenReady(startPlayWhenReady);
        player.prepare();
    }

    private void updateStartPosition() {
        if (player != null) {
            // Copies the live state into the start fields; nothing changes when there is no
            // player.
            startPlayWhenReady = player.getPlayWhenReady();
            startItemIndex = player.getCurrentMediaItemIndex();
            // Clamped at zero so the stored start position is never negative.
            startPosition = Math.max(0, player.getContentPosition());
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // Must run while the player still exists, because release would lose the position it
            // reads.
            updateStartPosition();
            player.removeListener(playerListener);
            player.release();
            player = null;
            // Detaches the view so it no longer points at the released player.
            binding.playerView.setPlayer(null);
        }
    }

    private void enterFullScreen() {
        // Lets the content draw behind the system bars so the video can fill the whole screen.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // Hidden bars reappear briefly on an edge swipe and then hide again on their own.
        controller.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
