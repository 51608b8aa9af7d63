package com.rennotec.ui.home.sections.chat

import android.content.Context
import com.rennotec.databinding.ItemChatConversationBinding
import com.rennotec.pojo.Info
import com.rennotec.pojo.chatnew.RoomsInnerDto
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The inbox rows of ChatConversationFragment: one ChatConversationItem per room, in server order,
 * plus a loading row at the end while more pages exist. Live socket messages update a room in place
 * and move it to the top.
 */
class ChatConversationAdapter(
    val context: Context?,
    val languageId: String?,
    val callBack: CallBack
) : GroupAdapter<GroupieViewHolder>() {

    interface CallBack {
        fun onItemClick(chatData: RoomsInnerDto)
        fun onDelete(chatConversationItem: ChatConversationItem, itemChatConversationBinding: ItemChatConversationBinding)
    }

    /**
     * The rooms shown, in display order. Kept beside the adapter's groups so lookups by id do not
     * have to walk the groups.
     */
    private val chatItems = mutableListOf<ChatConversationItem>()

    /**
     * One shared instance, so setLoading(false) removes the row that setLoading(true) added.
     */
    private val loadingItem by lazy { LoadingItem() }
    private var isLoading = false

    /**
     * Page 1 replaces every row; later pages are appended after the rooms already shown, skipping
     * rooms that are already listed.
     */
    fun addItems(rooms: List<RoomsInnerDto>?, pageNo: Int) {
        if (pageNo <= 1) {
            clear()
            chatItems.clear()
            isLoading = false
        }
        val newItems = rooms.orEmpty()
            .filter { room -> chatItems.none { it.chatData._id != null && it.chatData._id == room._id } }
            .map { ChatConversationItem(context, languageId, it, callBack) }
        if (newItems.isEmpty()) return
        chatItems.addAll(newItems)
        if (isLoading) {
            // New rooms go above the loading row, which stays last.
            newItems.forEachIndexed { index, item -> add(chatItems.size - newItems.size + index, item) }
        } else {
            addAll(newItems)
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading == isLoading) return
        isLoading = loading
        if (loading) add(loadingItem) else remove(loadingItem)
    }

    /**
     * Number of rooms listed, without the loading row. The fragment stops paging when this reaches
     * the server's total.
     */
    fun getChatCount(): Int = chatItems.size

    /**
     * Replaces the row of the same room with the fresh data from the server, e.g. after returning
     * from a chat whose messages were read. A room not listed yet is put at the top.
     */
    fun updateMessageData(room: RoomsInnerDto?) {
        if (room == null) return
        val item = chatItems.firstOrNull { it.chatData._id != null && it.chatData._id == room._id }
        if (item != null) {
            item.chatData = room
            item.notifyChanged()
        } else {
            val newItem = ChatConversationItem(context, languageId, room, callBack)
            chatItems.add(0, newItem)
            add(0, newItem)
            // The row that was first now has a divider above it.
            chatItems.getOrNull(1)?.notifyChanged()
        }
    }

    /**
     * A direct message arrived over the socket: the sender's one-to-one room gets the message, one
     * more unread message and the new time, and moves to the top. Messages from players without a
     * listed room are left for the next reload.
     */
    fun onNewMessage(
        senderId: String?,
        msg: String?,
        msgSentAt: String?,
        type: String?,
        senderName: String?,
        customMessage: Info?
    ) {
        val item = chatItems.firstOrNull { it.chatData.roomType == "one" && it.chatData.senderId?._id == senderId }
            ?: return
        val data = item.chatData
        data.unreadCount = ((data.unreadCount?.toIntOrNull() ?: 0) + 1).toString()
        data.lastMessage = msg
        msgSentAt?.toLongOrNull()?.let { data.date = it }
        data.isRead = false
        data.type = type
        // Only the non-text types carry a localised message and its play data.
        if (type != "text" && type != "info") {
            data.languageMsg = customMessage
            data.playData = senderName
        }
        val index = chatItems.indexOf(item)
        if (index > 0) {
            chatItems.removeAt(index)
            chatItems.add(0, item)
            super.remove(item)
            add(0, item)
            // The row that was first now has a divider above it.
            chatItems.getOrNull(1)?.notifyChanged()
        } else {
            item.notifyChanged()
        }
    }

    /**
     * Drops a deleted room; other groups (the loading row) are removed as usual.
     */
    fun remove(item: ChatConversationItem) {
        chatItems.remove(item)
        super.remove(item)
    }
}
