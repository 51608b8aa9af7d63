/*
 * Shows a paged list of past games and their joined players, marking players who are selected or
 * already members. onViewCreated reads an optional memberList argument, builds the list, adds a
 * scroll listener and requests page 1. Each response goes through setData, which merges it into
 * games and advances pageNo. Selections arrive through an activity-scoped PeopleActionViewModel:
 * its observers set or clear isSelected on matching joined people in all loaded games.
 * joinedperson keeps the running selection so that later pages are marked too.
 */
package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.R
import com.rennotec.adapter.PastPlayersAdapter
import com.rennotec.databinding.FragmentPeopleBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Joinedperson
import com.rennotec.pojo.gamedetail.Member
import com.rennotec.pojo.groupmemberlisting.GamesData
import com.rennotec.pojo.groupmemberlisting.GroupListmain
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PastPlayersFragment : Fragment() {
    private lateinit var viewModel: PeopleActionViewModel
    private var peopleBinding: FragmentPeopleBinding? = null
    /**
     * True only after the last page came back with a full 10 items. It is cleared before each
     * scroll-triggered request, so a new request is made only after the previous page has arrived.
     */
    private var moreData: Boolean = false
    /**
     * Next page to request. It starts at 1 and rises by one for each page passed to setData.
     */
    var pageNo: Int = 1
    val games = ArrayList<GamesData>()
    /**
     * Running set of people chosen through the view model. It is applied to each newly loaded page
     * so their selection survives paging.
     */
    private var joinedperson = ArrayList<Joinedperson>()
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    /**
     * Existing members decoded from the memberList argument, matched by _id to flag joined people
     * as already added.
     */
    private val members=ArrayList<Member>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        peopleBinding = FragmentPeopleBinding.inflate(inflater, container, false)
        return peopleBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        peopleBinding?.swipe?.isEnabled = false
        // memberList is optional. When present it is a JSON array decoded into Member objects
        // through a TypeToken, so Gson keeps the element type.
        if (arguments?.containsKey("memberList") == true) {
            members.addAll(Gson().fromJson(arguments?.getString("memberList"),object :
                TypeToken<List<Member>>() {}.type))
        }
        setRecyclerView()
        recyclerViewSrollPagingPlayer()
        hitApi()
        // Scoped to the hosting activity, so other fragments in the same activity share this
        // instance and their add and remove calls reach the observers below.
        viewModel = ViewModelProviders.of(context as AppCompatActivity).get(PeopleActionViewModel::class.java)
        addPeopleObserver()
        removePeopleObserver()
    }

    private fun addPeopleObserver() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and
        // LiveData delivers the latest value again when a new view observes.
        viewModel.getPeople().observe(viewLifecycleOwner) {
            joinedperson.add(it)
            for (i in games) {
                for (j in i.joinedPeople.orEmpty()) {
                    if (j._id == it._id) {
                        j.isSelected = true
                        peopleBinding?.recyclerview?.adapter?.notifyDataSetChanged()
                    }
                }

            }
        }

        // For a bulk add, every accumulated person is matched again against every loaded game, not
        // only the newly added ones.
        viewModel.getPeopleList().observe(viewLifecycleOwner) {
            joinedperson.addAll(it)
            for (i in games) {
                for (k in joinedperson) {
                    for (j in i.joinedPeople.orEmpty()) {
                        if (j._id == k._id) {
                            j.isSelected = true
                            peopleBinding?.recyclerview?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun removePeopleObserver() {
        viewModel.remove().observe(viewLifecycleOwner) {
            for (i in games) {
                for (j in i.joinedPeople.orEmpty()) {
                    if (j._id == it._id) {
                        j.isSelected = false
                        peopleBinding?.recyclerview?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Only the first entry with the same _id is removed. The break also stops the loop
            // from indexing past the shortened list.
            for (i in joinedperson.indices) {
                if (it._id == joinedperson[i]._id) {
                    joinedperson.removeAt(i)
                    break
                }
            }
        }
    }


    private fun recyclerViewSrollPagingPlayer() {
        peopleBinding?.recyclerview?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (moreData) {
                    // Loads the next page when the last item is fully visible. For example, with
                    // 10 games loaded, position 9 triggers page 2.
                    if (layoutManager?.findLastCompletelyVisibleItemPosition() == games.size - 1) {
                        // Cleared first so that further scroll callbacks before the response
                        // cannot request the same page again.
                        moreData = false
                        hitApi()
                    }
                }
            }
        })
    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetList()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun apiGetList() {
        // The spinner shows while loading even though swipe-to-refresh was disabled in
        // onViewCreated. Both callbacks hide it again.
        peopleBinding?.swipe?.isRefreshing = true
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["pageNo"] = pageNo.toString()
        hashMap["flag"] = "2"
        RestClient.getClient().apiGetListForGroupChat(
            Prefs.with(context).getString(
                "AcessToken", ""
            ),
            Prefs.with(context).getString(
                "appCheckToken", ""
            ),
            hashMap
        )?.enqueue(object : Callback<GroupListmain> {
            override fun onFailure(call: Call<GroupListmain>, t: Throwable) {
                peopleBinding?.swipe?.isRefreshing = false
                GeneralClass.showSomeWWerror(view)
            }

            override fun onResponse(
                call: Call<GroupListmain>,
                response: Response<GroupListmain>
            ) {
                // Skips processing once the fragment is detached. An unsuccessful response changes
                // nothing except hiding the spinner.
                activity?.let { activity ->
                    if (response.isSuccessful) {
                        if (arguments?.containsKey("memberList") == true) {
                            // Flags each joined person whose _id matches an existing member before
                            // the page is shown.
                            for (i in members) {
                                for (j in response.body()?.data?.games!!) {
                                    for (k in j.joinedPeople.orEmpty()) {
                                        if (k._id == i._id)
                                            k.isAlreadyAdded = true
                                    }
                                }
                            }
                        }
                        setData(response.body()?.data?.games)
                    }
                }

                peopleBinding?.swipe?.isRefreshing = false
            }

        })
    }

    private fun setData(players: List<GamesData>?) {
        // Does nothing if the fragment is no longer attached.
        if (isAdded) {
            for (k in joinedperson) {
                for (i in players!!) {
                    for (j in i.joinedPeople.orEmpty()) {
                        if (j._id == k._id) {
                            j.isSelected = true
                            peopleBinding?.recyclerview?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            // Page 1 replaces the list and later pages append. For example, two full pages give 20
            // games, moreData true and pageNo 3.
            if (pageNo == 1) {
                games.clear()
                games.addAll(players as ArrayList<GamesData>)
            } else {
                games.addAll(players as ArrayList<GamesData>)

            }
            // A full page of 10 means further pages may follow
            moreData = players.size == 10
            pageNo += 1
            peopleBinding?.recyclerview?.adapter?.notifyDataSetChanged()
        }
    }

    private fun setRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        peopleBinding?.recyclerview?.layoutManager = layoutManager
        // The adapter is given the same games list that setData fills, so notifyDataSetChanged
        // shows new pages.
        peopleBinding?.recyclerview?.adapter =
            PastPlayersAdapter(requireContext(), games)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not held after destruction. The safe calls elsewhere then do
        // nothing.
        peopleBinding = null
    }

}
