/*
 * Lets the user pick one field position out of twelve shield views, for the primary or the
 * secondary slot named by the fragment argument. onViewCreated turns off the shared view model's
 * next button, wires the click listeners, maps position codes to shields, then calls init, which
 * restores a stored choice by simulating a click. Every accepted click goes through
 * performShieldSelectionLogic, which clears the previous shield, checks the new one, turns next
 * back on and writes the shield title and slot to the view model. In secondary mode the shield of
 * the stored primary position is disabled, so both slots cannot hold the same position.
 */
package com.rennotec.ui.profile.playerattributes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.rennotec.R
import com.rennotec.databinding.FragmentSelectPositionBinding
import com.rennotec.ui.loginsignup.PlayerAttributeViewModel
import com.rennotec.utils.shields.ShieldForGroundView

class SelectPositionFragment : Fragment() {
    /**
     * Scoped to the host activity, so the selection written here is visible to whatever else uses
     * the same activity.
     */
    private val viewModel : PlayerAttributeViewModel by activityViewModels()

    /**
     * Holds the single checked shield, which keeps selection exclusive; it is null until the first
     * accepted click.
     */
    private var lastSelectedShield : ShieldForGroundView ? = null

        /**
         * Read once. A missing key yields the empty default, and any value other than
         * SECONDARY_POSITION takes the primary branch in init.
         */
        private val positionFor: String? by lazy {
            arguments?.getString(FOR_WHICH_POSITION, "")
        }

    private var selectPositionBinding: FragmentSelectPositionBinding? = null

    companion object {
        const val PRIMARY_POSITION = "PRIMARY_POSITION"
        const val SECONDARY_POSITION = "SECONDARY_POSITION"
        private const val FOR_WHICH_POSITION = "FOR_WHICH_POSITION"
        const val TAG = "SelectPositionFragment"

        /**
         * Pass PRIMARY_POSITION or SECONDARY_POSITION; the string is later handed to
         * setValueForPosition unchanged.
         */
        fun newInstance(
            position: String
        ): SelectPositionFragment {
            val fragment = SelectPositionFragment()
            val bundle = Bundle()
            bundle.putString(FOR_WHICH_POSITION, position)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSelectPositionBinding.inflate(inflater, container, false)
        selectPositionBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next stays off until a shield is picked, because only performShieldSelectionLogic turns
        // it back on.
        viewModel.setValueForNextButtonState(false)
        setListeners()
        // Must run after onCreateView has set the binding. The map is rebuilt on every view
        // creation, and clearing it drops views from an earlier binding.
        setHasMap()
        init()
    }
    /**
     * Keys are the codes that getPrimaryPosition and getSecondaryPosition are looked up by.
     * getValue throws NoSuchElementException for a code that is not a key.
     */
    private val itemsHasMap: HashMap<String, ShieldForGroundView?> = HashMap()


    private fun setHasMap() {
        if (itemsHasMap.isNotEmpty()) itemsHasMap.clear()

        itemsHasMap.put("ST", selectPositionBinding?.shieldST)
        itemsHasMap.put("RW", selectPositionBinding?.shieldRW)
        itemsHasMap.put("LW", selectPositionBinding?.shieldLW)
        itemsHasMap.put("LM", selectPositionBinding?.shieldLM)
        itemsHasMap.put("RM", selectPositionBinding?.shieldRM)
        itemsHasMap.put("CAM", selectPositionBinding?.shieldCAM)
        itemsHasMap.put("CM", selectPositionBinding?.shieldCM)
        itemsHasMap.put("CDM", selectPositionBinding?.shieldCDM)
        itemsHasMap.put("RB", selectPositionBinding?.shieldRB)
        itemsHasMap.put("LB", selectPositionBinding?.shieldLB)
        itemsHasMap.put("CB", selectPositionBinding?.shieldCB)
        itemsHasMap.put("GK", selectPositionBinding?.shieldGK)
    }

    private fun init(){

        if(positionFor ==SECONDARY_POSITION){
            viewModel.getPrimaryPosition()?.let {
                // Removing the listener here replaces the one setListeners installed, so this only
                // works because setListeners ran first.
                itemsHasMap.getValue(it)?.run {
                    setDisableState()
                    setOnClickListener(null)
                }
            }
            // A stored choice is restored only when viewModel.request is set.
            if(viewModel.request != null){
                viewModel.getSecondaryPosition()?.let {
                    itemsHasMap.getValue(it)?.run {
                        // callOnClick runs the normal listener. The shield is still unchecked, so
                        // it is selected, next is turned on and the same value is written back to
                        // the view model.
                        this.callOnClick()
                    }
                }
            }
            selectPositionBinding?.tvTitle?.text = getString(R.string.select_secondary_position)


        }else{
            if(viewModel.request != null){
                viewModel.getPrimaryPosition()?.let {
                    itemsHasMap.getValue(it)?.run {
                        this.callOnClick()
                    }
                }
            }
            selectPositionBinding?.tvTitle?.text = getString(R.string.select_primary_position)

        }

    }


    // each listener re-reads the current binding, so clicks after onDestroyView do nothing
    private fun setListeners() {
        selectPositionBinding?.shieldGK?.setOnClickListener {
            // A click on the shield that is already checked is ignored, so a selection can only be
            // moved, never cleared.
            if(selectPositionBinding?.shieldGK?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldGK)
            }
        }
        selectPositionBinding?.shieldCB?.setOnClickListener {
            if(selectPositionBinding?.shieldCB?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldCB)
            }
        }

