/*
 * Shows a read-only list of joined players. The list arrives in the fragment arguments as a JSON
 * string under "joinedPlayers". Gson turns it into JoinedPosition objects, which are handed to
 * PlayerJoinedAdapter, and the toolbar gives a back arrow that follows layout direction.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.PlayerJoinedAdapter;
import com.rennotec.databinding.FragmentPlayedListBinding;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.utils.GeneralClass;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PlayedListFragment extends Fragment {

    private FragmentPlayedListBinding binding;
    /**
     * Replaced in onViewCreated by the list parsed from the arguments; the empty list only holds
     * until then.
     */
    public List<JoinedPosition> joinedPeople = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_played_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolBar();
        Gson gson = new Gson();
        // getArguments() must be non-null here; if the key is absent, an empty string is parsed.
        String jsonList = getArguments().getString("joinedPlayers", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // JoinedPosition objects instead of generic maps.
        Type listType = new TypeToken<List<JoinedPosition>>(){}.getType();
        joinedPeople = gson.fromJson(jsonList, listType);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(new PlayerJoinedAdapter(getContext(),joinedPeople));
    }

    private void setToolBar() {
        // ic_back is used for left-to-right layouts and ic_back_a for any other direction.
        if (GeneralClass.isLTRMode(getContext())){
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        }else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        // Tapping the arrow hands off to the activity's back handling, so it acts like the system
        // back button.
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

}
