/*
 * Shows a paged list of fields fetched from the server for the field id passed in the hosting
 * activity's intent. View setup attaches an adapter over the shared fieldsList and a scroll
 * listener. The first request runs at skip 0 when online, and each later page is requested once
 * the last row is fully visible and moreData is set. Responses go through setData, which appends
 * the page, manages a trailing loader row and advances skip by 10. The skip, count and moreData
 * fields decide whether the loading dialog shows and whether another request may start.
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
import com.rennotec.adapter.FieldListAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentGliveFieldListBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.DiscoverFieldPojo
import com.rennotec.pojo.FieldListData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GliveFieldListFragment : Fragment() {

    /**
     * Set to null in onDestroyView, so every access uses safe calls and a response arriving after
     * the view is gone updates nothing.
     */
    private var gliveFieldListBinding: FragmentGliveFieldListBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The adapter gets this same list, so setData changes it in place and then notifies the
     * adapter instead of building a new one.
     */
    private val fieldsList = ArrayList<FieldListData>()
    /**
     * Offset of the next page to request; it starts at 0 and only setData advances it, by 10 per
     * successful page.
     */
    var skip = 0
    /**
     * Stays false until the first page has been set; after that, requests are paging loads that
     * show no dialog and reopen moreData when they fail.
     */
    var count = false
    /**
     * True only while a loader row sits at the end of fieldsList and no page request is in flight.
     */
    var moreData = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gliveFieldListBinding = FragmentGliveFieldListBinding.inflate(inflater, container, false)
        return gliveFieldListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsets(true, true)

        setToolbar()
        setRecyclerView()

        if (CheckNetworkConnection.isOnline(requireContext()))
        {
            // Starting at 0 makes setData clear the list instead of removing a loader row, and
            // makes the response toggle the empty-state text.
            skip = 0
            apiGliveFields()
        }
        else
        {
            GeneralClass.showSnack(
                view,
                resources.getString(R.string.network_error)
            )
        }
    }

    private fun setRecyclerView() {
        gliveFieldListBinding?.rvFields?.adapter = FieldListAdapter(
            requireContext(),
            fieldsList,
            "discover",
            gliveFieldListBinding?.tvNoData,
            null,null,
        )
        layoutManager = LinearLayoutManager(requireContext())
        gliveFieldListBinding?.rvFields?.layoutManager = layoutManager
        recyclerViewSrollPaging()
    }

    private fun recyclerViewSrollPaging() {

        gliveFieldListBinding?.rvFields?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the last item is fully visible
                if (moreData && layoutManager?.findLastCompletelyVisibleItemPosition() == fieldsList.size - 1) {
                    // Cleared before the request so repeated onScrolled calls while the last row
                    // stays visible do not send duplicate requests. setData turns it back on when
                    // more pages remain. Offline it stays on.
                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        moreData = false
                        apiGliveFields()
                    } else {
                        GeneralClass.showSnack(
                            view,
                            R.string.network_error
                        )
                    }
                }
            }
        })
    }

    private fun apiGliveFields() {
            val authorization =
                Prefs.with(requireContext()).getString("AcessToken", "")
            // Only the first load shows the blocking dialog; later pages rely on the loader row at
            // the end of the list.
            if (!count) {
                LoadingBox.showLoadingDialog(requireContext())
            }

            val param = HashMap<String, String>()
            // When the activity or the extra is missing, an empty field id is sent.
            param["fieldId"] = activity?.intent?.getStringExtra("fieldId") ?: ""
            param["skip"] = skip.toString()
            // The page size must match the 10 that setData uses for the loader test and for
            // advancing skip.
            param["limit"] = 10.toString()
            RestClient.getClient()
                .apiGetGliveFields(
                    authorization,
                    Prefs.with(context).getString("appCheckToken", ""),
                    param
                )
                .enqueue(object : Callback<DiscoverFieldPojo> {
                    override fun onResponse(
                        call: Call<DiscoverFieldPojo>,
                        response: Response<DiscoverFieldPojo>
                    ) {
                        // The activity check keeps requireContext and the views from being used
                        // after the fragment has been detached.
                        if (response.isSuccessful && activity != null) {
                            if (skip == 0) {
                                if (response.body()!!.data.fields.isEmpty()) {
                                    gliveFieldListBinding?.tvNoData?.visibility = View.VISIBLE
                                } else {
                                    gliveFieldListBinding?.tvNoData?.visibility = View.GONE
                                }
                            }
                            setData(
                                response.body()!!.data.fields,
                                response.body()!!.data.count.toInt()
                            )
                        } else if (activity != null) {
                            // After a failed paging request, skip is unchanged, so reopening
                            // moreData lets the next scroll retry the same offset while the loader
                            // row stays in place.
                            if (count) moreData = true
                            GeneralClass.validateResponse(
                                requireContext(),
                                response.errorBody(), view
                            )
                        }
                        // Reached on every response outcome, including paging loads that never
                        // showed the dialog.
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<DiscoverFieldPojo>, t: Throwable) {
                        if (count) moreData = true
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.showSomeWWerror(view)
                    }
                })
    }

    private fun setData(body: List<FieldListData>, totalDataLength: Int) {

        // From here on, later loads are treated as paging: no dialog, and failures reopen
        // moreData.
        count = true
        if (skip == 0) {
            fieldsList.clear()
        } else {
            // The last element here is the loader row that the previous call appended. For
            // example, 10 fields plus a loader make 11 items; removing index 10 leaves 10, and the
            // next page brings the total to 20.
            fieldsList.removeAt(fieldsList.size - 1)
        }
        fieldsList.addAll(body)
        // The check uses the offset after the page just received. With a count of 25 and skip 0,
        // 10 < 25, so the loader is appended and scrolling can fetch skip 10.
        if (skip + 10 < totalDataLength) {
            // Set Loader variable...
            val loader = FieldListData()
            loader.is_loader = true
            fieldsList.add(loader)
            moreData = true
        } else {
            moreData = false
        }
        skip += 10
        // A full refresh is used because rows can be removed as well as added in one call.
        gliveFieldListBinding?.rvFields?.adapter?.notifyDataSetChanged()
    }

    private fun setToolbar() {
        // Uses the mirrored back icon when the layout is not left-to-right.
        if (GeneralClass.isLTRMode(context)) {
            gliveFieldListBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            gliveFieldListBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        gliveFieldListBinding?.toolbar?.setNavigationOnClickListener {
            // The back arrow uses the activity's normal back handling.
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        gliveFieldListBinding = null
    }
}
