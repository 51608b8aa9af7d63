/*
 * Renders a team-of-the-week or team-of-the-month formation card as a Groupie list item. bind
 * styles the title, background and corner images, fills each position slot from the feed's team
 * list, and wires every slot to open ScoreCardActivity. Single-position slots go through getUrl,
 * which takes the first non-deleted player whose primary English position code matches. The paired
 * ST and CB slots go through checkOtherPositions, which collects every match and picks the first
 * or second by the image view's id. The click handlers repeat the same matching rules, so each
 * slot opens the profile of the player it shows.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.ItemDiscoverTotmTotwBinding
import com.rennotec.pojo.Feed
import com.rennotec.pojo.JoinedPosition
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Item for one feed entry. data must be non-null by the time bind runs, because every use
 * dereferences it with !!. type is only compared with TYPE_TOTW, so TYPE_TOTM or any other value
 * gets the month styling.
 */
class DiscoverTotmTotwItem(
    val context: Context,
    val data: Feed?,
    val type: String
) : BindableItem<ItemDiscoverTotmTotwBinding>() {
    override fun getLayout() = R.layout.item_discover_totm_totw

    override fun initializeViewBinding(view: View) = ItemDiscoverTotmTotwBinding.bind(view)
    companion object {
        const val TYPE_TOTM = "TYPE_TOTM"
        const val TYPE_TOTW = "TYPE_TOTW"
    }

    override fun bind(viewHolder: ItemDiscoverTotmTotwBinding, position: Int) {
        // The week title and grey background apply only to TYPE_TOTW; every other type string
        // falls through to the month title and green background.
        if (type == TYPE_TOTW){
            viewHolder.tvTitle.setText(context.getString(R.string.team_of_week_big))
            viewHolder.rlBg.setBackgroundResource(R.drawable.rectangle_epand_grey)
        }else{
            viewHolder.tvTitle.setText(context.getString(R.string.team_of_month_big))
            viewHolder.rlBg.setBackgroundResource(R.drawable.rectangle_expand_green)
        }
        // In LTR mode left_top goes on ivRight and right_top on ivLeft; otherwise each drawable
        // goes on the view of the same side.
        if (GeneralClass.isLTRMode(context)){
            viewHolder.ivRight.setImageResource(R.drawable.left_top)
            viewHolder.ivLeft.setImageResource(R.drawable.right_top)
        }else{
            viewHolder.ivRight.setImageResource(R.drawable.right_top)
            viewHolder.ivLeft.setImageResource(R.drawable.left_top)
        }
        // These seven slots each hold one player, so the first match in team fills them.
        getUrl(data!!.team, "GK", viewHolder.ivGK, viewHolder.frameGK, viewHolder.ivBgShieldM11, viewHolder.frameGKPlus)
        getUrl(data!!.team, "LB", viewHolder.ivLB, viewHolder.frameLb, viewHolder.ivBgShieldM6, viewHolder.frameLbPlus)
        getUrl(data!!.team, "RB", viewHolder.ivRB, viewHolder.frameRB, viewHolder.ivBgShieldM8, viewHolder.frameRBPlus)
        getUrl(data!!.team, "CDM", viewHolder.ivCDM, viewHolder.frameCDM, viewHolder.ivBgShieldM7, viewHolder.frameCDMPlus)
        getUrl(data!!.team, "LW", viewHolder.ivLW, viewHolder.frameLW, viewHolder.ivBgShieldM3, viewHolder.frameLWPlus)
        getUrl(data!!.team, "CAM", viewHolder.ivCAM, viewHolder.frameCAM, viewHolder.ivBgShieldM4, viewHolder.frameCAMPlus)
        getUrl(data!!.team, "RW", viewHolder.ivRW, viewHolder.frameRW, viewHolder.ivBgShieldM5, viewHolder.frameRWPlus)
        // Both ST slots, and both CB slots, call the helper with the same position code; the image
        // view's id decides whether the first or second match is shown.
        checkOtherPositions(data!!.team, "ST", viewHolder.ivSTOne, viewHolder.frameSTOne, viewHolder.ivBgShieldM1, viewHolder.frameSTOnePlus)
        checkOtherPositions(data!!.team, "ST", viewHolder.ivSTTwo, viewHolder.frameSTTwo, viewHolder.ivBgShieldM2,viewHolder.frameSTTwoPlus)
        checkOtherPositions(data!!.team, "CB", viewHolder.ivCBOne, viewHolder.frameCBOne, viewHolder.ivBgShieldM10, viewHolder.frameCBOnePlus)
        checkOtherPositions(data!!.team, "CB", viewHolder.ivCBTwo, viewHolder.frameCBTwo, viewHolder.ivBgShieldM9, viewHolder.frameCBTwoPlus)
        // Listeners scan data.team again when tapped instead of reusing the tags set during
        // filling.
        viewHolder.ivGK.setOnClickListener {
            openProfile(data!!.team, "GK")
        }
        viewHolder.ivLB.setOnClickListener {
            openProfile(data!!.team, "LB")
        }
        viewHolder.ivRB.setOnClickListener {
            openProfile(data!!.team, "RB")
        }
        viewHolder.ivCDM.setOnClickListener {
            openProfile(data!!.team, "CDM")
        }
        viewHolder.ivLW.setOnClickListener {
            openProfile(data!!.team, "LW")
        }
        viewHolder.ivCAM.setOnClickListener {
            openProfile(data!!.team, "CAM")
        }
        viewHolder.ivRW.setOnClickListener {
            openProfile(data!!.team, "RW")
        }
        viewHolder.ivSTOne.setOnClickListener {
            // it.id is the tapped view's id, which openProfileForMultiple maps to the first or
            // second matching player.
            openProfileForMultiple(data!!.team, "ST", it.id)
        }
        viewHolder.ivSTTwo.setOnClickListener {
            openProfileForMultiple(data!!.team, "ST", it.id)
        }
        viewHolder.ivCBOne.setOnClickListener {
            openProfileForMultiple(data!!.team, "CB", it.id)
        }
        viewHolder.ivCBTwo.setOnClickListener {
            openProfileForMultiple(data!!.team, "CB", it.id)
        }

    }

    /**
     * simple function to open user profile
     */
    private fun openProfile(team: List<JoinedPosition>, position: String) {
        // Opens the first non-deleted player with a matching primary code, passing check "3" along
        // with the id; break stops after one launch, and no match opens nothing.
        for (td in team) {
            if (!td.isDeleted && td.position.primary.codeEn == position) {
                context.startActivity(
                    Intent(context, ScoreCardActivity::class.java).putExtra(
                        "id",
                        td._id
                    )
                        .putExtra("check", "3")
                )
                break
            }
        }
    }

    /**
     * Opens the profile of the first or second player sharing a position,
     * depending on which slot was clicked.
     */
    private fun openProfileForMultiple(
        team: List<JoinedPosition>,
        position: String,
        viewId: Int
    ) {
        // Ids are collected only for CB and ST, in team order; any other position leaves the list
        // empty and nothing opens.
        val users: ArrayList<String> = ArrayList()
        for (td in team) {
            if (!td.isDeleted && td.position.primary.codeEn == position) {
                if (position == "CB" || position == "ST")
                    users.add(td._id)
            }
        }
        if (users.isNotEmpty())
            // One-slot ids open users[0]; Two-slot ids need at least two matches, so with a single
            // CB a tap on ivCBTwo does nothing. Any other id is ignored.
            when (viewId) {
                R.id.ivCBOne, R.id.ivSTOne -> {
                    context.startActivity(
                        Intent(context, ScoreCardActivity::class.java).putExtra(
                            "id",
                            users[0]
                        )
                            .putExtra("check", "3")
                    )
                }

                R.id.ivCBTwo, R.id.ivSTTwo -> {
                    if (users.size > 1)
                        context.startActivity(
                            Intent(context, ScoreCardActivity::class.java).putExtra(
                                "id",
                                users[1]
                            )
                                .putExtra("check", "3")
                        )
                }
            }
    }

    /**
     * Fills one of two slots sharing a position. When no player matches, or the second slot has
     * only one match, the defaults below are passed on unchanged: placeholder url, male, gold
     * frame, shield 1, not plus.
     */
    private fun checkOtherPositions(
        team: List<JoinedPosition>, position: String,
        ivSTOne: ShapedDraweeView, tagView: View, ivBackground: ImageView, frameLayout: FrameLayout,
    ) {
        var url =
            "https://assets.example/defaults/profile_placeholder.png"
        var gender = "male"
        var frame = "gold"
        var grintafyPlus = false
        val profilePics = ArrayList<String>()
        val users: ArrayList<JoinedPosition> = ArrayList()
        var shield = 1
        for (td in team) {
            if (!td.isDeleted && td.position.primary.codeEn == position) {
                if (position == "CB" || position == "ST") {
                    users.add(td)
                    // A null thumbnail is stored as an empty string so profilePics keeps the same
                    // indexes as users.
                    if (td.profilePicURL.thumbnail == null) {
                        profilePics.add("")
                    } else {
                        profilePics.add(td.profilePicURL.thumbnail)
                    }

                }
            }
        }
        if (profilePics.isNotEmpty())
            when (ivSTOne.id) {


                // The ...Week ids are matched as well as the ids this item binds; either way the
                // first slot reads users[0].
                R.id.ivCBOne, R.id.ivCBOneWeek, R.id.ivSTOne, R.id.ivSTOneWeek -> {
                    tagView.tag = users[0]._id
                    gender = users[0]!!.gender
                    shield = users[0]!!.shield
                    grintafyPlus = users[0]!!.grintafyPlus
                    frame = users[0]!!.frame
                    url = profilePics[0]
                }
                R.id.ivCBTwo, R.id.ivCBTwoWeek, R.id.ivSTTwo, R.id.ivSTTwoWeek -> {
                    // With only one match the second slot keeps the defaults and leaves tagView's
                    // tag as it was.
                    if (profilePics.size > 1) {
                        tagView.tag = users[1]._id
                        gender = users[1]!!.gender
                        shield = users[1]!!.shield
                        grintafyPlus = users[1]!!.grintafyPlus
                        frame = users[1]!!.frame
                        url = profilePics[1]
                    }
                }
            }
        GeneralClass.shieldImage(
            context,
            url,
            ivSTOne,
            gender,
            tagView,
            shield,
            false,
            grintafyPlus
        )
        // Called on every bind, including the default shield 1, so a recycled background is
        // updated as well.
        GeneralClass.updateShieldWithJourney(shield, ivBackground)
        // Plus players whose frame is not basic according to checkForBasicFrames get a framed
        // shield in frameLayout in place of the plain image and tagView.
        if (grintafyPlus && !GeneralClass.checkForBasicFrames(frame)) {
            frameLayout.visibility = View.VISIBLE
            ivSTOne.visibility = View.GONE
            tagView.visibility = View.GONE
            // post queues the shield drawing on the main thread, to run after the current bind and
            // the visibility changes above.
            frameLayout.post {
                GeneralClass.addSmallShieldAccordingToFrame(context,frame,frameLayout,object : SmallShieldCallBack{
                    override fun onProfilePicClick() {
                        // Taps on the framed shield are forwarded to the hidden image's listener,
                        // so they open the same profile.
                        ivSTOne.callOnClick()
                    }

                },"",url,gender)
            }
        } else {
            // Visibility is reset explicitly because a recycled view may still be in the framed
            // state from an earlier bind.
            frameLayout.visibility = View.GONE
            ivSTOne.visibility = View.VISIBLE
            tagView.visibility = View.VISIBLE
        }
    }

    /**
     * Fills a single-player slot from the first matching team member, then applies the same shield
     * and frame logic as checkOtherPositions. Unlike there, a null thumbnail passes url on as
     * null.
     */
    private fun getUrl(
        team: List<JoinedPosition>,
        position: String,
        ivGK: ShapedDraweeView,
        tagView: View, ivBackground: ImageView, frameLayout: FrameLayout
    ) {
        var url: String? =
            "https://assets.example/defaults/profile_placeholder.png"
        var gender: String? = "male"
        var shield = 1
        var grintafyPlus = false
        var frame = "gold"

        for (td in team) {
            if (!td.isDeleted && td.position.primary.codeEn == position) {
                // The tag is set only when a player matches; otherwise tagView keeps its previous
                // tag.
                tagView.tag = td._id
                gender = td!!.gender
                shield = td!!.shield
                url = td.profilePicURL.thumbnail
                grintafyPlus = td!!.grintafyPlus
                frame= td!!.frame
                break
            }
        }

        GeneralClass.shieldImage(context, url, ivGK, gender, tagView, shield, false, grintafyPlus)
        GeneralClass.updateShieldWithJourney(shield, ivBackground)
        // Same switch as in checkOtherPositions: a framed small shield for plus players with a
        // non-basic frame, otherwise the plain image with tagView.
        if (grintafyPlus && !GeneralClass.checkForBasicFrames(frame)) {
            frameLayout.visibility = View.VISIBLE
            ivGK.visibility = View.GONE
            tagView.visibility = View.GONE
            frameLayout.post {
                GeneralClass.addSmallShieldAccordingToFrame(context,frame,frameLayout,object :
                    SmallShieldCallBack {
                    override fun onProfilePicClick() {
                        ivGK.callOnClick()
                    }

                },"",url,gender)
            }
        } else {
            frameLayout.visibility = View.GONE
            ivGK.visibility = View.VISIBLE
            tagView.visibility = View.VISIBLE
        }
    }

}
