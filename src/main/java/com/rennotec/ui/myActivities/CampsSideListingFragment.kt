/*
 * Shows a paged list of camps in a RecyclerView, fetched from the REST client using the access and
 * app-check tokens from Prefs and the "type" extra of the hosting activity's intent. The first
 * page is requested when the view is created, and each later page when the user scrolls to the end
 * of the list. The fields campList, pageNo and moreData are shared by the request callback,
 * setCampsData and the scroll listener. Tapping a camp opens CampDetailActivity with its id.
 */
package com.rennotec.ui.myActivities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.FragmentSummercampListingBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.summercamps.CampsItem
import com.rennotec.pojo.summercamps.SummerCampResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.marketplace.summercamp.SummerCampAdapter
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class CampsSideListingFragment : Fragment(), SummerCampAdapter.Callback {

    private var campsBinding: FragmentSummercampListingBinding? = null
    private lateinit var adapter: SummerCampAdapter
    /**
     * The same list object is handed to SummerCampAdapter, so changes made here show up after
     * notifyDataSetChanged; while more pages remain, its last element is a loader row.
     */
    private val campList: MutableList<CampsItem> = ArrayList()
    /**
     * Lets the scroll listener start a load only while it is true; setCampsData sets it from the
     * total count, and failed later-page loads set it back to true.
     */
    private var moreData = false
    /**
     * Becomes true after the first successful response, so later pages load without the blocking
     * loading dialog.
     */
    private var count = false
    /**
     * The page sent with the next request; only setCampsData advances it, so inside the response
     * callback it still equals the page that was requested.
     */
    private var pageNo = 1
    /**
     * Read once from the activity intent, and used both as a request parameter and to choose the
     * completed mode of the adapter.
     */
    private val type: String? by lazy {
        requireActivity().intent.getStringExtra("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSummercampListingBinding.inflate(inflater, container, false).also {
        // The binding is released in onDestroyView, so all later access goes through ?. because
        // network callbacks can arrive after the view is gone.
        campsBinding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLayout()
        setToolBar()
        setRecyclerView()
        if (CheckNetworkConnection.isOnline(context)) {
            apiSummerCamps()
        } else GeneralClass.showSnack(view, R.string.network_error)
    }

    private fun setLayout() {
        campsBinding?.llSortFilter?.gone()
        campsBinding?.tvTitle?.let { it.text = activity?.intent?.getStringExtra("title") }

    }

    private fun apiSummerCamps() {
        if (!count)
            LoadingBox.showLoadingDialog(context)
        val params: MutableMap<String, String?> = mutableMapOf()
        params["pageNo"] = pageNo.toString()
        params["type"] = type
        RestClient.getClient()
            .getActivityCampSideList(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                params
            )
            .enqueue(object : Callback<SummerCampResponse> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<SummerCampResponse>,
                    response: Response<SummerCampResponse>
                ) {
                    if (response.isSuccessful) {
                        if (pageNo == 1) {
                            // The empty message appears only for page 1, and only when the
                            // server's total count is 0.
                            if (response.body() != null && response.body()?.data != null && response.body()?.data?.count == 0) {
                                campsBinding?.tvNoData?.visibility = View.VISIBLE
                            } else campsBinding?.tvNoData?.visibility = View.GONE
                        } else campsBinding?.tvNoData?.visibility = View.GONE
                        setCampsData(response.body())
                    } else {
                        // A failed later page restores moreData so that the next scroll to the end
                        // retries the same page; a failed first page leaves it false.
                        if (pageNo > 1) moreData = true
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<SummerCampResponse>, t: Throwable) {
                    if (pageNo > 1) moreData = true
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context)) {
            campsBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else campsBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        campsBinding?.toolbar?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    private fun setCampsData(campsData: SummerCampResponse?) {
        count = true
        // A later page first drops the trailing loader row, which is there because pageNo only
        // goes past 1 after setCampsData has added one.
        if (pageNo == 1) campList.clear()
        else campList.removeAt(campList.size - 1)
        val campValues = campsData?.data
        // The !! throws if the body, its data or its camps list is null.
        campList.addAll(campValues?.camps!!)
        // Example: a total count of 25 with pages of 10 gives sizes 10 and 20, each followed by a
        // loader row and pageNo going to 2 and 3; the next page brings the size to 25, so moreData
        // becomes false.
        if (campList.size < campValues.count.orZero()) {
            // placeholder row shown while the next page loads
            val loader = CampsItem()
            loader.is_loader = true
            campList.add(loader)
            moreData = true
            pageNo++
        } else moreData = false
        adapter.notifyDataSetChanged()

    }

    private fun setRecyclerView() {
        val isCompleted = type == "completed"
        adapter = SummerCampAdapter(requireContext(), campList, 2, isCompleted, this)
        campsBinding?.rvCamps?.adapter = adapter
        recyclerViewSrollPaging()
    }

    private fun recyclerViewSrollPaging() {
        campsBinding?.rvCamps?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = campsBinding?.rvCamps?.layoutManager as LinearLayoutManager
                // While moreData is true the last index is the loader row, so fully revealing it
                // triggers the next page.
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == campList.size - 1) {
                    // Cleared before the request so further scroll events cannot start a second
                    // load. It is set back by setCampsData, or restored when the load fails.
                    moreData = false
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiSummerCamps()
                    } else {
                        // Offline, the flag is restored so that a later scroll can try again.
                        moreData = true
                        GeneralClass.showSnack(view, R.string.network_error)
                    }
                }
            }
        })
    }

    override fun onItemClick(id: String?) {
        startActivity(
            Intent(requireContext(), CampDetailActivity::class.java).putExtra(
                "campId",
                id
            )
        )
        // Applies the slide animations to the transition into the detail screen.
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        campsBinding = null
    }
}
