/*
 * Shows one list of a game's players, such as stand-by, payment pending, joined or team A/B,
 * chosen by the LIST_TYPE argument; every input arrives through the Bundle built in newInstance.
 * onViewCreated fills the payment panel, builds the adapter from the first page of players, sets
 * the title and count, and wires the captain-selection button. Later pages load when the nested
 * scroll view reaches its bottom, using ids from NEXT_PAGE_IDS or from the last response, with one
 * shared loading row marking that more remain. Removing a player goes from rejectAction through a
 * confirm dialog to one of four withdraw requests. Each success removes the row, decrements
 * totalCount and reports to the activity-scoped GameDetailViewModel.
 */
package com.rennotec.ui.creategame.detail.teamstatus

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
import com.rennotec.base.showSnack
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.InvitePlayerPojo
import com.rennotec.pojo.WithdrawPojo
import com.rennotec.pojo.detail.CreatedBy
import com.rennotec.pojo.detail.PlayersInGameWithPaggingResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.GameDetailViewModel
import com.rennotec.ui.creategame.detail.RefreshModel
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.discover.items.LoadingItem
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

/**
 * Implementing JoinedPlayerItem.CallBack routes every row's reject action to rejectAction below,
 * with the list type that row was built with.
 */
class JoinedTeamStatusNewFragment : Fragment(), JoinedPlayerItem.CallBack {
    /**
     * Created in setAdapter during onViewCreated; until then every use goes through a safe call
     * and does nothing.
     */
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Set in onCreateView. The network error handlers dereference it with !!, so they expect the
     * view to exist when a response arrives.
     */
    private var binding: LayoutRecyclerviewTeamStatusNewBinding? = null
    /**
     * Read once from the arguments. It picks the title, the count format, the paging "type" value
     * and, in showAlertDialog, which withdraw request runs.
     */
    private val type by lazy { arguments?.getString(LIST_TYPE) }
    /**
     * Null only when there are no arguments; every row creation falls back to false.
     */
    private val eliteGame by lazy { arguments?.getBoolean(ELITE) }
    /**
     * Ids of the next page, sent as a JSON array. They start from NEXT_PAGE_IDS and are replaced
     * by each response's nextPage.
     */
    private var nextIds = arrayListOf<String>()
    /**
     * Gates the scroll listener: true only while another page is known to exist and no request for
     * it is running.
     */
    private var hasNextForGames = false
    /**
     * Number shown in the count label for most types. It starts from TOTAL_LIST_COUNT or the list
     * size, rises in updateJoinedPlayer and falls on each successful withdraw.
     */
    private var totalCount = 0
    /**
     * One shared instance, so setLoading(false) removes exactly the row that setLoading(true)
     * added.
     */
    private val loadingItem by lazy { LoadingItem() }

    /**
     * Filled in setAdapter from the "userData" preference; only its languageID is passed to each
     * row.
     */
    private var userData: UserData? = null
    /**
     * Scoped to the activity, so a withdraw reported here through updateCountInTabs reaches
     * whatever else observes the same model.
     */
    private val viewModel: GameDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the view is kept in the field for the listeners and network
        // callbacks.
        val binding = LayoutRecyclerviewTeamStatusNewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown here, then hidden again below for every type except LIST_TYPE_STC_JOINED.
        binding?.clStcPay?.visible()

        if (type == LIST_TYPE_STC_JOINED) {
            // the payment bar only displays progress, it can't be dragged
            binding?.seekPayment?.setOnTouchListener { p0, p1 -> true }

            // The labels print the amount strings exactly as passed to newInstance.
            binding?.tvTotalPaymentValue?.text = "${arguments?.getString(TOTAL_AMOUNT)} SAR"
            binding?.tvReceived?.text = "${arguments?.getString(RECEIVED_AMOUNT)} SAR"
            binding?.tvRemaining?.text = "${arguments?.getString(REMAINING_AMOUNT)} SAR"

            // The bar keeps only the integer part: TOTAL_AMOUNT "150.75" gives max 150, and
            // RECEIVED_AMOUNT "50.5" gives progress 50. A missing amount becomes 0 through orZero.
            // A present string must parse as a number, or toFloat throws.
            binding?.seekPayment?.max = arguments?.getString(TOTAL_AMOUNT)?.toFloat()?.toInt().orZero()
            binding?.seekPayment?.progress =
                arguments?.getString(RECEIVED_AMOUNT)?.toFloat()?.toInt().orZero()

            binding?.clStcPay?.visible()
        } else {
            binding?.clStcPay?.gone()
        }

