package com.rennotec.ui.home.sections.chat

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemChatConversationBinding
import com.rennotec.pojo.chatnew.RoomsInnerDto
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Date

/**
 * One chat room in the inbox. roomType "one" shows the other player's shield, "game" the game's
 * picture with the chat's countdown, and "group" the group's picture. A tap opens the room and a
 * long press asks to delete it, both through the callback.
 */
class ChatConversationItem(
    val context: Context?,
    val languageId: String?,
    var chatData: RoomsInnerDto,
    val callBack: ChatConversationAdapter.CallBack
) : BindableItem<ItemChatConversationBinding>() {

    override fun getLayout(): Int = R.layout.item_chat_conversation

    override fun initializeViewBinding(view: View): ItemChatConversationBinding =
        ItemChatConversationBinding.bind(view)

    override fun bind(viewBinding: ItemChatConversationBinding, position: Int) {
        val ctx = context ?: viewBinding.root.context
        viewBinding.progress.gone()
        viewBinding.rlClickMe.visible()
        // The first row has no divider above it.
        if (position == 0) viewBinding.horizontalLine.gone() else viewBinding.horizontalLine.visible()

        // A holder may have run another room's countdown, so it is stopped before anything else.
        cancelTimer(viewBinding)
        viewBinding.tvTimer.text = ""

        when (chatData.roomType) {
            "game" -> bindGame(ctx, viewBinding)
            "group" -> bindGroup(ctx, viewBinding)
            else -> bindPlayer(ctx, viewBinding)
        }

        viewBinding.tvMsg.text = getMessageText()

        // unreadCount is a string; a missing or "0" count hides the badge and greys the message.
        val unread = chatData.unreadCount
        if (unread.isNullOrEmpty() || unread == "0") {
            viewBinding.tvCount.gone()
            viewBinding.tvMsg.setTextColor(ContextCompat.getColor(ctx, R.color.text_color_black_48_75))
        } else {
            viewBinding.tvCount.visible()
            viewBinding.tvCount.text = unread
            viewBinding.tvMsg.setTextColor(
                ContextCompat.getColor(ctx, if (GeneralClass.isDarkMode(ctx)) R.color.appGreenNew else R.color.green)
            )
        }

        // Today's messages show the clock time, older ones the date.
        val date = chatData.date
        if (date == null) {
            viewBinding.tvTime.text = ""
        } else {
            val today = GeneralClass.getFormatedLocaleDate(Date(), "dd MMMM yyyy", ctx)
            val day = GeneralClass.getFormatedLocaleDate(Date(date), "dd MMMM yyyy", ctx)
            viewBinding.tvTime.text =
                if (today == day) GeneralClass.getFormatFromDate(Date(date), "hh:mm a", ctx) else day
        }

        viewBinding.rlClickMe.setOnClickListener { callBack.onItemClick(chatData) }
        viewBinding.rlClickMe.setOnLongClickListener {
            callBack.onDelete(this, viewBinding)
            true
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemChatConversationBinding>) {
        cancelTimer(viewHolder.binding)
        super.unbind(viewHolder)
    }

    private fun bindPlayer(ctx: Context, binding: ItemChatConversationBinding) {
        val sender = chatData.senderId
        binding.ivImage.gone()
        binding.ivImageGame.gone()
        binding.ivImageOne.visible()
        binding.view.visible()
        binding.frameLayout.gone()
        binding.tvName.text = sender?.fullName
        if (sender?.grintafyPlus == true) {
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
        } else {
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        GeneralClass.shieldImage(
            ctx, sender?.profilePicURL?.thumbnail, binding.ivImageOne, sender?.gender, binding.view,
            sender?.shield, sender?.isDeleted ?: false, sender?.grintafyPlus ?: false
        )
        // Plus players with a club frame get the framed shield in place of the plain picture.
        if (sender != null && sender.grintafyPlus && !GeneralClass.checkForBasicFrames(sender.frame)) {
            binding.ivImageOne.gone()
            binding.view.gone()
            binding.frameLayout.visible()
            GeneralClass.addSmallShieldAccordingToFrame(
                ctx, sender.frame, binding.frameLayout, { binding.rlClickMe.callOnClick() },
                sender._id, sender.profilePicURL?.thumbnail, sender.gender
            )
        }
        GeneralClass.updateShieldWithJourney(sender?.shield, binding.ivBgShield)
    }

    private fun bindGame(ctx: Context, binding: ItemChatConversationBinding) {
        val game = chatData.gameId
        showRoundPicture(binding)
        binding.ivImageGame.visible()
        binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvName.text = game?.title
        // The field's picture comes first, then the game's cover, then the default game picture.
        val url = when {
            game?.fieldId != null -> game.fieldId.mainImage?.thumbnail
            !game?.coverPic?.original.isNullOrEmpty() -> game?.coverPic?.thumbnail
            else -> null
        }
        if (url != null) {
            GeneralClass.roundImage(ctx, url, binding.ivImage)
        } else {
            Glide.with(ctx).load(R.drawable.game_default_image)
                .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.drawable_round).transform(CircleCrop()))
                .into(binding.ivImage)
        }
        // The countdown runs only while the game chat has a live timer with time left. Each tick
        // writes the time back, so a later bind resumes from there.
        if (game != null && !game.isExpired && game.isTimer && game.timeLeft > 0) {
            binding.tvTimer.text = timeLeftText(ctx, game.timeLeft)
            val timer = object : CountDownTimer(game.timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    game.timeLeft = millisUntilFinished
                    binding.tvTimer.text = timeLeftText(ctx, millisUntilFinished)
                }

                override fun onFinish() {
                    game.timeLeft = 0
                    binding.tvTimer.text = ""
                }
            }
            binding.tvTimer.tag = timer
            timer.start()
        }
    }

    private fun bindGroup(ctx: Context, binding: ItemChatConversationBinding) {
        showRoundPicture(binding)
        binding.ivImageGame.gone()
        binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvName.text = chatData.chatId?.groupName
        GeneralClass.roundImage(ctx, chatData.chatId?.groupImage?.thumbnail, binding.ivImage)
    }

    private fun showRoundPicture(binding: ItemChatConversationBinding) {
        binding.ivImage.visible()
        binding.ivImageOne.gone()
        binding.view.gone()
        binding.frameLayout.gone()
        binding.ivBgShield.gone()
    }

    /**
     * "text" and "info" rows show the last message and "links" the localised message; any other
     * type is built from playData and the localised message, with the Arabic text wrapped in
     * right-to-left embedding marks.
     */
    private fun getMessageText(): String {
        val english = languageId.equals("EN", true) || languageId.equals("ES", true)
        return when (chatData.type) {
            null, "text", "info" -> chatData.lastMessage.orEmpty()
            "links" -> (if (english) chatData.languageMsg?.en else chatData.languageMsg?.ar).orEmpty()
            else -> if (english) {
                "${chatData.playData.orEmpty()} ${chatData.languageMsg?.en.orEmpty()}"
            } else {
                "\u202b${chatData.languageMsg?.ar.orEmpty()}\u202c${chatData.playData.orEmpty()}"
            }
        }
    }

    private fun cancelTimer(binding: ItemChatConversationBinding) {
        (binding.tvTimer.tag as? CountDownTimer)?.cancel()
        binding.tvTimer.tag = null
    }

    /**
     * Whole hours, minutes and seconds without padding, e.g. 3,725,000 ms gives "1:2:5" plus the
     * "left" label.
     */
    private fun timeLeftText(ctx: Context, millis: Long): String {
        val seconds = millis / 1000
        return "${seconds / 3600}:${(seconds / 60) % 60}:${seconds % 60} ${ctx.getString(R.string.text_left)}"
    }
}
