/*
 * Shows a paged list of the profiles that visited the user, loaded from the profile-visits
 * endpoint and drawn by ViewedPeopleAdapter over the shared viewsList. onViewCreated logs one
 * event name through GeneralClass, AppsFlyer and the Facebook logger, sets up the toolbar, list
 * and listeners, then asks for page 1 if online. Each successful response goes through
 * setViewsData, which replaces or extends viewsList, adds a loader row while items remain and
 * advances pageNo. A scroll listener asks for the next page when the last row is fully visible and
 * moreData is set. Row taps come back through the adapter callbacks to open a score card or a
 * locked dialog.
 */
package com.rennotec.ui.profile.views

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentViewedPeopleBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.viewed.ListItem
import com.rennotec.pojo.viewed.ViewedResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewedPeopleFragment : Fragment(), ViewedPeopleAdapter.Callback {

    private var peopleBinding: FragmentViewedPeopleBinding? = null
    private val viewsList = arrayListOf<ListItem>()
    private var adapter: ViewedPeopleAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Next page to request; it starts at 1 and only setViewsData raises it, and only when the
     * server count says more items remain.
     */
    private var pageNo = 1
    /**
     * Becomes true after the first successful response, so later page fetches skip the blocking
     * dialog and rely on the loader row instead.
     */
    private var count = false
    /**
     * Gate for scroll paging: true only while a further page may be fetched and no fetch is
     * running.
     */
    private var moreData = false
    private var userData: UserData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        peopleBinding = FragmentViewedPeopleBinding.inflate(inflater, container, false)
        // The binding stays non-null from here until onDestroyView clears it.
        return peopleBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets(applyTop = true, applyBottom = true)
        GeneralClass.addEventToFirebase(context, "profile_view_people")
        AppsFlyerLib.getInstance().logEvent(
            context,
            "profile_view_people",
            null
        )
        val eventsLogger = AppEventsLogger.newLogger(requireContext())
        eventsLogger.logEvent("profile_view_people")
        setToolbar()
        setRecyclerView()
        setListeners()
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetViewedPeople()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun setListeners() {
        peopleBinding?.tvSubscribe?.setOnClickListener {
            // The packages screen opens only when checkIsGuest returns true; otherwise the tap
            // does nothing.
            if (GeneralClass.checkIsGuest(context)) {
                startActivity(Intent(context, PackagesActivity::class.java))
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }


    private fun apiGetViewedPeople() {
        // The blocking dialog appears only for the first load; once count is true the trailing
        // loader row shows progress instead.
        if (!count) LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        // When the host activity was started with this extra, its value is sent as a date filter
        // alongside the page number.
        if (activity?.intent != null && activity?.intent?.hasExtra(
                "TYPE_DATE_FOR_VIEWED"
            ) == true
        ) {
            map["date"] =
                activity?.intent?.getStringExtra("TYPE_DATE_FOR_VIEWED").orEmpty()
        }

        val api = RestClient.getClient()
        api.profileVisits(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )
            .enqueue(object : Callback<ViewedResponse> {
                override fun onResponse(
                    call: Call<ViewedResponse>,
                    response: Response<ViewedResponse>
                ) {
                    if (response.isSuccessful) {
                        setViewsData(response.body())
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    // Dismissed after both a successful and an error response, so the dialog never
                    // outlives the call.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ViewedResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    // For later pages this re-opens paging so scrolling can retry; a failed first
                    // page leaves moreData false.
                    if (pageNo > 1) moreData = true
                    GeneralClass.showSomeWWerror(view)
                }
            })

    }

    private fun setViewsData(viewedData: ViewedResponse?) {
        count = true
        if (pageNo == 1) {
            viewsList.clear()
        } else {
            // Drops the loader row that the previous page appended as the last item.
            viewsList.removeAt(viewsList.size - 1)
        }
        // The body and its list must be non-null here, or this line throws.
        viewsList.addAll(viewedData?.data?.list!!)
        // Example with a server count of 25 and pages of 10: page 1 gives 10 < 25, so a loader row
        // is added and pageNo becomes 2; page 2 gives 20, another loader, pageNo 3; page 3 gives
        // 25, which is not below 25, so paging stops.
        if (viewsList.size < viewedData.data?.count.orZero()) {
            // Trailing loader row shown while the next page is fetched
            viewsList.add(ListItem(_loader = true))
            moreData = true
            pageNo++
        } else {
            moreData = false
        }
        adapter?.notifyDataSetChanged()
    }


    private fun setToolbar() {
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        peopleBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setRecyclerView() {
        // Reuses the layout manager set on the RecyclerView in the layout; the scroll listener
        // reads visible positions from it.
        layoutManager = peopleBinding?.recyclerview?.layoutManager as LinearLayoutManager?
        adapter = ViewedPeopleAdapter(
            requireContext(),
            viewsList,
            this@ViewedPeopleFragment
        )
        peopleBinding?.recyclerview?.adapter = adapter
        // Registered once per created view, so only one listener exists for each binding.
        recyclerViewSrollPaging()
    }

    private fun recyclerViewSrollPaging() {
        peopleBinding?.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // moreData is cleared before fetching so further scroll events cannot queue a
                // duplicate request. It is set back to true by setViewsData, or when the fetch
                // cannot be made or fails.
                if (moreData && layoutManager?.findLastCompletelyVisibleItemPosition() == viewsList.size - 1) {
                    moreData = false
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiGetViewedPeople()
                    } else {
                        moreData = true
                        GeneralClass.showSnack(view, R.string.network_error)
                    }
                }
            }
        })
    }

    private fun setSpan() {
        // Colours the first place where the subscribe_now text appears in the trimmed bottom
        // title, spanning exactly its length.
        val s: String = peopleBinding?.tvTitleBottom?.text.toString().trim()
        val linkString = getString(R.string.subscribe_now)
        val startIndex = s.indexOf(linkString)
        val ssb = SpannableString(s)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_green)),
            startIndex,
            startIndex + linkString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        peopleBinding?.tvTitleBottom?.text = ssb
    }

    override fun onProfileClick(id: String) {
        // Opens the score card for the tapped profile id, with a fixed "check" extra of "3".
        startActivity(
            Intent(activity, ScoreCardActivity::class.java)
                .putExtra("id", id)
                .putExtra("check", "3")
        )
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onLockedProfileClick() {
        showAccessLockedDialog()
    }

    private fun showAccessLockedDialog() {
        val dialog = CommonPremimumLockedDialog(
            requireContext(),
            R.style.CustomDialog,
            R.string.locked_view_people_title,
            R.string.locked_view_people_subtitle
        )
        // The window is stretched to full width before show so the dialog does not shrink to its
        // content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view; the null-safe calls above then do nothing if a
        // response arrives after the view is gone.
        peopleBinding = null
    }
}
