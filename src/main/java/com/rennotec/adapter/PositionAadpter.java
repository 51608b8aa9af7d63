/*
 * Shows a list of position entries, each with a full name and a short code, choosing English or
 * Arabic text from the saved user language. The language is read once in the constructor and
 * applied on every bind.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.databinding.ItemPositionLeftGameDetailsBinding;
import com.rennotec.pojo.Datum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;

import java.util.List;

public class PositionAadpter extends RecyclerView.Adapter<PositionAadpter.PositionViewHolder> {
    private List<Datum> positionList;
    private Context context;
    private UserData userData;

    public PositionAadpter(Context context, List<Datum> primary) {
        this.context=context;
        this.positionList = primary;
        userData=Prefs.with(context).getObject("userData",UserData.class);
    }


    @Override
    public PositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPositionLeftGameDetailsBinding binding=ItemPositionLeftGameDetailsBinding.inflate(LayoutInflater.from(context),parent,false);
        return new PositionViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(PositionViewHolder holder, int position) {
        // "EN" and "ES" in any case show the English fields; every other language shows the Arabic
        // ones.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")){
            holder.binding.tvPostion.setText(positionList.get(position).en);
            holder.binding.tvCode.setText(positionList.get(position).codeEn);

        }else {
            holder.binding.tvPostion.setText(positionList.get(position).ar);
            holder.binding.tvCode.setText(positionList.get(position).codeAr);

        }

    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    class PositionViewHolder extends RecyclerView.ViewHolder {
        private ItemPositionLeftGameDetailsBinding binding;

        PositionViewHolder(ItemPositionLeftGameDetailsBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }

    }
}
