/*
 * Renders challenge comments as rows. Each row shows the commenter's avatar or decorative frame,
 * name, the comment with highlighted mentions and links, the time since posting, and an optional
 * attached image. onBindViewHolder works directly on the holder's binding and hands avatar, frame
 * and time rendering to GeneralClass. Tapping the avatar opens ScoreCardActivity for the
 * commenter. Tapping a link goes through openLink, which turns the text into an http(s) URL or
 * shows a toast when it is not valid.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemChallengeCommentBinding
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.CommentList
import com.rennotec.utils.GeneralClass

import java.util.Locale

class ChallengeCommentAdapter(val context: Context, val dataList: ArrayList<CommentList>) :
    RecyclerView.Adapter<ChallengeCommentAdapter.ChallengeCommentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeCommentViewHolder {
        return ChallengeCommentViewHolder(
            parent.context,
            ItemChallengeCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ChallengeCommentViewHolder, position: Int) {
        holder.binding!!.tvPeopleName.text = dataList[position].userName

        val image = dataList[position].userImage

        GeneralClass.shieldImage(
            context,
            image,
            holder.binding!!.ivPeople,
            dataList[position].gender,
            holder.binding!!.view,
            dataList[position].shield,
            false,
            dataList[position].grintafyPlus
        )

        // For grintafyPlus users whose frame is not a basic frame, the plain avatar and its view
        // are replaced by frameLayout. Otherwise the plain avatar is shown. Both branches set all
        // three visibilities because holders are recycled.
        if (dataList[position].grintafyPlus && !GeneralClass.checkForBasicFrames(dataList[position].frame)) {
            holder.binding!!.ivPeople.visibility = View.GONE
            holder.binding!!.view.visibility = View.GONE
            holder.binding!!.frameLayout.visibility = View.VISIBLE
            // Frame drawing is posted to frameLayout so it runs later on the UI thread rather than
            // during binding. The click callback forwards to ivPeople's listener, so tapping the
            // frame opens the score card just as tapping the avatar does.
            holder.binding!!.frameLayout.post {
                val frame = dataList[position].frame
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    frame,
                    holder.binding!!.frameLayout,
                    { holder.binding!!.ivPeople.callOnClick() },
                    dataList[position]._id,
                    dataList[position].userImage,
                    dataList[position].gender
                )
            }
        } else {
            holder.binding!!.ivPeople.visibility = View.VISIBLE
            holder.binding!!.view.visibility = View.VISIBLE
            holder.binding!!.frameLayout.visibility = View.GONE
        }

        holder.binding!!.tvUserComment.text = dataList[position].comment
        // Mentions and hyperlinks are both drawn in the same green, and each hyperlink tap is
        // routed to openLink with the tapped text.
        holder.binding!!.tvUserComment.setMentionEnabled(true)
        holder.binding!!.tvUserComment.setHashtagEnabled(true)


        holder.binding!!.tvUserComment.setMentionColor(
            ContextCompat.getColor(
                context,
                R.color.green_42C55A
            )
        )
        holder.binding!!.tvUserComment.setHyperlinkColor(
            ContextCompat.getColor(
                context,
                R.color.green_42C55A
            )
        )
        holder.binding!!.tvUserComment.setOnHyperlinkClickListener { view, text ->
            openLink(text.toString())
        }

        val time = dataList[position].commentedOn
        GeneralClass.setTimeLap(time, holder.binding!!.tvTime, context)

        holder.binding?.tvUserComment?.setOnHashtagClickListener { view, text ->
        }
        // Starts ScoreCardActivity with the commenter's userId under "id" and "check" set to "3".
        holder.binding?.ivPeople?.setOnClickListener {
            val i = Intent(context, ScoreCardActivity::class.java)
                .putExtra("id", dataList[position].userId)
                .putExtra("check", "3")
            context.startActivity(i)
        }
        val commentMedia = dataList[position].commentMedia
        // When the comment has media with a mediaType, the text moves into tvUserCommentFeed
        // inside the media layout and the standalone tvUserComment is hidden. Otherwise, when the
        // media is null or has no type, the layout is hidden and tvUserComment is shown again. The
        // image loads with 6-pixel rounded corners.
        if (commentMedia != null && commentMedia.mediaType != null) {
            holder.binding?.layoutUserComment?.visibility = View.VISIBLE
           val glide :RequestBuilder<Drawable> = Glide.with(context)
                .load(commentMedia.original)
                .apply(RequestOptions().transform(RoundedCorners(6)))
           glide.into(holder.binding!!.ivComment)

            holder.binding?.tvUserCommentFeed?.text = dataList[position].comment
            holder.binding?.tvUserComment?.visibility = View.GONE
        } else {
            holder.binding?.layoutUserComment?.visibility = View.GONE
            holder.binding?.tvUserComment?.visibility = View.VISIBLE
        }
    }

    inner class ChallengeCommentViewHolder(private val context: Context, val view : ItemChallengeCommentBinding) :
        RecyclerView.ViewHolder(view.root) {
        var binding: ItemChallengeCommentBinding? = view

    }

    interface OnChallengeClickListener {
        fun onClick(position: Int, categoryData: CategoryData)
    }

    private fun openLink(str: String) {
        var url: String = str
        if (str.length > 1) url = str.substring(
            0,
            1
        ).lowercase(Locale.getDefault()) + str.substring(1)
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
        val webIntent: Intent = if (URLUtil.isValidUrl(url)) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        } else {
            Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show()
            return
        }
        context.startActivity(webIntent)
    }
}