        selectPositionBinding?.shieldRB?.setOnClickListener {
            if (selectPositionBinding?.shieldRB?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldRB)
            }
        }
        selectPositionBinding?.shieldLB?.setOnClickListener {
            if(selectPositionBinding?.shieldLB?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldLB)
            }
        }

        selectPositionBinding?.shieldLW?.setOnClickListener {
            if(selectPositionBinding?.shieldLW?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldLW)
            }
        }
        selectPositionBinding?.shieldRW?.setOnClickListener {
            if(selectPositionBinding?.shieldRW?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldRW)
            }
        }
        selectPositionBinding?.shieldCDM?.setOnClickListener {
            if(selectPositionBinding?.shieldCDM?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldCDM)
            }
        }
        selectPositionBinding?.shieldCM?.setOnClickListener {
            if(selectPositionBinding?.shieldCM?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldCM)
            }
        }

        selectPositionBinding?.shieldLM?.setOnClickListener {
            if(selectPositionBinding?.shieldLM?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldLM)
            }
        }
        selectPositionBinding?.shieldRM?.setOnClickListener {
            if(selectPositionBinding?.shieldRM?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldRM)
            }
        }
        selectPositionBinding?.shieldCAM?.setOnClickListener {
            if(selectPositionBinding?.shieldCAM?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldCAM)
            }
        }
        selectPositionBinding?.shieldST?.setOnClickListener {
            if(selectPositionBinding?.shieldST?.checked == false) {
                performShieldSelectionLogic(selectPositionBinding?.shieldST)
            }
        }

    }

    private fun performShieldSelectionLogic(shield: ShieldForGroundView?) {
        //first unselect the lastSelected shield
        if(lastSelectedShield != null) {
            // Example: GK is selected and the user taps CB. GK is unchecked and redrawn, CB
            // becomes checked, and lastSelectedShield becomes CB.
            lastSelectedShield!!.checked = false
            lastSelectedShield!!.toggleSelectedState()
        }

        //change the state of the clicked item
        shield?.checked = !(shield?.checked?: false)
        shield?.toggleSelectedState()

        //then assign the recent selected shield to lastSelectedItem
        lastSelectedShield = shield
        viewModel.setValueForNextButtonState(true)

        // The slot is read again from the arguments, the same value positionFor holds, so the view
        // model knows which position the title fills.
        viewModel.setValueForPosition(lastSelectedShield?.title,
            arguments?.getString(FOR_WHICH_POSITION, ""))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding is gone and every listener's safe-call chain turns clicks into
        // no-ops.
        selectPositionBinding = null
    }
}
