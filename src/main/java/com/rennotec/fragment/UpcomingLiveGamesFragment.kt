/*
 * Shows upcoming live games as a paged list, fetched ten at a time and optionally filtered by a
 * location chosen in the place picker. onViewCreated sets up the toolbar, the list and the
 * location click, resets skip and requests the first page. A scroll listener asks for the next
 * page once the last row is fully visible and moreDataGames allows it. Each response either
 * replaces the shared list (skip 0) or appends after removing the trailing loader row, and a full
 * page of ten adds a new loader row and re-arms paging. Choosing a location stores lat/lng, resets
 * skip and reloads from the start.
 */
package com.rennotec.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.adapter.GamesMapAdapter
import com.rennotec.databinding.FragmentUpcomingGameBinding
import com.rennotec.network.RestClient
import com.rennotec.placepickercustom.PlacePickerActivity
import com.rennotec.pojo.DiscoverGamesData
import com.rennotec.pojo.upcominglivegames.UpcomingLiveMain
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpcomingLiveGamesFragment : Fragment() {

    private var upcomingGameBinding: FragmentUpcomingGameBinding? = null
    /**
     * Gate for the scroll listener: set true after a full page or after a failed next-page
     * request, and cleared before each paging request so that one scroll starts only one call.
     */
    private var moreDataGames = false
    /**
     * Offset sent as "skip". It grows by 10 per accepted page and is reset to 0 for a fresh load,
     * and 0 is what makes a response replace the list instead of appending to it.
     */
    private var skip = 0
    private var layoutManager: LinearLayoutManager? = null
    private var count = false
    /**
     * Both coordinates stay empty until a place is picked. Only lat is checked before they are
     * added to the request.
     */
    private var lat = ""
    private var lng = ""
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE = 19
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * refreshed with notifyDataSetChanged. While more pages may exist, it can end with one loader
     * item.
     */
    var discoverGamesData = ArrayList<DiscoverGamesData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        upcomingGameBinding = FragmentUpcomingGameBinding.inflate(inflater, container, false)
        return upcomingGameBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setRecyclerView()
        clickEvents()
        skip = 0
        hitApi()
    }

    private fun setRecyclerView() {
        layoutManager = LinearLayoutManager(requireContext())
        upcomingGameBinding?.rvGames?.layoutManager = layoutManager
        upcomingGameBinding?.rvGames?.adapter = GamesMapAdapter(requireContext(), discoverGamesData, 2, false)
    recyclerViewSrollPagingGames()
    }

    private fun recyclerViewSrollPagingGames() {
        upcomingGameBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (moreDataGames) {
                    val lastItem =
                        (layoutManager?.findLastCompletelyVisibleItemPosition() == discoverGamesData.size - 1)
                    if (lastItem) {
                        // Cleared before the request so further scroll events during the call do
                        // not start duplicate requests.
                        moreDataGames = false
                        hitApi()

                    }
                }
            }
        })
    }

    private fun clickEvents() {
        upcomingGameBinding?.tvLocation?.setOnClickListener {
            showPlacePicker()
        }
    }

    private fun showPlacePicker() {
        val intent = Intent(activity, PlacePickerActivity::class.java)
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
        activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetLiveGames()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }


    private fun apiGetLiveGames() {
        LoadingBox.showLoadingDialog(requireContext())
        val params = HashMap<String, String>()
        params["limit"] = "10"
        // For example, the third page is requested with skip "20" and limit "10".
        params["skip"] = skip.toString()
        if (lat.isNotEmpty()) {
            params["lat"] = lat
            params["lng"] = lng

        }
        RestClient.getClient().apiGetUpcomingLiveGames(
            Prefs.with(requireContext()).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<UpcomingLiveMain> {
            override fun onResponse(
                call: Call<UpcomingLiveMain>,
                response: Response<UpcomingLiveMain>
            ) {
                if (response.isSuccessful && activity != null) {
                    // An empty or missing page on the first load shows the no-data text and
                    // empties the list. On a later page it drops the loader row and stops paging.
                    if (response.body()!!.data?.data.isNullOrEmpty() || response.body()!!.data == null) {
                        if (skip == 0) {
                            upcomingGameBinding?.tvNoData?.visibility = View.VISIBLE
                            discoverGamesData.clear()
                            upcomingGameBinding?.rvGames?.adapter?.notifyDataSetChanged()
                        } else {
                            discoverGamesData.removeAt(discoverGamesData.size - 1)
                            upcomingGameBinding?.rvGames?.adapter?.notifyDataSetChanged()
                            moreDataGames = false
                        }

                    } else if (response.body()!!.data != null) {
                        upcomingGameBinding?.tvNoData?.visibility = View.GONE
                        setDiscoverGamesData(
                            response.body()!!.data?.data,
                            response.body()?.data?.count
                        )
                    }
                } else if (!response.isSuccessful && skip > 0) {
                    moreDataGames = true
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<UpcomingLiveMain>, t: Throwable) {
                // A transport failure on a later page re-arms paging in the same way. Every
                // failure shows the generic error.
                if (skip > 0) {
                    moreDataGames = true
                }
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    private fun setDiscoverGamesData(data: List<DiscoverGamesData>?, totalCount: Int?) {
        try {
            count = true
            // The first page replaces the list. A later page first removes the loader row added by
            // the previous full page.
            if (skip == 0) {
                discoverGamesData.clear()
            } else {
                discoverGamesData.removeAt(discoverGamesData.size - 1)
            }
            data?.let { discoverGamesData.addAll(it) }

            // Exactly 10 items means more may exist, so a loader row is appended and paging
            // re-armed. For example, a page of 7 adds no loader and paging stops.
            if (data != null && data.size == 10) {
                val d = DiscoverGamesData()
                d.is_loader = true
                discoverGamesData.add(d)
                moreDataGames = true
            } else {
                moreDataGames = false
            }

            // Advances by the page size whatever the number of items returned.
            skip += 10
            upcomingGameBinding?.rvGames?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setToolbar() {
        //ltr rtl images
        if (GeneralClass.isLTRMode(context)) {
            upcomingGameBinding?.ivBack?.setImageResource(R.drawable.ic_back)

        } else {
            upcomingGameBinding?.ivBack?.setImageResource(R.drawable.ic_back_a)
        }
        //back
        upcomingGameBinding?.ivBack?.setOnClickListener { activity!!.onBackPressed() }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code. The address is shown and lat/lng
        // are replaced before reloading.
        if (resultCode == Activity.RESULT_OK) {
            upcomingGameBinding?.tvLocation?.setText(data?.getStringExtra("address"))
            lat = data?.getStringExtra("lat") ?: ""
            lng = data?.getStringExtra("lng") ?: ""
            // Reset so the reload replaces the list instead of appending to it.
            skip = 0
            hitApi()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no view is held after destruction. All other uses of the binding go through
        // safe calls.
        upcomingGameBinding = null
    }


}
