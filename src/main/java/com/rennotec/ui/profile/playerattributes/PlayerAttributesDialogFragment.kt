/*
 * A full-screen dialog walks the user through three steps in the child container fragmentCon:
 * primary position, then secondary position, then skills. The Next button swaps the step
 * fragments. A lifecycle callback on the child fragment manager updates the progress bar, step
 * icons, title and button label whenever a step starts. Next is enabled or disabled by the
 * activity-scoped view model; on the last step it asks that view model to submit. A successful
 * result is merged into the cached user response in Prefs, the listener is notified and the dialog
 * closes, and dismissal clears the view model's data.
 */
package com.rennotec.ui.profile.playerattributes

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.rennotec.R
import com.rennotec.databinding.DialogFragmentPlayerAttributesBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.loginsignup.PlayerAttributeViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class PlayerAttributesDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity rather than this dialog, so its data outlives the dialog and is
     * reset explicitly in onDismiss.
     */
    private val viewModel: PlayerAttributeViewModel by activityViewModels()
    /**
     * Optional: if setListener is never called, a successful save still closes the dialog but
     * nothing is told to refresh the profile.
     */
    private var callback: Callback? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * observer or lifecycle callbacks arriving without a view do nothing.
     */
    private var playerAttributeBinding: DialogFragmentPlayerAttributesBinding? = null

    interface Callback {
        fun updateProfile()
    }

    /**
     * Call before showing; the listener lives in a plain field, so it is not restored if the
     * system recreates this fragment.
     */
    fun setListener(callback: Callback) {
        this.callback = callback
    }

    companion object {
        const val TAG = "PlayerAttributesDialogFragment"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            attributes.windowAnimations = R.style.DialogSlideUp
        }
        // Outside taps are ignored, so on the first step the dialog closes through the back
        // control, the system back action or a successful save.
        dialog.setCanceledOnTouchOutside(false)
        // The window neither resizes nor pans when the keyboard opens, so the full-screen layout
        // stays fixed.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the dialog window always fills the screen rather than
        // wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        playerAttributeBinding = DialogFragmentPlayerAttributesBinding.inflate(inflater, container, false)
        return playerAttributeBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The add is committed asynchronously, so the first step starts after the lifecycle
        // callbacks are registered below and still updates the header.
        displayInitialFragment(savedInstanceState)
        // Next starts disabled until the view model reports that the current step may continue.
        updateNextButtonState(false)
        setListeners()
        // With recursive set to false, only direct children of fragmentCon drive the header, not
        // fragments nested inside the steps.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
        observeChanges()
    }

    private fun observeChanges() {
        // If the view model returns null here, Next keeps whatever state it was last given.
        viewModel.getNextButtonObserver()?.observe(viewLifecycleOwner) {
            updateNextButtonState(
                it
            )
        }
        viewModel.getLeftDataObserver()?.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                // Only the position and skill fields of the stored response are overwritten; all
                // other user data in the cached object is kept and saved back under the same key.
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    val data =
                        Prefs.with(context)
                            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    data.data.position.primary = it.data?.data?.position?.primary
                    data.data.position.secondary = it.data?.data?.position?.secondary
                    data.data.speed = it.data?.data?.speed
                    data.data.shooting = it.data?.data?.shooting
                    data.data.dribbling = it.data?.data?.dribbling
                    data.data.passing = it.data?.data?.passing
                    data.data.stamina = it.data?.data?.stamina
                    data.data.attitude = it.data?.data?.attitude
                    data.data.defense = it.data?.data?.defense
                    data.data.goalKeeping = it.data?.data?.goalKeeping
                    Prefs.with(context).save(Constant.USER_RESPONSE, data)
                    // Sets the singleton flag before the listener runs, so the listener's refresh
                    // already sees the flag as true.
                    DiscoverSingleton.getInstance().dataEnter = true
                    callback?.updateProfile()
                    dialog?.dismiss()
                }

                // On error the loader is hidden but the dialog stays open on the skills step, so
                // pressing Save again retries.
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                }
            }
        }

    }

    /**
     * Header states map to the steps: primary position gives progress 0, secondary gives 50 and
     * skills gives 100. Each step's icons move from non-active to active to done.
     */
    private val fragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStarted(fm, fragment)
                when (fragment) {
                    is SelectPositionFragment -> {
                        // A missing argument makes this comparison false, so any position fragment
                        // that is not marked secondary is shown as the primary step.
                        if (fragment.arguments?.getString(
                                "FOR_WHICH_POSITION"
                            ).equals("SECONDARY_POSITION")
                        ) {
                            playerAttributeBinding?.progressBar?.setProgress(50, true)
                            playerAttributeBinding?.ivStepOne?.setImageResource(R.drawable.ic_done_state)
                            playerAttributeBinding?.ivStepTwo?.setImageResource(R.drawable.ic_active_state)
                            playerAttributeBinding?.ivStepThree?.setImageResource(R.drawable.ic_non_active_state)
                            playerAttributeBinding?.tvTitle?.text =
                                getString(R.string.select_secondary_position)
                        } else {
                            playerAttributeBinding?.progressBar?.setProgress(0, true)
                            playerAttributeBinding?.ivStepOne?.setImageResource(R.drawable.ic_active_state)
                            playerAttributeBinding?.ivStepTwo?.setImageResource(R.drawable.ic_non_active_state)
                            playerAttributeBinding?.ivStepThree?.setImageResource(R.drawable.ic_non_active_state)
                            playerAttributeBinding?.tvTitle?.text =
                                getString(R.string.select_primary_position)
                        }

                        playerAttributeBinding?.cvNext?.text = getString(R.string.continuee)
                    }

                    is SkillsFragment -> {
                        playerAttributeBinding?.progressBar?.setProgress(100, true)
                        playerAttributeBinding?.ivStepOne?.setImageResource(R.drawable.ic_done_state)
                        playerAttributeBinding?.ivStepTwo?.setImageResource(R.drawable.ic_done_state)
                        playerAttributeBinding?.ivStepThree?.setImageResource(R.drawable.ic_active_state)
                        playerAttributeBinding?.cvNext?.text = getString(R.string.save)
                        playerAttributeBinding?.tvTitle?.text = getString(R.string.add_player_attributes)
                    }
                }
            }
        }

    private fun setListeners() {
        playerAttributeBinding?.cvNext?.isEnabled = true
        playerAttributeBinding?.ivBack?.setOnClickListener {
            // The first step is added without a back-stack entry, so the back stack is empty there
            // and back dismisses. Later steps pop one step back, and the pop runs the reverse
            // animations.
            if (childFragmentManager.backStackEntryCount != 0) childFragmentManager.popBackStack()
            else dialog?.dismiss()
        }
        playerAttributeBinding?.cvNext?.setOnClickListener {
            // The current step is whatever fragment occupies the container; the checks below route
            // it forward.
            val fragment = childFragmentManager.findFragmentById(R.id.fragmentCon)
            if (fragment is SelectPositionFragment) {
                if (fragment.isVisible) {
                    if (fragment.arguments?.getString(
                            "FOR_WHICH_POSITION"
                        ).equals("PRIMARY_POSITION")
                    ) {
                        // The four animations cover forward entry and exit and the reverse pair
                        // used when this step is popped.
                        childFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        ).replace(
                            R.id.fragmentCon,
                            SelectPositionFragment.newInstance("SECONDARY_POSITION"),
                            "SelectPositionFragment"
                        ).addToBackStack("SelectPositionFragment").commit()
                        // Returning here keeps the click from falling through to the secondary
                        // check, which the newly created fragment would not match yet anyway.
                        return@setOnClickListener
                    }
                }
            }
            if (fragment is SelectPositionFragment) {
                if (fragment.isVisible) {
                    if (fragment.arguments?.getString(
                            "FOR_WHICH_POSITION"
                        ) == "SECONDARY_POSITION"
                    ) {
                        // Moving to skills pushes a second back-stack entry, so from skills, back
                        // returns to the secondary position step.
                        childFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        ).replace(
                            R.id.fragmentCon, SkillsFragment.newInstance(), "SkillsFragment"
                        ).addToBackStack("SkillsFragment").commit()
                        return@setOnClickListener
                    }
                }
            }
            // Last step: submit the collected attributes
            if (CheckNetworkConnection.isOnline(context)) {
                // Both tokens come from Prefs with empty-string defaults; the result arrives
                // through the observer set up in observeChanges.
                viewModel.apiSubmitLeftData(
                    Prefs.with(activity).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
            }
        }
    }

    private fun displayInitialFragment(savedInstanceState: Bundle?) {
        // Only add the first step on a fresh start; restored state keeps its own back stack
        savedInstanceState ?: run {
            childFragmentManager.beginTransaction().add(
                R.id.fragmentCon,
                SelectPositionFragment.newInstance("PRIMARY_POSITION"),
                "SelectPositionFragment"
            ).commit()
        }
    }


    private fun updateNextButtonState(state: Boolean) {
        playerAttributeBinding?.cvNext?.isEnabled = state
    }

    /**
     * Dropping the binding lets the destroyed view hierarchy be garbage collected while the
     * fragment instance may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerAttributeBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model belongs to the activity, so it is reset on every dismissal, otherwise the
        // next showing would start with this run's leftover data.
        viewModel.clearData()
    }
}
