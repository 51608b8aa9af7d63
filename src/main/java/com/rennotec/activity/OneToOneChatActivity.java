/*
 * Runs a one-to-one chat screen between the signed-in user (from the stored Register_Pojo) and the
 * user whose id arrives in the launching intent. History is loaded over REST in pages of 30 into
 * chatList, which the ChatOneToOneAdapter displays; live events from UserChatSocket append
 * incoming messages, update read status and refresh the typing and online line. Every outgoing
 * message goes through sendMessage, which emits it over the socket and shows a local copy whose
 * _id is the send timestamp until updateMessageId swaps in the server id. Images and videos go
 * picker, then preview fragment, then updatefrag, then apiUploadImage, then sendMessage; recorded
 * audio goes showPopUp, then apiUploadImage. The mutable field type selects the message kind and
 * must be set before sendMessage runs. Block state, club-account and premium checks gate each send
 * path.
 */
package com.rennotec.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennotec.R;
import com.rennotec.adapter.ChatOneToOneAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.custom.frescoimageviewer.ImageViewer;
import com.rennotec.databinding.FragmentOneToOneChatBinding;
import com.rennotec.fragment.ImagePreviewFragment;
import com.rennotec.interfaces.OnDeepLinkClickListener;
import com.rennotec.interfaces.OnFirstChatSupportMessageSentListener;
import com.rennotec.interfaces.UpdateFrag;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.BlockPojo;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.pojo.chat.ChatData;
import com.rennotec.pojo.chat.ChatMain;
import com.rennotec.pojo.chat.SenderIdChat;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.CommonPremimumLockedDialog;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneToOneChatActivity extends AppCompatActivity implements View.OnClickListener, UpdateFrag, OnDeepLinkClickListener {
    /**
     * Request code for PlacePickerActivity; onActivityResult reads its "lat" and "lng" extras and
     * sends them as a location message.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    /**
     * Static, so it is shared by the whole process: init sets it to true and onDestroy sets it
     * back to false.
     */
    public static Boolean messageNotification = false;

    //--CONSTANTS--//
    private final long DELAY_SUPPORT_AUTO_MESSAGE = 10000;
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    public static final int REQUEST_CODE_SUPPORT_CHAT = 8765;
    /**
     * Result code for the CropImage screen started by startCropImage and handled in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    //--VARIABLES--//
    private FragmentOneToOneChatBinding binding;
    /**
     * Attachment bottom sheet, kept in a field so onClick can dismiss it after tvImage, tvVideo or
     * tvCancel is tapped.
     */
    private BottomSheetDialog dialog;
    private UserChatSocket userChatSocket;
    /**
     * Declared with the generic type but always built as ChatOneToOneAdapter in setRecyclerView,
     * which is why addMessage and releaseMediaPlayer calls cast it.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Id of the other participant, read from the "userId" extra; used as the REST query key, the
     * socket target and the filter for incoming socket events.
     */
    private String userId = "";
    /**
     * When this holds a valid string and askedSupport is still false, sendMessage first emits an
     * empty message carrying this value.
     */
    private String gameId;
    private boolean flag = false;
    /**
     * iBlock means the signed-in user blocked the other one, heBlock the reverse; both come from
     * apiGetChats, and the socket and block API update them later.
     */
    private boolean heBlock, iBlock;
    private boolean disableChat = false;
    /**
     * Signed-in user's profile loaded in init; its data._id is the sender id in every socket call,
     * so nothing here may run before init.
     */
    private Register_Pojo pojo;
    private UserData userData;
    /**
     * imageFile is set by the image picker and read by openFragment; videoFile holds the
     * compressed output read by updatefrag, and a non-OK activity result clears it.
     */
    private File imageFile, videoFile;
    private Uri fileUri;
    /**
     * Paging cursor for apiGetChats: empty loads the newest page and replaces the list, otherwise
     * the page older than this id is prepended.
     */
    private String messageId = "";
    /**
     * Static copy of userId, compared against the user id in otherUserOnline events.
     */
    public static String userChatId = "";
    private ClipboardManager clipboard;
    private boolean onlineStatus;
    /**
     * The same list instance is handed to the adapter, so changes here must be followed by an
     * adapter notify call.
     */
    public ArrayList<ChatData> chatList = new ArrayList<>();
    /**
     * Ensures typingStarted is emitted once per burst of edits; the idle checker in setTyping
     * resets it.
     */
    private boolean isTyping = false;
    /**
     * True only between onResume and onPause; incoming socket messages are marked read only while
     * it is set.
     */
    private boolean activityrunning = false;
    private MediaRecorder mRecorder;
    private UploadData uploadedImage;
    /**
     * Posts the local auto reply in discover support chats; it is cancelled when a real reply
     * arrives and in onDestroy.
     */
    private Handler handlerSupport;
    /**
     * Both come from apiGetChats; basicTryout is only refreshed when the other account is a club
     * account.
     */
    private boolean clubAccount = false;
    private boolean basicTryout = false;
    private boolean isDeleted;
    /**
     * Starts from the "askedSupport" extra; once true, no further intro message carrying gameId is
     * sent, and the back arrow finishes with RESULT_OK.
     */
    private boolean askedSupport;
    /**
     * Duration in milliseconds of the last video checked by checkLength.
     */
    private long timeInMillisec = 0;
    /**
     * Kind of the next outgoing message ("text", "image", "video", "audio", "location");
     * sendMessage switches on it, so each caller sets it first.
     */
    private String type = "text";
    /**
     * Path of the current voice recording in the cache directory, built on ACTION_DOWN of the
     * record button.
     */
    private String mFileName = "";
    /**
     * Recording length in whole seconds as a string, from getVideoLength; an empty string means
     * the file could not be opened.
     */
    private String audioLength = "0";
    /**
     * Caption for image and video messages, set by updatefrag and by resending copied messages;
     * sendMessage reads it instead of its message argument for those kinds.
     */
    private String msg = "";
    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the activity is started; it is launched only for RECORD_AUDIO in
     * CheckAudioPermission.
     */
    private  ActivityResultLauncher<String>  permReqLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (!isGranted)
            GeneralClass.showMessageOKCancel(this,getString(R.string.storage_permission));
    });

    @Override
    public void onResume() {
        // If the newest loaded message came from the other user, a read receipt for it is sent on
        // every return to the screen. For example, a list ending with an incoming message whose
        // _id is "m9" emits readMessages for "m9".
        super.onResume();
        activityrunning = true;
        if (chatList.size() != 0)
            if (!chatList.get(chatList.size() - 1).myMessage)
                userChatSocket.readMessages(pojo.data._id, chatList.get(chatList.size() - 1)._id, userChatId, "Single");
    }

    @Override
    public void onPause() {
        // Cleared so that messages arriving while the screen is paused are not reported as read.
        activityrunning = false;
        super.onPause();
    }

    //BroadCast Receiver to check for the network status
    private final BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        // Shows the status line when online and hides it when offline, then resets the cursor so
        // hitApi fetches the newest page and replaces the list. onCreate loads no chats itself, so
        // apart from swipe refresh this receiver is what triggers loading; discover support chats
        // skip it.
        @Override
        public void onReceive(Context context, Intent intent) {

            if (CheckNetworkConnection.isOnline(context)) {
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else {
                binding.tvStatus.setVisibility(View.GONE);
            }
            messageId = "";
            if (!getIntent().hasExtra("TYPE_DISCOVER_SUPPORT_CHAT")) {
                hitApi();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The setup order below matters: init loads pojo and the intent extras, setToolbar loads
        // userData for setLastSeen, and setRecyclerView creates the adapter that socket callbacks
        // and addWelcomeMessage write into.
        super.onCreate(savedInstanceState);
        // Draws edge to edge; the two inset calls then pad the root layout and the bottom input
        // bar so neither sits under the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        //Seting layout
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_one_to_one_chat);
        ExtensionsKt.applySystemInsetsForParentBottomViews(binding.rlMian, true, false);
        ExtensionsKt.applySystemInsetsForParentBottomViews(binding.rlBottom, false, true);
        //CHECKING INTERNET CONNECTION
        registerReceiver(networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        init();
        setToolbar();
        setRecyclerView();
        setSocket();
        clickEvents();
        setClipboardManager();
        setTyping();
        getScroll();
        checkForDiscoverSupportChat();
    }

    /**
     * Configures discover support chats: history paging is turned off because the network receiver
     * skips loading in this mode, the menu is hidden, and status comes from the "isOnline" and
     * "lastSeen" extras.
     */
    private void checkForDiscoverSupportChat() {
        if (getIntent().hasExtra("TYPE_DISCOVER_SUPPORT_CHAT")) {
            binding.swipe.setEnabled(false);
            onlineStatus = getIntent().getBooleanExtra("isOnline", false);
            // Remains true until the first send, which clears it and starts the 10 second auto
            // reply timer.
            discoverSupport = getIntent().getBooleanExtra("TYPE_DISCOVER_SUPPORT_CHAT", false);
            String lastSeen = getIntent().getStringExtra("lastSeen");
            binding.ivMenu.setVisibility(View.GONE);
            if (onlineStatus)
                binding.tvStatus.setText(getString(R.string.is_online));
            else {
                setLastSeen(lastSeen);
            }
            // The welcome message is added only to the local list and is never sent over the
            // socket.
            if (getIntent().getBooleanExtra("showWelcomeMsg", false))
                addWelcomeMessage();

        }

    }

    private void setLastSeen(String lastSeen) {
        // Only ES and EN use the translated label with the standard relative-time formatter; every
        // other languageID falls through to the fixed Arabic prefix and the Arabic formatter.
        // userData must already be loaded by setToolbar.
        if (userData.languageID.equals("ES") || userData.languageID.equals("EN")) {
            binding.tvStatus.setText(MessageFormat.format("{0} {1}", getString(R.string.last_seen), GeneralClass.getRelativeTimeSpanString(this, lastSeen)));
        } else {
            binding.tvStatus.setText(MessageFormat.format("{0} {1}", "اخر مشاهده منذ", GeneralClass.getRelativeTimeSpanStringArabic(this, lastSeen)));
        }
    }

    /**
     * Count of incoming messages shown on the badge; reset when the list reaches the bottom or the
     * badge arrow is tapped.
     */
    int newMsgCounter = 0;

    private void getScroll() {
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvChat.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // True when the last item is on screen. For example, with 30 items, 8 visible and
                // the first visible at 22, 8 + 22 = 30 hides the badge; with the first visible at
                // 21, 29 < 30 keeps it.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // Last Item is completely visible
                    newMsgCounter = 0;
                    binding.layoutNewMsgCounter.setVisibility(View.GONE);
                }
            }
        });
    }


    private void setClipboardManager() {
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Long-pressing the input offers to resend a copied chat message. Returning true consumes
        // the press and suppresses the field's own selection menu; returning false leaves normal
        // paste behaviour in place.
        binding.etMsg.setOnLongClickListener(view -> {
            if (iBlock) {
                Toast.makeText(this, R.string.error_block, Toast.LENGTH_SHORT).show();
                return true;
            }
            // With no clip, or a first item without an Intent, false is returned so the field
            // handles the long press itself.
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null)
                return false;

            Intent intent = clip.getItemAt(0).getIntent();
            if (intent != null) {

                ChatData chatData = (ChatData) intent.getSerializableExtra("chat_data");
                if (chatData != null)
                    showSendCopiedMessageAlert(chatData);
                // An Intent without a "chat_data" ChatData still consumes the press, showing
                // nothing.
                return true;
            }
            return false;
        });
    }

    private void showSendCopiedMessageAlert(ChatData chatData) {

        // Only location, image, video and audio get a prompt text; other kinds leave it empty.
        String message = "";

        switch (chatData.type) {

            case "location":
                message = getString(R.string.do_you_want_to_send_copied_location);
                break;
            case "image":
                message = getString(R.string.do_you_want_to_send_copied_image);
                break;
            case "video":
                message = getString(R.string.do_you_want_to_send_copied_video);
                break;
            case "audio":
                message = getString(R.string.do_you_want_to_send_copied_audio);
                break;

            default:
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {

            // type and msg are set before sendMessage because it switches on type and reads the
            // caption from msg for image and video.
            type = chatData.type;
            msg = chatData.text != null ? chatData.text : "";

            switch (chatData.type) {

                case "location":
                    // The copied coordinates are sent again; sendMessage rebuilds the static map
                    // URL from them.
                    sendMessage("", chatData.lat, chatData.lng, "", null, "");
                    break;
                case "image":
                    // Rebuilds the JSON shape sendMessage expects for media, holding the already
                    // uploaded original and thumbnail URLs, so nothing is uploaded again.
                    JSONObject imageObj = new JSONObject();
                    try {
                        imageObj.put("original", chatData.image.original);
                        imageObj.put("thumbnail", chatData.image.thumbnail);
                        sendMessage(chatData.text, "", "", "", imageObj, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case "audio":

                    // For audio, sendMessage reads the duration from its lat parameter and the
                    // file URL from url and audio, hence the stored duration in the second slot
                    // and the audio URL twice.
                    sendMessage(chatData.text, chatData.audioDuration, "", chatData.audio, null, chatData.audio);

                    break;
                case "video":

                    JSONObject videoObj = new JSONObject();
                    try {
                        videoObj.put("original", chatData.video.original);
                        videoObj.put("thumbnail", chatData.video.thumbnail);
                        sendMessage(chatData.text, "", "", "", videoObj, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Other kinds have no send branch, so confirming only closes the dialog.
                default:
                    break;
            }

            dialog.cancel();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();

    }

    private void setTyping() {

        // A one-element array so the listener and the runnable can both update the last edit time.
        final long[] last_text_edit = {0};
        // Created on the main thread, so the idle checker runs on the UI thread.
        Handler handler = new Handler();

        // Sends typingStopped once the input has been idle for more than 500 ms. Edits at 0, 300
        // and 700 ms leave one pending check at 1700 ms; 1700 > 700 + 500, so typing stops then.
        Runnable input_finish_checker = () -> {
            if (System.currentTimeMillis() > (last_text_edit[0] + 500)) {
                try {
                    userChatSocket.typingStopped(pojo.data._id, userId, "Single", pojo.data.fullName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isTyping = false;
            }
        };

        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on the first edit of a burst only; isTyping becomes true even when
                // fullName is null and nothing is emitted.
                if (!isTyping) {
                    try {
                        if (pojo.data.fullName != null)
                            userChatSocket.typingStarted(pojo.data._id, userId, "Single", pojo.data.fullName);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    isTyping = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change cancels the pending idle check, so only the check posted after the
                // last edit survives.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                last_text_edit[0] = System.currentTimeMillis();
                // Rescheduled 1 s after each edit; combined with the 500 ms test in the runnable,
                // typingStopped is sent about a second after the last keystroke.
                handler.postDelayed(input_finish_checker, 1000);
            }
        });
    }

    private void init() {
        // Starts from an empty list; the first chat load fills it.
        chatList.clear();
        messageNotification = true;

        //DEFAULT
        binding.ivProfileImage.setVisibility(View.VISIBLE);
        binding.border.setVisibility(View.VISIBLE);
        binding.ivUserImage.setVisibility(View.GONE);

        //EXTRAS
        userId = getIntent().getStringExtra("userId");
        askedSupport = getIntent().getBooleanExtra("askedSupport", false);
        gameId = getIntent().getStringExtra("gameId");
        // Mirrors userId into the static field used by otherUserOnline.
        userChatId = userId;

        //WIDGETS
        binding.tvTitle.setText(getIntent().getStringExtra("name"));

        if (getIntent() != null && getIntent().hasExtra("gender"))
            setProfileImage(getIntent().getStringExtra("gender"), getIntent().getIntExtra("shield", 1), false, false, "");

        // Every later use of pojo.data depends on this load.
        pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (GeneralClass.isDarkMode(this))
            binding.ivNewMsg.setImageResource(R.drawable.ic_arrow_dark);
        else
            binding.ivNewMsg.setImageResource(R.drawable.ic_arrow_light);
    }

    /**
     * Applies the shield image and background, then picks between the plain avatar with border and
     * a framed avatar. The frame is used only when grintafyPlus is true and the frame is not a
     * basic one, so non-premium users always get the plain avatar. Errors are logged and leave the
     * views as they were.
     */
    private void setProfileImage(String gender, Integer shield, boolean isDeleted, boolean grintafyPlus, String frame) {
        try {
            GeneralClass.shieldImage(this, getIntent().getStringExtra("image"), binding.ivProfileImage, gender, binding.border, shield, isDeleted, grintafyPlus);
            GeneralClass.updateShieldWithJourney(shield, binding.ivBgShield);
            if (!grintafyPlus || GeneralClass.checkForBasicFrames(frame)) {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivProfileImage.setVisibility(View.VISIBLE);
                binding.border.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivProfileImage.setVisibility(View.GONE);
                binding.border.setVisibility(View.GONE);
                // The frame drawing is queued on frameLayout's message queue after it is made
                // visible, instead of running inline.
                binding.frameLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        GeneralClass.addSmallShieldAccordingToFrame(OneToOneChatActivity.this, frame, binding.frameLayout, () -> {
                            //Nothing to do
                        }, "", getIntent().getStringExtra("image"), gender);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the video picker; a picked clip must be shorter than 61000 ms and the device online
     * before it is compressed. For example, 60500 ms passes and 61000 ms shows the one minute
     * error.
     */
    private void showVideoOptions() {
        MediaPickerFragment mediaPickerFragment = MediaPickerFragment.Companion.newInstance("OPTION_VIDEO", false);
        mediaPickerFragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(@NonNull File imagePath) {

            }

            @Override
            public void onVideoCapture(Uri uri) {
                if (uri != null) {
                    checkLength(uri);
                    if (timeInMillisec < 61000) {
                        if (CheckNetworkConnection.isOnline(getApplicationContext())) {
                            compressLight(uri);
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                        }
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_video_duration_1_min));
                    }
                }
            }

            @Override
            public void onRemoveClick() {

            }
        });
        mediaPickerFragment.show(getSupportFragmentManager(), "MediaOptionsFragment");
    }

    /**
     * Stores the clip's duration in timeInMillisec. On any failure it is left at 0.
     */
    private void checkLength(Uri uri) {
        if (uri != null) {
            // Reset first so a failed read never keeps the previous clip's duration.
            timeInMillisec = 0;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(this, uri);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is a millisecond string; a null or non-numeric value
                // throws and is caught, leaving 0.
                timeInMillisec = Long.parseLong(duration);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Released in finally so the retriever is freed on both the success and
                    // failure paths.
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * A captured image sets type to "image", is kept in imageFile and opened in the preview
     * fragment, which calls updatefrag with the caption to start the upload.
     */
    private void showMediaPicker() {
        MediaPickerFragment mediaPickerFragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        mediaPickerFragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(@NonNull File imagePath) {
                if (imagePath != null) {
                    type = "image";
                    imageFile = imagePath;
                    openFragment();
                }
            }

            @Override
            public void onVideoCapture(Uri uri) {

            }

            @Override
            public void onRemoveClick() {

            }
        });
        mediaPickerFragment.show(getSupportFragmentManager(), "MediaOptionsFragment");


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The locale is applied again because a returning activity may have changed the
            // configuration.
            GeneralClass.setLocale(this);
            if (resultCode == RESULT_OK) {
                switch (requestCode) {

                    case REQUEST_CODE_CROP_IMAGE:
                        type = "image";
                        String path = data.getStringExtra("image-path");
                        if (path == null)
                            return;
                        break;


                   case 32:
                        finish();
                        break;

                }
            } else {
                // Any non-OK result clears videoFile.
                videoFile = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (resultCode == RESULT_OK) {

            // Handled outside the try block. type is set before sendMessage, which parses the
            // "lat" and "lng" string extras into doubles for the map URL.
            if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                type = "location";
                sendMessage("", data.getStringExtra("lat"), data.getStringExtra("lng"), "", null, "");
            }
        }
    }

    /**
     * Shows the picked image full-screen over android.R.id.content; adding it to the back stack
     * lets back return to the chat.
     */
    private void openFragment() {
        Bundle arrData = new Bundle();
        arrData.putString("path", imageFile.getPath());
        ImagePreviewFragment dialogFragmentImg = new ImagePreviewFragment();
        dialogFragmentImg.setArguments(arrData);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, dialogFragmentImg)
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .addToBackStack(null).commit();
    }


    /**
     * Compresses one video at medium quality into the cache directory inside a coroutine launched
     * through CoroutineJava. A loading dialog covers the work; on success the output is stored in
     * videoFile and opened in the preview fragment flagged as video, and failure or cancel only
     * toast and dismiss the dialog.
     */
    public void compressLight(Uri videoUri) {
        List<Uri> videos = new ArrayList<>();
        videos.add(videoUri);

        CoroutineJava coroutineJava = new CoroutineJava();

        coroutineJava.launchGlobal(() -> {
            VideoCompressor.start(this, videos, true, new StorageConfiguration(null, getCacheDir().getAbsolutePath(), false), new Configuration(VideoQuality.MEDIUM, false, null, false, false, null, null), new CompressionListener() {
                @Override
                public void onProgress(int index, float percent) {

                }

                @Override
                public void onStart(int index) {
                    // Compression start
                    LoadingBox.showLoadingDialog(OneToOneChatActivity.this);
                }

                @Override
                public void onSuccess(int index, long size, String path) {
                    LoadingBox.dismissLoadingDialog();
                    // updatefrag uploads this file rather than the path the preview reports back.
                    videoFile = new File(path);
                    Bundle arrData = new Bundle();
                    arrData.putString("path", path);
                    arrData.putBoolean("isVideo", true);
                    ImagePreviewFragment dialogFragmentImg = new ImagePreviewFragment();
                    dialogFragmentImg.setArguments(arrData);
                    getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, dialogFragmentImg)
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .addToBackStack(null).commit();
                }

                @Override
                public void onFailure(int index, String failureMessage) {
                    Toast.makeText(OneToOneChatActivity.this, failureMessage, Toast.LENGTH_SHORT).show();
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onCancelled(int index) {
                    Log.wtf("TAG", "compression has been cancelled");
                    Toast.makeText(OneToOneChatActivity.this, "compression has been cancelled", Toast.LENGTH_SHORT).show();
                    LoadingBox.dismissLoadingDialog();
                }
            });
            return null;
        });
    }

    /**
     * Offline calls only show a snackbar, so the cursor and list stay unchanged.
     */
    private void hitApi() {
        if (CheckNetworkConnection.isOnline(this))
            apiGetChats();
        else
            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
    }

    /*
     * Loads the chat messages with this user, 30 at a time,
     * older than messageId when it is set.
     * */
    private void apiGetChats() {
        HashMap<String, String> arrParam = new HashMap<>();
        arrParam.put("userId", userId);
        // Page size; swipe refresh moves the cursor to the oldest loaded message to fetch the
        // previous 30.
        arrParam.put("limit", "30");
        if (!messageId.isEmpty())
            arrParam.put("messageId", messageId);
        // Each request carries the stored access token and app check token from Prefs.
        RestClient.getClient().apiGetMessages(Prefs.with(this).getString("AcessToken", ""), Prefs.with(OneToOneChatActivity.this).getString("appCheckToken", ""), arrParam).enqueue(new Callback<ChatMain>() {
            @Override
            public void onResponse(@NonNull Call<ChatMain> call, @NonNull Response<ChatMain> response) {
                if (response.isSuccessful()) {

                    if (response.body().data.lastSeen != null) {
                        setLastSeen(response.body().data.lastSeen);
                    }
                    if (response.body().data.fullName != null) {

                        binding.tvTitle.setText(response.body().data.fullName);
                        // The latest thumbnail is written back into the "image" extra so
                        // setProfileImage and the avatar viewer use it.
                        getIntent().putExtra("image", response.body().data.profilePicURL.thumbnail);
                    }
                    // chatEnabled false hides the input box and shows the warning line instead.
                    updateViewForParticipantChat(response.body().data.chatEnabled);

                    clubAccount = response.body().data.clubAccount;

                    if (clubAccount) {
                        basicTryout = response.body().data.basicTryout;
                    }
                    // Only sets the online state; an offline reply leaves the status line and
                    // onlineStatus unchanged here.
                    if (response.body().data.isOnline) {
                        binding.tvStatus.setText(getString(R.string.is_online));
                        onlineStatus = true;
                    }
                    iBlock = response.body().data.iBlock;
                    heBlock = response.body().data.heBlock;
                    isDeleted = response.body().data.isDeleted;
                    // A block in either direction or a deleted account blanks the status line.
                    if (iBlock || heBlock || isDeleted) {
                        binding.tvStatus.setText("");
                    }

                    //IN CASE THE PLAYER HAS DELETED...
                    if (response.body().data.isDeleted) {
                        binding.ivSend.setVisibility(View.GONE);
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.ivMenu.setVisibility(View.GONE);
                        binding.tvMessage.setText("This player is unavailable.");
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    }
                    flag = true;
                    // An older page is prepended and only the inserted range is notified, so
                    // existing rows keep their content. With 30 rows loaded and 30 older ones
                    // returned, the list grows to 60 and the old rows move to 30 to 59.
                    if (!messageId.isEmpty()) {
                        chatList.addAll(0, response.body().data.messages);
                        binding.rvChat.getAdapter().notifyItemRangeInserted(0, response.body().data.messages.size());
                    } else {
                        try {
                            // The newest page replaces the list, scrolls to the end and sends a
                            // read receipt when the last message is incoming.
                            chatList.clear();
                            chatList.addAll(response.body().data.messages);
                            binding.rvChat.getAdapter().notifyDataSetChanged();
                            binding.rvChat.scrollToPosition(chatList.size() - 1);
                            if (chatList.size() != 0) {
                                if (!chatList.get(chatList.size() - 1).myMessage)
                                    userChatSocket.readMessages(pojo.data._id, chatList.get(chatList.size() - 1)._id, userChatId,"Single");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    setProfileImage(response.body().data.gender, response.body().data.shield, response.body().data.isDeleted, response.body().data.grintafyPlus, response.body().data.frame);
                } else {
                    GeneralClass.validateResponse(OneToOneChatActivity.this, response.errorBody(), binding.getRoot());
                }
                // The refresh spinner and loading box are cleared on both success and error
                // responses, and again in onFailure.
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(@NonNull Call<ChatMain> call, @NonNull Throwable t) {
                t.printStackTrace();
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();

            }
        });
    }

    private void setSocket() {

        // The socket receives the stored token without its "bearer " prefix. Its callbacks run the
        // live side of the chat and must be set before socketOn.
        userChatSocket = new UserChatSocket(Prefs.with(this).getString("AcessToken", "").replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
            @Override
            public void onMessageReceived(String senderId, String _id, String text, String date, String fullName, String type, String lat, String lng, String url, String audio, String audioDuration, ProfilePicURL image, ProfilePicURL video, ProfilePicURL profilePicURL, Info info, String message) {
                // Events from anyone other than this chat's user are ignored, as are events
                // arriving while the activity is finishing.
                if (senderId.equals(userId))
                    if (!isFinishing()) {

                        // In a discover support chat after the first send, a real reply cancels
                        // the pending local auto reply.
                        if(getIntent().hasExtra("TYPE_DISCOVER_SUPPORT_CHAT") && !discoverSupport) {
                            if(handlerSupport != null)
                                handlerSupport.removeCallbacksAndMessages(null);
                        }

                        SenderIdChat senderIdChat = new SenderIdChat();
                        senderIdChat._id = senderId;
                        senderIdChat.fullName = fullName;
                        senderIdChat.profilePicURL = profilePicURL;

                        ChatData model = new ChatData();
                        model.senderId = senderIdChat;
                        // The date string must be numeric or parseLong throws.
                        model.date = Long.parseLong(date);
                        model.text = text;
                        model._id = _id;
                        model.type = type;
                        model.lat  = lat;
                        model.lng = lng;
                        model.url = url;
                        model.audio = audio;
                        model.audioDuration = audioDuration;
                        model.image = image;
                        model.video = video;
                        ((ChatOneToOneAdapter) adapter).addMessage(model);
                        // The badge count grows with every incoming message; the scroll listener
                        // hides it once the bottom is visible.
                        newMsgCounter++;
                        binding.layoutNewMsgCounter.setVisibility(View.VISIBLE);
                        binding.tvMsgCount.setText(String.valueOf(newMsgCounter));
                        // Read receipts go out only while the screen is resumed; otherwise
                        // onResume sends one for the newest message.
                        if (activityrunning)
                            userChatSocket.readMessages(pojo.data._id, _id, userChatId,"Single");

                    }
            }

            @Override
            public void onMessageSentSuccessfully(String messageId) {
                Log.d("TAG", "onMessageSentSuccessfully: sadasd");

            }

            @Override
            public void onCoinsUpdate(int coins) {

            }

            @Override
            public void isUserTyping(String myId, String userId, String chatType,String fullName) {
                // The first id is compared with the other participant, so it names the typer;
                // typing is hidden while either side blocks.
                if (!iBlock && !heBlock)
                    if (myId.equals(OneToOneChatActivity.this.userId)) {
                        binding.tvStatus.setText(getString(R.string.str_typing_single));
                    }
            }

            @Override
            public void stoppedTyping(String myId, String userId, String chatType,String fullName) {
                if (!iBlock && !heBlock)
                    try {
                        // The online label is restored only when this chat's user stopped typing
                        // toward the signed-in user.
                        if (OneToOneChatActivity.this.userId.equals(myId) && pojo.data._id.equals(userId)) {
                            binding.tvStatus.setText(getString(R.string.is_online));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void allMessagesSeen(String myId, String userId, String chatType, int status) {
                // Walks the list newest-first. Messages already at 3 stay; others take status 2 or
                // 3, and any other status value changes nothing. Statuses [1, 2, 3] become [2, 2,
                // 3] for status 2 and [3, 3, 3] for status 3.
                if (myId.equals(OneToOneChatActivity.this.userId)) {
                    for (int i = chatList.size() - 1; i >= 0; i--)
                        if (chatList.get(i).msgStatus != 3 && status == 2)
                            chatList.get(i).msgStatus = 2;
                        else if (chatList.get(i).msgStatus != 3 && status == 3)
                            chatList.get(i).msgStatus = 3;
                    binding.rvChat.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void updateMessageId(String id, String messageId, int status) {
                // Local messages carry the send timestamp as both _id and date, so the echoed id
                // is matched against date. The newest match gets the server id and status; a
                // non-numeric id throws in parseLong.
                for (int i = chatList.size() - 1; i >= 0; i--)
                    if (chatList.get(i).date == Long.parseLong(id)) {
                        chatList.get(i)._id = messageId;
                        chatList.get(i).msgStatus = status;
                        break;
                    }
                binding.rvChat.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onDisableChat(Boolean disableChat) {

            }

            @Override
            public void onBlocked(String userId, boolean herBlock) {
                // Only updates the flag; the status line and menu read it on their next use.
                if (OneToOneChatActivity.this.userId.equals(userId))
                    heBlock = herBlock;
            }

            @Override
            public void onBadgeReceived(int noti) {
                Log.d("TAG", "onBadgeReceived: ");
            }

            @Override
            public void otherUserOnline(boolean online, String userId, String lastSeen) {
                try {
                    // Compared with the static userChatId; the status line changes only when
                    // neither side blocks, though onlineStatus is always kept.
                    if (userChatId != null && userChatId.equals(userId)) {
                        onlineStatus = online;
                        if (!iBlock && !heBlock)
                            if (online) {
                                binding.tvStatus.setText(getString(R.string.is_online));
                            } else {
                                setLastSeen(lastSeen);
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGroupRealMessageReceived(String criteria, String gameId, String message, String date, String fullName, String senderId, String myId, String chatId, String messageId, String text, String type, String lat, ProfilePicURL image, ProfilePicURL video, ProfilePicURL profilePicURL, Info info, String lng, String url, ArrayList<String> addressed, String audio, ProfilePicURL profilePicTop, int status) {

            }

            @Override
            public void onGroupMessageReceived(String criteria, String gameId, String message, String date, String fullName, String senderId, String myId, String chatId, String messageId, String text, String type, String lat, ProfilePicURL image, ProfilePicURL video, ProfilePicURL profilePicURL) {

            }

            @Override
            public void onCommentReceived(String text, String chatId, String clubId, String commentId, String date, String fullName, String senderId, ProfilePicURL profilePicURL) {

            }

            @Override
            public void onRefreshLiveCount(Integer socketCount) {

            }

            @Override
            public void onGameDot(boolean showDot) {
            }
        });
        // Connects only after the callback object is in place.
        userChatSocket.socketOn();
    }


    @Override
    protected void onStop() {
        // Releases the adapter's media player whenever the screen stops being visible.
        super.onStop();
        ((ChatOneToOneAdapter) binding.rvChat.getAdapter()).releaseMediaPlayer();
    }

    /**
     * The warning text and its 12sp size are set every time; only visibility depends on
     * chatEnabled.
     */
    private void updateViewForParticipantChat(boolean chatEnabled) {
        binding.tvDisable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        binding.tvDisable.setText(R.string.warning_message_chat_grintafy_support);
        if (!chatEnabled) {
            binding.lytChatBox.setVisibility(View.GONE);
            binding.tvDisable.setVisibility(View.VISIBLE);
        } else {
            binding.lytChatBox.setVisibility(View.VISIBLE);
            binding.tvDisable.setVisibility(View.GONE);
        }
    }

    private void clickEvents() {

        // Loads the animated wave drawable shown while the record button is held.
        Glide.with(this).load(R.raw.audio_spectrum).into(binding.ivAudioWave);
        binding.ivMenu.setOnClickListener(view -> showPopMenu());

        binding.ivImage.setOnClickListener(view -> {
            if (iBlock) {
                Toast.makeText(this, R.string.error_block, Toast.LENGTH_SHORT).show();
                return;
            }
            if (heBlock) {
                Toast.makeText(this, R.string.error_block_him, Toast.LENGTH_SHORT).show();
                return;
            }
            // Each attachment path repeats the same gate: the user's own block, then the other's
            // block, then a club account without premium, basic tryout or special account access,
            // which shows the locked dialog as a player; a premium "organizer" package messaging a
            // club gets the non-player dialog.
            if (clubAccount && !DiscoverSingleton.getInstance().grintafyPlus && !basicTryout && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(OneToOneChatActivity.this)) {
                showAccessLockedDialog(true);
                return;
            }
            if (clubAccount && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer") && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(OneToOneChatActivity.this)) {
                showAccessLockedDialog(false);
                return;
            }
            showAttachmentDialog();
        });
        // Replaces the lambda set earlier on ivMenu, so taps go through onClick, which also calls
        // showPopMenu.
        binding.ivMenu.setOnClickListener(this);
        binding.ivSend.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
        binding.tvStatus.setOnClickListener(this);


        binding.swipe.setOnRefreshListener(() -> {
            // The oldest loaded message becomes the cursor; with an empty list the cursor keeps
            // its value.
            if (!chatList.isEmpty())
                messageId = chatList.get(0)._id;
            hitApi();
        });
        binding.ivProfileImage.setOnClickListener(view -> {

            List<String> imageList = new ArrayList<>();
            // Only a valid "image" extra opens the zoomable full-screen viewer; otherwise the tap
            // does nothing.
            if (GeneralClass.isValidString(getIntent().getStringExtra("image")))
                imageList.add(getIntent().getStringExtra("image"));
            if (imageList.size() == 0)
                return;
            new ImageViewer.Builder<>(OneToOneChatActivity.this, imageList).hideStatusBar(false).allowZooming(true).allowSwipeToDismiss(true).show();

        });

        binding.ivLocation.setOnClickListener(view -> {
            if (iBlock) {
                Toast.makeText(this, R.string.error_block, Toast.LENGTH_SHORT).show();
                return;
            }
            if (heBlock) {
                Toast.makeText(this, R.string.error_block_him, Toast.LENGTH_SHORT).show();
                return;
            }
            if (clubAccount && !DiscoverSingleton.getInstance().grintafyPlus && !basicTryout && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(OneToOneChatActivity.this)) {
                showAccessLockedDialog(true);
                return;
            }
            if (clubAccount && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer") && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(OneToOneChatActivity.this)) {
                showAccessLockedDialog(false);
                return;
            }
            showPlacePicker();
        });

        // Press and hold to record. Returning false from a gate means the touch is not consumed,
        // so no further events of that gesture arrive.
        binding.ivRecord.setOnTouchListener((view, motionEvent) -> {
            if (iBlock) {
                Toast.makeText(this, R.string.error_block, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (heBlock) {
                Toast.makeText(this, R.string.error_block_him, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (clubAccount && !DiscoverSingleton.getInstance().grintafyPlus && !basicTryout && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(OneToOneChatActivity.this)) {
                showAccessLockedDialog(true);
                return false;
            }
            if (clubAccount && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer") && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(OneToOneChatActivity.this)) {
                showAccessLockedDialog(false);
                return false;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without the permission the request is launched and nothing is recorded on
                    // this press; true is still returned, so the release is handled.
                    if (CheckAudioPermission()) {

                        File cacheDir = new File(getCacheDir().getAbsolutePath());
                        // A timestamped name keeps each take separate in the cache directory.
                        mFileName = cacheDir.getAbsolutePath() + File.separator + "record_" + System.currentTimeMillis() + ".mp4";
                        startRecording();
                        binding.ivAudioWave.setVisibility(View.VISIBLE);
                        binding.etMsg.setVisibility(View.INVISIBLE);
                    }
                    return true;

                // A cancelled gesture stops the recorder without offering to send.
                case MotionEvent.ACTION_CANCEL:
                    binding.ivAudioWave.setVisibility(View.GONE);
                    binding.etMsg.setVisibility(View.VISIBLE);
                    stopRecording();
                    return true;

                case MotionEvent.ACTION_UP:
                    binding.ivAudioWave.setVisibility(View.GONE);
                    binding.etMsg.setVisibility(View.VISIBLE);
                    stopRecording();
                    // Recordings under one second round down to "0" and are rejected: 850 ms gives
                    // "0" and a toast, 2300 ms gives "2" and the send prompt. An empty result from
                    // an unreadable file is also rejected.
                    audioLength = getVideoLength(mFileName);
                    if (!audioLength.isEmpty() && Integer.parseInt(audioLength) > 0)
                        showPopUp();
                    else
                        Toast.makeText(OneToOneChatActivity.this, getString(R.string.audio_length_must), Toast.LENGTH_SHORT).show();
                    return true;
            }
            return false;

        });

        binding.ivNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newMsgCounter = 0;
                binding.layoutNewMsgCounter.setVisibility(View.GONE);
                // Scrolls to the newest message and clears the badge.
                binding.rvChat.scrollToPosition(chatList.size() - 1);
            }
        });
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted; otherwise it launches the request
     * and returns false, so the user has to press again after granting.
     */
    private boolean CheckAudioPermission() {
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            permReqLauncher.launch( Manifest.permission.RECORD_AUDIO);
        }
        return false;
    }


    /**
     * Confirms before uploading the recording at mFileName as audio; offline confirmation only
     * shows a snackbar.
     */
    private void showPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_send));

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            if (CheckNetworkConnection.isOnline(OneToOneChatActivity.this))
                apiUploadImage(new File(mFileName), "audio");
            else
                GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    // Returns the length in whole seconds, or "" when the file can't be opened
    private String getVideoLength(String uri) {

        int millis = 0;
        MediaPlayer mp = MediaPlayer.create(this, Uri.parse(uri));
        if (mp != null) {
            millis = mp.getDuration();
            mp.release();
        } else
            return "";
        // Integer division truncates, so 4999 ms gives "4". Locale.ENGLISH keeps ASCII digits so
        // Integer.parseInt in the touch handler can read the result in any UI language.
        return String.format(Locale.ENGLISH, "%d", millis / 1000);
    }

    /**
     * Starts CropImage on imageFile with a 1:1 aspect and scaling; the result returns under
     * REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    private void showPlacePicker() {
        Intent intent = new Intent(OneToOneChatActivity.this, PlacePickerActivity.class);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }


    /**
     * The recorder is configured in the order MediaRecorder requires: source, then output format,
     * then file and encoder, before prepare and start. MPEG-4 with HE-AAC matches the .mp4 name.
     * Failures in prepare or start are only logged.
     */
    private void startRecording() {
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(android.media.MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(android.media.MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(mFileName);
            mRecorder.setAudioEncoder(android.media.MediaRecorder.AudioEncoder.HE_AAC);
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
     * mRecorder is released and cleared even when stop fails.
     */
    private void stopRecording() {
        if (mRecorder != null) {
            try {
                // stop throws when no valid audio was captured, for example after a very short
                // press; the file may then be unreadable and the length check rejects it.
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Released and cleared so a later stop is a no-op and the next press builds a new
            // recorder.
            mRecorder.release();
            mRecorder = null;

        }
    }

    /**
     * Each tap is routed to onClick, which dismisses this dialog after opening the image or video
     * picker.
     */
    private void showAttachmentDialog() {
        dialog = new BottomSheetDialog(OneToOneChatActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        dialog.setContentView(view);
        TextView tvImage = dialog.findViewById(R.id.tvImage);
        TextView tvVideo = dialog.findViewById(R.id.tvVideo);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        assert tvImage != null;
        tvImage.setOnClickListener(OneToOneChatActivity.this);
        tvVideo.setOnClickListener(OneToOneChatActivity.this);
        if (tvCancel != null)
            tvCancel.setOnClickListener(OneToOneChatActivity.this);
        dialog.show();
    }

    private void setRecyclerView() {
        // The adapter receives chatList itself, so edits made here become visible after a notify
        // call.
        adapter = new ChatOneToOneAdapter(this, chatList, binding.getRoot(), "oneTwoOne", binding.getRoot());
        ((ChatOneToOneAdapter)adapter).setOnDeepLinkClickListener(this);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(adapter);
    }

    //SEETING UP OF THIS TOOLBAR
    private void setToolbar() {
        // Loads userData, which setLastSeen needs for its language check.
        userData = Prefs.with(OneToOneChatActivity.this).getObject("userData", UserData.class);
        // The back arrow is mirrored for right-to-left layouts.
        if (GeneralClass.isLTRMode(this))
            binding.ivBack.setImageResource(R.drawable.ic_back);
        else
            binding.ivBack.setImageResource(R.drawable.ic_back_a);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Support chats finish with RESULT_OK directly; other chats go through
                // onBackPressed, which also sets RESULT_OK.
                if (askedSupport) {
                    GeneralClass.hideKeyboard(OneToOneChatActivity.this);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tvCancel) {
            dialog.dismiss();
        } else if (id == R.id.tvTitle || id == R.id.tvStatus) {
            // Opens the other user's profile screen, passing the id, the club account flag and
            // check "3".
            startActivity(new Intent(OneToOneChatActivity.this, ScoreCardActivity.class).putExtra("id", userId).putExtra("CLUB_ACCOUNT", clubAccount).putExtra("check", "3"));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else if (id == R.id.tvImage) {
            showMediaPicker();
            dialog.dismiss();
        } else if (id == R.id.tvVideo) {
            showVideoOptions();
            dialog.dismiss();
        } else if (id == R.id.ivMenu) {
            showPopMenu();
        } else if (id == R.id.ivSend) {
            // Blank or whitespace-only input is ignored before any network or gate check.
            if (binding.etMsg.getText().toString().trim().isEmpty())
                return;
            if (CheckNetworkConnection.isOnline(this)) {

                // The text is checked against the whitelist before the block and premium gates;
                // text that fails gets the links-not-allowed dialog.
                boolean isWhiteListed = LinkValidator.isValidString(binding.etMsg.getText().toString().trim(), DiscoverSingleton.getInstance().whiteListUrls);

                if(isWhiteListed) {

                    if (iBlock) {
                        Toast.makeText(this, R.string.error_block, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (heBlock) {
                        Toast.makeText(this, R.string.error_block_him, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (clubAccount && !DiscoverSingleton.getInstance().grintafyPlus && !basicTryout && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this)) {
                        showAccessLockedDialog(true);
                        return;
                    }
                    //ORGANIZER PACKAGE CAN NOT SEND MESSAGES TO CLUB ACCOUNTS
                    if (clubAccount && DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("organizer") && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this)) {
                        showAccessLockedDialog(false);
                        return;
                    }

                    // type is reset to "text" because a previous media send may have left it at
                    // another kind.
                    type = "text";
                    sendMessage(binding.etMsg.getText().toString().trim(), "", "", "", null, "");
                    // Clearing the field fires the text watcher, which may emit typing events.
                    binding.etMsg.getText().clear();

                }

                else {
                    showAlertDialogForLinksNotAllowed(getString(R.string.you_can_not_include_links_in_messages));
                }


            } else {
                GeneralClass.showSnack(view, R.string.network_error);
            }
        }
    }


    private void showAlertDialogForLinksNotAllowed(String msg) {

        // Not cancelable, so only OK closes it.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.cancel();
                })
                .setCancelable(false).show();
    }

    /*
     * SHOWING THIS DIALOG IF GRINTAFY PLUS NOT AVAILABLE
     * */
    private void showAccessLockedDialog(boolean isPlayer) {
        // isPlayer tells the dialog which locked variant to show; the width is set to fill the
        // screen after construction.
        CommonPremimumLockedDialog accessLockedDialog = new CommonPremimumLockedDialog(this, R.style.CustomDialog, R.string.chat_feature_is_only, R.string.subscribe_now_and_enjoy, isPlayer);
        accessLockedDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //set layout
        accessLockedDialog.setOwnerActivity(OneToOneChatActivity.this);
        accessLockedDialog.show();
    }

    /**
     * True only when the intent's support flag is set; the first send clears it.
     */
    private boolean discoverSupport = false;

    /**
     * Builds and emits one message of the current type, then appends a local copy for immediate
     * display. Parameters are reused per kind: for audio, lat carries the duration and url the
     * file URL; image and video take their URLs from imageJson and their caption from msg. The
     * local _id and date both hold the send timestamp, which updateMessageId later matches.
     */
    private void sendMessage(String message, String lat, String lng, String url, JSONObject imageJson, String audio) {
        SenderIdChat senderIdChat = new SenderIdChat();
        senderIdChat._id = pojo.data._id;
        senderIdChat.fullName = pojo.data.fullName;

        long date = new Date().getTime();
        senderIdChat.profilePicURL = pojo.data.profilePicURL;
        senderIdChat.shield = pojo.data.shield;

        ChatData chatData = new ChatData();
        chatData._id = date + "";
        //With a gameId and no support asked yet, an empty message carrying the gameId
        // is sent first and the actual message follows once it is confirmed
        String introMessage = gameId;

        switch (type) {

            case "text":
                chatData.text = message;
                if (GeneralClass.isValidString(introMessage) && !askedSupport) {

                    // Set before emitting so later sends skip the intro even before it is
                    // confirmed.
                    askedSupport = true;

                    // The intro is an empty message carrying gameId; the listener sends the real
                    // text once it is confirmed and reloads the chat 500 ms later.
                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, "", "", "", null, onlineStatus, gameId, new OnFirstChatSupportMessageSentListener() {
                        @Override
                        public void onFirstChatSupportMessageSent() {
                            userChatSocket.sendMessage(pojo.data._id, userId, message, new Date().getTime(), type, "", "", "", null, onlineStatus, "", null);
                            new Handler().postDelayed(() -> hitApi(), 500);
                        }
                    });
                } else {
                    userChatSocket.sendMessage(pojo.data._id, userId, message, date, type, "", "", "", null, onlineStatus, "", null);
                    break;
                }
                break;

            // The duration arrives in lat and is stored on the local copy; the socket receives it
            // in the same slot with the audio URL in url.
            case "audio":
                chatData.audio = audio;
                chatData.audioDuration = lat;

                if (GeneralClass.isValidString(introMessage) && !askedSupport) {
                    askedSupport = true;

                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, "", "", "", null, onlineStatus, gameId, () -> {
                        userChatSocket.sendMessage(pojo.data._id, userId, "", new Date().getTime(), type, "", lat, url, null, onlineStatus, "", null);
                        new Handler().postDelayed(() -> hitApi(), 500);
                    });
                } else {
                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, "", lat, url, null, onlineStatus, "", null);
                    break;
                }
                break;

            case "image":
                ProfilePicURL imageModel = new ProfilePicURL();
                try {
                    // A missing key is logged and leaves that URL null on the local copy.
                    imageModel.thumbnail = imageJson.getString("thumbnail");
                    imageModel.original = imageJson.getString("original");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatData.image = imageModel;
                // The caption goes on the local copy only when non-empty; the socket receives msg
                // either way.
                if (!msg.isEmpty())
                    chatData.text = msg;

                if (GeneralClass.isValidString(introMessage) && !askedSupport) {
                    askedSupport = true;

                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, "", "", "", null, onlineStatus, gameId, () -> {
                        userChatSocket.sendMessage(pojo.data._id, userId, msg, new Date().getTime(), type, "", "", "", imageJson, onlineStatus, "", null);
                        new Handler().postDelayed(() -> hitApi(), 500);
                    });
                } else {
                    userChatSocket.sendMessage(pojo.data._id, userId, msg, date, type, "", "", "", imageJson, onlineStatus, "", null);
                    break;
                }
                break;
            case "video":
                ProfilePicURL videoModel = new ProfilePicURL();
                try {
                    videoModel.thumbnail = imageJson.getString("thumbnail");
                    videoModel.original = imageJson.getString("original");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatData.video = videoModel;
                if (!msg.isEmpty())
                    chatData.text = msg;

                if (GeneralClass.isValidString(introMessage) && !askedSupport) {
                    askedSupport = true;

                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, "", "", "", null, onlineStatus, gameId, () -> {
                        userChatSocket.sendMessage(pojo.data._id, userId, msg, new Date().getTime(), type, "", "", "", imageJson, onlineStatus, "", null);
                        new Handler().postDelayed(() -> hitApi(), 500);
                    });
                } else {
                    userChatSocket.sendMessage(pojo.data._id, userId, msg, date, type, "", "", "", imageJson, onlineStatus, "", null);
                    break;
                }
                break;
            case "location":
                chatData.lat = lat;
                chatData.lng = lng;
                // The coordinates must parse as doubles or this throws; the same static map URL
                // goes on the local copy and in the socket payload.
                chatData.url = generateStaticMapUrl(Double.parseDouble(lat), Double.parseDouble(lng));
                if (GeneralClass.isValidString(introMessage) && !askedSupport) {
                    askedSupport = true;

                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, "", "", "", null, onlineStatus, gameId, new OnFirstChatSupportMessageSentListener() {
                        @Override
                        public void onFirstChatSupportMessageSent() {
                            userChatSocket.sendMessage(pojo.data._id, userId, "", new Date().getTime(), type, lat, lng, generateStaticMapUrl(Double.parseDouble(lat), Double.parseDouble(lng)), null, onlineStatus, "", null);
                            new Handler().postDelayed(() -> hitApi(), 500);
                        }
                    });
                } else {
                    userChatSocket.sendMessage(pojo.data._id, userId, "", date, type, lat, lng, generateStaticMapUrl(Double.parseDouble(lat), Double.parseDouble(lng)), null, onlineStatus, "", null);
                    break;
                }
                break;
            // An unmatched type emits nothing and only shows the text locally.
            default:
                chatData.text = message;
                break;
        }

        // The first send in a discover support chat starts the auto reply timer once.
        if (getIntent().hasExtra("TYPE_DISCOVER_SUPPORT_CHAT") && discoverSupport) {
            discoverSupport = false;
            setHandlerForAutoMessage();
        }

        // The local copy is shown whether or not the socket send succeeds.
        chatData.myMessage = true;
        chatData.type = type;
        chatData.date = date;
        chatData.senderId = senderIdChat;
        ((ChatOneToOneAdapter) adapter).addMessage(chatData);
        binding.rvChat.scrollToPosition(chatList.size() - 1);

        // One analytics event per send, also reported through GeneralClass.sendEventFaceBook with
        // the same name.
        AppsFlyerLib.getInstance().logEvent(this, "SentOneToOneMessage", null);

        // FACEBOOK EVENTS
        GeneralClass.sendEventFaceBook(this, "SentOneToOneMessage", null);
    }

    /**
     * Posts addSupportMessage after DELAY_SUPPORT_AUTO_MESSAGE (10000 ms) unless a real reply or
     * onDestroy cancels it first.
     */
    private void setHandlerForAutoMessage() {
        handlerSupport = new Handler();
        handlerSupport.postDelayed(this::addSupportMessage, DELAY_SUPPORT_AUTO_MESSAGE);
    }

    /**
     * Adds a local-only auto reply: it is never sent over the socket, carries the signed-in user's
     * sender data but myMessage false, and gets status 1.
     */
    void addSupportMessage() {
        SenderIdChat senderIdChat = new SenderIdChat();
        senderIdChat._id = pojo.data._id;
        senderIdChat.fullName = pojo.data.fullName;

        long date = new Date().getTime();
        senderIdChat.profilePicURL = pojo.data.profilePicURL;
        senderIdChat.shield = pojo.data.shield;

        ChatData chatData = new ChatData();
        chatData._id = date + "";
        String text = getString(R.string.auto_message_support);
        chatData.text = text;
        chatData.myMessage = false;
        chatData.type = "text";
        chatData.date = date;
        chatData.msgStatus = 1;
        chatData.senderId = senderIdChat;
        ((ChatOneToOneAdapter) adapter).addMessage(chatData);
        binding.rvChat.scrollToPosition(chatList.size() - 1);
    }

    /**
     * Same local-only construction as addSupportMessage, using the welcome text; called once when
     * the chat opens with "showWelcomeMsg".
     */
    void addWelcomeMessage() {
        SenderIdChat senderIdChat = new SenderIdChat();
        senderIdChat._id = pojo.data._id;
        senderIdChat.fullName = pojo.data.fullName;

        long date = new Date().getTime();
        senderIdChat.profilePicURL = pojo.data.profilePicURL;
        senderIdChat.shield = pojo.data.shield;

        ChatData chatData = new ChatData();
        chatData._id = date + "";
        String text = getString(R.string.welcome_support_message);
        chatData.text = text;
        chatData.myMessage = false;
        chatData.type = "text";
        chatData.date = date;
        chatData.msgStatus = 1;
        chatData.senderId = senderIdChat;
        ((ChatOneToOneAdapter) adapter).addMessage(chatData);
        binding.rvChat.scrollToPosition(chatList.size() - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so the static flag is false once the screen is destroyed.
        messageNotification = false;

        // Sends a local "refreshChat" broadcast as the screen closes.
        LocalBroadcastManager.getInstance(OneToOneChatActivity.this).sendBroadcast(new Intent("refreshChat"));

        // Pairs with the registration in onCreate; the pending auto reply is then cancelled so it
        // cannot post into a destroyed screen.
        unregisterReceiver(networkStateReceiver);
        if (handlerSupport != null)
            handlerSupport.removeCallbacksAndMessages(null);
    }

    /**
     * Toggles the block: "false" is sent when currently blocking, "true" otherwise. iBlock changes
     * only after a successful response, and unblocking with no block from the other side refreshes
     * the status line from the reply.
     */
    private void apiBlockUser() {
        String block;
        if (iBlock)
            block = "false";
        else
            block = "true";
        LoadingBox.showLoadingDialog(this);
        String finalFlag = block;
        RestClient.getClient().apiBlockPlayer(Prefs.with(this).getString("AcessToken", ""), Prefs.with(OneToOneChatActivity.this).getString("appCheckToken", ""), userId, block).enqueue(new Callback<BlockPojo>() {
            @Override
            public void onResponse(@NonNull Call<BlockPojo> call, @NonNull Response<BlockPojo> response) {
                if (response.isSuccessful()) {
                    iBlock = Boolean.parseBoolean(finalFlag);
                    if (!iBlock && !heBlock) {
                        setLastSeen(response.body().data.lastSeen);
                        if (response.body().data.isOnline) {
                            binding.tvStatus.setText(getString(R.string.is_online));
                            onlineStatus = true;
                        }
                    }

                } else {
                    GeneralClass.validateResponse(OneToOneChatActivity.this, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<BlockPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    private void showPopMenu() {
        PopupMenu popup = new PopupMenu(this, findViewById(R.id.ivMenu));
        popup.getMenuInflater().inflate(R.menu.menu_chat, popup.getMenu());
        // The title reflects the current state, Unblock or Block.
        if (iBlock)
            popup.getMenu().findItem(R.id.menuBlock).setTitle(R.string.unblock);
        else
            popup.getMenu().findItem(R.id.menuBlock).setTitle(R.string.block);
        // The listener does not check which item was chosen; any tap toggles the block, and
        // offline taps do nothing.
        popup.setOnMenuItemClickListener(menuItem -> {
            if (CheckNetworkConnection.isOnline(OneToOneChatActivity.this))
                apiBlockUser();
            return true;
        });
        popup.show();
    }

    /**
     * Callback from the preview fragment with the caption and file path. The caption goes into msg
     * for sendMessage; videos upload videoFile from compressLight, images the given path. Offline
     * calls do nothing.
     */
    @Override
    public void updatefrag(String _msg, String path, boolean isVideo) {
        if (CheckNetworkConnection.isOnline(this)) {
            if (!_msg.isEmpty())
                msg = _msg;
            else
                msg = "";
            if (isVideo)
                apiUploadImage(videoFile, "video");
            else
                apiUploadImage(new File(path), "image");
        }
    }

    private String generateStaticMapUrl(Double lat, Double lng) {
        // getDimension returns pixels, truncated by the cast; at density 2.0 the sizes would give
        // "size=400x288".
        String sizeString = "size=" + ((int) getResources().getDimension(R.dimen.dp_200)) + "x" + ((int) getResources().getDimension(R.dimen.dp_144));
        // The marker places the icon at "lat,lng"; lat 30.1 and lng 31.2 end in "%7C30.1,31.2".
        String markersString = "markers=icon:https://files.example/map_marker.png%7C" + lat + "," + lng;
        String attrString = "maptype=satellite&zoom=16&format=jpg";
        String result = sizeString + "&" + markersString + "&" + attrString;
        // Satellite map at zoom 16 as JPEG, with the key read from the string resources.
        return "https://maps.googleapis.com/maps/api/staticmap?" + result + "&key=" + getString(R.string.google_api_key);
    }

    /*
     * Uploads an image, video (with its thumbnail) or audio file
     * and sends the uploaded file as a message
     * */
    private void apiUploadImage(File file, String type) {

        LoadingBox.showLoadingDialog(this);
        HashMap<String, RequestBody> arrParam = new HashMap<>();
        // Part names join the field name with the file name from RetrofitUtils.CreateFileName.
        switch (type) {

            case "image":
                arrParam.put("imageToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.ImagetoRequestBody(file));

                break;
            case "video":
                // Sets the field type, since this parameter shadows it and sendMessage reads the
                // field.
                this.type = "video";
                File thumnailFile = null;
                try {
                    // The thumbnail is taken at time 0 and uploaded beside the video; an
                    // IOException is logged and leaves it null.
                    thumnailFile = ThumbnailUtils.getThumbnail(this, file.getAbsolutePath(), 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                arrParam.put("imageToUpload" + RetrofitUtils.CreateFileName(thumnailFile), RetrofitUtils.ImagetoRequestBody(thumnailFile));
                arrParam.put("videoToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.ImagetoRequestBody(file));

                break;
            case "audio":
                arrParam.put("audioToUpload" + RetrofitUtils.CreateFileName(file), RetrofitUtils.AudiotoRequestBody(file));
                break;

            default:
                break;
        }

        RestClient.getClient().uploadImage(Prefs.with(this).getString("AcessToken", ""), Prefs.with(OneToOneChatActivity.this).getString("appCheckToken", ""), arrParam).enqueue(new Callback<UploadImageVideoPojo>() {
            @Override
            public void onResponse(@NonNull Call<UploadImageVideoPojo> call, @NonNull Response<UploadImageVideoPojo> response) {
                if (response.isSuccessful()) {
                    uploadedImage = response.body().data;
                    // Switches on the parameter captured when the upload started, not the field.
                    switch (type) {

                        case "image":
                        case "video":
                            JSONObject imageJson = new JSONObject();
                            try {
                                imageJson.put("original", uploadedImage.original);
                                imageJson.put("thumbnail", uploadedImage.thumbnail);

                                // The input text is passed, but the image and video branches of
                                // sendMessage use msg as the caption.
                                sendMessage( binding.etMsg.getText().toString().trim(), "", "", "", imageJson, file.getName());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "audio":
                            FileUtils utils = new FileUtils();
                            OneToOneChatActivity.this.type = "audio";
                            // The duration is computed locally from the file and passed in the lat
                            // slot, and the uploaded URL goes in both url and audio, as
                            // sendMessage's audio branch expects.
                            sendMessage(binding.etMsg.getText().toString().trim(), String.valueOf(utils.getVideoDuration(OneToOneChatActivity.this, file)), "", uploadedImage.original, null, uploadedImage.original);
                            break;

                        default:
                            break;
                    }
                } else {
                    GeneralClass.validateResponse(OneToOneChatActivity.this, response.errorBody(), binding.getRoot());
                }
                // The loading dialog is dismissed whether the upload succeeded or failed.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<UploadImageVideoPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity or it would not reach the
        // caller.
        setResult(RESULT_OK);
        super.onBackPressed();
        GeneralClass.hideKeyboard(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) { //Language Change
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);
        // Wraps the base context in the user's chosen language and then in ViewPump; userData must
        // already be saved in Prefs.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, userData.languageID)));
    }

    @Override
    public void onDeepLinkClick(String branchLink, String grintafyLink) {
        Log.d("TAG", "onDeepLinkClick: " + branchLink);
        // Only branchLink is used; DeepLinkActivity is opened with it and the force-new-session
        // flag, and an invalid link does nothing.
        if (GeneralClass.isValidString(branchLink)) {
            Intent intent = new Intent(this, DeepLinkActivity.class);
            intent.putExtra("branch", branchLink);
            intent.putExtra("branch_force_new_session", true);
            startActivity(intent);
        }
    }
}
