/*
 * Binds a list of player cards for a RecyclerView and handles each card's taps: opening a profile,
 * inviting friends, exploring, inviting to a game, sharing and following. Each row is in one of
 * three modes, chosen from its flags: loading spinner, placeholder card or full player card.
 * Paid-tier styling is applied last and overrides colours set earlier in the bind. Following and
 * unfollowing go through the shared action field: a click sets it, and it is read both when the
 * request is built and when the response updates the row. An unfollow must first be confirmed in a
 * dialog.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemDiscoverPlayerNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DiscoverPlayerData;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter over a caller-owned list. Rows are looked up by position at bind time and by adapter
 * position at click time, so the list must not change without a matching notify call.
 */
public class DiscoverNewPlayerAdapter extends RecyclerView.Adapter<DiscoverNewPlayerAdapter.ViewHolder> {
    /**
     * Used to inflate views, load resources and start activities; the click handlers cast it to
     * AppCompatActivity, so it must be an activity.
     */
    private Context context;
    private List<DiscoverPlayerData> discoverPlayerData;
    private UserData userData;
    /**
     * A single Calendar shared by every bind; it is reset to each row's birth date just before the
     * age is computed.
     */
    private Calendar calendar;
    /**
     * Follow request flag: 0 means unfollow and 1 means follow. It is written on click and read
     * again in apiFollowPeople and its response callback.
     */
    private int action = 0;
    /**
     * Passed to GeneralClass.validateResponse when the follow request returns an error response.
     */
    private View tvNoData;
    /**
     * Compared with "1" after a successful follow change to decide whether the extra
     * "discoverPlayers" broadcast is sent.
     */
    private String type;

    /**
     * The user profile is read from Prefs once, here, and its languageID picks localized images,
     * codes, city names and share text for every row.
     */
    public DiscoverNewPlayerAdapter(Context context, List<DiscoverPlayerData> discoverPlayerData, View tvNoData, String type) {
        this.context = context;
        this.discoverPlayerData = discoverPlayerData;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        calendar = Calendar.getInstance();
        this.tvNoData = tvNoData;
        this.type = type;
    }

