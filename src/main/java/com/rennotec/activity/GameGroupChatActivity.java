/*
 * Runs a chat screen for either a game chat or a group chat. Whether the launching intent carries
 * an "isGroup" extra picks the history endpoint, the socket send call and the room join and leave
 * calls. History arrives through Retrofit in pages of up to 30, while live messages, typing
 * notices, read receipts and delivery updates arrive through a UserChatSocket whose callbacks
 * filter on the static gameId. Outgoing messages are added to the list at once under a temporary
 * id equal to the send time in milliseconds, and updateMessageId later swaps in the server id by
 * matching that time. Images, compressed videos and voice recordings are uploaded first, and their
 * returned URLs are sent as messages, with the fields type and msg telling sendGroupMessage how to
 * build each one.
 */
package com.rennotec.activity;

import static android.Manifest.permission.RECORD_AUDIO;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennotec.R;
import com.rennotec.adapter.ChatOneToOneAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.custom.frescoimageviewer.ImageViewer;
import com.rennotec.databinding.FragmentOneToOneChatBinding;
import com.rennotec.fragment.GroupDetailFragment;
import com.rennotec.fragment.ImagePreviewFragment;
import com.rennotec.interfaces.OnDeepLinkClickListener;
import com.rennotec.interfaces.UpdateFrag;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.pojo.chat.ChatData;
import com.rennotec.pojo.chat.ChatMain;
import com.rennotec.pojo.chat.SenderIdChat;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CoroutineJava;
import com.rennotec.utils.FileUtils;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LinkValidator;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;
import com.rennotec.utils.MediaPickerFragment;
import com.rennotec.utils.ThumbnailUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own listener in three roles: onClick for the attachment bottom sheet, updatefrag
 * for the preview fragment's callback, and onDeepLinkClick for links tapped inside the adapter's
 * rows.
 */
public class GameGroupChatActivity extends AppCompatActivity implements View.OnClickListener, UpdateFrag, OnDeepLinkClickListener {

