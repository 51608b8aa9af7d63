/*
 * Shows Datum entries as single text rows, each in its en or ar text chosen by the stored user's
 * language, and reports taps to a listener with the item, the adapter's TYPE tag and the displayed
 * text. The language comes from user data read once from Prefs when the adapter is built, so both
 * binding and clicks use the language saved at that time.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.pojo.Datum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;

import java.util.List;

public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.ViewHolder> {

    private Context activity;
    private List<Datum> data;
    public final OnItemClickListener listener;
    private String TYPE;
    private UserData userData;
    public interface OnItemClickListener {
        void onItemClick(Datum item, String type, String name);
    }

    public DataListAdapter(Context activity, List<Datum> data, String TYPE, OnItemClickListener listener) {
        this.TYPE = TYPE;
        this.activity = activity;
        this.data = data;
        this.listener = listener;
        userData = Prefs.with(activity).getObject("userData", UserData.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_data_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // EN and ES, in any case, show the en field; every other code shows ar, e.g. "fr" shows
        // the ar text, and a null languageID throws NullPointerException.
        if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
            holder.tvData.setText(data.get(position).ar);
        } else {
            holder.tvData.setText(data.get(position).en);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvData;

        public ViewHolder(View itemView) {
            super(itemView);
            tvData = itemView.findViewById(R.id.tvData);
            // The name is chosen by the same language rule as onBindViewHolder, written with the
            // test inverted, so the listener receives exactly the text the row displays.
            tvData.setOnClickListener(view1 -> {

                String name;
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    name=data.get(getAdapterPosition()).en;
                } else {
                    name=data.get(getAdapterPosition()).ar;
                }
                listener.onItemClick(data.get(getAdapterPosition()),TYPE,name);


            });

        }
    }
}
