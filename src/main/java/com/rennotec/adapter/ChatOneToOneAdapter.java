/*
 * Binds a list of chat messages to RecyclerView rows and plays audio messages in place.
 * getItemViewType picks one of eleven row kinds from each message's type and from whether it is
 * the user's own. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in
 * text, times, day headers, status icons, media previews and sender avatars. Link text becomes
 * clickable spans or is routed to the deep-link listener. All audio rows share one MediaPlayer:
 * playingMsgID, currentPlayingPosition and playingHolder track which row owns it, and
 * SeekBarUpdater repaints that row every 100 ms while it plays.
 */
package com.rennotec.adapter;

import static com.rennotec.extensions.TextViewExtensionsKt.clickSpannable;
import static com.rennotec.extensions.TextViewExtensionsKt.isMixedDirection;
import static com.rennotec.extensions.TextViewExtensionsKt.withLTRForLinks;
import static com.rennotec.utils.GeneralClass.getFormatedLocaleDate;
import static com.rennotec.utils.GeneralClass.isDarkMode;
import static com.rennotec.utils.GeneralClass.isValidString;
import static com.rennotec.utils.GeneralClass.opeGoogleMaps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.custom.frescoimageviewer.ImageViewer;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.exoplayer.IntentUtil;
import com.rennotec.exoplayer.PlayerActivity;
import com.rennotec.interfaces.OnDeepLinkClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.chat.ChatData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.FileUtils;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.ImageOverlayView;
import com.rennotec.utils.LoadingBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatOneToOneAdapter extends RecyclerView.Adapter<ChatOneToOneAdapter.ViewHolder> {

    /**
     * View-type codes that getItemViewType returns and that both onCreateViewHolder and
     * onBindViewHolder switch on. Image and video share a layout on each side, so only this code
     * tells the bind step whether to show the play icon over the preview.
     */
    private final int SELF_TEXT = 0;
    private final int OTHER_TEXT = 1;
    private final int BANNER = 2;
    private final int SELF_LOCATION = 3;
    private final int OTHER_LOCATION = 4;
    private final int SELF_IMAGE = 5;
    private final int OTHER_IMAGE = 6;
    private final int SELF_AUDIO = 7;
    private final int OTHER_AUDIO = 8;
    private final int SELF_VIDEO = 9;
    private final int OTHER_VIDEO = 10;
    private Context context;
    private ArrayList<ChatData> chatList;
    /**
     * Shared player for every audio row. releaseMediaPlayer sets it to null and playFromLocal
     * creates a new one, so every reader checks it for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Today's date in the same dd MMMM yyyy form that setDate compares against. It is computed
     * once, when the adapter is built.
     */
    private String date;

    private View view;
    /**
     * Adapter position of the row that owns mediaPlayer, or -1 when nothing is loaded. Audio binds
     * recompute it from playingMsgID, because positions shift as rows are added or removed.
     */
    private int currentPlayingPosition;
    /**
     * Local path of the audio file that playAudio last looked up or downloaded. It is empty when
     * FileUtils found no local copy.
     */
    private String filePath = "";
    /**
     * Holder that currently displays the playing row. SeekBarUpdater and updatePlayingViews draw
     * into it, and audio binds replace it whenever the playing row is bound into a different
     * recycled holder.
     */
    private ViewHolder playingHolder;
    /**
     * _id of the message last handed to playFromLocal. It is a stable key that audio binds use to
     * find the playing row again after the list changes.
     */
    private String playingMsgID = "";
    /**
     * A single Runnable instance, so that removeCallbacks can cancel exactly the updates that
     * postDelayed scheduled.
     */
    private SeekBarUpdater seekBarUpdater;
    /**
     * Chat kind. When it equals "group", other senders' names are shown and tinted with each
     * message's colorCode.
     */
    private String oneTwoOne;
    private UserData userData;
    private OnDeepLinkClickListener onDeepLinkClickListener;
    /**
     * Marker for in-app links. Message text that contains it gets link handling, and a tapped URL
     * that contains it goes to onDeepLinkClickListener instead of an external viewer.
     */
    public static final String DEEPLINK_URL = "https://app.example/";
    /**
     * Three document URLs. createDocLinks rewrites a tryOut message into named, clickable form
     * links only when the message contains all three.
     */
    private static final String FORM_1_LINK = "https://files.example/docs/Form+1.pdf";
    private static final String FORM_2_LINK = "https://files.example/docs/Form+2.pdf";
    private static final String FORM_3_LINK = "https://files.example/docs/Form+3.JPG";

    int index = 0;

    /**
     * Reads the stored user once so its languageID can pick localized texts, and formats today's
     * date for setDate. It starts with no row playing, marked as -1.
     */
    public ChatOneToOneAdapter(Context context, ArrayList<ChatData> chatList, View view, String oneTwoOne, View tryOutLayout) {
        this.context = context;
        this.chatList = chatList;
        this.view = view;
        // Creating a player up front means the mediaPlayer != null checks pass before any audio
        // plays. The first real track still goes down the replace path in playFromLocal, because
        // no real index equals -1.
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.oneTwoOne = oneTwoOne;
        // Loaded from the "userData" preference. Its languageID chooses between the getEn and
        // getAr texts in banners, link messages and copies.
        userData = Prefs.with(this.context).getObject("userData", UserData.class);
        date = getFormatedLocaleDate(new Date(), "dd MMMM yyyy", context);
        currentPlayingPosition = -1;
        seekBarUpdater = new SeekBarUpdater();
    }

    /**
     * Inflates the layout for the code that getItemViewType returned. Every layout uses the same
     * ViewHolder class, so fields whose ids are missing from a layout stay null. The null at the
     * end is reached only for a code outside the eleven constants, which getItemViewType never
     * returns.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case SELF_TEXT:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_self, viewGroup, false));
            case OTHER_TEXT:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_other, viewGroup, false));
            case BANNER:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_banner, viewGroup, false));
            case SELF_LOCATION:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_self, viewGroup, false));
            case OTHER_LOCATION:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_other, viewGroup, false));

            case SELF_VIDEO:
            case SELF_IMAGE:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_self_image, viewGroup, false));
            case OTHER_VIDEO:
            case OTHER_IMAGE:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_other, viewGroup, false));
            case SELF_AUDIO:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audio_self, viewGroup, false));
            case OTHER_AUDIO:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_audio, viewGroup, false));
        }
        return null;
    }

    /**
     * Appends to the same list the caller passed in, then rebinds every row. The rebind also
     * reruns setDate and the search for the playing audio row.
     */
    public void addMessage(ChatData chatData) {
        chatList.add(chatData);
        notifyDataSetChanged();
    }

    /**
     * The checks run in order. "info" becomes a banner whatever the sender; location, image, video
     * and audio are split by myMessage; any other type, including "text" and "links", falls
     * through to a text row. Example: type "audio" with myMessage false returns OTHER_AUDIO (8),
     * and type "links" from someone else returns OTHER_TEXT (1). type must not be null, because
     * equals is called on it.
     */
    @Override
    public int getItemViewType(int index) {
        if (chatList.get(index).type.equals("info"))
            return BANNER;
        else if (chatList.get(index).myMessage && chatList.get(index).type.equals("location"))
            return SELF_LOCATION;
        else if (!chatList.get(index).myMessage && chatList.get(index).type.equals("location"))
            return OTHER_LOCATION;
        else if (chatList.get(index).myMessage && chatList.get(index).type.equals("image"))
            return SELF_IMAGE;
        else if (!chatList.get(index).myMessage && chatList.get(index).type.equals("image"))
            return OTHER_IMAGE;
        else if (chatList.get(index).myMessage && chatList.get(index).type.equals("video"))
            return SELF_VIDEO;
        else if (!chatList.get(index).myMessage && chatList.get(index).type.equals("video"))
            return OTHER_VIDEO;
        else if (chatList.get(index).myMessage && chatList.get(index).type.equals("audio"))
            return SELF_AUDIO;
        else if (!chatList.get(index).myMessage && chatList.get(index).type.equals("audio"))
            return OTHER_AUDIO;
        else if (chatList.get(index).myMessage)
            return SELF_TEXT;
        else
            return OTHER_TEXT;
    }

    /**
     * Switches on the holder's view type rather than re-reading the message, so each case touches
     * only the views its layout has. Most cases end with setDate, which puts a day header above
     * the first message of each day.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int index) {
        switch (holder.getItemViewType()) {

            case SELF_TEXT:
                // tryOut messages skip deep-link handling. The text is rebuilt with named document
                // links only when all three form URLs are present; otherwise it is shown as is.
                if (chatList.get(index).tryOut) {
                    holder.tvMessage.setLinksClickable(true);
                    holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    if (chatList.get(index).text.contains(FORM_1_LINK) && chatList.get(index).text.contains(FORM_2_LINK) && chatList.get(index).text.contains(FORM_3_LINK)) {
                        holder.tvMessage.setText(createDocLinks(chatList.get(index).text, index));

                    } else {
                        holder.tvMessage.setText(chatList.get(index).text);
                    }
                } else if (chatList.get(index).text.contains(DEEPLINK_URL)) {
                    holder.tvMessage.setLinksClickable(true);
                    holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvMessage.setText(chatList.get(index).text);
                    handleDeepLinkingClicks(chatList.get(index).text, holder.tvMessage);
                } else {
                    holder.tvMessage.setText(chatList.get(index).text);
                }
                // Reset on every bind so that all self text rows share one size.
                holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                // The status icon is drawn at the end of the time label. updateStatus turns
                // msgStatus into a drawable id.
                holder.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, updateStatus(chatList.get(index).msgStatus), 0);
                // date holds epoch milliseconds, which are formatted here as a 12-hour clock time
                // with AM/PM.
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));

                // The bubble background is swapped only in dark mode; light mode keeps the
                // layout's background.
                if (isDarkMode(context)) {
                    holder.lytBg.setBackgroundResource(R.drawable.ic_patch_new);
                }
                setDate(index, holder.tvDate);
                break;

            case SELF_IMAGE:
            case SELF_VIDEO:
                holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // An empty caption hides the text view. Visibility is set in both branches because
                // holders are reused between messages with and without captions.
                if (chatList.get(index).text.isEmpty()) {
                    holder.tvMessage.setVisibility(View.GONE);
                } else {
                    holder.tvMessage.setVisibility(View.VISIBLE);
                    if (chatList.get(index).text.contains(DEEPLINK_URL)) {
                        holder.tvMessage.setLinksClickable(true);
                        holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tvMessage.setText(chatList.get(index).text);
                        handleDeepLinkingClicks(chatList.get(index).text, holder.tvMessage);
                    } else {
                        holder.tvMessage.setText(chatList.get(index).text);
                    }
                }

                holder.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, updateStatus(chatList.get(index).msgStatus), 0);
                // The play icon overlays the preview only for video rows; image rows hide it.
                holder.ivPlay.setVisibility(SELF_VIDEO == holder.getItemViewType() ? View.VISIBLE : View.GONE);
                // ivLocation serves as the media preview for both kinds. Video rows show the
                // video's thumbnail and image rows show the original image, each only when that
                // object is present.
                if (SELF_VIDEO == holder.getItemViewType()) {
                    if (chatList.get(index).video != null) {
                        holder.ivLocation.setImageURI(Uri.parse(chatList.get(index).video.thumbnail));
                    }
                } else if (chatList.get(index).image != null) {
                    holder.ivLocation.setImageURI(Uri.parse(chatList.get(index).image.original));
                }
                // Same time format as the text rows, followed by the day header check.
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                setDate(index, holder.tvDate);
                break;

            case OTHER_TEXT:
                // The day header is set first here, because some branches below return before the
                // end of the case.
                setDate(index, holder.tvDate);

                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                // "links" messages take their text from info in the user's language, with EN and
                // ES both using getEn and every other language using getAr. setLinkColor then
                // makes the last two lines tappable. The return keeps the 14 sp size below from
                // replacing the 18 sp set here.
                if (chatList.get(index).type.equals("links")) {
                    holder.tvMessage.setLinksClickable(true);
                    holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                        holder.tvMessage.setText(setLinkColor(chatList.get(index).info.getEn(), index));
                    } else {
                        holder.tvMessage.setText(setLinkColor(chatList.get(index).info.getAr(), index));
                    }
                    return;
                } else if (chatList.get(index).tryOut) {
                    holder.tvMessage.setLinksClickable(true);
                    holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    if (chatList.get(index).text.contains(FORM_1_LINK) && chatList.get(index).text.contains(FORM_2_LINK) && chatList.get(index).text.contains(FORM_3_LINK)) {
                        holder.tvMessage.setText(createDocLinks(chatList.get(index).text, index));
                        return;
                    } else {
                        holder.tvMessage.setText(chatList.get(index).text);
                        return;
                    }
                } else if (chatList.get(index).text.contains(DEEPLINK_URL)) {
                    holder.tvMessage.setLinksClickable(true);
                    holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvMessage.setText(chatList.get(index).text);
                    handleDeepLinkingClicks(chatList.get(index).text, holder.tvMessage);
                } else {
                    holder.tvMessage.setText(chatList.get(index).text);
                }
                // Plain and deep-link texts from others are shown at 14 sp.
                holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                // In group chats the sender's name is shown in their colorCode. In other chats it
                // stays hidden, although its text is still set.
                if (oneTwoOne.equals("group")) {
                    holder.tvName.setTextColor(chatList.get(index).colorCode);
                    holder.tvName.setVisibility(View.VISIBLE);
                } else
                    holder.tvName.setVisibility(View.GONE);
                holder.tvName.setText(chatList.get(index).senderId.fullName);
                break;

            case OTHER_IMAGE:
            case OTHER_VIDEO:
                holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Set before the caption logic; the play icon shows only for video rows.
                holder.ivPlay.setVisibility(OTHER_VIDEO == holder.getItemViewType() ? View.VISIBLE : View.GONE);
                if (chatList.get(index).text.isEmpty()) {
                    holder.tvMessage.setVisibility(View.GONE);
                } else {
                    holder.tvMessage.setVisibility(View.VISIBLE);
                    if (chatList.get(index).text.contains(DEEPLINK_URL)) {
                        holder.tvMessage.setLinksClickable(true);
                        holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tvMessage.setText(chatList.get(index).text);
                        handleDeepLinkingClicks(chatList.get(index).text, holder.tvMessage);
                    } else {
                        holder.tvMessage.setText(chatList.get(index).text);
                    }
                }

                holder.tvName.setText(chatList.get(index).senderId.fullName);
                // Same group rule as for text rows: the name is visible and tinted only when
                // oneTwoOne is "group".
                if (oneTwoOne.equals("group")) {
                    holder.tvName.setTextColor(chatList.get(index).colorCode);
                    holder.tvName.setVisibility(View.VISIBLE);
                } else
                    holder.tvName.setVisibility(View.GONE);
                if (OTHER_VIDEO == holder.getItemViewType()) {
                    if (chatList.get(index).video != null) {
                        holder.ivLocation.setImageURI(Uri.parse(chatList.get(index).video.thumbnail));
                    }
                } else if (chatList.get(index).image != null) {
                    holder.ivLocation.setImageURI(Uri.parse(chatList.get(index).image.original));
                }
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                setDate(index, holder.tvDate);
                break;

            // Banners show only the localized info text, with no time or day header. EN and ES
            // read getEn and every other language reads getAr.
            case BANNER:
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    holder.tvStatus.setText(chatList.get(index).info.getEn());
                } else {
                    holder.tvStatus.setText(chatList.get(index).info.getAr());
                }
                break;

            // Location rows load the image at the message url with Glide, using corners rounded by
            // 6 pixels.
            case SELF_LOCATION:
                holder.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, updateStatus(chatList.get(index).msgStatus), 0);
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                Glide.with(context).load(chatList.get(index).url).
                        apply(new RequestOptions().transform(new RoundedCorners(6))).into(holder.ivLocation);
                setDate(index, holder.tvDate);
                break;

            // The name text is always set here; it is tinted only in group chats.
            case OTHER_LOCATION:
                holder.tvName.setText(chatList.get(index).senderId.fullName);
                if (oneTwoOne.equals("group"))
                    holder.tvName.setTextColor(chatList.get(index).colorCode);
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                Glide.with(context).load(chatList.get(index).url).
                        apply(new RequestOptions().transform(new RoundedCorners(6))).into(holder.ivLocation);
                setDate(index, holder.tvDate);
                break;

            // The shield background starts hidden so that updateShieldWithJourney can decide
            // whether to show it. The seek bar is disabled, so it only displays the progress that
            // SeekBarUpdater writes.
            case SELF_AUDIO:
                holder.ivBgShield.setVisibility(View.GONE);
                holder.speedRed.setEnabled(false);
                holder.ivStatus.setImageResource(updateStatus(chatList.get(index).msgStatus));
                // audioDuration is a decimal string of milliseconds. An empty string skips the
                // label; any other non-numeric text makes Long.parseLong throw.
                if (!chatList.get(index).audioDuration.isEmpty())
                    setDuration(Long.parseLong(chatList.get(index).audioDuration), holder.tvMessage);
                // Finds the current position of the playing message by _id, because rows may have
                // moved since playback began. The last match wins, and when nothing matches the
                // previous value stays.
                for (int i = 0; i < chatList.size(); i++) {
                    if (chatList.get(i)._id.equals(playingMsgID))
                        currentPlayingPosition = i;
                }
                // The row that owns the player becomes playingHolder so the updater draws into the
                // holder now on screen. Other rows are reset to a zeroed bar and a play icon,
                // because a recycled holder may have shown the playing row before. Here the reset
                // happens only while some row is playing.
                if (index == currentPlayingPosition) {
                    playingHolder = holder;
                    updatePlayingViews();
                } else {
                    if (currentPlayingPosition != -1)
                        updateNonPlayingViews(holder);
                }
                // isDownloading is set by playAudio. It is reapplied on every bind, so a row
                // rebound during its download keeps the loader in place of the play button.
                if (chatList.get(index).isDownloading) {
                    holder.loader.setVisibility(View.VISIBLE);
                    holder.ivPlay.setVisibility(View.GONE);
                } else {
                    holder.loader.setVisibility(View.GONE);
                    holder.ivPlay.setVisibility(View.VISIBLE);
                }
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                // Avatar drawing is wrapped so that any exception from these helpers is printed
                // and the remaining avatar steps are skipped. setDate after the block still runs.
                try {
                    GeneralClass.shieldImage(context,
                            chatList.get(index).senderId.profilePicURL.thumbnail,
                            (ShapedDraweeView) holder.ivLocation, chatList.get(index).senderId.gender,
                            holder.view, chatList.get(index).senderId.shield, false, chatList.get(index).senderId.grintafyPlus);

                    // frameLayout is null in layouts without that id. When grintafyPlus is set and
                    // checkForBasicFrames rejects the frame, the plain avatar and its view are
                    // hidden and the frame is drawn inside frameLayout, posted to that view's
                    // queue so it runs after this bind returns. The else branch restores the plain
                    // avatar for recycled holders.
                    if (null != holder.frameLayout) {
                        if (chatList.get(index).senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(chatList.get(index).senderId.frame)) {
                            holder.ivLocation.setVisibility(View.GONE);
                            holder.view.setVisibility(View.GONE);
                            holder.frameLayout.setVisibility(View.VISIBLE);
                            holder.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,
                                    chatList.get(index).senderId.frame,
                                    holder.frameLayout,
                                    () -> {
                                        // do nothing...
                                    }, chatList.get(index).senderId._id,
                                    chatList.get(index).senderId.profilePicURL.thumbnail,
                                    chatList.get(index).senderId.gender
                            ));
                        } else {
                            holder.ivLocation.setVisibility(View.VISIBLE);
                            holder.view.setVisibility(View.VISIBLE);
                            holder.frameLayout.setVisibility(View.GONE);
                        }
                    }
                    // Applied last so it can override the hidden shield background set at the
                    // start of the case.
                    GeneralClass.updateShieldWithJourney(chatList.get(index).senderId.shield, holder.ivBgShield);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setDate(index, holder.tvDate);
                break;

            // Mirrors SELF_AUDIO, except that the sender name is set and non-playing rows are
            // reset even when nothing is playing.
            case OTHER_AUDIO:
                holder.speedRed.setEnabled(false);
                holder.ivBgShield.setVisibility(View.GONE);
                holder.tvName.setText(chatList.get(index).senderId.fullName);
                holder.ivStatus.setImageResource(updateStatus(chatList.get(index).msgStatus));
                if (!chatList.get(index).audioDuration.isEmpty())
                    setDuration(Long.parseLong(chatList.get(index).audioDuration), holder.tvMessage);
                for (int i = 0; i < chatList.size(); i++) {
                    if (chatList.get(i)._id.equals(playingMsgID))
                        currentPlayingPosition = i;
                }
                if (index == currentPlayingPosition) {
                    playingHolder = holder;
                    updatePlayingViews();
                } else {
                    updateNonPlayingViews(holder);
                }
                if (chatList.get(index).isDownloading) {
                    holder.loader.setVisibility(View.VISIBLE);
                    holder.ivPlay.setVisibility(View.GONE);
                } else {
                    holder.loader.setVisibility(View.GONE);
                    holder.ivPlay.setVisibility(View.VISIBLE);
                }
                // The name is tinted only in group chats.
                if (oneTwoOne.equals("group")) {
                    holder.tvName.setTextColor(chatList.get(index).colorCode);
                }
                if (!chatList.get(index).audioDuration.isEmpty())
                    setDuration(Long.parseLong(chatList.get(index).audioDuration), holder.tvMessage);
                holder.tvTime.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "hh:mm a", context));
                try {
                    GeneralClass.shieldImage(context,
                            chatList.get(index).senderId.profilePicURL.thumbnail,
                            (ShapedDraweeView) holder.ivLocation, chatList.get(index).senderId.gender,
                            holder.view, chatList.get(index).senderId.shield, false, chatList.get(index).senderId.grintafyPlus);
                    if (null != holder.frameLayout) {
                        if (chatList.get(index).senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(chatList.get(index).senderId.frame)) {
                            holder.ivLocation.setVisibility(View.GONE);
                            holder.view.setVisibility(View.GONE);
                            holder.frameLayout.setVisibility(View.VISIBLE);
                            holder.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,
                                    chatList.get(index).senderId.frame, holder.frameLayout,
                                    () -> {
                                        // do nothing...
                                    }, chatList.get(index).senderId._id,
                                    chatList.get(index).senderId.profilePicURL.thumbnail,
                                    chatList.get(index).senderId.gender
                            ));
                        } else {
                            holder.ivLocation.setVisibility(View.VISIBLE);
                            holder.view.setVisibility(View.VISIBLE);
                            holder.frameLayout.setVisibility(View.GONE);
                        }
                    }
                    GeneralClass.updateShieldWithJourney(chatList.get(index).senderId.shield, holder.ivBgShield);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setDate(index, holder.tvDate);
        }
    }

    /**
     * Makes URLs in text clickable in one of two ways. When isMixedDirection holds, the text is
     * passed through withLTRForLinks and, if a result comes back, that result goes to
     * clickSpannable with the tag color and a click handler. Otherwise Linkify marks web URLs and
     * BetterLinkMovementMethod reports each tapped URL. In both paths, a URL containing
     * DEEPLINK_URL goes to onDeepLinkClickListener along with the full message text, and any other
     * URL opens through ACTION_VIEW.
     */
    private void handleDeepLinkingClicks(String text, TextView textView) {
        if (isMixedDirection(text)) {
            String newUrl = withLTRForLinks(text);
            if (newUrl != null) {
                clickSpannable(
                        textView,
                        newUrl,
                        R.color.color_tag,
                        null,
                        true,
                        view1 -> {
                            // With no listener registered, a deep link tap does nothing.
                            if (isValidString(newUrl) && newUrl.contains(DEEPLINK_URL)) {
                                if (onDeepLinkClickListener != null)
                                    onDeepLinkClickListener.onDeepLinkClick(newUrl, text);
                            } else {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                                context.startActivity(i);
                            }
                        }
                );
            }
        } else {
            // Guarded by isValidString so that only text passing that helper gets Linkify applied.
            if (isValidString(text)) {
                Linkify.addLinks(textView, Linkify.WEB_URLS);
                // Replaces the LinkMovementMethod the caller set. Returning true from the listener
                // reports the tap as handled, so the library does not also open the URL itself.
                textView.setMovementMethod(BetterLinkMovementMethod.newInstance()
                        .setOnLinkClickListener((view1, url) -> {
                            if (isValidString(url) && url.contains(DEEPLINK_URL)) {
                                if (onDeepLinkClickListener != null)
                                    onDeepLinkClickListener.onDeepLinkClick(url, text);
                            } else {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                context.startActivity(i);
                            }
                            return true;
                        })
                );
            }
        }
    }

    /**
     * Colors the last two lines of text and makes them tappable. The second-to-last line opens the
     * game detail with link_type "rateLink" and the last with "voteLink", both passing the
     * requestId of the message at pos. The text needs at least two lines, since lines.length - 2
     * is indexed. Example: "Game over\nRate\nVote" puts the Rate span at 10..14 and the Vote span
     * at 15..19.
     */
    private SpannableStringBuilder setLinkColor(String text, int pos) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        String[] lines = text.split("\n");
        String str1 = lines[lines.length - 2];
        String str2 = lines[lines.length - 1];
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (chatList.get(pos).info != null) {
                    // Opens the detail only while the message still carries info. context must be
                    // an AppCompatActivity for the transition cast that follows.
                    context.startActivity(new Intent(context, GameDetailCommonActivity.class)
                            .putExtra("gameId", chatList.get(pos).requestId)
                            .putExtra("link_type", "rateLink")
                            .putExtra("check", "chatMessage")
                    );
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }

            // Turns off the default link underline; the color comes from the ForegroundColorSpan
            // set below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Same detail screen as the rate link, but with link_type "voteLink".
                if (chatList.get(pos).info != null) {
                    context.startActivity(new Intent(context, GameDetailCommonActivity.class)
                            .putExtra("gameId", chatList.get(pos).requestId)
                            .putExtra("link_type", "voteLink")
                            .putExtra("check", "chatMessage")
                    );
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets come from the first occurrence of each line in text, and each end offset is
        // exclusive.
        int start1 = text.indexOf(str1);
        int end1 = start1 + str1.length();
        int start2 = text.indexOf(str2);
        int end2 = start2 + str2.length();

        // Color spans and click spans cover the same ranges. SPAN_EXCLUSIVE_EXCLUSIVE keeps them
        // from growing when text is inserted at their edges.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_tag)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_tag)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Replaces each form URL with its localized name, then makes the last three lines clickable,
     * opening form 1, 2 and 3 in that order. The click target depends on the line's position, not
     * on which name appears on it, so the text must end with the three forms on their own lines.
     * Example: with names A, B and C, "Forms:\n" followed by the three URLs on separate lines
     * becomes "Forms:\nA\nB\nC", giving spans 7..8, 9..10 and 11..12.
     */
    private SpannableStringBuilder createDocLinks(String text, int pos) {

        // The replacement happens before splitting, so span offsets are measured on the text
        // actually shown.
        text = text.replace(FORM_1_LINK, context.getString(R.string.form_one_name));
        text = text.replace(FORM_2_LINK, context.getString(R.string.form_two_name));
        text = text.replace(FORM_3_LINK, context.getString(R.string.form_three_name));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        String[] lines = text.split("\n");
        String str1 = lines[lines.length - 3];
        String str2 = lines[lines.length - 2];
        String str3 = lines[lines.length - 1];
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onFormLinkClick(FORM_1_LINK);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onFormLinkClick(FORM_2_LINK);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onFormLinkClick(FORM_3_LINK);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Each span starts at the first occurrence of its line in the rewritten text.
        int start1 = text.indexOf(str1);
        int end1 = start1 + str1.length();
        int start2 = text.indexOf(str2);
        int end2 = start2 + str2.length();
        int start3 = text.indexOf(str3);
        int end3 = start3 + str3.length();

        // All three lines get the tag color and an underline-free click span over the same range.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_tag)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_tag)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_tag)), start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan3, start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Passes the document URL to whichever app handles ACTION_VIEW for it.
     */
    private void onFormLinkClick(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    /**
     * Maps msgStatus 1, 2 and 3 to the sent, received and seen drawables, and any other value to a
     * clock. Black variants are chosen in dark mode, while status 3 uses the same seen icon in
     * both themes.
     */
    private int updateStatus(int msgStatus) {
        if (isDarkMode(context)) {
            switch (msgStatus) {
                case 1:
                    return R.drawable.ic_ic_sent_msg_black;
                case 2:
                    return R.drawable.ic_ic_recieved_msg_black;
                case 3:
                    return R.drawable.ic_seen_msg;
                default:
                    return R.drawable.ic_ic_clock_black;
            }
        } else {
            switch (msgStatus) {
                case 1:
                    return R.drawable.ic_sent_msg;
                case 2:
                    return R.drawable.ic_recieved_msg_copy;
                case 3:
                    return R.drawable.ic_seen_msg;
                default:
                    return R.drawable.ic_clock;
            }
        }
    }

    /**
     * Formats milliseconds as mm:ss with whole hours dropped: minutes within the hour and seconds
     * within the minute. Example: 3,725,000 ms gives 62 - 60 = 2 minutes and 3725 - 3720 = 5
     * seconds, so "02:05". Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    private void setDuration(long milliData, TextView tvMessage) {
        String durationOfVideo = String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliData) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliData)),
                TimeUnit.MILLISECONDS.toSeconds(milliData) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliData))
        );
        tvMessage.setText(durationOfVideo);
    }

    /**
     * Plays the audio message at index from a local copy, downloading it first when FileUtils
     * finds no file named after the URL's last path segment. Example: a URL ending in
     * /voice/abc.mp3 looks for abc.mp3. While downloading, the row shows the loader and the
     * message is flagged isDownloading, so a rebind keeps the loader.
     */
    private void playAudio(int index, ViewHolder holder) {

        String downloadUrl = chatList.get(index).audio;
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);

        FileUtils fileUtils = new FileUtils();
        filePath = fileUtils.checkIfFileExists(fileName, context);
        if (TextUtils.isEmpty(filePath)) {
            holder.loader.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.GONE);
            chatList.get(index).isDownloading = true;
            // Retrofit delivers these callbacks on the Android main thread, so the views can be
            // changed directly. The holder and index captured here are the ones from the moment of
            // the tap.
            RestClient.getClient().downloadFile(downloadUrl).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    holder.loader.setVisibility(View.GONE);
                    holder.ivPlay.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        // The path returned by writeResponseBodyToDisk is stored and played at
                        // once. Playback starts only when the response succeeded.
                        filePath = fileUtils.writeResponseBodyToDisk(response.body(), fileName, context);
                        playFromLocal(filePath, index, holder);
                    }
                    // The flag is cleared and the loader is hidden on every outcome.
                    chatList.get(index).isDownloading = false;
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed download only restores the play button and clears the flag; nothing
                    // plays.
                    holder.loader.setVisibility(View.GONE);
                    holder.ivPlay.setVisibility(View.VISIBLE);
                    chatList.get(index).isDownloading = false;
                }
            });
        } else {
            playFromLocal(filePath, index, holder);
        }
    }

    /**
     * If the tapped row already owns the player, this toggles pause and resume. Otherwise it
     * resets the old row's views, releases the old player and prepares a new one synchronously
     * from the file. Any setup error releases the new player and returns without playing.
     * updatePlayingViews then sets the seek bar's range and starts or stops the updater to match.
     */
    private void playFromLocal(String filePath, int index, ViewHolder holder) {
        // Recorded before branching so that later binds can find this row by _id.
        playingMsgID = chatList.get(index)._id;
        // After releaseMediaPlayer the player is null, so a tap on the same row takes the replace
        // path and starts from the beginning.
        if (index == currentPlayingPosition && mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            else {
                mediaPlayer.start();
            }

        } else {
            currentPlayingPosition = index;
            if (mediaPlayer != null) {
                if (playingHolder != null)
                    updateNonPlayingViews(playingHolder);

                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            playingHolder = holder;
            try {
                mediaPlayer.setDataSource(context, Uri.fromFile(new File(filePath)));

                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                releaseMediaPlayer();
                return;
            }

            // Completion releases the player, which returns the row to the play icon and sets
            // currentPlayingPosition back to -1.
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mediaPlayer -> releaseMediaPlayer());
        }
        updatePlayingViews();
    }

    /**
     * Shows a day header when the message is first in the list or falls on a different dd MMMM
     * yyyy day than the row above it. The header reads the "today" string when that day equals the
     * date computed at construction. Example: a message at 23:50 followed by one at 00:10 the next
     * day gives the second row a header, while two messages on the same day hide it on the second.
     * Days are compared as formatted strings.
     */
    private void setDate(int index, TextView tvDate) {
        String txtToday = context.getString(R.string.text_today);
        if (index == 0) {
            tvDate.setVisibility(View.VISIBLE);
            if (date.equals(getFormatedLocaleDate(new Date(chatList.get(index).date), "dd MMMM yyyy", context)))
                tvDate.setText(txtToday);
            else
                tvDate.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "dd MMMM yyyy", context));
        } else {
            if (getFormatedLocaleDate(new Date(chatList.get(index).date), "dd MMMM yyyy", context).
                    equals(getFormatedLocaleDate(new Date(chatList.get(index - 1).date), "dd MMMM yyyy", context)))
                tvDate.setVisibility(View.GONE);
            else {
                tvDate.setVisibility(View.VISIBLE);
                if (date.equals(getFormatedLocaleDate(new Date(chatList.get(index).date), "dd MMMM yyyy", context)))
                    tvDate.setText(txtToday);
                else
                    tvDate.setText(getFormatedLocaleDate(new Date(chatList.get(index).date), "dd MMMM yyyy", context));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so additions and removals count as soon as notify is called.
        return chatList.size();
    }

    /**
     * May be null; deep link taps are then ignored.
     */
    public void setOnDeepLinkClickListener(OnDeepLinkClickListener onDeepLinkClickListener) {
        this.onDeepLinkClickListener = onDeepLinkClickListener;
    }


    /**
     * Copies plain text for "text" messages and the user's-language info text for "links". Every
     * other type copies an Intent that carries the whole ChatData under "chat_data". A short toast
     * confirms the copy.
     */
    private void copyText(ChatData chatData) {
        Log.d("TAG", "copyText: " + chatData);
        ClipData clip;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (chatData.type.equals("text")) {
            clip = ClipData.newPlainText("text label", chatData.text);
        } else if (chatData.type.equals("links")) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                clip = ClipData.newPlainText("text label", chatData.info.getEn());
            } else {
                clip = ClipData.newPlainText("text label", chatData.info.getAr());
            }
        } else {
            Intent copyIntent = new Intent();
            copyIntent.putExtra("chat_data", chatData);
            clip = ClipData.newIntent("copied_chat_object", copyIntent);
        }
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getString(R.string.msg_copy), Toast.LENGTH_SHORT).show();
    }

    /**
     * Repaints the playing row: the seek bar moves to the current position and the label shows
     * elapsed mm:ss. It reschedules itself every 100 ms, stopping when removeCallbacks cancels it
     * or when playingHolder or mediaPlayer becomes null.
     */
    private class SeekBarUpdater implements Runnable {
        @Override
        public void run() {
            if (playingHolder != null && mediaPlayer != null) {
                playingHolder.speedRed.setProgress(mediaPlayer.getCurrentPosition());
                playingHolder.speedRed.postDelayed(this, 100);
                setDuration(mediaPlayer.getCurrentPosition(), playingHolder.tvMessage);
            }
        }
    }

    /**
     * One holder class serves every layout. findViewById leaves a field null when the layout lacks
     * that id, which is why speedRed, ivPlay and frameLayout are null-checked. Listeners are
     * attached once here and read the row through getAdapterPosition when the event fires.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        private ImageView ivPlay, ivStatus, ivLocation, ivTip, ivBgShield;
        private SeekBar speedRed;
        private ProgressBar loader;
        private TextView tvDate, tvStatus, tvMessage, tvTime, tvName;
        private LinearLayout lytBg;
        private View view;
        private FrameLayout frameLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
            ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);
            loader = (ProgressBar) itemView.findViewById(R.id.loader);
            speedRed = (SeekBar) itemView.findViewById(R.id.speedRed);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            ivLocation = (ImageView) itemView.findViewById(R.id.ivLocation);
            ivBgShield = (ImageView) itemView.findViewById(R.id.ivBgShield);
            view = (View) itemView.findViewById(R.id.view);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            ivTip = (ImageView) itemView.findViewById(R.id.ivTip);
            tvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
            lytBg = (LinearLayout) itemView.findViewById(R.id.llBg);
            // A long press opens the message menu anchored at the time label, for every row except
            // banners.
            itemView.setOnLongClickListener(view -> {
                if (getItemViewType() != BANNER)
                    openPopMenu(tvTime, chatList.get(getAdapterPosition()));
                return false;
            });
            // Guarded because layouts without a seek bar or play button leave these fields null.
            if (speedRed != null)
                speedRed.setOnSeekBarChangeListener(this);
            if (ivPlay != null)
                ivPlay.setOnClickListener(this);
            // A tap opens media by message type: video plays in PlayerActivity as a single
            // MediaItem with an empty title, location opens maps at lat and lng, and image opens a
            // zoomable viewer with the caption as an overlay. Other types ignore the tap. The
            // NO_POSITION check skips rows that are being removed.
            itemView.setOnClickListener((v) -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    switch (chatList.get(getAdapterPosition()).type) {
                        case "video":
                            MediaItem mediaItem = new MediaItem.Builder()
                                    .setUri(Uri.parse(chatList.get(getAdapterPosition()).video.original))
                                    .setMediaMetadata(new MediaMetadata.Builder().setTitle("").build())
                                    .build();
                            Intent intent = new Intent(context, PlayerActivity.class);
                            IntentUtil.addToIntent(Collections.singletonList(mediaItem), intent);
                            context.startActivity(intent);
                            break;
                        case "location":
                            opeGoogleMaps(context, String.valueOf(chatList.get(getAdapterPosition()).lat),
                                    String.valueOf(chatList.get(getAdapterPosition()).lng));
                            break;
                        case "image": {
                            List<String> imgList = new ArrayList<>();
                            imgList.add(chatList.get(getAdapterPosition()).image.original);

                            new ImageViewer.Builder<>(context, imgList)
                                    .setOverlayView(new ImageOverlayView(context, chatList.get(getAdapterPosition()).text))
                                    .hideStatusBar(false)
                                    .allowZooming(true)
                                    .allowSwipeToDismiss(true)
                                    .show();
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Reuses menu_block_user: itemBlock is retitled as delete and itemCopy is forced visible.
         * Any choice other than itemBlock copies the message that was captured at long-press time.
         */
        private void openPopMenu(View view, ChatData chatData) {
            //Creating the instance of PopupMenu
            PopupMenu popup = new PopupMenu(context, view);
            //Inflating the Popup using xml file
            popup.getMenuInflater().inflate(R.menu.menu_block_user, popup.getMenu());
            popup.getMenu().findItem(R.id.itemBlock).setTitle(context.getString(R.string.delete_msg));
            popup.getMenu().findItem(R.id.itemCopy).setVisible(true);
            //registering popup with OnMenuItemClickListener

            popup.setOnMenuItemClickListener(item -> {
                if (item == popup.getMenu().findItem(R.id.itemBlock)) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        showPopUp(context.getString(R.string.msg_delete_message));
                } else {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        copyText(chatData);
                    }
                }
                return true;
            });
            popup.show();
        }

        /**
         * A confirmation dialog that cannot be dismissed by tapping outside. Yes deletes the
         * message only when CheckNetworkConnection reports the device online; otherwise it shows a
         * network error snackbar on this holder's view field.
         */
        private void showPopUp(String msg) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            alertDialogBuilder.setMessage(msg).setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        if (CheckNetworkConnection.isOnline(context)) {
                            apiDeleteMessage();
                        } else
                            GeneralClass.showSnack(view, R.string.network_error);
                    })
                    .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
            AlertDialog alert11 = alertDialogBuilder.create();
            alert11.show();
        }

        /**
         * Shows the loading box, then sends the stored access token, app-check token and message
         * _id to the delete endpoint. The box is dismissed in both callbacks.
         */
        private void apiDeleteMessage() {
            LoadingBox.showLoadingDialog(context);
            if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                // The message object is captured now so the response can find it again with
                // indexOf, whatever its position has become by then.
                final ChatData chatData = chatList.get(getAbsoluteAdapterPosition());
                RestClient.getClient().apiDeleteMessage(
                        Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""),
                        chatData._id).enqueue(new Callback<PostCommentPojo>() {
                    @Override
                    public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                        if (response.isSuccessful()) {
                            // The message is looked up again when the response arrives, because
                            // rows may have moved while the request was in flight.
                            int pos = chatList.indexOf(chatData);
                            if (pos != -1) {
                                // If the deleted row was playing or paused, playback is released
                                // before the row is removed.
                                if (pos == currentPlayingPosition) {
                                    if (mediaPlayer != null) {
                                        releaseMediaPlayer();
                                    }
                                }
                                // Removing the row and rebinding everything lets audio rows
                                // recompute currentPlayingPosition and lets setDate recompute the
                                // day headers around the gap.
                                chatList.remove(pos);
                                notifyDataSetChanged();
                            }
                        } else {
                            // Server-side errors are handed to validateResponse together with the
                            // error body.
                            GeneralClass.validateResponse(context, response.errorBody(), view);
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(view);
                    }
                });
            }
        }

        /**
         * Registered only on ivPlay. It also requires the message type to be "audio" before
         * starting playback for this row.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ivPlay && chatList.get(getAdapterPosition()).type.equals("audio")) {
                playAudio(getAdapterPosition(), this);
            }
        }

        /**
         * Only changes made by the user seek the player. The setProgress calls from SeekBarUpdater
         * and updatePlayingViews arrive with fromUser false, so they do not feed back into seekTo.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && mediaPlayer != null) {
                mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Cancels pending seek bar updates, zeroes the bar and shows the play icon. Holders without a
     * seek bar are left untouched, and any holder that has a seek bar is expected to have ivPlay
     * too.
     */
    private void updateNonPlayingViews(ViewHolder holder) {
        if (holder.speedRed != null) {
            holder.speedRed.removeCallbacks(seekBarUpdater);
            holder.speedRed.setProgress(0);
            holder.ivPlay.setImageResource(R.drawable.ic_play_btn_green);
        }
    }

    /**
     * Sets the bar's maximum to the duration in milliseconds, so progress and seekTo share that
     * unit. Example: a 45,000 ms clip paused at 15,000 ms shows the bar one third full. While
     * playing, it schedules the updater in 100 ms and shows the pause icon; otherwise it cancels
     * the updater and shows the play icon.
     */
    private void updatePlayingViews() {
        if (mediaPlayer != null && playingHolder != null && playingHolder.speedRed != null) {
            playingHolder.speedRed.setMax(mediaPlayer.getDuration());
            playingHolder.speedRed.setProgress(mediaPlayer.getCurrentPosition());
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                playingHolder.speedRed.postDelayed(seekBarUpdater, 100);
                playingHolder.ivPlay.setImageResource(R.drawable.ic_pause_green);
            } else {
                playingHolder.speedRed.removeCallbacks(seekBarUpdater);
                playingHolder.ivPlay.setImageResource(R.drawable.ic_play_btn_green);
            }
        }
    }

    /**
     * Resets the playing row's views, then frees the player and marks nothing as playing, so
     * playFromLocal creates a new player next time. A second call only resets the views again,
     * because mediaPlayer is already null.
     */
    public void releaseMediaPlayer() {
        if (playingHolder != null) {
            updateNonPlayingViews(playingHolder);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentPlayingPosition = -1;
        }
    }
}
