/*
 * Loads the promotions list from the server and shows it with pull-to-refresh, and can also act as
 * a picker that returns a promo code to the calling activity. onViewCreated applies insets and
 * shows the toolbar when the launching intent has "showToolbar". It then runs hitApi, which calls
 * apiGetPromo, which calls setViewPager to fill the RecyclerView with PromotionNewItem rows whose
 * taps return through the Callback methods. When the intent has "forGameDetail", both a typed code
 * (via Apply) and a copied row finish the activity with RESULT_OK and the code in the "promocode"
 * extra; otherwise copying shows a toast and reports the copy to the server. The swipe spinner is
 * stopped on every outcome of a load attempt.
 */
package com.rennotec.ui.promotions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.base.applySystemInsetsForParentBottomViews
import com.rennotec.databinding.FragmentPromotionNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.promotions.DataItem
import com.rennotec.pojo.promotions.PromotionsResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment showing the list of promotions
 */
class PromotionNewFragment : Fragment(), PromotionNewItem.Callback {
    /**
     * Non-null only from onCreateView until onDestroyView; callbacks arriving later touch views
     * through safe calls, so they become no-ops.
     */
    private var promotionBinding: FragmentPromotionNewBinding? = null


    /** Overridden method where we inflate fragment's layout */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        promotionBinding = FragmentPromotionNewBinding.inflate(inflater, container, false)
        return promotionBinding!!.root
    }

    /** overridden method where we set screen insets, load promotions, attach refresh methods, etc */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsetsForParentBottomViews(true, false)
        promotionBinding?.llBottom?.applySystemInsetsForParentBottomViews()

        // Only the presence of the "showToolbar" extra matters, not its value; without it the
        // toolbar keeps its layout visibility and gets no navigation listener.
        if (activity?.intent?.hasExtra("showToolbar") == true) {
            promotionBinding?.toolbar?.visible()
            setToolBar()
        }

        // The list loads once here; later loads come only from the swipe listener registered next.
        hitApi()
        setRefresh()
        setSearchView()
    }

    private fun setSearchView() {
        // Picker mode: the search box, clear icon and Apply button are wired only when the
        // launching intent carries "forGameDetail".
        if (activity?.intent?.hasExtra("forGameDetail") == true) {
            promotionBinding?.cvSearch?.visible()

            promotionBinding?.etSearch?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int, before: Int, count: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(editable: Editable) {
                    // Whitespace counts as blank, so typing only spaces hides the clear icon and
                    // llBottom; INVISIBLE keeps the icon's space so the field does not shift.
                    if (editable.toString().isBlank()) {
                        promotionBinding?.ivCross?.visibility = View.INVISIBLE
                        promotionBinding?.llBottom?.gone()
                    } else {
                        promotionBinding?.ivCross?.visibility = View.VISIBLE
                        promotionBinding?.llBottom?.visible()
                    }
                }

            })

            promotionBinding?.tvApply?.setOnClickListener {
                val intent = Intent()
                // The typed text is trimmed, so " ABC " returns "ABC", under the same "promocode"
                // key that onCopyClick uses.
                intent.putExtra("promocode", promotionBinding?.etSearch?.text?.toString()?.trim())
                // setResult must run before finish so the caller receives RESULT_OK together with
                // the code.
                requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
                requireActivity().finish()
            }

            promotionBinding?.ivCross?.setOnClickListener {
                // Emptying the text fires afterTextChanged, which then hides the clear icon and
                // llBottom.
                promotionBinding?.etSearch?.setText("")
            }
        }
    }

    /**
     * Shared by the first load and pull-to-refresh.
     */
    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(activity)) {
            apiGetPromo()
        } else {
            GeneralClass.showSnack(view, R.string.check_internet_conn)
            // Stops the spinner a pull gesture started, because apiGetPromo, which would otherwise
            // stop it, is not called.
            promotionBinding?.swipe?.isRefreshing = false
        }
    }

    /** adds refresh listener function here */
    private fun setRefresh() {
        promotionBinding?.swipe?.setOnRefreshListener {
            hitApi()
        }
    }

    /** sets up navigation of the toolbar in the screen */
    private fun setToolBar() {
        promotionBinding?.toolbar?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    /** API call for getting promotions */
    private fun apiGetPromo() {
        // Set here as well so the first load, not only a user pull, shows the spinner.
        promotionBinding?.swipe?.isRefreshing = true
        val call = RestClient.getClient().promos(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        )
        call.enqueue(object : Callback<PromotionsResponse> {
            override fun onResponse(
                call: Call<PromotionsResponse?>,
                response: Response<PromotionsResponse?>
            ) {
                if (response.isSuccessful) {
                    // The response can arrive after the fragment has detached; skipping
                    // setViewPager then avoids requireContext throwing IllegalStateException.
                    if (activity != null) {
                        // A null body or null data passes through the cast as null, which
                        // setViewPager shows as the no-data view.
                        setViewPager(response.body()?.data as ArrayList<DataItem>?)
                    }
                } else {
                    GeneralClass.validateResponse(activity, response.errorBody(),view)
                }
                // Runs after both successful and error responses, so the spinner always stops once
                // a response arrives.
                promotionBinding?.swipe?.isRefreshing = false
            }

            override fun onFailure(call: Call<PromotionsResponse?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                // Stops the spinner on transport failure too; the generic error is shown on the
                // current view, which may be null after onDestroyView.
                promotionBinding?.swipe?.isRefreshing = false
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Adds the promotions ([promotionList]) into an adapter and attaches it to the RecyclerView,
     * showing the no-data view when the list is empty
     */
    private fun setViewPager(promotionList: ArrayList<DataItem>?) {
        // Each load builds a new adapter, so a refresh replaces the rows instead of appending
        // duplicates.
        val adapter = GroupAdapter<GroupieViewHolder>()
        promotionList?.forEach { adapter.add(PromotionNewItem.getInstance(requireContext(), it, this)) }
        promotionBinding?.rvPromotions?.adapter = adapter


        // Toggles both ways, so a refresh that returns items hides a no-data view left from an
        // earlier empty load.
        if (promotionList.isNullOrEmpty())
            promotionBinding?.llNoData?.visibility = View.VISIBLE
        else
            promotionBinding?.llNoData?.gone()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view tree be collected; the in-flight call's
        // callbacks then find it null.
        promotionBinding = null
    }

    /** callback listener overridden method where we copy the code and also return it as activity result (if coming from GameDetails page) */
    override fun onCopyClick(dataItem: DataItem) {
        val myClipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip = ClipData.newPlainText("promocode", dataItem.code)
        myClipboard?.setPrimaryClip(myClip!!)

        // In picker mode the copied code is returned and the screen closes at once, so no toast is
        // shown and no copy report is sent.
        if (activity?.intent?.hasExtra("forGameDetail") == true) {
            val intent = Intent()
            intent.putExtra("promocode", dataItem.code)
            requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
            requireActivity().finish()
        } else {
            Toast.makeText(context, getString(R.string.msg_promo_code), Toast.LENGTH_SHORT).show()

            // Outside picker mode the copy report is sent only when online; offline the copy still
            // succeeds without any message.
            if (CheckNetworkConnection.isOnline(requireContext())) {
                apiCopyPromo(dataItem)
            }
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
        // The window is sized before show so the dialog fills the width and wraps its height.
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    /** copy promo API call */
    private fun apiCopyPromo(dataItem: DataItem) {
        // Tokens default to empty strings when not stored, so the request is always built and
        // sent.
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
                // Only failures are handled; a successful report gives the user no further
                // feedback beyond the earlier toast.
                if (!response.isSuccessful) {
                    GeneralClass.validateResponse(activity, response.errorBody(),  view)
                }
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                // Transport failures show a generic error, using whatever view exists at that
                // moment.
                GeneralClass.showSomeWWerror(view)
            }
        })
    }
}
