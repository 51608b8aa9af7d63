/*
 * Shows a camp's gallery in a two-column grid and loads it from the server one page at a time as
 * the user scrolls. onViewCreated resets the paging state, builds the grid and requests the first
 * page if the device is online. The scroll listener requests later pages only while
 * isMoreDataAvailable is true. apiGallery sends the camp id from the host activity's intent and
 * the current pageNo, and passes returned items to the adapter. setPagging then compares the
 * adapter's count with the server's total to decide whether to advance pageNo and allow another
 * load.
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
import com.rennotec.pojo.campgallery.GalleryResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampGalleryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so a network callback that arrives after
     * the view is gone finds null and its ?. calls do nothing.
     */
    private var campDescriptionBinding: FragmentCampDescriptionBinding? = null
    private lateinit var adapter: CampGalleryAdapter
    /**
     * Page number sent with the next request. It starts at 1 and only setPagging increments it,
     * after a page that did not reach the server's total count.
     */
    private var pageNo: Int = 1
    /**
     * Gates scroll-triggered loads: only setPagging or a failed later-page request sets it to
     * true.
     */
    private var isMoreDataAvailable: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        campDescriptionBinding = FragmentCampDescriptionBinding.inflate(inflater, container, false)
        return campDescriptionBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset here because the fragment instance can keep its fields while its view is destroyed
        // and created again.
        pageNo = 1
        isMoreDataAvailable = false
        setRecyclerView()

        if (CheckNetworkConnection.isOnline(requireContext()))
            apiGallery()
        else
            GeneralClass.showSnack(this.view, R.string.network_error)
    }

    private fun setRecyclerView() {
        // set layout manager
        campDescriptionBinding?.rvDescription?.layoutManager = GridLayoutManager(activity, 2)

        // set adapter
        adapter = CampGalleryAdapter(context).apply {
            setSpanCount(2)
        }

        val manager = campDescriptionBinding?.rvDescription?.layoutManager as GridLayoutManager
        // The grid takes each item's span size from the adapter, which was given the same span
        // count of 2 above.
        manager.spanSizeLookup = adapter.spanSizeLookup
        campDescriptionBinding?.rvDescription?.adapter = adapter
        campDescriptionBinding?.rvDescription?.setPaddingRelative(
            requireContext().dpToPx(0),
            requireContext().dpToPx(20),
            requireContext().dpToPx(0),
            requireContext().dpToPx(20)
        )

        // Pagination
        campDescriptionBinding?.rvDescription?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A new page is considered only when cannotScrollBottom reports the list is at its
                // end.
                if (recyclerView.cannotScrollBottom()) {
                    if (isMoreDataAvailable && CheckNetworkConnection.isOnline(context)) {
                        // Clear the flag before the request so further onScrolled calls at the
                        // bottom don't start a duplicate page load. setPagging sets it back to
                        // true after a successful response, and a failed page request restores it.
                        isMoreDataAvailable = false
                        apiGallery()
                    }
                }
            }
        })
    }

    // API >>
    private fun apiGallery() {
        val map = HashMap<String, String>()
        // If the intent has no campId, an empty string is sent.
        map["campId"] = activity?.intent?.getStringExtra("campId") ?: ""
        map["pageNo"] = pageNo.toString()
        RestClient.getClient().getCampGallery(
            Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString(
                "appCheckToken", ""), map).enqueue(object : Callback<GalleryResponse> {
            override fun onResponse(call: Call<GalleryResponse>, response: Response<GalleryResponse>) {
                // A null activity means the fragment is detached, so the response is routed to the
                // else branch instead of updating the list.
                if (activity!=null && response.isSuccessful) {
                    // An empty first page shows the no-data view and returns before setPagging, so
                    // isMoreDataAvailable stays false and scrolling never asks for page 2. A null
                    // gallery does not match isEmpty() == true and falls through to addItems.
                    if (pageNo==1){
                        if (response.body()?.data?.gallery?.isEmpty() == true) {
                            campDescriptionBinding?.llNoData?.visible()
                            return
                        }
                    }

                    campDescriptionBinding?.llNoData?.gone()

                    adapter.addItems(response.body()?.data?.gallery, pageNo)
                    setPagging(response.body()?.data?.count)

                } else {
                    // Restores the flag the scroll listener cleared, so the same page can be
                    // retried by scrolling again. On page 1 it stays false.
                    if (pageNo > 1) isMoreDataAvailable = true
                    GeneralClass.validateResponse(
                        context,
                        response.errorBody(),
                        view
                    )
                }
            }

            override fun onFailure(call: Call<GalleryResponse>, t: Throwable) {
                if (pageNo > 1) isMoreDataAvailable = true
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    private fun setPagging(count: Int?) {
        val itemCount = adapter.count
        // Example: the server reports count 25. After page 1 the adapter holds 10, so pageNo
        // becomes 2 and loading stays on. Once the adapter reaches 25, paging stops. A null count
        // always takes the else branch.
        if (count != null && itemCount == count) {
            isMoreDataAvailable = false
            adapter.setLoading(false)
        } else {
            isMoreDataAvailable = true
            pageNo++
            adapter.setLoading(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        campDescriptionBinding = null
    }
}
