/*
 * Shows the invited players of one game, reads its first page from the arguments bundle built by
 * newInstance, and fetches later pages by id through the paging API when the nested scroll view
 * reaches its bottom. The hasNextForGames flag gates paging: it is cleared before each request and
 * set again on failure or when a page reports more ids, so repeated scroll events start only one
 * request. A row's cancel tap comes back through the callback, asks for confirmation, then removes
 * the player by API, shrinks the total count and reports the change to the activity-scoped view
 * model. updatePlayer lets the host add a pending row or remove a row by player id.
 */
package com.rennotec.ui.creategame.detail.teamstatus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.Following
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.PlayersInGameWithPaggingResponse
import com.rennotec.pojo.detail.Position
import com.rennotec.pojo.detail.Primary
import com.rennotec.pojo.detail.ProfilePicURL
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.GameDetailViewModel
import com.rennotec.ui.creategame.detail.RefreshModel
import com.rennotec.ui.creategame.detail.teamstatus.items.InviteStatusItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements InviteStatusItem.CallBack so each row can hand its cancel action back to this
 * fragment.
 */
class InviteTeamStatusNewFragment : Fragment(), InviteStatusItem.CallBack {

    /**
     * Set in onCreateView and cleared in onDestroyView; network callbacks may arrive after the
     * view is gone, which is why most UI access goes through safe calls.
     */
    private var binding: LayoutRecyclerviewTeamStatusNewBinding? = null
    private var adapter: GroupAdapter<GroupieViewHolder>? =
        null // creating a adapter of type group adapter
    private var userData: UserData? = null

    /**
     * Starts from the INVITE_TOTAL_COUNT argument and drops by one for each successful
     * cancellation; shown as the denominator of the count text.
     */
    private var totalCount = 0
    /**
     * Ids of the next page to request, sent as a JSON array; replaced whenever a fetched page
     * reports another next page.
     */
    private var nextIds = arrayListOf<String>()


