/*
 * Shows search results as a paged list. A caller passes the first page to getPeopleList, and
 * scrolling to the last row fetches further pages from the search API and appends them. The
 * fragment and its adapter share peopleList. A trailing Feed flagged is_loader marks that more
 * results may follow, and moreData decides whether a scroll may start a request. searchId counts
 * the calls to getPeopleList, so replies to an earlier query are thrown away.
 */
package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.adapter.PostSearchAdapter
import com.rennotec.databinding.LayoutRecyclerviewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.SearchPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostFragment : Fragment() {
    private var layoutRecyclerviewBinding: LayoutRecyclerviewBinding? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced, and each change shows after notifyDataSetChanged.
     */
    private val peopleList: ArrayList<Feed> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Next page to request. It is reset to 2 for each new search because page one arrives through
     * getPeopleList, and setData increments it after each appended page, so after two appended
     * pages it is 4.
     */
    private var pageNo = 2
    private var moreData = false
    /**
     * Incremented by every getPeopleList; apiPaging captures it so a reply that arrives after a
     * newer search is ignored.
     */
    private var searchId = 0
    private var text=""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutRecyclerviewBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        return layoutRecyclerviewBinding!!.getRoot()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecylerViewAdapter()


    }
    private fun setRecylerViewAdapter() {
        layoutManager = LinearLayoutManager(context)
        layoutRecyclerviewBinding?.recyclerview?.setLayoutManager(layoutManager)
        layoutRecyclerviewBinding?.recyclerview?.setAdapter(
            PostSearchAdapter(
                context,
                peopleList
            )
        )
        recyclerViewSrollPaging()
    }
    private fun recyclerViewSrollPaging() {
        layoutRecyclerviewBinding?.recyclerview?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (moreData) {
                    // Fires only once the last item, normally the loader row, is fully visible.
                    if (layoutManager?.findLastCompletelyVisibleItemPosition() == peopleList.size - 1) {
                        // Cleared before the request so further scroll events cannot start a
                        // duplicate page load; setData or a failed request turn it back on.
                        // Offline it stays on.
                        if (CheckNetworkConnection.isOnline(context)) {
                            moreData = false
                            apiPaging()
                        }else {
                            GeneralClass.showSnack(view,R.string.network_error)
                        }
                    }
                }
            }
        })
    }

    fun getPeopleList(feed: ArrayList<Feed>,trim:String) {
        searchId++
        text=trim
        pageNo=2
        peopleList.clear()
        peopleList.addAll(feed)
        // Checked before any loader row is added, so the placeholder text reflects only real
        // results.
        if (peopleList.isEmpty()) {
            layoutRecyclerviewBinding?.tvNoData?.visibility= View.VISIBLE

        }else {
            layoutRecyclerviewBinding?.tvNoData?.visibility= View.GONE
        }
        // A full page may be followed by more results, so append a loader row
        if (feed.size==20) {
            val feed = Feed()
            feed.is_loader = true
            peopleList.add(feed)
            moreData = true
        } else {
            moreData = false
        }
        layoutRecyclerviewBinding?.recyclerview?.getAdapter()?.notifyDataSetChanged()

    }
    private fun setData(field: List<Feed>) {
        // Drop the trailing loader row before appending the next page
        peopleList.removeAt(peopleList.size - 1)
        peopleList.addAll(field)
        if (field.size==20) {
            val feed = Feed()
            feed.is_loader = true
            peopleList.add(feed)
            moreData=true
        }else {
            moreData=false
        }
        // Advances only when a non-empty page was appended, so an empty or failed reply leaves the
        // same page to be requested again.
        pageNo++
        layoutRecyclerviewBinding?.recyclerview?.getAdapter()?.notifyDataSetChanged()

    }

    private fun apiPaging() {
        // Captured before the call so the callback can tell whether the search changed meanwhile.
        val requestId = searchId
        // Asks for page pageNo of the current search text, reading both tokens from Prefs at
        // request time.
        RestClient.getClient()
            .apiSearchPaging(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                text,
                pageNo.toString(),
                "4" , GeneralClass.getCurrentTimezoneOffset(),false)
            .enqueue(object : Callback<SearchPojo?> {
                override fun onResponse(call: Call<SearchPojo?>, response: Response<SearchPojo?>) {

                    if (requestId != searchId) {
                        return
                    }
                    if (response.isSuccessful() && activity!=null) {
                        // A missing or empty page ends paging: the loader row is dropped and no
                        // further scroll requests are made.
                        if (response.body()!!.data==null||response.body()!!.data.feed.isEmpty()) {
                            if (!peopleList.isEmpty()) {
                                peopleList.removeAt(peopleList.size - 1)
                            }
                            layoutRecyclerviewBinding?.recyclerview?.getAdapter()?.notifyDataSetChanged()
                            moreData=false
                        }else {
                            setData(response.body()!!.data.feed)
                        }
                    } else {
                        // An unsuccessful reply, or a successful one after the fragment has
                        // detached, leaves the loader in place and allows a later scroll to retry.
                        moreData = true
                    }

                }
                // moreData is set again here, so a later scroll retries the page.
                override fun onFailure(call: Call<SearchPojo?>, t: Throwable) {
                    // Only a failure for the current search re-enables paging, so a stale failure
                    // cannot reopen paging for a newer list.
                    if (requestId == searchId) {
                        moreData = true
                    }
                    GeneralClass.showSomeWWerror(view)
                }
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the null-safe binding calls elsewhere do nothing if a late callback arrives.
        layoutRecyclerviewBinding = null
    }


}
