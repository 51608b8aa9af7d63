/*
 * Lists FieldData search results. Loader entries show a spinner, and the rest show the field's
 * name, address and a fixed location icon. Tapping a row adds FieldDescriptionFragment to the host
 * activity, passing the entry's _id and a JSON list holding the current time in milliseconds.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.ItemFieldSearchBinding;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.pojo.FieldData;

import java.util.ArrayList;
import java.util.List;

public class FieldSearchAdapter extends RecyclerView.Adapter<FieldSearchAdapter.FieldViewHolder> {

    private Context context;
    private List<FieldData> fieldList;

    public FieldSearchAdapter(Context context, List<FieldData> fieldList) {
        this.context = context;
        this.fieldList = fieldList;
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's context.
        return new FieldViewHolder(ItemFieldSearchBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int position) {
        // Both branches set both views, so a recycled holder switches cleanly between the spinner
        // and the row.
        if (fieldList.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
        } else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
            holder.binding.tvFieldName.setText(fieldList.get(position).name);
            holder.binding.tvFname.setText(fieldList.get(position).address);
            // Every row gets the same drawable, and no image is loaded from the entry.
            holder.binding.ivField.setImageResource(R.drawable.ic_location_s);
        }
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    class FieldViewHolder extends RecyclerView.ViewHolder {
        private ItemFieldSearchBinding binding;

        FieldViewHolder(ItemFieldSearchBinding b) {
            super(b.getRoot());
            binding = b;
            binding.rlItemPeopleSearch.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // A holder with no position, because it is being removed or is not yet laid out,
                // ignores the tap instead of indexing fieldList with -1.
                if (pos == RecyclerView.NO_POSITION) return;
                List<String> list = new ArrayList<>();
                // The time is taken at the tap, so each opening gets a fresh one-element list,
                // sent as a JSON array under "date".
                list.add(String.valueOf(System.currentTimeMillis()));
                Bundle bun = new Bundle();
                bun.putString("groundId", fieldList.get(pos)._id);
                bun.putString("date", new Gson().toJson(list));

                FieldDescriptionFragment fieldDescFrag = new FieldDescriptionFragment();
                // The host must be an AppCompatActivity that holds R.id.containerLayout. The
                // fragment is added over the current content and put on the back stack so back
                // removes it.
                fieldDescFrag.setArguments(bun);
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .addToBackStack(null)
                        .add(R.id.containerLayout, fieldDescFrag)
                        .commit();
            });
        }

    }
}
