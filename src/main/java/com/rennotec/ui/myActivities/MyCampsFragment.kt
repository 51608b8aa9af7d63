/*
 * Shows the user's camps in a swipe-to-refresh list filled from a remote call, and reloads it on
 * pull, on first view creation, and whenever a local "updateCampActions" broadcast arrives.
 * onViewCreated sets up the refresh listener and adapter before fetching. The response callback
 * hands the data to the adapter and stops the spinner on both success and failure. The receiver
 * lives from onCreate to onDestroy, while the binding only lives from onCreateView to
 * onDestroyView, so UI updates go through safe calls on it.
 */
package com.rennotec.ui.myActivities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.databinding.FragmentMyCampsBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.mycamps.MyCampsResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As the adapter's callback, it turns a section's view-all tap into the full listing screen and an
 * item tap into the camp detail screen.
 */
class MyCampsFragment : Fragment(), MyCampsAdapter.Callback {

    private lateinit var adapter: MyCampsAdapter
    /**
     * Null outside the view's lifetime; network results that arrive after onDestroyView hit the
     * safe calls and skip the UI work.
     */
    private var campsBinding: FragmentMyCampsBinding? = null

    companion object {
        fun instanceOf(): MyCampsFragment {
            return MyCampsFragment()
        }

    }

    // Reloads the camp list when camp actions change elsewhere in the app
    private val broadcastRefreshCamps = object : BroadcastReceiver() {
        // The receiver stays registered while the view may be gone, so it only asks hitApi for a
        // reload when the device is online.
        override fun onReceive(context: Context, intent: Intent) {
            if (CheckNetworkConnection.isOnline(requireContext())) {
                hitApi()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a broadcast received while the view
        // is destroyed still triggers a reload; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastRefreshCamps, IntentFilter("updateCampActions"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        campsBinding = FragmentMyCampsBinding.inflate(inflater, container, false)
        return campsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setRefreshLayout()
        setRecyclerview()
        // Fetching comes last so the lateinit adapter already exists when the response callback
        // fills it.
        hitApi()
    }

    /**
     * When offline no request is made, but the spinner is still stopped so a pull-to-refresh does
     * not keep spinning.
     */
    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetMyCamps()
        } else {
            campsBinding?.swipe?.isRefreshing = false
        }
    }

    private fun setRecyclerview() {
        adapter = MyCampsAdapter(requireContext(), this)
        campsBinding?.rvCamps?.adapter = adapter
    }

    private fun apiGetMyCamps() {
        // Both tokens are read from Prefs on every call, so a token saved in the meantime is used
        // on the next refresh.
        RestClient.getClient().apiGetMyCamps(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", "")).enqueue(object : Callback<MyCampsResponse> {
            override fun onResponse(call: Call<MyCampsResponse>, response: Response<MyCampsResponse>) {
                // Data reaches the adapter only for a successful response while the fragment is
                // attached; any other outcome goes to the shared response validator with the error
                // body.
                if (response.isSuccessful && activity != null) {
                    adapter.displayItems(response.body()?.data)
                } else {
                    GeneralClass.validateResponse(activity, response.errorBody(), view)
                }
                // The spinner is cleared after every response, whichever branch ran.
                campsBinding?.swipe?.isRefreshing = false
            }

            override fun onFailure(call: Call<MyCampsResponse>, t: Throwable) {
                // The generic error needs a view to show in, so it is skipped when the view is
                // gone.
                view?.let { GeneralClass.showSomeWWerror(it) }
                campsBinding?.swipe?.isRefreshing = false
            }
        })
    }

    private fun setRefreshLayout() {
        campsBinding?.swipe?.setOnRefreshListener { hitApi() }
    }

    private fun init() {}

    /**
     * The "check" extra tags the launch, and title and type tell the listing screen which section
     * to show.
     */
    override fun openAllCamps(title: String?, type: String?) {

        startActivity(Intent(requireContext(), PickUpGamesActivity::class.java).putExtra("check", "activitySideCampListing")
            .putExtra("title", title)
            .putExtra("type", type))
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onItemClick(id: String?) {
        startActivity(Intent(requireContext(), CampDetailActivity::class.java).putExtra("campId", id))
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastRefreshCamps)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be freed while the fragment itself lives
        // on.
        campsBinding = null
    }

}
