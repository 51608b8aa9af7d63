/*
 * Binds notification rows for a RecyclerView in one of two modes, chosen by the notifType string
 * given to the adapter. The "notif_group_game" mode fills game rows with a title, a formatted date
 * line and a cover image. Any other value fills general rows that show a birthday-wish input
 * instead. Each bind first resets the views that some case changes, then branches on the item's
 * type string and fills the sender's picture, shield and optional frame through GeneralClass
 * helpers, and ends by setting the localized message, the relative time and the wish input's
 * listeners. Holders are reused, so each case relies on that reset for every view it leaves alone.
 * The confirm tap hands the typed wish and the bound item to the OnNotificationClickListener
 * supplied by the owner.
 */
package com.rennotec.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemNotifGroupBinding
import com.rennotec.interfaces.OnNotificationClickListener
import com.rennotec.pojo.NotificationData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Date

/**
 * Holds the list, the mode string, the context and the click listener as public vars. The inner
 * ViewHolder reads context, notifType and onNotificationClickListener straight from this adapter
 * at bind time, so changing any of them affects rows bound afterwards, while rows already on
 * screen keep what they were bound with.
 */
class NotifGroupAdapter(
    var context: Context,
    var data: ArrayList<NotificationData>,
    var notifType: String,
    var onNotificationClickListener: OnNotificationClickListener
) : RecyclerView.Adapter<NotifGroupAdapter.ViewHolder>() {

    /**
     * Every row uses the same layout, because viewType is ignored and there is one view type. Each
     * notification type therefore shares the same set of views, and bind decides per item which
     * parts are shown or hidden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the root view take layout params that fit the list.
        var binding =
            ItemNotifGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * The count is read straight from the data list. After the owner replaces or changes that list
     * through the public var, it must call one of RecyclerView's notify methods so the count and
     * the rows on screen follow.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the item by adapter position and passes both on. Inside bind, position decides only
     * whether the divider above the row is shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notif = data[position]

        holder.bind(position, notif)

    }


    /**
     * Declared inner so that bind can read the adapter's context, notifType and listener without
     * passing them in. One holder is bound to many items over its life, which is why bind resets
     * views before the per-type branches.
     */
    inner class ViewHolder(val binding: ItemNotifGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher this holder last attached to etBirthday, kept so the next bind can detach it
         * before adding its own. It is null until the first bind of this holder.
         */
        private var birthdayWatcher: TextWatcher? = null
        /**
         * Silences lint about concatenated text in setText, because the date line and the no-show
         * count are built by joining strings.
         */
        @SuppressLint("SetTextI18n")
        fun bind(position: Int, data: NotificationData) {
            // Reads the stored user object from Prefs under the "userData" key on every bind. The
            // result is used only near the end of bind to choose between the Arabic and the
            // English message text.
            val userData = Prefs.with(context).getObject("userData", UserData::class.java)

            // The first row has no divider above it and every other row shows one. For example,
            // rows at positions 0, 1 and 2 get the line hidden, visible and visible.
            if (position == 0) {
                binding.horizontalLine.visibility = View.GONE
            } else {
                binding.horizontalLine.visibility = View.VISIBLE
            }

            // Resets views that individual cases change, because a reused holder still carries the
            // look of its previous item. After this reset the plain picture and shield show, the
            // frame is hidden and the no-show labels are hidden. Cases below set only what they
            // need and rely on these defaults for the rest.
            binding.ivUserPic.visible()
            binding.viewShield.visible()
            binding.frameLayout.gone()
            binding.tvTitleNoShow.visibility = View.GONE
            binding.tvNoShowCount.visibility = View.GONE
            // Clears the end-side drawable that only PAY_STC_TO_JOIN puts on the title. Without
            // this reset, a reused row would keep that icon for an item of another type.
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // On a reused holder the watcher from the previous bind is still attached here.
            // Clearing the text therefore also runs that watcher's empty-text branch, which puts
            // the edit icon back before the new watcher is added.
            binding.etBirthday.setText("")

            // Exact, case-sensitive comparison with the mode string. Any other value, an empty
            // string included, takes the general branch further down.
            if (notifType == "notif_group_game") {
                // Game rows hide the birthday input and show rlAdver. The general branch sets both
                // the other way round, so a holder always ends in a consistent state for its mode.
                binding.lytBirthday.visibility = View.GONE
                binding.rlAdver.visibility = View.VISIBLE
                // Type strings that are not listed fall through with only the reset applied. Such
                // a row still gets the message, the time and the wish listeners set after this
                // when, but no title, date line or cover.
                when (data.type) {
                    "REQUEST_ACTION" -> {
                        // The picture view was already made visible by the reset above, so this
                        // line does not change what this case shows.
                        binding.ivUserPic.visibility = View.VISIBLE
                        // Each game case checks gameId before reading it. When gameId is null, the
                        // case does nothing, and the row shows only the reset state plus the
                        // message and time set at the end of bind.
                        if (data.gameId != null) {


                            // The row's title is the game's title, not the sender's name.
                            binding.tvName.text = data.gameId.title
                            // Builds the date line. gameId.date is converted to a Long and used as
                            // epoch milliseconds, then formatted with a pattern of two-digit day,
                            // full month name and full weekday name, and joined to the game's time
                            // by a middle dot. The character before the time is the Unicode
                            // left-to-right embedding mark, which keeps the time in left-to-right
                            // order inside right-to-left text.
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time

                            // Loads the sender's thumbnail into ivUserPic and draws the shield in
                            // viewShield from the sender's gender, shield value and grintafyPlus
                            // flag. The seventh argument is false in every shieldImage call in
                            // this adapter.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Plus members with a non-basic frame get the framed shield instead of the plain picture
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                // Hides the plain picture and its shield so that only the framed
                                // version is shown. The else branch restores them for senders who
                                // do not meet the frame rule.
                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                // Posted to the view's queue, so the framed shield is built after
                                // bind returns and after frameLayout has been made visible. The
                                // callback turns a tap on the framed picture into a click on
                                // ivUserPic, so the same click handling applies in both looks.
                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            // callOnClick runs ivUserPic's click listener
                                            // directly, even though that view is gone while the
                                            // frame is shown.
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                // Repeats the reset's defaults inside this case so the plain
                                // picture and shield show whenever the frame rule fails.
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Updates the background shield image from the sender's shield value.
                            // It runs after both frame branches, so the background follows the
                            // sender whether or not a frame is shown.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                            // Loads the cover's original image with the default game image as the
                            // placeholder. Center-crop runs before the 8-pixel corner rounding, so
                            // the corners are cut from the cropped image and stay visible at the
                            // view's edges.
                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)
                        }
                    }
                    "JOIN_REQUEST" -> {
                        // Join requests add the sender's no-show count to the usual game row. The
                        // steps run in a different order from REQUEST_ACTION, but each one sets a
                        // different view, so the order does not change the result.
                        if (data.gameId != null) {

                            // Both no-show labels are hidden by the reset and are shown only by
                            // the two types that fill them.
                            binding.tvTitleNoShow.visibility = View.VISIBLE
                            binding.tvNoShowCount.visibility = View.VISIBLE
                            // A count of exactly one uses the timee string and any other count
                            // uses the times string. For example, noShow 1 gives "1 " followed by
                            // timee, while 0 or 3 give "0 " or "3 " followed by times.
                            if (data.senderId.noShow == 1) {
                                binding.tvNoShowCount.text =
                                    data.senderId.noShow.toString() + " " + context.getString(R.string.timee)
                            } else {
                                binding.tvNoShowCount.text =
                                    data.senderId.noShow.toString() + " " + context.getString(R.string.times)
                            }
                            // Same date line as REQUEST_ACTION: the formatted game date, the
                            // middle dot, the left-to-right mark and the game time.
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            // Cover image with the same placeholder, crop and rounding as the
                            // other game cases.
                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)


                            // Sender picture and shield, filled with the same arguments as
                            // REQUEST_ACTION.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Same frame rule as REQUEST_ACTION: the framed look needs
                            // grintafyPlus to be true and checkForBasicFrames to report the frame
                            // as not basic. If either condition fails, the plain picture stays.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                // Deferred until after bind so the framed shield is added to a
                                // frameLayout that is already visible. Taps on it are forwarded to
                                // ivUserPic as above.
                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the join request's sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                    "PAY_STC_TO_JOIN" -> {
                        // Builds the same row as JOIN_REQUEST, no-show count included, and then
                        // adds an icon at the end of the title.
                        if (data.gameId != null) {

                            binding.tvTitleNoShow.visibility = View.VISIBLE
                            binding.tvNoShowCount.visibility = View.VISIBLE
                            // Singular and plural choice as in JOIN_REQUEST. For example, a noShow
                            // of 2 takes the times string.
                            if (data.senderId.noShow == 1) {
                                binding.tvNoShowCount.text =
                                    data.senderId.noShow.toString() + " " + context.getString(R.string.timee)
                            } else {
                                binding.tvNoShowCount.text =
                                    data.senderId.noShow.toString() + " " + context.getString(R.string.times)
                            }
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            // Title is set after the date line here; both come from the same
                            // non-null gameId.
                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)


                            // Sender picture for the payment case, with the sender's gender,
                            // shield and grintafyPlus flag.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look only for a grintafyPlus sender whose frame is not basic.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // The background shield is updated before the title icon is added; the
                            // two steps touch different views.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )
                            // The relative setter puts ic_online_white on the end side, which is
                            // the right in left-to-right layouts and the left in right-to-left
                            // ones. The reset at the top of bind removes it again for the next
                            // item.
                            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_online_white,
                                0
                            )

                        }
                    }
                    "GAME_START" -> {
                        // Start notices show the title, the date line, the cover and the sender's
                        // picture or frame, with no no-show count and no title icon.
                        if (data.gameId != null) {
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            // Title for the start notice, taken from the game.
                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture and shield for the start notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed sender only when grintafyPlus is true and the frame is not
                            // basic.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield from the sender's shield value.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )

                        }
                    }

                    "GAME_BROADCAST", "CHECK_REQUESTS" -> {
                        // Both types share one body and show the same layout as GAME_START: title,
                        // date line, cover and the sender's picture or frame.
                        if (data.gameId != null) {



                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for broadcast and request-check rows.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Same framed-or-plain choice as the other sender cases.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the broadcast or request-check sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )

                        }
                    }


                    "PREPARE_TEAM" -> {
                        // Team preparation rows show the same layout as GAME_START.
                        if (data.gameId != null) {
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the preparation notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look for a grintafyPlus sender with a frame that is not
                            // basic; otherwise the plain picture.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the preparation sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                    "TEAM_FORMATION" -> {
                        // Team formation rows show the same layout as GAME_START, with the sender
                        // shown as picture or frame.
                        if (data.gameId != null) {
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the formation notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed or plain sender picture, by the same two checks.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the formation sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                    "TEAM_FINAL" -> {
                        // Final-team rows show the same layout as GAME_START.
                        if (data.gameId != null) {



                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the final-team notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Same frame condition as the other sender cases.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the final-team sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                    "GAME_AROUND" -> {
                        // Nearby-game rows set the title and the date line first and load the
                        // cover last, after the picture and the frame.
                        if (data.gameId != null) {


                            binding.tvName.text = data.gameId.title
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time

                            // An empty gender is passed to shieldImage here, unlike the other
                            // sender cases. The framed variant below still receives the sender's
                            // gender.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                "",
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look for a grintafyPlus sender with a frame that is not
                            // basic.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )

                            // Cover for the nearby game, loaded after the sender views, with the
                            // same placeholder and transforms.
                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)
                        }
                    }
                    "STANDBY_JOIN","STANDBY_MOVED" -> {
                        // The same body serves both standby types. The picture view is already
                        // visible from the reset, so this line does not change what the row shows.
                        binding.ivUserPic.visibility = View.VISIBLE
                        // Standby rows need gameId for the title, the date line and the cover.
                        // Without it, only the reset and the common end of bind apply.
                        if (data.gameId != null) {


                            binding.tvName.text = data.gameId.title
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time

                            // Sender picture for the standby notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed or plain sender, by grintafyPlus and the basic-frame check.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )

                            // Cover for the standby game, loaded last in this case.
                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)
                        }
                    }
                    "GAME_MODIFIED" -> {
                        // Changed-game rows set the title and the date line, then the sender
                        // views, then the cover.
                        if (data.gameId != null) {


                            binding.tvName.text = data.gameId.title
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time

                            // Sender picture for the change notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look only when both frame conditions hold.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )

                            // Cover for the changed game.
                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)
                        }
                    }
                    "MAN_OF_MATCH" -> {
                        // Best-player rows show the same layout as GAME_START.
                        if (data.gameId != null) {
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the best-player notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed or plain sender picture, by the same two checks.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the best-player notice's sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                    "PLAYERS_FULL" -> {
                        // Full-game rows show the same layout as GAME_START.
                        if (data.gameId != null) {
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the full-game notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look for a grintafyPlus sender with a frame that is not
                            // basic.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the full-game sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                    "GAME_START_SOON" -> {

                        // Start-soon rows read no sender at all. The picture comes from a fixed
                        // logo address instead, and this case never touches frameLayout or
                        // ivBgShield, so the frame stays hidden from the reset.
                        if (data.gameId != null) {



                            binding.tvName.text = data.gameId.title
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time

                            // Fixed logo with an empty gender, shield 0 and both flags false, so
                            // the picture has no sender-specific shield.
                            GeneralClass.shieldImage(
                                context,
                                "https://cdn-assets.playfield.example/assets/newLogo.png",
                                binding.ivUserPic,
                                "",
                                binding.viewShield,
                                0,
                                false,
                                false
                            )

                            // Cover for the game that is about to start.
                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                        }
                    }


                    "NO_SHOW_GAME" -> {
                        // No-show rows show the same layout as GAME_START. The no-show count
                        // labels stay hidden here, because only JOIN_REQUEST and PAY_STC_TO_JOIN
                        // show them.
                        if (data.gameId != null) {
                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the no-show notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Same framed-or-plain choice as the other sender cases.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the no-show notice's sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )

                        }
                    }
                    "GAME_CANCELLED" -> {
                        // Cancelled-game rows show the same layout as GAME_START.
                        if (data.gameId != null) {



                            binding.tvDateTime.text =
                                GeneralClass.getFormatedLocaleDate(
                                    Date((data.gameId.date).toLong()),
                                    "dd MMMM EEEE",
                                    context
                                ) + " · \u202A" + data.gameId.time


                            binding.tvName.text = data.gameId.title

                            Glide.with(context).load(data.gameId.coverPic.original)
                                .apply(RequestOptions().placeholder(R.drawable.game_default_image))
                                .transform(CenterCrop(), RoundedCorners(8))
                                .into(binding.ivField)

                            // Sender picture for the cancellation notice.
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look only when grintafyPlus is true and the frame is not
                            // basic.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the cancellation's sender.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }


                }

            } else {
                // General rows show the birthday input and hide rlAdver. This branch never sets
                // the title, the date line or the cover.
                binding.lytBirthday.visibility = View.VISIBLE
                binding.rlAdver.visibility = View.GONE

                // Types not listed here leave only the reset in place. The picture view stays
                // visible, but this bind loads no image into it.
                when (data.type) {


                    "TAGS" -> {
                        // Tag notices show the sender when one is present. With no sender, the
                        // else branch loads a picture with no address and no shield, and the frame
                        // stays hidden from the reset.
                        if (data.senderId != null) {


                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look for a grintafyPlus sender whose frame is not basic.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield is updated only when there is a sender. The
                            // null-sender branch below does not touch it.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )
                        } else {


                            // Null address, empty gender, shield 0 and both flags false. What
                            // ivUserPic then shows is decided inside shieldImage.
                            GeneralClass.shieldImage(
                                context,
                                null,
                                binding.ivUserPic,
                                "",
                                binding.viewShield,
                                0,
                                false,
                                false
                            )


                        }
                    }
                    "POST_LIKE", "POST_COMMENT" -> {
                        // Like and comment notices share the TAGS handling, including the fallback
                        // for a missing sender.
                        if (data.senderId != null) {


                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Same frame rule for the liker or commenter.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the liker or commenter.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )
                        } else {


                            // Fallback picture with no address and no shield when the like or
                            // comment has no sender.
                            GeneralClass.shieldImage(
                                context,
                                null,
                                binding.ivUserPic,
                                "",
                                binding.viewShield,
                                0,
                                false,
                                false
                            )


                        }
                    }


                    "PROMO_ADDED", "GROUND_ADDED", "BOOKING_REJECTED", "CASH", "BOOKING_CANCELLED", "BOOKING_ACCEPTED" -> {
                        // Promo, ground, booking and cash types use the fixed logo and read
                        // nothing from the item. The call is wrapped so that an exception from
                        // shieldImage is printed and the row still gets its message and time
                        // below.
                        try {


                            GeneralClass.shieldImage(
                                context,
                                "https://cdn-assets.playfield.example/assets/newLogo.png",
                                binding.ivUserPic,
                                "",
                                binding.viewShield,
                                0,
                                false,
                                false
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "ORG_RATE", "REMOVED_GAME", "RATE_FIELD", "FOLLOWING", "PROFILE_VIEW", "WISH_FOR_BDAY", "RATE_PLAYER", "WITHDRAW_GAME" -> {
                        // These types need both a sender and a picture object. If either is null,
                        // nothing is loaded. For example, a FOLLOWING item whose senderId is
                        // present but whose profilePicURL is null skips this whole block and keeps
                        // the reset's look.
                        if (data.senderId != null && data.senderId.profilePicURL != null) {


                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed or plain sender picture for the rating, follow, view, wish
                            // and withdrawal types.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for these sender types, updated only when both
                            // null checks passed.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )
                        }

                    }
                    "GLIVE_RATINGS","VERIFIED_ORGANIZER","CHECK_GAMES","ADMIN_GRINTAFY" -> {

                        // These types always show the fixed logo with no sender shield. No null
                        // check is needed, because nothing from the item is read.
                        GeneralClass.shieldImage(
                            context,
                            "https://cdn-assets.playfield.example/assets/newLogo.png",
                            binding.ivUserPic,
                            "",
                            binding.viewShield,
                            0,
                            false,
                            false
                        )

                    }

                    "CONTACT_REGISTERED" -> {
                        // Registered-contact rows use the same two null checks and the same body
                        // as the rating and follow group above.
                        if (data.senderId != null && data.senderId.profilePicURL != null) {
                            GeneralClass.shieldImage(
                                context,
                                data.senderId.profilePicURL.thumbnail,
                                binding.ivUserPic,
                                data.senderId.gender,
                                binding.viewShield,
                                data.senderId.shield,
                                false,
                                data.senderId.grintafyPlus
                            )

                            // Framed look for the registered contact when both frame conditions
                            // hold.
                            if (data.senderId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.senderId.frame)) {


                                binding.frameLayout.visible()
                                binding.ivUserPic.gone()
                                binding.viewShield.gone()

                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        data.senderId.frame,
                                        binding.frameLayout,

                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUserPic.callOnClick()
                                            }
                                        },
                                        data.senderId._id,
                                        data.senderId.profilePicURL?.thumbnail,
                                        data.senderId.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUserPic.visible()
                                binding.viewShield.visible()
                            }
                            // Background shield for the registered contact.
                            GeneralClass.updateShieldWithJourney(
                                data.senderId.shield,
                                binding.ivBgShield
                            )


                        }
                    }
                }
            }

            // The comparison ignores case, so "AR" and "ar" both pick the Arabic text. Every other
            // language value, including ones that are neither Arabic nor English, gets the English
            // text.
            if (userData.languageID.equals("AR", true)) {
                binding.tvMessage.text = data.message.ar
            } else {
                binding.tvMessage.text = data.message.en
            }

            // Relative time for the item, filled by GeneralClass from the item's timestamp.
            GeneralClass.setTimeLap(data.timeStamp, binding.tvtime, context)


            // In dark mode the confirm label is set to pure black. Otherwise it keeps the color
            // from the layout, since no else branch sets another one.
            if (GeneralClass.isDarkMode(context)) {
                binding.tvConfirm.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_pure_black
                    )
                )
            }


            // setOnClickListener replaces the listener from any earlier bind. A reused holder
            // therefore sends the item it is currently bound to, not an older one.
            binding.tvConfirm.setOnClickListener {
                val birthday: String = context.getString(R.string.happy_birthday)

                // The wish is sent only when GeneralClass.isValidString accepts the current text.
                // Otherwise the tap does nothing.
                if (GeneralClass.isValidString(binding.etBirthday.text.toString())) {
                    val wishes = binding.etBirthday.text.toString()
                    // Passes the typed text together with the item from this bind to the owner's
                    // listener. The field is not cleared here after sending.
                    onNotificationClickListener.sendBirthdayWishes(wishes, data)


                }
            }


            // Show the edit icon on the reading-direction side only while the wish field is empty
            birthdayWatcher?.let { binding.etBirthday.removeTextChangedListener(it) }
            // Builds a new watcher on every bind. It captures this holder's binding, so it changes
            // only this row's input.
            birthdayWatcher = object : TextWatcher {
                // The watcher from the holder's earlier bind is removed first, so a reused holder
                // keeps a single watcher. These two callbacks have nothing to do.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
                // Runs after each change to the wish field's text and switches its icon based on
                // whether the field is now empty.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) {
                        // isLTRMode picks a physical side: the right in left-to-right mode and the
                        // left otherwise. The non-relative setter is used, so the side is chosen
                        // here and not by the layout direction.
                        if (GeneralClass.isLTRMode(context)) {
                            binding.etBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_birthday, 0)
                        }else {
                            binding.etBirthday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_birthday, 0, 0, 0)
                        }
                    } else {
                        // Any text at all removes the icon. For example, typing one letter clears
                        // it, and deleting back to an empty field brings it back on the side
                        // chosen above.
                        binding.etBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
            // Added after the text was cleared at the start of bind, so that clearing reached only
            // the previous watcher. This watcher first runs on the user's next edit.
            binding.etBirthday.addTextChangedListener(birthdayWatcher)



        }
    }
}
