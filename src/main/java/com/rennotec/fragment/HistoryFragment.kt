/*
 * Shows a list of game chat history in a RecyclerView and fetches it from the server ten items at
 * a time. onResume and pull-to-refresh reset the cursor chatId to 0 and call hitApi, which checks
 * connectivity before apiGetChats sends the request. A first-page response replaces
 * conversationList, and later pages are appended. A scroll listener requests the next page once
 * the last row is fully visible and the previous page was full. Tapping a row opens
 * GameGroupChatActivity for the chosen game.
 */
package com.rennotec.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.GameGroupChatActivity
import com.rennotec.adapter.GroupChatConversationAdapter
import com.rennotec.databinding.FragmentHistoryBinding
import com.rennotec.databinding.ItemConversationBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.groupmessages.GroupChatSummary
import com.rennotec.pojo.recentchats.RecentChatData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryFragment : Fragment() {
    private var historyBinding: FragmentHistoryBinding? = null
    /**
     * True only when the latest page held exactly 10 items; the scroll listener clears it before
     * requesting, so one scroll triggers one request.
     */
    private var moreData = false
    /**
     * Paging cursor: 0 means the first page and makes responses replace the list; any other value
     * is sent as the date parameter and makes responses append.
     */
    private var chatId: Long? = 0
    /**
     * While false, apiGetChats shows the blocking loading dialog. setData sets it to true on each
     * successful response and nothing here sets it back, so only loads before the first successful
     * response show the dialog.
     */
    private var isRefreshing = false
    /**
     * The adapter is built with this list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var conversationList: MutableList<RecentChatData> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        historyBinding = FragmentHistoryBinding.inflate(inflater, container, false)
        return historyBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        setToolBar()
        if (historyBinding != null && historyBinding!!.swipe != null) {
            // Pull-to-refresh starts over from the first page, same as onResume.
            historyBinding!!.swipe.setOnRefreshListener {
                chatId = (0).toLong()
                hitApi()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from GameGroupChatActivity, and reloads from
        // the first page so the response replaces the list.
        chatId = (0).toLong()
        hitApi()
    }

    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context)) {
            if (historyBinding != null && historyBinding!!.toolbar != null) {
                historyBinding!!.toolbar.setNavigationIcon(R.drawable.ic_back)
            }
        } else {
            if (historyBinding != null && historyBinding!!.toolbar != null) {
                historyBinding!!.toolbar.setNavigationIcon(R.drawable.ic_back_a)
            }
        }
        if (historyBinding != null && historyBinding!!.toolbar != null) {
            historyBinding!!.toolbar.setNavigationOnClickListener { v: View? ->
                if (activity != null) {
                    activity!!.onBackPressed()
                }
            }
        }
    }

    private fun recyclerViewSrollPaging() {
        if (historyBinding != null && historyBinding!!.rvBroadcast != null) {
            historyBinding!!.rvBroadcast.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: after a first page of 10 items, moreData is true, and reaching
                    // position 9 (size 10 minus 1) fires the next request. A page of 7 leaves
                    // moreData false and paging stops.
                    if (moreData && layoutManager != null && (layoutManager!!.findLastCompletelyVisibleItemPosition() == conversationList.size - 1)) {
                        moreData = false
                        isRefreshing = true
                        // Set before hitApi, so apiGetChats sends it as the date parameter and the
                        // response is appended instead of replacing the list.
                        chatId = conversationList[conversationList.size - 1].date
                        if (historyBinding != null && historyBinding!!.swipe != null) {
                            // The swipe spinner shows progress during paging, when isRefreshing
                            // suppresses the loading dialog.
                            historyBinding!!.swipe.isRefreshing = true
                        }
                        hitApi()
                    }
                }
            })
        }
    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetChats()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun apiGetChats() {
        if (!isRefreshing) {
            LoadingBox.showLoadingDialog(context)
        }
        val params: HashMap<String, String> = HashMap()
        params["limit"] = "10"
        // The date of the last loaded item serves as the paging cursor
        if (chatId == null || (chatId != (0).toLong())) {
            params["date"] = chatId.toString()
        }
        val call = RestClient.getClient().apiGetGameHistory(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            params
        )

        call.enqueue(object : Callback<GroupChatSummary?> {
            override fun onResponse(
                call: Call<GroupChatSummary?>,
                response: Response<GroupChatSummary?>
            ) {
                // Responses arriving after the activity is gone are ignored; error bodies go to
                // validateResponse.
                if (response.isSuccessful && activity != null) {
                    // For a first-page load the list is filled here, and tvNoData is shown when
                    // the page is empty. setData then clears and fills it again, so the list ends
                    // up holding the page only once.
                    if (chatId != null && (chatId == (0).toLong())) {
                        conversationList.clear()
                        conversationList.addAll(response.body()!!.data!!.games!!)
                        if (historyBinding != null && historyBinding!!.rvBroadcast != null && historyBinding!!.rvBroadcast.adapter != null) {
                            historyBinding!!.rvBroadcast.adapter!!.notifyDataSetChanged()
                        }
                        if (conversationList.isEmpty()) {
                            if (historyBinding != null && historyBinding!!.tvNoData != null) {
                                historyBinding!!.tvNoData.visibility = View.VISIBLE
                            }
                        } else {
                            if (historyBinding != null && historyBinding!!.tvNoData != null) {
                                historyBinding!!.tvNoData.visibility = View.GONE
                            }
                        }
                    }
                    // setData runs for every page, first or later, and decides whether more pages
                    // exist.
                    if (response.body() != null && response.body()!!.data != null && response.body()!!.data!!.games != null) {
                        setData(response.body()!!.data!!.games!!)
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // Spinner and dialog are stopped on every response outcome, and in onFailure, so
                // neither stays visible after a request ends.
                if (historyBinding != null && historyBinding!!.swipe != null) {
                    historyBinding!!.swipe.isRefreshing = false
                }
                LoadingBox.dismissLoadingDialog()
            }

            // A failure only logs and hides the progress indicators, and the list keeps its
            // content. After a failed page request moreData stays false as the scroll listener
            // left it, so paging resumes only after a refresh or resume.
            override fun onFailure(call: Call<GroupChatSummary?>, t: Throwable) {
                t.printStackTrace()
                if (historyBinding != null && historyBinding!!.swipe != null) {
                    historyBinding!!.swipe.isRefreshing = false
                }
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun setData(broadcastData: List<RecentChatData>) {
        // A full page of 10 suggests more data; any shorter page, including an empty one, ends
        // paging.
        moreData = broadcastData.size == 10
        isRefreshing = true
        // Only first-page loads clear the list; paged loads append after existing items.
        if (chatId != null && (chatId == (0).toLong())) {
            conversationList.clear()
        }
        conversationList.addAll(broadcastData)
        if (historyBinding != null && historyBinding!!.rvBroadcast != null && historyBinding!!.rvBroadcast.adapter != null) {
            historyBinding!!.rvBroadcast.adapter!!.notifyDataSetChanged()
        }
    }

    private fun setRecyclerView() {
        // Kept in a field because the scroll listener asks it for the last fully visible position.
        layoutManager = LinearLayoutManager(context)
        if (historyBinding != null && historyBinding!!.rvBroadcast != null) {
            historyBinding!!.rvBroadcast.layoutManager = layoutManager
        }
        if (historyBinding != null && historyBinding!!.rvBroadcast != null) {
            // The first callback opens the game chat with request code 100 and a slide transition;
            // the second callback ignores its arguments.
            historyBinding!!.rvBroadcast.adapter =
                GroupChatConversationAdapter(context, conversationList, { gameId, title, gameImage ->
                    startActivityForResult(
                        Intent(context, GameGroupChatActivity::class.java)
                            .putExtra("gameId", gameId)
                            .putExtra("gameImage", gameImage)
                            .putExtra("title", title), 100
                    )
                    if (activity != null) {
                        activity!!.overridePendingTransition(
                            R.anim.slide_in,
                            R.anim.slide_out
                        )
                    }
                }, { position: Int, itemConversationBinding: ItemConversationBinding? -> })
        }
        // The paging listener is attached after the layout manager is set, since it reads that
        // field.
        recyclerViewSrollPaging()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so pending callbacks, which all check historyBinding for null, don't touch the
        // destroyed view.
        historyBinding = null
    }
}
