/*
 * Lists people search results and opens a tapped person's profile. The constructor casts the
 * context to SearchActivity, so the adapter can only be created from that activity, and that
 * activity's fragment manager handles navigation on click. Each bind shows either a loader row or
 * a person row. For a person it chooses between a framed shield drawn into frameLayout and the
 * plain picture and shield views, then sets the name, user name and plus badge. The click handler
 * reads the same list at the tapped position.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.SearchActivity;
import com.rennotec.databinding.ItemPeopleSearchBinding;
import com.rennotec.pojo.Player;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class PeopleSearchAdapter extends RecyclerView.Adapter<PeopleSearchAdapter.PeopleViewHolder> {
    private Context context;
    private SearchActivity searchActivity;
    private List<Player> poepleList;

    public PeopleSearchAdapter(Context context, List<Player> poepleList) {
        this.context = context;
        this.searchActivity = (SearchActivity) context;
        this.poepleList = poepleList;
    }

    @NonNull
    @Override
    public PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeopleViewHolder(ItemPeopleSearchBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  PeopleViewHolder holder, int position) {

        // A loader entry shows only the progress view; none of its person fields are read.
        if (poepleList.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
        }else {
            // The framed shield is used only for plus members whose frame checkForBasicFrames does
            // not report as basic; everyone else gets the plain image and shield views.
            if(poepleList.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(poepleList.get(position).frame)){
                // Old children are removed first so a reused row does not keep a previous person's
                // frame.
                holder.binding.frameLayout.removeAllViews();
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                // Posting defers the drawing until frameLayout's message queue runs, after the
                // current bind returns; the callback passed in calls the row's click, so tapping
                // the frame opens the profile just like tapping the row.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,poepleList.get(position).frame,holder.binding.frameLayout,() -> holder.binding.rlItemPeopleSearch.callOnClick(), poepleList.get(position)._id,poepleList.get(position).profilePicURL.thumbnail,poepleList.get(position).gender));
            }else {
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            }
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
            holder.binding.tvPepleName.setText(poepleList.get(position).fullName);
             // The user name is shown with a leading "@", so user name user1 is displayed as
             // "@user1".
             holder.binding.tvUname.setText("@" +poepleList.get(position).userName);
            if (poepleList.get(position).grintafyPlus)
                holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
            else
                holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

            // The shield image and journey background are set in both branches; any exception from
            // them is printed and the row still shows its name.
            try {
                GeneralClass.shieldImage(context, poepleList.get(position).profilePicURL.thumbnail,holder.binding.ivPeople,
                        poepleList.get(position).gender,holder.binding.viewShield,
                        poepleList.get(position).shield,false,poepleList.get(position).grintafyPlus);
                GeneralClass.updateShieldWithJourney(poepleList.get(position).shield,holder.binding.ivBgShield);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return poepleList.size();
    }

    class PeopleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPeopleSearchBinding binding;

        PeopleViewHolder(ItemPeopleSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rlItemPeopleSearch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is registered only on rlItemPeopleSearch, and the frame callback also
            // goes through that view, so this check passes for every tap it receives.
            if (v.getId() == R.id.rlItemPeopleSearch) {
                Bundle bundle = new Bundle();
                bundle.putString("id", poepleList.get(getAdapterPosition())._id);
                bundle.putString("check", "2");
                ProfileOtherFragment profileOtherFragment = new ProfileOtherFragment();
                profileOtherFragment.setArguments(bundle);
                // The profile replaces containerLayout and goes on the back stack so Back returns
                // to the results.
                searchActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.containerLayout, profileOtherFragment).addToBackStack(null).commit();
            }
        }
    }

}