        // Runs before the title is set; besides filling the list, it installs the scroll listener
        // for paging.
        setAdapter()
        // Giving title for the list
        when (type) {
            // The type picks the title; an unknown type falls through to the joined title.
            LIST_TYPE_STAND_BY -> binding?.tvPlayersTitle?.text = getString(R.string.stand_by_new)
            LIST_TYPE_PAYMENT_PENDING -> binding?.tvPlayersTitle?.text =
                getString(R.string.payment_pending_title)

            LIST_TYPE_TEAM_A -> binding?.tvPlayersTitle?.text =
                getString(R.string.team_a_players_title)

            LIST_TYPE_TEAM_B -> binding?.tvPlayersTitle?.text =
                getString(R.string.team_b_players_title)

            LIST_TYPE_JOINED, LIST_TYPE_STC_JOINED -> {
                // captain selection is offered unless the game is captain vs captain or a tryout
                if (arguments?.getBoolean(
                        CAPTAIN_VS_CAPTAIN,
                        false
                    ) == false && arguments?.getBoolean(IS_TRYOUT, false) == false
                )
                    // With the default of false, absent flags count as false, so the button
                    // appears unless either flag was passed as true. This code only ever makes the
                    // button visible, never hides it.
                    binding?.tvSelectCaptains?.visible()
                binding?.tvPlayersTitle?.text = getString(R.string.joined_title)
            }

            else -> binding?.tvPlayersTitle?.text = getString(R.string.joined_title)
        }

