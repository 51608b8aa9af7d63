/*
 * Edits one team's name and jersey colour for a game. Arguments supply colorOne, colorTwo, from,
 * teamName and gameId. Six JerseyColorView swatches map to the indices 0 to 5: yellow, red, blue,
 * green, purple and white. On start, selectTeam clicks the swatch of the edited team's colour and
 * hideSecondColor disables the other team's colour. onClick keeps one swatch selected through
 * selectedColorView and tints the name and jersey image to match. Save first broadcasts an
 * "updateColor" intent locally, then, if online, posts the team as JSON under teamOne or teamTwo
 * and goes back on success.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.FragmentChooseTeamNameBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.backend.TeamData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.JerseyColorView;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseTeamNameFragment extends Fragment implements View.OnClickListener {


    private FragmentChooseTeamNameBinding binding;

    /**
     * Colour indices 0 to 5 of team one and team two, taken from the arguments.
     */
    private int colorOne, colorTwo;
    /**
     * "one" means team one is being edited; any other value edits team two.
     */
    private String from = "";
    /**
     * Last chosen swatch, so onClick can deselect it when another is picked; null until the first
     * selection.
     */
    private JerseyColorView selectedColorView;

    public ChooseTeamNameFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentChooseTeamNameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolBar();
        setClickEvents();
        getDataFromBack();
    }

    /**
     * Requires arguments with these keys, and "from" must be non-null because equals is called on
     * it. It runs after setClickEvents because selectTeam relies on performClick reaching the
     * listeners set there.
     */
    private void getDataFromBack() {
        colorOne = getArguments().getInt("colorOne");
        colorTwo = getArguments().getInt("colorTwo");
        from = getArguments().getString("from");

        // For example, from "one" with colorOne 2 and colorTwo 0 selects blue and disables yellow.
        if (from.equals("one")) {
            selectTeam(colorOne);
            hideSecondColor(colorTwo);
        } else {
            selectTeam(colorTwo);
            hideSecondColor(colorOne);
        }
        binding.etTeam.setText(getArguments().getString("teamName"));

    }

    /**
     * Only the edited team's key is sent, holding TeamData serialised by Gson with the colour
     * index from getSelected and the trimmed name.
     */
    private void apiSaveTeamChanges() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", getArguments().getString("gameId"));
        if (from.equals("one")) {
            TeamData teamData = new TeamData();
            teamData.color = getSelected();
            teamData.name = binding.etTeam.getText().toString().trim();
            map.put("teamOne", new Gson().toJson(teamData));
        } else {
            TeamData teamData = new TeamData();
            teamData.color = getSelected();
            teamData.name = binding.etTeam.getText().toString().trim();
            map.put("teamTwo", new Gson().toJson(teamData));
        }

        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiSetTeam(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // Leaves this screen before showing the toast.
                    getActivity().onBackPressed();
                    Toast.makeText(getContext(), R.string.msg_team_sorting, Toast.LENGTH_LONG).show();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }


        });

    }


    /**
     * Disables the swatch for the other team's colour so both teams cannot share it; values
     * outside 0 to 5 change nothing.
     */
    private void hideSecondColor(int color) {
        switch (color) {
            case 0: {
                binding.viewYellow.setEnabled(false);
                break;
            }
            case 1: {
                binding.viewRed.setEnabled(false);
                break;
            }
            case 2: {
                binding.viewBlue.setEnabled(false);
                break;
            }
            case 3: {
                binding.viewGreen.setEnabled(false);
                break;
            }
            case 4: {
                binding.viewPurple.setEnabled(false);
                break;
            }
            case 5: {
                binding.viewWhite.setEnabled(false);
                break;
            }
        }
    }

    /**
     * Selects by simulating a click, so the selection, tint and selectedColorView all update
     * through onClick; values outside 0 to 5 leave nothing selected.
     */
    private void selectTeam(int color) {
        switch (color) {
            case 0: {
                binding.viewYellow.performClick();
                break;
            }
            case 1: {
                binding.viewRed.performClick();
                break;
            }
            case 2: {
                binding.viewBlue.performClick();
                break;
            }
            case 3: {
                binding.viewGreen.performClick();
                break;
            }
            case 4: {
                binding.viewPurple.performClick();
                break;
            }
            case 5: {
                binding.viewWhite.performClick();
                break;
            }
        }
    }


    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * All six swatches and Save share this fragment's onClick, which dispatches on view id.
     */
    private void setClickEvents() {
        binding.viewBlue.setOnClickListener(this);
        binding.viewRed.setOnClickListener(this);
        binding.viewPurple.setOnClickListener(this);
        binding.viewGreen.setOnClickListener(this);
        binding.viewYellow.setOnClickListener(this);
        binding.viewWhite.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewBlue:
                // The previous swatch is cleared only when a different one is clicked, so tapping
                // the selected swatch again keeps it selected.
                if (selectedColorView != null && selectedColorView != view)
                    selectedColorView.setJerseySelected(false, true);
                changeColor(binding.viewBlue, R.color.team_blue, R.drawable.jersy_blue_b);
                selectedColorView = binding.viewBlue;
                break;
            case R.id.viewRed:
                if (selectedColorView != null && selectedColorView != view)
                    selectedColorView.setJerseySelected(false, true);
                changeColor(binding.viewRed, R.color.team_red, R.drawable.jersy_orange_b);
                selectedColorView = binding.viewRed;
                break;
            case R.id.viewPurple:
                if (selectedColorView != null && selectedColorView != view)
                    selectedColorView.setJerseySelected(false, true);
                changeColor(binding.viewPurple, R.color.team_purple, R.drawable.jersy_purple_b);
                selectedColorView = binding.viewPurple;
                break;
            case R.id.viewGreen:
                if (selectedColorView != null && selectedColorView != view)
                    selectedColorView.setJerseySelected(false, true);
                changeColor(binding.viewGreen, R.color.team_green, R.drawable.jersy_green_b);
                selectedColorView = binding.viewGreen;
                break;
            case R.id.viewYellow:
                if (selectedColorView != null && selectedColorView != view)
                    selectedColorView.setJerseySelected(false, true);
                changeColor(binding.viewYellow, R.color.team_yellow, R.drawable.jersy_yellow_b);
                selectedColorView = binding.viewYellow;
                break;
            case R.id.viewWhite:
                if (selectedColorView != null && selectedColorView != view)
                    selectedColorView.setJerseySelected(false, true);
                changeColor(binding.viewWhite, R.color.team_white, R.drawable.jersy_white_b);
                selectedColorView = binding.viewWhite;
                break;
            // The broadcast goes out before and regardless of the network check, so receivers get
            // the new name and colour index ("type") even when offline or if the request later
            // fails.
            case R.id.tvSave:

                Intent intent = new Intent("updateColor");
                intent.putExtra("from", from);
                intent.putExtra("type", getSelected());
                intent.putExtra("teamName", binding.etTeam.getText().toString().trim());
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);

                if (CheckNetworkConnection.isOnline(requireContext())) {
                    apiSaveTeamChanges();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }

                break;
        }
    }

    /**
     * Returns the index of the first selected swatch, checked in the order yellow, red, blue,
     * green, purple, white; with none selected it returns 0, the yellow index.
     */
    private int getSelected() {
        if (binding.viewYellow.isJerseySelected())
            return 0;
        else if (binding.viewRed.isJerseySelected())
            return 1;
        else if (binding.viewBlue.isJerseySelected())
            return 2;
        else if (binding.viewGreen.isJerseySelected())
            return 3;
        else if (binding.viewPurple.isJerseySelected())
            return 4;
        else if (binding.viewWhite.isJerseySelected())
            return 5;
        else
            return 0;
    }

    private void unCheckAll() {
    }

    /**
     * Marks the swatch selected, then applies its colour resource to the team name text and shows
     * the matching jersey drawable.
     */
    private void changeColor(JerseyColorView view, int color, int jersy) {
        view.setJerseySelected(true, true);
        binding.etTeam.setTextColor(ContextCompat.getColor(getContext(), color));
        binding.ivJersey.setImageResource(jersy);
    }

}
