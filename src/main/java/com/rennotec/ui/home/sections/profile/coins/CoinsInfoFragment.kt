/*
 * Shows a list of coin information texts loaded through ProfileViewModel. When the view is created
 * it wires the toolbar back button, starts observing the view model's result, and then requests
 * the list only if the device is online, passing two tokens read from Prefs. Observation is
 * registered before the request so the loading, success and error states are all received. Each
 * success attaches a fresh adapter holding one CoinsInfoTextItem per response entry.
 */
package com.rennotec.ui.home.sections.profile.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentCoinsInfoBinding
import com.rennotec.pojo.coins.CoinsInfoResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.sections.profile.ProfileViewModel
import com.rennotec.ui.home.sections.profile.coins.items.CoinsInfoTextItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CoinsInfoFragment : Fragment() {

    /**
     * Set in onCreateView; the rest of the fragment reads it through safe calls.
     */
    private var fragmentCoinsInfoBinding: FragmentCoinsInfoBinding? = null
    /**
     * Scoped to this fragment, so it is not shared with other fragments.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentCoinsInfoBinding = FragmentCoinsInfoBinding.inflate(inflater, container, false)
        return fragmentCoinsInfoBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, ) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsets(
            true,
            true
        )

        setToolbar()
        observeChanges()

        // When offline no request is sent, so the list stays empty and only the snackbar appears.
        if (CheckNetworkConnection.isOnline(context)) {
            // Missing keys fall back to the given default, and the request is still sent with it.
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getCoinInfoTextList(accessToken, appCheckToken)
        } else {
            fragmentCoinsInfoBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun observeChanges() {
        viewModel.getCoinInfoTextObserver().observe(viewLifecycleOwner) {
            // Any other status is ignored.
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A null list still attaches an empty adapter, which clears previously shown
                    // rows.
                    setAdapter(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
                else -> {}
            }
        }
    }

    private fun setAdapter(data: List<CoinsInfoResponse>?) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        fragmentCoinsInfoBinding?.rvInfoText?.adapter = adapter

        // The rows keep the response order, so three entries give three rows.
        data?.forEach { item ->
            adapter.add(CoinsInfoTextItem(item))
        }
    }

    private fun setToolbar() {
        fragmentCoinsInfoBinding?.toolbar?.setNavigationOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressed()
        }
    }

    companion object {
        const val TAG = "CoinsInfoFragment"
        /**
         * No arguments bundle is set.
         */
        fun newInstance(): CoinsInfoFragment {
            return CoinsInfoFragment()
        }
    }
}
