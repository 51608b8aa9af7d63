/*
 * Searches clubs by the text typed in etSearch and lists the results as SearchClubItem rows,
 * loading further pages as the list is scrolled to its end. A search action resets pageNo to 1 and
 * calls apiSearchClubs, whose callback hands the body to setClubData. setClubData fills the
 * adapter, then either appends the loading row, sets isMoreDataAvailable and advances pageNo, or
 * ends paging. The scroll listener reads isMoreDataAvailable to request the next page. Tapping a
 * club opens PickUpGamesActivity with the club's id, name and the host activity's "type" extra.
 */
package com.rennotec.ui.marketplace.summercamp.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.databinding.FragmentSummercampSearchBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.searchclubs.SearchClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SummerCampSearchFragment : Fragment(), View.OnClickListener {

    /**
     * Nulled in onDestroyView; every access uses safe calls, so network callbacks that arrive
     * after the view is gone skip UI updates.
     */
    private var campSearchBinding: FragmentSummercampSearchBinding? = null
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>
    private val loadingItem: LoadingItem by lazy { LoadingItem() }
    /**
     * Set only by setClubData when more results remain; cleared before each page request so
     * repeated scroll events do not send duplicate requests.
     */
    private var isMoreDataAvailable = false
    /**
     * Page to request next; setClubData increments it after each page that leaves results still to
     * load.
     */
    private var pageNo: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        campSearchBinding = FragmentSummercampSearchBinding.inflate(inflater, container, false)
        return campSearchBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickEvents()
        setSearchView()
        setRecyclerView()
    }

    private fun setRecyclerView() {

        adapter = GroupAdapter<GroupieViewHolder>()
        campSearchBinding?.rvClubs?.adapter = adapter

        campSearchBinding?.rvClubs?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs only when the list can scroll no further down and another page is known to
                // exist.
                if (recyclerView.cannotScrollBottom()) {
                    if (isMoreDataAvailable && CheckNetworkConnection.isOnline(context)) {
                        isMoreDataAvailable = false
                        apiSearchClubs(false)
                    }
                }
            }
        })

        // Only SearchClubItem rows react; the loading row is ignored.
        adapter.setOnItemClickListener { item, view ->

            if (item is SearchClubItem) {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra("check", "summerCampListing").putExtra("clubId", item.summerCampClubDto._id).putExtra(
                        "clubName", item.summerCampClubDto.clubName
                    ).putExtra(
                        "type", activity?.intent?.getStringExtra("type")
                    ).putExtra("SHOW_SORT_FILTER", false).apply {

                        // The earlier SHOW_SORT_FILTER value is overwritten here, so the extra
                        // ends up true only when the host activity's type is "past".
                        if (activity?.intent?.getStringExtra("type") == "past") {
                            putExtra("SHOW_SORT_FILTER", true)
                        } else {
                            putExtra("SHOW_SORT_FILTER", false)
                        }
                    }
                )

                activity?.overridePendingTransition(
                    R.anim.slide_in, R.anim.slide_out
                )
            }
        }
    }

    /**
     * Removal is wrapped so any exception from the adapter is printed rather than thrown.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) adapter.add(loadingItem)
        else try {
            adapter.remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun setSearchView() {

        campSearchBinding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val size = s.toString().length
            }
        })

        // Only the search action with non-empty text starts a query; the listener returns true for
        // every action, so all editor actions are consumed.
        campSearchBinding?.etSearch?.setOnEditorActionListener { v, actionId, event ->
            val result = actionId and EditorInfo.IME_MASK_ACTION
            when (result) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (campSearchBinding?.etSearch?.text.toString().isNotEmpty()) {
                        campSearchBinding?.ivCross?.visibility = View.VISIBLE
                        if (CheckNetworkConnection.isOnline(context)) {
                            // A new search restarts at the first page, which makes setClubData
                            // clear the old results.
                            pageNo = 1
                            apiSearchClubs(false)
                        } else GeneralClass.showSnack(view, R.string.check_internet_conn)

                        GeneralClass.hideKeyboard(activity)
                    }
                }
            }
            true
        }
    }

    /**
     * showLoader controls the blocking LoadingBox dialog; both current callers pass false, so
     * results and paging rely on the list's loading row instead.
     */
    private fun apiSearchClubs(showLoader: Boolean) {

        if (showLoader) LoadingBox.showLoadingDialog(requireContext())

        val params = HashMap<String, String>()
        params["pageNo"] = pageNo.toString()
        params["search"] = campSearchBinding?.etSearch?.text.toString().trim()
        params["type"] = activity?.intent?.getStringExtra("type").toString()


        RestClient.getClient().getSearchedClubs(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), params
        ).enqueue(object : Callback<SearchClubResponse> {
            override fun onResponse(
                call: Call<SearchClubResponse>,
                response: Response<SearchClubResponse>
            ) {
                if (response.isSuccessful) {

                    // The empty message appears only when the first page reports zero results;
                    // later pages always hide it.
                    if (response.body()?.data?.count == 0 && pageNo == 1) {
                        campSearchBinding?.tvNoData?.visibility = View.VISIBLE
                    } else {
                        campSearchBinding?.tvNoData?.visibility = View.GONE
                    }

                    setClubData(response.body())

                } else GeneralClass.validateResponse(context, response.errorBody(), view)
                // The dialog is dismissed on every path that may have shown it, including failure.
                if (showLoader) LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<SearchClubResponse>, t: Throwable) {
                if (showLoader) LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }

        })
    }

    /**
     * On the first page the adapter is cleared, which also drops any loading row; on later pages
     * the loading row is removed before the new clubs are appended, so the item count afterwards
     * counts clubs only.
     */
    private fun setClubData(body: SearchClubResponse?) {

        if (pageNo == 1) adapter.clear()
        else setLoading(false)

        // If the fragment is detached, no rows are added and the paging state is left unchanged.
        val ctx = context ?: return
        body?.data?.clubs?.forEach {
            adapter.add(
                SearchClubItem(
                    ctx, it
                )
            )
        }

        // Example with a count of 25 and 10 clubs per page: after page 1 there are 10 items, fewer
        // than 25, so pageNo becomes 2; after page 2 there are 20, so it becomes 3; after page 3
        // there are 25, which is not fewer, so paging stops.
        if (adapter.itemCount < body?.data?.count.orZero()) {
            setLoading(true)
            isMoreDataAvailable = true
            pageNo++
        } else {
            setLoading(false)
            isMoreDataAvailable = false
        }
    }

    private fun clickEvents() {
        campSearchBinding?.tvCancel?.setOnClickListener(this)
        campSearchBinding?.ivCross?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ivCross -> {
                campSearchBinding?.etSearch?.setText("")
            }

            R.id.tvCancel -> {
                GeneralClass.hideKeyboard(activity)
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Releasing the binding avoids keeping the destroyed view hierarchy alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        campSearchBinding = null
    }
}
