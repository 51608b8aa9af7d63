/*
 * Shows the games the user created in a RecyclerView, with data pushed in from outside through
 * sendCreateBundle. The adapter is built over the fragment-owned list, so updates refill that same
 * list and notify the adapter. An empty list shows a placeholder message and hides the discover
 * button. The buttons open PickUpGamesActivity, only when GeneralClass.checkIsGuest returns true,
 * or DiscoverActivity, each with the extra "check" set to "1".
 */
package com.rennotec.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.adapter.CreatedMyGameAdapter;
import com.rennotec.databinding.LayoutRecyclerviewBinding;
import com.rennotec.pojo.Created;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

public class CreatedMyGameFragment extends Fragment implements View.OnClickListener {

    private LayoutRecyclerviewBinding binding;
    /**
     * Kept from onAttach and used to build the layout manager and adapter.
     */
    private Context context;
    /**
     * Shared with the adapter; its contents are replaced in place so the adapter sees each update.
     */
    private List<Created> list = new ArrayList<>();

    public CreatedMyGameFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecylerViewAdapter();
        setClickEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so sendCreateBundle can tell that no view exists and skip UI work.
        binding = null;
    }

    private void setClickEvents() {
        binding.tvDiscoverGame.setOnClickListener(this);
        binding.tvCreateGame.setOnClickListener(this);
    }

    private void setRecylerViewAdapter() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        CreatedMyGameAdapter adapter = new CreatedMyGameAdapter(context, list, "created", true, false);
        binding.recyclerview.setAdapter(adapter);
    }


    /**
     * Replaces the list contents and is ignored while the fragment is not added. If the view is
     * gone, only the list is updated, and the next onViewCreated builds an adapter over that same
     * list, so the data still appears.
     */
    public void sendCreateBundle(List<Created> createdList) {
        if (isAdded() && getActivity() != null) {
            list.clear();
            list.addAll(createdList);
            if (binding == null) {
                return;
            }
            // An empty result switches to the placeholder text and hides the discover button while
            // it shows.
            if (list.isEmpty()) {
                binding.tvDes.setText(R.string.placeholder_created);
                binding.tvDiscoverGame.setVisibility(View.GONE);
                binding.llView.setVisibility(View.VISIBLE);
            } else
                binding.llView.setVisibility(View.GONE);

            // The adapter was set in setRecylerViewAdapter, so it is non-null whenever the binding
            // exists.
            binding.recyclerview.getAdapter().notifyDataSetChanged();

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCreateGame:
                // The create screen opens only when checkIsGuest returns true; otherwise this
                // click starts nothing.
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getContext(), PickUpGamesActivity.class).putExtra("check", "1"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvDiscoverGame:
                startActivity(new Intent(getContext(), DiscoverActivity.class).putExtra("check", "1"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
        }
    }
}
