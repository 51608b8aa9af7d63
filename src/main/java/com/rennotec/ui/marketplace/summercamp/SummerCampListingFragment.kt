/*
 * Shows a paged list of summer camps for the club named in the host activity's intent, loaded
 * through RestClient.getSideList. Sort and filter choices come from the shared Grintafy fields and
 * are sent as query parameters. Page 1 clears the list; each later page replaces a trailing loader
 * placeholder, and scrolling to the last row requests the next page. Two local broadcasts and the
 * filter dialog reload from page 1, and onDestroy unregisters the receivers and resets the shared
 * filter state.
 */
package com.rennotec.ui.marketplace.summercamp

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.databinding.FragmentSummercampListingBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.summercamps.CampsItem
import com.rennotec.pojo.summercamps.SummerCampResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity
import com.rennotec.ui.marketplace.summercamp.sortfilter.CampsFilterDialogFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SummerCampListingFragment : Fragment(), SummerCampAdapter.Callback {

    /**
     * Nullable so every view access can use safe calls, since broadcasts and network callbacks may
     * run when there is no view.
     */
    private var campsBinding: FragmentSummercampListingBinding? = null
    /**
     * Shared by reference with the adapter, so the adapter draws changes made here once it is
     * notified.
     */
    private val campList = mutableListOf<CampsItem>()
    private lateinit var adapter: SummerCampAdapter
    /**
     * True only while a loader row ends the list and more items remain on the server; the scroll
     * listener reads it before loading.
     */
    private var moreData = false
    /**
     * Page the next request asks for. setCampsData increments it after a page arrives, and a
     * reload sets it back to 1.
     */
    private var pageNo = 1
    /**
     * Becomes true after the first page is shown, so later requests skip the full-screen loading
     * dialog.
     */
    private var count = false
    /**
     * Reads the same intent extra that hides the sort and filter bar, and is passed to the
     * adapter.
     */
    private val isPast by lazy {
        requireActivity().intent.getBooleanExtra("SHOW_SORT_FILTER", false)
    }

    //Refresh Camps Listing by Broadcast receiver
    private val broadcastReceiverCamps = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Resets to the first page so setCampsData clears the list instead of appending.
            pageNo=1
            apiSummerCamps()
            // Shows the filter indicator to match the shared filter flag.
            if (Grintafy.isFilterAppliedCamps) {
                campsBinding?.viewFilter?.visible()
            } else {
                campsBinding?.viewFilter?.gone()
            }
        }
    }

    //Refresh Camps Listing by Broadcast receiver
    private val broadcastRefreshCamps = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads only when online and shows no message when offline.
            if (CheckNetworkConnection.isOnline(requireContext())){
                pageNo=1
                apiSummerCamps()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so broadcasts arrive while the fragment
        // has no view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiverCamps, IntentFilter("camps_filter_broadcast"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastRefreshCamps, IntentFilter("updateCampActions"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        campsBinding = FragmentSummercampListingBinding.inflate(inflater, container, false)
        return campsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the extra is true the sort and filter bar is hidden and setLayout is skipped, so
        // the dark icons and title are not set.
        if (activity?.intent?.getBooleanExtra("SHOW_SORT_FILTER",false) == true) {
            campsBinding?.llSortFilter?.gone()
        } else {
            setLayout()
        }
        setToolBar()
        setRecyclerView()
        clickEvents()
        //Call Summer Camps Api
        if (CheckNetworkConnection.isOnline(context)){
            apiSummerCamps()
        }else{
            GeneralClass.showSnack(this.view, R.string.network_error)
        }
    }

    private fun clickEvents() {
        //Map View
        campsBinding?.tvMap?.setOnClickListener {
        }
        //Sort
        campsBinding?.llSort?.setOnClickListener {
        }
        //Filter
        campsBinding?.llFilter?.setOnClickListener {
            showFilterDialog()
        }
    }

    private fun showFilterDialog() {
        val dialog = CampsFilterDialogFragment()
        dialog.show(parentFragmentManager, "")
        // On dismiss, an applied filter reloads from page 1; otherwise only the indicator is
        // hidden and nothing reloads.
        dialog.setOnDismissListener {
            if (Grintafy.isFilterAppliedCamps) {
                campsBinding?.viewFilter?.visible()
                pageNo=1
                apiSummerCamps()
            } else {
                campsBinding?.viewFilter?.gone()
            }
        }
    }

    private fun apiSummerCamps() {
        if (!count)
            LoadingBox.showLoadingDialog(context)
        val map: HashMap<String, String?> = HashMap()
        // Values missing from the intent go into the map as null.
        map["clubId"] = activity?.intent?.getStringExtra("clubId")
        map["pageNo"] = pageNo.toString()
        map["type"] = activity?.intent?.getStringExtra("type")
        // The sort key is sent only when Grintafy.isAppliedTryOuts is set, and getSortValue maps
        // Grintafy.checkTryOut to its value.
        if (Grintafy.isAppliedTryOuts)
            map["sort"] = getSortValue()
        if (Grintafy.isFilterAppliedCamps) {
            map["minPrice"] = Grintafy.filterModelCamps.minPrice.toString()
            map["maxPrice"] = Grintafy.filterModelCamps.maxPrice.toString()
            map["minDistance"] = Grintafy.filterModelCamps.minDistance.toString()
            map["maxDistance"] = Grintafy.filterModelCamps.maxDistance.toString()
            // The age groups are sent as a single JSON string.
            map["ageGroups"] = Gson().toJson(Grintafy.filterModelCamps.ageGroups)
            map["gender"] = Grintafy.filterModelCamps.gender
        }
        val token = Prefs.with(context).getString("AcessToken","")
        RestClient.getClient().getSideList(token,Prefs.with(context).getString("appCheckToken",""),map)
            .enqueue(object : Callback<SummerCampResponse?> {
                override fun onResponse(
                    call: Call<SummerCampResponse?>,
                    response: Response<SummerCampResponse?>,
                ) {
                    if (response.isSuccessful) {
                        // The empty message appears only when the first page reports a total count
                        // of 0.
                        if ((pageNo == 1 && response.body()?.data?.count == 0)) {
                            campsBinding?.tvNoData?.visibility = View.VISIBLE
                        } else {
                            campsBinding?.tvNoData?.visibility = View.GONE
                        }
                        setCampsData(response.body())
                    }else{
                        GeneralClass.validateResponse(context,response.errorBody(),view)
                    }
                    // Dismissed on both the success and the error branch.
                    LoadingBox.dismissLoadingDialog()
                }

                // On failure the page state is left unchanged.
                override fun onFailure(call: Call<SummerCampResponse?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Indices 0 to 3 map to the four server sort keys, and any other value gives an empty string.
     */
    private fun getSortValue() = when (Grintafy.checkTryOut) {
        0 -> "priceLTH"
        1 -> "priceHTL"
        2 -> "distance"
        3 -> "date"
        else -> ""
    }

    private fun setCampsData(campsData: SummerCampResponse?) {
        count = true
        // After page 1 the last row is expected to be the loader placeholder added by the previous
        // call, and it is removed before new items are appended.
        if (pageNo == 1) {
            campList.clear()
        } else {
            campList.removeAt(campList.size - 1)
        }
        (campsData?.data?.camps as? List<CampsItem>)?.let { campList.addAll(it) }
        // Example with a total count of 25 and pages of 10: page 1 gives 10 items plus a loader
        // and pageNo becomes 2. Page 2 removes the loader and gives 20 items plus a loader, so
        // pageNo becomes 3. Page 3 gives 25 items and no loader, so moreData becomes false.
        if (campList.size < campsData?.data?.count.orZero()) {
            val modal = CampsItem()
            modal.is_loader = true
            campList.add(modal)
            moreData = true
            pageNo++
        } else {
            moreData = false
        }
        // Redraws the whole list because items may have been cleared, removed and added in one
        // call.
        adapter.notifyDataSetChanged()
    }

    private fun setRecyclerView() {
        // The adapter calls back into this fragment through onItemClick.
        adapter = SummerCampAdapter(requireContext(), campList, 2,isPast,this)
        campsBinding?.rvCamps?.adapter = adapter
        //recyclerView paging
        recyclerViewSrollPaging()
    }

    private fun recyclerViewSrollPaging() {
        campsBinding?.rvCamps?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the RecyclerView uses a LinearLayoutManager; any other manager makes
                // this cast throw.
                val mLayoutManager = campsBinding?.rvCamps?.layoutManager as LinearLayoutManager
                val pos = mLayoutManager.findLastCompletelyVisibleItemPosition()
                // The last index is the loader row, so this fires when the loader becomes fully
                // visible.
                if (moreData && (pos == campList.size - 1)) {
                    // Cleared before the request so later scroll events cannot start a duplicate
                    // load; setCampsData sets it again if more remain.
                    moreData = false
                    if (CheckNetworkConnection.isOnline(context)){
                        apiSummerCamps()
                    }else{
                        GeneralClass.showSnack(view, R.string.network_error)
                    }
                }
            }
        })
    }

    private fun setLayout() {
        if (GeneralClass.isDarkMode(context)){
            campsBinding?.tvMap?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_map_dark, 0)
            campsBinding?.ivFilter?.setImageResource(R.drawable.ic_switch_filter_dark)
            campsBinding?.tvSort?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0)
        }
        // The title comes from the clubName intent extra.
        campsBinding?.tvTitle?.text = activity?.intent?.getStringExtra("clubName")
    }

    private fun setToolBar() {
        // The left-to-right layout uses the regular back icon; other layouts use the alternate
        // one.
        if (GeneralClass.isLTRMode(context))
            campsBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        else
            campsBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        campsBinding?.toolbar?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverCamps)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastRefreshCamps)
        // Clears the shared filter so a later listing starts unfiltered.
        Grintafy.isFilterAppliedCamps = false
        Grintafy.filterModelCamps = null
    }

    /**
     * Opens the camp detail screen with the clicked id as the campId extra.
     */
    override fun onItemClick(id: String?) {
        startActivity(Intent(requireContext(), CampDetailActivity::class.java)
            .putExtra("campId", id))
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
