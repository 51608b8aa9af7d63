/*
 * Shows the signed-in user's chat rooms as a paged list, with a notification summary row above it,
 * and keeps that list current from three sources: the shared HomeViewModel's chat request, a chat
 * socket, and results returned by the chat screens it opens. The chat observer fills the
 * notification row on the first page, and setDataForChat appends each page and decides from the
 * reported total whether another page remains. The scroll listener requests that page. The list
 * filter lives in the activity-scoped view model, so it is reset in onDestroy. Rooms are deleted
 * through a direct REST call and removed from the adapter without reloading.
 */
package com.rennotec.ui.home.sections.chat

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennotec.R
import com.rennotec.activity.GameGroupChatActivity
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentChatConversationBinding
import com.rennotec.databinding.ItemChatConversationBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.generateFollowerCount
import com.rennotec.extensions.orZero
import com.rennotec.fragment.NotificationFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.Info
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.pojo.chatnew.NotificationDto
import com.rennotec.pojo.chatnew.RoomsDto
import com.rennotec.pojo.chatnew.RoomsInnerDto
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.socket.UserChatSocket
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.sections.play.fixture.items.TypeSubTypeItem
import com.rennotec.ui.home.sections.play.search.SearchNewActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives row taps and long-press delete requests from ChatConversationAdapter through its
 * CallBack interface.
 */
class ChatConversationFragment : Fragment(), ChatConversationAdapter.CallBack {

    /**
     * Set in onCreateView; every view access goes through this nullable reference.
     */
    private var chatConversationBinding: FragmentChatConversationBinding? = null
    private lateinit var adapter: ChatConversationAdapter
    /**
     * True until the first successful chat response; swipe-to-refresh sets it again so the refresh
     * spinner shows for that reload.
     */
    private var showLoader = true
    /**
     * Zero until refreshData sets it to 1; it is the page sent by hitApi and is advanced by
     * setDataForChat only after a page arrives and more rooms remain.
     */
    private var pageNo = 0
    private val CHAT_ID = "chatId"
    /**
     * Scoped to the activity, so the filter sub-type and paging state outlive this fragment's
     * view.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private lateinit var userData: UserData
    private val CHAT_CONVERSATION_REQUEST_CODE_NEW_GROUP = 100
    private val CHAT_CONVERSATION_REQUEST_CODE = 101
    /**
     * Indexes of the viewFlipper children; only CHILD_RESULT is selected here, in
     * setDataForNotificationOnly.
     */
    private val CHILD_EMPTY = 0
    private val CHILD_RESULT = 1
    private val CHILD_NO_ITEMS = 2
    /**
     * The _id of the room last opened from the list, so that returning from a chat screen can
     * refetch just that room.
     */
    private var lastClickedId = ""
    private var userChatSocket: UserChatSocket? = null
    /**
     * Display titles filled by init, matched by index to catTitleValue: index 0 is the "all" entry
     * and index 1 the unread entry.
     */
    private val catTitleList = ArrayList<String>()
    private val catTitleValue: List<String> = mutableListOf(
        TYPE_ALL, TYPE_UNREAD
    )

