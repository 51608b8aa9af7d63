/*
 * Binds a notification list the fragment owns and changes, and turns accept or decline taps into
 * network calls. getItemViewType chooses a layout for each row. Both holders fill a shared header
 * and game card through bindHeader and bindGameCard, and their click handlers lead to
 * openNotification, openSender or answer. An answer either calls send or withdrawFromStandby at
 * once, or opens showPaymentDialog. Proceeding there stores pendingPayment and pendingPromo before
 * the fragment is called, so onStcPayCompleted must come after, and it clears both on success.
 * Each successful answer ends in removeItem, which also broadcasts a count update.
 */
package com.rennotec.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.GameGroupChatActivity
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemNotificationAcceptBinding
import com.rennotec.databinding.ItemNotificationLikePostBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.interfaces.OnInitialiseStcPayTransactionListener
import com.rennotec.interfaces.OnNotificationClickListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.GameId
import com.rennotec.pojo.NotificationData
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.RatedByPeoplePojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.WithdrawPojo
import com.rennotec.pojo.discover.PromoCodeDto
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import java.util.Locale

/**
 * The notification list of NotificationFragment, over the fragment's own list (held by reference;
 * the fragment adds pages and the trailing loader row and notifies).
 *
 * Rows that ask for an answer (a join request to my game, an invitation, a standby place) use the
 * accept/reject layout; every other row uses the general layout, which shows the parts that fit
 * its type: a game card, a post picture, an admin message, the birthday wish field or the follow
 * buttons of a contact who joined. Paid answers go through the payment details dialog (with promo
 * codes picked from the promotions screen, request code 28), then the fragment's payment screen;
 * onStcPayCompleted finishes the join and hands the receipt data back through onPlayerJoined.
 */
