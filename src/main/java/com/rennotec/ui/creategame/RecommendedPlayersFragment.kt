/*
 * Shows a list of players fetched for one game and lets the user invite or cancel players one at a
 * time, or invite or uninvite the whole list with one button. newInstance stores the game id, a
 * type string and an optional captain flag in the arguments. onViewCreated loads the list when
 * online, and setAdapter turns each Following into a RecommendedPlayerItem held in both
 * followerList and the adapter. Row callbacks and the bulk button send requests; on success they
 * update the shared Following flags and report the changed players to the host through
 * RefreshData.onComplete. setButtonState recomputes the bulk mode from the flags, and the host can
 * push status changes back through updatePlayerStatus.
 */
package com.rennotec.ui.creategame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentRecommendedPlayersBinding
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.Following
import com.rennotec.pojo.InvitePlayerPojo
import com.rennotec.pojo.InviteRecommendedResponse
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.items.RecommendedPlayerItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecommendedPlayersFragment : Fragment() {
    /**
     * Set to null in onDestroyView, so callbacks that arrive after the view is gone reach no views
     * through the safe calls.
     */
    var recommendedPlayersBinding: FragmentRecommendedPlayersBinding? = null

    /**
     * Rows in server order, cleared and rebuilt on each setAdapter; bulk requests and
     * setButtonState read their flags from here rather than from the adapter.
     */
    private var followerList = arrayListOf<RecommendedPlayerItem>()
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    var mListener: RefreshData? = null
    /**
     * Read from the arguments on first use; it is null only when there are no arguments, in which
     * case the bulk calls throw on !! and the single-row calls send an empty id instead.
     */
    private val gameId by lazy { arguments?.getString(GAME_ID, "") }
    /**
     * True means the bulk button invites and false means it uninvites; it starts false, so until
     * setButtonState runs a tap goes to apiUnInvitePlayer.
     */
    private var isInviteAllAble = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement RefreshData; any other host fails here with a
            // rethrown ClassCastException.
            mListener = context as RefreshData
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnCompleteListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recommendedPlayersBinding = FragmentRecommendedPlayersBinding.inflate(inflater, container, false)
        return recommendedPlayersBinding?.root
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        recommendedPlayersBinding?.recyclerview?.adapter = null
        recommendedPlayersBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickEvents()
        // Offline, no request is made and no message is shown, so the list stays empty.
        if (CheckNetworkConnection.isOnline(context)) {
            apiInviteUser()
        }
    }

    private fun clickEvents() {
        recommendedPlayersBinding?.tvInvite?.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                // The request direction follows the current bulk mode, not the flags of any single
                // row.
                if (isInviteAllAble) {
                    apiInvitePlayer()
                } else {
                    apiUnInvitePlayer()
                }
            }else{
                // Offline taps only show the network snackbar; no request or state change happens.
                view?.let { it.showSnack(R.string.network_error) }
            }
        }
    }

    /*UnInvite all players from list*/
    private fun apiUnInvitePlayer() {
        val playerIds: ArrayList<String> = arrayListOf()
        val updatedPlayers: ArrayList<Following> = arrayListOf()
        // Selects players who are invited but have not accepted. For example, with A invited, B
        // invited and accepted, and C not invited, playerIds becomes ["A"] and only A is reported
        // back.
        for (i in followerList.indices) {
            if (followerList[i].following.isInvited &&
                !followerList[i].following.isAccepted
            ) {
                playerIds.add(followerList[i].following._id)
                updatedPlayers.add(
                    Following(
                        followerList[i].following._id,
                        false
                    )
                )
            }
        }
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map[GAME_ID] = gameId!!
        // The ids go as one JSON array string such as ["A","C"], unlike the single-row calls,
        // which send a bare id.
        map["playerId"] = Gson().toJson(playerIds)
        RestClient.getClient().apiUnInviteAllPlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<InvitePlayerPojo> {
                override fun onResponse(
                    call: Call<InvitePlayerPojo>,
                    response: Response<InvitePlayerPojo>
                ) {
                    // The activity check skips all UI work once the fragment is detached; the
                    // rows' own flags are not changed here, only the host gets updatedPlayers.
                    if (response.isSuccessful && activity != null) {
                        mListener!!.onComplete(updatedPlayers)
                        recommendedPlayersBinding?.tvInvite?.text = getString(R.string.invite_all)
                        recommendedPlayersBinding?.tvInvite?.alpha = 1.0f
                        isInviteAllAble = true
                        view?.let { it1 ->
                            it1.showSnack(
                                R.string.msg_all_players_uninvited,
                                "MSG_TYPE_SUCCESS"
                            )
                        }
                    } else {
                        // Server errors are handed to validateResponse; a network failure in
                        // onFailure only closes the dialog and shows nothing.
                        GeneralClass.validateResponse(context, response.errorBody(), recommendedPlayersBinding?.root)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<InvitePlayerPojo>, throwable: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /*Api use to invite all recommended players*/
    private fun apiInvitePlayer() {
        val playerIds: ArrayList<String> = arrayListOf()
        val updatedPlayers: ArrayList<Following> = arrayListOf()
        for (i in followerList.indices) {
            // Selects players who are neither invited nor requested; the accepted flag is not
            // checked here.
            if (!followerList[i].following.isInvited &&
                !followerList[i].following.isRequested
            ) {
                playerIds.add(followerList[i].following._id)
                updatedPlayers.add(
                    Following(
                        followerList[i].following._id,
                        true
                    )
                )
            }
        }
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map[GAME_ID] = gameId!!
        map["playerId"] = Gson().toJson(playerIds)
        // getBoolean defaults to false for a missing key, so captain="true" is sent only when the
        // flag was stored as true; the null check fails only when there are no arguments.
        if (arguments?.getBoolean(FOR_CAPTAINS) != null) {
            if (arguments?.getBoolean(FOR_CAPTAINS) == true) {
                map["captain"] = "true"
            }
        }
        RestClient.getClient().apiInviteAllPlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<InvitePlayerPojo> {
                override fun onResponse(
                    call: Call<InvitePlayerPojo>,
                    response: Response<InvitePlayerPojo>
                ) {
                    if (response.isSuccessful && activity != null) {
                        mListener?.onComplete(updatedPlayers)
                        recommendedPlayersBinding?.tvInvite?.text = getString(R.string.text_uninvite)
                        // Half alpha marks uninvite mode; the same text and alpha pair is what
                        // setButtonState sets.
                        recommendedPlayersBinding?.tvInvite?.alpha = 0.5f
                        isInviteAllAble = false
                        view?.let { it1 -> it1.showSnack(R.string.msg_all_players, "MSG_TYPE_SUCCESS") }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), recommendedPlayersBinding?.root)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<InvitePlayerPojo>, throwable: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /**
     * Fetches the list for this game, passing the type string from the arguments through
     * unchanged.
     */
    private fun apiInviteUser() {
        LoadingBox.showLoadingDialog(context)
        val client = RestClient.getClient()
        val accessToken: String = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")

        val call = client.apiInviteUserListing(accessToken, appCheckToken, gameId, arguments?.getString(TYPE))
        call.enqueue(object : Callback<InviteRecommendedResponse> {
            override fun onResponse(
                call: Call<InviteRecommendedResponse>,
                response: Response<InviteRecommendedResponse>
            ) {
                if (response.isSuccessful) {
                    // A response that arrives after the fragment is removed is dropped, so
                    // setAdapter never calls requireContext on a detached fragment.
                    if (isAdded){
                        val apiResponse = response.body()
                        setAdapter(apiResponse?.data)
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            // Unlike the bulk calls, a network failure here also shows a generic error on the
            // view.
            override fun onFailure(call: Call<InviteRecommendedResponse>, throwable: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })

    }

    /**
     * Builds a new adapter on every call; the stored user's languageID is passed to every row.
     */
    private fun setAdapter(data: List<Following>?) {
        adapter = GroupAdapter()

        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)

        followerList.clear()
        data?.let {
            it.forEach { following ->
                RecommendedPlayerItem(
                    requireContext(),
                    following,
                    userData.languageID,
                    object : RecommendedPlayerItem.CallBack {
                        override fun inviteButtonAction(playerItem: RecommendedPlayerItem) {
                            if (CheckNetworkConnection.isOnline(context)) {
                                // A row that is invited, accepted or requested is only acted on
                                // when invited and not yet accepted, which cancels the invite.
                                // Accepted-only or requested-only rows ignore the tap, and
                                // untouched rows get invited.
                                if (playerItem.following.isInvited ||
                                    playerItem.following.isAccepted ||
                                    playerItem.following.isRequested
                                ) {
                                    if (playerItem.following.isInvited &&
                                        !playerItem.following.isAccepted
                                    ) {
                                        apiCancelPendingRequest(playerItem)
                                    }
                                } else {
                                    apiInvitePlayer(playerItem)
                                }
                            } else {
                                recommendedPlayersBinding?.root?.let {
                                    it.showSnack(R.string.network_error)
                                }
                            }
                        }
                    }
                ).apply {
                    followerList.add(this)
                }
            }
        }
        adapter?.addAll(followerList)
        recommendedPlayersBinding?.recyclerview?.adapter = adapter
        // A null or empty list shows the no-data view and hides the bulk bar.
        if (!data.isNullOrEmpty()) {
            recommendedPlayersBinding?.llNoData?.gone()
            recommendedPlayersBinding?.rlInviteAll?.visible()
        } else {
            recommendedPlayersBinding?.llNoData?.visible()
            recommendedPlayersBinding?.rlInviteAll?.gone()
        }
        // Runs after followerList is filled, because the bulk mode is derived from its flags.
        setButtonState()
    }

    private fun apiCancelPendingRequest(playerItem: RecommendedPlayerItem) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        // An absent gameId is sent as an empty string here instead of throwing.
        map[GAME_ID] = gameId ?: ""
        map["playerId"] = playerItem.following._id
        RestClient.getClient().apiRemovePlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<PostCommentPojo> {
                override fun onResponse(
                    call: Call<PostCommentPojo>,
                    response: Response<PostCommentPojo>
                ) {
                    if (response.isSuccessful) {
                        // The row's own Following is edited and the same object is sent to the
                        // host in a one-element list, so the host sees this exact instance.
                        playerItem.following.isInvited = false
                        // notifyChanged redraws only this row; the bulk button state is not
                        // recomputed here.
                        playerItem.notifyChanged()
                        ArrayList<Following>().apply {
                            playerItem.following.isInvited = false
                            add(playerItem.following)
                            mListener?.onComplete(this)
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), recommendedPlayersBinding?.root)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<PostCommentPojo>, throwable: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(recommendedPlayersBinding?.root)
                }
            })
    }

    private fun apiInvitePlayer(playerItem: RecommendedPlayerItem) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        // Same request shape as the cancel call, plus the captain flag read the same way as in the
        // bulk invite.
        map[GAME_ID] = gameId ?: ""
        map["playerId"] = playerItem.following._id
        if (arguments?.getBoolean(FOR_CAPTAINS) != null) {
            if (arguments?.getBoolean(FOR_CAPTAINS) == true) {
                map["captain"] = "true"
            }
        }
        RestClient.getClient().apiInvitePlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<InvitePlayerPojo> {
                override fun onResponse(
                    call: Call<InvitePlayerPojo>,
                    response: Response<InvitePlayerPojo>
                ) {
                    if (response.isSuccessful) {
                        // Marks the row invited only after the server accepts; a failed call
                        // leaves the flag unchanged.
                        playerItem.following.isInvited = true
                        playerItem.notifyChanged()
                        ArrayList<Following>().apply {
                            playerItem.following.isInvited = true
                            add(playerItem.following)
                            mListener?.onComplete(this)
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), recommendedPlayersBinding?.root)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<InvitePlayerPojo>, throwable: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(recommendedPlayersBinding?.root)
                }
            })
    }

    /**
     * Matches each adapter row to the updates by _id and copies isInvited, then recomputes the
     * bulk mode; updatedPlayers must not be null. For example, with rows A, B, C and an update [B,
     * not invited], only row B is changed and redrawn.
     */
    fun updatePlayerStatus(updatedPlayers: ArrayList<Following>?) {
        // An empty adapter gives the range 0..-1 and no passes. A null adapter gives 0..0, and
        // getItem then yields null, which fails the type check.
        for (i in 0..((adapter?.itemCount?.minus(1)).orZero())) {
            for (j in 0 until updatedPlayers!!.size) {
                if (adapter?.getItem(i) is RecommendedPlayerItem) {
                    val selectedPlayer = (adapter?.getItem(i) as RecommendedPlayerItem)
                    if (selectedPlayer.following._id == updatedPlayers[j]._id) {
                        selectedPlayer.following.isInvited = updatedPlayers[j].isInvited
                        selectedPlayer.notifyChanged()
                    }
                }
            }
        }
        setButtonState()
    }

    /**
     * Scans rows in order; the first row that is neither invited nor requested selects invite-all
     * and stops. If every row is invited or requested, the last row leaves uninvite mode. For
     * example, [invited, plain, invited] briefly sets uninvite, then invite-all, and breaks. An
     * empty list leaves the button as it was.
     */
    private fun setButtonState() {
        for (i in followerList.indices) {
            if (followerList[i].following.isInvited ||
                followerList[i].following.isRequested
            ) {
                recommendedPlayersBinding?.tvInvite?.alpha = 0.5f
                recommendedPlayersBinding?.tvInvite?.text = getString(R.string.text_uninvite)
                isInviteAllAble = false
            } else {
                recommendedPlayersBinding?.tvInvite?.alpha = 1.0f
                recommendedPlayersBinding?.tvInvite?.text = getString(R.string.invite_all)
                isInviteAllAble = true
                break
            }
        }
    }

    companion object {
        const val TAG = "RecommendedPlayersFragment"
        const val GAME_ID = "gameId"
        const val FOR_CAPTAINS = "forCaptains"
        const val TYPE = "type"
        const val TYPE_RECOMMENDED = "recommended"
        const val TYPE_LAST_GAME = "lastGame"

        /**
         * When forCaptains is null the key is not stored, and the later reads treat it as false.
         */
        fun newInstance(gameId: String?, type: String, forCaptains: Boolean?): RecommendedPlayersFragment{
            val args = Bundle()
            val fragment = RecommendedPlayersFragment()
            args.putString(GAME_ID, gameId)
            args.putString(TYPE, type)
            if (forCaptains != null) args.putBoolean(FOR_CAPTAINS, forCaptains)
            fragment.arguments = args
            return fragment
        }
    }
}
