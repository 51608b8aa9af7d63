/*
 * Shows a ready-made list of promotions passed in through the fragment's arguments and does not
 * fetch them from the server. instanceOf packs the list into a Bundle. onViewCreated reads it
 * back, and setRecyclerView builds a Groupie adapter with one PromotionNewItem per entry,
 * registering this fragment as the item callback. Copy taps put the code on the clipboard, show a
 * toast and, when online, report the copy through copyPromo. Subscribe taps open the locked-promo
 * dialog.
 */
package com.rennotec.ui.promotions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.databinding.FragmentPromotionInnerBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.promotions.DataItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment for listing promotions
 */
class PromotionInnerFragment : Fragment(), PromotionNewItem.Callback {
    /**
     * Non-null only from onCreateView until onDestroyView, so late code such as network callbacks
     * reaches views through safe calls and does nothing once it is cleared.
     */
    private var promotionInnerBinding: FragmentPromotionInnerBinding? = null


    companion object {
        const val TAG = "PromotionInnerFragment"

        /**
         * Bundle key written by instanceOf and read by onViewCreated; both must use the same key
         * for the list to arrive.
         */
        private const val PROMOTION_DATA = "PROMOTION_DATA"

        /**
         * Builds and returns an instance of [PromotionInnerFragment] using [filterData] provided.
         */
        fun instanceOf(filterData: ArrayList<DataItem>?) = PromotionInnerFragment().apply {
            // Keeping the list in arguments instead of a field lets the system recreate the
            // fragment with the same data.
            arguments = Bundle().apply {
                // A null list is stored as-is, and setRecyclerView then shows the empty message.
                putParcelableArrayList(PROMOTION_DATA, filterData)
            }
        }
    }

    /** Overridden method where we inflate the fragment's layout */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        promotionInnerBinding = FragmentPromotionInnerBinding.inflate(inflater, container, false)
        return promotionInnerBinding!!.root
    }

    /** Overridden method where we setup RecyclerView */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment was created without arguments, nothing is set up: no adapter is attached
        // and no empty message is shown.
        arguments?.let {
            setRecyclerView(
                it.getParcelableArrayList(PROMOTION_DATA)
            )
        }

    }


    /** performs operations with [data] items and attaches [adapter] to RecyclerView */
    private fun setRecyclerView(data: ArrayList<DataItem>?) {

        val adapter = GroupAdapter<GroupieViewHolder>()
        // Passing this as the callback routes each row's copy and subscribe taps to onCopyClick
        // and onSubscribeClick below.
        data?.forEach { adapter.add(PromotionNewItem.getInstance(requireContext(), it, this)) }
        promotionInnerBinding?.rvPromotions?.adapter = adapter


        // Covers both a null list and an empty one; this method only ever shows tvGone and never
        // hides it.
        if (data.isNullOrEmpty()) {
            promotionInnerBinding?.tvGone?.visibility = View.VISIBLE
        }
    }

    /** callback listener overridden method where we perform copy code action and also generate an API call */
    override fun onCopyClick(dataItem: DataItem) {
        val myClipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip = ClipData.newPlainText("promocode", dataItem.code)
        // The clipboard manager is cast as nullable, so a missing service skips the copy silently,
        // while the toast below still appears.
        myClipboard?.setPrimaryClip(myClip!!)
        Toast.makeText(context, getString(R.string.msg_promo_code), Toast.LENGTH_SHORT).show()
        // Offline, the code is still copied and no error is shown; only the server report is
        // skipped.
        if (CheckNetworkConnection.isOnline(requireContext())) {
            apiCopyPromo(dataItem)
        }
    }

    /** callback listener overridden method for showing subscription dialog */
    override fun onSubscribeClick() {
        showAccessLockedDialog()
    }

    /** shows pop up dialog regarding subscription */
    private fun showAccessLockedDialog() {
        val dialog = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog,
            R.string.locked_promocode_title,
            R.string.locked_promocode_subtitle
        )
        // The window size is set before show so the dialog spans the full width and wraps its
        // content height.
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    /** copy promo API */
    private fun apiCopyPromo(dataItem: DataItem) {
        // Both tokens fall back to an empty string when absent, so the request is still sent.
        val call = RestClient.getClient().copyPromo(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            dataItem._id, dataItem.forType
        )
        call.enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo?>,
                response: Response<AcceptRejectInvitationPojo?>
            ) {
                // A successful response is ignored and its body never read; only errors reach
                // validateResponse, with the current view, which is null if the view was destroyed
                // meanwhile.
                if (!response.isSuccessful) {
                    GeneralClass.validateResponse(activity, response.errorBody(),view)
                }
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released while the fragment instance lives
        // on.
        promotionInnerBinding = null
    }
}