    /**
     * Shared with the hosting activity, so count changes reported here reach its other screens.
     */
    private val viewModel: GameDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LayoutRecyclerviewTeamStatusNewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * True only while another page exists and no paging request is in flight.
     */
    private var hasNextForGames: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvPlayersTitle?.text = getString(R.string.invited_title_text)
        setAdapter()
    }

    /**
     * Set adapter
     */
    private fun setAdapter() {
        // fetch the userData from shared preferences
        userData =
            Prefs.with(context).getObject("userData", UserData::class.java)
        adapter = GroupAdapter<GroupieViewHolder>()
        // The first page of rows comes straight from the arguments, with no network call.
        arguments?.getParcelableArrayList<TeamStatusInvited>(PLAYER_LIST)
            ?.forEach { item ->
                adapter?.add(InviteStatusItem(requireContext(), item, userData?.languageID, this))
            }
        val list: ArrayList<TeamStatusInvited>? =
            arguments?.getParcelableArrayList(PLAYER_LIST)
        // The empty state appears only for a present but empty list; a null list falls through to
        // the next-page check.
        if (list != null && list.isEmpty()) {
            binding?.llNoData?.visible()
        } else {
            val nextPage = arguments?.getStringArrayList(NEXT_PAGE_IDS)
            nextPage?.let {
                // A non-empty id list means the server has more invites, so a loading row is
                // appended and the paging gate opened.
                if (it.isNotEmpty()) {
                    hasNextForGames = true
                    setLoading(true)
                    nextIds = arguments?.getStringArrayList(NEXT_PAGE_IDS)
                        ?: arrayListOf()
                }
            }
        }
        binding?.rvJoinedPlayers?.adapter = adapter
        // A missing argument reads as 0 through orZero.
        totalCount = arguments?.getInt(INVITE_TOTAL_COUNT).orZero()
        // With 3 accepted and 10 total the text reads "3/10".
        binding?.tvJoinedCount?.text =
            "${arguments?.getInt(INVITE_ACCEPTED_COUNT)}/$totalCount"
        setRecyclerViewScrolling()
        // If the first page is too short to fill the screen no scroll event ever fires, so the
        // bottom check also runs once here.
        checkIfShouldLoadMoreItems()
    }

    private fun setRecyclerViewScrolling() {
        binding?.nested?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { nestedScrollView, _, _, _, _ ->
                //check if reaches last item
                if (!nestedScrollView.canScrollVertically(1)) {
                    //call api for next page
//If there is not another page or already api callig don't call again
                    if (hasNextForGames && CheckNetworkConnection.isOnline(context)) {
//If already calling api you don't have to call again
                        hasNextForGames = false
                        apiGetPlayersInGameByTypeWithPaging()
                    }
                }
            }
        )
    }

    /**
     * Called by a row's cancel action; nothing is sent until the user confirms.
     */
    override fun cancelPendingRequest(inviteStatusItem: InviteStatusItem) {
        showAlertDialog(inviteStatusItem)
    }

    private fun showAlertDialog(inviteStatusItem: InviteStatusItem) {
        // setCancelable(false) blocks dismissal by back press or outside tap, so only Yes or No
        // closes the dialog.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(R.string.remove_alert_meesage)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (CheckNetworkConnection.isOnline(context)) {
                    apiCancelPendingRequest(inviteStatusItem)
                } else {
                    GeneralClass.showSnack(binding!!.root, R.string.network_error)
                }
            }
            .setNegativeButton(
                R.string.no
            ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Api cancel pending request
     */
    private fun apiCancelPendingRequest(inviteStatusItem: InviteStatusItem) {
        // Dismissed in both onResponse and onFailure.
        LoadingBox.showLoadingDialog(context)
        val params = HashMap<String, String>()
        // The game id comes from the hosting activity's intent; an absent extra is sent as an
        // empty string.
        params["gameId"] = activity?.intent?.getStringExtra("gameId").orEmpty()
        params["playerId"] = inviteStatusItem.teamStatusInvited.playerId?.id.orEmpty()

        RestClient.getClient().apiRemovePlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), params
        ).enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(
                call: Call<PostCommentPojo?>,
                response: Response<PostCommentPojo?>
            ) {
                if (response.isSuccessful) {
                    // Removing a row can leave the content too short to scroll, so the bottom
                    // check runs again to pull the next page if needed.
                    adapter?.remove(inviteStatusItem)
                    checkIfShouldLoadMoreItems()
                    // Total 10 becomes 9 and the text becomes "3/9"; the accepted figure is reread
                    // from the unchanged arguments.
                    totalCount -= 1
                    binding?.tvJoinedCount?.text =
                        "${arguments?.getInt(INVITE_ACCEPTED_COUNT)}/$totalCount"
                    if (totalCount == 0) {
                        binding?.llNoData?.visible()
                    }
                    // Passes the invited type and 1 to the shared view model so the tabs can
                    // adjust their counts.
                    viewModel.updateCountInTabs(RefreshModel(PLAYER_LIST_TYPE_INVITED, 1))
                } else {
                    // Server errors are shown only while the view still exists.
                    binding?.let { GeneralClass.validateResponse(context, response.errorBody(), it.root) }
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding?.root)
            }
        })
    }

    /**
     * One lazily created instance, so setLoading adds and removes the same object.
     */
    private val loadingItem: LoadingItem by lazy {
        LoadingItem()
    }

    /**
     * Api get players in game by type with paging
     */
    private fun apiGetPlayersInGameByTypeWithPaging() {
        val params = HashMap<String, String>()
        params["gameId"] = activity?.intent?.getStringExtra("gameId").orEmpty()
        params["type"] = PLAYER_PAGING_TYPE_INVITED
        // Gson turns the id list into a JSON array string such as ["a","b"].
        params["ids"] = Gson().toJson(nextIds)
        RestClient.getClient().apiGetPlayersInGameByTypeWithPaging(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), params
        )
            .enqueue(object : Callback<ApiResponse<PlayersInGameWithPaggingResponse>?> {
                override fun onResponse(
                    call: Call<ApiResponse<PlayersInGameWithPaggingResponse>?>,
                    response: Response<ApiResponse<PlayersInGameWithPaggingResponse>?>
                ) {
                    // The loading row is removed first, whatever the outcome.
                    setLoading(false)
                    if (response.isSuccessful) {
                        setDataForNextPage(data = response.body()?.data)
                    } else {
                        // Reopens the gate so a later scroll retries the same nextIds.
                        hasNextForGames = true
                        binding?.let { GeneralClass.validateResponse(context, response.errorBody(), it.root) }
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(
                    call: Call<ApiResponse<PlayersInGameWithPaggingResponse>?>,
                    t: Throwable
                ) {
                    LoadingBox.dismissLoadingDialog()
                    setLoading(false)
                    // A failed request also reopens the gate, so scrolling to the bottom again
                    // retries.
                    hasNextForGames = true
                    GeneralClass.showSomeWWerror(binding?.root)
                }

            })
    }

    private fun setDataForNextPage(data: PlayersInGameWithPaggingResponse?) {
        // hide the loading to prepare for next load
        setLoading(false)
        // If the fragment is detached the page is dropped and hasNextForGames stays false, so
        // paging stops.
        val ctx = context ?: return
        val mModeration = data
        mModeration?.list?.forEach { item ->
            adapter?.add(InviteStatusItem(ctx, item, userData?.languageID, this))
        }
        // checking if the fetched data has a next page and if it does then show the loading
        // and keep its ids for the next request
        val hasNext = !mModeration?.nextPage.isNullOrEmpty()
        if (hasNext) {
            setLoading(true)
            // The cast requires the parsed nextPage list to be an ArrayList.
            nextIds = mModeration?.nextPage as ArrayList<String>
        }
        hasNextForGames = hasNext // updating global bool which is later being used to determine if the next page is there or not.
    }


    /**
     * Update player
     */
    fun updatePlayer(updatedPlayers: Following?) {
        if (updatedPlayers != null && updatedPlayers.isInvited) {
            adapter?.add(
                InviteStatusItem(
                    requireContext(), TeamStatusInvited(
                        playerId = PlayerId(
                            grintafyPlus = updatedPlayers.grintafyPlus,
                            shield = updatedPlayers.shield,
                            gender = updatedPlayers.gender,
                            userName = updatedPlayers.userName,
                            fullName = updatedPlayers.fullName,
                            frame = updatedPlayers.frame,
                            id = updatedPlayers._id,
                            avgRating = updatedPlayers.avgRating,
                            profilePicURL = ProfilePicURL(
                                thumbnail = updatedPlayers.profilePicURL.thumbnail,
                                original = updatedPlayers.profilePicURL.original
                            ),
                            position = Position(
                                primary = Primary(
                                    ar = updatedPlayers.position.primary?.ar.orEmpty(),
                                    codeAr = updatedPlayers.position.primary?.codeAr.orEmpty(),
                                    en = updatedPlayers.position.primary?.en.orEmpty(),
                                    id = updatedPlayers.position.primary?._id.orEmpty(),
                                    codeEn = updatedPlayers.position.primary?.codeEn.orEmpty()
                                )
                            ),
                            status = "Pending"
                        )
                    ), userData?.languageID, this
                )
            )
        } else {
            // Scans positions 0 through itemCount - 1 for the first matching row, with -1 meaning
            // no match; with rows at 0..4 and a match at 2 the result is 2.
            val itemIndex =
                adapter?.let { (it.itemCount - 1).orZero() }?.let { rangeEnd ->
                    (0..rangeEnd).firstNotNullOfOrNull { index ->
                        val item = adapter?.getItem(index)
                        if (item is InviteStatusItem && item.teamStatusInvited.playerId?.id == updatedPlayers?._id) {
                            index
                        } else {
                            null
                        }
                    }
                } ?: -1
            if (itemIndex != -1) {
                // The index was found with getItem, so it is used as an adapter position.
                adapter?.removeGroupAtAdapterPosition(itemIndex)
            }
        }
    }

    /**
     * Set loading
     */
    fun setLoading(isLoading: Boolean) {
        // Any exception from removing the loading row is caught and printed, so a removal when the
        // row is absent does not crash.
        if (!isLoading) {
            try {
                adapter?.remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        adapter?.add(loadingItem)
    }


    private fun checkIfShouldLoadMoreItems() {
        // post runs after the pending layout, so canScrollVertically reflects rows that were just
        // added or removed.
        binding?.nested?.post {
            if (binding?.nested?.canScrollVertically(1) == false) {
//call api for next page
                if (hasNextForGames && CheckNetworkConnection.isOnline(context)) {
                    // Cleared before the call so another check cannot start a second request while
                    // this one runs.
                    hasNextForGames = false
                    apiGetPlayersInGameByTypeWithPaging()
                }
            }
        }
    }


    /**
     * Bundle keys used by newInstance and read back in setAdapter, plus the paging type value.
     */
    companion object {
        /**
         * Public so other code can tag refresh events for the invited list.
         */
        const val PLAYER_LIST_TYPE_INVITED = "PLAYER_LIST_TYPE_INVITED"
        private const val PLAYER_LIST = "PLAYER_LIST"
        private const val INVITE_ACCEPTED_COUNT = "INVITE_ACCEPTED_COUNT"
        private const val INVITE_TOTAL_COUNT = "INVITE_TOTAL_COUNT"
        private const val NEXT_PAGE_IDS = "NEXT_PAGE_IDS"
        /**
         * Sent as the type parameter of the paging request.
         */
        private const val PLAYER_PAGING_TYPE_INVITED = "invited"

        /**
         * Get instance of this fragment
         */
        fun newInstance(
            teamStatusInvited: ArrayList<TeamStatusInvited>,
            inviteAccepted: Int?,
            inviteTotal: Int?,
            invited: List<String>?
        ) =
            InviteTeamStatusNewFragment().apply {
                // Null counts are stored as 0 through orZero.
                arguments = Bundle().apply {
                    putParcelableArrayList(PLAYER_LIST, teamStatusInvited)
                    putInt(INVITE_ACCEPTED_COUNT, inviteAccepted.orZero())
                    putInt(INVITE_TOTAL_COUNT, inviteTotal.orZero())
                    // The cast needs the given list to be an ArrayList or null; any other List
                    // implementation throws ClassCastException.
                    putStringArrayList(NEXT_PAGE_IDS, invited as ArrayList<String>?)
                }
            }
    }
}
