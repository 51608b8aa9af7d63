/*
 * Shows a paged grid of clubs loaded over the network, with pull-to-refresh and load-on-scroll.
 * onViewCreated sets up the toolbar, the adapter and the refresh listener before the first
 * request, since the response callback writes to the adapter. apiFDLClubs asks for the current
 * pageNo. A successful response either shows the empty message or passes the clubs to the adapter
 * and then to setPagging. setPagging compares the loaded count with the server total to decide
 * whether to advance pageNo and re-arm scrolling. Both swipe refresh and the scroll listener call
 * back into apiFDLClubs.
 */
package com.rennotec.ui.fdl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.FragmentFdlClubsFragmentBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.network.RestClient
import com.rennotec.pojo.FdlClubsResponseData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FDLClubsFragment : Fragment() {
    private lateinit var clubsAdapter: ClubsAdapter
    /**
     * Set only after a page leaves the total unmet, or after a later page fails. The scroll
     * listener clears it before each fetch.
     */
    private var isMoreDataAvailable: Boolean = false
    /**
     * The next page to request. It is advanced only in setPagging and reset to 1 by refresh.
     */
    private var pageNo: Int = 1
    /**
     * Nullable because onDestroyView clears it. Callbacks use safe calls, so responses that arrive
     * late skip their view updates.
     */
    private var fdlClubsFragmentBinding: FragmentFdlClubsFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fdlClubsFragmentBinding = FragmentFdlClubsFragmentBinding.inflate(inflater, container, false)
        return fdlClubsFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setRecyclerView()
        setRefreshLayout()
        if (CheckNetworkConnection.isOnline(requireContext()))
            apiFDLClubs()
        else
            GeneralClass.showSnack(view, R.string.network_error)

    }

    private fun setToolbar() {
        val userData: UserData? =
            Prefs.with(context).getObject("userData", UserData::class.java)
        if (GeneralClass.isLTRMode(context)) {
            fdlClubsFragmentBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            fdlClubsFragmentBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        fdlClubsFragmentBinding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setRefreshLayout() {
        fdlClubsFragmentBinding?.swipe?.setOnRefreshListener {
            // Resetting to 1 makes the next response clear the adapter. It also makes any page
            // request still in flight fail the page check.
            pageNo = 1
            apiFDLClubs()
        }
    }

    private fun apiFDLClubs() {
        if (pageNo == 1)
            fdlClubsFragmentBinding?.swipe?.isRefreshing = true
        // Records which page this request is for, so the callbacks can drop responses made stale
        // by a refresh or a later advance.
        val page = pageNo
        RestClient.getClient().getFdlClubs(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), pageNo
        )
            .enqueue(object : Callback<FdlClubsResponseData?> {
                override fun onResponse(
                    call: Call<FdlClubsResponseData?>,
                    response: Response<FdlClubsResponseData?>
                ) {
                    // Example: if page 3 is loading and the user refreshes, pageNo becomes 1, so
                    // the page 3 response returns here and leaves the list alone.
                    if (page != pageNo) return

                    if (activity != null && response.isSuccessful) {
                        // Only an empty first page shows the empty message. An empty later page
                        // goes through the else branch.
                        if (pageNo == 1 && response.body()?.data?.clubs?.isEmpty() == true) {
                            fdlClubsFragmentBinding?.rvClubs?.gone()
                            fdlClubsFragmentBinding?.tvNoData?.visible()
                        } else {
                            fdlClubsFragmentBinding?.tvNoData?.gone()
                            fdlClubsFragmentBinding?.rvClubs?.visible()
                            clubsAdapter.addItems(response.body()?.data?.clubs, pageNo)
                            // Must come after addItems so that getClubsCount already includes this
                            // page.
                            setPagging(response.body()?.data?.count)
                        }


                    } else
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    activity?.run {
                        fdlClubsFragmentBinding?.swipe?.isRefreshing = false
                    }
                }

                override fun onFailure(call: Call<FdlClubsResponseData?>, t: Throwable) {
                    if (page != pageNo) return
                    // A failed later page re-arms scrolling, so the same pageNo is tried again on
                    // the next scroll. For page 1 the flag stays as it was.
                    if (page != 1) isMoreDataAvailable = true
                    activity?.run {
                        fdlClubsFragmentBinding?.swipe?.isRefreshing = false
                        GeneralClass.showSomeWWerror(view)
                    }
                }

            })
    }

    private fun setPagging(
        totalSize: Int?
    ) {
        // Example: with a count of 20 and 10 clubs loaded, the next page is armed and the loading
        // row added. Once 20 are loaded, paging stops. A missing count keeps paging.
        if (totalSize == null || clubsAdapter.getClubsCount() != totalSize) {
            isMoreDataAvailable = true
            pageNo++
            clubsAdapter.setLoading(true)
        } else {
            isMoreDataAvailable = false
            clubsAdapter.setLoading(false)
        }
    }

    private fun setRecyclerView() {
        clubsAdapter = ClubsAdapter(context).apply {
            spanCount = 2
        }
        (fdlClubsFragmentBinding?.rvClubs?.layoutManager as GridLayoutManager).spanSizeLookup =
            clubsAdapter.spanSizeLookup
        fdlClubsFragmentBinding?.rvClubs?.adapter = clubsAdapter
        fdlClubsFragmentBinding?.rvClubs?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.cannotScrollBottom() && isMoreDataAvailable && CheckNetworkConnection.isOnline(
                        context
                    )
                ) {
                    // The flag is cleared before the request, so repeated scroll events fire only
                    // one fetch. A later successful response sets it again through setPagging,
                    // and a failed fetch restores it.
                    isMoreDataAvailable = false
                    apiFDLClubs()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view. Callbacks that come later see null and skip
        // their UI changes.
        fdlClubsFragmentBinding = null
    }

}
