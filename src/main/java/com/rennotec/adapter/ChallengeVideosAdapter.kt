/*
 * Shows a list of Feed entries as selectable video cards, each with a thumbnail, the creator's
 * avatar or framed shield, the creator's name and a radio indicator. onBindViewHolder hands each
 * Feed to updateData, which resets the views a recycled holder may carry, mirrors the item's
 * isSelected flag, loads the images and wires three click targets. Selection state lives in the
 * Feed objects of the shared videos list: tapping the radio area passes the item, its position and
 * the whole list to the listener, and getSelectedVideoId later reads back the first selected id.
 * Tapping the card or the avatar opens ScoreCardActivity.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.pojo.Feed
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

class ChallengeVideosAdapter (private val videos: ArrayList<Feed>, private val onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<Feed>) : RecyclerView.Adapter<ChallengeVideosAdapter.ChallengeVideosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeVideosViewHolder {
        return ChallengeVideosViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_challenge_video, parent, false))
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: ChallengeVideosViewHolder, position: Int) {
        holder.updateData(videos[position])
    }

    /**
     * Scans in list order and returns the _id of the first Feed with isSelected set, or an empty
     * string when nothing is selected or the list is empty.
     */
    fun getSelectedVideoId(): String {
        videos.forEach {
            if (it.isSelected)
                return it._id
        }

        return ""
    }

    /**
     * Declared inner so that click closures can reach the adapter's videos list and listener.
     */
    inner class ChallengeVideosViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)
        /**
         * Left internal so the framed-shield callback below can forward taps to it with
         * callOnClick.
         */
        internal val ivUser: ShapedDraweeView = itemView.findViewById(R.id.ivUser)
        private val lytUser: RelativeLayout = itemView.findViewById(R.id.lytProfile)
        private val frameLayout: FrameLayout = itemView.findViewById(R.id.frameLayout)
        private val viewShield: View = itemView.findViewById(R.id.viewShield)
        private val viewSelection: View = itemView.findViewById(R.id.viewSelection)
        private val cvMain: CardView = itemView.findViewById(R.id.cvMain)
        private val rbCheck: RadioButton = itemView.findViewById(R.id.rbCheck)
        private val layoutRadio: ConstraintLayout = itemView.findViewById(R.id.layoutRadio)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)

        fun updateData(data: Feed) {
            // Baseline visibilities; the grintafyPlus branch further down sets the final state of
            // frameLayout and lytUser.
            lytUser.visibility = View.VISIBLE
            cvMain.visibility = View.VISIBLE
            frameLayout.visibility = View.GONE

            // Both branches set the overlay and the radio button, so a recycled holder never keeps
            // the previous item's check state.
            if (data.isSelected) {
                viewSelection.visibility = View.VISIBLE
                rbCheck.isChecked = true

            } else {
                viewSelection.visibility = View.GONE
                rbCheck.isChecked = false
            }

            // Setting user video image
            if (GeneralClass.isDarkMode(context)){
                // Requires activityImage to hold at least one entry, because index 0 is read
                // without a check; only the placeholder drawable differs between dark and light
                // mode.
                Glide.with(context)
                        .load(data.activityImage[0].thumbnail)
                        .apply(RequestOptions()
                                .placeholder(R.drawable.image_placeholder_dark))
                        .into(ivVideo)
            }else {
                Glide.with(context)
                        .load(data.activityImage[0].thumbnail)
                        .apply(RequestOptions()
                                .placeholder(R.drawable.image_background))
                        .into(ivVideo)
            }
            // Draws the creator's thumbnail into ivUser along with viewShield for the standard,
            // unframed layout.
            GeneralClass.shieldImage(context,data.createdByimage.thumbnail,ivUser,data.gender, viewShield,0,false,data.grintafyPlus)

            // Only grintafyPlus items whose frame is not a basic frame get the framed layout;
            // every other item shows lytUser instead.
            if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                frameLayout.visible()
                lytUser.gone()
                // Queued with post so that it runs after the current pass, once frameLayout has
                // been made visible; taps on the framed picture are forwarded to ivUser, so both
                // layouts open the same profile screen.
                frameLayout.post { GeneralClass.addSmallShieldAccordingToFrame(context,data.frame,frameLayout, object : SmallShieldCallBack {
                    override fun onProfilePicClick() {
                        ivUser.callOnClick()
                    }
                }, data._id,data.createdByimage.thumbnail,data.gender) }

            } else{
                frameLayout.gone()
                lytUser.visible()
            }

            layoutRadio.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, and the full
                // list is passed so the listener can change isSelected across entries.
                onRecyclerViewItemClickListener.onItemClick(data,adapterPosition,videos)
            }

            cvMain.setOnClickListener {
                // Opens the score card for this feed, tagged with check "4".
                val intent = Intent(context, ScoreCardActivity::class.java)
                intent.putExtra("id", data._id)
                intent.putExtra("check", "4")
                context.startActivity(intent)
            }

            ivUser.setOnClickListener {
                // Opens the creator's score card, tagged with check "3"; the cast below requires
                // the holder's context to be an AppCompatActivity.
                val intent = Intent(context, ScoreCardActivity::class.java)
                intent.putExtra("id", data.createdById)
                intent.putExtra("check", "3")
                context.startActivity(intent)
                (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            tvName.text = data.createdByUserName
        }
    }
}