class NotificationAdapter(
    private val context: Context,
    private val data: MutableList<NotificationData>,
    private val rootView: View?,
    private val onNotificationClickListener: OnNotificationClickListener,
    private val stcPayListener: OnInitialiseStcPayTransactionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes from getItemViewType. onCreateViewHolder tests only for VIEW_ACTION, so
     * loader and general rows both get a GeneralHolder, and its bind shows the progress bar for
     * loader items.
     */
    companion object {
        private const val VIEW_LOADER = 0
        private const val VIEW_ACTION = 1
        private const val VIEW_GENERAL = 2

        /** NotificationFragment forwards the promotions screen's result for this request code. */
        const val REQUEST_CODE_PROMO = 28

        /** Picture shown for notifications sent by the app itself rather than by a player. */
        private const val APP_LOGO_URL = "https://cdn-assets.playfield.example/assets/newLogo.png"

        /** Rows answered with accept / reject. */
        private val ACTION_TYPES = setOf("JOIN_REQUEST", "PAY_STC_TO_JOIN", "JOIN_INVITE", "STANDBY_ASK")

        /** Join requests to a game the user organises; the sender is the player asking. */
        private val ORGANIZER_TYPES = setOf("JOIN_REQUEST", "PAY_STC_TO_JOIN")

        /**
         * Types whose header shows the app logo in place of the sender, and whose sender tap opens
         * nothing (see bindHeader and openSender). RATING_REMINDER and MAN_OF_MATCH_REMINDER are
         * also in PLAYED_TYPES, which openNotification uses to choose their click target.
         */
        private val APP_TYPES = setOf(
            "GLIVE_RATINGS", "VERIFIED_ORGANIZER", "CHECK_GAMES", "ADMIN_GRINTAFY", "PROMO_ADDED",
            "GROUND_ADDED", "BOOKING_REJECTED", "CASH", "BOOKING_CANCELLED", "BOOKING_ACCEPTED",
            "GAME_START_SOON", "TOTM", "TOTW", "RATING_REMINDER", "MAN_OF_MATCH_REMINDER"
        )
        /**
         * Types that show a post's text or picture in the row and open the post on click.
         */
        private val POST_TYPES = setOf("POST_LIKE", "POST_COMMENT", "TAGS", "NEW_FEED", "ADMIN_DELETE_POST")
        /**
         * Game-card types that get the join button while the game is neither full nor deleted.
         */
        private val JOIN_NOW_TYPES = setOf("GAME_AROUND", "FOLLOW_GAME", "FOLLOW_JOINING", "NEW_TRYOUT", "GAME_BROADCAST")
        /**
         * Types that open the played-game screen, with the row's game id or, failing that, its
         * request id.
         */
        private val PLAYED_TYPES = setOf("MAN_OF_MATCH", "NO_SHOW_GAME", "RATING_REMINDER", "MAN_OF_MATCH_REMINDER")
    }

    /**
     * Read from the saved user data on first use and kept for the adapter's life, so a later
     * language change does not reach this adapter. When it is null, messageText shows English and
     * bindGameCard takes its non-English branches.
     */
    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    // ---- payment state: one payment at a time ----

    private var paymentDialog: Dialog? = null
    /**
     * The validated promo of the open dialog. checkPromo sets it on success, and removePromo and
     * each new dialog clear it. showTotal and the proceed button read its promoData.
     */
    private var promoData: RatedByPeopleData? = null

    /** Set while the payment dialog is open: puts a picked promo code into it and checks it. */
    private var applyPromoCode: ((String) -> Unit)? = null

    /** The row and promo of the payment handed to the fragment, kept until onStcPayCompleted. */
    private var pendingPayment: NotificationData? = null
    /**
     * Null when the payment uses no promo; onStcPayCompleted then charges price plus fee plus VAT.
     */
    private var pendingPromo: PromoCodeDto? = null

    /**
     * The loader row is an item of data, so it is counted like any notification.
     */
    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            item.is_loader -> VIEW_LOADER
            // An answerable type gets the action layout only while it is not declined and has a
            // valid game id. For example, a JOIN_INVITE with no game id falls to the general
            // layout and shows no accept buttons.
            item.type in ACTION_TYPES && !item.isDeclined && GeneralClass.isValidString(item.gameId?._id) -> VIEW_ACTION
            else -> VIEW_GENERAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only VIEW_ACTION has its own layout; loader and general rows share the general binding.
        return if (viewType == VIEW_ACTION) {
            ActionHolder(ItemNotificationAcceptBinding.inflate(inflater, parent, false))
        } else {
            GeneralHolder(ItemNotificationLikePostBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Holders get the position so bindHeader can hide the divider of the first row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionHolder -> holder.bind(data[position], position)
            is GeneralHolder -> holder.bind(data[position], position)
        }
    }

    // ---- calls from NotificationFragment ----

    /** The promotions screen returned a code (request 28): it goes into the open payment dialog. */
    fun onPromoGot(promoCode: String?) {
        // A blank or missing code is ignored. When no payment dialog is open, applyPromoCode is
        // null and the code is dropped.
        if (promoCode.isNullOrBlank()) return
        applyPromoCode?.invoke(promoCode.trim())
    }

    /**
     * The payment for the row at adapterPosition went through: the game is joined with the
     * transaction, the row leaves the list and the fragment gets the data for the receipt.
     */
    fun onStcPayCompleted(adapterPosition: Int, stcPayNumber: String?, transactionId: String?, paymentMethod: String?) {
        // Takes the row at adapterPosition if it is the pending row, or any row when none is
        // pending. Otherwise it falls back to the pending row, so a shifted list still finds the
        // paid notification. With neither, it returns and nothing is sent.
        val item = data.getOrNull(adapterPosition)?.takeIf { pendingPayment == null || it == pendingPayment }
            ?: pendingPayment ?: return
        // Without a game the payment is not reported to the server.
        val game = item.gameId ?: return
        val promo = pendingPromo
        val params = HashMap<String, String>()
        params["gameId"] = game._id.orEmpty()
        // amountPaid is the game price before any discount, fee or VAT.
        params["amountPaid"] = game.price.toString()
        // A promo whose discount is null counts as no promo here, so the game's own fee and VAT
        // are charged.
        if (promo?.discount != null) {
            // Price less the discount, plus the promo's fee and VAT, e.g. 100 - 10 + 2.5 + 15.
            params["totalAmountPaid"] = (game.price - promo.discount + (promo.stcFee ?: 0.0) + (promo.vat ?: 0.0)).toString()
            // The promo id and discount are sent only in this branch.
            params["promoId"] = promo.id.orEmpty()
            params["discount"] = promo.discount.toString()
        } else {
            // For example, price 100, fee 2.5 and VAT 15 give 117.5.
            params["totalAmountPaid"] = (game.price + game.stcFee + game.vat).toString()
        }
        // Missing transaction data is sent as empty strings; the call is not stopped.
        params["transactionId"] = transactionId.orEmpty()
        params["paymentMethod"] = paymentMethod.orEmpty()

        // Tryouts join straight away; a standby place is taken from the standby list; an
        // invitation is accepted.
        val call = when {
            // tryOut is tested first, so a tryout reached from a standby row still goes through
            // auto-join.
            game.tryOut -> RestClient.getClient().apiAutoJoin(token(), appCheck(), params)
            item.type == "STANDBY_ASK" -> RestClient.getClient().apiJoinGameFromStandBy(token(), appCheck(), params)
            else -> {
                // Only the accept endpoint gets isAccepted; the other two get just the payment
                // params.
                params["isAccepted"] = "true"
                RestClient.getClient().apiAcceptReject(token(), appCheck(), params)
            }
        }
        // The loading box is dismissed in both callbacks.
        LoadingBox.showLoadingDialog(context)
        call.enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(call: Call<AcceptRejectInvitationPojo>, response: Response<AcceptRejectInvitationPojo>) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful) {
                    // Nothing below runs on an error response. The pending payment then stays set,
                    // so a later onStcPayCompleted can retry with the same row.
                    saveStcPayNumber(stcPayNumber)
                    // keyType 5 tells updateGameStatus listeners that the game was joined.
                    sendGameStatus(game._id, 5)
                    // Cleared so that a later onStcPayCompleted with nothing pending takes the row
                    // at its own position.
                    pendingPayment = null
                    pendingPromo = null
                    removeItem(item)
                    // item and promo were captured before the call, so the listener still gets
                    // them though the pending fields are now null.
                    stcPayListener.onPlayerJoined(item, promo, paymentMethod)
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), rootView)
                }
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                // After a network failure the pending payment also stays set.
                GeneralClass.showSomeWWerror(rootView)
            }
        })
    }

    /** The birthday wish for this row was sent, so the row goes. */
    fun removeBirthdayItem(item: NotificationData?) {
        // A null item, or one no longer in the list, changes nothing, because removeItem returns
        // when the index is -1.
        if (item != null) removeItem(item)
    }

    // ---- holders ----

    inner class GeneralHolder(val binding: ItemNotificationLikePostBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Added once per holder, not once per bind, so recycled rows do not pile up watchers. The
         * setText("") calls in bind also run it and bring the icon back.
         */
        init {
            // Shows the edit icon on the trailing side only while the wish field is empty.
            binding.etBirthday.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        binding.etBirthday.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_edit_birthday, 0)
                    } else {
                        binding.etBirthday.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            })
        }

        fun bind(item: NotificationData, position: Int) {
            // Loader rows show only the progress bar and skip the header, sections and listeners.
            if (item.is_loader) {
                binding.progress.visible()
                binding.rlClick.gone()
                return
            }
            // Both visibilities are reset because a recycled holder may last have shown a loader.
            binding.progress.gone()
            binding.rlClick.visible()
            bindHeader(
                item, position, binding.horizontalLine, binding.ivUserPic, binding.viewShield,
                binding.frameLayout, binding.ivBgShield, binding.tvMessage, binding.tvtime
            )

            // Every section starts hidden; the type then shows its own.
            binding.llAdmin.gone()
            binding.ivPostImage.gone()
            binding.rlText.gone()
            binding.rlAdver.gone()
            binding.tvJoinNow.gone()
            binding.tvTitleNoShow.gone()
            binding.tvNoShowCount.gone()
            binding.lytBirthday.gone()
            binding.lytContactRegistered.gone()
            binding.cvAcceptReject.gone()

            val game = item.gameId
            // The branches are tried in order, so a post, birthday or contact row never shows a
            // game card even when it carries a game. A type that matches no branch and has no
            // valid game shows only the header.
            when {
                item.type == "ADMIN_GRINTAFY" -> {
                    binding.llAdmin.visible()
                    binding.tvSubject.text = item.title
                    binding.tvAdminMsg.text = messageText(item)
                    // The admin picture reuses ivPostImage, which stays hidden when the url is not
                    // valid.
                    showPicture(binding.ivPostImage, item.image)
                }

                item.type in POST_TYPES -> {
                    val post = item.postId
                    // A text-only post shows the text box. A post with pictures, or with blank
                    // text, shows the notification's own image, else the thumbnail of the post's
                    // first picture, else nothing.
                    if (!post?.textFeed.isNullOrBlank() && post?.activityImage.isNullOrEmpty()) {
                        binding.rlText.visible()
                        binding.tvPost.text = post?.textFeed
                    } else {
                        showPicture(binding.ivPostImage, item.image ?: post?.activityImage?.firstOrNull()?.thumbnail)
                    }
                }

                item.type == "WISH_FOR_BDAY" -> {
                    binding.lytBirthday.visible()
                    binding.etBirthday.hint = context.getString(R.string.happy_birthday)
                    // Clearing the field drops any wish typed into this recycled holder for
                    // another notification.
                    binding.etBirthday.setText("")
                }

                item.type == "CONTACT_REGISTERED" -> {
                    binding.lytContactRegistered.visible()
                    binding.tvFollow.setText(R.string.follow)
                }

                // Any other row with a valid game id gets the game card, whatever its type.
                game != null && GeneralClass.isValidString(game._id) -> {
                    binding.rlAdver.visible()
                    bindGameCard(
                        game, binding.ivGame, binding.tvName, binding.tvDateTime, binding.tvTime, binding.tvPrice,
                        binding.tvJoinedCount, binding.tvDistance, binding.tvDescription, binding.ivPremium,
                        binding.cvFlag, binding.tvFlag, binding.tvFlag2, binding.clVs, binding.tvScoreA, binding.tvScoreB
                    )
                    // Open games near the user or from followed players can be joined from here.
                    if (item.type in JOIN_NOW_TYPES && !game.isFull && !game.isDeleted) {
                        binding.tvJoinNow.visible()
                        binding.tvJoinNow.setText(R.string.join)
                    }
                }
            }

            // Listeners are set on every bind so each one captures this row's item, not the item a
            // recycled holder last showed.
            binding.rlClick.setOnClickListener { openNotification(item) }
            binding.ivUserPic.setOnClickListener { openSender(item) }
            // gameId is read again at click time; the button is visible only on game-card rows,
            // where the id is valid.
            binding.tvJoinNow.setOnClickListener { openGame(item.gameId?._id) }
            binding.tvConfirm.setOnClickListener {
                // A blank wish is not sent. The field clears as soon as the wish is handed on, and
                // removeBirthdayItem takes the row away later.
                val wish = binding.etBirthday.text.toString().trim()
                if (GeneralClass.isValidString(wish)) {
                    onNotificationClickListener.sendBirthdayWishes(wish, item)
                    binding.etBirthday.setText("")
                }
            }
            // The listener gets 1 for follow and 0 for not yet.
            binding.tvFollow.setOnClickListener { onNotificationClickListener.onFollowClick(item, 1) }
            binding.tvNotYet.setOnClickListener { onNotificationClickListener.onFollowClick(item, 0) }
        }
    }

    /**
     * Holder for rows that wait for an answer. It is built only for items that getItemViewType
     * found undeclined and holding a valid game id.
     */
    inner class ActionHolder(val binding: ItemNotificationAcceptBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationData, position: Int) {
            bindHeader(
                item, position, binding.horizontalLine, binding.ivUserPic, binding.viewShield,
                binding.frameLayout, binding.ivBgShield, binding.tvMessage, binding.tvtime
            )
            // This return is only a guard; getItemViewType already sends rows without a game to
            // the general layout.
            val game = item.gameId ?: return
            binding.rlAdver.visible()
            bindGameCard(
                game, binding.ivField, binding.tvName, binding.tvDateTime, binding.tvTime, binding.tvPrice,
                binding.tvJoinedCount, binding.tvDistance, binding.tvDescription, binding.ivPremium,
                binding.cvFlag, binding.tvFlag, binding.tvFlag2, binding.clVs, binding.tvScoreA, binding.tvScoreB
            )
            // The action layout never offers the join button; accepting does that.
            binding.tvJoinNow.gone()

            // The organiser sees how often the asking player missed games: "1 time", "3 times".
            if (item.type in ORGANIZER_TYPES) {
                // A missing sender or count shows as 0.
                val noShow = item.senderId?.noShow ?: 0
                binding.tvTitleNoShow.visible()
                binding.tvNoShowCount.visible()
                binding.tvNoShowCount.text =
                    "$noShow ${context.getString(if (noShow == 1) R.string.timee else R.string.times)}"
            } else {
                binding.tvTitleNoShow.gone()
                binding.tvNoShowCount.gone()
            }
            // The payment icon shows for stcPay games priced above 0, the same test answer uses to
            // decide whether payment is needed.
            if (isOnlinePayment(game)) binding.ivStcPay.visible() else binding.ivStcPay.gone()

            binding.tvAccept.setText(R.string.accept)
            binding.tvReject.setText(R.string.decline)
            // Both buttons go to answer, which checks the network and picks the endpoint from the
            // type.
            binding.tvAccept.setOnClickListener { answer(item, true) }
            binding.tvReject.setOnClickListener { answer(item, false) }
            binding.rlClick.setOnClickListener { openNotification(item) }
            binding.ivUserPic.setOnClickListener { openSender(item) }
        }
    }

    // ---- row parts ----

    private fun bindHeader(
        item: NotificationData, position: Int, horizontalLine: View, ivUserPic: ImageView, viewShield: View,
        frameLayout: FrameLayout, ivBgShield: ImageView, tvMessage: TextView, tvTime: TextView
    ) {
        // The first row has no divider above it.
        if (position == 0) horizontalLine.gone() else horizontalLine.visible()
        // Picture and shield are shown again on each bind, because a framed sender in an earlier
        // bind hid them.
        ivUserPic.visible()
        viewShield.visible()
        frameLayout.gone()

        val sender = item.senderId
        // App types always show the logo with shield 0 and no Plus flag, even when a sender is
        // present; a missing sender is handled the same way.
        if (item.type in APP_TYPES || sender == null) {
            GeneralClass.shieldImage(context, APP_LOGO_URL, ivUserPic, "", viewShield, 0, false, false)
            // The journey background is used only for player senders.
            ivBgShield.gone()
        } else {
            GeneralClass.shieldImage(
                context, sender.profilePicURL?.thumbnail, ivUserPic, sender.gender, viewShield,
                sender.shield, false, sender.grintafyPlus
            )
            // Plus players with a club frame get the framed shield in place of the plain picture.
            if (sender.grintafyPlus && !GeneralClass.checkForBasicFrames(sender.frame)) {
                frameLayout.visible()
                ivUserPic.gone()
                viewShield.gone()
                // The frame's click runs ivUserPic.callOnClick, which calls the picture's listener
                // directly. Tapping the frame therefore opens the sender, even though the picture
                // is gone.
                GeneralClass.addSmallShieldAccordingToFrame(
                    context, sender.frame, frameLayout, { ivUserPic.callOnClick() },
                    sender._id, sender.profilePicURL?.thumbnail, sender.gender
                )
            }
            GeneralClass.updateShieldWithJourney(sender.shield, ivBgShield)
        }
        tvMessage.text = messageText(item)
        GeneralClass.setTimeLap(item.timeStamp, tvTime, context)
    }

    private fun bindGameCard(
        game: GameId, cover: ImageView, tvName: TextView, tvDateTime: TextView, tvTime: TextView, tvPrice: TextView,
        tvJoinedCount: TextView, tvDistance: TextView, tvDescription: TextView, ivPremium: ImageView,
        cvFlag: View, tvFlag: TextView, tvFlag2: TextView, clVs: View, tvScoreA: TextView, tvScoreB: TextView
    ) {
        tvName.text = game.title
        tvDescription.text = game.address
        // The date string is parsed as milliseconds since 1970 for Date. A missing or non-numeric
        // value leaves the date text empty.
        val date = game.date?.toLongOrNull()?.let { Date(it) }
        tvDateTime.text = if (date != null) GeneralClass.getFormatedLocaleDate(date, "dd MMMM EEEE", context) else ""
        // U+202A is the Unicode left-to-right embedding mark, so the time keeps its order inside
        // right-to-left Arabic text.
        tvTime.text = "\u202A${game.time.orEmpty()}"
        // A null cover url leaves the placeholder. Corners are rounded with an 8-pixel radius
        // after the center crop.
        Glide.with(context).load(game.coverPic?.original)
            .apply(RequestOptions().placeholder(R.drawable.game_default_image))
            .transform(CenterCrop(), RoundedCorners(8))
            .into(cover)

        // SAR always shows the currency sign; other currencies their English or Arabic name.
        val english = languageId.equals("EN", true) || languageId.equals("ES", true)
        // SAR is recognised only by its English name, whatever the app language.
        val sar = game.currencyId?.nameEn == "SAR"
        val currency = when {
            sar -> context.getString(R.string.currency_unicode)
            english -> game.currencyId?.nameEn
            else -> game.currencyId?.nameAr
        }
        // Prices always use two decimals and English digits, so 50 becomes 50.00 followed by the
        // currency.
        tvPrice.text = "${formatMoney(game.price)} ${currency.orEmpty()}"
        if (sar) tvPrice.foregroundSpannable(context.getString(R.string.currency_unicode))
        // The icon follows isOnlinePayment, so an stcPay game at price 0 shows the cash icon.
        tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isOnlinePayment(game)) R.drawable.ic_online_game_new else R.drawable.ic_game_cash, 0, 0, 0
        )
        // For example, 7 joined of 10 needed reads 7/10.
        tvJoinedCount.text = "${game.joinedCount}/${game.playersNeeded}"
        // The Arabic form puts its unit words around the number; the English form puts km after
        // it.
        tvDistance.text = if (english) {
            "${GeneralClass.setDistance(game.distance)} ${context.getString(R.string.km_away)}"
        } else {
            "${context.getString(R.string.km_arabic)} ${GeneralClass.setDistance(game.distance)} ${context.getString(R.string.km_arabic_extended)}"
        }
        if (game.premium) ivPremium.visible() else ivPremium.gone()

        // The flag of the game's country, or the placeholder flag when it has none.
        val country = if (GeneralClass.isValidString(game.countryCode))
            // The country list is fetched and searched by ISO code on each bind; an unknown code
            // is handled like no code.
            GeneralClass.setCountryList().firstOrNull { it.isoCode == game.countryCode } else null
        cvFlag.visible()
        if (country != null) {
            tvFlag.visible()
            tvFlag2.gone()
            tvFlag.text = country.flagSymbols
        } else {
            tvFlag.gone()
            tvFlag2.visible()
        }

        // Played games with a score show it.
        if (game.teamAScore != null && game.teamBScore != null) {
            clVs.visible()
            tvScoreA.text = game.teamAScore.toString()
            tvScoreB.text = game.teamBScore.toString()
        } else {
            clVs.gone()
        }
    }

    /**
     * An invalid url hides the view, so a recycled row never keeps an old picture. A new Glide
     * load into the same view replaces any earlier one.
     */
    private fun showPicture(imageView: ImageView, url: String?) {
        if (GeneralClass.isValidString(url)) {
            imageView.visible()
            Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView)
        } else {
            imageView.gone()
        }
    }

    /** The Arabic message for Arabic, the English one for every other language. */
    private fun messageText(item: NotificationData): String? =
        if (languageId.equals("AR", true)) item.message?.ar else item.message?.en

    // ---- navigation ----

    private fun openNotification(item: NotificationData) {
        // Falls back to requestId when the row has no game id; only the played-game intent uses
        // this value.
        val gameId = item.gameId?._id ?: item.requestId
        // Types are matched top to bottom, and a type in two groups takes the first match. For
        // example, RATING_REMINDER is in APP_TYPES and PLAYED_TYPES, and since no earlier branch
        // names it, it opens the played-game screen.
        val intent: Intent? = when (item.type) {
            in POST_TYPES -> {
                val postId = item.postId?._id ?: item.requestId
                if (GeneralClass.isValidString(postId))
                    // A post row with neither a post id nor a request id opens nothing.
                    Intent(context, ScoreCardActivity::class.java).putExtra("id", postId).putExtra("check", "4") else null
            }
            "ADMIN_GRINTAFY" -> when {
                // Admin rows open the game if there is one, then the post, else nothing.
                GeneralClass.isValidString(item.gameId?._id) ->
                    Intent(context, GameDetailCommonActivity::class.java).putExtra("gameId", item.gameId._id)
                GeneralClass.isValidString(item.postId?._id) ->
                    Intent(context, ScoreCardActivity::class.java).putExtra("id", item.postId._id).putExtra("check", "4")
                else -> null
            }
            "RATE_PLAYER" -> Intent(context, LikedFieldActivity::class.java)
                .putExtra("ratingId", item.ratingId).putExtra("check", "rating")
            "ORG_RATE" -> Intent(context, LikedFieldActivity::class.java)
                .putExtra("ratingId", item.ratingId).putExtra("check", "verifiedRating")
            "TOTM", "TOTW" -> Intent(context, LikedFieldActivity::class.java)
                .putExtra("pushId", item.requestId)
                .putExtra("title", if (item.type == "TOTM") "month" else "week")
                .putExtra("check", "fullDetail")
            "MULTI_GAME_AROUND", "MULTI_WISH_FOR_BDAY" -> Intent(context, ScoreCardActivity::class.java)
                .putExtra("check", "NotificationGroup")
                .putExtra("notif_id", item._id)
                .putExtra("notif_group_type", if (item.type == "MULTI_GAME_AROUND") "notif_group_game" else "notif_group_birthday")
            "NEW_GROUP", "NEW_GROUP_MSG", "GROUPMSG" -> Intent(context, GameGroupChatActivity::class.java)
                .putExtra("gameId", item.requestId)
                .putExtra("isGroup", item.type != "GROUPMSG")
                .putExtra("gameImage", item.gameId?.coverPic?.thumbnail)
                .putExtra("title", item.gameId?.title)
            "FOLLOWING", "VERIFIED_ORGANIZER", "PROFILE_VIEW", "CONTACT_REGISTERED", "WISH_FOR_BDAY" -> {
                // These rows go through openSender, and no intent is started here.
                openSender(item)
                null
            }
            in PLAYED_TYPES -> Intent(context, PickUpGamesActivity::class.java)
                .putExtra("check", "played")
                .putExtra("gameId", gameId)
                .apply { if (item.type == "MAN_OF_MATCH_REMINDER") putExtra("manOfTheMatch", "yes") }
            else -> if (GeneralClass.isValidString(item.gameId?._id))
                // Every other type opens the game detail when the row has a valid game id.
                Intent(context, GameDetailCommonActivity::class.java).putExtra("gameId", item.gameId._id) else null
        }
        if (intent != null) start(intent)
    }

    private fun openSender(item: NotificationData) {
        val senderId = item.senderId?._id
        // App types and rows without a sender id open nothing. This also covers taps on the logo
        // header's picture.
        if (item.type in APP_TYPES || !GeneralClass.isValidString(senderId)) return
        start(Intent(context, ScoreCardActivity::class.java).putExtra("id", senderId).putExtra("check", "3"))
    }

    private fun openGame(gameId: String?) {
        if (GeneralClass.isValidString(gameId)) {
            start(Intent(context, GameDetailCommonActivity::class.java).putExtra("gameId", gameId))
        }
    }

    private fun start(intent: Intent) {
        // The slide transition is applied only when context is an Activity.
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    // ---- answers ----

    private fun answer(item: NotificationData, accept: Boolean) {
        // Checked before anything changes, so an offline tap leaves the row and dialogs as they
        // are.
        if (!CheckNetworkConnection.isOnline(context)) {
            GeneralClass.showSnack(rootView, R.string.network_error)
            return
        }
        // Action rows always have a game; see getItemViewType.
        val game = item.gameId ?: return
        val params = HashMap<String, String>()
        params["gameId"] = game._id.orEmpty()
        when (item.type) {
            // The organiser answers a player's request. An accepted request to a paid game goes
            // through the paid-game endpoint, which then asks the player to pay.
            "JOIN_REQUEST", "PAY_STC_TO_JOIN" -> {
                params["playerId"] = item.senderId?._id.orEmpty()
                // For example, accepting a PAY_STC_TO_JOIN request to a free game still uses the
                // paid-game endpoint. Declining any request uses accept-reject with isAccepted
                // false.
                if (accept && (item.type == "PAY_STC_TO_JOIN" || isOnlinePayment(game))) {
                    send(item, RestClient.getClient().apiAcceptStcPayRequest(token(), appCheck(), params), accept)
                } else {
                    params["isAccepted"] = accept.toString()
                    send(item, RestClient.getClient().apiAcceptReject(token(), appCheck(), params), accept)
                }
            }

            "STANDBY_ASK" -> when {
                // Declining a standby place withdraws instead of rejecting, using the same gameId
                // params.
                !accept -> withdrawFromStandby(item, params)
                // Accepting a paid standby place opens the payment dialog; onStcPayCompleted then
                // joins from standby.
                isOnlinePayment(game) -> showPaymentDialog(item)
                else -> send(item, RestClient.getClient().apiJoinGameFromStandBy(token(), appCheck(), params), true)
            }

            // An invitation: tryouts that ask for videos show their requirements first, paid games
            // are paid before joining.
            else -> when {
                !accept -> {
                    params["isAccepted"] = "false"
                    send(item, RestClient.getClient().apiAcceptReject(token(), appCheck(), params), false)
                }
                // Only tryouts with requirements and settings go to the video popup, ahead of any
                // payment check; the listener handles what follows.
                game.tryOut && !game.tryOutNoRequirementsToJoin && game.settings != null ->
                    onNotificationClickListener.showAddVideoPopup(item)
                // A paid invitation is accepted in onStcPayCompleted, after payment, with
                // isAccepted true.
                isOnlinePayment(game) -> showPaymentDialog(item)
                else -> {
                    params["isAccepted"] = "true"
                    send(item, RestClient.getClient().apiAcceptReject(token(), appCheck(), params), true)
                }
            }
        }
    }

    /**
     * Sends an answer; on success the row leaves the list and game screens are told (keyType 5
     * joined / accepted, 6 declined). 402 means the game is full and only standby is left.
     */
    private fun send(item: NotificationData, call: Call<AcceptRejectInvitationPojo>, accepted: Boolean) {
        // The list changes only after a successful response, so a failed answer leaves the row to
        // be tapped again.
        LoadingBox.showLoadingDialog(context)
        call.enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(call: Call<AcceptRejectInvitationPojo>, response: Response<AcceptRejectInvitationPojo>) {
                LoadingBox.dismissLoadingDialog()
                when {
                    response.isSuccessful -> {
                        sendGameStatus(item.gameId?._id, if (accepted) 5 else 6)
                        removeItem(item)
                    }
                    // A 402 only shows the standby message; the row stays.
                    response.code() == 402 -> GeneralClass.showSnack(rootView, R.string.standby_alert_message)
                    else -> GeneralClass.validateResponse(context, response.errorBody(), rootView)
                }
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(rootView)
            }
        })
    }

    /**
     * Sends keyType 6 on success, the same as a decline through send.
     */
    private fun withdrawFromStandby(item: NotificationData, params: HashMap<String, String>) {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiStandByWithdraw(token(), appCheck(), params).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(call: Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful) {
                    sendGameStatus(item.gameId?._id, 6)
                    removeItem(item)
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), rootView)
                }
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(rootView)
            }
        })
    }

    // ---- payment details dialog ----

    private fun showPaymentDialog(item: NotificationData) {
        val game = item.gameId ?: return
        // One payment dialog at a time. The old dialog's dismiss listener compares identity, so
        // once this new dialog has replaced it, it does not clear paymentDialog or applyPromoCode.
        paymentDialog?.dismiss()
        // A promo from an earlier dialog never carries over.
        promoData = null

        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_payment_details)
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val tvGamePrice = dialog.findViewById<TextView>(R.id.tvGamePrice)
        val tvOnlinePayment = dialog.findViewById<TextView>(R.id.tvOnlinePayment)
        val tvOnlineFeeTitle = dialog.findViewById<TextView>(R.id.tvOnlineFeeTitle)
        val tvVat = dialog.findViewById<TextView>(R.id.tvVat)
        val vatTitle = dialog.findViewById<TextView>(R.id.vatTitle)
        val tvTotal = dialog.findViewById<TextView>(R.id.tvTotal)
        val tvDiscount = dialog.findViewById<TextView>(R.id.tvDiscount)
        val tvTotalAfterDiscount = dialog.findViewById<TextView>(R.id.tvTotalAfterDiscount)
        val rlDiscount = dialog.findViewById<RelativeLayout>(R.id.rlDiscount)
        val rlAfterDiscount = dialog.findViewById<RelativeLayout>(R.id.rlAfterDiscount)
        val tvPromoApplied = dialog.findViewById<TextView>(R.id.tvPromoApplied)
        val etPromoCode = dialog.findViewById<TextView>(R.id.etPromoCode)
        val btnApplyPromo = dialog.findViewById<ImageView>(R.id.btnApplyPromo)
        val llPromo = dialog.findViewById<View>(R.id.llPromo)
        val ivDrop = dialog.findViewById<ImageView>(R.id.ivDrop)
        val clMain = dialog.findViewById<ConstraintLayout>(R.id.clMain)
        val viewSafe = dialog.findViewById<View>(R.id.viewSafe)

        // Tryouts change the title and price label; other games keep the layout's own text.
        if (game.tryOut) {
            dialog.findViewById<TextView>(R.id.tvTitle).text = context.getString(R.string.your_money_is_safe_tryout)
            dialog.findViewById<TextView>(R.id.tvPriceTitle).setText(R.string.tryout_price_title)
        }
        tvGamePrice.text = money(game.price)
        tvOnlinePayment.text = money(game.stcFee)
        tvVat.text = money(game.vat)
        // The fee percent is appended to the title. Each call builds a fresh Dialog and layout, so
        // it is never appended twice.
        if (game.onlineFeePercent != null) tvOnlineFeeTitle.append(" ${game.onlineFeePercent} %")
        // The VAT percent comes from DiscoverSingleton, not from the game.
        vatTitle.text = "${context.getString(R.string.vat)} ${DiscoverSingleton.getInstance().vatPercentage} %"
        rlDiscount.gone()
        rlAfterDiscount.gone()
        tvPromoApplied.gone()
        // The tag holds the promo state: "0" for none applied, "1" for applied. The apply button
        // reads it to choose between removing and checking.
        btnApplyPromo.tag = "0"
        btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)

        // Without a promo: price + fee + VAT. With one: price - discount + the promo's fee and VAT.
        fun showTotal() {
            val promo = promoData?.promoData
            // Missing promo amounts count as 0. For example, price 80, discount 20, fee 1.8 and
            // VAT 9.27 give 71.07.
            val total = if (promo != null) game.price - (promo.discount ?: 0.0) + (promo.stcFee ?: 0.0) + (promo.vat ?: 0.0)
            else game.price + game.stcFee + game.vat
            tvTotal.text = money(total)
        }

        // Puts back the game's own fee, VAT and total, and empties the code field.
        fun removePromo() {
            promoData = null
            btnApplyPromo.tag = "0"
            btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
            etPromoCode.text = ""
            rlDiscount.gone()
            rlAfterDiscount.gone()
            tvOnlinePayment.text = money(game.stcFee)
            tvVat.text = money(game.vat)
            showTotal()
        }

        // Checks a code against this game. Every successful response either applies the code or
        // calls removePromo, so a rejected code also drops any promo applied before.
        fun checkPromo(code: String) {
            LoadingBox.showLoadingDialog(context)
            RestClient.getClient().validatePromo(token(), appCheck(), game._id, code).enqueue(object : Callback<RatedByPeoplePojo> {
                override fun onResponse(call: Call<RatedByPeoplePojo>, response: Response<RatedByPeoplePojo>) {
                    LoadingBox.dismissLoadingDialog()
                    // An error response leaves the current promo and fields unchanged.
                    if (!response.isSuccessful) {
                        GeneralClass.validateResponse(context, response.errorBody(), rootView)
                        return
                    }
                    val result = response.body()?.data
                    val promo = result?.promoData
                    when {
                        // Premium codes are for Plus members and special accounts only.
                        promo?.premium == true && !DiscoverSingleton.getInstance().grintafyPlus &&
                                !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context) -> {
                            // The promo is dropped before the locked dialog shows.
                            removePromo()
                            CommonPremimumLockedDialog(
                                context, R.style.CustomDialog, R.string.locked_promocode_title,
                                R.string.locked_promocode_subtitle, !DiscoverSingleton.getInstance().grintafyPlus
                            ).show()
                        }

                        // A server error text or a missing promo shows the error under the field.
                        // When only the promo is missing, the text is empty.
                        result?.error != null || promo == null -> {
                            removePromo()
                            tvPromoApplied.visible()
                            tvPromoApplied.text = result?.error
                        }

                        else -> {
                            // The whole response data is kept; showTotal and the proceed button
                            // read its promoData.
                            promoData = result
                            tvPromoApplied.gone()
                            btnApplyPromo.tag = "1"
                            btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                            // The server's spelling of the code replaces the typed one when
                            // present.
                            etPromoCode.text = promo.code ?: code
                            rlDiscount.visible()
                            rlAfterDiscount.visible()
                            tvDiscount.text = "-${money(promo.discount ?: 0.0)}"
                            tvOnlinePayment.text = money(promo.stcFee ?: 0.0)
                            tvVat.text = money(promo.vat ?: 0.0)
                            // The after-discount line shows the server's discountedAmount as
                            // given, while tvTotal is computed here by showTotal.
                            tvTotalAfterDiscount.text = "${promo.discountedAmount.orEmpty()} ${context.getString(R.string.currency)}"
                            showTotal()
                        }
                    }
                }

                override fun onFailure(call: Call<RatedByPeoplePojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(rootView)
                }
            })
        }

        // Runs once before any promo, so the total starts as price plus fee plus VAT.
        showTotal()
        // Set only for this dialog and cleared by its dismiss listener, so onPromoGot reaches only
        // the open dialog. When offline, the code is filled in but not checked.
        applyPromoCode = { code ->
            etPromoCode.text = code
            if (CheckNetworkConnection.isOnline(context)) checkPromo(code)
        }

        // Toggles the detail section and the safe notice together, and turns the arrow half a turn
        // while they are open.
        ivDrop.setOnClickListener {
            val show = clMain.visibility == View.GONE
            clMain.visibility = if (show) View.VISIBLE else View.GONE
            viewSafe.visibility = if (show) View.VISIBLE else View.GONE
            ivDrop.rotation = if (show) 180f else 0f
        }
        dialog.findViewById<View>(R.id.ivInfo).setOnClickListener {
            GeneralClass.showPaymentInfoAlert(context, game.tryOut)
        }
        llPromo.setOnClickListener { openPromoPicker() }
        btnApplyPromo.setOnClickListener {
            when {
                // With a promo applied, the button removes it. Otherwise a typed code is checked
                // when online, and an empty field or no network opens the picker.
                btnApplyPromo.tag == "1" -> removePromo()
                etPromoCode.text.isNotBlank() && CheckNetworkConnection.isOnline(context) ->
                    checkPromo(etPromoCode.text.toString().trim())
                else -> openPromoPicker()
            }
        }
        dialog.findViewById<View>(R.id.ivCross).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvProceed).setOnClickListener {
            val promo = promoData?.promoData
            // The same sum as showTotal, recomputed from promoData at the moment of the tap; it is
            // passed only to MoneySafeDialog.
            val total = if (promo != null) game.price - (promo.discount ?: 0.0) + (promo.stcFee ?: 0.0) + (promo.vat ?: 0.0)
            else game.price + game.stcFee + game.vat
            dialog.dismiss()
            // The money-safe notice is shown once; the payment starts when it is closed.
            if (GeneralClass.isMoneySafeShown(context)) {
                startPayment(item, promo)
            } else {
                // promo is captured now, so startPayment in onDismiss still gets it even if a
                // later dialog resets promoData.
                MoneySafeDialog(context, R.style.CustomDialog, object : MoneySafeDialog.Callback {
                    override fun onDismiss(totalPrice: Double) {
                        startPayment(item, promo)
                    }
                }, total).show()
            }
        }
        dialog.setOnDismissListener {
            // Only the dialog that is still current clears the shared fields.
            if (paymentDialog === dialog) {
                paymentDialog = null
                applyPromoCode = null
            }
        }
        // Stored before show so the next showPaymentDialog can dismiss it.
        paymentDialog = dialog
        dialog.show()
    }

    /** Hands the payment to the fragment, which opens the payment screen for this row. */
    private fun startPayment(item: NotificationData, promo: PromoCodeDto?) {
        // The row's index is looked up again because rows may have been removed while the dialog
        // was open. A row already gone starts no payment.
        val position = data.indexOf(item)
        if (position < 0) return
        // Stored before the listener call so onStcPayCompleted can find the row even if the
        // position it gets back is stale.
        pendingPayment = item
        pendingPromo = promo
        // The listener gets the position, the notification id and the promo, with null as the
        // second argument.
        stcPayListener.onInitStcPayTransaction(position, null, item._id, promo)
    }

    /** The promotions screen in pick mode; its code comes back through onPromoGot. */
    private fun openPromoPicker() {
        val intent = Intent(context, ScoreCardActivity::class.java)
            .putExtra("check", "PromotionFromBranch")
            .putExtra("showToolbar", "")
            .putExtra("forGameDetail", "")
        // Launched from the fragment when it is added, so the result reaches that fragment's
        // onActivityResult. Otherwise the Activity launches it with the same request code.
        val fragment = onNotificationClickListener as? Fragment
        if (fragment != null && fragment.isAdded) {
            fragment.startActivityForResult(intent, REQUEST_CODE_PROMO)
        } else {
            (context as? Activity)?.startActivityForResult(intent, REQUEST_CODE_PROMO)
        }
    }

    // ---- helpers ----

    private fun removeItem(item: NotificationData) {
        // Looks the item up instead of trusting a bound position, since positions shift as rows
        // leave. An item already removed changes nothing.
        val index = data.indexOf(item)
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
        // The row below is now first and loses its divider.
        if (index == 0 && data.isNotEmpty()) notifyItemChanged(0)
        // updateCount is broadcast on every removal, whatever the reason.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("updateCount"))
    }

    private fun sendGameStatus(gameId: String?, keyType: Int) {
        // Sent even when gameId is null.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("updateGameStatus").putExtra("gameId", gameId).putExtra("keyType", keyType)
        )
    }

    /** The paying number goes into the saved profile when the profile has none yet. */
    private fun saveStcPayNumber(stcPayNumber: String?) {
        if (!GeneralClass.isValidString(stcPayNumber)) return
        // Returns without saving when no profile or profile data is stored. Otherwise the whole
        // saved response is written back with only stcPayNo set.
        val pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java) ?: return
        val user = pojo.data ?: return
        if (!GeneralClass.isValidString(user.stcPayNo)) {
            user.stcPayNo = stcPayNumber
            Prefs.with(context).save(Constant.USER_RESPONSE, pojo)
        }
    }

    /**
     * For example, an stcPay game at price 0 counts as cash, so it is joined without the payment
     * dialog.
     */
    private fun isOnlinePayment(game: GameId): Boolean = game.paymentType == "stcPay" && game.price > 0

    /**
     * Locale.ENGLISH keeps a dot and Latin digits in every app language, so 7.5 becomes 7.50.
     */
    private fun formatMoney(value: Double): String = String.format(Locale.ENGLISH, "%.2f", value)

    /**
     * Used in the payment dialog; it always appends the plain currency string, so 12 reads 12.00
     * followed by it.
     */
    private fun money(value: Double): String = "${formatMoney(value)} ${context.getString(R.string.currency)}"

    /**
     * Read from preferences on each call, so the next request uses a refreshed token.
     */
    private fun token(): String = Prefs.with(context).getString("AcessToken", "")

    /**
     * Read on each request, the same way as token.
     */
    private fun appCheck(): String = Prefs.with(context).getString("appCheckToken", "")
}
