/*
 * Binds a list of discovered players into RecyclerView rows. Rows whose type is
 * "NEW_ADVERTISEMENT" get an advertisement holder that shares the ExoPlayer; every other row gets
 * a player card showing stats, rating, shield or premium frame, with text and badges chosen by the
 * stored language. Each card's holder wires clicks that open the score card, invite and share
 * screens, or toggle following. For a follow toggle, the shared action field is set first, an
 * unfollow goes through a confirmation dialog, and then apiFollowPeople posts the change and
 * refreshes that row. A single Calendar and the UserData loaded once at construction are reused
 * for every bind.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemDiscoverPlayerBinding;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DiscoverPlayerData;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.viewHolder.GameAdvertisementViewHolder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverListPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DiscoverPlayerData> discoverPlayerData;
    /**
     * Follow direction for the pending request: 0 unfollows and 1 follows. The follow click sets
     * it, and apiFollowPeople reads it both when building the request and again in its response
     * callback.
     */
    private int action = 0;
    private UserData userData;
    /**
     * One Calendar is reused for all binds. Each bind resets it to that player's birth date before
     * the age is computed.
     */
    private Calendar calendar;
    /**
     * Handed to GeneralClass.validateResponse when a follow request gets an error response.
     */
    private View tvNoData;
    private SimpleExoPlayer player;
    /**
     * May be null. When set, it is notified before every click action on a player card.
     */
    private OnRecyclerViewItemClick listenerForPlayer;

    public DiscoverListPlayerAdapter(Context context, List<DiscoverPlayerData> discoverPlayerData, View tvNoData, boolean showLoader, SimpleExoPlayer player, OnRecyclerViewItemClick listener) {
        this.context = context;
        this.discoverPlayerData = discoverPlayerData;
        // The user data is read once here. Its languageID then decides badge images, position
        // codes, city names and share text for the adapter's whole life.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        calendar = Calendar.getInstance();
        this.tvNoData = tvNoData;
        this.player = player;
        this.listenerForPlayer = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType for advertisement items. Any other value inflates
        // the player card.
        if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_games, parent, false);
            return new GameAdvertisementViewHolder(view, player);
        }
        return new ViewHolder(ItemDiscoverPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, so the cast always matches the holder built in
        // onCreateViewHolder.
        if(holder.getItemViewType() == 1) {
            ((GameAdvertisementViewHolder) holder).updateData(discoverPlayerData.get(position));
        }  else {
            ViewHolder vh = (ViewHolder) holder;
            // Loader placeholder items show only the progress view. The other branch makes the
            // card visible again, because a recycled holder may have shown a loader before.
            if (discoverPlayerData.get(position).is_loader) {
                vh.binding.progress.setVisibility(View.VISIBLE);
                vh.binding.cvCreate.setVisibility(View.GONE);

            } else {
                // The promoted badge picks a drawable by language: "EN" and "ES" each get their
                // own, and any other code falls to the Arabic image.
                if(discoverPlayerData.get(position).isPromoted) {
                    vh.binding.ivPromoted.setVisibility(View.VISIBLE);
                    if(userData.languageID.equalsIgnoreCase("EN")) {
                        vh.binding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                    } else if(userData.languageID.equalsIgnoreCase("ES")) {
                        vh.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                    } else {
                        vh.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
                    }
                } else {
                    vh.binding.ivPromoted.setVisibility(View.GONE);
                }
                vh.binding.progress.setVisibility(View.GONE);
                vh.binding.cvCreate.setVisibility(View.VISIBLE);
                // Reads gameCount from the first list item, not from this row, so every card's
                // invite text shares one colour. The same first-item check gates the invite click
                // in ViewHolder.
                if (discoverPlayerData.get(0).gameCount == 0) {
                    vh.binding.tvInvite.setTextColor(context.getResources().getColor(R.color.colorTextGrey60));

                } else {
                    vh.binding.tvInvite.setTextColor(context.getResources().getColor(R.color.colorTextGrey19));
                }
                //get following status
                if (discoverPlayerData.get(position).isFollowing) {
                    vh.binding.tvFollow.setText(R.string.following_lower_player_);

                } else {
                    vh.binding.tvFollow.setText(R.string.follow);
                }

                // Concatenating with "" turns the name and the numeric stats into text for
                // setText.
                vh.binding.tvName.setText("" + discoverPlayerData.get(position).fullName);
                vh.binding.tvGames.setText("" + discoverPlayerData.get(position).stats.totalgame);
                vh.binding.tvGoals.setText("" + discoverPlayerData.get(position).stats.goals);
                vh.binding.tvAssists.setText("" + discoverPlayerData.get(position).stats.assists);
                vh.binding.tvNutmegs.setText("" + discoverPlayerData.get(position).stats.nutmegs);
                // tvRatingValue shows the raw rating in parentheses. tvRating shows avgRating
                // scaled by 20 with no decimals, so 4.3 becomes 86.0 and is printed as "86".
                // Locale.ENGLISH keeps Western digits whatever the device locale is.
                vh.binding.tvRatingValue.setText("(" + discoverPlayerData.get(position).rating + ")");
                vh.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", discoverPlayerData.get(position).avgRating * 20));

                vh.binding.ratingBar.setRating(discoverPlayerData.get(position).avgRating);

                // Stays empty when the profile has no original picture URL, and that empty string
                // is what gets passed on.
                String thumbImage = "";

                if (discoverPlayerData.get(position).profilePicURL.original != null) {
                    thumbImage = discoverPlayerData.get(position).profilePicURL.original;
                }
                GeneralClass.shieldImage2(context, thumbImage, vh.binding.ivPlayer, discoverPlayerData.get(position).gender, vh.binding.viewShield, discoverPlayerData.get(position).shield, discoverPlayerData.get(position).grintafyPlus);
                // Sets the shield background from the same shield value used by the switch below.
                GeneralClass.updateShieldWithJourney(discoverPlayerData.get(position).shield, vh.binding.ivBgShield);

                // Load Premium Frames
                if (discoverPlayerData.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(discoverPlayerData.get(position).frame)) {
                    // A premium player with a non-basic frame gets the frame layout in place of
                    // the plain photo and shield views.
                    vh.binding.ivPlayer.setVisibility(View.GONE);
                    vh.binding.viewShield.setVisibility(View.GONE);
                    vh.binding.frameLayout.setVisibility(View.VISIBLE);
                    // post defers the frame setup until frameLayout has been laid out. The lambda
                    // uses the item captured at this bind and skips if the holder now shows another.
                    DiscoverPlayerData item = discoverPlayerData.get(position);
                    vh.binding.frameLayout.post(() -> {
                        int current = vh.getAbsoluteAdapterPosition();
                        // The reference comparison means the frame is built only if the holder
                        // still sits at a valid position showing the very same item object.
                        if (current == RecyclerView.NO_POSITION || current >= discoverPlayerData.size() || discoverPlayerData.get(current) != item) {
                            return;
                        }
                        GeneralClass.addSmallShieldAccordingToFrame(context, item.frame, vh.binding.frameLayout, () -> {
                            // Tapping the built frame forwards to the card's click listener, so it
                            // opens the score card the same way as the card itself.
                            vh.binding.cvCreate.callOnClick();
                        }, item._id, item.profilePicURL.thumbnail, item.gender);
                    });
                } else {
                    // Restores the plain photo views, because a recycled holder may have shown a
                    // premium frame before.
                    vh.binding.ivPlayer.setVisibility(View.VISIBLE);
                    vh.binding.viewShield.setVisibility(View.VISIBLE);
                    vh.binding.frameLayout.setVisibility(View.GONE);
                }

                // The calendar must be set here, before either language branch calls
                // GeneralClass.getAge on it.
                calendar.setTime(GeneralClass.parseDate(discoverPlayerData.get(position).dob));

                //age
                if (!(userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))) {
                    if (discoverPlayerData.get(position).position.primary != null) {
                        vh.binding.tvPosition.setText(discoverPlayerData.get(position).position.primary.codeAr);
                    } else {
                        vh.binding.tvPosition.setText("-");
                    }

                    if (discoverPlayerData.get(position).city != null) {
                        vh.binding.tvAddress.setText(discoverPlayerData.get(position).city.ar + " · " + GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
                    } else {
                        vh.binding.tvAddress.setText(GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
                    }
                } else {
                    if (discoverPlayerData.get(position).position.primary != null) {
                        vh.binding.tvPosition.setText(discoverPlayerData.get(position).position.primary.codeEn);
                    } else {
                        vh.binding.tvPosition.setText("-");
                    }

                    if (discoverPlayerData.get(position).city != null) {
                        vh.binding.tvAddress.setText(discoverPlayerData.get(position).city.en + " · " + GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
                    } else {
                        vh.binding.tvAddress.setText(GeneralClass.getAge(calendar) + " " + context.getString(R.string.age_years));
                    }
                }
                // Premium players get a gold stroke, gold follow text with its icon, and a badge
                // after the name.
                if (discoverPlayerData.get(position).grintafyPlus) {
                    vh.binding.cvCreate.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dp_1));
                    vh.binding.cvCreate.setStrokeColor(ContextCompat.getColor(context, R.color.gold));
                    vh.binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_grintafy_nav, 0, 0, 0);
                    vh.binding.tvFollow.setTextColor(ContextCompat.getColor(context, R.color.gold));

                    vh.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.gold));
                    vh.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);

                } else {
                    // Restores the defaults captured in the ViewHolder constructor so that gold
                    // styling does not leak into recycled holders. The position colour is the
                    // exception: it is set to app_green, not restored from a default.
                    vh.binding.cvCreate.setStrokeWidth(vh.defaultStrokeWidth);
                    vh.binding.cvCreate.setStrokeColor(vh.defaultStrokeColor);
                    vh.binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(vh.defaultFollowDrawables[0], vh.defaultFollowDrawables[1], vh.defaultFollowDrawables[2], vh.defaultFollowDrawables[3]);
                    vh.binding.tvFollow.setTextColor(vh.defaultFollowColor);
                    vh.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(vh.defaultNameDrawables[0], vh.defaultNameDrawables[1], vh.defaultNameDrawables[2], vh.defaultNameDrawables[3]);
                    vh.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.app_green));
                }

                //setting different drawables
                switch (discoverPlayerData.get(position).shield) {
                    case 2:
                        vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_key);
                        break;
                    case 3:
                        vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_pro);
                        break;
                    case 4:
                        vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_world);
                        break;
                    case 5:
                        vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_legend);
                        break;
                    case 6:
                        vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_goat);
                        break;
                    // Shield values other than 2 through 6 land here. Premium comes first, then
                    // "female" (checked with isValidString before equals), and anything else gets
                    // the amateur circle.
                    default:
                        if (discoverPlayerData.get(position).grintafyPlus) {
                            vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_ama_gold);
                        } else if(GeneralClass.isValidString(discoverPlayerData.get(position).gender) && discoverPlayerData.get(position).gender.equals("female"))
                            vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_ama_female);
                        else
                            vh.binding.tvPosition.setBackgroundResource(R.drawable.circle_amature);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes loader and advertisement items, because they live in the same list.
        return discoverPlayerData.size();
    }

    /**
     * An inner class, so its listeners can reach the adapter's list, context, action field and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscoverPlayerBinding binding;
        int defaultStrokeWidth;
        ColorStateList defaultStrokeColor;
        ColorStateList defaultFollowColor;
        Drawable[] defaultFollowDrawables;
        Drawable[] defaultNameDrawables;

        public ViewHolder(ItemDiscoverPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These defaults are read from the freshly inflated layout, before any bind has styled
            // it. The non-premium branch of onBindViewHolder uses them to undo premium styling.
            defaultStrokeWidth = binding.cvCreate.getStrokeWidth();
            defaultStrokeColor = binding.cvCreate.getStrokeColorStateList();
            defaultFollowColor = binding.tvFollow.getTextColors();
            defaultFollowDrawables = binding.tvFollow.getCompoundDrawablesRelative();
            defaultNameDrawables = binding.tvName.getCompoundDrawablesRelative();
            // Opens the score card with the player id, check "3" and the adapter position. The
            // cast for the slide transition requires the context to be an AppCompatActivity.
            binding.cvCreate.setOnClickListener(v -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", discoverPlayerData.get(getAbsoluteAdapterPosition())._id)
                        .putExtra("check", "3")
                        .putExtra("position", getAbsoluteAdapterPosition()));
                ((AppCompatActivity) (context)).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            binding.tvInvite.setOnClickListener(v -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                // The screen opens only when the first item's gameCount is non-zero, which matches
                // the grey invite colour chosen during bind.
                if (discoverPlayerData.get(0).gameCount != 0) {
                    context.startActivity(new Intent(context, LikedFieldActivity.class)
                            .putExtra("check", "5")
                            .putExtra("playerId", discoverPlayerData.get(getAbsoluteAdapterPosition())._id));
                    ((AppCompatActivity) (context)).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            binding.ivShare.setOnClickListener(view -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                // The share text is chosen by language like the other localized parts. The player
                // id, "3", 1 and null are passed through to GeneralClass.openShareDialog.
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    GeneralClass.openShareDialog("Hey, check out this player’s profile on Grintafy, we could invite him for a pickup game through the app , he seems good✊\uD83C\uDFFC", context,
                            discoverPlayerData.get(getAbsoluteAdapterPosition())._id, "3", 1, null);
                } else if (userData.languageID.equalsIgnoreCase("ES")) {
                    GeneralClass.openShareDialog("Oye, mira el perfil de este jugador en Grintafy, podríamos invitarlo a un juego de recogida a través de la aplicación, parece bueno✊\uD83C\uDFFC", context,
                            discoverPlayerData.get(getAbsoluteAdapterPosition())._id, "3", 1, null);
                } else {
                    GeneralClass.openShareDialog("سلام، شوف الملف الرياضي للاعب هذا في قرنتافاي ، شكله لعيب! ممكن نطلبه يلعب معنا تمرين او مباراه عبر التطبيق✊\uD83C\uDFFC", context,
                            discoverPlayerData.get(getAbsoluteAdapterPosition())._id, "3", 1, null);
                }
            });

            binding.flFollow.setOnClickListener(view -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                // Continues only when GeneralClass.checkIsGuest returns true, the device is online
                // and the holder still has an adapter position.
                if (GeneralClass.checkIsGuest(context)) {
                    if (CheckNetworkConnection.isOnline(context) && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        // A followed player sets action to 0 and asks for confirmation first. An
                        // unfollowed player sets it to 1 and is followed at once.
                        if (discoverPlayerData.get(getAbsoluteAdapterPosition()).isFollowing) {
                            action = 0;
                        } else {
                            action = 1;
                        }

                        if (action == 0) {
                            showAlertDialog(context.getString(R.string.unfollow_alert_msg), discoverPlayerData.get(getAbsoluteAdapterPosition())._id, getAbsoluteAdapterPosition());
                        } else {
                            apiFollowPeople(discoverPlayerData.get(getAbsoluteAdapterPosition())._id, getAbsoluteAdapterPosition());
                        }
                    }
                }
            });
        }
    }

    /**
     * Only an item whose type is non-null and equals "NEW_ADVERTISEMENT" (ignoring case) gets type
     * 1. Null or any other type gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        return discoverPlayerData.get(position).type != null && discoverPlayerData.get(position).type.equalsIgnoreCase("NEW_ADVERTISEMENT") ? 1 : 0;
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "Yes" checks connectivity again before
     * sending the request for the position captured at click time, and "No" only cancels.
     */
    private void showAlertDialog(String msg, String followingId, int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiFollowPeople(followingId, pos);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void setGradientForGrintaPlus(TextView textView) {
        LinearGradient linearGradient = new LinearGradient(
                0,
                0,
                textView.getPaint().measureText(textView.getText().toString()),
                textView.getTextSize(),
                new int[]{
                        Color.parseColor("#F9C924"),
                        Color.parseColor("#E4AF18"),
                        Color.parseColor("#FFF98C"),
                        Color.parseColor("#FFD440"),
                },
                null,
                Shader.TileMode.CLAMP);
        textView.setTextColor(Color.parseColor("#F9C924"));
        textView.getPaint().setShader(linearGradient);
    }

    private void apiFollowPeople(String playerId, int pos) {
        // The loading dialog opened here is dismissed in both the response and the failure
        // callbacks.
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("playerId", String.valueOf(playerId));
        // Sends the action field's current value as text, "0" or "1".
        map.put("action", String.valueOf(action));

        // The access token and app-check token come from preferences, with an empty string when
        // either is absent.
        RestClient.getClient().follow(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {
                if (response.isSuccessful()) {

                    // A local "setData" broadcast lets other registered components refresh after a
                    // successful follow change.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("setData"));
                    // action 1 marks the player as followed and 0 as not followed. The row is then
                    // rebound so its label switches between follow and following.
                    discoverPlayerData.get(pos).isFollowing = action != 0;
                    notifyItemChanged(pos);

                } else {
                    // An error response leaves isFollowing unchanged and hands the error body to
                    // the shared validator together with tvNoData.
                    GeneralClass.validateResponse(context, response.errorBody(), tvNoData);
                }

                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<SearchPojo> call, @NonNull Throwable t) {
                // A failed call only closes the loader, so the row keeps its previous follow
                // state.
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

}
