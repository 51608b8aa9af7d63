/*
 * Shows a filter dialog whose choices are kept in the shared FeedFilterSingleton, so the choices
 * from one opening are restored the next time the dialog is shown. onViewCreated runs init first.
 * init loads the singleton, the stored city id, the user data and the "isWeekFilter" argument. The
 * remaining steps then draw the twelve position chips and wire the buttons and the toolbar. In
 * challenge mode the dialog also builds the age-group list and fetches cities over Retrofit to
 * fill the city spinner. Taps on positions and age groups change flags on the singleton's lists.
 * Apply copies the flagged items into the singleton's selected lists, Reset clears them after a
 * confirmation, and both close the dialog, whose dismissal is passed on to an optional listener.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.FeedAgeGroupAdapter;
import com.rennotec.databinding.FragmentFilterChallengeQualifiedBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.FeedFilterSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the twelve position views can share the onClick switch, which
 * tells them apart by view id. Apply and Reset use their own lambdas.
 */
public class ChallengeQualifiedFilterDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Shared filter state from FeedFilterSingleton.getInstance(), assigned in init(). It must be
     * set before setPositions and the other set-up steps run, because each of them reads or writes
     * its lists and flags.
     */
    private FeedFilterSingleton singleton;
    /**
     * Read from preferences in init(). Its languageID selects English labels for "EN" or "ES" and
     * Arabic labels for any other value.
     */
    private UserData userData;
    private FragmentFilterChallengeQualifiedBinding binding;
    /**
     * Cities from the last successful city-list response. Spinner item i maps to cities.get(i -
     * 1), because item 0 is the added "All" label.
     */
    public List<Datum> cities = new ArrayList<>();
    /**
     * selectedCityId holds either the marker "All" or a city _id. It is seeded from the singleton
     * and written back to it only when Apply is pressed.
     */
    public String selectedCityId, cityName;
    /**
     * Host listener that onDismiss calls after the fragment's own dismissal handling.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Number of non-"All" chips checked by taps in the flow layout since this instance was
     * created. It returns to 0 when "All" is chosen or when every other chip becomes checked.
     */
    private int count = 0;
    /**
     * Chips in the same order as positions, so textViews.get(j) is the chip for positions.get(j).
     * The flow-layout click handler relies on that pairing.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * On a first opening, setPositions fills this list with the twelve built-in positions and
     * copies them to the singleton. getPositions instead fills it from the server, with an "All"
     * entry at index 0.
     */
    public List<PrimaryDatum> positions=new ArrayList<>();
    private Boolean isPosGK = false;
    private Boolean isPosLB =false;
    private Boolean isPosCB =false;
    private Boolean isPosRB =false;
    private Boolean isPosLM=false;
    private Boolean isPosCM=false;
    private Boolean isPosRM=false;
    private Boolean isPosLW=false;
    private Boolean isPosCAM=false;
    private Boolean isPosRW=false;
    private Boolean isPosST=false;

    public ChallengeQualifiedFilterDialog() {
        // Required empty public constructor

    }

    /**
     * True when the "isWeekFilter" argument is set. In that mode Apply and Reset act on the week
     * filter, and the age groups and city fetch are skipped.
     */
    private boolean isWeeksFilter;

    /**
     * Stores the listener that onDismiss calls. With none set, dismissal runs only the default
     * DialogFragment handling.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Inflates the data-binding layout that the Dialog from onCreateDialog hosts. binding must be
     * assigned here, because every later step reaches the views through it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_challenge_qualified, container, false);
        return binding.getRoot();
    }

    /**
     * Builds a plain Dialog with the DialogAnimation style, no title bar and a background from the
     * transparent_overlayy colour instead of the default window frame.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The animation style is also set on the window attributes, so it applies to the enter and
        // exit transitions of this window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent_overlayy)));
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips set-up when the fragment is no longer attached, since every step needs the
        // activity for resources, inflation or adapters.
        if (isAdded() && getActivity() != null) {
            // init must come first because it assigns singleton and isWeeksFilter, which every
            // call below reads.
            init();
            setPositions();
            setClickEvents();
            setToolbar();
            // Age groups and cities belong only to the challenge filter. In week mode they are
            // skipped, and selectedCityId keeps the value init copied from the singleton.
            if (!isWeeksFilter) {
                setAgeGroupRv();
                apiGetAllCities();
            }
        }
    }

    /**
     * On a first opening (the singleton list is empty), builds twelve unchecked positions in the
     * fixed order GK, LB, CB, RB, LM, CM, RM, LW, CAM, RW, ST, CDM and copies them into the
     * singleton. On later openings, paints each chip green or grey from the flag at its index.
     * onClick and the repaint branch below rely on this order, for example index 11 is CDM.
     */
    private void setPositions() {
        if (singleton.positions.isEmpty()) {
            PrimaryDatum positionGKPojo = new PrimaryDatum();
            positionGKPojo.isChecked = false;
            positionGKPojo.en = getString(R.string.gk);
            positionGKPojo.ar = getString(R.string.gk);
            // Each entry gets a fixed _id string, and en and ar both get the same string resource,
            // so these labels do not depend on languageID.
            positionGKPojo._id = "5a0a84610830c554e2250331";
            positions.add(positionGKPojo);

            PrimaryDatum positionLBPojo = new PrimaryDatum();
            positionLBPojo.isChecked = false;
            positionLBPojo.en = getString(R.string.lb);
            positionLBPojo.ar = getString(R.string.lb);
            positionLBPojo._id = "5a0f3abbf782c113ce0cd189";
            positions.add(positionLBPojo);

            PrimaryDatum positionCBPojo = new PrimaryDatum();
            positionCBPojo.isChecked = false;
            positionCBPojo.en = getString(R.string.cb);
            positionCBPojo.ar = getString(R.string.cb);
            positionCBPojo._id = "5a0a84870830c554e2250332";
            positions.add(positionCBPojo);

            PrimaryDatum positionRBPojo = new PrimaryDatum();
            positionRBPojo.isChecked = false;
            positionRBPojo.en = getString(R.string.rb);
            positionRBPojo.ar = getString(R.string.rb);
            positionRBPojo._id = "5a0f3ad8f782c113ce0cd18a";
            positions.add(positionRBPojo);

            PrimaryDatum positionLMPojo = new PrimaryDatum();
            positionLMPojo.isChecked = false;
            positionLMPojo.en = getString(R.string.lm);
            positionLMPojo.ar = getString(R.string.lm);
            positionLMPojo._id = "5a0f3b48f782c113ce0cd18f";
            positions.add(positionLMPojo);

            PrimaryDatum positionCMPojo = new PrimaryDatum();
            positionCMPojo.isChecked = false;
            positionCMPojo.en = getString(R.string.cm);
            positionCMPojo.ar = getString(R.string.cm);
            positionCMPojo._id = "5a0f3b07f782c113ce0cd18c";
            positions.add(positionCMPojo);

            PrimaryDatum positionRMPojo = new PrimaryDatum();
            positionRMPojo.isChecked = false;
            positionRMPojo.en = getString(R.string.rm);
            positionRMPojo.ar = getString(R.string.rm);
            positionRMPojo._id = "5a0f3b34f782c113ce0cd18e";
            positions.add(positionRMPojo);

            PrimaryDatum positionLWPojo = new PrimaryDatum();
            positionLWPojo.isChecked = false;
            positionLWPojo.en = getString(R.string.lw);
            positionLWPojo.ar = getString(R.string.lw);
            positionLWPojo._id = "5a0f3b63f782c113ce0cd190";
            positions.add(positionLWPojo);

            PrimaryDatum positionCAMPojo = new PrimaryDatum();
            positionCAMPojo.isChecked = false;
            positionCAMPojo.en = getString(R.string.cam);
            positionCAMPojo.ar = getString(R.string.cam);
            positionCAMPojo._id = "5a0f3b1df782c113ce0cd18d";
            positions.add(positionCAMPojo);

            PrimaryDatum positionRWPojo = new PrimaryDatum();
            positionRWPojo.isChecked = false;
            positionRWPojo.en = getString(R.string.rw);
            positionRWPojo.ar = getString(R.string.rw);
            positionRWPojo._id = "5a0f3b7af782c113ce0cd191";
            positions.add(positionRWPojo);

            PrimaryDatum positionSTPojo = new PrimaryDatum();
            positionSTPojo.isChecked = false;
            positionSTPojo.en = getString(R.string.st);
            positionSTPojo.ar = getString(R.string.st);
            positionSTPojo._id = "5a0f3b8bf782c113ce0cd192";
            positions.add(positionSTPojo);


            PrimaryDatum positionCMDFPojo = new PrimaryDatum();
            positionCMDFPojo.isChecked = false;
            positionCMDFPojo.en = getString(R.string.cdm);
            positionCMDFPojo.ar = getString(R.string.cdm);
            positionCMDFPojo._id = "5a0f3af2f782c113ce0cd18b";
            positions.add(positionCMDFPojo);


            // Filling the singleton list is what sends later openings to the repaint branch below.
            singleton.positions.addAll(positions);


        } else {
            // Repaints each chip from its stored flag by index, from GK at 0 to CDM at 11,
            // matching the insertion order above. The first branch sets no chip backgrounds, so on
            // a first opening the chips show the layout's own background.
            if(singleton.positions.get(0).isChecked) {
                binding.tvPosGK.setBackgroundResource(R.drawable.green_circle);
            } else {
                binding.tvPosGK.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(1).isChecked) {
                binding.tvPosLB.setBackgroundResource(R.drawable.green_circle);
            } else {
                binding.tvPosLB.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(2).isChecked) {
                binding.tvPosCB.setBackgroundResource(R.drawable.green_circle);
            } else {
                binding.tvPosCB.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(3).isChecked) {
                binding.tvPosRB.setBackgroundResource(R.drawable.green_circle);
            } else {
                binding.tvPosRB.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(4).isChecked) {
                binding.tvPosLM.setBackgroundResource(R.drawable.green_circle);

            } else {
                binding.tvPosLM.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(5).isChecked) {
                binding.tvPosCM.setBackgroundResource(R.drawable.green_circle);
            } else {
                binding.tvPosCM.setBackgroundResource(R.drawable.grey_circle_boundry);
            }

            if(singleton.positions.get(6).isChecked) {
                binding.tvPosRM.setBackgroundResource(R.drawable.green_circle);
            } else {
                binding.tvPosRM.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(7).isChecked) {
                binding.tvPosLW.setBackgroundResource(R.drawable.green_circle);
            }else{
                binding.tvPosLW.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
            if(singleton.positions.get(8).isChecked) {
                binding.tvPosCAM.setBackgroundResource(R.drawable.green_circle);
            }else{
                binding.tvPosCAM.setBackgroundResource(R.drawable.grey_circle_boundry);
            }

            if(singleton.positions.get(9).isChecked) {
                binding.tvPosRW.setBackgroundResource(R.drawable.green_circle);
            }else{
                binding.tvPosRW.setBackgroundResource(R.drawable.grey_circle_boundry);
            }

            if(singleton.positions.get(10).isChecked) {
                binding.tvPosST.setBackgroundResource(R.drawable.green_circle);
            }else{
                binding.tvPosST.setBackgroundResource(R.drawable.grey_circle_boundry);
            }

            if(singleton.positions.get(11).isChecked) {
                binding.tvPosCDM.setBackgroundResource(R.drawable.green_circle);
            }else{
                binding.tvPosCDM.setBackgroundResource(R.drawable.grey_circle_boundry);
            }
        }
        }
        /**
         * Fills the singleton's age groups once from getAgeGroupsQualified. It then sets each
         * item's isSelected from selectedQualifiedAgeGroups, the list saved by the last Apply, and
         * binds the items to a horizontal RecyclerView.
         */
        private void setAgeGroupRv () {
            if (singleton.ageGroups.isEmpty()) {
                singleton.ageGroups.addAll(singleton.getAgeGroupsQualified(getActivity()));
            }
            // Every flag is cleared before the applied items are re-selected, so the shown
            // selection always equals the last applied one. Matching uses contains and indexOf, so
            // it depends on the item type's equals.
            if (!singleton.selectedQualifiedAgeGroups.isEmpty()) {
                for (int i = 0; i < singleton.ageGroups.size(); i++) {
                    singleton.ageGroups.get(i).isSelected = false;//uncheck all items
                }
                for (int h = 0; h < singleton.selectedQualifiedAgeGroups.size(); h++) {
                    if (singleton.ageGroups.contains(singleton.selectedQualifiedAgeGroups.get(h))) {
                        int intentesivePosition = singleton.ageGroups.indexOf(singleton.selectedQualifiedAgeGroups.get(h));
                        singleton.ageGroups.get(intentesivePosition).isSelected = true;
                    }
                }
            } else {
                for (int i = 0; i < singleton.ageGroups.size(); i++) {
                    singleton.ageGroups.get(i).isSelected = false;//all unselect by default
                }
            }

            binding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The adapter callback flips the tapped item's flag and redraws only that row. The
            // choice reaches selectedQualifiedAgeGroups only when Apply runs.
            binding.rvAgeGroups.setAdapter(new FeedAgeGroupAdapter(getActivity(), singleton.ageGroups, (position, object) -> {
                singleton.ageGroups.get(position).isSelected = !singleton.ageGroups.get(position).isSelected;
                binding.rvAgeGroups.getAdapter().notifyItemChanged(position);
            }));
        }

        /**
         * Reset goes through the confirmation in showAlert rather than clearing anything directly.
         * The twelve position views share onClick.
         */
        private void setClickEvents () {
            binding.tvApply.setOnClickListener(view -> onFilterApplied());
            binding.tvReset.setOnClickListener(view -> showAlert());
            binding.tvPosGK.setOnClickListener(this);
            binding.tvPosLB.setOnClickListener(this);
            binding.tvPosCB.setOnClickListener(this);
            binding.tvPosRB.setOnClickListener(this);
            binding.tvPosLM.setOnClickListener(this);
            binding.tvPosCM.setOnClickListener(this);
            binding.tvPosRM.setOnClickListener(this);
            binding.tvPosLW.setOnClickListener(this);
            binding.tvPosCAM.setOnClickListener(this);
            binding.tvPosRW.setOnClickListener(this);
            binding.tvPosST.setOnClickListener(this);
            binding.tvPosCDM.setOnClickListener(this);
        }

        /**
         * Clears the filter for the current mode and closes the dialog. In challenge mode it first
         * unchecks every position in the singleton list, then calls resetChallengeFilters for the
         * rest of the challenge state.
         */
        private void onResetFilter () {
            if (isWeeksFilter) {
                singleton.isWeekFilterApplied = false;
                singleton.resetWeekFilters();
            } else {
                singleton.isChallengeFilterApplied = false;
                for(int i=0; i<singleton.positions.size();i++){
                    singleton.positions.get(i).isChecked=false;
                }

                singleton.resetChallengeFilters();
            }
            dismiss();
        }

        /**
         * Marks the current mode's filter as applied, rebuilds the singleton's selected lists from
         * the flags set while the dialog was open, and closes the dialog.
         */
        private void onFilterApplied () {
            if (isWeeksFilter) {
                singleton.isWeekFilterApplied = true;
                // Week mode only sets the flag and empties selectedWeekCategories; nothing else in
                // this dialog feeds the week filter.
                singleton.selectedWeekCategories.clear();
            } else {
                singleton.isChallengeFilterApplied = true;

                // selectedCityId is "All", a city _id chosen in the spinner, or, if the city list
                // never loaded, the value init read from the singleton. In that last case applying
                // keeps the stored city.
                singleton.selectedCityIdForChallengeFeed = selectedCityId;

                singleton.selectedChallengeCategories.clear();

                //qualified age groups
                singleton.selectedQualifiedAgeGroups.clear();
                // Collects selected items in list order. For example, if age groups 1 and 3 are
                // selected, selectedQualifiedAgeGroups ends up as [item 1, item 3].
                for(int i=0; i<singleton.ageGroups.size(); i++){
                    if(singleton.ageGroups.get(i).isSelected) {
                        singleton.selectedQualifiedAgeGroups.add(singleton.ageGroups.get(i));
                    }
                }
                // Positions checked through onClick become selectedChallengePositions, in the
                // GK-to-CDM order of the singleton list.
                singleton.selectedChallengePositions.clear();
                for(int i=0 ; i<singleton.positions.size();i++){
                    if(singleton.positions.get(i).isChecked) {
                        singleton.selectedChallengePositions.add(singleton.positions.get(i));
                    }
                }
            }
            dismiss();
        }

        private void init () {
            singleton = FeedFilterSingleton.getInstance();
            selectedCityId = singleton.selectedCityIdForChallengeFeed;
            // userData comes from the preference key "userData". Its languageID is read later when
            // city and chip labels are built.
            userData = Prefs.with(getContext()).getObject("userData", UserData.class);
            // isDialogClosed starts false here and only the toolbar back arrow sets it to true.
            // After dismissal it therefore tells a back-arrow close apart from Apply or Reset.
            singleton.isDialogClosed = false;
            if (getArguments() != null) {
                // Without arguments, isWeeksFilter keeps its default false and the dialog opens in
                // challenge mode.
                isWeeksFilter = getArguments().getBoolean("isWeekFilter", false);
            }
        }

        /**
         * Uses ic_back when GeneralClass reports left-to-right layout and ic_back_a otherwise.
         */
        private void setToolbar () {
            if (GeneralClass.isLTRMode(getContext())) {
                binding.toolBarFab.setNavigationIcon(R.drawable.ic_back);
            } else {
                binding.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
            }
            // The back arrow closes the dialog without touching the applied flags or the selected
            // lists.
            binding.toolBarFab.setNavigationOnClickListener(view -> {
                singleton.isDialogClosed = true;
                dismiss();
            });
        }

        @Override
        public void onResume () {
            super.onResume();
        }

        @Override
        public void onDestroy () {
            super.onDestroy();
        }

        /**
         * Toggles the position at a fixed index of singleton.positions and repaints its view:
         * green_circle when checked, grey_circle_boundry when not. Each id maps to its index in
         * setPositions' insertion order, for example tvPosCB to 2 and tvPosCDM to 11. setPositions
         * must have filled the singleton list first, or get(index) throws. Only Apply copies the
         * checked entries into selectedChallengePositions.
         */
        @Override
        public void onClick (View view){
            switch (view.getId()) {
                // Opens the same reset confirmation as the Reset lambda.
                case R.id.tvReset:
                    showAlert();
                    break;

                case R.id.tvPosGK:
                    if(singleton.positions.get(0).isChecked) {
                        singleton.positions.get(0).isChecked=false;
                        binding.tvPosGK.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(0).isChecked=true;
                        binding.tvPosGK.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;
                case R.id.tvPosLB:
                    if(singleton.positions.get(1).isChecked) {
                        singleton.positions.get(1).isChecked=false;
                        binding.tvPosLB.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(1).isChecked=true;
                        binding.tvPosLB.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;
                case R.id.tvPosCB:
                    if(singleton.positions.get(2).isChecked) {
                        singleton.positions.get(2).isChecked=false;
                        binding.tvPosCB.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(2).isChecked=true;
                        binding.tvPosCB.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosRB:
                    if(singleton.positions.get(3).isChecked) {
                        singleton.positions.get(3).isChecked=false;
                        binding.tvPosRB.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(3).isChecked=true;
                        binding.tvPosRB.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosLM:
                    if(singleton.positions.get(4).isChecked) {
                        singleton.positions.get(4).isChecked=false;
                        binding.tvPosLM.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(4).isChecked=true;
                        binding.tvPosLM.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;


                case R.id.tvPosCM:
                    if(singleton.positions.get(5).isChecked) {
                        singleton.positions.get(5).isChecked=false;
                        binding.tvPosCM.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(5).isChecked=true;
                        binding.tvPosCM.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosRM:
                    if(singleton.positions.get(6).isChecked) {
                        singleton.positions.get(6).isChecked=false;
                        binding.tvPosRM.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(6).isChecked=true;
                        binding.tvPosRM.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosLW:
                    if(singleton.positions.get(7).isChecked) {
                        singleton.positions.get(7).isChecked=false;
                        binding.tvPosLW.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(7).isChecked=true;
                        binding.tvPosLW.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosCAM:
                    if(singleton.positions.get(8).isChecked) {
                        singleton.positions.get(8).isChecked=false;
                        binding.tvPosCAM.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(8).isChecked=true;
                        binding.tvPosCAM.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosRW:
                    if(singleton.positions.get(9).isChecked) {
                        singleton.positions.get(9).isChecked=false;
                        binding.tvPosRW.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(9).isChecked=true;
                        binding.tvPosRW.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosST:
                    if(singleton.positions.get(10).isChecked) {
                        singleton.positions.get(10).isChecked=false;
                        binding.tvPosST.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(10).isChecked=true;
                        binding.tvPosST.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                case R.id.tvPosCDM:
                    if(singleton.positions.get(11).isChecked) {
                        singleton.positions.get(11).isChecked=false;
                        binding.tvPosCDM.setBackgroundResource(R.drawable.grey_circle_boundry);
                    }else{
                        singleton.positions.get(11).isChecked=true;
                        binding.tvPosCDM.setBackgroundResource(R.drawable.green_circle);
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Requests the city list using the stored "appCheckToken" preference and a fixed id
         * string. The callback arrives after the request finishes, so each branch checks isAdded
         * before touching views or resources.
         */
        private void apiGetAllCities () {
            if (CheckNetworkConnection.isOnline(getContext())) {
                Call<CountryPojo> call = RestClient.getClient().cityList(Prefs.with(getContext()).getString("appCheckToken", ""), "5a096264c1cdc21f628eee48");
                call.enqueue(new Callback<CountryPojo>() {
                    @Override
                    public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                        if (isAdded()) {
                            if (response.isSuccessful() && getActivity() != null) {
                                cities.clear();
                                // The list is cleared before adding, so spinner indices always
                                // refer to a single response.
                                cities.addAll(response.body().data);
                                setCitySpinner();
                            } else {
                                // A non-successful response passes its error body to
                                // GeneralClass.validateResponse. A transport failure in onFailure
                                // shows a generic error instead.
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CountryPojo> call, Throwable t) {
                        if (isAdded()) {
                            GeneralClass.showSomeWWerror(getView());
                        }
                    }
                });
            } else {
                // When offline, no request is made, cities stays empty and setCitySpinner is never
                // reached.
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
            }
        }

        private void setCitySpinner () {
            // The stored id is re-read because the spinner listener below overwrites
            // selectedCityId whenever an item is selected.
            selectedCityId = singleton.selectedCityIdForChallengeFeed;
            List<String> categoryStr = new ArrayList<>();
            for (int i = 0; i < cities.size(); i++) {
                // Uses English names for language "EN" or "ES" and Arabic names for any other
                // language id.
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    categoryStr.add(cities.get(i).en);
                } else {
                    categoryStr.add(cities.get(i).ar);
                }
            }
            // Inserting "All" at index 0 shifts every city by one. For example, cities [A, B, C]
            // produce items [All, A, B, C].
            categoryStr.add(0, getString(R.string.match_type_all));

            ArrayAdapter<String> categoryAdapter;
            categoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, categoryStr);
            categoryAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerCity.setAdapter(categoryAdapter);
            binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Recolours the text of the item shown in the closed spinner white each time an
                // item is selected.
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                    // Item 0 maps to the "All" marker and item i maps to cities.get(i - 1). In the
                    // example above, item 2 is B.
                    if (i == 0) {
                        selectedCityId = "All";
                    } else {
                        selectedCityId = cities.get(i - 1)._id;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The search runs only when GeneralClass.isValidString accepts the id and it is not
            // "All"; otherwise item 0 is selected. For example, a stored id matching B at index 1
            // gives setSelection(2). Selecting an item fires the listener, which writes
            // selectedCityId to match.
            if (GeneralClass.isValidString(selectedCityId) && !selectedCityId.equals("All")) {
                int selectedCityPos = -1;
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i). _id.equals(selectedCityId)) {
                        selectedCityPos = i;
                        break;
                    }
                }
                // The +1 skips the leading "All" entry. If the stored id is not in the fetched
                // list, selectedCityPos stays -1, and the "All" entry (spinner item 0) is selected.
                binding.spinnerCity.setSelection(selectedCityPos + 1);
            } else {
                binding.spinnerCity.setSelection(0);
            }
        }

        /**
         * Fetches positions using the stored "AcessToken" and "appCheckToken" preferences. On
         * success it replaces the local positions list, puts a checked "All" entry at index 0,
         * then builds the chips in the flow layout.
         */
        private void getPositions () {
            if (CheckNetworkConnection.isOnline(getContext())) {
                Call<PositionPojo> call = RestClient.getClient().positionList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""));
                call.enqueue(new Callback<PositionPojo>() {
                    @Override
                    public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                        if (isAdded()) {
                            if (response.isSuccessful() && getActivity() != null) {
                                positions.clear();
                                positions.addAll(response.body().data);

                                PrimaryDatum datum = new PrimaryDatum();
                                datum.isChecked = true;
                                datum.en = getString(R.string.all);
                                datum.ar = getString(R.string.all);
                                // The "All" entry gets no _id. Its place at index 0 is what
                                // addTextViewToFlowLayout treats as the all-positions choice.
                                positions.add(0, datum);
                                addTextViewToFlowLayout(binding.flowlayout);
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PositionPojo> call, Throwable t) {
                        if (isAdded()) {
                            GeneralClass.showSomeWWerror(getView());
                        }
                    }
                });
            } else {
                GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
            }
        }

        /**
         * Restores checked state from selectedChallengePositions, or checks only index 0 when
         * nothing was applied, then adds one chip per position. Choosing "All" at index 0 clears
         * every other chip. Checking the last remaining unchecked chip collapses the choice back
         * to "All".
         */
        private void addTextViewToFlowLayout (FlowLayout flowLayout){
            if (!singleton.selectedChallengePositions.isEmpty()) {
                for (int i = 0; i < positions.size(); i++) {
                    positions.get(i).isChecked = false;//clear all selected
                }
                for (int h = 0; h < singleton.selectedChallengePositions.size(); h++) {
                    // contains and indexOf use the element type's equals to match stored
                    // selections to the newly fetched entries.
                    if (positions.contains(singleton.selectedChallengePositions.get(h))) {
                        int positionIndex = positions.indexOf(singleton.selectedChallengePositions.get(h));
                        positions.get(positionIndex).isChecked = true;
                    }
                }
            } else {
                for (int i = 0; i < positions.size(); i++) {
                    positions.get(i).isChecked = i == 0;
                }
            }

            // Both lists are cleared together so textViews.get(j) stays the chip for
            // positions.get(j), which the click handler indexes into.
            flowLayout.removeAllViews();
            textViews.clear();

            for (int i = 0; i < positions.size(); i++) {

                // Inflate one chip per position for the FlowLayout
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_layout, flowLayout, false);

                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    textView.setText(positions.get(i).en);
                } else {
                    textView.setText(positions.get(i).ar);
                }

                if (positions.get(i).isChecked) {
                    textView.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                } else {
                    textView.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                }

                // index is copied to a final local so each lambda keeps the position of its own
                // chip.
                final int index = i;
                textView.setOnClickListener(view -> {
                    // Tapping "All" checks only entry 0, repaints every chip and resets count to
                    // 0.
                    if (index == 0) {
                        for (int j = 0; j < positions.size(); j++) {
                            positions.get(j).isChecked = false;
                            count = 0;
                            if (j == 0) {
                                positions.get(j).isChecked = true;
                                textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                                textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                            } else {
                                textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                                textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                            }
                        }
                    } else {
                        // Any other tap flips that entry and unchecks "All", repainting the "All"
                        // chip as unselected.
                        positions.get(index).isChecked = !positions.get(index).isChecked;
                        positions.get(0).isChecked = false;
                        textViews.get(0).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                        textViews.get(0).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));

                        if (!positions.get(index).isChecked) {
                            count--;
                            view.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                            // view is the tapped chip, the same object as the textView captured by
                            // this lambda.
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                        } else {
                            count++;
                            // count equal to positions.size() - 1 means every chip except "All"
                            // was checked through taps, so the selection collapses to "All". For
                            // example, with 12 positions plus "All", the 12th check gives count 12
                            // = 13 - 1. Chips restored as checked do not add to count.
                            if (count != positions.size() - 1) {
                                view.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                            } else {
                                for (int j = 0; j < positions.size(); j++) {
                                    positions.get(j).isChecked = false;
                                    count = 0;
                                    if (j == 0) {
                                        positions.get(j).isChecked = true;
                                        textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                                        textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                                    } else {
                                        textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                                        textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                                    }
                                }
                            }
                        }
                    }
                });
                // Adding to textViews in the same loop order as positions keeps the index pairing
                // the click handler uses.
                textViews.add(textView);
                flowLayout.addView(textView);
            }
        }

        /**
         * Asks for confirmation before resetting. Yes runs onResetFilter, which already dismisses
         * this dialog, and then cancels the alert. No only closes the alert and leaves all filter
         * state unchanged.
         */
        private void showAlert () {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            builder.setMessage(getString(R.string.want_to_reset));
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                onResetFilter();
                dialog.cancel();
                dismiss();
            });
            builder.setNegativeButton(R.string.no, (dialog, which) -> {
                dialog.cancel();
            });
            builder.show();
        }


    }
