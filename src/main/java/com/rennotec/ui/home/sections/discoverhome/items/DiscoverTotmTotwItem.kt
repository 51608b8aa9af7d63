/*
 * Renders a team-of-the-week or team-of-the-month lineup card in a Groupie list, with eleven
 * player slots filled from the feed's team list. bind fills each slot in two ways. getUrl covers a
 * position held by one player: the first non-deleted player whose primary position code matches.
 * checkOtherPositions covers ST and CB, which have two slots each, by taking the first or second
 * match depending on which view it was given. Each slot gets a picture, a shield background and a
 * plus frame drawn through GeneralClass helpers. Click listeners then open ScoreCardActivity for
 * the player in that slot, using the same matching rule as the drawing code, so the face shown and
 * the profile opened agree.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.ItemDiscoverTotmTotwNewBinding
import com.rennotec.pojo.Feed
import com.rennotec.pojo.JoinedPosition
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem

/**
 * title goes into tvTitle. data's team list is the only source for every slot. context is used to
 * start activities and is passed to each GeneralClass helper.
 */
class DiscoverTotmTotwItem(
    val title: String?,
    val context: Context,
    val data: Feed?,
    val type: String
) : BindableItem<ItemDiscoverTotmTotwNewBinding>() {

    /**
     * Slots are drawn before the click listeners are set. The plus-frame callbacks only call
     * callOnClick when the user taps, and by then the listeners below exist.
     */
    override fun bind(viewHolder: ItemDiscoverTotmTotwNewBinding, position: Int) {

        viewHolder.tvTitle.text = title
        // Seven single positions go through getUrl, each paired with its own shield background
        // view (M3 to M8 and M11).
        getUrl(data?.team as List<JoinedPosition>, "GK", viewHolder.ivGK, viewHolder.frameGK,viewHolder.ivBgShieldM11,viewHolder.frameGKPlus)
        getUrl(data.team, "LB", viewHolder.ivLB, viewHolder.frameLb,viewHolder.ivBgShieldM6,viewHolder.frameLbPlus)
        getUrl(data.team, "RB", viewHolder.ivRB, viewHolder.frameRB,viewHolder.ivBgShieldM8,viewHolder.frameRBPlus)
        getUrl(data.team, "CDM", viewHolder.ivCDM, viewHolder.frameCDM,viewHolder.ivBgShieldM7,viewHolder.frameCDMPlus)
        getUrl(data.team, "LW", viewHolder.ivLW, viewHolder.frameLW,viewHolder.ivBgShieldM3,viewHolder.frameLWPlus)
        getUrl(data.team, "CAM", viewHolder.ivCAM, viewHolder.frameCAM,viewHolder.ivBgShieldM4, viewHolder.frameCAMPlus)
        getUrl(data.team, "RW", viewHolder.ivRW, viewHolder.frameRW,viewHolder.ivBgShieldM5,viewHolder.frameRWPlus)
        // The first and second ST slots differ only in the views passed in. checkOtherPositions
        // picks index 0 or 1 from the id of the picture view.
        checkOtherPositions(
            data.team,
            "ST",
            viewHolder.ivSTOne,
            viewHolder.frameSTOne,
            viewHolder.ivBgShieldM1,
            viewHolder.frameSTOnePlus
        )
        checkOtherPositions(
            data.team,
            "ST",
            viewHolder.ivSTTwo,
            viewHolder.frameSTTwo,
            viewHolder.ivBgShieldM2,
            viewHolder.frameSTTwoPlus

        )
        checkOtherPositions(
            data.team,
            "CB",
            viewHolder.ivCBOne,
            viewHolder.frameCBOne,
            viewHolder.ivBgShieldM10,
            viewHolder.frameCBOnePlus

        )

        checkOtherPositions(
            data.team,
            "CB",
            viewHolder.ivCBTwo,
            viewHolder.frameCBTwo,
            viewHolder.ivBgShieldM9,
            viewHolder.frameCBTwoPlus
        )

        // Single-position slots open the first non-deleted player with that position code.
        viewHolder.ivGK.setOnClickListener {
            openProfile(data.team, "GK")

        }
        viewHolder.ivLB.setOnClickListener {
            openProfile(data.team, "LB")

        }
        viewHolder.ivRB.setOnClickListener {
            openProfile(data.team, "RB")

        }
        viewHolder.ivCDM.setOnClickListener {
            openProfile(data.team, "CDM")

        }
        viewHolder.ivLW.setOnClickListener {
            openProfile(data.team, "LW")

        }
        viewHolder.ivCAM.setOnClickListener {
            openProfile(data.team, "CAM")

        }
        viewHolder.ivRW.setOnClickListener {
            openProfile(data.team, "RW")

        }
        // The tapped view's id tells the shared helper whether this is the first or second slot of
        // the position.
        viewHolder.ivSTOne.setOnClickListener {
            openProfileForMultiple(data.team, "ST", it.id)
        }
        viewHolder.ivSTTwo.setOnClickListener {
            openProfileForMultiple(data.team, "ST", it.id)
        }

        viewHolder.ivCBOne.setOnClickListener {
            openProfileForMultiple(data.team, "CB", it.id)
        }
        viewHolder.ivCBTwo.setOnClickListener {
            openProfileForMultiple(data.team, "CB", it.id)
        }


    }

    companion object {
        const val TYPE_TOTM="TYPE_TOTM"
        const val TYPE_TOTW="TYPE_TOTW"
    }
    /**
     * Scans in list order and opens the first non-deleted player whose primary codeEn equals
     * position. The "check" extra is always "3". If no player matches, nothing happens.
     */
    private fun openProfile(list: List<JoinedPosition>, position: String) {
        for (i in 0 until list.size) {

            if (!list[i].isDeleted) {

                if (list[i].position.primary.codeEn == position) {
                    context.startActivity(
                        Intent(context, ScoreCardActivity::class.java).putExtra("id", list[i]._id)
                            .putExtra("check", "3")
                    )
                    // Returning after the first match means a later duplicate at the same position
                    // is never opened, which mirrors the break in getUrl.
                    return

                }
            }
        }
    }

    private fun openProfileForMultiple(
        list: List<JoinedPosition>,
        position: String,
        id1: Int
    ) {
        // Collects the ids of every matching non-deleted player in list order. Index 0 belongs to
        // the first slot and index 1 to the second.
        var id: ArrayList<String?> = arrayListOf()
        for (i in 0 until list.size) {

            if (!list[i].isDeleted) {
                if (list[i].position.primary.codeEn == position) {
                    // Only CB and ST are collected. For any other position the list stays empty
                    // and the click does nothing.
                    if (position == "CB" || position == "ST") {

                        id.add(list[i]._id)

                    }
                }


            }
        }
        var playerId: String? = null
        if (id.isNotEmpty()) {
            // Example: with ST players A, B and C in list order, ivSTOne opens A, ivSTTwo opens B,
            // and C is never reachable.
            if (id1 == R.id.ivCBOne || id1 == R.id.ivSTOne) {
                playerId = id[0]
                context.startActivity(
                    Intent(context, ScoreCardActivity::class.java).putExtra("id", playerId)
                        .putExtra("check", "3")
                )
            } else if (id1 == R.id.ivSTTwo || id1 == R.id.ivCBTwo) {
                // With only one matching player, a tap on the second slot does nothing. That slot
                // then shows the default picture set by checkOtherPositions.
                if (id.size > 1) {
                    playerId = id[1]
                    context.startActivity(
                        Intent(context, ScoreCardActivity::class.java).putExtra("id", playerId)
                            .putExtra("check", "3")
                    )
                }
            }
        }
    }

    /**
     * Draws one slot of a doubled position. It gathers all matching CB or ST players, chooses
     * index 0 or 1 from ivSTOne's id, and keeps the defaults below when that index has no player.
     */
    private fun checkOtherPositions(
        list: List<JoinedPosition>,
        position: String,
        ivSTOne: ShapedDraweeView,
        ivSTOneWeek: View,
        ivBackground: ImageView,
        frameLayout: FrameLayout
    ) {
        // These defaults are drawn when no player fills the slot.
        var shield = 1
        var isPlus = false
        var profile = "https://media.example/profilePic_default.png"
        var gender = "male"
        var frame = "gold"
        var url: ArrayList<String?> = arrayListOf()
        var id: ArrayList<JoinedPosition?> = arrayListOf()
        for (i in 0 until list.size) {

            if (!list[i].isDeleted) {
                if (list[i].position.primary.codeEn == position) {
                    if (position == "CB" || position == "ST") {

                        id.add(list[i])
                        // A null thumbnail is stored as an empty string rather than skipped, so
                        // url[k] and id[k] always describe the same player.
                        if (list[i].profilePicURL.thumbnail == null)
                            url.add("")
                        else
                            url.add(list[i].profilePicURL.thumbnail)

                    }
                }


            }
        }

        if (url.isNotEmpty()) {

            // "One" views show the first player of a doubled position, "Two" views the second
            when (ivSTOne.id) {
                // First-slot ids read index 0, which is always present once url is non-empty.
                R.id.ivSTOne, R.id.ivSTOneWeek -> {
                    ivSTOneWeek.tag = id[0]?._id
                    url[0]?.let { profile = it }
                    id[0]?.let { gender = it.gender }
                    id[0]?.let { shield = it.shield }
                    id[0]?.let { isPlus = it.grintafyPlus }
                    id[0]?.let { frame = it.frame }

                }
                R.id.ivCBOne, R.id.ivCBOneWeek -> {
                    ivSTOneWeek.tag = id[0]?._id
                    url[0]?.let { profile = it }
                    id[0]?.let { gender = it.gender }
                    id[0]?.let { shield = it.shield }

                    id[0]?.let { isPlus = it.grintafyPlus }
                    id[0]?.let { frame = it.frame }

                }
                R.id.ivSTTwo, R.id.ivSTTwoWeek -> {


                    // The second slot needs at least two matches. Otherwise the defaults stay and
                    // the tag is left unchanged.
                    if (url.size > 1) {
                        ivSTOneWeek.tag = id[1]?._id
                        url[1]?.let { profile = it }
                        id[1]?.let { gender = it.gender }
                        id[1]?.let { shield = it.shield }
                        id[1]?.let { isPlus = it.grintafyPlus }
                        id[1]?.let { frame = it.frame }
                    }

                }
                R.id.ivCBTwo, R.id.ivCBTwoWeek -> {

                    if (url.size > 1) {
                        ivSTOneWeek.tag = id[1]?._id
                        url[1]?.let { profile = it }
                        id[1]?.let { gender = it.gender }
                        id[1]?.let { shield = it.shield }
                        id[1]?.let { isPlus = it.grintafyPlus }
                        id[1]?.let { frame = it.frame }


                    }

                }


            }

        }

        // The chosen picture, gender, shield and plus flag are passed together. ivSTOneWeek also
        // carries the player id in its tag when a player was found.
        GeneralClass.shieldImage(
            context = context,
            profile,
            ivSTOne,
            gender,
            ivSTOneWeek,
            shield,
            false,
            isPlus
        )
        GeneralClass.updateShieldWithJourney(shield,ivBackground)
        // A plus player with a non-basic frame gets the custom frame layout instead of the plain
        // picture views, so all three visibilities are switched.
        if (isPlus && !GeneralClass.checkForBasicFrames(frame)) {
            frameLayout.visibility = View.VISIBLE
            ivSTOne.visibility = View.GONE
            ivSTOneWeek.visibility = View.GONE
            // post runs the frame drawing later on the UI thread, after bind has returned, rather
            // than inline.
            frameLayout.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    frame,
                    frameLayout,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            // A tap on the framed picture is forwarded to the hidden picture view,
                            // so it reaches the same profile-opening listener set in bind.
                            ivSTOne.callOnClick()
                        }
                    },
                    userId = "",
                    profileUrl = profile,
                    gender = gender
                )
            }
        } else {
            // Both branches set all three visibilities because a bound view can be rebound for
            // another item and must not keep the previous state.
            frameLayout.visibility = View.GONE
            ivSTOne.visibility = View.VISIBLE
            ivSTOneWeek.visibility = View.VISIBLE
        }
    }

    /**
     * Draws a single-position slot from the first non-deleted player whose primary codeEn matches.
     * Apart from choosing one player rather than indexing, it follows the same drawing and
     * plus-frame steps as checkOtherPositions.
     */
    private fun getUrl(
        list: List<JoinedPosition>,
        position: String,
        ivGK: ShapedDraweeView,
        ivGKWeek: View,
        ivBackground: ImageView,
        plusFrame: FrameLayout
    ) {
        var url = "https://media.example/profilePic_default.png"
        var gender = "male"
        var isPlus = false
        var frame = "gold"
        var shield = 1
        var thumbnail = ""
        // playerMatched records whether any player matched. Without a match, the default url and
        // values are shown.
        var playerMatched = false
        for (i in 0 until list.size) {
            if (!list[i].isDeleted) {
                if (list[i].position.primary.codeEn == position) {
                    // The matched player's id is stored as the tag of the second view. With no
                    // match the tag is not touched.
                    ivGKWeek.tag = list[i]._id
                    gender = list[i].gender
                    shield = list[i].shield
                    thumbnail = list[i].profilePicURL.thumbnail
                    isPlus = list[i].grintafyPlus
                    frame = list[i].frame
                    playerMatched = true
                    // break keeps the first match, so the same player is drawn here and opened by
                    // openProfile.
                    break
                }
            }
        }
        // The thumbnail replaces the default url only when a player matched.
        if (playerMatched)
        thumbnail.let { url = it }
        GeneralClass.shieldImage(
            context = context,
            url,
            ivGK,
            gender,
            ivGKWeek,
            shield,
            false,
            isPlus
        )
        GeneralClass.updateShieldWithJourney(shield,ivBackground)
        if (isPlus && !GeneralClass.checkForBasicFrames(frame)) {
            plusFrame.visibility = View.VISIBLE
            ivGK.visibility = View.GONE
            ivGKWeek.visibility = View.GONE

            plusFrame.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    frame,
                    plusFrame,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            ivGK.callOnClick()
                        }
                    },
                    userId = "",
                    profileUrl = url,
                    gender = gender
                )
            }
        } else {
            plusFrame.visibility = View.GONE
            ivGK.visibility = View.VISIBLE
            ivGKWeek.visibility = View.VISIBLE
        }
    }

    /**
     * Groupie inflates this layout and binds it through initializeViewBinding below.
     */
    override fun getLayout(): Int {
        return R.layout.item_discover_totm_totw_new
    }

    override fun initializeViewBinding(view: View): ItemDiscoverTotmTotwNewBinding {
        return ItemDiscoverTotmTotwNewBinding.bind(view)

    }
}