    @NonNull
    @Override
    public DiscoverNewPlayerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent; RecyclerView attaches the row itself.
        return new ViewHolder(ItemDiscoverPlayerNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverNewPlayerAdapter.ViewHolder holder, int position) {
        // A loader row shows only the progress view. cvCreate is made INVISIBLE rather than GONE,
        // so the card still takes up its layout space.
        if (discoverPlayerData.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.cvCreate.setVisibility(View.INVISIBLE);
            holder.binding.cardPlace.setVisibility(View.GONE);
        } else if (discoverPlayerData.get(position).isPlaceHolder) {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.cvCreate.setVisibility(View.INVISIBLE);
            holder.binding.cardPlace.setVisibility(View.VISIBLE);
        } else {
            // Any gender other than exactly "female" (null, empty or a different case) gets the
            // male background.
            if (GeneralClass.isValidString(discoverPlayerData.get(position).gender) && discoverPlayerData.get(position).gender.equals("female"))
                holder.binding.lytBg.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_map_item_gender_female));
            else
                holder.binding.lytBg.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_map_item_gender_male));

            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.cvCreate.setVisibility(View.VISIBLE);
            holder.binding.cardPlace.setVisibility(View.GONE);

            if (discoverPlayerData.get(position).isPromoted) {
                holder.binding.ivPromoted.setVisibility(View.VISIBLE);
                // An EN or ES language gets its own badge; every other language falls back to the
                // Arabic badge.
                if (userData.languageID.equalsIgnoreCase("EN"))
                    holder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                else if (userData.languageID.equalsIgnoreCase("ES"))
                    holder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                else
                    holder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
            } else holder.binding.ivPromoted.setVisibility(View.GONE);

            // The invite text colour depends on the first list item's gameCount, not on this
            // row's, so every card shows the same colour.
            if (discoverPlayerData.get(0).gameCount == 0)
                holder.binding.tvInvite.setTextColor(context.getResources().getColor(R.color.colorTextGrey60));
            else
                holder.binding.tvInvite.setTextColor(context.getResources().getColor(R.color.colorTextGrey19));

            if (discoverPlayerData.get(position).isFollowing)
                holder.binding.tvFollow.setText(R.string.following_lower_player);
            else holder.binding.tvFollow.setText(R.string.follow);
            if (GeneralClass.isDarkMode(context))
                holder.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.color_text_222222));

            holder.binding.tvName.setText(discoverPlayerData.get(position).fullName);
            // Appending "" turns the numeric stats into text; passing a bare int to setText would
            // be read as a string resource id.
            holder.binding.tvGames.setText(discoverPlayerData.get(position).stats.totalgame + "");
            holder.binding.tvGoals.setText(discoverPlayerData.get(position).stats.goals + "");
            holder.binding.tvAssists.setText(discoverPlayerData.get(position).stats.assists + "");
            holder.binding.tvNutmegs.setText(discoverPlayerData.get(position).stats.nutmegs + "");
            holder.binding.tvRatingValue.setText("(" + discoverPlayerData.get(position).rating + ")");
            // avgRating is on a 0–5 scale and is shown as a whole number out of 100. For example,
            // 4.3 gives 86 and 3.47 gives 69.4, which "%.0f" rounds to 69. Locale.ENGLISH keeps
            // ASCII digits.
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", discoverPlayerData.get(position).avgRating * 20));
            holder.binding.ratingBar.setRating(discoverPlayerData.get(position).avgRating);

            // When the original picture URL is null, an empty string is passed on and shieldImage
            // decides what to show.
            String imageUrl = "";
            if (discoverPlayerData.get(position).profilePicURL.original != null)
                imageUrl = discoverPlayerData.get(position).profilePicURL.original;
            GeneralClass.shieldImage(context, imageUrl, holder.binding.ivPlayer, discoverPlayerData.get(position).gender, holder.binding.viewShield, 0, false, discoverPlayerData.get(position).grintafyPlus);

            // Paid-tier players with a frame that is not one of the basic frames get a framed
            // shield drawn into frameLayout. The plain image and its shield are hidden so the two
            // don't overlap.
            if (discoverPlayerData.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(discoverPlayerData.get(position).frame)) {
                holder.binding.ivPlayer.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);

                // Defers the frame call to a later turn of the UI thread's queue instead of
                // running it inside the bind. The callback forwards taps on the frame to
                // ivPlayer's click handler.
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, discoverPlayerData.get(position).frame, holder.binding.frameLayout, () -> {
                        holder.binding.ivPlayer.callOnClick();
                    }, discoverPlayerData.get(position)._id, discoverPlayerData.get(position).profilePicURL.thumbnail, discoverPlayerData.get(position).gender);
                });
            } else {
                // This branch restores the visibilities, because a recycled holder may still carry
                // the framed layout from an earlier paid-tier row.
                holder.binding.ivPlayer.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            }

            // Loads the shared calendar with this row's birth date; getAge below reads the age
            // from it.
            calendar.setTime(GeneralClass.parseDate(discoverPlayerData.get(position).dob));
            // EN and ES both use the English position code and city name; any other language uses
            // the Arabic fields. A missing primary position shows "-", and a missing city leaves
            // only the age.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                if (discoverPlayerData.get(position).position.primary != null)
                    holder.binding.tvPosition.setText(discoverPlayerData.get(position).position.primary.codeEn);
                else
                    holder.binding.tvPosition.setText("-");
                if (discoverPlayerData.get(position).city != null)
                    holder.binding.tvAddress.setText(discoverPlayerData.get(position).city.en + " \u00b7 " + GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
                else
                    holder.binding.tvAddress.setText(GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
            } else {
                if (discoverPlayerData.get(position).position.primary != null)
                    holder.binding.tvPosition.setText(discoverPlayerData.get(position).position.primary.codeAr);
                else
                    holder.binding.tvPosition.setText("-");
                if (discoverPlayerData.get(position).city != null)
                    holder.binding.tvAddress.setText(discoverPlayerData.get(position).city.ar + " \u00b7 " + GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
                else
                    holder.binding.tvAddress.setText(GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
            }
        }

        // Runs for every row, loader and placeholder rows included. The gold stroke, gold texts
        // and badge icons mark paid-tier players.
        if (discoverPlayerData.get(position).grintafyPlus) {
            // getDimension returns a float in pixels, and the cast drops any fraction.
            holder.binding.cvCreate.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dp_1));
            holder.binding.cvCreate.setStrokeColor(ContextCompat.getColor(context, R.color.gold));
            holder.binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_grintafy_nav, 0, 0, 0);
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context, R.color.gold));
            holder.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.gold));
            holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
        } else {
            // Brings back the styles saved when the holder was built. Without this, a holder
            // recycled from a paid-tier row would keep its gold styling.
            holder.binding.cvCreate.setStrokeWidth(holder.defaultStrokeWidth);
            holder.binding.cvCreate.setStrokeColor(holder.defaultStrokeColor);
            holder.binding.tvFollow.setCompoundDrawablesRelative(holder.defaultFollowDrawables[0], holder.defaultFollowDrawables[1], holder.defaultFollowDrawables[2], holder.defaultFollowDrawables[3]);
            holder.binding.tvFollow.setTextColor(holder.defaultFollowColor);
            holder.binding.tvName.setCompoundDrawablesRelative(holder.defaultNameDrawables[0], holder.defaultNameDrawables[1], holder.defaultNameDrawables[2], holder.defaultNameDrawables[3]);
            holder.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.app_green));
        }
        // Shield levels 2 to 6 each have their own circle behind the position code. Every other
        // value falls to the default case, which picks gold for paid tier, then the female circle,
        // then the plain one.
        switch (discoverPlayerData.get(position).shield) {
            case 2:
                holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_key);
                break;
            case 3:
                holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_pro);
                break;
            case 4:
                holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_world);
                break;
            case 5:
                holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_legend);
                break;
            case 6:
                holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_goat);
                break;
            default:
                if (discoverPlayerData.get(position).grintafyPlus)
                    holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_ama_gold);
                else if (GeneralClass.isValidString(discoverPlayerData.get(position).gender) && discoverPlayerData.get(position).gender.equals("female"))
                    holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_ama_female);
                else
                    holder.binding.tvPosition.setBackgroundResource(R.drawable.circle_amature);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return discoverPlayerData.size();
    }

    /**
     * Each holder saves its card's default stroke, follow colour and compound drawables at
     * construction. onBindViewHolder uses them to undo the paid-tier styling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscoverPlayerNewBinding binding;
        int defaultStrokeWidth;
        int defaultStrokeColor;
        ColorStateList defaultFollowColor;
        Drawable[] defaultFollowDrawables;
        Drawable[] defaultNameDrawables;

        public ViewHolder(ItemDiscoverPlayerNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These defaults come from the freshly inflated layout, before any bind has changed
            // it.
            defaultStrokeWidth = binding.cvCreate.getStrokeWidth();
            defaultStrokeColor = binding.cvCreate.getStrokeColor();
            defaultFollowColor = binding.tvFollow.getTextColors();
            defaultFollowDrawables = binding.tvFollow.getCompoundDrawablesRelative();
            defaultNameDrawables = binding.tvName.getCompoundDrawablesRelative();

            // Logs a tap event with the player's name to the analytics SDKs, then opens the score
            // card with the player id, check "3" and the row's adapter position.
            binding.cvCreate.setOnClickListener(view -> {
                // A holder that is being removed or not yet laid out reports NO_POSITION; the list
                // lookups below would fail on it.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                HashMap<String, Object> events = new HashMap<>();
                events.put("playerName", discoverPlayerData.get(getAdapterPosition()).fullName);
                AppsFlyerLib.getInstance().logEvent(context, "ActivePlayerTapped", (events));
                // fb
                Bundle fbEvents = new Bundle();
                fbEvents.putString("playerName", discoverPlayerData.get(getAdapterPosition()).fullName);
                GeneralClass.sendEventFaceBook(context, "ActivePlayerTapped", fbEvents);
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", discoverPlayerData.get(getAdapterPosition())._id).
                            putExtra("check", "3").
                            putExtra("position", getAdapterPosition()));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
            // Builds a plain-text share intent in the user's language and opens the system
            // chooser. The user profile is read again from Prefs here, rather than from the
            // adapter's field.
            binding.tvInviteFriends.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                UserData userData = Prefs.with(context).getObject("userData", UserData.class);
                String shareMsg;
                if (userData.languageID.equalsIgnoreCase("EN"))
                    shareMsg = "You got to download Fieldly- the first social platform for amateur footballers. Book\uD83C\uDFDF.Ball\u26BD. Brag\uD83D\uDDE3. And build your football CV\u270A\uD83C\uDFFC";
                else if (userData.languageID.equalsIgnoreCase("ES"))
                    shareMsg = "Tienes que descargar Fieldly, la primera plataforma social para futbolistas aficionados. Libro\uD83C\uDFDF.Pelota\u26BD. Jactarse\uD83D\uDDE3. Y construye tu CV de fútbol\u270A\uD83C\uDFFC";
                else
                    shareMsg = "لازم تحمل تطبيق فيلدلي- اول منصة اجتماعية للاعبي الكرة الغير محترفين.أحجز ملعبك\uD83C\uDFDF. العب تمرينك\u26BD. اتكلم عن كورتك \uD83D\uDDE3. وابني ملفك الكروي\u270A\uD83C\uDFFC ";

                intent.putExtra(Intent.EXTRA_TEXT, shareMsg + "\nfieldlyapp.example");
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, "Share This App"));
            });

            // Opens the discover screen with check "3", using the same slide transition as the
            // other navigations.
            binding.tvExplore.setOnClickListener(view -> {
                context.startActivity(new Intent(context, DiscoverActivity.class).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            // Like the invite text colour, this checks the first item's gameCount. When it is 0,
            // the tap does nothing.
            binding.tvInvite.setOnClickListener(view -> {
                if (discoverPlayerData.get(0).gameCount != 0) {
                    context.startActivity(new Intent(context, LikedFieldActivity.class).
                            putExtra("check", "5").
                            putExtra("playerId", discoverPlayerData.get(getAdapterPosition())._id));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            // Shares this row's player id through GeneralClass.openShareDialog, with a message in
            // EN, ES or, for any other language, Arabic.
            binding.ivShare.setOnClickListener(view -> GeneralClass.openShareDialog(userData.languageID.equalsIgnoreCase("EN") ?
                            "Hey, check out this player’s profile on Fieldly, we could invite him for a pickup game through the app , he seems good✊\uD83C\uDFFC" :
                            userData.languageID.equalsIgnoreCase("ES") ?
                                    "Oye, mira el perfil de este jugador en Fieldly, podríamos invitarlo a un juego de recogida a través de la aplicación, parece bueno✊\uD83C\uDFFC" :
                                    "سلام، شوف الملف الرياضي للاعب هذا في فيلدلي ، شكله لعيب! ممكن نطلبه يلعب معنا تمرين او مباراه عبر التطبيق✊\uD83C\uDFFC",
                            context
                            , discoverPlayerData.get(getAdapterPosition())._id, "3", 1, null));

            // Proceeds only when GeneralClass.checkIsGuest returns true and the device is online;
            // otherwise the tap is silently ignored.
            binding.flFollow.setOnClickListener(view -> {
                if (GeneralClass.checkIsGuest(context)) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // A followed player produces action 0, which asks for confirmation before
                        // unfollowing. An unfollowed player produces action 1, which sends the
                        // follow request at once.
                        if (discoverPlayerData.get(getAdapterPosition()).isFollowing)
                            action = 0;
                        else action = 1;
                        if (action == 0)
                            showAlertDialog(context.getString(R.string.unfollow_alert_msg), discoverPlayerData.get(getAdapterPosition())._id);
                        else
                            apiFollowPeople(discoverPlayerData.get(getAdapterPosition())._id);
                    }
                }
            });
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside it. "Yes" sends the request with the action
     * set by the click, if the device is still online, and "no" just closes the dialog.
     */
    private void showAlertDialog(String msg, String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context
                , R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(context))
                        apiFollowPeople(userId);
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The row is looked up again by userId when the response arrives. The loading dialog is dismissed on
     * success, on an error response and on failure alike.
     */
    private void apiFollowPeople(String userId) {
        // The loading dialog is shown before the request is queued.
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        // The request body has playerId and the action as 0 or 1. Both tokens are read from Prefs,
        // defaulting to empty strings.
        map.put("playerId", String.valueOf(userId));
        map.put("action", String.valueOf(action));
        RestClient.getClient().follow(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {
                if (response.isSuccessful()) {
                    // The "setData" broadcast goes out on every successful response, before the
                    // row is updated.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("setData"));
                    int index = findPlayerIndex(userId);
                    if (index != -1) {
                        // The row's following flag becomes true after a follow (action 1) and
                        // false after an unfollow (action 0). Only that row is redrawn.
                        discoverPlayerData.get(index).isFollowing = action != 0;
                        notifyItemChanged(index);
                    }
                    // The "discoverPlayers" broadcast is sent only when the adapter was built with
                    // type "1".
                    if (type.equals("1"))
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("discoverPlayers"));
                } else {
                    // Error responses leave the row unchanged; the error body is handed to
                    // validateResponse together with tvNoData.
                    GeneralClass.validateResponse(context, response.errorBody(), tvNoData);
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<SearchPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * A linear scan that returns the index of the first row whose id equals userId. It returns -1
     * when userId is null or no row matches, and the caller then skips the update.
     */
    private int findPlayerIndex(String userId) {
        for (int i = 0; i < discoverPlayerData.size(); i++)
            if (userId != null && userId.equals(discoverPlayerData.get(i)._id)) return i;
        return -1;
    }
}
