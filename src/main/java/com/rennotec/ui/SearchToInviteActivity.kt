/*
 * Runs a debounced, paged search for players to invite to a game and shows the results in a
 * RecyclerView. Text changes and the keyboard search action both schedule apiSearchToInvite
 * through a cancellable coroutine. That method cancels any in-flight call and sends the query, and
 * setApiData merges each page into the shared data list that the adapter renders. A trailing
 * placeholder item, pageNo and moreDataPlayers together drive loading the next page on scroll.
 * clickEvents must run before any scrolling, because it creates the layoutManager that the scroll
 * listener reads.
 */
package com.rennotec.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.adapter.SearchToInviteAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.ActivitySearchToInviteBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Following
import com.rennotec.pojo.SearchToInvitePojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchToInviteActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The same list instance is handed to the adapter, so it is only mutated in place and then
     * followed by notifyDataSetChanged.
     */
    private val data: MutableList<Following> = ArrayList()
    lateinit var binding: ActivitySearchToInviteBinding
    private var count = false
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * True only while another page may exist and no page request is pending; the scroll listener
     * checks it before loading more.
     */
    private var moreDataPlayers = false
    private var searchJob: Job? = null
    /**
     * Kept so that a newer request can cancel the previous one.
     */
    private var searchCall: Call<*>? = null
    private var gameId: String? = null
    /**
     * Next page to request. It is reset to 1 for every new query and incremented by setApiData
     * after each page that has more to follow.
     */
    var pageNo = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding =
            DataBindingUtil.setContentView(this@SearchToInviteActivity, R.layout.activity_search_to_invite)
        binding.root.applySystemInsets(true, true)
        // May be null when the extra is absent; it is sent as-is in the request params and passed
        // to the adapter.
        gameId = intent.getStringExtra("gameId")
        // Sets up the adapter and layoutManager before the search view requests focus and any
        // search can run.
        clickEvents()
        setSearchView()
    }

    private fun setSearchView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isBlank()) {
                    binding.ivCross.visibility = View.INVISIBLE
                } else {
                    binding.ivCross.visibility = View.VISIBLE
                }
                // Debounce: each edit cancels the pending job, so a request goes out only after
                // 600 ms without further typing; typing "abc" quickly sends one request.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(600)
                    if (CheckNetworkConnection.isOnline(this@SearchToInviteActivity)) {
                        // A new query always starts again from the first page.
                        pageNo = 1
                        apiSearchToInvite()
                    } else {
                        GeneralClass.showSnack(
                            binding.root,
                            R.string.network_error
                        )
                    }
                }
            }
        })
        binding.etSearch.requestFocus()
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId and EditorInfo.IME_MASK_ACTION == EditorInfo.IME_ACTION_SEARCH) {
                searchJob?.cancel()
                // Also cancels any pending text-change debounce, so the search action replaces it
                // with a shorter 400 ms delay.
                searchJob = lifecycleScope.launch {
                    delay(400)
                    if (CheckNetworkConnection.isOnline(this@SearchToInviteActivity)) {
                        pageNo = 1
                        apiSearchToInvite()
                    } else {
                        GeneralClass.showSnack(
                            binding.root,
                            R.string.network_error
                        )
                    }
                    GeneralClass.hideKeyboard(this@SearchToInviteActivity)
                }
            }
            // Consumes every editor action, including those other than search.
            true
        }
    }

    private fun clickEvents() {
        binding.tvCancel.setOnClickListener(this)
        binding.ivCross.setOnClickListener(this)
        setRecylerViewAdapter()
        recyclerViewSrollPagingPlayer()
    }

    private fun recyclerViewSrollPagingPlayer() {
        binding.rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The last fully visible position equals data.size - 1 only when the trailing
                // placeholder is on screen. The flag is cleared before the request so further
                // scroll events cannot fire duplicate page loads. setApiData sets it again when
                // more pages remain, and so does a failed request.
                if (moreDataPlayers && layoutManager
                        .findLastCompletelyVisibleItemPosition() == data.size - 1
                ) {
                    if (CheckNetworkConnection.isOnline(this@SearchToInviteActivity)) {
                        moreDataPlayers = false
                        apiSearchToInvite()
                    } else {
                        GeneralClass.showSnack(
                            binding.root,
                            R.string.network_error
                        )
                    }
                }
            }
        })
    }

    internal fun apiSearchToInvite() {
        // Stops an older query's response from landing after a newer one; the cancelled call is
        // reported to onFailure with isCanceled set.
        searchCall?.cancel()
        // A blank query clears the list locally and sends no request.
        if (binding.etSearch.text.toString().isBlank()) {
            pageNo = 1
            binding.tvGone.visibility = View.GONE
            data.clear()
            moreDataPlayers = false
            binding.rvSearch.adapter?.notifyDataSetChanged()
            return
        }
        val params = HashMap<String, String?>()
        params["search"] = binding.etSearch.text.toString().trim()
        params["gameId"] = gameId
        params["pageNo"] = pageNo.toString()
        // Both tokens are read from Prefs with an empty-string default and passed along with the
        // params.
        RestClient.getClient().apiSearchToInvite(
            Prefs.with(this@SearchToInviteActivity)
                .getString("AcessToken", ""),
                Prefs.with(this@SearchToInviteActivity)
                    .getString("appCheckToken", ""),
            params
        ).also { searchCall = it }.enqueue(object : Callback<SearchToInvitePojo?> {
            override fun onResponse(
                call: Call<SearchToInvitePojo?>,
                response: Response<SearchToInvitePojo?>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    // Uses !! on the body and on data, so a successful response without them
                    // throws here.
                    setApiData(model!!.data!!.players, model.data!!.count)
                } else {
                    // Re-arms paging after a failed later page so that scrolling can retry it; a
                    // first-page failure leaves paging off.
                    if (pageNo > 1) moreDataPlayers = true
                    GeneralClass.validateResponse(
                        this@SearchToInviteActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<SearchToInvitePojo?>, t: Throwable) {
                if (pageNo > 1) moreDataPlayers = true
                LoadingBox.dismissLoadingDialog()
                // A cancellation caused by a newer request shows no error snackbar.
                if (call.isCanceled) return
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    private fun setApiData(items: List<Following>, count: Int) {
        this.count = true
        // The empty-state view appears only when the first page returns nothing.
        if (pageNo == 1 && items.isEmpty()) {
            binding.tvGone.visibility = View.VISIBLE
        } else {
            binding.tvGone.visibility = View.GONE
        }
        // on later pages the trailing placeholder item from the previous page is dropped
        if (pageNo == 1) data.clear() else if (data.isNotEmpty()) data.removeAt(data.size - 1)
        data.addAll(items)
        // count is the server total and is compared with the size excluding the placeholder. For
        // example, with a total of 25 and pages of 10: 10 rows get a placeholder and pageNo
        // becomes 2; 20 rows get a placeholder and pageNo becomes 3; 25 rows get no placeholder
        // and paging stops. An empty page also stops paging.
        if (items.isNotEmpty() && data.size != count) {
            // trailing placeholder item marks that more pages follow
            data.add(Following(true))
            pageNo++
            moreDataPlayers = true
        } else {
            moreDataPlayers = false
        }
        binding.rvSearch.adapter?.notifyDataSetChanged()
    }

    private fun setRecylerViewAdapter() {
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearch.layoutManager = layoutManager
        val adapter = SearchToInviteAdapter(this, data, gameId)
        binding.rvSearch.adapter = adapter
        // The safe call makes this a Boolean? argument; a missing extra yields false.
        adapter.setCaptain(intent?.getBooleanExtra("forCaptains", false))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                GeneralClass.hideKeyboard(this@SearchToInviteActivity)
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                onBackPressed()
            }

            R.id.ivCross -> {
                // Clearing the text fires afterTextChanged, which hides the cross and, after the
                // debounce, runs apiSearchToInvite; with a blank query that call empties the list.
                binding.etSearch.setText("")
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The stored language is read before the base context is attached, so the locale and
        // ViewPump wrapping apply from the start.
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        val languageID = userData.languageID
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(
                LocaleHelper.onAttach(
                    newBase,
                    languageID
                )
            )
        )
    }
}
