/*
 * Shows a game's pending join requests (or captain requests, by list type) as a selectable list
 * and sends accept or decline calls for one player or several. The first players, the total count
 * and the next-page ids come from the arguments built by newInstance. More pages load when the
 * nested scroll view reaches its bottom, keyed by the ids the server returns. Each successful
 * accept or decline removes rows from both playerListItem and the Groupie adapter, lowers
 * totalCount, reports the change through the shared GameDetailViewModel and hands accepted players
 * to the host through CallBack. The host context must implement CallBack, and the host activity's
 * intent supplies the gameId used by every request.
 */
package com.rennotec.ui.creategame.detail.teamstatus

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.InvitePlayerPojo
import com.rennotec.pojo.detail.PlayersInGameWithPaggingResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity
import com.rennotec.ui.creategame.detail.GameDetailViewModel
import com.rennotec.ui.creategame.detail.RefreshModel
import com.rennotec.ui.creategame.detail.teamstatus.items.RequestTeamStatusItem
import com.rennotec.ui.deleteaccount.SelectionPayload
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

/**
 * Acts as the CallBack for every RequestTeamStatusItem, so per-row accept, reject and selection
 * events come back here.
 */
class RequestTeamStatusNewFragment : Fragment(), RequestTeamStatusItem.CallBack {
    private lateinit var binding: LayoutRecyclerviewTeamStatusNewBinding
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Set from the context in onViewCreated; it receives accepted players and the request to
     * reload game details.
     */
    private var callBack: CallBack? = null
    /**
     * True while another page may exist. It is cleared before a page request starts, so repeated
     * scroll events cannot fire duplicate requests, and set back to true if that request fails.
     */
    private var hasNextForGames = false
    /**
     * Server-side total of requests, not the number of loaded rows; it is decremented locally on
     * each successful accept or decline and drives the no-data view when it reaches 0.
     */
    private var totalCount = 0
    private var userData: UserData? =null
    private val listType by lazy { arguments?.getString(PLAYER_LIST_TYPE) }
    private val paymentType by lazy { arguments?.getString(PAYMENT_TYPE) }
    /**
     * Nullable: if the fragment has no arguments this is null, so both the "elite == false" and
     * "elite == true" checks below fail and accepted stcPay players go straight to
     * addJoinedPlayer.
     */
    private val elite by lazy { arguments?.getBoolean(GAME_ELITE) }
    private val viewModel: GameDetailViewModel by activityViewModels()
    /**
     * Mirrors the rows held by the adapter (without the loading row); selection state is read from
     * here, so every add or remove must touch both.
     */
    private val playerListItem = arrayListOf<RequestTeamStatusItem>()
    /**
     * Ids of the next page to fetch; they are sent as a JSON array and replaced by each page's
     * nextPage.
     */
    private var nextIds = arrayListOf<String>()
    private val loadingItem: LoadingItem by lazy { LoadingItem() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutRecyclerviewTeamStatusNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Casting the context fails fast with a ClassCastException if the host does not implement
     * CallBack; later callbacks rely on callBack being set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            callBack = context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnCompleteListener")
        }
        binding.tvPlayersTitle.text = getString(R.string.join_requests)
        setAdapter()
        setListeners()
        setObserver()
        // Adds 8dp of bottom padding to the list; with no context, orZero turns the null result
        // into 0.
        binding.rvJoinedPlayers.setPaddingRelative(0, 0, 0, context?.dpToPx(8).orZero())
    }

    /**
     * Lets any code posting to the activity-scoped buttonObserver drive this fragment: true runs
     * the tvCancleInvite handler (bulk accept) and false runs the tvInviteMore handler (bulk
     * decline), including their online and selection checks.
     */
    private fun setObserver() {
        viewModel.run {
            buttonObserver.observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvCancleInvite.performClick()
                } else {
                    binding.tvInviteMore.performClick()
                }
            }
        }

    }

    /**
     * Both bulk buttons work on the rows whose isSelected is true. With nothing selected they show
     * an error snack and make no request. The final string argument picks which API the
     * confirmation dialog calls.
     */
    private fun setListeners() {
        binding.run {
            tvInviteMore.setOnClickListener {
                if (CheckNetworkConnection.isOnline(context)) {
                    val listToRemove = playerListItem.filter { it.isSelected }
                    if (listToRemove.isEmpty()) {
                        view?.let { view -> view.showSnack(getString(R.string.error_choose_one_player)) }
                    } else {
                        showAlertDialogForMultiple(listToRemove, getString(R.string.decline_alert_meesagee), getString(R.string.decline_alert_meesage_extended), "decline")
                    }
                } else {
                    GeneralClass.showSnack(view, R.string.network_error)
                }
            }
            tvCancleInvite.setOnClickListener {
                if (CheckNetworkConnection.isOnline(context)) {
                    val listToRemove = playerListItem.filter { it.isSelected }
                    if (listToRemove.isEmpty()) {
                        view?.let { view -> view.showSnack(getString(R.string.error_choose_one_player)) }
                    } else {
                        showAlertDialogForMultiple(listToRemove, getString(R.string.accept_alert_meesagee), getString(R.string.accept_alert_meesage_extended), "accept")
                    }
                } else {
                    GeneralClass.showSnack(view, R.string.network_error)
                }
            }
            cbSelectAll.setOnClickListener {
                toggleCheckBox()
            }
        }
    }

    /**
     * Copies the select-all checkbox state onto every row, both showing the checkbox and selecting
     * it, then rebinds each row with SelectionPayload so only selection views refresh. The same
     * state is pushed to the view model to show or hide the bulk buttons.
     */
    private fun toggleCheckBox() {
        playerListItem.forEach {
            it.showCheckBox = binding.cbSelectAll?.isChecked?:false
            it.isSelected = it.showCheckBox
            it.notifyChanged(SelectionPayload)
        }

        viewModel.updateButtonsStatus(binding.cbSelectAll?.isChecked?:false)
    }

    /**
     * The message places the count between the two texts, e.g. 3 selected rows give "<msg> 3
     * <extendedMsg>". The "accept" string is not compared: any value other than "decline" leads to
     * apiAcceptPlayers.
     */
    private fun showAlertDialogForMultiple(listToRemove: List<RequestTeamStatusItem>, msg: String,extendedMsg :String, accept: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(msg + " " + listToRemove.size + " " + extendedMsg)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes
            ) { _, _ ->
                if (CheckNetworkConnection.isOnline(context)) {
                    if (accept == "decline") apiDeclinePlayer(listToRemove) else
                        apiAcceptPlayers(listToRemove)
                } else {
                    GeneralClass.showSnack(binding.root, R.string.network_error)
                }
            }
            .setNegativeButton(
                R.string.no
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Builds the first page from arguments. Each row starts unchecked with its checkbox hidden.
     * When the argument list is present but empty, the no-data view shows and paging is never
     * armed. Otherwise a non-empty NEXT_PAGE_IDS arms paging and appends the loading row.
     */
    private fun setAdapter() {
        playerListItem.clear()
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        adapter = GroupAdapter()
        val listPlayers = arguments?.getParcelableArrayList<TeamStatusInvited>(PLAYER_LIST)
        listPlayers?.forEach {
            playerListItem.add(RequestTeamStatusItem(context, listType, it,showCheckBox = false, isSelected = false, languageID = userData?.languageID, callBack = this))
        }
        adapter?.addAll(playerListItem)
        // A null list (no arguments) skips the no-data view and falls into the else branch, which
        // still shows the select-all box.
        if (listPlayers != null&&listPlayers.isEmpty()) {
            binding.llNoData.visible()
        } else {
            val stringArrayList = arguments?.getStringArrayList(NEXT_PAGE_IDS)
            if (!stringArrayList.isNullOrEmpty()){
                hasNextForGames = true
                setLoading(true)
                nextIds = arguments?.getStringArrayList(NEXT_PAGE_IDS)?: arrayListOf()
            }
            binding.cbSelectAll.visible()
        }
        binding.rvJoinedPlayers.adapter = adapter
        // The count comes from arguments rather than from listPlayers.size because only the first
        // page is loaded here.
        totalCount = arguments?.getInt(TOTAL_COUNT).orZero()
        binding.tvJoinedCount.text = totalCount.toString()
        setRecyclerViewScrolling()
    }

    /**
     * canScrollVertically(1) being false means the content is scrolled to its bottom (or is too
     * short to scroll). The next page is requested then, but only while online and while paging is
     * armed.
     */
    private fun setRecyclerViewScrolling() {
        binding.nested.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (!v.canScrollVertically(1)) {
                if (hasNextForGames) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        hasNextForGames = false
                        apiGetPlayersInGameByTypeWithPaging()
                    }
                }
            }
        }
    }

    /**
     * Sends a single accept or decline. The request map is built, one of two endpoints is picked,
     * and the UI is updated on success. The loading dialog shown here is dismissed in both
     * onResponse and onFailure.
     */
    private fun apiAcceptReject(requestTeamStatusItem: RequestTeamStatusItem, isAccepted: Boolean, remarks: String? = null) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId")?:""
        map["playerId"] = requestTeamStatusItem.teamStatusInvited.playerId?.id?:""
        // False whenever the host activity is not a GameDetailCommonActivity, which sends accepts
        // to the STC Pay endpoint.
        val isCashOrFreeGame = activity is GameDetailCommonActivity && ((activity as GameDetailCommonActivity).isCashGame() || (activity as GameDetailCommonActivity).isFreeGame())
        // Accepting in a game that is neither cash nor free goes through the STC Pay endpoint
        val call = if (!isCashOrFreeGame && isAccepted) {
            RestClient.getClient()
                .apiAcceptStcPayRequest(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
        } else {
            RestClient.getClient()
                .apiAcceptReject(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                ).also {
                    // The decision flag and the optional remark are only put into the map on the
                    // accept/reject branch; the STC Pay call gets just gameId and playerId.
                    map["isAccepted"] = isAccepted.toString()
                    if (remarks!=null){
                        map["remark"] = remarks
                    }
                }
        }

        call.enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(call: Call<AcceptRejectInvitationPojo>, response: retrofit2.Response<AcceptRejectInvitationPojo>) {
                if (response.isSuccessful && context != null) {
                    // Accepting into the captains list of a cash game only asks the host to reload
                    // game details; the row is not removed and the counts are not changed here.
                    if (isAccepted && listType == PLAYER_LIST_TYPE_CAPTAINS&&paymentType == "cash") {
                        callBack?.hitGameDetail()
                    } else {
                        if (isAccepted) {
                            // Non-elite stcPay games put the accepted player into the
                            // payment-pending list. Elite stcPay games mark the player notPaid and
                            // then add them as joined. All other payment types add them as joined
                            // unchanged.
                            if (paymentType == "stcPay" && elite == false) {
                                callBack?.addPaymentPendingPlayer(requestTeamStatusItem.teamStatusInvited)
                            } else {
                                if (elite == true && paymentType == "stcPay") {
                                    requestTeamStatusItem.teamStatusInvited.playerId?.paymentStatus = PAYMENT_STATUS_NOT_PAID
                                }
                                callBack?.addJoinedPlayer(requestTeamStatusItem.teamStatusInvited)
                            }
                        }
                        // Both accept and decline reach this point. Removing the row may pull the
                        // list above the scroll bottom, so checkIfShouldLoadMoreItems is checked
                        // straight after.
                        playerListItem.remove(requestTeamStatusItem)
                        adapter?.remove(requestTeamStatusItem)
                        checkIfShouldLoadMoreItems()
                        totalCount -= 1
                        binding.tvJoinedCount.text = totalCount.toString()
                        if (totalCount==0){
                            binding.llNoData.visible()
                        }
                        // Reports one removed request for this list type so the tab counts can be
                        // adjusted.
                        viewModel.updateCountInTabs(RefreshModel(listType, 1))
                    }
                } else {
                    // Covers both a failed response and a successful one that arrives after the
                    // fragment is detached (context is null).
                    GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    override fun acceptClick(requestTeamStatusItem: RequestTeamStatusItem) {
        showAlertDialog(getString(R.string.accept_alert_meesage), requestTeamStatusItem)
    }

    /**
     * Confirmation before a single accept; the network is checked again when Yes is pressed
     * because time may pass while the dialog is open.
     */
    private fun showAlertDialog(description: String, requestTeamStatusItem: RequestTeamStatusItem) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(description)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes
            ) { _, _ ->
                if (CheckNetworkConnection.isOnline(context)) {
                    apiAcceptReject(requestTeamStatusItem, true,null)
                } else {
                    view?.let { view -> view.showSnack(R.string.network_error) }
                }
            }
            .setNegativeButton(
                R.string.no
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun rejectClick(requestTeamStatusItem: RequestTeamStatusItem) {
        showDialog(requestTeamStatusItem)
    }

    /**
     * Called by a row whenever its selection changes.
     */
    override fun onSelectPlayer() {
        checkSelections()
    }

    /**
     * Returns early as soon as any row is still selected. Only when none are selected does it hide
     * the bulk buttons and click select-all, which runs toggleCheckBox and re-syncs every row with
     * the box's new state.
     */
    private fun checkSelections() {
        playerListItem.forEach {
            if (it.isSelected) return
        }
        viewModel.updateButtonsStatus(false)
        binding.cbSelectAll?.performClick()
    }

    /**
     * Bottom sheet style choice for one decline: submit opens the remark dialog, and the other
     * option declines with no remark. The dialog closes either way, even when offline.
     */
    private fun showDialog(requestTeamStatusItem: RequestTeamStatusItem) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_decline_request)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Full-width dialog anchored to the bottom
        dialog.window?.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvNoJustDecline = dialog.findViewById<TextView>(R.id.tvNoJustDecline)
        tvSubmit.setOnClickListener {
            GeneralClass.hideKeyboard(context,it)
            showRemarkDialog(requestTeamStatusItem)
            dialog.dismiss()
        }
        tvNoJustDecline.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                apiAcceptReject(requestTeamStatusItem, false)
            } else {
                tvNoJustDecline?.let { view -> view.showSnack(R.string.network_error) }
            }
            dialog.dismiss()

        }
        dialog.show()
    }


    /**
     * Collects a required decline reason; cancelling outside the dialog is disabled so the reason
     * is only dropped through tvNoJustDecline.
     */
    private fun showRemarkDialog(requestTeamStatusItem: RequestTeamStatusItem){
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_add_remark)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Full-width dialog anchored to the bottom
        dialog.window?.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        val tvNoJustDecline = dialog.findViewById<TextView>(R.id.tvNoJustDecline)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val etRemark = dialog.findViewById<EditText>(R.id.etRemark)
        tvSubmit.setOnClickListener {
            GeneralClass.hideKeyboard(context,it)
            // Trims whitespace and control characters (anything at or below a space) from both
            // ends; a blank reason shows a toast and keeps the dialog open.
            val remark = etRemark.text.toString().trim { char -> char <= ' ' }
            if (remark.isEmpty()) {
                Toast.makeText(context, getString(R.string.error_empty_reason), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (CheckNetworkConnection.isOnline(context)) {
                apiAcceptReject(requestTeamStatusItem, false, remark)
            } else {
                it?.let { view -> view.showSnack(R.string.network_error) }
            }
            dialog.dismiss()
        }
        tvNoJustDecline.setOnClickListener {
            GeneralClass.hideKeyboard(context,it)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Declines all given rows in one request. Their player ids go as a JSON array string in the
     * "playerId" field; null ids stay in the array as null.
     */
    private fun apiDeclinePlayer(listToRemove : List<RequestTeamStatusItem>) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId")?:""
        val list = arrayListOf<String?>()
        listToRemove.forEach {
            list.add(it.teamStatusInvited.playerId?.id)
        }
        val selectedPlayerIds = Gson().toJson(list)
        map["playerId"] = selectedPlayerIds
        RestClient.getClient().rejectRequests(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(object : Callback<InvitePlayerPojo> {
            override fun onResponse(call: Call<InvitePlayerPojo>, response: retrofit2.Response<InvitePlayerPojo>) {
                if (response.isSuccessful && activity != null) {
                    // removeAll with a set keeps playerListItem in step with the adapter, which is
                    // given the same rows.
                    playerListItem.removeAll(listToRemove.toSet())
                    adapter?.removeAll(listToRemove)
                    checkIfShouldLoadMoreItems()
                    binding.tvCancleInvite.gone()
                    binding.tvInviteMore.gone()
                    // Clicking select-all runs toggleCheckBox, which flips the box and re-syncs
                    // every remaining row and the bulk buttons to its new state.
                    binding.cbSelectAll.performClick()
                    if (listToRemove.size>1){
                        view?.let { view -> view.showSnack(R.string.msg_all_players_declined, "MSG_TYPE_SUCCESS") }
                    }else{
                        view?.let { view -> view.showSnack(R.string.msg_player_declined, "MSG_TYPE_SUCCESS") }
                    }
                    // For example, totalCount 5 with 2 declined rows becomes 3; at 0 the no-data
                    // view is shown.
                    totalCount -= listToRemove.size
                    binding.tvJoinedCount.text = totalCount.toString()
                    if (totalCount==0){
                        binding.llNoData.visible()
                    }
                    viewModel.updateCountInTabs(RefreshModel(listType,listToRemove.size))
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<InvitePlayerPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Bulk accept. Requires the host activity to be a GameDetailCommonActivity because it is cast
     * without a check. Cash and free games use acceptRequests, and every other game uses
     * acceptRequestsStcGame.
     */
    private fun apiAcceptPlayers(listToRemove : List<RequestTeamStatusItem>) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId")?:""
        val list = arrayListOf<String?>()
        listToRemove.forEach {
            list.add(it.teamStatusInvited.playerId?.id)
        }
        val selectedPlayerIds = Gson().toJson(list)
        map["playerId"] = selectedPlayerIds
        val call = if ((activity as GameDetailCommonActivity).isCashGame()) {
            RestClient.getClient()
                .acceptRequests(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
        } else if ((activity as GameDetailCommonActivity).isFreeGame()) {
            RestClient.getClient()
                .acceptRequests(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
        } else {
            RestClient.getClient()
                .acceptRequestsStcGame(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
        }

        call.enqueue(object : Callback<InvitePlayerPojo> {
            override fun onResponse(call: Call<InvitePlayerPojo>, response: retrofit2.Response<InvitePlayerPojo>) {
                if (response.isSuccessful && activity != null) {
                    playerListItem.removeAll(listToRemove.toSet())
                    adapter?.removeAll(listToRemove)
                    checkIfShouldLoadMoreItems()
                    binding.tvCancleInvite.gone()
                    binding.tvInviteMore.gone()
                    binding.cbSelectAll.performClick()
                    // The snack text is chosen by count: one string for a single player and
                    // another for several.
                    if (listToRemove.size==1){
                        view?.let { view -> view.showSnack(R.string.msg_all_players_accepted_, "MSG_TYPE_SUCCESS") }
                    }else{
                        view?.let { view -> view.showSnack(R.string.msg_all_players_accepted, "MSG_TYPE_SUCCESS") }
                    }
                    // Each accepted row is routed to the host with the same payment and elite
                    // rules as the single accept in apiAcceptReject.
                    listToRemove.forEach {
                        if (paymentType == "stcPay" && elite == false) {
                            callBack?.addPaymentPendingPlayer(it.teamStatusInvited)
                        } else {
                            if (elite == true && paymentType == "stcPay") {
                                it.teamStatusInvited.playerId?.paymentStatus = PAYMENT_STATUS_NOT_PAID
                            }
                            callBack?.addJoinedPlayer(it.teamStatusInvited)
                        }
                    }
                    totalCount -= listToRemove.size
                    binding.tvJoinedCount.text = totalCount.toString()
                    if (totalCount==0){
                        binding.llNoData.visible()
                    }
                    // The tab count drops by the number of accepted rows, e.g. 3 accepted players
                    // give RefreshModel(listType, 3).
                    viewModel.updateCountInTabs(RefreshModel(listType,listToRemove.size))

                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<InvitePlayerPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Same trigger as the scroll listener, but called after rows are removed, because a shorter
     * list may no longer be scrollable and would then get no scroll event to load the next page.
     */
    private fun checkIfShouldLoadMoreItems(){
        if (!binding.nested.canScrollVertically(1)) {
            if (hasNextForGames){
                if (CheckNetworkConnection.isOnline(context)){
                    hasNextForGames = false
                    apiGetPlayersInGameByTypeWithPaging()
                }
            }
        }
    }

    /**
     * Fetches the page named by nextIds. The type field is captainRequests for the captains list
     * and requested for every other list type. On failure, hasNextForGames is set back to true so
     * the next scroll to the bottom retries the same ids.
     */
    private fun apiGetPlayersInGameByTypeWithPaging() {
        val map = HashMap<String?, String?>()
        map["gameId"] = activity?.intent?.getStringExtra("gameId")?:""
        if (listType == PLAYER_LIST_TYPE_CAPTAINS)map["type"] = PLAYER_PAGING_TYPE_CAPTAINS else map["type"] = PLAYER_PAGING_TYPE_REQUESTED
        map["ids"] = Gson().toJson(nextIds)
        RestClient.getClient()
            .apiGetPlayersInGameByTypeWithPaging(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map
            )
            .enqueue(object : Callback<ApiResponse<PlayersInGameWithPaggingResponse>> {
                override fun onResponse(call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>, response: retrofit2.Response<ApiResponse<PlayersInGameWithPaggingResponse>>) {
                    // The loading row is removed before the result is handled; on success
                    // setDataForNextPage calls setLoading(false) a second time.
                    setLoading(false)
                    if (response.isSuccessful) {
                        setDataForNextPage(response.body()?.data)
                    } else {
                        hasNextForGames = true
                        GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    setLoading(false)
                    hasNextForGames = true
                    GeneralClass.showSomeWWerror(binding.root)
                }
            })
    }

    /**
     * Appends the page's players to both playerListItem and the adapter. New rows copy the current
     * select-all state for both their checkbox visibility and selection, so a checked box keeps
     * covering rows loaded later.
     */
    private fun setDataForNextPage(data: PlayersInGameWithPaggingResponse?) {
        setLoading(false)
        data?.list?.forEach {
            RequestTeamStatusItem(context, listType, it,binding.cbSelectAll?.isChecked?:false,binding.cbSelectAll?.isChecked?:false, userData?.languageID,this).apply {
                playerListItem.add(this)
                adapter?.add(this)
            }
        }

        // An empty or missing nextPage ends paging. Otherwise the loading row is appended again
        // after the new rows and nextIds is replaced for the following request.
        hasNextForGames = if (data?.nextPage.isNullOrEmpty()){
            false
        }else{
            setLoading(true)
            nextIds = data?.nextPage as ArrayList<String>
            true
        }
    }

    /**
     * Adds or removes the shared loadingItem at the end of the adapter; any exception thrown while
     * removing it is caught and printed instead of propagated.
     */
    fun setLoading(isLoading:Boolean){
        if (!isLoading){
            try {
                adapter?.remove(loadingItem)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            adapter?.add(loadingItem)
        }
    }

    /**
     * Argument keys, list-type values sent by callers, and fixed values used in requests and
     * payment status.
     */
    companion object {
        const val PLAYER_LIST_TYPE = "PLAYER_LIST_TYPE"
        const val PLAYER_LIST_TYPE_CAPTAINS = "PLAYER_LIST_TYPE_CAPTAINS"
        const val PLAYER_LIST_TYPE_NORMAL = "PLAYER_LIST_TYPE_NORMAL"
        private const val PLAYER_LIST = "PLAYER_LIST"
        private const val PAYMENT_TYPE = "PAYMENT_TYPE"
        private const val GAME_ELITE = "elite"
        private const val NEXT_PAGE_IDS = "NEXT_PAGE_IDS"
        private const val TOTAL_COUNT = "TOTAL_COUNT"
        private const val PAYMENT_STATUS_NOT_PAID = "notPaid"
        private const val PLAYER_PAGING_TYPE_CAPTAINS = "captainRequests"
        private const val PLAYER_PAGING_TYPE_REQUESTED = "requested"

        /**
         * A null totalCount is stored as 0 and a null elite as false. nextPageIds must be an
         * ArrayList or null, because it is cast to ArrayList before it is stored.
         */
        fun newInstance(teamStatusInvited: ArrayList<TeamStatusInvited>, paymentType: String?, listType: String?, totalCount: Int?, nextPageIds: List<String>?, elite: Boolean? = false): RequestTeamStatusNewFragment {
            val arguments = Bundle()
            val fragment = RequestTeamStatusNewFragment()
            arguments.putParcelableArrayList(PLAYER_LIST, teamStatusInvited)
            arguments.putString(PLAYER_LIST_TYPE, listType)
            arguments.putString(PAYMENT_TYPE, paymentType)
            arguments.putInt(TOTAL_COUNT, totalCount.orZero())
            arguments.putBoolean(GAME_ELITE, elite == true)
            arguments.putStringArrayList(NEXT_PAGE_IDS,nextPageIds as ArrayList<String>?)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Implemented by the host context: it receives accepted players, either as payment-pending or
     * as joined, and requests a reload of game details after a captain's cash-game request is
     * accepted.
     */
    interface CallBack {
        fun addPaymentPendingPlayer(teamStatusInvited: TeamStatusInvited)
        fun addJoinedPlayer(teamStatusInvited: TeamStatusInvited)
        fun hitGameDetail()
    }


}
