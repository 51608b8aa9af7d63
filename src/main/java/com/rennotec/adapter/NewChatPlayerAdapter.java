/*
 * Lists players for starting a chat, with a text filter over full name and username. Two list
 * references are kept: the source and the list on screen. Filtering builds a result off the
 * source, and publishResults swaps the result in and refreshes everything. Binding, counting and
 * clicks all read the list on screen, so positions match what the user sees. Rows marked is_loader
 * show only a progress spinner, and a tap on any other row hands its Player to the listener.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemPeopleSearchBinding;
import com.rennotec.pojo.Player;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

public class NewChatPlayerAdapter extends RecyclerView.Adapter<NewChatPlayerAdapter.PeopleViewHolder> implements Filterable  {

    /**
     * poepleList is the unfiltered source and mFilteredList is what is displayed. Both start as
     * the same list reference, so until a filter runs, changes made to the caller's list show up
     * directly.
     */
    private List<Player> poepleList,mFilteredList;
     private Context context;
    private OnItemClickListener listener;

    public NewChatPlayerAdapter(Context context1, List<Player> poepleList1, OnItemClickListener listener1) {
        context = context1;
        poepleList = poepleList1;
        mFilteredList = poepleList;
        listener = listener1;
    }




    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread, so the list on screen is only replaced on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test. For example, the query "SAM"
                // becomes "sam" and matches a userName of "Sam_10".
                String charString = charSequence.toString().toLowerCase();
                List<Player> resultList;
                // An empty query returns the source list itself, not a copy, which restores every
                // row.
                if (charString.isEmpty()) {
                    resultList = poepleList;
                } else {
                    List<Player> filteredList = new ArrayList<>();
                    // Loader rows in the source are tested like other players and are kept only if
                    // their names match.
                    for (Player player : poepleList) {
                        if (player.fullName.toLowerCase().contains(charString) || player.userName.toLowerCase().contains(charString)) {
                            filteredList.add(player);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast is unchecked; values always holds a List of Player because
                // performFiltering sets nothing else.
                mFilteredList = (List<Player>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public NewChatPlayerAdapter.PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPeopleSearchBinding binding = ItemPeopleSearchBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PeopleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewChatPlayerAdapter.PeopleViewHolder holder, int position) {
        // A loader row hides the player layout entirely, which also removes its click target.
        if (mFilteredList.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
        } else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
            holder.binding.tvPepleName.setText(mFilteredList.get(position).fullName);
            holder.binding.tvUname.setText("@" + mFilteredList.get(position).userName);
            // The badge is cleared in the else branch because a recycled view would otherwise keep
            // the previous row's drawable.
            if(mFilteredList.get(position).grintafyPlus){
                holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_grintafy_plus_tiny,0);
            } else {
                holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            }
            // With no picture object or no thumbnail, an empty URL is passed so shieldImage still
            // runs with the player's gender.
            if (mFilteredList.get(position).profilePicURL != null && mFilteredList.get(position).profilePicURL.thumbnail!= null) {
                GeneralClass.shieldImage(context,mFilteredList.get(position).profilePicURL.thumbnail,holder.binding.ivPeople,mFilteredList.get(position).gender,holder.binding.viewShield,0,false,mFilteredList.get(position).grintafyPlus);
            } else {
                GeneralClass.shieldImage(context,"",holder.binding.ivPeople,mFilteredList.get(position).gender,holder.binding.viewShield,0,false,mFilteredList.get(position).grintafyPlus);
            }
            // Players with grintafyPlus set and a frame that checkForBasicFrames rejects get the
            // framed layout instead of the plain picture and shield.
            if(mFilteredList.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(mFilteredList.get(position).frame)){
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                // The player is held in a local so the deferred code uses this row's player even
                // if the list on screen is swapped before it runs.
                Player player = mFilteredList.get(position);
                // post defers frame setup until the view's message queue runs, after the current
                // layout pass.
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, player.frame, holder.binding.frameLayout, () -> {
                    },player._id,player.profilePicURL != null && player.profilePicURL.thumbnail != null ? player.profilePicURL.thumbnail : "",player.gender);
                });
            }else{
                // Visibility is reset here so a recycled framed row goes back to the plain
                // picture.
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    class PeopleViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        private ItemPeopleSearchBinding binding;

        PeopleViewHolder(ItemPeopleSearchBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
            // Only the inner row layout listens for clicks, and it is gone on loader rows.
            binding.rlItemPeopleSearch.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rlItemPeopleSearch:
                    // NO_POSITION, for a row being removed or not yet laid out, is ignored so the
                    // list is never indexed with -1.
                    if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                         listener.onClick(mFilteredList.get(getAbsoluteAdapterPosition()));
            }
        }

    }

    /**
     * Receives the tapped player, taken from the list on screen.
     */
    public interface OnItemClickListener{

         void onClick(Player player);

    }



}
