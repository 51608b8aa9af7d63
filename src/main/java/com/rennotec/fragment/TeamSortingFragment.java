/*
 * Shows the first step of splitting a game's players into two teams: two player lists, each headed
 * by a team name, a jersey icon and a tinted circle in one of six colors. Teams come either from a
 * server auto-shuffle or from JSON arguments, and tapping a player moves them to the other team.
 * Saving posts both teams' names, colors and player ids, then opens the step-two screen with the
 * teams as JSON. Name and color changes and formation flags arrive by local broadcasts registered
 * for the fragment's whole life, so field state outlives a recreated view. A "gameData" argument
 * turns the screen into a read-only view of a game.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.TeamSortPlayerAdapter;
import com.rennotec.databinding.FragmentTeamSortingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.PlayerTeam;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.TeamOne;
import com.rennotec.pojo.autoshuffle.AutoShuffleMain;
import com.rennotec.pojo.backend.TeamData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.ui.teamsorting.TeamSortingStepTwoFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamSortingFragment extends Fragment implements View.OnClickListener {

    private FragmentTeamSortingBinding binding;
    /**
     * Whether each team's formation is set. They are seeded from the "teamA"/"teamB" arguments,
     * raised by the "refreshFormation" broadcast, cleared after a save and passed on to step two.
     */
    private boolean teamAFormation = false, teamBFormation = false;
    /**
     * These lists back the two adapters. They are changed in place (clear, addAll, add, remove)
     * and never reassigned, because each adapter was built with this exact list object.
     */
    private List<PlayerTeam> teamOne = new ArrayList<>();
    private List<PlayerTeam> teamTwo = new ArrayList<>();
    /**
     * Color codes 0 to 5 as mapped in the header setData. Team one starts as 2 (blue) and team two
     * as 1 (red) until arguments or a broadcast change them.
     */
    private int colorOne = 2;
    private int colorTwo = 1;
    private ChooseTeamNameFragment chooseTeamNameFragment;
    /**
     * isSaved is set when the shown teams were loaded as saved or saved here. isPush is sent with
     * the save request. anyChangeHappen is set by a player move or shuffle and cleared by a save.
     * Step two opens only with isSaved true and anyChangeHappen false.
     */
    private boolean isSaved, isPush, anyChangeHappen;
    /**
     * A snapshot of each team handed to step two as JSON. Name and color are also kept current by
     * the updateColor broadcast.
     */
    private TeamOne teamOneData, teamTwoData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTeamSortingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. The adapters must exist before getDataFromBack casts and calls them, and
        // setClickEvents may fire the step-two click, which needs the team data already loaded.
        setToolBar();
        setAdapter();
        getDataFromBack();
        setClickEvents();
        if (GeneralClass.isDarkMode(getContext())){
            binding.ivStepOne.setImageResource(R.drawable.ic_team);
            binding.ivStepTwo.setImageResource(R.drawable.ic_formation);
        }
    }

    private void hitApi() {
        if (CheckNetworkConnection.isOnline(getContext()))
            apiAutoShuffle();
        else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void getDataFromBack() {
        // For example, a count of 10 gives the team-sorting text, then 10, then the players text.
        // A missing count shows 0.
        binding.tvTitleToolbar.setText(getString(R.string.team_sorting) + " " + getArguments().getInt("count", 0) + " " + getString(R.string.text_players));
        // A "hitApi" argument starts from the names in the layout and fills both teams by
        // auto-shuffle. Without it, both teams are restored from the "teamOne"/"teamTwo" JSON
        // arguments and count as already saved. When the view is recreated, the teams already
        // held by this fragment are shown again.
        if (teamOneData != null) {
            // Names and colors come from the fields, which the receiver may have changed while
            // another screen covered this one. The players are still in teamOne/teamTwo, so only
            // headers and indicator colors are redrawn.
            setData(binding.tvTeamOne, colorOne, teamOneData.name, binding.ivTeamOne, binding.rlTeamOne);
            setData(binding.tvTeamTwo, colorTwo, teamTwoData.name, binding.ivTeamTwo, binding.rlTeamTwo);
            ((TeamSortPlayerAdapter) binding.rvTeamOne.getAdapter()).setIndicatorColor(binding.tvTeamOne.getCurrentTextColor(), colorOne);
            ((TeamSortPlayerAdapter) binding.rvTeamTwo.getAdapter()).setIndicatorColor(binding.tvTeamTwo.getCurrentTextColor(), colorTwo);
        } else if (getArguments().containsKey("hitApi")) {
            // Only name and color are recorded here. Players enter these objects when the teams
            // are saved.
            teamOneData = new TeamOne();
            teamOneData.color = colorOne;
            teamOneData.name = binding.tvTeamOne.getText().toString();
            teamTwoData = new TeamOne();
            teamTwoData.color = colorTwo;
            teamTwoData.name = binding.tvTeamTwo.getText().toString();
            hitApi();
        } else {
            // Restored teams count as saved, so step two stays reachable until a player is moved
            // or the teams are reshuffled.
            isSaved = true;
            teamOneData = new Gson().fromJson(getArguments().getString("teamOne"), TeamOne.class);
            teamTwoData = new Gson().fromJson(getArguments().getString("teamTwo"), TeamOne.class);
            // The colors from the JSON must be in the fields before the setData calls, which use
            // them for headers and indicators.
            colorOne = teamOneData.color;
            colorTwo = teamTwoData.color;
            setData(binding.tvTeamOne, colorOne, teamOneData.name, binding.ivTeamOne, binding.rlTeamOne);
            setData(binding.tvTeamTwo, colorTwo, teamTwoData.name, binding.ivTeamTwo, binding.rlTeamTwo);
            setData(teamOneData, teamTwoData);
        }
        if (getArguments().containsKey("gameData")) {
            GameDetailsInvitaionData data = new Gson().fromJson(getArguments().getString("gameData", ""), GameDetailsInvitaionData.class);
            // Game-detail mode hides save, auto and the tap hint, and shows a summary of the game
            // instead.
            binding.tvSave.setVisibility(View.GONE);
            binding.tvAuto.setVisibility(View.GONE);
            binding.tvTap.setVisibility(View.GONE);
            binding.tvTitle.setText(data.title);
            binding.tvAddress.setText(data.address);
            // This builds a three-line summary: price with currency, distance formatted by
            // setDistance with a km suffix, and duration in hours.
            binding.tvPriceDis.setText(getString(R.string.price_new_card) + " : " + getString(R.string.currency) + " " + data.price + "\n" + getString(R.string.distance) + " : " + GeneralClass.setDistance(data.distance) + " " + getString(R.string.km_away) + "\n" + getString(R.string.duration) + " : " + data.duration + " " + getString(R.string.hr_sets));
            binding.rlDetail.setVisibility(View.VISIBLE);
        }
    }

    private void apiAutoShuffle() {
        // The loading dialog is dismissed on every response and on failure.
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiAuto(Prefs.with(getContext()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken", ""), getArguments().getString("gameId"), false).enqueue(new Callback<AutoShuffleMain>() {
            @Override
            public void onResponse(Call<AutoShuffleMain> call, Response<AutoShuffleMain> response) {
                // The getActivity check skips UI work once the fragment is detached. The dialog is
                // still dismissed below.
                if (response.isSuccessful() && getActivity() != null) {
                    // A shuffle counts as an unsaved change, so step two stays locked until the
                    // next save.
                    anyChangeHappen=true;
                    setData(response.body().data.teamOne, response.body().data.teamTwo);
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<AutoShuffleMain> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void showAlertDialog() {
        // The dialog cannot be cancelled, so one button must be chosen. Both save the teams and
        // differ only in the isPush value they set first.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        dialog.setMessage(R.string.alert_notify)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialogInterface, id) -> {
                    isPush = true;
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiSaveTeamChanges();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                    dialogInterface.cancel();
                }).setNegativeButton(R.string.no, (dialog1, which) -> {
            isPush = false;
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiSaveTeamChanges();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
            dialog1.cancel();
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    private void apiSaveTeamChanges() {
        // The body holds "gameId", "isPush" as "true" or "false", and "teamOne"/"teamTwo" as JSON
        // TeamData with color, the trimmed header name and the ordered player ids.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gameId", getArguments().getString("gameId"));
        hashMap.put("isPush", String.valueOf(isPush));
        TeamData teamData = new TeamData();
        teamData.color = colorOne;
        // The name is read from the header, which shows the latest broadcast name.
        teamData.name = binding.tvTeamOne.getText().toString().trim();
        teamData.players = getPlayersId(teamOne);
        hashMap.put("teamOne", new Gson().toJson(teamData));

        TeamData teamData1 = new TeamData();
        teamData1.color = colorTwo;
        teamData1.name = binding.tvTeamTwo.getText().toString().trim();
        teamData1.players = getPlayersId(teamTwo);
        hashMap.put("teamTwo", new Gson().toJson(teamData1));
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiSetTeam(Prefs.with(getContext()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The snapshot and step two are updated only after the server accepts the
                    // teams.
                    setNewlySavedData();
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

    private void setNewlySavedData() {
        isSaved = true;
        teamOneData = new TeamOne();
        // The snapshot points at the live teamOne/teamTwo lists, so later moves also appear in
        // these objects.
        teamOneData.players = teamOne;
        teamOneData.color = colorOne;
        teamOneData.name = binding.tvTeamOne.getText().toString();
        teamTwoData = new TeamOne();
        teamTwoData.players = teamTwo;
        teamTwoData.color = colorTwo;
        teamTwoData.name = binding.tvTeamTwo.getText().toString();

        // The formation flags are reset because the saved teams may differ from those the
        // formations were set for.
        teamAFormation = false;
        teamBFormation = false;
        anyChangeHappen = false;
        // The flags just set pass the step-two check, so saving leads straight to step two.
        binding.rlStepTwo.performClick();
    }

    private List<String> getPlayersId(List<PlayerTeam> players) {
        // Ids keep list order, and an empty team gives an empty list.
        List<String> playerIds = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            playerIds.add(players.get(i)._id);
        }
        return playerIds;
    }

    private void setData(TeamOne team, TeamOne team0) {
        // The contents are replaced in place so both adapters keep their list references. The
        // indicator colors are then reapplied from the current header text colors.
        teamOne.clear();
        teamTwo.clear();

        teamOne.addAll(team.players);
        teamTwo.addAll(team0.players);
        ((TeamSortPlayerAdapter) binding.rvTeamOne.getAdapter()).setIndicatorColor(binding.tvTeamOne.getCurrentTextColor(), colorOne);
        ((TeamSortPlayerAdapter) binding.rvTeamTwo.getAdapter()).setIndicatorColor(binding.tvTeamTwo.getCurrentTextColor(), colorTwo);
    }

    private void setData(TextView tvName, int color, String name, ImageView ivIcon, RelativeLayout rlIcon) {

        // Codes 0 to 5 select the colors, with code 1 using red text and an orange jersey. Any
        // other code leaves the header untouched, name included.
        switch (color) {
            case 0:
                setTeamColor(tvName, R.color.team_yellow, R.drawable.jersy_yellow_s, name, ivIcon, rlIcon, ContextCompat.getColor(getContext(), R.color.team_yellow_10));
                break;
            case 1:
                setTeamColor(tvName, R.color.team_red, R.drawable.jersy_orange_s, name, ivIcon, rlIcon, ContextCompat.getColor(getContext(), R.color.team_red_10));
                break;
            case 2:
                setTeamColor(tvName, R.color.team_blue, R.drawable.jersy_blue_s, name, ivIcon, rlIcon, ContextCompat.getColor(getContext(), R.color.team_blue_10));
                break;
            case 3:
                setTeamColor(tvName, R.color.team_green, R.drawable.jersy_green_s, name, ivIcon, rlIcon, ContextCompat.getColor(getContext(), R.color.team_green_10));
                break;
            case 4:
                setTeamColor(tvName, R.color.team_purple, R.drawable.jersy_purple_s, name, ivIcon, rlIcon, ContextCompat.getColor(getContext(), R.color.team_purple_10));
                break;
            case 5:
                setTeamColor(tvName, R.color.team_white, R.drawable.jersy_white_s, name, ivIcon, rlIcon, ContextCompat.getColor(getContext(), R.color.team_white_10));
                break;
        }
    }

    private void setTeamColor(TextView tvName, int team_color, int jerseyIcon, String name, ImageView ivIcon, RelativeLayout rlIcon, int circleTint) {
        // The circle behind the jersey is tinted with the light "_10" shade, while the name uses
        // the full color.
        Drawable mDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.circle_team_sorting);
        DrawableCompat.setTint(
                DrawableCompat.wrap(mDrawable),
                circleTint
        );
        rlIcon.setBackground(mDrawable);
        tvName.setTextColor(ContextCompat.getColor(getContext(), team_color));
        tvName.setText(name);
        ivIcon.setImageResource(jerseyIcon);
    }

    private void setAdapter() {
        chooseTeamNameFragment = new ChooseTeamNameFragment();
        binding.rvTeamOne.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTeamTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tapping a team-one player moves them to the front of team two. For example, teamOne
        // [A,B,C] with a tap at position 1 gives teamTwo [B,...] and teamOne [A,C]. The player is
        // read before remove, which shifts later items. A last remaining player cannot move, so
        // neither team becomes empty. Taps are ignored in game-detail mode.
        TeamSortPlayerAdapter adapter = new TeamSortPlayerAdapter(getContext(), teamOne, position -> {
            if (!getArguments().containsKey("gameData")) {
                if (teamOne.size() > 1) {
                    anyChangeHappen = true;
                    teamTwo.add(0, teamOne.get(position));
                    binding.rvTeamTwo.getAdapter().notifyDataSetChanged();
                    teamOne.remove(position);
                    binding.rvTeamOne.getAdapter().notifyDataSetChanged();
                } else {
                    GeneralClass.showSnack(getView(), getString(R.string.error_move_players));
                }
            }
        });

        adapter.setTeamColor(colorOne);
        binding.rvTeamOne.setAdapter(adapter);

        // This mirrors the team-one handler, moving a tapped team-two player to the front of team
        // one.
        TeamSortPlayerAdapter adapter1 = new TeamSortPlayerAdapter(getContext(), teamTwo, position -> {
            if (!getArguments().containsKey("gameData")) {
                if (teamTwo.size() > 1) {
                    anyChangeHappen = true;
                    teamOne.add(0, teamTwo.get(position));
                    binding.rvTeamOne.getAdapter().notifyDataSetChanged();
                    teamTwo.remove(position);
                    binding.rvTeamTwo.getAdapter().notifyDataSetChanged();
                } else {
                    GeneralClass.showSnack(getView(), getString(R.string.error_move_players));
                }
            }
        });
        adapter1.setTeamColor(colorTwo);
        binding.rvTeamTwo.setAdapter(adapter1);
    }

    private void setClickEvents() {
        binding.rlTeamOneClick.setOnClickListener(this);
        binding.rlTeamTwoClick.setOnClickListener(this);
        binding.rlStepTwo.setOnClickListener(this);
        binding.tvAuto.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // These are read on every view creation, so flags raised by a broadcast since are
        // overwritten with the argument values.
        teamAFormation = getArguments().getBoolean("teamA");
        teamBFormation = getArguments().getBoolean("teamB");

        // This goes through the same step-two click handler as a user tap, so the same checks
        // apply. The argument is removed after the click, so going back from step two does not
        // open it again when the view is recreated.
        if (getArguments().containsKey("teamForm")) {
            binding.rlStepTwo.performClick();
            getArguments().remove("teamForm");
        }
    }

    private void setToolBar() {
        // In right-to-left layouts the step icons are mirrored with a negative X scale and the
        // alternate back icon is used.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else {
            binding.ivStepOne.setScaleX(-1);
            binding.ivStepTwo.setScaleX(-1);
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In game-detail mode step two needs a true "formationSetup" argument. Otherwise it
            // needs saved teams with no change since.
            case R.id.rlStepTwo:
                if (getArguments().containsKey("gameData")) {
                    if (getArguments().getBoolean("formationSetup"))
                        openTeamSorting();
                    else
                        GeneralClass.showSnack(getView(), R.string.team_not_setup);
                } else {
                    if (isSaved && !anyChangeHappen)
                        openTeamSorting();
                    else
                        GeneralClass.showSnack(getView(), getString(R.string.error_msg_save_team));
                }
                break;
            case R.id.rlTeamOneClick:
                // The name picker gets the current name, both colors and which team it edits. It
                // is added over this fragment in R.id.frameLayout on the back stack, so this
                // fragment and its receivers stay alive underneath.
                if (!getArguments().containsKey("gameData")) {
                    chooseTeamNameFragment = new ChooseTeamNameFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("teamName", binding.tvTeamOne.getText().toString());
                    bundle.putString("gameId", getArguments().getString("gameId"));
                    bundle.putInt("colorOne", colorOne);
                    bundle.putInt("colorTwo", colorTwo);
                    bundle.putString("from", "one");
                    chooseTeamNameFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(R.id.frameLayout, chooseTeamNameFragment).commit();
                }

                break;
            case R.id.rlTeamTwoClick:
                if (!getArguments().containsKey("gameData")) {
                    chooseTeamNameFragment = new ChooseTeamNameFragment();
                    Bundle bundleTwo = new Bundle();
                    bundleTwo.putString("teamName", binding.tvTeamTwo.getText().toString());
                    bundleTwo.putInt("colorOne", colorOne);
                    bundleTwo.putInt("colorTwo", colorTwo);
                    bundleTwo.putString("gameId", getArguments().getString("gameId"));
                    bundleTwo.putString("from", "two");
                    chooseTeamNameFragment.setArguments(bundleTwo);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(R.id.frameLayout, chooseTeamNameFragment).commit();
                }
                break;
            case R.id.tvAuto:
                // Auto reshuffles even saved teams, and the result marks an unsaved change.
                hitApi();
                break;
            case R.id.tvSave:
                showAlertDialog();
                break;
        }
    }

    /**
     * Step two gets the snapshots as JSON, the player count and both formation flags, with
     * isMovable false in game-detail mode. It replaces the whole content area on the back stack,
     * so going back recreates this view from the kept fields.
     */
    private void openTeamSorting() {
        TeamSortingStepTwoFragment teamSortingStepOneFragment = new TeamSortingStepTwoFragment();
        Bundle bundleTwo = new Bundle();
        bundleTwo.putString("teamOne", new Gson().toJson(teamOneData));
        bundleTwo.putString("teamTwo", new Gson().toJson(teamTwoData));
        bundleTwo.putInt("count", getArguments().getInt("count", 0));
        bundleTwo.putBoolean("teamA", teamAFormation);
        bundleTwo.putBoolean("teamB", teamBFormation);
        if (getArguments().containsKey("gameData"))
            bundleTwo.putBoolean("isMovable", false);
        teamSortingStepOneFragment.setArguments(bundleTwo);
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(android.R.id.content, teamSortingStepOneFragment).commit();
    }

    private BroadcastReceiver localBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This broadcast only raises the flags. A save or the next view creation lowers them.
            if (intent.hasExtra("formationOne")) teamAFormation = true;
            if (intent.hasExtra("formationTwo")) teamBFormation = true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered in onCreate and removed in onDestroy, so they keep working
        // while step two or the name picker hides this view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                broadcastReceiver, new IntentFilter("updateColor"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                localBroadcast, new IntentFilter("refreshFormation"));
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "from" of "one" targets team one, and any other value targets team two. A missing
            // "type" gives color 0. The new name and color also go into the snapshot for step two,
            // but they do not set anyChangeHappen.
            if (intent.getStringExtra("from").equals("one")) {
                colorOne = intent.getIntExtra("type", 0);
                setData(binding.tvTeamOne, colorOne, intent.getStringExtra("teamName"), binding.ivTeamOne, binding.rlTeamOne);
                ((TeamSortPlayerAdapter) binding.rvTeamOne.getAdapter()).setIndicatorColor(binding.tvTeamOne.getCurrentTextColor(), colorOne);
                teamOneData.name = intent.getStringExtra("teamName");
                teamOneData.color = colorOne;
            } else {
                colorTwo = intent.getIntExtra("type", 0);
                setData(binding.tvTeamTwo, colorTwo, intent.getStringExtra("teamName"), binding.ivTeamTwo, binding.rlTeamTwo);
                ((TeamSortPlayerAdapter) binding.rvTeamTwo.getAdapter()).setIndicatorColor(binding.tvTeamTwo.getCurrentTextColor(), colorTwo);
                teamTwoData.name = intent.getStringExtra("teamName");
                teamTwoData.color = colorTwo;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the same two receivers registered in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(localBroadcast);
    }

}