    /**
     * Created in setSocket, which runs after init, so pojo and gameId are already set when its
     * callbacks and emit calls read them.
     */
    private UserChatSocket userChatSocket;
    /**
     * Duration in milliseconds of the last video measured by checkLength; it is written and read
     * in the same synchronous step of onVideoCapture.
     */
    private long timeInMillisec = 0;
    private int timesFinished = 0;
    /**
     * Member count from the last history response or from a "Left"/"Add" info event; stoppedTyping
     * uses it to restore the status line.
     */
    private int memberSize = 0;
    /**
     * Holds the most recently scheduled per-second tick of the top timer, so apiGetGameChat and
     * onDestroy can remove it.
     */
    private Runnable runnable;
    private Handler handler;

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            dialog.dismiss();
        } else if (id == R.id.tvImage) {
            showMediaPicker();
            dialog.dismiss();
        } else if (id == R.id.tvVideo) {
            showVideoOptions();
            dialog.dismiss();
        }
    }

    /**
     * Opens the picker in video mode; a chosen Uri is measured, and only a short enough video is
     * compressed, and only while online.
     */
    private void showVideoOptions() {
        MediaPickerFragment mediaPickerFragment = MediaPickerFragment.Companion.newInstance("OPTION_VIDEO", false);
        mediaPickerFragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onVideoCapture(@Nullable Uri data) {
                if (data != null) {

                    // Must run before the comparison below, because it overwrites timeInMillisec
                    // with this video's duration.
                    checkLength(data);

                    // Videos up to 61 s are accepted. If checkLength cannot read a duration,
                    // timeInMillisec is 0.
                    if (timeInMillisec < 61000) {
                        if (CheckNetworkConnection.isOnline(getApplicationContext())) {
                            // Compression runs asynchronously; the loading dialog, the preview and
                            // later the upload are all driven from its listener.
                            compressLight(data);
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                        }
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_video_duration_1_min));
                    }

                }
            }

            @Override
            public void onImageCapture(@Nullable File file) {

            }

            @Override
            public void onRemoveClick() {

            }
        });

        mediaPickerFragment.show(getSupportFragmentManager(), "MediaOptionsFragment");
    }


    /**
     * Reads the duration metadata in milliseconds as a string and parses it, for example "45230"
     * becomes 45230. A null string makes Long.parseLong throw, and that and any retriever failure
     * are caught by the outer handler.
     */
    private void checkLength(@Nullable Uri data) {

        // Reset first so that a failed read cannot leave the previous video's duration in place.
        timeInMillisec = 0;
        try {
            if (data != null) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(this, data);
                    String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    timeInMillisec = Long.parseLong(durationStr);
                } finally {
                    mmr.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updatefrag(String message, String urlPath, boolean isVideo) {
        if (CheckNetworkConnection.isOnline(this)) {
            if (!message.isEmpty()) {
                msg = message;
            } else {
                msg = "";
            }

            // For a video, urlPath is not read; the file uploaded is videoFile, which
            // compressLight's onSuccess set to the compressed output.
            if (isVideo) {
                apiUploadImage(videoFile, "video");
            } else {
                apiUploadImage(new File(urlPath), "image");
            }
        }
    }

    private UploadData uploadedImage;
    private FragmentOneToOneChatBinding binding;
    private BottomSheetDialog dialog;
    private File imageFile, videoFile;
    private Uri fileUri;
    private long timerValue = 0, timerValueTop = 0;

    public static Boolean messageNotification = false;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;

    private int keyType = 0;

    @Override
    public void onDeepLinkClick(String url, String name) {
        Log.d("TAG", "onDeepLinkClick: " + url);
        if (GeneralClass.isValidString(url)) {
            Intent intent = new Intent(this, DeepLinkActivity.class);
            intent.putExtra("branch", url.trim().replaceAll("\n", "").replaceAll(" ", ""));
            intent.putExtra("branch_force_new_session", true);
            startActivity(intent);
        }
    }

    /**
     * Wraps the single Uri in a list for the compressor, so every listener callback reports index
     * 0. The compressed file is written under the cache directory at medium quality. On success
     * the result path is shown in a preview marked as video, and the preview's callback
     * (updatefrag) then uploads it.
     */
    public void compressLight(Uri uri) {
        List<Uri> uri_list = new ArrayList<Uri>();
        uri_list.add(uri);
        // The block passed to launchGlobal has to return a value, so it ends with return null
        // after starting the compressor.
        new CoroutineJava().launchGlobal(() -> {

            VideoCompressor.start(
                    this,
                    uri_list,
                    true,
                    new StorageConfiguration(null, getCacheDir().getAbsolutePath(), false),
                    new Configuration(
                            VideoQuality.MEDIUM,
                            false,null,false,false,
                            null,null),
                    new CompressionListener() {
                        @Override
                        public void onProgress(int index, float percent) {

                        }

                        @Override
                        public void onStart(int index) {
                            // The dialog opened here is dismissed by each of the three ending
                            // callbacks: success, failure and cancel.
                            LoadingBox.showLoadingDialog(GameGroupChatActivity.this);
                        }

                        @Override
                        public void onSuccess(int index, long size, String path) {
                            LoadingBox.dismissLoadingDialog();
                            // Kept in a field because updatefrag receives no file for videos and
                            // uploads this one.
                            videoFile = new File(path);
                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            bundle.putBoolean("isVideo", true);
                            ImagePreviewFragment fragment = new ImagePreviewFragment();
                            fragment.setArguments(bundle);
                            // Added on top of the content view and put on the back stack, so
                            // onBackPressed pops this preview before it leaves the chat.
                            getSupportFragmentManager().beginTransaction()
                                    .add(android.R.id.content, fragment)
                                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                            R.anim.exit_to_right)
                                    .addToBackStack(null)
                                    .commit();
                        }

                        @Override
                        public void onFailure(int index, String failureMessage) {
                            Toast.makeText(GameGroupChatActivity.this, failureMessage, Toast.LENGTH_SHORT).show();
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onCancelled(int index) {
                            Log.wtf("TAG", "compression has been cancelled");
                            Toast.makeText(GameGroupChatActivity.this, "compression has been cancelled", Toast.LENGTH_SHORT).show();
                            LoadingBox.dismissLoadingDialog();
                        }
                    }
            );

            return null;
        });
    }


    /**
     * Declared with the raw Adapter type; call sites cast it to ChatOneToOneAdapter to reach
     * addMessage and releaseMediaPlayer.
     */
    private RecyclerView.Adapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off system-window fitting makes content draw under the system bars, so the two
        // calls below apply the insets by hand to the main container and the bottom bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_one_to_one_chat);
        ExtensionsKt.applySystemInsetsForParentBottomViews(binding.rlMian, true, false);
        ExtensionsKt.applySystemInsetsForParentBottomViews(binding.rlBottom, false, true);

        // Registered for the "updateMemberCount" action and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(GameGroupChatActivity.this).registerReceiver(close,
                new IntentFilter("updateMemberCount"));
        init();
        setToolbar();
        setSocket();
        setRecyclerView();
        clickEvents();
        setClipboardManager();
        hitApi();
        getScroll();
    }

    /**
     * Hides the new-message badge and resets its counter once the last item is on screen. For
     * example, with 5 rows visible starting at position 25 of 30, 5 + 25 >= 30, so the badge
     * clears.
     */
    private void getScroll() {
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.rvChat.getLayoutManager());

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                if ((visibleItemCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                    newMsgCounter = 0;
                    binding.layoutNewMsgCounter.setVisibility(View.GONE);
                }
            }
        });
    }

    private ClipboardManager clipboard;

    /**
     * A long press on the input box looks at the first item of the clipboard. If that item carries
     * an Intent, the press is consumed, and a ChatData serialized under "chat_data" is offered for
     * resending. Returning false leaves the long press to the text field's own handling.
     */
    private void setClipboardManager() {
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.etMsg.setOnLongClickListener(v -> {
            if (clipboard.getPrimaryClip() == null) {
                return false;
            }
            // Safe to index here because the primary clip was checked for null just above, and
            // item 0 is its first entry.
            ClipData.Item data = clipboard.getPrimaryClip().getItemAt(0);
            Intent intent = data.getIntent();
            if (intent != null) {
                ChatData chatData = (ChatData) intent.getSerializableExtra("chat_data");
                if (chatData != null) {
                    showSendCopiedMessageAlert(chatData);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Resends an earlier message by reusing its stored URLs or coordinates, without uploading
     * again. The prompt text depends on the type, and a type outside the four cases leaves the
     * prompt empty. On "yes" the fields type and msg are set first, because sendGroupMessage
     * chooses its branch from type and takes image and video captions from msg.
     */
    private void showSendCopiedMessageAlert(ChatData chatData) {
        String errorMessage = "";
        switch (chatData.type) {
            case "audio":
                errorMessage = getString(R.string.do_you_want_to_send_copied_audio);
                break;
            case "video":
                errorMessage = getString(R.string.do_you_want_to_send_copied_video);
                break;
            case "image":
                errorMessage = getString(R.string.do_you_want_to_send_copied_image);
                break;
            case "location":
                errorMessage = getString(R.string.do_you_want_to_send_copied_location);
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(GameGroupChatActivity.this);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            type = chatData.type;
            msg = chatData.text != null ? chatData.text : "";
            switch (chatData.type) {
                case "audio":
                    // Arguments follow sendGroupMessage's audio case: the second slot carries the
                    // duration, and the fourth and sixth slots carry the audio URL.
                    sendGroupMessage(chatData.text, chatData.audioDuration, "",
                            chatData.audio, null, chatData.audio);
                    break;
                case "image":
                    // Image and video URLs are packed as "original" and "thumbnail" in a
                    // JSONObject, which sendGroupMessage unpacks into a ProfilePicURL and also
                    // sends as is.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("original", chatData.image.original);
                        jsonObject.put("thumbnail", chatData.image.thumbnail);
                        sendGroupMessage(chatData.text, "", "", "", jsonObject, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "location":
                    // Coordinates stay strings here; sendGroupMessage parses them as doubles to
                    // build the map preview URL.
                    sendGroupMessage("", chatData.lat, chatData.lng, "", null, "");
                    break;
                case "video":
                    JSONObject jsonObject2 = new JSONObject();
                    try {
                        jsonObject2.put("original", chatData.video.original);
                        jsonObject2.put("thumbnail", chatData.video.thumbnail);
                        sendGroupMessage(chatData.text, "", "", "", jsonObject2, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            dialogInterface.cancel();
        }).setNegativeButton(R.string.no, (dialogInterface, i) -> {
            dialogInterface.cancel();
        }).show();
    }

    /**
     * Builds a new sheet on each call and keeps it in dialog so onClick can dismiss it. The image
     * and video items are used without a null check, while the cancel item is checked.
     */
    private void showAttachmentDialog() {
        dialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        dialog.setContentView(sheet);

        TextView tvImage = dialog.findViewById(R.id.tvImage);
        TextView tvVideo = dialog.findViewById(R.id.tvVideo);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvImage.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(this);
        }

        dialog.show();
    }

    /**
     * Picks the endpoint from whether the "isGroup" extra is present. Swipe refresh also calls
     * this after setting messageId, so the same path loads an older page.
     */
    private void hitApi() {
        if (CheckNetworkConnection.isOnline(this)) {

            if (!getIntent().hasExtra("isGroup")) {
                apiGetGameChat();
            } else {
                apiGetGroupChat();
            }
        } else {
            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
        }
    }

    /**
     * Configures the recorder in the order the MediaRecorder state machine requires: source,
     * format, output file, encoder, then prepare and start. mFileName must already hold a new
     * path, which the ACTION_DOWN handler sets. A failure is only logged, so a recorder that never
     * started can still be in mRecorder when stopRecording runs.
     */
    private void startRecording() {
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(mFileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);

            try {
                mRecorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                mRecorder.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * MediaRecorder.stop throws when no valid audio was captured, for example after a very short
     * press. It is caught so that release still runs, and nulling the field makes a second call do
     * nothing.
     */
    private void stopRecording() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        activityrunning = true;

        // This local type shadows the field type and only labels the read receipt.
        String type = "Game";
        if (getIntent().hasExtra("isGroup")) {
            type = "Group";
        }

        if (chatList.size() != 0 && !chatList.get(chatList.size() - 1).myMessage) {
            userChatSocket.readMessages(pojo.data._id, chatList.get(chatList.size() - 1)._id, gameId, type);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityrunning = false;
    }

    /**
     * Loads up to 30 group messages. With messageId empty this is the first load: it fills the
     * list, scrolls to the end and may join the socket room. With messageId set to the oldest
     * loaded id, the result is inserted above the existing rows. The loading dialog appears only
     * until the first successful load sets flag.
     */
    private void apiGetGroupChat() {
        if (!flag) {
            LoadingBox.showLoadingDialog(this);
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("groupId", gameId);
        hashMap.put("limit", "30");
        if (!messageId.isEmpty()) {
            hashMap.put("messageId", messageId);
        }

        RestClient.getClient().apiGroupMessages(Prefs.with(this).getString("AcessToken", "")
                , Prefs.with(this).getString("appCheckToken", ""), hashMap).enqueue(new Callback<ChatMain>() {
            @Override
            public void onResponse(Call<ChatMain> call, Response<ChatMain> response) {
                // A successful response that arrives while the activity is paused fails this test
                // and goes to the else branch, so it is not applied to the list.
                if (response.isSuccessful() && response.body() != null && activityrunning) {
                    flag = true;
                    isMute = response.body().data.isMute;
                    isCreator = response.body().data.isCreator;
                    memberSize = response.body().data.group.getMembers();
                    binding.tvStatus.setText(memberSize + " " + getString(R.string.string_members));
                    binding.tvTitle.setText(response.body().data.group.getGroupName());

                    if (response.body().data.group.getGroupImage() != null &&
                            GeneralClass.isValidString(response.body().data.group.getGroupImage().thumbnail)) {
                        loadGroupImage(response.body().data.group.getGroupImage().thumbnail);
                    }

                    // Checked in order: a deleted group or a member who has left hides the input
                    // and menu, and only otherwise does the first load join the group room, so a
                    // page of older messages never joins again.
                    if (response.body().data.deleted) {
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.ivMenu.setVisibility(View.GONE);
                        binding.tvMessage.setText(R.string.group_delete);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    } else if (response.body().data.hasLeft) {
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.ivMenu.setVisibility(View.GONE);
                        binding.tvMessage.setText(R.string.text_group_chat_over);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    } else {
                        if (messageId.isEmpty()) {
                            if (getIntent().hasExtra("isGroup")) {
                                userChatSocket.joinGroup(gameId);
                            }
                        }
                    }

                    // Gives each sender one color held in colors, so the same person keeps the
                    // same color across pages and live messages; "info" entries get no color.
                    for (int i = 0; i < response.body().data.messages.size(); i++) {
                        if (!response.body().data.messages.get(i).type.equals("info")) {
                            if (colors.containsKey(response.body().data.messages.get(i).senderId._id)) {
                                response.body().data.messages.get(i).colorCode =
                                        colors.get(response.body().data.messages.get(i).senderId._id);
                            } else {
                                int color = GeneralClass.generateRandomColor();
                                colors.put(response.body().data.messages.get(i).senderId._id, color);
                                response.body().data.messages.get(i).colorCode = color;
                            }
                        }
                    }

                    // Older pages go to index 0 and are announced as an inserted range of their
                    // size. The first page is appended, followed by a full refresh and a scroll to
                    // the newest row.
                    if (!messageId.isEmpty()) {
                        chatList.addAll(0, response.body().data.messages);
                        binding.rvChat.getAdapter().notifyItemRangeInserted(0, response.body().data.messages.size());
                    } else {
                        chatList.addAll(response.body().data.messages);
                        binding.rvChat.getAdapter().notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatList.size() - 1);

                        // A receipt is sent only when the newest message came from someone else.
                        if (chatList.size() != 0 && !chatList.get(chatList.size() - 1).myMessage) {
                            userChatSocket.readMessages(pojo.data._id, chatList.get(chatList.size() - 1)._id, gameId, "Group");
                        }
                    }
                    // Checked on its own after the branches above, so a cancelled state replaces
                    // the message text even when one of them already set it.
                    if (response.body().data.isCancelled) {
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.tvMessage.setText(R.string.text_game_canceled);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    }
                    // Runs last so the input box reflects this response's disableChat together
                    // with the isCreator just stored.
                    updateViewForParticipantChat(response.body().data.disableChat);
                } else {

                    GeneralClass.validateResponse(GameGroupChatActivity.this, response.errorBody(), binding.getRoot());
                }
                // Both the swipe spinner and the loading dialog are cleared on success, on an
                // error response and, in onFailure, on a network failure.
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ChatMain> call, Throwable t) {
                t.printStackTrace();
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void setTimer() {

        // The decrement comes first, so each call shows one second less than before, down to 0. The value is
        // in seconds, without zero padding. 3725 becomes 3724: 3724/3600 = 1, (3724/60)%60 = 2,
        // 3724%60 = 4, shown as "1:2:4".
        long value = Math.max(timerValueTop - 1, 0);

        long hours = value / (60 * 60);
        long min = (value / 60) % 60;
        long secs = value % 60;
        // Stored back so the next tick counts down from the value just shown.
        timerValueTop = value;
        binding.tvTimer.setText(hours + ":" + min + ":" + secs + " " + getString(R.string.text_left));
    }

    /**
     * Each tick before zero schedules the next through a new Handler and overwrites runnable and handler.
     * onDestroy removes only the last pair that was stored.
     */
    private void setTimeAgain() {
        try {
            runnable = () -> {
                setTimer();
                // Stops rescheduling at zero. With timeLeft 3000 ms, the first setTimer shows 2,
                // then the ticks show 1 and 0, and no further tick is posted.
                if (timerValueTop > 0) {
                    setTimeAgain();
                }

            };
            // A Handler built with no Looper argument attaches to the calling thread's looper,
            // here the main thread, so the tick can touch views.
            handler = new Handler();
            handler.postDelayed(runnable, 1000);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Loads up to 30 game messages with the same paging rules as apiGetGroupChat. Unlike that
     * method, it applies responses even while paused, and its status line is set only on the first
     * load. It also handles expiry, withdrawal, a running timer and cancellation.
     */
    private void apiGetGameChat() {
        if (!flag) {
            LoadingBox.showLoadingDialog(this);
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gameId", gameId);
        hashMap.put("limit", "30");
        if (!messageId.isEmpty()) {
            hashMap.put("messageId", messageId);
        }

        RestClient.getClient().apiGetMessages(Prefs.with(this).getString("AcessToken", "")
                , Prefs.with(this).getString("appCheckToken", ""), hashMap).enqueue(new Callback<ChatMain>() {
            @Override
            public void onResponse(Call<ChatMain> call, Response<ChatMain> response) {
                if (response.isSuccessful() && response.body() != null) {
                    flag = true;
                    isMute = response.body().data.isMute;
                    isCreator = response.body().data.isCreator;
                    keyType = response.body().data.keyType;
                    memberSize = response.body().data.members;
                    // group can be null in a game chat, so both the title and the image are
                    // guarded.
                    if (response.body().data.group != null) {
                        binding.tvTitle.setText(response.body().data.group.getGroupName());
                    }
                    if (response.body().data.group != null && response.body().data.group.getGroupImage() != null &&
                            GeneralClass.isValidString(response.body().data.group.getGroupImage().thumbnail)) {
                        loadGroupImage(response.body().data.group.getGroupImage().thumbnail);
                    }
                    if (messageId.isEmpty()) {
                        binding.tvStatus.setText(memberSize + " " + getString(R.string.string_members));
                    }
                    for (int i = 0; i < response.body().data.messages.size(); i++) {
                        // Messages with no sender object get no color; the others share the colors
                        // map with group and live messages.
                        if (response.body().data.messages.get(i).senderId != null) {
                            if (colors.containsKey(response.body().data.messages.get(i).senderId._id)) {
                                response.body().data.messages.get(i).colorCode =
                                        colors.get(response.body().data.messages.get(i).senderId._id);
                            } else {
                                int color = GeneralClass.generateRandomColor();
                                colors.put(response.body().data.messages.get(i).senderId._id, color);
                                response.body().data.messages.get(i).colorCode = color;
                            }
                        }
                    }

                    if (!messageId.isEmpty()) {
                        chatList.addAll(0, response.body().data.messages);
                        binding.rvChat.getAdapter().notifyItemRangeInserted(0, response.body().data.messages.size());
                    } else {
                        chatList.addAll(response.body().data.messages);
                        binding.rvChat.getAdapter().notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatList.size() - 1);

                        if (chatList.size() != 0 && !chatList.get(chatList.size() - 1).myMessage) {
                            userChatSocket.readMessages(pojo.data._id, chatList.get(chatList.size() - 1)._id, gameId, "Game");
                        }
                    }
                    // Only the first true flag in this chain takes effect, in the order expired,
                    // withdrawn, timer, cancelled.
                    if (response.body().data.isExpired) {
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.ivMenu.setVisibility(View.GONE);
                        // Kept so the countdown's onFinish shows the same tryout or regular
                        // message.
                        tryout = response.body().data.tryout;
                        if (response.body().data.tryout) {
                            binding.tvMessage.setText(R.string.message_over_tryout);
                        } else {
                            binding.tvMessage.setText(R.string.message_over);
                        }
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    } else if (response.body().data.isWithdrawn) {
                        binding.ivMenu.setVisibility(View.GONE);
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.tvMessage.setText(R.string.message_game_left);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    } else if (response.body().data.isTimer) {
                        binding.tvTimer.setVisibility(View.VISIBLE);
                        if (myCountDownTimer != null) {
                            myCountDownTimer.cancel();
                        }
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        // timeLeft is in milliseconds and the label counts whole seconds, so
                        // 5400500 becomes 5400, and the first setTimer shows 1:29:59.
                        timerValueTop = response.body().data.timeLeft / 1000;
                        setTimer();
                        setTimeAgain();
                        // The progress bar measures against a fixed 24 hours, 86400000 ms, not
                        // against the remaining time.
                        timerValue = TimeUnit.HOURS.toMillis(24);

                        myCountDownTimer = new MyCountDownTimer(response.body().data.timeLeft, 1000);
                        myCountDownTimer.start();
                        binding.progress.setVisibility(View.VISIBLE);
                    } else if (response.body().data.isCancelled) {
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.ivMenu.setVisibility(View.GONE);
                        binding.tvMessage.setText(R.string.text_game_canceled);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    }
                    updateViewForParticipantChat(response.body().data.disableChat);
                } else {
                    GeneralClass.validateResponse(GameGroupChatActivity.this, response.errorBody(), binding.getRoot());
                }
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ChatMain> call, Throwable t) {
                t.printStackTrace();
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Creators always see the input box; other members see it only while chat is enabled. For
     * example, isCreator false with disableChat true hides the box and shows the disabled notice.
     * The flag is also kept for the menu's toggle label.
     */
    private void updateViewForParticipantChat(boolean disableChat) {
        this.disableChat = disableChat;
        if (isCreator || !disableChat) {
            binding.lytChatBox.setVisibility(View.VISIBLE);
            binding.tvDisable.setVisibility(View.GONE);
        } else {
            binding.lytChatBox.setVisibility(View.GONE);
            binding.tvDisable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the multipart map: each key is a part name joined to a file name from RetrofitUtils,
     * and each value is the file body. After the upload it sends a message with the returned URLs.
     * For video, type is set here; for audio, it is set in the response callback; for images, the
     * picker or crop result set it earlier.
     */
    private void apiUploadImage(File file, String name) {

        LoadingBox.showLoadingDialog(this);
        HashMap map = new HashMap<>();
        File thumbnail = null;
        switch (name) {
            case "video":
                type = "video";

                try {
                    // A thumbnail is taken from the frame at time 0. If extraction throws,
                    // thumbnail stays null and is still passed to RetrofitUtils.
                    thumbnail =  ThumbnailUtils.getThumbnail(this,file.getAbsolutePath(),(long)0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                map.put("imageToUpload" + RetrofitUtils.CreateFileName(thumbnail), RetrofitUtils.ImagetoRequestBody(thumbnail));
                map.put("videoToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.ImagetoRequestBody(file));
                break;
            case "image":
                map.put("imageToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.ImagetoRequestBody(file));
                break;
            case "audio":
                map.put("audioToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.AudiotoRequestBody(file));
                break;
        }

        RestClient.getClient().uploadImage(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""), map).enqueue(new Callback<UploadImageVideoPojo>() {
            @Override
            public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                // A successful response is assumed to have a non-null body, since its data is read
                // directly.
                if (response.isSuccessful()) {
                    uploadedImage = response.body().data;
                    switch (name) {
                        case "video":
                        case "image":
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("original", uploadedImage.original);
                                jsonObject.put("thumbnail", uploadedImage.thumbnail);
                                sendGroupMessage(binding.etMsg.getText().toString().trim(), "", "", "", jsonObject, file.getName());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "audio":
                            FileUtils fileUtils = new FileUtils();
                            type = "audio";

                            // The duration is measured from the local recording, and the uploaded
                            // URL is passed in both the fourth and sixth slots, matching
                            // sendGroupMessage's audio case.
                            sendGroupMessage(binding.etMsg.getText().toString().trim(),
                                    String.valueOf(fileUtils.getVideoDuration(GameGroupChatActivity.this, file)), "",
                                    response.body().data.original, null, uploadedImage.original);
                            break;
                    }
                } else {
                    GeneralClass.validateResponse(GameGroupChatActivity.this, response.errorBody(),
                            binding.getRoot());
                }

                // Reached on success and on an error response; onFailure dismisses the dialog
                // separately and shows a generic error.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<UploadImageVideoPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Opens the picker in image mode. A chosen file sets type and imageFile before openFragment,
     * which reads imageFile for the preview path.
     */
    private void showMediaPicker() {
        MediaPickerFragment mediaPickerFragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        mediaPickerFragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onVideoCapture(@Nullable Uri data) {

            }

            @Override
            public void onImageCapture(@Nullable File file) {
                if (file != null) {
                    type = "image";
                    imageFile = file;
                    openFragment();
                }
            }

            @Override
            public void onRemoveClick() {

            }
        });

        mediaPickerFragment.show(getSupportFragmentManager(), "MediaOptionsFragment");
    }

    /**
     * Confirms before sending the last recording; "yes" uploads the file at mFileName as audio
     * when online, and either button closes the dialog.
     */
    private void showPopUp() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(GameGroupChatActivity.this, R.style.AlertDialogTheme);
        builder1.setMessage(getString(R.string.want_to_send));
        builder1.setPositiveButton(
                R.string.yes,
                (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(this)) {
                        apiUploadImage(new File(mFileName), "audio");
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                    }
                    dialog.cancel();
                });

        builder1.setNegativeButton(
                R.string.no,
                (dialog, id) -> dialog.cancel());

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Connects every control on the screen; the animated spectrum is loaded once into the wave
     * view that recording shows and hides.
     */
    private void clickEvents() {

        Glide.with(this).load(R.raw.audio_spectrum).into(binding.ivAudioWave);
        binding.ivMenu.setOnClickListener(view -> showPopMenu());

        binding.ivImage.setOnClickListener(view -> showAttachmentDialog());

        binding.ivLocation.setOnClickListener(view -> showPlacePicker());

        // Hold to record. ACTION_DOWN must return true so that this listener receives the
        // following UP or CANCEL events for the same gesture.
        binding.ivRecord.setOnTouchListener((view, mEvent) -> {

            switch (mEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Without permission, this press only requests it and nothing records. On
                    // release, stopRecording does nothing and the earlier mFileName is measured.
                    if (CheckAudioPermission()) {
                        // Each recording gets a new cache file named record_ plus the current
                        // milliseconds and .mp4.
                        mFileName = new File(getCacheDir().getAbsolutePath()).getAbsolutePath()
                                + File.separator + "record_" + System.currentTimeMillis() + ".mp4";
                        startRecording();
                        binding.ivAudioWave.setVisibility(View.VISIBLE);
                        binding.etMsg.setVisibility(View.INVISIBLE);
                    }
                    return true;

                case MotionEvent.ACTION_CANCEL:
                    binding.ivAudioWave.setVisibility(View.GONE);
                    binding.etMsg.setVisibility(View.VISIBLE);
                    stopRecording();
                    return true;

                case MotionEvent.ACTION_UP:

                    binding.ivAudioWave.setVisibility(View.GONE);
                    binding.etMsg.setVisibility(View.VISIBLE);
                    stopRecording();
                    // The length is in whole seconds, so a 2500 ms clip gives "2" and opens the
                    // prompt, while an 800 ms clip gives "0" and shows the minimum-length toast.
                    audioLength = getVideoLength(mFileName);
                    if (!audioLength.isEmpty() && (Integer.parseInt(audioLength)) > 0) {
                        showPopUp();
                    } else {
                        Toast.makeText(this, getString(R.string.audio_length_must), Toast.LENGTH_SHORT).show();
                    }

                    return true;
            }

            return false;
        });

        // Sends only non-blank text, and only while online. Text that LinkValidator rejects
        // against the whitelist opens the alert instead and is kept in the box; the box is cleared
        // only after a send.
        binding.ivSend.setOnClickListener(view -> {

            if (!binding.etMsg.getText().toString().trim().isEmpty()) {
                if (CheckNetworkConnection.isOnline(this)) {
                    type = "text";
                    if (LinkValidator.isValidString(binding.etMsg.getText().toString().trim(), DiscoverSingleton.getInstance().whiteListUrls)) {
                        sendGroupMessage(binding.etMsg.getText().toString().trim(), "", "", "", null, "");
                        binding.etMsg.getText().clear();
                    } else {
                        showAlertDialogForLinksNotAllowed(getString(R.string.you_can_not_include_links_in_messages));
                    }
                } else {
                    GeneralClass.showSnack(binding.etMsg, R.string.network_error);
                }
            }
        });

        binding.tvTitle.setOnClickListener(view -> {
            binding.tvStatus.performClick();
        });

        // A group opens the details fragment on top. An intent marked "fromGame" just goes back.
        // Any other case opens the game detail screen for gameId.
        binding.tvStatus.setOnClickListener(view -> {
            if (getIntent().hasExtra("isGroup")) {
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new GroupDetailFragment())
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                R.anim.exit_to_right)
                        .addToBackStack(null)
                        .commit();
            } else if (getIntent().hasExtra("fromGame")) {
                onBackPressed();
            } else {
                Intent intent = new Intent(this, GameDetailCommonActivity.class);
                intent.putExtra("gameId", gameId);
                startActivity(intent);
            }
        });

        // Opens the zoomable viewer only when a header image URL is known, either from the
        // "gameImage" extra or from a group info change.
        binding.ivUserImage.setOnClickListener(view -> {
            if (imageUrl != null && !imageUrl.isEmpty()) {
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(imageUrl);
                new ImageViewer.Builder<>(this, imageList)
                        .hideStatusBar(false)
                        .allowZooming(true)
                        .allowSwipeToDismiss(true)
                        .show();
            }

        });

        // Pulling down sets messageId to the oldest loaded id so the next load inserts earlier
        // messages; with an empty list, messageId is left as it is.
        binding.swipe.setOnRefreshListener(() -> {
            if (!chatList.isEmpty()) {
                messageId = chatList.get(0)._id;
            }
            hitApi();
        });

        // Jumps to the newest row and clears the new-message counter.
        binding.ivNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newMsgCounter = 0;
                binding.layoutNewMsgCounter.setVisibility(View.GONE);
                binding.rvChat.scrollToPosition(chatList.size() - 1);
            }
        });
    }

    /**
     * Returns true only if permission is already granted. Otherwise it starts the request and
     * returns false, so the press that asked does not record and the user must press again.
     */
    private boolean CheckAudioPermission() {

        if (ActivityCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            permReqLauncher.launch(RECORD_AUDIO);
        }
        return false;
    }

    /**
     * Registered in a field initializer, which runs while the activity is constructed, because
     * registerForActivityResult must be called before the activity is started. A denial shows an
     * explanation dialog.
     */
    private ActivityResultLauncher<String> permReqLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    //Granted
                } else {
                    GeneralClass.showMessageOKCancel(this,
                            getString(R.string.storage_permission));
                }
            });

    /**
     * The dialog cannot be cancelled with back or outside taps, so only OK closes it.
     */
    private void showAlertDialogForLinksNotAllowed(String message) {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.cancel())
                .setCancelable(false)
                .show();
    }

    private BroadcastReceiver close = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    /**
     * MediaPlayer.create returns null when the source cannot be prepared, and that gives "".
     * Otherwise the duration in milliseconds is divided down to whole seconds, so 2999 gives "2".
     */
    private String getVideoLength(String link) {

        MediaPlayer mp = MediaPlayer.create(GameGroupChatActivity.this, Uri.parse(link));

        if (mp != null) {
            int totalDuration = mp.getDuration();
            mp.release();
            return String.valueOf(totalDuration / 1000);

        } else {
            return "";
        }
    }

    /**
     * imageFile must be set first; showMediaPicker sets it just before calling this.
     */
    private void openFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("path",imageFile.getPath());
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                        R.anim.exit_to_right)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GeneralClass.setLocale(this);

        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                    type = "image";
                    String path = data.getStringExtra("image-path");

                    // Returning here skips the location check below, which cannot match this
                    // request code anyway.
                    if (path == null) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    ImagePreviewFragment fragment = new ImagePreviewFragment();
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, fragment)
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                    R.anim.exit_to_right)
                            .addToBackStack(null)
                            .commit();
                } else if (requestCode == 32) {
                    try {
                        this.finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                // Runs for every result that is not OK, whatever the request, so cancelling the
                // place picker also drops a pending compressed video.
                videoFile = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The place picker returns coordinates as the string extras "lat" and "lng", and type is
        // set before sendGroupMessage reads it.
        if (resultCode == Activity.RESULT_OK && requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            type = "location";
            sendGroupMessage("", data.getStringExtra("lat"), data.getStringExtra("lng"), "", null, "");
        }
    }

    /**
     * Static, so it is shared by every instance of this activity; init overwrites it from the
     * intent, and the socket callbacks compare incoming receiver ids against it.
     */
    public static String gameId = "";
    private MediaRecorder mRecorder;
    private String mFileName = "";
    /**
     * Stored user profile; its data._id marks one's own messages, fills the sender of outgoing
     * messages and identifies the user in socket calls.
     */
    private Register_Pojo pojo;
    /**
     * True from the first edit of a typing burst until the stop notice is sent, so typingStarted
     * is emitted once per burst.
     */
    private boolean isTyping = false;

    /**
     * The adapter is built with chatList, which the history callbacks and socket handlers also
     * change before notifying it.
     */
    private void setRecyclerView() {
        adapter = new ChatOneToOneAdapter(this, chatList, binding.getRoot(), "group", binding.getRoot());
        ((ChatOneToOneAdapter) adapter).setOnDeepLinkClickListener(this);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(adapter);
    }

    /**
     * Number of live messages that arrived since the user was last at the bottom; shown on the
     * badge and reset by scrolling down or by the arrow.
     */
    int newMsgCounter = 0;

    /**
     * Opens the socket with the stored token, then joins a game room at once. A group room is
     * joined only after the history response confirms membership. Each handler ignores events for
     * other chats and, for chat messages, events the user sent.
     */
    private void setSocket() {

        // Only the lower-case "bearer " prefix is stripped, so "bearer abc" becomes "abc".
        userChatSocket = new UserChatSocket(Prefs.with(GameGroupChatActivity.this).getString("AcessToken", "")
                .replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
            @Override
            public void isUserTyping(String senderId, String receiverId, String fullName, String chatType) {
                // Shows the event's chatType value followed by the typing text in the status line.
                if (gameId.equals(receiverId) && !pojo.data._id.equals(senderId)) {
                    binding.tvStatus.setText(chatType + " " + getString(R.string.str_typing));
                }
            }

            @Override
            public void stoppedTyping(String senderId, String receiverId, String fullName, String chatType) {
                if (gameId.equals(receiverId) && !pojo.data._id.equals(senderId)) {
                    binding.tvStatus.setText((memberSize) + " " + getString(R.string.string_members));
                }
            }

            @Override
            public void onBlocked(String id, boolean isBlocked) {

            }

            @Override
            public void onDisableChat(Boolean disableChatFlag) {
                if (!isFinishing())
                    updateViewForParticipantChat(disableChatFlag);
            }

            // Matches the server acknowledgement to the local entry whose date equals the
            // temporary id time, searching from the newest end. Only the first match gets the
            // server id and status.
            @Override
            public void updateMessageId(String date, String messageId, int status) {
                for (int i = chatList.size() - 1; i >= 0; i--) {
                    if (chatList.get(i).date == Long.parseLong(date)) {
                        chatList.get(i)._id = messageId;
                        chatList.get(i).msgStatus = status;
                        break;
                    }
                }

                binding.rvChat.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onMessageReceived(String senderId, String receiverId, String fullName, String date, String messageId, @Nullable String text, @Nullable String lat, String lng, String type, String audio, String thumbnail, ProfilePicURL image, ProfilePicURL video, ProfilePicURL profilePicURL, Info info, String audioDuration) {

            }

            // Builds a row for someone else's message, colors it by sender id, raises the counter
            // and, while running, reports it read. The model's sender _id is left empty; the real
            // id is used only for the color.
            @Override
            public void onGroupMessageReceived(String senderId, String text, String date, String fullName,
                                               String receiverId, String messageId, String type,
                                               String lat, String lng, String url, String audio, String audioDuration,
                                               ProfilePicURL image, ProfilePicURL video, ProfilePicURL profilePicURL) {
                // One's own messages are skipped because sendGroupMessage already added them
                // locally.
                if (gameId.equals(receiverId) && !senderId.equals(pojo.data._id)) {
                    SenderIdChat senderIdChat = new SenderIdChat();
                    senderIdChat._id = "";
                    senderIdChat.fullName = fullName;
                    senderIdChat.profilePicURL = profilePicURL;

                    ChatData chatData = new ChatData();
                    chatData.senderId = senderIdChat;
                    chatData.date = Long.parseLong(date);
                    chatData.text = text;
                    chatData._id = messageId;
                    chatData.type = type;
                    chatData.lat = lat;
                    chatData.lng = lng;
                    chatData.url = url;
                    chatData.audio = audio;
                    chatData.audioDuration = audioDuration;
                    chatData.image = image;
                    chatData.video = video;

                    if (colors.containsKey(senderId)) {
                        chatData.colorCode = colors.get(senderId);
                    } else {
                        int color = GeneralClass.generateRandomColor();
                        colors.put(senderId, color);
                        chatData.colorCode = color;
                    }

                    ((ChatOneToOneAdapter) adapter).addMessage(chatData);
                    newMsgCounter = newMsgCounter + 1;
                    binding.layoutNewMsgCounter.setVisibility(View.VISIBLE);
                    binding.tvMsgCount.setText(String.valueOf(newMsgCounter));
                    if (activityrunning) {
                        userChatSocket.readMessages(pojo.data._id, messageId, gameId, "Game");
                    }
                }
            }

            // "info" events carry group actions such as leaving, adding, deleting or renaming and
            // are shown as info rows. Other messages from someone else are added like ordinary
            // group messages.
            @Override
            public void onGroupRealMessageReceived(String senderId, String text, String date, String fullName,
                                                   String receiverId, String messageId, String type, String lat, String lng,
                                                   String url, String audio, String audioDuration,
                                                   ProfilePicURL image, ProfilePicURL video, ProfilePicURL profilePicURL,
                                                   Info info, String actorId, String action,
                                                   ArrayList<String> members, String newGroupName, ProfilePicURL groupImage, int groupMembers) {
                if (gameId.equals(receiverId)) {
                    if (type.equals("info")) {
                        ChatData chatData = new ChatData();
                        chatData.date = Long.parseLong(date);
                        chatData.info = info;
                        chatData.type = type;
                        // Info rows have no message id, so the event time serves as their id.
                        chatData._id = date;
                        ((ChatOneToOneAdapter) adapter).addMessage(chatData);
                        newMsgCounter = newMsgCounter + 1;
                        binding.layoutNewMsgCounter.setVisibility(View.VISIBLE);
                        binding.tvMsgCount.setText(String.valueOf(newMsgCounter));

                        // Both joining and leaving change the member count, so the status line and
                        // memberSize take the count sent with the event.
                        if (action.equals("Left") || action.equals("Add")) {
                            binding.tvStatus.setText((groupMembers) + " " + getString(R.string.string_members));
                            memberSize = groupMembers;
                        }
                        // When the user is the one who left, input is hidden and the room is left;
                        // returning stops further handling of the event.
                        if (action.equals("Left") && actorId.equals(pojo.data._id)) {
                            binding.ivSend.setVisibility(View.GONE);
                            binding.ivMenu.setVisibility(View.GONE);
                            binding.rlMsg.setVisibility(View.GONE);
                            binding.tvMessage.setText(R.string.text_group_chat_over);
                            binding.tvMessage.setVisibility(View.VISIBLE);

                            userChatSocket.leaveGroupRoom(gameId);
                            return;
                        } else if (action.equals("Add")) {
                            if (members.contains(pojo.data._id)) {
                                userChatSocket.joinGroup(gameId);
                                binding.ivSend.setVisibility(View.VISIBLE);
                                binding.ivMenu.setVisibility(View.VISIBLE);
                                binding.rlMsg.setVisibility(View.VISIBLE);
                                binding.tvMessage.setVisibility(View.GONE);
                                return;
                            }
                        } else if (action.equals("Delete")) {
                            binding.ivSend.setVisibility(View.GONE);
                            binding.rlMsg.setVisibility(View.GONE);
                            binding.tvMessage.setText(getString(R.string.group_delete));
                            binding.tvMessage.setVisibility(View.VISIBLE);
                            userChatSocket.leaveGroupRoom(gameId);
                            return;
                        } else if (action.equals("Change Group info")) {
                            if (!newGroupName.isEmpty()) {
                                binding.tvTitle.setText(newGroupName);
                            }
                            if (!groupImage.original.isEmpty()) {
                                imageUrl = groupImage.original;
                                Glide.with(getApplicationContext())
                                        .load(groupImage.original)
                                        .apply(RequestOptions.circleCropTransform()
                                                .placeholder(R.drawable.placeholder_group)
                                                .transform(new CircleCrop()))
                                        .into(binding.ivUserImage);
                            }
                            return;
                        }
                    } else if (!senderId.equals(pojo.data._id)) {
                        SenderIdChat senderIdChat = new SenderIdChat();
                        senderIdChat._id = "";
                        senderIdChat.fullName = fullName;
                        senderIdChat.profilePicURL = profilePicURL;

                        ChatData chatData = new ChatData();
                        chatData.senderId = senderIdChat;
                        chatData.date = Long.parseLong(date);
                        chatData.text = text;
                        chatData._id = messageId;
                        chatData.type = type;
                        chatData.lat = lat;
                        chatData.lng = lng;
                        chatData.url = url;
                        chatData.info = info;
                        chatData.audio = audio;
                        chatData.audioDuration = audioDuration;
                        chatData.image = image;
                        chatData.video = video;

                        if (colors.containsKey(senderId)) {
                            chatData.colorCode = colors.get(senderId);
                        } else {
                            int color = GeneralClass.generateRandomColor();
                            colors.put(senderId, color);
                            chatData.colorCode = color;
                        }

                        ((ChatOneToOneAdapter) adapter).addMessage(chatData);
                        newMsgCounter = newMsgCounter + 1;
                        binding.layoutNewMsgCounter.setVisibility(View.VISIBLE);
                        binding.tvMsgCount.setText(String.valueOf(newMsgCounter));
                        if (!chatData.type.equals("info")) {
                            if (activityrunning) {
                                userChatSocket.readMessages(pojo.data._id, messageId,
                                        gameId, "Group");
                            }
                        }
                    }
                }
            }

            @Override
            public void onCommentReceived(String senderId, String receiverId, String fullName, String date, String type, String text, String lat, ProfilePicURL profilePic) {

            }

            @Override
            public void onMessageSentSuccessfully(String message) {

            }

            // Applies a status of 2 or 3 to every row that is not already 3; other status values
            // change nothing. For example, a row at 1 becomes 2 when status is 2, and a row at 3
            // never changes.
            @Override
            public void allMessagesSeen(String senderId, String receiverId, String
                    messageId, int status) {
                if (receiverId.equals(gameId)) {
                    for (int i = chatList.size() - 1; i >= 0; i--) {

                        if (chatList.get(i).msgStatus != 3 && status == 2) {
                            chatList.get(i).msgStatus = 2;
                        } else if (chatList.get(i).msgStatus != 3 && status == 3) {
                            chatList.get(i).msgStatus = 3;
                        }
                    }
                    binding.rvChat.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onRefreshLiveCount(Integer count) {

            }

            @Override
            public void otherUserOnline(boolean isOnline, String id, String gameId) {

            }

            @Override
            public void onCoinsUpdate(int coins) {

            }

            @Override
            public void onBadgeReceived(int badges) {

            }

            @Override
            public void onGameDot(boolean gameDot) {

            }
        });

        // Called after the callback object is in place, so no early event is missed by a missing
        // handler.
        userChatSocket.socketOn();

        if (!getIntent().hasExtra("isGroup")) {
            userChatSocket.joinRoom(gameId);
        }
    }

    /**
     * Drives the progress bar once per second. Progress is the elapsed share of 24 hours: with
     * 21600000 ms left, (1 − 21600000 / 86400000) × 100 = 75. So a timer started with less than a
     * day left begins part way along.
     */
    public class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            double progress = (1 - (double) millisUntilFinished / timerValue) * 100d;

            binding.progress.setProgress((int) progress);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the input is hidden and the over message is shown, using
            // the tryout choice kept from the last response.
            timesFinished++;
            binding.progress.setProgress(100);
            binding.ivSend.setVisibility(View.GONE);
            binding.rlMsg.setVisibility(View.GONE);
            if (tryout) {
                binding.tvMessage.setText(R.string.message_over_tryout);
            } else {
                binding.tvMessage.setText(R.string.message_over);
            }
            binding.tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            handler.removeCallbacks(runnable);
        }
        // Cleared here after init set it, so the static flag is true only while a chat screen is
        // alive.
        messageNotification = false;
        LocalBroadcastManager.getInstance(GameGroupChatActivity.this).unregisterReceiver(close);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((ChatOneToOneAdapter) Objects.requireNonNull(binding.rvChat
                .getAdapter())).releaseMediaPlayer();
    }

    /**
     * Reads the field type, not a parameter, to choose the payload. Text uses msg1, location uses
     * lat and lng, audio takes its duration in lat and its URL in time and imageOrVideoName, and
     * image or video take the URLs as JSON in audio. The socket call depends on whether "isGroup"
     * is present, and the chat id comes from the intent extra. A type outside these cases is only
     * added locally, with msg1 as its text.
     */
    private void sendGroupMessage(String msg1, String lat, String lng, String time, @Nullable JSONObject audio, String imageOrVideoName) {
        SenderIdChat senderIdChat = new SenderIdChat();
        senderIdChat._id = pojo.data._id;
        senderIdChat.fullName = pojo.data.fullName;
        // This time doubles as the temporary id below, and updateMessageId finds the row again by
        // comparing dates with it.
        final long date = new Date().getTime();
        senderIdChat.profilePicURL = pojo.data.profilePicURL;
        senderIdChat.shield = pojo.data.shield;
        ChatData chatData = new ChatData();
        chatData._id = date + "";
        switch (type) {
            case "image":
                ProfilePicURL image = new ProfilePicURL();
                try {
                    // audio must be non-null for images; a missing key is caught and leaves that
                    // URL null.
                    image.thumbnail = audio.getString("thumbnail");
                    image.original = audio.getString("original");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatData.image = image;
                // The image and video captions come from the field msg, which updatefrag and the
                // copied-message prompt set.
                // msg1 is not read for these two types.
                if (!msg.isEmpty()) chatData.text = msg;
                if (getIntent().hasExtra("isGroup")) {
                    userChatSocket.sendGroupMsg(pojo.data._id, getIntent().getStringExtra("gameId"), msg, date, type, "", "", "", audio);
                } else {
                    userChatSocket.sendGroupMessage(pojo.data._id, getIntent().getStringExtra("gameId"), msg, date, type, "", "", "", audio);
                }

                break;
            case "location":
                // Non-numeric coordinates make Double.parseDouble throw, which is not caught here;
                // the same URL is built once for the local row and again for the socket.
                chatData.url = generateStaticMapUrl(Double.parseDouble(lat), Double.parseDouble(lng));
                chatData.lat = lat;
                chatData.lng = lng;
                if (getIntent().hasExtra("isGroup")) {
                    userChatSocket.sendGroupMsg(pojo.data._id, getIntent().getStringExtra("gameId"), "", date, type, lat, lng, generateStaticMapUrl(Double.parseDouble(lat), Double.parseDouble(lng)), null);
                } else {
                    userChatSocket.sendGroupMessage(pojo.data._id, getIntent().getStringExtra("gameId"), "", date, type, lat, lng, generateStaticMapUrl(Double.parseDouble(lat), Double.parseDouble(lng)), null);
                }

                break;
            case "audio":
                chatData.audio = imageOrVideoName;
                chatData.audioDuration = lat;
                if (getIntent().hasExtra("isGroup")) {
                    userChatSocket.sendGroupMsg(pojo.data._id, getIntent().getStringExtra("gameId"), "", date, type, "", lat, time, null);
                } else {
                    userChatSocket.sendGroupMessage(pojo.data._id, getIntent().getStringExtra("gameId"), "", date, type, "", lat, time, null);
                }

                break;
            case "video":
                ProfilePicURL video = new ProfilePicURL();
                try {
                    video.thumbnail = audio.getString("thumbnail");
                    video.original = audio.getString("original");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatData.video = video;
                if (!msg.isEmpty()) chatData.text = msg;
                if (getIntent().hasExtra("isGroup")) {
                    userChatSocket.sendGroupMsg(pojo.data._id, getIntent().getStringExtra("gameId"), msg, date, type, "", "", "", audio);
                } else {
                    userChatSocket.sendGroupMessage(pojo.data._id, getIntent().getStringExtra("gameId"), msg, date, type, "", "", "", audio);
                }
                break;
            case "text":
                chatData.text = msg1;
                if (getIntent().hasExtra("isGroup")) {
                    userChatSocket.sendGroupMsg(pojo.data._id, getIntent().getStringExtra("gameId"), msg1, date, type, "", "", "", null);
                } else {
                    userChatSocket.sendGroupMessage(pojo.data._id, getIntent().getStringExtra("gameId"), msg1, date, type, "", "", "", null);
                }
                break;
            default:
                chatData.text = msg1;
                break;
        }
        // These fields are set after the switch, so they apply to every type, including the
        // default case.
        chatData.myMessage = true;
        chatData.type = type;
        chatData.date = date;
        chatData.senderId = senderIdChat;
        ((ChatOneToOneAdapter) adapter).addMessage(chatData);
        // Scrolls to the newest row so one's own message is visible.
        binding.rvChat.scrollToPosition(chatList.size() - 1);
    }

    private boolean iBlock, heBlock;
    /**
     * Caption for image and video messages; updatefrag and the copied-message prompt set it before
     * sendGroupMessage reads it.
     */
    private String msg = "";
    /**
     * Kind of the next outgoing message; every send path sets it before calling sendGroupMessage,
     * and it starts as "text".
     */
    private String type = "text";
    /**
     * Length in whole seconds of the last recording, as a string.
     */
    private String audioLength = "0";
    public ArrayList<ChatData> chatList = new ArrayList<>();
    private MyCountDownTimer myCountDownTimer;
    /**
     * True between onResume and onPause; it gates read receipts and, for group history, whether a
     * response is applied.
     */
    private boolean activityrunning = false;

    /**
     * Builds a Google Static Maps URL for a location bubble. The size comes from two dimension
     * resources in pixels, truncated to ints. The marker uses a custom icon with "%7C", the
     * encoded "|", before the coordinates. The map is satellite at zoom 16 in JPEG, with the key
     * from resources. For example, 400 and 288 px with 25.2, 55.3 give
     * "size=400x288&markers=icon:…%7C25.2,55.3&maptype=satellite&zoom=16&format=jpg".
     */
    private String generateStaticMapUrl(Double lat, Double lng) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("size=")
                .append((int) getResources().getDimension(R.dimen.dp_200))
                .append("x")
                .append((int) getResources().getDimension(R.dimen.dp_144));
        String size = stringBuilder.toString();
        // The builder is reused by resetting its length before each part.
        stringBuilder.setLength(0);
        stringBuilder.append("markers=")
                .append("icon:")
                .append("https://assets.example/map_marker.png")
                .append("%7C")
                .append(lat)
                .append(",")
                .append(lng);
        String markers = stringBuilder.toString();
        stringBuilder.setLength(0);
        stringBuilder.append(size)
                .append("&")
                .append(markers)
                .append("&maptype=satellite&zoom=16&format=jpg");
        String maps = stringBuilder.toString();
        stringBuilder.setLength(0);
        stringBuilder.append("https://maps.googleapis.com/maps/api/staticmap?")
                .append(maps)
                .append("&key=")
                .append(getString(R.string.google_api_key));

        return stringBuilder.toString();
    }

    /**
     * Becomes true after the first successful history load and then keeps later page loads from
     * opening the loading dialog.
     */
    private boolean flag = false;
    /**
     * Current mute state from the server; apiMuteGroup flips it only after the server accepts the
     * change.
     */
    private boolean isMute = false;
    private boolean isCreator = false;
    private boolean disableChat = false;
    private boolean tryout = false;
    /**
     * Empty until a refresh; afterwards it holds the oldest loaded id, which both history calls
     * send to fetch the page before it.
     */
    private String messageId = "";
    private String imageUrl = "";

    /**
     * Prepares state before the socket and list exist. It clears the color map, reads the header
     * image, chat id and title from the intent, loads the stored user and attaches the typing
     * listener.
     */
    private void init() {
        colors.clear();

        if (getIntent() != null && getIntent().hasExtra("gameImage")) {
            imageUrl = getIntent().getStringExtra("gameImage");
        }

        ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage(getString(R.string.uploading));
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressBar.setIndeterminate(false);
        progressBar.setProgress(0);
        progressBar.setCancelable(false);
        progressBar.setMax(100);// 100 maximum progress
        progressBar.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel), (DialogInterface.OnClickListener) (dialog, which) -> {

        });
        messageNotification = true;
        // Taken from the "gameId" extra; it stays null if the extra is absent.
        gameId = getIntent().getStringExtra("gameId");

        if (getIntent() != null && getIntent().hasExtra("gameImage")) {
            loadGroupImage(getIntent().getStringExtra("gameImage"));
        }

        // Must be loaded before setSocket and the typing listener, which read pojo.data.
        pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        binding.ivMenu.setVisibility(View.VISIBLE);
        if (getIntent() != null && getIntent().hasExtra("title")) {
            binding.tvTitle.setText(getIntent().getStringExtra("title"));
        }

        setEditTextStartStopListener();

        if (GeneralClass.isDarkMode(this)) {
            binding.ivNewMsg.setImageResource(R.drawable.ic_arrow_dark);
        } else {
            binding.ivNewMsg.setImageResource(R.drawable.ic_arrow_light);
        }

    }

    /**
     * Maps a sender id to its random display color for this screen; init clears it.
     */
    private HashMap<String, Integer> colors = new HashMap<>();

    /**
     * Switches the header to the round group image view, hiding the profile image and its border,
     * with a placeholder until the load finishes.
     */
    private void loadGroupImage(String originalImageUrl) {
        binding.ivUserImage.setVisibility(View.VISIBLE);
        binding.ivProfileImage.setVisibility(View.GONE);
        binding.border.setVisibility(View.GONE);
        Glide.with(this)
                .load(originalImageUrl)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.placeholder_group)
                        .transform(new CircleCrop()))
                .into(binding.ivUserImage);
    }

    /**
     * Sends typingStarted on the first change of a burst and typingStopped one second after the
     * last change. Each change cancels the pending check and posts it again. For example, edits at
     * 0, 300 and 600 ms send start at 0, and the check at 1600 ms finds 1600 > 600 + 500 and sends
     * stop.
     */
    private void setEditTextStartStopListener() {
        final long delay = 500;
        final long[] last_text_edit = {0};
        final Handler handler = new Handler();
        final Runnable input_finish_checker = () -> {
            if (System.currentTimeMillis() > last_text_edit[0] + delay) {
                if (getIntent().hasExtra("isGroup")) {
                    userChatSocket.typingStopped(pojo.data._id, gameId, "Group", pojo.data.fullName);
                } else {
                    userChatSocket.typingStopped(pojo.data._id, gameId, "Game", pojo.data.fullName);
                }
                isTyping = false;
            }
        };

        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!isTyping) {

                    if (getIntent().hasExtra("isGroup")) {
                        // The start notice needs a full name, but isTyping is set either way, so a
                        // user without a name sends no start for the burst.
                        if (pojo.data.fullName != null)
                            userChatSocket.typingStarted(pojo.data._id, gameId, "Group", pojo.data.fullName);
                    } else {
                        if (pojo.data.fullName != null)
                            userChatSocket.typingStarted(pojo.data._id, gameId, "Game", pojo.data.fullName);
                    }

                    isTyping = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                last_text_edit[0] = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, 1000);
            }
        });
    }

    private void setToolbar() {
        // The back arrow image depends on layout direction; both variants go back the same way.
        if (GeneralClass.isLTRMode(this)) {
            binding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_a);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Labels the first item mute or unmute from isMute, and labels the participant-chat item from
     * disableChat while showing it only to creators. The share item is shown only when "isGroup"
     * is present and true.
     */
    private void showPopMenu() {

        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.ivMenu));
        popupMenu.getMenuInflater().inflate(R.menu.menu_chat, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.menuBlock).setTitle(R.string.menu_mute);
        if (isMute) {
            popupMenu.getMenu().findItem(R.id.menuBlock).setTitle(R.string.menu_unmute);
        } else {
            popupMenu.getMenu().findItem(R.id.menuBlock).setTitle(R.string.menu_mute);
        }
        if (disableChat) {
            popupMenu.getMenu().findItem(R.id.menuAllowParticipantChat).setTitle(R.string.enable_participant_to_chat);
        } else {
            popupMenu.getMenu().findItem(R.id.menuAllowParticipantChat).setTitle(R.string.disable_participant_to_chat);
        }
        popupMenu.getMenu().findItem(R.id.menuAllowParticipantChat).setVisible(isCreator);
        if (getIntent().hasExtra("isGroup") && getIntent().getBooleanExtra("isGroup", false)) {
            popupMenu.getMenu().findItem(R.id.menuShareGroup).setVisible(true);
        }

        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menuBlock) {
                if (CheckNetworkConnection.isOnline(this)) {
                    apiMuteGroup();
                }
            } else if (itemId == R.id.menuAllowParticipantChat) {
                if (CheckNetworkConnection.isOnline(this)) {
                    apiUpdateParticipantChat();
                }
            } else if (itemId == R.id.menuShareGroup) {
                generateShareGroupLink();
            }
            return true;
        });
        popupMenu.show();
    }

    private void generateShareGroupLink() {
        String shareType = null;
        if (getIntent().hasExtra("isGroup") && getIntent().getBooleanExtra("isGroup", false)) {
            // Group chats pass "22" and others pass "21" as the share type, along with the title
            // and gameId.
            shareType = "22";
        } else {
            shareType = "21";
        }
        GeneralClass.openShareDialog(binding.tvTitle.getText().toString(), this, gameId, shareType, 1, null);
    }

    /**
     * Asks for the opposite of the current disableChat; for example, false sends "true". The
     * socket is told at once, before the REST call, but the local flag changes only when the
     * server reports success.
     */
    private void apiUpdateParticipantChat() {
        String finalFlag = String.valueOf(!disableChat);
        HashMap<String, String> hashMap = new HashMap<>();
        if (getIntent().hasExtra("isGroup")) {
            hashMap.put("groupId", gameId);
        } else {
            hashMap.put("gameId", gameId);
        }
        hashMap.put("status", finalFlag);

        LoadingBox.showLoadingDialog(this);

        userChatSocket.disableChat(gameId, getIntent().hasExtra("isGroup"), Boolean.parseBoolean(finalFlag));

        RestClient.getClient().apiUpdateParticipantChat(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""), hashMap).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful()) {

                    disableChat = Boolean.parseBoolean(finalFlag);

                } else {

                    GeneralClass.validateResponse(getApplicationContext(), response.errorBody(),
                            binding.getRoot());
                }


                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());

            }
        });
    }

    /**
     * Sends the opposite of isMute, so muted sends "false", and updates isMute only on a
     * successful response.
     */
    private void apiMuteGroup() {
        String status;
        if (isMute) {
            status = "false";
        } else {
            status = "true";
        }
        HashMap<String, String> hashMap = new HashMap<>();
        if (getIntent().hasExtra("isGroup")) {
            hashMap.put("groupId", gameId);
        } else {
            hashMap.put("gameId", gameId);
        }
        hashMap.put("status", status);

        LoadingBox.showLoadingDialog(this);

        String finalFlag1 = status;
        RestClient.getClient().apiMuteGroup(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""), hashMap).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful()) {

                    isMute = Boolean.parseBoolean(finalFlag1);

                } else {

                    GeneralClass.validateResponse(getApplicationContext(), response.errorBody(),
                            binding.getRoot());
                }


                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());

            }
        });
    }

    /**
     * onActivityResult matches this request code to treat the result as a picked location.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;


    /**
     * Opened for a result, and the slide animation replaces the default transition.
     */
    private void showPlacePicker() {
        Intent intent = new Intent(this, PlacePickerActivity.class);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);

        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, userData.languageID)));
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            setResult(RESULT_OK);
            GeneralClass.hideKeyboard(this);
            if (getIntent().hasExtra("isGroup")) {
                userChatSocket.leaveGroupRoom(getIntent().getStringExtra("gameId"));
            } else {
                userChatSocket.leaveRoom(getIntent().getStringExtra("gameId"));
            }
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