        // Must follow setAdapter only because both read the same arguments; the listener itself
        // reads them again on each tap.
        setListeners()
    }

    private fun setListeners() {
        // A tap opens SelectCaptainsFragment in place of android.R.id.content. The back stack
        // entry lets Back return to this screen.
        binding?.tvSelectCaptains?.setOnClickListener {
            try {
                // If PLAYER_LIST is absent, data!! throws. The catch below only prints it, so the
                // tap then does nothing visible.
                val data = arguments?.getParcelableArrayList<TeamStatusInvited>(PLAYER_LIST)
                // The game id comes from the hosting activity's intent extra "gameId", not from
                // this fragment's arguments.
                parentFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack("SelectCaptainsFragment")
                    .replace(
                        android.R.id.content,
                        SelectCaptainsFragment.newInstance(
                            gameId = activity?.intent?.getStringExtra("gameId"),
                            joinedPlayer = data!!,
                            createdBy = arguments?.getParcelable(CREATED_BY)
                        ),
                        "SelectCaptainsFragment"
                    )
                    .commit()
            } catch (e: java.lang.Exception) {
                // Every failure, including a failed transaction, is only printed and never shown
                // to the user.
                e.printStackTrace()
            }
        }
    }

    private fun setAdapter() {
        // Loaded before rows are built, because each row needs the language id.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        adapter = GroupAdapter()
        // Only these first-page rows get the registered user's id. Rows added later by paging or
        // updateJoinedPlayer omit that argument and use JoinedPlayerItem's default.
        val data = arguments?.getParcelableArrayList<TeamStatusInvited>(PLAYER_LIST)
        data?.forEach {
            adapter?.add(
                JoinedPlayerItem(
                    it,
                    type,
                    GeneralClass.getRegisterPojo(context).data._id,
                    context,
                    userData?.languageID,
                    this,
                    eliteGame?:false
                )
            )
        }
        // A missing PLAYER_LIST (data == null) takes the else branch, so the empty placeholder
        // shows only for a list that is present but empty.
        if (data?.isEmpty() == true) {
            binding?.llNoData?.visible()
        } else {
            binding?.llNoData?.gone()

            // Paging starts only when the first page has players and NEXT_PAGE_IDS has ids. The
            // loading row is appended after the players, so it sits last.
            arguments?.getStringArrayList(NEXT_PAGE_IDS)?.let { it ->
                if (it.isNotEmpty()) {
                    hasNextForGames = true
                    setLoading(true)
                    nextIds = it
                }
            }
        }

        binding?.rvJoinedPlayers?.adapter = adapter
        // getInt returns 0 when the key is absent. For team lists without the key, the size of the
        // first page is used instead; for example, 5 team-A players give 5.
        totalCount = arguments?.getInt(TOTAL_LIST_COUNT).orZero()
        if ((type == LIST_TYPE_TEAM_A || type == LIST_TYPE_TEAM_B) && arguments?.containsKey(TOTAL_LIST_COUNT) != true)
            totalCount = data?.size.orZero()

        // Registered after the rows are added; nothing is fetched until the user scrolls to the
        // bottom.
        setRecyclerViewScrolling()
        // Types not listed here, such as an unknown one, leave the label as the layout has it.
        when (type) {
            LIST_TYPE_STAND_BY, LIST_TYPE_PAYMENT_PENDING ->
                binding?.tvJoinedCount?.text = "${totalCount}"

            // The team labels show the first-page size, not totalCount. With TOTAL_COUNT 5 and 3
            // players, team A reads "3/6" and team B reads "3/5".
            LIST_TYPE_TEAM_A -> binding?.tvJoinedCount?.text =
                "${data?.size}/${requireArguments().getInt(TOTAL_COUNT) + 1}"

            LIST_TYPE_TEAM_B -> binding?.tvJoinedCount?.text =
                "${data?.size}/${requireArguments().getInt(TOTAL_COUNT)}"

            // An absent PLAYER_NEEDED reads as 0, giving for example "4/0".
            LIST_TYPE_JOINED_FOR_OTHER, LIST_TYPE_JOINED, LIST_TYPE_STC_JOINED ->
                binding?.tvJoinedCount?.text =
                    "${totalCount}/${requireArguments().getInt(PLAYER_NEEDED)}"
        }
    }

    fun updateCaptainsStatus() {
    }

    private fun setRecyclerViewScrolling() {
        // At the bottom, canScrollVertically(1) is false. Scroll events keep arriving while the
        // view rests there, which is why the flag below is needed.
        binding?.nested?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { itView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!itView.canScrollVertically(1)) {
                // When offline nothing happens and the flag stays true, so the next scroll at the
                // bottom tries again.
                if (hasNextForGames && CheckNetworkConnection.isOnline(context)) {
                    // Cleared before the request so the repeated scroll events fired while resting
                    // at the bottom start only one page load. It is set again when a response
                    // reports a further page or when the request fails, so a later scroll at the
                    // bottom tries the same page again.
                    hasNextForGames = false
                    apiGetPlayersInGameByTypeWithPaging()
                }
            }
        })
    }

    /**
     * Builds the page request. Team A and team B have no case here, so for them the map carries no
     * "type" key at all.
     */
    private fun apiGetPlayersInGameByTypeWithPaging() {
        val map = HashMap<String?, String?>()
        // An absent intent extra sends an empty gameId.
        map["gameId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        when (type) {
            LIST_TYPE_JOINED_FOR_OTHER -> map["type"] = PLAYER_PAGING_TYPE_JOINED
            LIST_TYPE_STAND_BY -> map["type"] = PLAYER_PAGING_TYPE_STAND_BY
            LIST_TYPE_PAYMENT_PENDING -> map["type"] = PLAYER_PAGING_TYPE_PAYMENT_PENDING
            LIST_TYPE_JOINED -> map["type"] = PLAYER_PAGING_TYPE_JOINED
            LIST_TYPE_STC_JOINED -> map["type"] = PLAYER_PAGING_TYPE_JOINED
        }
        // nextIds is serialised as a JSON array string, for example two ids become a two-element
        // array.
        map["ids"] = Gson().toJson(nextIds)

        // Both tokens come from preferences under the keys "AcessToken" and "appCheckToken", with
        // an empty string when unset.
        RestClient.getClient().apiGetPlayersInGameByTypeWithPaging(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<ApiResponse<PlayersInGameWithPaggingResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>,
                response: Response<ApiResponse<PlayersInGameWithPaggingResponse>>
            ) {
                // The loading row is removed first. A success may add a fresh one after the new
                // rows, so it stays at the end.
                setLoading(false)
                if (response.isSuccessful) {
                    setDataForNextPage(response.body()?.data)
                } else {
                    // On an HTTP error, the flag and loading row are restored, so the next scroll
                    // at the bottom asks for the same nextIds again.
                    hasNextForGames = true
                    setLoading(true)
                    // Needs the view to still exist, because of binding!!.
                    GeneralClass.validateResponse(context, response.errorBody(), binding!!.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(
                call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>,
                t: Throwable
            ) {
                LoadingBox.dismissLoadingDialog()
                // Removed and then re-added, so that the one loading row ends up back at the end
                // of the list.
                setLoading(false)
                hasNextForGames = true
                setLoading(true)
                // Needs the view to still exist, because of binding!!.
                GeneralClass.showSomeWWerror(binding!!.root)
            }
        })
    }

    /**
     * Called only from onResponse, which already removed the loading row; setLoading catches any
     * exception from the second removal.
     */
    private fun setDataForNextPage(data: PlayersInGameWithPaggingResponse?) {
        setLoading(false)
        // Null data adds no rows and takes the else branch below, so paging stops.
        data?.list?.forEach {
            adapter?.add(
                JoinedPlayerItem(
                    it,
                    type,
                    context = context,
                    languageID = userData?.languageID,
                    callBack = this,
                    elite = eliteGame?:false
                )
            )
        }
        if (data?.nextPage?.isNotEmpty() == true) {
            hasNextForGames = true
            setLoading(true)
            // The cast requires that the parsed nextPage is an ArrayList at runtime, or it throws
            // ClassCastException.
            nextIds = data.nextPage as ArrayList<String>
        } else {
            // No further page, so the scroll listener stops making requests for good.
            hasNextForGames = false
        }
    }

    /**
     * Adding always appends at the end. Any exception from removal is printed and ignored, which
     * tolerates removing a row that is already gone.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            adapter?.add(loadingItem)
        } else {
            try {
                adapter?.remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lets the host add a player to this list from outside. The row is appended at the end, so it
     * lands below the loading row if one is showing.
     */
    fun updateJoinedPlayer(teamStatusInvited: TeamStatusInvited) {
        binding?.llNoData?.gone()
        // Only the plain joined list is capped, at PLAYER_NEEDED players. The check uses
        // totalCount, so players on pages not yet loaded are counted and the loading row is not.
        if (type == LIST_TYPE_JOINED && adapter != null && totalCount == requireArguments().getInt(PLAYER_NEEDED)) {
            return
        }
        adapter?.add(
            JoinedPlayerItem(
                teamStatusInvited,
                type,
                context = context,
                languageID = userData?.languageID,
                callBack = this,
                elite = eliteGame?:false
            )
        )
        // Every type counts up, even though team labels first showed the page size. After this
        // call the team labels switch to totalCount.
        totalCount++
        when (type) {
            LIST_TYPE_TEAM_A ->
                binding?.tvJoinedCount?.text = "${totalCount}/${requireArguments().getInt(TOTAL_COUNT) + 1}"

            LIST_TYPE_TEAM_B -> binding?.tvJoinedCount?.text =
                "${totalCount}/${requireArguments().getInt(TOTAL_COUNT)}"

            LIST_TYPE_STAND_BY, LIST_TYPE_PAYMENT_PENDING ->
                binding?.tvJoinedCount?.text = "${totalCount}"

            LIST_TYPE_JOINED_FOR_OTHER, LIST_TYPE_JOINED, LIST_TYPE_STC_JOINED ->
                binding?.tvJoinedCount?.text =
                    "${totalCount}/${requireArguments().getInt(PLAYER_NEEDED)}"
        }
    }

    /**
     * This parameter shadows the field. It only picks the dialog message; the request itself is
     * chosen by the field type in showAlertDialog.
     */
    override fun rejectAction(joinedPlayerItem: JoinedPlayerItem, type: String?) {
        when (type) {
            LIST_TYPE_STAND_BY -> showAlertDialog(
                getString(R.string.reject_alert_meesage),
                joinedPlayerItem
            )
            else -> showAlertDialog(
                getString(R.string.reject_alert_meesage_joined),
                joinedPlayerItem
            )
        }
    }

    private fun showAlertDialog(description: String, joinedPlayerItem: JoinedPlayerItem) {
        // The dialog cannot be dismissed by tapping outside it. If Yes is pressed while offline,
        // it closes without sending anything.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, id ->
                if (CheckNetworkConnection.isOnline(context))
                    // Team A, team B, LIST_TYPE_JOINED_FOR_OTHER and LIST_TYPE_STC_JOINED all
                    // reach apiWithdrawStcPayGame through the else branch.
                    when (type) {
                        LIST_TYPE_JOINED -> apiWithdraw(joinedPlayerItem)
                        LIST_TYPE_PAYMENT_PENDING -> apiWithdrawPendingPayment(joinedPlayerItem)
                        LIST_TYPE_STAND_BY -> apiStandByWithdraw(joinedPlayerItem)
                        else -> apiWithdrawStcPayGame(joinedPlayerItem)
                    }
            }
            .setNegativeButton(R.string.no) { dialog, which ->
                dialog.cancel()
            }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Unlike the other withdraws, playerId is sent as a JSON array holding one id; a missing id
     * sends an array with one empty string.
     */
    private fun apiWithdrawPendingPayment(joinedPlayerItem: JoinedPlayerItem) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        val listId = ArrayList<String>()
        listId.add(joinedPlayerItem.teamStatusInvited.playerId?.id ?: "")
        map["playerId"] = Gson().toJson(listId)
        RestClient.getClient().removePaymentPending(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<InvitePlayerPojo?> {
            override fun onResponse(
                call: Call<InvitePlayerPojo?>,
                response: Response<InvitePlayerPojo?>
            ) {
                if (response.isSuccessful) {
                    // The count label here is the bare number, which matches the stand-by and
                    // payment-pending format set in setAdapter.
                    adapter?.remove(joinedPlayerItem)
                    setDelayFor()
                    totalCount--
                    binding?.tvJoinedCount?.text = "${totalCount}"
                    // Only an exact 0 shows the placeholder; the count can include players on
                    // pages not yet loaded.
                    if (totalCount == 0)
                        binding?.llNoData?.visible()

                    view?.showSnack(R.string.msg_all_players_removed_, "MSG_TYPE_SUCCESS")
                    // Reducing the count in the head
                    viewModel.updateCountInTabs(RefreshModel(type, 1))

                } else {
                    // Uses the nullable view rather than binding!!.root, so this path does not
                    // throw if the view is gone.
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<InvitePlayerPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding!!.root)
            }
        })
    }

    /**
     * Withdraws a player from the plain joined list; playerId is sent as a plain string.
     */
    private fun apiWithdraw(joinedPlayerItem: JoinedPlayerItem) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        map["playerId"] = joinedPlayerItem.teamStatusInvited.playerId?.id ?: ""
        RestClient.getClient().apiWithDrawPlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(call: Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    adapter?.remove(joinedPlayerItem)
                    setDelayFor()
                    // The count is shown against PLAYER_NEEDED, as in setAdapter for the joined
                    // types.
                    totalCount--
                    binding?.tvJoinedCount?.text =
                        "${totalCount}/${requireArguments().getInt(PLAYER_NEEDED)}"
                    if (totalCount == 0)
                        binding?.llNoData?.visible()
                    // Reducing the count in the head
                    viewModel.updateCountInTabs(RefreshModel(type, 1))

                    // A successful response must carry a body, because of the !!. An optional
                    // popupMsg is shown in a blocking alert.
                    response.body()!!.data.popupMsg?.let {
                        showAlert(it)
                    }

                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding!!.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding!!.root)
            }
        })
    }

    /**
     * Same flow as apiWithdraw, but it calls apiWithdrawStcPayGame and is reached by every type
     * that has no case of its own.
     */
    private fun apiWithdrawStcPayGame(joinedPlayerItem: JoinedPlayerItem) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        map["playerId"] = joinedPlayerItem.teamStatusInvited.playerId?.id ?: ""
        RestClient.getClient().apiWithdrawStcPayGame(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(call: Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    adapter?.remove(joinedPlayerItem)
                    setDelayFor()
                    totalCount--
                    binding?.tvJoinedCount?.text =
                        "${totalCount}/${requireArguments().getInt(PLAYER_NEEDED)}"
                    if (totalCount == 0)
                        binding?.llNoData?.visible()

                    viewModel.updateCountInTabs(RefreshModel(type, 1))

                    // As in apiWithdraw, the body must be present, and popupMsg is optional.
                    response.body()!!.data.popupMsg?.let {
                        showAlert(it)
                    }

                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding!!.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding!!.root)
            }
        })
    }

    /**
     * A non-cancelable message whose OK button only closes it.
     */
    private fun showAlert(description: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, id ->

            }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Withdraws a stand-by player; the label shows the bare count, and there is no popup message.
     */
    private fun apiStandByWithdraw(joinedPlayerItem: JoinedPlayerItem) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        map["playerId"] = joinedPlayerItem.teamStatusInvited.playerId?.id ?: ""
        RestClient.getClient().apiStandByWithdraw(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(call: Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    adapter?.remove(joinedPlayerItem)
                    setDelayFor()
                    totalCount--

                    binding?.tvJoinedCount?.text = "${totalCount}"
                    if (totalCount == 0)
                        binding?.llNoData?.visible()

                    viewModel.updateCountInTabs(RefreshModel(type, 1))
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding!!.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding!!.root)
            }
        })
    }

    private fun setDelayFor() {}

    /**
     * Bundle keys and list types. The private keys are read only inside this class; the public
     * LIST_TYPE_* values are what callers pass in. PLAYER_PAGING_TYPE_* are the values sent as
     * "type" in page requests.
     */
    companion object {
        private const val NEXT_PAGE_IDS = "NEXT_PAGE_IDS"
        private const val TOTAL_LIST_COUNT = "TOTAL_LIST_COUNT"
        private const val TOTAL_COUNT = "TOTAL_COUNT"
        private const val PLAYER_LIST = "PLAYER_LIST"
        private const val IS_TRYOUT = "IS_TRYOUT"
        private const val PLAYER_NEEDED = "PLAYER_NEEDED"
        private const val CREATED_BY = "CREATED_BY"
        private const val ELITE = "ELITE"
        private const val CAPTAIN_VS_CAPTAIN = "CAPTAIN_VS_CAPTAIN"
        private const val CAPTAIN_SET = "CAPTAIN_SET"
        private const val TOTAL_AMOUNT = "TOTAL_AMOUNT"
        private const val RECEIVED_AMOUNT = "RECEIVED_AMOUNT"
        private const val REMAINING_AMOUNT = "REMAINING_AMOUNT"
        const val LIST_TYPE = "LIST_TYPE"
        const val LIST_TYPE_STAND_BY = "LIST_TYPE_STAND_BY"
        const val LIST_TYPE_PAYMENT_PENDING = "LIST_TYPE_PAYMENT_PENDING"
        const val LIST_TYPE_JOINED = "LIST_TYPE_JOINED"
        const val LIST_TYPE_STC_JOINED = "LIST_TYPE_STC_JOINED"
        private const val PLAYER_PAGING_TYPE_PAYMENT_PENDING = "paymentPending"
        const val PLAYER_PAGING_TYPE_JOINED = "joined"
        private const val PLAYER_PAGING_TYPE_STAND_BY = "standBy"
        const val LIST_TYPE_JOINED_FOR_OTHER = "LIST_TYPE_JOINED_FOR_OTHER"
        const val LIST_TYPE_TEAM_A = "LIST_TYPE_TEAM_A"
        const val LIST_TYPE_TEAM_B = "LIST_TYPE_TEAM_B"

        /**
         * The list type and the player list are required; every other argument is optional.
         */
        fun newInstance(
            joined: ArrayList<TeamStatusInvited>,
            listTypeJoined: String,
            totalCount: Int = 0,
            remainingAmount: String? = null,
            receivedAmount: String? = null,
            totalAmount: String? = null,
            captainVsCaptain: Boolean? = null,
            captainSet: Boolean? = null,
            isTryout: Boolean? = null,
            createdBy: CreatedBy? = null,
            playersNeeded: Int? = null,
            totalListCount: Int? = null,
            nextPageIds: List<String>? = null,
            elite: Boolean? = false,
        ) =
            JoinedTeamStatusNewFragment().apply {
                // Optional values are written only when they are non-null. This keeps
                // containsKey(TOTAL_LIST_COUNT) meaningful in setAdapter.
                arguments = Bundle().apply {
                    putString(LIST_TYPE, listTypeJoined)
                    putInt(TOTAL_COUNT, totalCount)
                    putBoolean(ELITE, elite?:false)
                    totalListCount?.let { putInt(TOTAL_LIST_COUNT, it.orZero()) }
                    // The list passed in must be an ArrayList at runtime, or the cast throws.
                    nextPageIds?.let { putStringArrayList(NEXT_PAGE_IDS, it as ArrayList<String>) }
                    // The three amounts are stored only when remainingAmount is non-null, so
                    // received and total are dropped without it.
                    if (remainingAmount != null) {
                        putString(REMAINING_AMOUNT, remainingAmount)
                        putString(RECEIVED_AMOUNT, receivedAmount)
                        putString(TOTAL_AMOUNT, totalAmount)
                    }
                    if (captainVsCaptain != null) {
                        putBoolean(CAPTAIN_VS_CAPTAIN, captainVsCaptain)
                        // captainSet is stored only when captainVsCaptain is given, with false in
                        // place of a null captainSet.
                        putBoolean(CAPTAIN_SET, captainSet?:false)
                    }
                    isTryout?.let {
                        putBoolean(IS_TRYOUT, it)
                    }
                    playersNeeded?.let { putInt(PLAYER_NEEDED, it) }
                    createdBy?.let { putParcelable(CREATED_BY, it) }
                    putParcelableArrayList(PLAYER_LIST, joined)
                }
            }
    }
}
