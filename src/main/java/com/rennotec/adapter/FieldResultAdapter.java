/*
 * Binds FieldResultData search results into field cards and hands a tapped result to an
 * OnItemClickListener. Entries flagged is_loader show only a progress view. Every other entry gets
 * its image, name, address, rating, size, ground type with icon, starting price and distance. The
 * user's languageID is read from preferences once, at construction, and must be non-null when rows
 * are bound.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.databinding.ItemFieldResultBinding;
import com.rennotec.pojo.FieldResultData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;

import java.util.List;

public class FieldResultAdapter extends RecyclerView.Adapter<FieldResultAdapter.FieldViewHolder> {
    /**
     * Receives the tapped FieldResultData; it is called from FieldViewHolder.onClick.
     */
    public final OnItemClickListener listener;
    private UserData userData;
    private Context context;
    private List<FieldResultData> list;

    public FieldResultAdapter(Context context, List<FieldResultData> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        return new FieldViewHolder(ItemFieldResultBinding
                .inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int position) {
        if (list.get(position).is_loader) {
            holder.itemFieldResultBinding.progress.setVisibility(View.VISIBLE);
            holder.itemFieldResultBinding.rlMain.setVisibility(View.GONE);
        } else {

            // Video media are shown by their thumbnail. An original URL that contains ".mp4", in
            // any letter case, loads the thumbnail; any other URL loads the original itself.
            if(list.get(position).mainImage.original.toLowerCase().contains(".mp4"))
                Glide.with(context).load(list.get(position).mainImage.thumbnail).into(holder.itemFieldResultBinding.ivField);
            else
                Glide.with(context).load(list.get(position).mainImage.original).into(holder.itemFieldResultBinding.ivField);



            holder.itemFieldResultBinding.progress.setVisibility(View.GONE);
            holder.itemFieldResultBinding.rlMain.setVisibility(View.VISIBLE);

            holder.itemFieldResultBinding.tvFiledName.setText(list.get(position).name);
            holder.itemFieldResultBinding.tvAddress.setText(list.get(position).address);
            holder.itemFieldResultBinding.tvDescription.setText(list.get(position).address);
            holder.itemFieldResultBinding.tvAvgRating.setText(String.valueOf(list.get(position).avgRating));
            // Either branch writes the size with every "x" replaced by "v", so "5x5" shows as "·
            // 5v5", and then writes the English ground-type name.
            if (userData.languageID.equalsIgnoreCase("EN") ||
                    userData.languageID.equalsIgnoreCase("ES")) {
                holder.itemFieldResultBinding.tvFieldSize.setText("· " + list.get(position).size.replace("x", "v"));
                holder.itemFieldResultBinding.tvFieldType.setText(list.get(position).groundType.en);
            } else {
                holder.itemFieldResultBinding.tvFieldSize.setText("· " + list.get(position).size.replace("x", "v")
                        );
                holder.itemFieldResultBinding.tvFieldType.setText(list.get(position).groundType.en);
            }

            // Matches the English name exactly and case-sensitively. Any other value, including
            // "turf" in lower case, gets the indoor icon. A null name throws here, because switch
            // on a null String does.
            switch (list.get(position).groundType.en) {
                case "Turf":
                    holder.itemFieldResultBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_turf_dark_new, 0, 0, 0);
                    break;
                case "Grass":
                    holder.itemFieldResultBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_grass_dark_new, 0, 0, 0);
                    break;
                case "Sand":
                    holder.itemFieldResultBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_sand_dark_new, 0, 0, 0);
                    break;
                default: // for indoor
                    holder.itemFieldResultBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_type_indoor_dark_new, 0, 0, 0);
                    break;
            }

            // The format string receives the price's toString text and the currency string.
            holder.itemFieldResultBinding.tvPrice.setText(context.getString(R.string.format_starting_from_filed_price,
                    list.get(position).price.toString(),context.getString(R.string.currency)));
            // The distance arrives in metres.
            setDistance(holder.itemFieldResultBinding.tvDistance, list.get(position).distance);
        }
    }

    // Distance is given in metres and shown in kilometres
    private void setDistance(TextView tvDistance, float distance) {
        // Divides as a float by 1000, then rounds to two decimals in the default locale: 1534 m
        // gives "1.53 Km" and 2500 m gives "2.50 Km". Some locales show a comma as the decimal
        // separator.
        tvDistance.setText(String.format("%.2f", distance / 1000) + " Km");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(FieldResultData fieldResultData);
    }

    /**
     * Only the card view is wired for clicks, and this happens once per holder, in the
     * constructor.
     */
    public class FieldViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemFieldResultBinding itemFieldResultBinding;
        private FragmentTransaction fragmentTransaction;

        FieldViewHolder(ItemFieldResultBinding itemFieldResultBinding) {
            super(itemFieldResultBinding.getRoot());
            this.itemFieldResultBinding = itemFieldResultBinding;
            clickEvents();
        }

        private void clickEvents() {
            itemFieldResultBinding.cardViewFieldResult.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardViewFieldResult:
                    // The position is read at click time; a tap while the row has no position is
                    // ignored.
                    int position = getAbsoluteAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        listener.onItemClick(list.get(position));
                    break;
            }
        }
    }
}
