/*
 * Shows a list of discovered players as cards in a RecyclerView and handles the taps on each card.
 * A card can open the player's score card, share an invite message, open discovery, invite the
 * player to a field, or follow and unfollow. Placeholder entries show a separate card instead of
 * player details. A follow tap sets the shared action field, asks for confirmation first if it is
 * an unfollow, then calls apiFollowPeople; its callback updates the item's isFollowing flag,
 * redraws that row and sends local broadcasts.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemPopularPlayersNewBinding;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularPlayerNewAdapter extends RecyclerView.Adapter<PopularPlayerNewAdapter.ViewHolder> {
    private Context context;
    private List<DiscoverPlayerData> discoverPlayerData;
    private UserData userData;
    private Calendar calendar;
    private View tvNoData;
    /**
     * Only compared with "1": when it matches, a successful follow call also broadcasts
     * "discoverPlayers".
     */
    private String type;
    /**
     * Follow direction shared between the follow click and apiFollowPeople: 0 sends an unfollow
     * and 1 sends a follow. The response callback reads it again to set isFollowing, so it holds
     * whatever the most recent tap stored.
     */
    private int action = 0;


    public PopularPlayerNewAdapter(Context context, List<DiscoverPlayerData> discoverPlayerData, View tvNoData, String type) {
        this.context = context;
        this.discoverPlayerData = discoverPlayerData;
        // Read once at construction; onBindViewHolder calls languageID on it directly, so a stored
        // "userData" object must exist before the adapter is built.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        calendar = Calendar.getInstance();
        this.tvNoData = tvNoData;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemPopularPlayersNewBinding binding = ItemPopularPlayersNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A placeholder hides the player card with INVISIBLE, so it keeps its space while
        // cardPlace is shown; a real player hides cardPlace with GONE.
        if (discoverPlayerData.get(position).isPlaceHolder) {
            holder.binding.cvCreate.setVisibility(View.INVISIBLE);
            holder.binding.cardPlace.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cvCreate.setVisibility(View.VISIBLE);
            holder.binding.cardPlace.setVisibility(View.GONE);

            // The colour depends on gameCount of the first list item, not of the row being bound.
            // The tvInvite click checks the same value, so colorTextGrey60 marks the state in
            // which that click does nothing.
            if (discoverPlayerData.get(0).gameCount == 0) {
                holder.binding.tvInvite.setTextColor(context.getResources().getColor(R.color.colorTextGrey60));
            } else {
                holder.binding.tvInvite.setTextColor(context.getResources().getColor(R.color.colorTextGrey19));
            }
            if (discoverPlayerData.get(position).isFollowing) {
                holder.binding.tvFollow.setText(R.string.following_lower_player);
            } else {
                holder.binding.tvFollow.setText(R.string.follow);
            }
            holder.binding.tvName.setText(discoverPlayerData.get(position).fullName);
            // The rating count is wrapped in parentheses, for example 12 becomes "(12)"; the star
            // bar shows avgRating separately.
            holder.binding.tvRating.setText("(" + discoverPlayerData.get(position).rating + ")");
            holder.binding.ratingBar.setRating(discoverPlayerData.get(position).avgRating);

            // A null original URL falls back to an empty string; profilePicURL itself is
            // dereferenced, so it must be non-null.
            String url = discoverPlayerData.get(position).profilePicURL.original != null ? discoverPlayerData.get(position).profilePicURL.original : "";
            GeneralClass.shieldImage(context, url, holder.binding.ivUser, discoverPlayerData.get(position).gender, holder.binding.viewShield, 0, false, false);
            calendar.setTime(GeneralClass.parseDate(discoverPlayerData.get(position).dob));

            // EN and ES both use the English city name, and any other language uses the ar field.
            // With a city the text reads "· <city> · <age badge>"; without one it reads "· <age
            // badge>".
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                if (discoverPlayerData.get(position).city != null) {
                    holder.binding.tvAddress.setText("\u00B7 " + discoverPlayerData.get(position).city.en + " \u00B7 " + discoverPlayerData.get(position).getAgeBadgeText(context));
                } else {
                    holder.binding.tvAddress.setText("\u00B7 " + discoverPlayerData.get(position).getAgeBadgeText(context));
                }
            } else {
                if (discoverPlayerData.get(position).city != null) {
                    holder.binding.tvAddress.setText("\u00B7 " + discoverPlayerData.get(position).city.ar + " \u00B7 " + discoverPlayerData.get(position).getAgeBadgeText(context));
                } else {
                    holder.binding.tvAddress.setText("\u00B7 " + discoverPlayerData.get(position).getAgeBadgeText(context));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return discoverPlayerData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPopularPlayersNewBinding binding;

        public ViewHolder(ItemPopularPlayersNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can arrive while the item has no adapter position, for example after
                    // it was removed, so the handler returns before indexing the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    HashMap<String, Object> eventValue = new HashMap<>();
                    eventValue.put("playerName", discoverPlayerData.get(getAdapterPosition()).fullName);
                    // The same playerName is logged to AppsFlyer and to the Facebook event helper
                    // under the name "ActivePlayerTapped".
                    AppsFlyerLib.getInstance().logEvent(context, "ActivePlayerTapped", eventValue);
                    Bundle bundle = new Bundle();
                    bundle.putString("playerName", discoverPlayerData.get(getAdapterPosition()).fullName);
                    GeneralClass.sendEventFaceBook(context, "ActivePlayerTapped", bundle);
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // ScoreCardActivity receives the player id, check "3" and the row
                        // position. The cast below requires the adapter's context to be an
                        // AppCompatActivity.
                        context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", discoverPlayerData.get(getAdapterPosition())._id)
                                .putExtra("check", "3").putExtra("position", getAdapterPosition()));
                        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                }
            });
            binding.tvInviteFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The preferences are read again at click time, so the share text follows the
                    // current language: EN, ES, or otherwise the third message.
                    UserData userData = Prefs.with(context).getObject("userData", UserData.class);
                    String msg = "";
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        msg = "You got to download Grintafy- the first social platform for amateur footballers. " +
                                "Book\uD83C\uDFDF.Ball\u26BD. Brag\uD83D\uDDE3. And build your football CV\u270A\uD83C\uDFFC";
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        msg = "Tienes que descargar Grintafy, la primera plataforma social para futbolistas aficionados. " +
                                "Libro\uD83C\uDFDF.Pelota\u26BD. Jactarse\uD83D\uDDE3. Y construye tu CV de f\u00FAtbol\u270A\uD83C\uDFFC";
                    } else {
                        msg = "\u0644\u0627\u0632\u0645 \u062A\u062D\u0645\u0644 \u062A\u0637\u0628\u064A\u0642 \u0642\u0631\u0646\u062A\u0627\u0641\u0627\u064A- \u0627\u0648\u0644 \u0645\u0646\u0635\u0629 \u0627\u062C\u062A\u0645\u0627\u0639" +
                                "\u064A\u0629 \u0644\u0644\u0627\u0639\u0628\u064A \u0627\u0644\u0643\u0631\u0629 \u0627\u0644\u063A\u064A\u0631 \u0645\u062D\u062A\u0631\u0641\u064A\u0646.\u0623\u062D\u062C\u0632 " +
                                "\u0645\u0644\u0639\u0628\u0643\uD83C\uDFDF. \u0627\u0644\u0639\u0628 \u062A\u0645\u0631\u064A\u0646\u0643\u26BD. \u0627\u062A\u0643\u0644\u0645 \u0639\u0646 \u0643\u0648\u0631\u062A\u0643 " +
                                "\uD83D\uDDE3. \u0648\u0627\u0628\u0646\u064A \u0645\u0644\u0641\u0643 \u0627\u0644\u0643\u0631\u0648\u064A\u270A\uD83C\uDFFC ";
                    }

                    // The shared text is the message, a newline, then the site address, sent as
                    // plain text through a chooser.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + "football-app.example");
                    sendIntent.setType("text/plain");
                    context.startActivity(Intent.createChooser(sendIntent, "Share This App"));
                }
            });

            binding.tvExplore.setOnClickListener(v -> {
                context.startActivity(new Intent(context, DiscoverActivity.class).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            binding.tvInvite.setOnClickListener(v -> {
                // The tap opens LikedFieldActivity with check "5" and this row's id only when the
                // first item's gameCount is non-zero.
                if (discoverPlayerData.get(0).gameCount != 0) {
                    context.startActivity(new Intent(context, LikedFieldActivity.class).putExtra("check", "5").putExtra("playerId", discoverPlayerData.get(getAdapterPosition())._id));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            binding.tvFollow.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The tap goes on only when GeneralClass.checkIsGuest returns true and the device
                // is online; otherwise it is ignored.
                if (GeneralClass.checkIsGuest(context) && CheckNetworkConnection.isOnline(context)) {
                    // A player already followed gets action 0 and a confirmation dialog; a player
                    // not followed gets action 1 and the request is sent straight away.
                    if (discoverPlayerData.get(getAdapterPosition()).isFollowing) {
                        action = 0;
                    } else {
                        action = 1;
                    }
                    if (action == 0) {
                        showAlertDialog(context.getString(R.string.unfollow_alert_msg), discoverPlayerData.get(getAdapterPosition())._id, getAdapterPosition());
                    } else {
                        apiFollowPeople(discoverPlayerData.get(getAdapterPosition())._id, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Yes checks connectivity again before
     * calling apiFollowPeople with the id and position captured at tap time; No only cancels. The
     * action value is read when the request is built.
     */
    private void showAlertDialog(String msg, String id, int adapterPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id1) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiFollowPeople(id, adapterPosition);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id1) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void apiFollowPeople(String id, int adapterPosition) {
        // The loading dialog is dismissed in both onResponse and onFailure, so every request path
        // closes it.
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("playerId", String.valueOf(id));
        params.put("action", String.valueOf(action));
        // Both tokens come from preferences with an empty-string default; playerId and action are
        // sent as string parameters.
        Call<SearchPojo> call = RestClient.getClient().follow(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {
                if (response.isSuccessful()) {
                    // "setData" is broadcast on every successful response, before the local item
                    // is updated.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("setData"));
                    // Action 1 sets isFollowing to true and action 0 sets it false. Then only the
                    // row at the position captured at tap time is redrawn, which flips its label.
                    discoverPlayerData.get(adapterPosition).isFollowing = action != 0;
                    notifyItemChanged(adapterPosition);
                    if (type.equals("1")) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("discoverPlayers"));
                    }
                } else {
                    // A failed HTTP response hands its error body and tvNoData to
                    // GeneralClass.validateResponse.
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
}
