/*
 * Shows a camp's coaches in a two-column grid and loads them from the server one page at a time.
 * onViewCreated resets the page state, wires up the list and asks for page 1. A scroll listener
 * asks for the next page when the list reaches its end while isMoreDataAvailable is set. Each
 * response goes to the adapter, then setPagging compares the adapter's count with the server total
 * to decide whether to advance pageNo. Tapping a coach opens a detail dialog.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.FragmentCampDescriptionBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.network.RestClient
import com.rennotec.pojo.campcoaches.CoachesResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.marketplace.summercamp.detail.item.CampCoachesItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampCoachesFragment : Fragment() {

    private lateinit var adapter: CampCoachesAdapter
    private var campsBinding: FragmentCampDescriptionBinding? = null

    /**
     * This is the page to request next. Only setPagging advances it, after a page has been added.
     */
    private var pageNo = 1
    /**
     * This guards against duplicate loads. It is cleared before a request and set again when a
     * response leaves more pages, or when a request for a later page does not succeed.
     */
    private var isMoreDataAvailable = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?
    {
        campsBinding = FragmentCampDescriptionBinding.inflate(inflater, container, false)
        return campsBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // These are reset so a recreated view starts again from page 1, with paging off until the
        // first response.
        pageNo = 1
        isMoreDataAvailable = false
        setRecyclerView()
        if (CheckNetworkConnection.isOnline(requireContext()))
            apiCoaches()
        else
            GeneralClass.showSnack(getView(), R.string.network_error)
    }


    private fun setRecyclerView()
    {
        adapter = CampCoachesAdapter(context)

        campsBinding?.rvDescription?.layoutManager = GridLayoutManager(requireContext(), 2)
        // The span count and span lookup let the adapter decide how many of the two columns each
        // row takes.
        adapter.spanCount = 2
        (campsBinding?.rvDescription?.layoutManager as GridLayoutManager).spanSizeLookup = adapter.spanSizeLookup
        campsBinding?.rvDescription?.adapter = adapter

        campsBinding?.rvDescription?.setPaddingRelative(
            requireContext().dpToPx(8),
            requireContext().dpToPx(12),
            requireContext().dpToPx(8),
            requireContext().dpToPx(12))

        adapter.setOnItemClickListener { item, view ->
            if (item is CampCoachesItem) {
                CoachDetailDialogFragment.newInstance(item.data)
                    .show(parentFragmentManager, "")
            }
        }

        // Loads the next page once the list is scrolled to the end
        campsBinding?.rvDescription?.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)

                if (recyclerView.cannotScrollBottom() && isMoreDataAvailable)
                {
                    // When offline nothing happens and the flag stays set, so a later scroll at
                    // the end tries again.
                    if (CheckNetworkConnection.isOnline(context))
                    {
                        isMoreDataAvailable = false
                        apiCoaches()
                    }
                }
            }
        })
    }


    private fun apiCoaches()
    {
        val param: HashMap<String, String> = HashMap()
        // If the hosting activity's intent has no camp id, an empty string is sent.
        param["campId"] = activity?.intent?.getStringExtra("campId") ?: ""
        param["pageNo"] = "" + pageNo

        RestClient.getClient().getCampCoaches(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            param)
            .enqueue(object : Callback<CoachesResponse>
            {
                override fun onResponse(call: Call<CoachesResponse>, response: Response<CoachesResponse>)
                {
                    // If the fragment has left its activity when the answer comes, the else branch
                    // runs as it does for an error.
                    if (activity != null && response.isSuccessful)
                    {
                        // An empty first page shows the no-data view and leaves paging off. An
                        // empty later page still goes through setPagging.
                        if (pageNo == 1 && response.body()?.data?.coaches?.isEmpty() == true)
                            campsBinding?.llNoData?.visible()
                        else
                        {
                            campsBinding?.llNoData?.gone()

                            adapter.addItems(response.body()?.data?.coaches, pageNo)
                            setPagging(response.body()?.data?.count)
                        }
                    } else
                    {
                        // Only a later page turns paging back on after an error, so scrolling to
                        // the end retries it. A failed first page is not retried by scrolling.
                        if (pageNo > 1) isMoreDataAvailable = true
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                }


                override fun onFailure(call: Call<CoachesResponse>, t: Throwable)
                {
                    if (pageNo > 1) isMoreDataAvailable = true
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }


    /**
     * For example, with a total of 25 and pages of 10, the adapter holds 20 after pages 1 and 2,
     * so pageNo becomes 3 and the loading row shows. After page 3 it holds 25, and paging stops.
     */
    private fun setPagging(count: Int?)
    {
        val cnt = adapter.count
        // Without a total count from the server, paging continues
        if (count != null && cnt == count)
        {
            isMoreDataAvailable = false
            adapter.setLoading(false)
        } else
        {
            isMoreDataAvailable = true
            pageNo++
            adapter.setLoading(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be freed. Callbacks that arrive later find it null
        // through the safe calls.
        campsBinding = null
    }
}
