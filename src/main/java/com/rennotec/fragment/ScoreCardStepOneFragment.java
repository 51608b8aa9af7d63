/*
 * First step of a score card. The user sets five counters with minus and plus icons: own team
 * score, opponent score, goals, assists and nutmegs. The text fields are disabled, so setValue is
 * the only way their values change. On submit, setDataInListener copies the fields into a
 * ScoreCardBackend, goals are checked against the team score, and the object is passed as JSON to
 * ScoreCardStepTwoFragment along with any gameId from this fragment's arguments.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.FragmentScoreCardBinding;
import com.rennotec.pojo.ScoreCardBackend;
import com.rennotec.utils.GeneralClass;

public class ScoreCardStepOneFragment extends Fragment implements View.OnClickListener {
    private FragmentScoreCardBinding binding;
    /**
     * Created once per view and reused on every submit, so a field left empty keeps the value the
     * object already held.
     */
    private ScoreCardBackend scoreCardBackend;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_score_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickEvents();
        setToolbar();
        scoreCardBackend = new ScoreCardBackend();
        // Disabling the fields blocks typing, so each field only ever holds an integer written by
        // setValue, which the Integer.parseInt calls depend on.
        binding.etOppo.setEnabled(false);
        binding.etTeam.setEnabled(false);
        binding.etGoals.setEnabled(false);
        binding.etAssists.setEnabled(false);
        binding.etNut.setEnabled(false);
    }

    private void setToolbar() {
        // Right-to-left layouts get the mirrored back icon, and each One/Two icon pair is set to
        // the ic_sl_small and ic_sr_small images.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.ivTeamOne.setImageResource(R.drawable.ic_sl_small);
            binding.ivTeamTwo.setImageResource(R.drawable.ic_sr_small);
            binding.ivOpponentOne.setImageResource(R.drawable.ic_sl_small);
            binding.ivOpponentTwo.setImageResource(R.drawable.ic_sr_small);
            binding.ivAssistsOne.setImageResource(R.drawable.ic_sl_small);
            binding.ivAssistsTwo.setImageResource(R.drawable.ic_sr_small);
            binding.ivNutOne.setImageResource(R.drawable.ic_sl_small);
            binding.ivNutTwo.setImageResource(R.drawable.ic_sr_small);
            binding.ivGoalsOne.setImageResource(R.drawable.ic_sl_small);
            binding.ivGoalsTwo.setImageResource(R.drawable.ic_sr_small);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void setClickEvents() {
        binding.ivOpponentOne.setOnClickListener(this);
        binding.ivOpponentTwo.setOnClickListener(this);
        binding.tvSubmitScore.setOnClickListener(this);
        binding.ivTeamOne.setOnClickListener(this);
        binding.ivTeamTwo.setOnClickListener(this);
        binding.ivAssistsOne.setOnClickListener(this);
        binding.ivAssistsTwo.setOnClickListener(this);
        binding.ivNutOne.setOnClickListener(this);
        binding.ivNutTwo.setOnClickListener(this);
        binding.ivGoalsOne.setOnClickListener(this);
        binding.ivGoalsTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit copies the fields first, then rejects goals above the own team score: a team
            // score of 2 with 3 goals shows an error and stays on this step.
            case R.id.tvSubmitScore:
                setDataInListener();
                if (scoreCardBackend.goals > scoreCardBackend.myTeam) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_goals_grater));
                    return;
                }
                ScoreCardStepTwoFragment fragment = new ScoreCardStepTwoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("dataScore", new Gson().toJson(scoreCardBackend));

                // gameId is forwarded only when this fragment has arguments, defaulting to an
                // empty string when the key is missing.
                if (getArguments() != null)
                    bundle.putString("gameId", getArguments().getString("gameId", ""));

                fragment.setArguments(bundle);
                // The next step is added on top rather than replacing this one and is put on the
                // back stack, so Back returns here with the counters still set.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                        R.anim.slide_left_in, R.anim.slide_out_right).addToBackStack(null).add(R.id.frameLayout, fragment).commit();

                break;
            // Each One icon lowers its field and each Two icon raises it. Team and opponent scores
            // are capped at 99; goals, assists and nutmegs at 50.
            case R.id.ivTeamOne:
                setValue(binding.etTeam, false, 99);
                break;
            case R.id.ivTeamTwo:
                setValue(binding.etTeam, true, 99);
                break;
            case R.id.ivOpponentOne:
                setValue(binding.etOppo, false, 99);
                break;
            case R.id.ivOpponentTwo:
                setValue(binding.etOppo, true, 99);
                break;
            case R.id.ivAssistsOne:
                setValue(binding.etAssists, false, 50);
                break;
            case R.id.ivAssistsTwo:
                setValue(binding.etAssists, true, 50);
                break;
            case R.id.ivNutOne:
                setValue(binding.etNut, false, 50);
                break;
            case R.id.ivNutTwo:
                setValue(binding.etNut, true, 50);
                break;
            case R.id.ivGoalsOne:
                setValue(binding.etGoals, false, 50);
                break;
            case R.id.ivGoalsTwo:
                setValue(binding.etGoals, true, 50);
                break;
        }

    }

    /**
     * Copies only the fields that are non-empty after trimming; an empty field leaves the matching
     * property unchanged.
     */
    private void setDataInListener() {
        if (!binding.etGoals.getText().toString().trim().isEmpty())
            scoreCardBackend.goals = Integer.parseInt(binding.etGoals.getText().toString().trim());
        if (!binding.etAssists.getText().toString().trim().isEmpty())
            scoreCardBackend.assists = Integer.parseInt(binding.etAssists.getText().toString().trim());
        if (!binding.etNut.getText().toString().trim().isEmpty())
            scoreCardBackend.nutmegs = Integer.parseInt(binding.etNut.getText().toString().trim());

        if (!binding.etTeam.getText().toString().trim().isEmpty())
            scoreCardBackend.myTeam = Integer.parseInt(binding.etTeam.getText().toString().trim());
        if (!binding.etOppo.getText().toString().trim().isEmpty())
            scoreCardBackend.opponent = Integer.parseInt(binding.etOppo.getText().toString().trim());
    }

    /**
     * Reads the field, counting empty as 0, steps it by one and writes it back, kept within 0 to
     * maxCount. With maxCount 50, plus on "50" stays 50, minus on "0" stays 0, and plus on an
     * empty field gives 1.
     */
    private void setValue(EditText editText, boolean increased, int maxCount) {
        int count;
        if (editText.getText().toString().isEmpty())
            count = 0;
        else
            count = Integer.parseInt(editText.getText().toString());

        if (increased) {
            if (count < maxCount)
                count = count + 1;
        } else {
            if (count > 0)
                count = count - 1;
        }
        editText.setText(String.format("%d", count));
    }


}