    companion object {
        const val TAG = "ChatConversationFragment"
        // Filter values passed as the row value of the filter sheet; TYPE_ALL is stored in the
        // view model as null and TYPE_UNREAD as itself.
        const val TYPE_ALL = "all"
        const val TYPE_UNREAD = "unread"
        fun newInstance(): Fragment {
            return ChatConversationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        chatConversationBinding =
            FragmentChatConversationBinding.inflate(inflater, container, false)
        return chatConversationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order below matters: init fills catTitleList before the filter sheet can open, and
        // setAdapter creates the adapter before the observers and socket callbacks use it.
        // Observers are registered before the first request is made.
        applySystemInsets(view, true, true)
        userData =
            Prefs.with(context).getObject("userData", UserData::class.java)
        init()
        setAdapter()
        setListeners()
        observeChanges()
        // When offline, only a snackbar is shown and no page is requested, but the socket is still
        // opened.
        if (CheckNetworkConnection.isOnline(context)) {
            refreshData()
        } else {
            chatConversationBinding?.root?.showSnack(R.string.network_error)
        }
        setSocket()
    }

    private fun init() {
        // Cleared first so a recreated view does not append the titles twice, which would break
        // the index pairing with catTitleValue.
        catTitleList.clear()
        catTitleList.add(getString(R.string.all))
        catTitleList.add(getString(R.string.unread_message_status))
    }

    private fun setSocket() {
        val saveToken = Prefs.with(context).getString("AcessToken", "")
        // Removes every lowercase "bearer " occurrence from the stored token before handing it to
        // the socket; hitApi and the REST calls send the stored value unchanged.
        val token = saveToken.replace("bearer ", "")
        // Of all the socket callbacks, only onMessageReceived acts: it forwards the message to the
        // adapter. The rest are left empty on this screen.
        userChatSocket = UserChatSocket(token, object : UserChatSocket.SocketChatCallback {
            override fun onRefreshLiveCount(data: Int?) {

            }

            override fun onMessageReceived(
                senderId: String,
                receiverId: String,
                msg: String,
                msgSentAt: String,
                fullName: String,
                type: String,
                lat: String,
                lng: String,
                url: String,
                audio: String,
                audioDuration: String,
                imageData: ProfilePicURL,
                videoData: ProfilePicURL,
                senderImage: ProfilePicURL,
                customMessage: Info,
                senderName: String
            ) {
                // Passes only the sender, text, time, type, sender name and custom payload; the
                // other fields of the event are not used here.
                adapter.onNewMessage(senderId, msg, msgSentAt, type, senderName, customMessage)
            }


            override fun onCommentReceived(
                gameId: String,
                fieldId: String,
                commentId: String,
                senderId: String,
                msg: String,
                fullName: String,
                msgSentAt: String,
                senderImage: ProfilePicURL,
            ) {

            }

            override fun onGroupMessageReceived(
                timestamp: String,
                msg: String,
                msgSentAt: String,
                fullName: String,
                gameId: String,
                msgId: String,
                type: String,
                lat: String,
                lng: String,
                url: String,
                audio: String,
                audioDuration: String,
                imageData: ProfilePicURL,
                videoData: ProfilePicURL,
                senderImage: ProfilePicURL,
            ) {

            }

            override fun onGroupRealMessageReceived(
                timestamp: String,
                msg: String,
                msgSentAt: String,
                fullName: String,
                gameId: String,
                type: String,
                msgId: String,
                lat: String,
                lng: String,
                url: String,
                audio: String,
                audioDuration: String,
                imageData: ProfilePicURL,
                videoData: ProfilePicURL,
                senderImage: ProfilePicURL,
                info: Info,
                leftMemberId: String,
                subType: String,
                members: ArrayList<String>,
                name: String,
                images: ProfilePicURL,
                memberCount: Int
            ) {
            }

            override fun onMessageSentSuccessfully(timestamp: String) {

            }

            override fun onBlocked(
                senderId: String?,
                receiverId: Boolean
            ) {

            }

            override fun stoppedTyping(
                senderId: String,
                receiverId: String,
                type: String, senderName: String?
            ) {

            }

            override fun isUserTyping(
                senderId: String,
                receiverId: String,
                chatId: String, senderName: String?
            ) {

            }

            override fun updateMessageId(date: String, msgId: String, msgStatus: Int) {
            }

            override fun allMessagesSeen(
                senderId: String?, receiverId: String?, messageId: String, msgStatus: Int
            ) {
            }

            override fun otherUserOnline(isOnline: Boolean, userId: String, lastSeen: String?) {
            }

            override fun onBadgeReceived(count: Int) {

            }

            override fun onDisableChat(isDisabled: Boolean?) {

            }

            override fun onGameDot(isDot: Boolean) {

            }

            override fun onCoinsUpdate(coins: Int) {

            }

        }).apply { socketOn() }
    }


    private fun observeChanges() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and resume
        // for a new view.
        viewModel.getChatsObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    // The refresh spinner is shown only for a first-page load while showLoader is
                    // true; later pages rely on the adapter's loading row instead.
                    if (pageNo == 1 && showLoader) {
                        chatConversationBinding?.swipeRefreshLayout?.isRefreshing = true
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    chatConversationBinding?.swipeRefreshLayout?.isRefreshing = false
                    // After the first success, reloads triggered from the filter sheet set the
                    // spinner themselves, because this flag stays false until the next swipe.
                    showLoader = false
                    // The notification summary is refreshed only with the first page; later pages
                    // leave it as it is.
                    if (pageNo == 1) {
                        setDataForNotificationOnly(it.data?.notificationItem)
                    }
                    if (pageNo > 1) {
                        // Hides the loading row of the page just received; setDataForChat may
                        // switch it on again if another page remains.
                        adapter.setLoading(false)
                    }
                    setDataForChat(it.data?.rooms)

                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    chatConversationBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(it.error, context, view)
                }
                else -> {}
            }
        })

        // Answers hitSingleChatData: only the first room in the response is handed to the adapter
        // to update its row.
        viewModel.getSingleChatObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {/*nothing*/
                }

                Status.SUCCESS -> {
                    adapter.updateMessageData(it.data?.rooms?.data?.firstOrNull())
                }

                Status.ERROR -> {
                    GeneralClass.handleError(it.error, context, view)
                }
                else -> {}
            }
        })
    }

    private fun setDataForNotificationOnly(notificationItem: NotificationDto?) {
        // Switches to the results view on every first-page success, even when no notification data
        // came back.
        chatConversationBinding?.viewFlipper?.displayedChild = CHILD_RESULT
        if (notificationItem?.data != null) {
            GeneralClass.setTimeLap(
                notificationItem.data?.timeStamp, chatConversationBinding?.tvTime, context
            )
            // Arabic text is chosen when the stored language ID equals "AR" in any case; every
            // other language gets the English text.
            if (userData.languageID.equals("AR", ignoreCase = true)) {
                chatConversationBinding?.tvMsg?.text = notificationItem.data?.message?.ar
            } else {
                chatConversationBinding?.tvMsg?.text = notificationItem.data?.message?.en
            }
            // The message, time and count are shown only when the unread count is positive; a null
            // count is treated as zero and hides all three.
            if (notificationItem.count.orZero() > 0) {
                chatConversationBinding?.tvMsg?.visible()
                chatConversationBinding?.tvTime?.visible()
                chatConversationBinding?.tvCount?.visible()
                chatConversationBinding?.tvCount?.text =
                    notificationItem.count.generateFollowerCount()
            } else {
                chatConversationBinding?.tvMsg?.gone()
                chatConversationBinding?.tvTime?.gone()
                chatConversationBinding?.tvCount?.gone()
            }
        }
    }


    private fun setDataForChat(data: RoomsDto?) {
        // Items are added before the empty check, with pageNo passed so the adapter can tell a
        // first page from a later one.
        adapter.addItems(data?.data, pageNo)
        // An empty first page shows the no-data layout and returns before the paging flags are
        // touched; a null response does not count as empty.
        if (pageNo == 1 && data != null && data.data?.isEmpty() == true) {
            chatConversationBinding?.llNoData?.visible()
            chatConversationBinding?.rvGames?.invisible()
            return
        } else {
            chatConversationBinding?.llNoData?.gone()
            chatConversationBinding?.rvGames?.visible()
        }
        // Paging ends when the rooms held by the adapter reach the server's total. For example,
        // with a total of 25, a first page of 20 leaves 20 ≠ 25, so pageNo becomes 2. A second
        // page of 5 brings the count to 25 and stops paging. A null response falls into the else
        // branch.
        if (data != null && adapter.getChatCount() == data.count) {
            viewModel.setHasNextForChats(false)
            adapter.setLoading(false)
        } else {
            viewModel.setHasNextForChats(true)
            pageNo++
            adapter.setLoading(true)
        }
    }


    private fun setListeners() {
        chatConversationBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        chatConversationBinding?.ivMenu?.setOnClickListener {
            showBottomSheetForFilter()
        }

        // Search and the "new chat" option both open the same search screen in "messages" mode.
        chatConversationBinding?.cvSearch?.setOnClickListener {
            startActivity(SearchNewActivity.getStartIntent(context, "messages"))
            activity?.overridePendingTransition(
                R.anim.slide_up, R.anim.slide_down
            )
        }

        chatConversationBinding?.clInner?.setOnClickListener {
            onNotificationItemClick()
        }

        chatConversationBinding?.ivAdd?.setOnClickListener {
            showOptionDialog()
        }

        chatConversationBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // Re-arms the first-page spinner that observeChanges switched off after the first
            // success.
            showLoader = true
            refreshData()
        }
    }

    private fun showOptionDialog() {
        val dialogBuilder = BottomSheetDialog(requireContext(), R.style.Bottom_Sheet_Style)
        dialogBuilder.setContentView(R.layout.dialog_bottom_sheet_type_sub_type)
        dialogBuilder.findViewById<TextView>(R.id.tvCat)?.text =
            getString(R.string.start_conversation)
        val rvItems = dialogBuilder.findViewById<RecyclerView>(R.id.rvItems)
        val adapter = GroupAdapter<GroupieViewHolder>()
        rvItems?.adapter = adapter
        // Options are matched back by their displayed string, since each TypeSubTypeItem gets the
        // same text as title and value. The cancel entry matches no branch and only closes the
        // sheet.
        val typeList = arrayOf(
            getString(R.string.create_new_group_new),
            getString(R.string.new_chat_new),
            getString(R.string.cancel)
        )
        typeList.forEach {
            adapter.add(TypeSubTypeItem(it, it))
        }

        adapter.setOnItemClickListener { item, _ ->
            if (item is TypeSubTypeItem) {
                val typeValue = item.typeValue
                if (typeValue == getString(R.string.create_new_group_new)) {
                    // Opened for a result; a RESULT_OK with this code reloads the whole list in
                    // onActivityResult.
                    startActivityForResult(
                        Intent(context, LikedFieldActivity::class.java).putExtra(
                            "check", "newGroup"
                        ), CHAT_CONVERSATION_REQUEST_CODE_NEW_GROUP
                    )
                    activity?.overridePendingTransition(
                        R.anim.slide_in, R.anim.slide_out
                    )
                } else if (typeValue == getString(R.string.new_chat_new)) {
                    startActivity(SearchNewActivity.getStartIntent(context, "messages"))
                    activity?.overridePendingTransition(
                        R.anim.slide_up, R.anim.slide_down
                    )
                }
            }
            // Runs for every tap, so the sheet closes whatever was chosen.
            dialogBuilder.dismiss()
        }
        dialogBuilder.show()
    }


    private fun showBottomSheetForFilter() {
        val dialogBuilder =
            BottomSheetDialog(requireContext(), R.style.Bottom_Sheet_Style)
        dialogBuilder.setContentView(R.layout.dialog_bottom_sheet_type_sub_type)
        val rvItems =
            dialogBuilder.findViewById<RecyclerView>(R.id.rvItems)
        val adapter = GroupAdapter<GroupieViewHolder>()
        rvItems?.adapter = adapter

        for ((index, item) in catTitleList.withIndex()) {
            // Pairs each display title with its filter value by position; catTitleList must not
            // grow beyond catTitleValue or this indexing throws.
            adapter.add(TypeSubTypeItem(item, catTitleValue[index]))
        }

        adapter.setOnItemClickListener { item, _ ->
            if (item is TypeSubTypeItem) {
                // Nothing reloads when the tapped value equals the current sub-type. Because "all"
                // is stored as null, tapping All while unfiltered compares "all" with null and
                // still reloads.
                if (!item.typeValue.equals(viewModel.subType)) {
                    if (item.typeValue == TYPE_ALL) {
                        viewModel.setFixtureSubType(null)
                    } else {
                        viewModel.setFixtureSubType(item.typeValue)
                    }
                    // Set here because showLoader is already false after the first load, so the
                    // LOADING branch would not show the spinner.
                    chatConversationBinding?.swipeRefreshLayout?.isRefreshing = true
                    refreshData()
                }
            }
            dialogBuilder.dismiss()
        }
        dialogBuilder.show()
    }


    private fun refreshData() {
        // Every full reload restarts at page 1, which also tells the adapter and observer to treat
        // the reply as a fresh first page.
        pageNo = 1
        hitApi()
    }

    private fun hitApi() {
        val token = Prefs.with(context).getString("AcessToken", "")
        val chatToken = Prefs.with(context).getString("appCheckToken", "")
        // Both tokens are read from preferences on each call; the response arrives through
        // getChatsObserver.
        viewModel.getChatAndNotifications(token, chatToken, pageNo)
    }

    private fun onNotificationItemClick() {
        // The notification screen opens only when GeneralClass.checkIsGuest(context) returns true.
        // It clears all notifications first.
        if (GeneralClass.checkIsGuest(context)) {
            GeneralClass.clearAllNotifications(context)
            val fragment = NotificationFragment()
            val bundle = Bundle()
            bundle.putBoolean("showToolbar", true)
            fragment.arguments = bundle
            // Added over the activity's content view and put on the back stack, so Back removes it
            // and shows this list again.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
    }


    private fun setAdapter() {
        val languageId = Prefs.with(context).getObject(
            "userData", UserData::class.java
        )?.languageID
        adapter = ChatConversationAdapter(context, languageId, this)
        chatConversationBinding?.rvGames?.adapter = adapter
        // Item animations are turned off for this list.
        chatConversationBinding?.rvGames?.itemAnimator = null
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        chatConversationBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page once the list is scrolled to its end
                if (chatConversationBinding!!.rvGames.cannotScrollBottom() && viewModel.isValidForPagingGames() && (CheckNetworkConnection.isOnline(
                        context
                    ))
                ) {
                    // Clears the next-page flag before requesting, so later scroll events do not
                    // send the same page again. setDataForChat sets the flag back when the reply
                    // shows more rooms remain.
                    viewModel.setHasNextForChats(false)
                    hitApi()
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK triggers the scroll to the top and the reload; the count broadcast
        // below is sent for every result.
        if (resultCode == Activity.RESULT_OK) {
            if (adapter.itemCount != 0) {
                chatConversationBinding?.rvGames?.scrollToPosition(0)

            }
            when (requestCode) {
                CHAT_CONVERSATION_REQUEST_CODE_NEW_GROUP -> {
                    // A new group may add a room anywhere, so the whole list is reloaded from page
                    // 1.
                    refreshData()
                }

                CHAT_CONVERSATION_REQUEST_CODE -> {
                    if (lastClickedId.isNotEmpty()) {
                        // Returning from a chat refetches only the room that was opened, and the
                        // single-chat observer patches its row.
                        hitSingleChatData(lastClickedId)
                    }
                }
            }
        }
        // Sent locally so other components listening for "updateCount" can refresh their counters.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("updateCount"))
        }
    }

    private fun hitSingleChatData(chatId: String?) {
        // When offline, nothing is requested and the row keeps its old data.
        if (CheckNetworkConnection.isOnline(context)) {
            val token = Prefs.with(context).getString("AcessToken", "")
            val chatToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getSingleChat(token, chatToken, chatId.orEmpty())
        }
    }

    override fun onItemClick(chatData: RoomsInnerDto) {
        // The room type picks the screen. Any value other than "one", "game" or "group" opens
        // nothing, but the transition animation below still runs.
        when (chatData.roomType) {
            "one" -> {
                // Each branch records the room id for hitSingleChatData before starting the chat
                // for a result.
                lastClickedId = chatData._id ?: ""
                val intent = Intent(context, OneToOneChatActivity::class.java).putExtra(
                    "userId", chatData.senderId?._id
                ).putExtra("name", chatData.senderId?.fullName)
                    .putExtra("gender", chatData.senderId?.gender)
                    .putExtra("shield", chatData.senderId?.shield)
                // The image extra is omitted when the sender has no profile picture object.
                if (chatData.senderId?.profilePicURL != null) {
                    intent.putExtra(
                        "image", chatData.senderId?.profilePicURL?.thumbnail
                    )
                }
                startActivityForResult(intent, CHAT_CONVERSATION_REQUEST_CODE)
            }

            "game" -> {
                lastClickedId = chatData._id ?: ""
                // For game rooms the game object is stored in gameId; its _id and title are passed
                // on as the chat target.
                val chatId = chatData.gameId
                // Falls back to a default thumbnail when the game has neither a field nor a cover picture
                val image =
                    if (chatId?.fieldId == null) if (chatId?.coverPic != null) {
                        // The check looks at the cover's original URL, but the thumbnail is what
                        // is passed when the original is present.
                        if (chatId.coverPic?.original.isNullOrEmpty()) "https://media.example/images/default_thumb.jpeg"
                        else chatId.coverPic?.thumbnail.orEmpty()
                    } else "https://media.example/images/default_thumb.jpeg"
                    else {
                        // With a field attached, the field's main image thumbnail is used, or an
                        // empty string when it is missing.
                        chatId.fieldId?.mainImage?.thumbnail.orEmpty()
                    }
                startActivityForResult(
                    Intent(context, GameGroupChatActivity::class.java).putExtra(
                        "gameId", chatId?._id
                    ).putExtra(
                        "gameImage", image
                    ).putExtra("title", chatId?.title),
                    CHAT_CONVERSATION_REQUEST_CODE

                )
            }

            "group" -> {
                lastClickedId = chatData._id ?: ""
                // Group rooms open the same activity as game rooms, with isGroup set and the id,
                // image and name taken from chatId.
                startActivityForResult(
                    Intent(context, GameGroupChatActivity::class.java).putExtra(
                        "gameId", chatData.chatId?._id
                    ).putExtra("isGroup", true).putExtra(
                        "gameImage", chatData.chatId?.groupImage?.thumbnail
                    ).putExtra("title", chatData.chatId?.groupName),
                    CHAT_CONVERSATION_REQUEST_CODE
                )
            }
        }
        requireActivity().overridePendingTransition(
            R.anim.slide_in, R.anim.slide_out
        )
    }

    /**
     * Named onDelete by the adapter callback, it only opens the popup; deleting happens after the
     * menu tap and the confirmation dialog.
     */
    override fun onDelete(
        chatConversationItem: ChatConversationItem, itemChatConversationBinding: ItemChatConversationBinding
    ) {
        openPopMenu(chatConversationItem, itemChatConversationBinding)
    }

    private fun openPopMenu(
        chatConversationItem: ChatConversationItem,
        itemView: ItemChatConversationBinding
    ) {
        val menu = PopupMenu(context, itemView.root)
        // Reuses the block-user menu and retitles its block item to a delete label.
        menu.menuInflater.inflate(R.menu.menu_block_user, menu.menu)
        menu.menu.findItem(R.id.itemBlock).title = getString(R.string.delete_chat)
        // Every item of the menu leads to the delete confirmation; the tapped item is not
        // inspected.
        menu.setOnMenuItemClickListener { item ->
            showAlertDialog(getString(R.string.alert_delete_chat_game), chatConversationItem)
            true
        }
        menu.show()
    }


    private fun showAlertDialog(description: String, item: ChatConversationItem) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        // The dialog cannot be cancelled by Back or an outside tap, so one of its two buttons must
        // close it.
        builder.setMessage(description).setCancelable(false)
            .setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { dialog, _ ->
                if (CheckNetworkConnection.isOnline(context)) {
                    // When offline, Yes closes the dialog and nothing is deleted.
                    apiDeleteChat(item.chatData._id, item)
                }
            }).setNegativeButton(getString(R.string.no), DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        val alert = builder.create()
        alert.show()
    }

    private fun apiDeleteChat(
        _id: String?, itemToRemove: ChatConversationItem
    ) {
        LoadingBox.showLoadingDialog(context)
        // Sends the stored token unchanged and the app-check token with the room id. If the room
        // id is null, null is passed.
        RestClient.getClient().apiDeleteChat(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), _id
        ).enqueue(object : Callback<PostCommentPojo> {
            override fun onResponse(call: Call<PostCommentPojo>, response: Response<PostCommentPojo>) {
                if (response.isSuccessful) {
                    // The row is removed locally after a successful delete; the list is not
                    // reloaded and no totals are adjusted here.
                    adapter.remove(itemToRemove)
                } else {
                    GeneralClass.validateResponse(
                        context, response.errorBody(), chatConversationBinding?.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                // A network failure only hides the loading dialog, so the row stays and no message
                // is shown.
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    override fun onDestroyView() {
        // The socket is shared, so only the listeners that setSocket added for this view are
        // removed; the next view adds its own.
        userChatSocket?.socketOff()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter lives in the activity-scoped view model, so it is reset here to make a new
        // instance of this screen start unfiltered.
        viewModel.setFixtureSubType(null)
    }

}
