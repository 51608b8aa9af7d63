/*
 * Shows one group of notifications in a list and lets the user send birthday wishes from it over a
 * chat socket. onViewCreated runs a fixed sequence: it reads the arguments, sets up the toolbar,
 * binds an adapter to an empty list, fetches the group from one of two REST endpoints and then
 * opens the socket. The adapter and the fetch callbacks share one ArrayList, which is refilled in
 * place after a fetch and shrunk after a wish is sent. The view binding lives from onCreateView to
 * onDestroyView, while the socket lives until onDestroy.
 */
package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.adapter.NotifGroupAdapter
import com.rennotec.databinding.NotifGroupFragmentLayoutBinding
import com.rennotec.interfaces.OnNotificationClickListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Info
import com.rennotec.pojo.NotificationData
import com.rennotec.pojo.NotificationPojo
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.chat.SenderIdChat
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.socket.SocketManager
import com.rennotec.socket.UserChatSocket
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes itself to NotifGroupAdapter as the click listener, so row actions come back to the
 * overrides below.
 */
class NotifGroupFragment : Fragment(), OnNotificationClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through ?. and a
     * network callback that arrives after the view is gone becomes a no-op on the UI.
     */
    private var notificationBinding: NotifGroupFragmentLayoutBinding? = null
    /**
     * Stays null until connectSocket succeeds; while it is null, sendBirthdayWishes sends nothing
     * and its removal callback never runs.
     */
    var socket: UserChatSocket? = null
    /**
     * Both ids are lateinit and set in getBundleData, which must run before the adapter is built
     * or the fetch starts, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var notifType: String
    lateinit var notifId: String
    /**
     * The adapter holds this exact instance, so it must be mutated in place and never reassigned,
     * or the adapter keeps showing the old list.
     */
    lateinit var notifGroupDataList: ArrayList<NotificationData>
    lateinit var notifGroupAdapter: NotifGroupAdapter

    companion object {
        const val TAG = "NotifGroupFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        notificationBinding = NotifGroupFragmentLayoutBinding.inflate(inflater, container, false)
        return notificationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the arguments feed the adapter and the endpoint choice, and the
        // adapter list must exist before any fetch callback fills it.
        getBundleData()
        init()
        initNotifGroupAdapter()
        getNotifGroup()
        connectSocket()
    }

    private fun getBundleData() {
        // The default covers a missing key, and the elvis covers a null arguments bundle, so both
        // fields end up as an empty string rather than null.
        notifType = arguments?.getString("notif_group_type", "") ?: ""
        notifId = arguments?.getString("notif_id", "") ?: ""
    }

    private fun init() {
        // Picks the back icon that matches the layout direction.
        if (GeneralClass.isLTRMode(context)) {
            notificationBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            notificationBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        notificationBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initNotifGroupAdapter() {
        notifGroupDataList = ArrayList()
        // requireContext throws if the fragment is detached, but the fragment is attached in
        // onViewCreated.
        notificationBinding?.rvGroupNotif?.layoutManager = LinearLayoutManager(requireContext())
        notifGroupAdapter =
            NotifGroupAdapter(requireContext(), notifGroupDataList, notifType, this)
        notificationBinding?.rvGroupNotif?.adapter = notifGroupAdapter
    }

    private fun getNotifGroup() {
        // When offline, only a snackbar is shown, and the list and the no-data text keep their
        // layout defaults.
        if (CheckNetworkConnection.isOnline(activity)) {
            apiGetAllNotifications()
        } else {
            GeneralClass.showSnack(notificationBinding?.rvGroupNotif, R.string.network_error)
        }
    }

    override fun onDestroy() {
        // Teardown runs only when both the singleton manager and this fragment's socket exist;
        // listeners are removed before the shared connection is dropped.
        if (SocketManager.INSTANCE != null && socket != null) {
            socket?.socketOff()
            SocketManager.disconnectNow()
        }
        super.onDestroy()
    }

    override fun showAddVideoPopup(data: NotificationData?) {

    }

    override fun onFollowClick(data: NotificationData?, type: Int) {

    }

    override fun sendBirthdayWishes(message: String?, data: NotificationData?) {
        // The logged-in user stored in preferences supplies the sender id; if nothing is stored, a
        // null sender id is sent.
        val loginUserResponse =
            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        val senderIdChat = SenderIdChat()
        senderIdChat._id = loginUserResponse?.data?._id
        senderIdChat.fullName = loginUserResponse?.data?.fullName
        // Wall-clock epoch milliseconds, sent as the message timestamp.
        val timeMillis = Date().time
        senderIdChat.profilePicURL = loginUserResponse?.data?.profilePicURL

        // data!! throws a NullPointerException on a null row; the message goes from the current
        // user to the notification's sender, typed "text", with the notification's _id attached.
        socket?.sendBirthdayMessage(
            loginUserResponse?.data?._id,
            data!!.senderId._id,
            message,
            timeMillis,
            "text",
            data._id
        ) {
            // The check guards against the callback arriving after the view is hidden or the list
            // has been refilled. The index is taken before removal so the right row animates; for
            // example, in [A, B, C], wishing B gives pos 1, B is removed, and notifyItemRemoved(1)
            // updates only that row.
            if (isVisible && notifGroupDataList.contains(data)) {
                val pos = notifGroupDataList.indexOf(data)
                notifGroupDataList.remove(data)
                notificationBinding?.rvGroupNotif?.adapter?.notifyItemRemoved(pos)
            }
        }
    }


    /**
     * The loading dialog is shown once before the branch and is dismissed at the end of every
     * onResponse and onFailure below.
     */
    private fun apiGetAllNotifications() {
        LoadingBox.showLoadingDialog(context)
        // Only the exact value "notif_group_game" uses the group endpoint; any other type,
        // including an empty one, goes to the birthday endpoint.
        if (notifType == "notif_group_game") {
            // Both tokens come from preferences and fall back to an empty string when they are
            // absent.
            RestClient.getClient().apiGroupNotifications(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                notifId
            ).enqueue(object : Callback<NotificationPojo> {
                override fun onResponse(
                    call: Call<NotificationPojo>,
                    response: Response<NotificationPojo>
                ) {
                    if (response.isSuccessful) {
                        // A null body or null data counts as size 0. In that case the no-data text
                        // is shown and the list is hidden, but earlier items stay in
                        // notifGroupDataList.
                        if ((response.body()?.data?.size ?: 0) > 0) {
                            notificationBinding?.tvNoData?.visibility = View.GONE
                            notificationBinding?.rvGroupNotif?.visibility = View.VISIBLE
                            // The list is cleared and refilled in place, and the whole set is
                            // announced as changed because every row may differ.
                            notifGroupDataList.clear()
                            response.body()?.data?.let { notifGroupDataList.addAll(it) }
                            notifGroupAdapter.notifyDataSetChanged()
                        } else {
                            notificationBinding?.tvNoData?.visibility = View.VISIBLE
                            notificationBinding?.rvGroupNotif?.visibility = View.GONE
                        }
                    } else {
                        // A non-2xx reply leaves the list untouched and hands the error body to
                        // the shared handler along with the fragment's view, which may be null by
                        // now.
                        GeneralClass.validateResponse(
                            context,
                            response.errorBody(),
                            view
                        )
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                // This runs on transport or conversion errors, where no HTTP status is available.
                override fun onFailure(call: Call<NotificationPojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(view)
                    LoadingBox.dismissLoadingDialog()
                }

            })
        } else {
            // This is the birthday endpoint, and its response handling mirrors the game branch.
            RestClient.getClient().apiGroupNotificationsBday(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                notifId
            ).enqueue(object : Callback<NotificationPojo> {
                override fun onResponse(
                    call: Call<NotificationPojo>,
                    response: Response<NotificationPojo>
                ) {
                    if (response.isSuccessful) {
                        // Same rule as the game branch: an empty or missing data list shows the
                        // no-data text and keeps the previous items.
                        if ((response.body()?.data?.size ?: 0) > 0) {
                            notificationBinding?.tvNoData?.visibility = View.GONE
                            notificationBinding?.rvGroupNotif?.visibility = View.VISIBLE
                            notifGroupDataList.clear()
                            response.body()?.data?.let { notifGroupDataList.addAll(it) }
                            notifGroupAdapter.notifyDataSetChanged()
                        } else {
                            notificationBinding?.tvNoData?.visibility = View.VISIBLE
                            notificationBinding?.rvGroupNotif?.visibility = View.GONE
                        }
                    } else {
                        GeneralClass.validateResponse(
                            context,
                            response.errorBody(),
                            view
                        )
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<NotificationPojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(view)
                    LoadingBox.dismissLoadingDialog()
                }

            })
        }
    }


    private fun connectSocket() {
        try {
            // The stored token is read without a null check, and the socket is given the token
            // without its prefix.
            val token = Prefs.with(activity).getString("AcessToken", "")
            // replace is case-sensitive and removes every occurrence, so "bearer abc" becomes
            // "abc" while "Bearer abc" is passed unchanged.
            val cleanToken = token.replace("bearer ", "")
            // Any earlier socket has its listeners removed before it is replaced, so repeated
            // calls do not leave old handlers attached.
            socket?.socketOff()
            socket = UserChatSocket(cleanToken, SocketCallbackChat())

            socket?.socketOn()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Chat events are not used on this screen; the socket is only needed to send birthday wishes.
    inner class SocketCallbackChat : UserChatSocket.SocketChatCallback {
        override fun onRefreshLiveCount(data: Int?) {

        }

        override fun onCommentReceived(
            gameId: String,
            fieldId: String, msgId: String, senderId: String, msg: String, sendBy: String,
            timestamp: String, imgData: ProfilePicURL
        ) {

        }

        override fun onCoinsUpdate(t: Int) {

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

        }

        override fun onMessageSentSuccessfully(timestamp: String) {

        }

        override fun allMessagesSeen(
            senderId: String?,
            receiverId: String?,
            messageId: String,
            msgStatus: Int
        ) {

        }

        override fun otherUserOnline(isOnline: Boolean, userId: String, lastSeen: String?) {

        }

        override fun stoppedTyping(
            senderId: String,
            receiverId: String,
            type: String,
            senderName: String?
        ) {
        }

        override fun isUserTyping(
            senderId: String,
            receiverId: String,
            receiverId1: String,
            senderName: String?
        ) {
        }

        override fun updateMessageId(date: String, msgId: String, msgStatus: Int) {
        }

        override fun onBadgeReceived(t: Int) {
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

        override fun onGroupMessageReceived(
            timestamp: String, msg: String, msgSentAt: String, fullName: String,
            gameId: String, msgId: String, type: String, lat: String,
            lng: String, url: String, audio: String, audioDuration: String,
            imageData: ProfilePicURL, videoData: ProfilePicURL,
            senderImage: ProfilePicURL
        ) {

        }

        override fun onBlocked(senderId: String?, receiverId: Boolean) {

        }

        override fun onDisableChat(type: Boolean?) {

        }

        override fun onGameDot(isDot: Boolean) {

        }
    }

    /**
     * The binding is dropped because the view can be destroyed while the fragment lives on. The
     * socket stays open until onDestroy, and a late wish callback then fails the isVisible check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        notificationBinding = null

    }
}
