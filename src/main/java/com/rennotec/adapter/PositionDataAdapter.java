/*
 * Lists position entries as single text rows and reports taps to the caller. Each tap sends the
 * tapped item, the type string given to the constructor, and the item's name in the language saved
 * in the user data. The caller supplies the listener and decides what the type means.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;

import java.util.List;

public class PositionDataAdapter extends RecyclerView.Adapter<PositionDataAdapter.ViewHolder> {
    private List<PrimaryDatum> data;
    private Context activity;
    public final OnItemClickListener listener;
    /**
     * Passed back unchanged with each click so one listener can serve several lists.
     */
    private String TYPE;
    private UserData userData;

    public PositionDataAdapter(@NonNull Context activity, List<PrimaryDatum> data, String type, OnItemClickListener listener) {
        this.TYPE = type;
        this.activity = activity;
        this.data = data;
        this.listener = listener;
        userData=Prefs.with(activity).getObject("userData",UserData.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_data_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // English text for "EN" or "ES" in any case, Arabic text otherwise.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")){
            holder.tvData.setText(data.get(position).en);
        }else {
            holder.tvData.setText(data.get(position).ar);

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvData;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvData = itemView.findViewById(R.id.tvData);
            tvData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inner blocks keep userName as "" if reading the name fails; the outer
                    // block logs any failure in the lookup or the listener call, so a tap never
                    // ends in an exception.
                    try {
                        String userName="";
                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")){
                            try {

                                userName= data.get(getAdapterPosition()).en;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            try {

                                userName= data.get(getAdapterPosition()).ar;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        listener.onItemClick(data.get(getAdapterPosition()), TYPE, userName);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        /**
         * userName is the item's name in the saved language, or "" when it could not be read.
         */
        void onItemClick(PrimaryDatum item, String type, String userName);
    }
}
