/*
 * Shows one coach's details in a full-screen dialog. newInstance stores the CoachesItem as a
 * Parcelable argument, and onViewCreated reads it back in setData before wiring the toolbar
 * navigation and the close icon to dismiss. onCreateDialog removes the title and sets the window
 * background, and onStart then stretches the window to fill the screen. The binding exists only
 * between onCreateView and onDestroyView, so every view access happens inside that window.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.FragmentCoachDetailBinding
import com.rennotec.pojo.campcoaches.CoachesItem
import com.rennotec.utils.GeneralClass

class CoachDetailDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the helpers reach views through safe calls
     * on it.
     */
    private var coachDetailBinding: FragmentCoachDetailBinding? = null

    companion object {
        const val TAG = "CoachDetailDialogFragment"
        private const val COACH_DATA = "COACH_DATA"

        /**
         * A null coach is stored as it is, and setData then assigns null to every text field.
         */
        fun newInstance(data: CoachesItem?): CoachDetailDialogFragment {
            return CoachDetailDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(COACH_DATA, data)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        coachDetailBinding = FragmentCoachDetailBinding.inflate(inflater, container, false)
        return coachDetailBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run after onCreateView has set the binding, so each helper can reach the views.
        setData()
        setToolbar()
        clickEvent()
    }

    private fun setData() {
        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is not used.
        val data = requireArguments().getParcelable<CoachesItem>(COACH_DATA)
        // The placeholder shows while the image loads and also if loading fails; the same URL goes
        // to GeneralClass.shieldImage below with ivUser.
        Glide.with(requireContext()).load(data?.image)
            .placeholder(R.drawable.ic_place_holder)
            .error(R.drawable.ic_place_holder)
            .into(coachDetailBinding?.ivProfilePc!!)
        coachDetailBinding?.tvName?.text = data?.name
        coachDetailBinding?.tvDesignation?.text = data?.designation
        coachDetailBinding?.tvAbout?.text = data?.about
        coachDetailBinding?.tvExp?.text = data?.experience

        // The empty string, the 0 and the two false flags are passed as they stand; context is the
        // fragment's nullable context.
        GeneralClass.shieldImage(
            context,
            data?.image,
            coachDetailBinding?.ivUser,
            "",
            coachDetailBinding?.viewShield,
            0,
            false,
            false
        )
        // Declared as a nullable Int, but always 0 here.
        val shieldJourney: Int? = 0
        GeneralClass.updateShieldWithJourney(shieldJourney, coachDetailBinding?.ivBgShield)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, so the dialog fills the screen in both
        // directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is set, which is why it is done here
        // before the dialog is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Replaces the dialog's default window background with the transparent_overlayyyyyy color.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.transparent_overlayyyyyy
                )
            )
        )

        return dialog
    }

    private fun setToolbar() {
        // The toolbar's navigation icon and ivClose both close the dialog the same way.
        coachDetailBinding?.toolbar?.setNavigationOnClickListener { dismiss() }

    }

    private fun clickEvent() {
        coachDetailBinding?.ivClose?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        coachDetailBinding = null
    }
}
