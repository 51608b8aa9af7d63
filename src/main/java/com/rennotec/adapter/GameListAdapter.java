/*
 * Renders a list of game cards for inviting one player, and sends the invite when a card is
 * tapped. Each bind resets every view it styles: flag, price, date, payment label, today styling
 * and cover image. The styling depends on the item's flags, the stored language, whether the game
 * date is today, and dark mode. A tap on a card the player has neither requested nor been invited
 * to posts an invite over the network. On success it marks that same game object invited and
 * rebinds its row. The inner holder shares the adapter's list, context and player id.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemInviteGameNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Created;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hanggrian.countrypicker.Country;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.FieldViewHolder> {

    private Context context;
    /**
     * Items are bound by position, and the holder's click handler reads and mutates entries of
     * this same list.
     */
    private List<Created> list;
    /**
     * Loaded once in the constructor; its languageID picks the formatting branch in every bind.
     */
    private UserData userData;
    /**
     * Sent as "playerId" with every invite request.
     */
    private String playerId;
    /**
     * Filled once per adapter; each bind scans it to map an item's country code to flag symbols.
     */
    private List<Country> countries = new ArrayList<>();

    /**
     * Reads the stored user data and builds the country list once, so binds never hit preferences
     * for these.
     */
    public GameListAdapter(Context context, List<Created> list, String playerId) {
        this.context = context;
        this.list = list;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        this.playerId = playerId;
        countries.clear();
        countries.addAll(GeneralClass.setCountryList());
    }

    @NonNull
    @Override
    public GameListAdapter.FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        return new GameListAdapter.FieldViewHolder(ItemInviteGameNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameListAdapter.FieldViewHolder holder, int position) {
        holder.binding.ivShare.setVisibility(View.GONE);
        holder.binding.tvDescription.setText(list.get(position).title);
        // A valid country code shows the symbol flag text, while any other value shows the
        // alternate flag view instead.
        if (GeneralClass.isValidString(list.get(position).countryCode)) {
            holder.binding.cvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagClub.setVisibility(View.VISIBLE);
            holder.binding.tvFlagClub2.setVisibility(View.GONE);
            if (countries.size() != 0) {
                for (int i = 0; i < countries.size(); i++) {
                    // Codes compare with equals, so case must match exactly, and the first
                    // matching country wins.
                    if (countries.get(i).getIsoCode().equals(list.get(position).countryCode)) {
                        holder.binding.tvFlagClub.setText(countries.get(i).getFlagSymbols());
                        break;
                    }
                }
            }
        } else {
            holder.binding.cvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagClub.setVisibility(View.GONE);
            holder.binding.tvFlagClub2.setVisibility(View.VISIBLE);
        }
        // The badge needs both the item flag and the global "gliveKey" preference, which defaults
        // to false when unset.
        if (list.get(position).enableGLive && Prefs.with(context).getBoolean("gliveKey", false)) {
            holder.binding.ivGlive.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivGlive.setVisibility(View.GONE);
        }

        if (list.get(position).isPrivate) {
            holder.binding.ivGameType.setImageResource(R.drawable.ic_private);
        } else {
            holder.binding.ivGameType.setImageResource(R.drawable.ic_public);
        }

        // When both flags are true the "requested" text wins, because it is tested first.
        if (list.get(position).isRequested || list.get(position).isInvited) {
            holder.binding.tvInProcess.setVisibility(View.VISIBLE);
            if (list.get(position).isRequested) {
                holder.binding.tvInProcess.setText(R.string.this_player_has_already_requested_for_this_game);
            } else {
                holder.binding.tvInProcess.setText(R.string.this_player_has_already_invited_for_this_game);
            }
        } else {
            holder.binding.tvInProcess.setVisibility(View.GONE);
        }

        if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
            holder.binding.tvPrice.setText(context.getString(R.string.price_new_card) + " : " + list.get(position).currencyId.nameAr + " " + list.get(position).price);
            // The date field is a string of epoch milliseconds; a non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            holder.binding.tvDayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context) + " \u00b7 \u202A" + list.get(position).time);
            holder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", context));
            holder.binding.tvDistance.setText(context.getString(R.string.km_arabic) + " " + GeneralClass.setDistance(list.get(position).distance) + " " + context.getString(R.string.km_arabic_extended));
        } else {
            holder.binding.tvDayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context) + " \u00b7 " + list.get(position).time);
            holder.binding.tvDate.setText(context.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", context));
            holder.binding.tvPrice.setText(context.getString(R.string.price_new_card) + " : " + list.get(position).currencyId.nameEn + " " + list.get(position).price);
            holder.binding.tvDistance.setText(GeneralClass.setDistance(list.get(position).distance) + " " + context.getString(R.string.km_away));
        }
        // "stcPay" maps to an online label and "free" to the free label regardless of tryOut.
        // Anything else, including null or empty, falls to a cash label. tryOut picks the tryout
        // variant of the online and cash labels.
        if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay")) {
            if (list.get(position).tryOut) {
                holder.binding.tvCash.setText(R.string.online_tryout);
            } else {
                holder.binding.tvCash.setText(R.string.online_game);
            }
        } else if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("free")) {
            holder.binding.tvCash.setText(R.string.lable_free);
        } else {
            if (list.get(position).tryOut) {
                holder.binding.tvCash.setText(R.string.cash_tryout);
            } else {
                holder.binding.tvCash.setText(R.string.cash_game);
            }
        }
        // A game dated today replaces the day name set above with the "today" string. In RTL
        // layouts the time gets the embedding mark.
        if (DateUtils.isToday(new Date(Long.parseLong(list.get(position).date)).getTime())) {
            if (GeneralClass.isLTRMode(context)) {
                holder.binding.tvDayTime.setText(context.getString(R.string.today) + " \u00b7 " + list.get(position).time);
            } else {
                holder.binding.tvDayTime.setText(context.getString(R.string.today) + " \u00b7 \u202A" + list.get(position).time);
            }
            // Dark mode uses a green bar and light mode a red label; both use white text and white
            // payment icons.
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_green);
                holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                holder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay"))
                    holder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                else
                    holder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);
            } else {
                holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_label_red_new);
                holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                holder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay"))
                    holder.binding.ivStcPay.setImageResource(R.drawable.ic_online_white);
                else
                    holder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_white);
            }

        } else {
            // Each branch sets background, text colours and icon, so a recycled row never keeps
            // the previous item's styling.
            holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_white);
            holder.binding.tvDayTime.setTextColor(ContextCompat.getColor(context, R.color.black15));
            holder.binding.tvCash.setTextColor(ContextCompat.getColor(context, R.color.black15));
            if (GeneralClass.isValidString(list.get(position).paymentType) && list.get(position).paymentType.equals("stcPay"))
                holder.binding.ivStcPay.setImageResource(R.drawable.ic_online_card_black);
            else
                holder.binding.ivStcPay.setImageResource(R.drawable.ic_cash_card_black);
        }
        // An empty original URL loads the bundled default image; both paths center-crop into the
        // same view.
        if (list.get(position).coverPic.original.isEmpty()) {
            Glide.with(context).load(R.drawable.game_default_image)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.binding.ivGameImage);
        } else {
            Glide.with(context).
                    load(list.get(position).coverPic.original)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.binding.ivGameImage);
        }
        if (list.get(position).isStandBy) {
            holder.binding.tvStandBy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvStandBy.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Count always mirrors the shared list, so changes to it need a notify call to show.
        return list.size();
    }

    /**
     * Non-static so it can reach the adapter's list, context, playerId and notifyItemChanged.
     */
    class FieldViewHolder extends RecyclerView.ViewHolder {
        private ItemInviteGameNewBinding binding;

        FieldViewHolder(ItemInviteGameNewBinding mBind) {
            super(mBind.getRoot());
            binding = mBind;
            // The listener is set once per holder and looks up the item by its position at click
            // time. Taps on requested or invited games do nothing, and when offline only a network
            // snackbar is shown.
            mBind.cvCreate.setOnClickListener(v -> {
                if (!list.get(getAdapterPosition()).isRequested && !list.get(getAdapterPosition()).isInvited) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiInvitePlayer();
                    } else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            });

        }

        /**
         * Shows a blocking loading dialog and posts gameId and playerId. The stored access and
         * app-check tokens are sent as well, empty when absent.
         */
        private void apiInvitePlayer() {
            LoadingBox.showLoadingDialog(context);
            HashMap<String, String> params = new HashMap<>();
            // Holds the game object rather than its position, so the callback can find it again
            // even if rows moved meanwhile.
            final Created game = list.get(getAdapterPosition());
            params.put("gameId", game._id);
            params.put("playerId", playerId);
            RestClient.getClient().apiInvitePlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), params).enqueue(new Callback<InvitePlayerPojo>() {
                @Override
                public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                    if (response.isSuccessful()) {
                        // Marking it locally makes the rebind show the invited text and makes
                        // later taps on this card no-ops.
                        game.isInvited = true;
                        // indexOf relies on equals; -1 means the game is no longer in the list, so
                        // no row is refreshed.
                        int pos = list.indexOf(game);
                        if (pos != -1) notifyItemChanged(pos);
                        // The success message shown is the response body's data field.
                        GeneralClass.showSnack(binding.getRoot(), response.body().data);
                    } else {
                        // Non-2xx responses pass their error body to the shared validator, which
                        // reports through this row's root view.
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    // Dismissed after either branch, so the dialog closes for success and HTTP
                    // errors alike.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                    // Transport failures close the dialog first, then show the generic error
                    // snackbar.
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }
    }

}
