/*
 * Shows a paged list of players from the group-chat listing endpoint and keeps their selection
 * marks in step with an activity-scoped PeopleActionViewModel. onViewCreated reads an optional
 * JSON "memberList" argument, builds the list, requests the first page, then observes three
 * LiveData streams that add or remove people in joinedperson and set isSelected on matching rows
 * of games. Each successful response goes through setData, which marks selected rows, replaces or
 * extends games and advances pageNo. The scroll listener asks for the next page only while
 * moreData is true.
 */
package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.R
import com.rennotec.adapter.PastGameInnerAdapter
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentPeopleBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Joinedperson
import com.rennotec.pojo.gamedetail.Member
import com.rennotec.pojo.groupmemberlisting.GroupListmain
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PeopleFragment : Fragment() {

    /**
     * The next page to request. Only setData increments it, so a failed request leaves it
     * unchanged and the same page is asked for again.
     */
    private var pageNo = 1
    /**
     * Set true only when a full page of 20 arrived. After a failure it becomes pageNo > 1, so
     * scrolling can retry a later page but never a failed first page.
     */
    private var moreData: Boolean = false
    /**
     * Fields outlive the fragment's view, so this is true whenever onViewCreated runs for a
     * recreated view.
     */
    private var viewCreatedBefore = false
    private var adapter: PastGameInnerAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * redraws the rows.
     */
    private val games = ArrayList<Joinedperson>()
    /**
     * People reported by the view model streams. They are matched to rows only by _id.
     */
    private val joinedperson = ArrayList<Joinedperson>()
    /**
     * Existing group members. Rows whose _id matches one of them get isAlreadyAdded in onResponse.
     */
    private val members = ArrayList<Member>()
    private var peopleBinding: FragmentPeopleBinding? = null

    private lateinit var viewModel: PeopleActionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        peopleBinding = FragmentPeopleBinding.inflate(inflater, container, false)
        return peopleBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the hosting activity, so the selection streams outlive this view and require
        // that activity to be an AppCompatActivity.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(PeopleActionViewModel::class.java)

        if (arguments != null && arguments?.containsKey("memberList") == true)
            members.addAll(
                Gson().fromJson(
                    arguments?.getString("memberList"),
                    object : TypeToken<List<Member>>() {}.type
                )
            )

        // The adapter and layout manager must exist before hitApi, because setData and the scroll
        // listener read them.
        setRecyclerView()
        recyclerViewSrollPagingPlayer()

        hitApi()
        setRefresh()

        // The activity-scoped LiveData replays its last value to a new observer. After the view is
        // recreated that value is already applied to the retained lists, so it is skipped once.
        var skipRemoveReplay = viewCreatedBefore && viewModel.remove().value != null
        var skipPeopleReplay = viewCreatedBefore && viewModel.getPeople().value != null
        var skipPeopleListReplay = viewCreatedBefore && viewModel.getPeopleList().value != null
        viewCreatedBefore = true

        viewModel.remove().observe(viewLifecycleOwner){
            if (skipRemoveReplay) {
                skipRemoveReplay = false
                return@observe
            }
            // Clears the mark on every row with the removed _id, but removes only the first
            // matching entry from joinedperson. The break stops the index loop right after
            // removeAt shifts the later indices.
            for(x in games){
                if(x._id==it._id){
                    x.isSelected = false
                    adapter?.notifyDataSetChanged()
                }
            }
            for (lls in joinedperson.indices) {
                if (it._id == joinedperson[lls]._id) {
                    joinedperson.removeAt(lls)
                    break
                }
            }

        }



        viewModel.getPeople().observe(viewLifecycleOwner){
            if (skipPeopleReplay) {
                skipPeopleReplay = false
                return@observe
            }
            joinedperson.add(it)
            for(x in games){
                if(x._id==it._id){
                    x.isSelected = true
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        viewModel.getPeopleList().observe(viewLifecycleOwner){
            if (skipPeopleListReplay) {
                skipPeopleListReplay = false
                return@observe
            }
            // Appends the whole list, then re-marks every loaded row whose _id occurs anywhere in
            // joinedperson.
            joinedperson.addAll(it)
            for(x in joinedperson){
                for(y in games){
                    if(x._id == y._id){
                        y.isSelected = true
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun setRefresh() {
        // The pull gesture is off. The swipe layout serves only as a loading spinner through
        // isRefreshing.
        peopleBinding?.swipe?.isEnabled = false
        peopleBinding?.swipe?.setOnRefreshListener {
            pageNo = 1
            hitApi()
        }
    }

    private fun recyclerViewSrollPagingPlayer() {
        peopleBinding?.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A page loads only when the last loaded row is fully visible. moreData is cleared
                // first so further scroll events send no duplicate request until the request ends
                // and sets it again.
                if (moreData && layoutManager != null && (layoutManager?.findLastCompletelyVisibleItemPosition() == games.size - 1)) {
                    moreData = false
                    hitApi()
                }
            }
        })
    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetList()
        } else {
            // Offline, nothing is requested. This keeps paging possible past the first page so
            // that a later scroll can try again.
            moreData = pageNo > 1
            view?.showSnack(R.string.network_error)
        }
    }

    private fun apiGetList() {
        peopleBinding?.swipe?.isRefreshing = true
        val hashMap: HashMap<String, String> = HashMap()
        // Sent as a string, for example page 3 becomes "3".
        hashMap["pageNo"] = "" + pageNo
        hashMap["flag"] = "1"
        RestClient.getClient()
            .apiGetListForGroupChat(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                hashMap
            )
            .enqueue(object : Callback<GroupListmain> {
                override fun onFailure(call: Call<GroupListmain>, t: Throwable) {
                    moreData = pageNo > 1
                    peopleBinding?.swipe?.isRefreshing = false
                    GeneralClass.showSomeWWerror(view)
                }

                override fun onResponse(
                    call: Call<GroupListmain>,
                    response: Response<GroupListmain>
                ) {
                    // A response that arrives after the fragment is detached from its activity
                    // leaves the lists untouched. The spinner update below is null-safe either
                    // way.
                    if (activity != null && response.isSuccessful) {
                        if (arguments?.containsKey("memberList") == true) {
                            // Compares every returned player with every member by _id, which costs
                            // players × members checks per page.
                            response.body()?.data?.players!!.forEach { joined ->
                                members.forEach {
                                    if (it._id == joined._id) {
                                        joined.isAlreadyAdded = true
                                    }
                                }
                            }
                        }
                        setData(response.body()?.data?.players)
                    } else {
                        moreData = pageNo > 1
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    peopleBinding?.swipe?.isRefreshing = false
                }
            })
    }

    /**
     * Selection is applied before the rows are stored, so rows loaded after a person was picked
     * show as selected. For example, page 1 with 20 players replaces games, sets moreData true and
     * pageNo 2. Page 2 with 7 players is appended, sets moreData false and pageNo 3.
     */
    private fun setData(players: List<Joinedperson>?) {
        for (x in joinedperson)
            for (y in players!!)
                if (y._id == x._id)
                    y.isSelected = true

        // Page 1 replaces the list, and every later page appends to it.
        if (pageNo == 1) {
            games.clear()
            games.addAll(players as ArrayList<Joinedperson>)
        } else {
            games.addAll(players as ArrayList<Joinedperson>)
        }

        moreData = players.size == 20
        pageNo++
        adapter?.notifyDataSetChanged()
    }

    /**
     * register adapter
     */
    private fun setRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        peopleBinding?.recyclerview?.layoutManager = layoutManager
        // requireContext is safe to call here because setRecyclerView runs only from
        // onViewCreated.
        adapter = PastGameInnerAdapter(requireContext(), games)
        peopleBinding?.recyclerview?.adapter = adapter
        adapter?.setOnPeopleSelectedListener(object : PastGameInnerAdapter.OnPeopleSelectedListener{
            override fun onPeopleSelected(position: Int) {
                // The tap only forwards the row's player to the view model. This fragment changes
                // isSelected only inside its observers.
                viewModel.addPeople(games[position])
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone. Every later use goes through ?., so a late
        // callback does not touch a destroyed view.
        peopleBinding = null
    }
}
