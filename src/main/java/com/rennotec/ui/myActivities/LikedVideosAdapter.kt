/*
 * Shows a list of Feed posts in a RecyclerView and lets the user like or unlike them from each
 * row. onBindViewHolder either shows a loading row or passes the Feed to ViewHolder.bind, which
 * fills the author header and then lays out the body by feedType. Click, like, mention, hashtag
 * and link listeners are attached once per holder in its init, and they look up the current Feed
 * in postList by position when they fire. A like change is first written into postList and then
 * sent by apiLikeFeed. A successful reply removes that post from postList, and a failed call
 * undoes the change.
 */
package com.rennotec.ui.myActivities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.activity.SearchActivity
import com.rennotec.adapter.ImageAdapter
import com.rennotec.databinding.ItemMyLikedVideoBinding
import com.rennotec.interfaces.OnUserPostClickListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.TagedUser
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.CustomTypefaceSpan
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import com.like.LikeButton
import com.like.OnLikeListener

import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter changes postList in place: like counts and flags are edited on taps, and rows are
 * removed after a successful like call, so the caller's list sees these changes. listener receives
 * comment taps, and onUserPostClickListener receives row and image taps as well as the
 * onPostDeleted report.
 */
class LikedVideosAdapter(
    val context: Context,
    val postList: MutableList<Feed>,
    val listener: OnItemClickListener,
    val onUserPostClickListener: OnUserPostClickListener
) : RecyclerView.Adapter<LikedVideosAdapter.ViewHolder>() {

    /**
     * Listeners are set once per holder, not on each bind, so every handler reads the Feed at
     * absoluteAdapterPosition when it fires rather than the Feed the holder was first bound to.
     */
    inner class ViewHolder(val binding: ItemMyLikedVideoBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.ivComments.setOnClickListener(this)
            binding.ivUser.setOnClickListener(this)
            binding.root.setOnClickListener {
                onUserPostClickListener.onUserPostClick(absoluteAdapterPosition)
            }
            // The LikeButton has already flipped its own state when these callbacks run; the
            // handlers copy that state into postList before apiLikeFeed is called.
            binding.ivLike.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton?) {
                    // The like is kept only when checkIsGuest returns true; otherwise the button
                    // is set back to unliked, and postList and the server are left as they were.
                    if (GeneralClass.checkIsGuest(context)) {
                        // A null likes makes the !! throw, and the catch then skips both the flag
                        // change and the request.
                        try {
                            // Example: likes 4 becomes 5 here, and apiLikeFeed's onFailure would
                            // take it back to 4.
                            postList[absoluteAdapterPosition].likes = postList[absoluteAdapterPosition].likes!! + 1
                            postList[absoluteAdapterPosition].isLikedPost = true
                            apiLikeFeed(true, postList[absoluteAdapterPosition]._id, absoluteAdapterPosition)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.ivLike.isLiked = false
                    }
                }

                // Unliking runs no checkIsGuest test: the count drops by one, for example from 5
                // to 4, and the flag is cleared before the request is sent.
                override fun unLiked(likeButton: LikeButton?) {
                    postList[absoluteAdapterPosition].likes = postList[absoluteAdapterPosition].likes!! - 1
                    postList[absoluteAdapterPosition].isLikedPost = false
                    apiLikeFeed(false, postList[absoluteAdapterPosition]._id, absoluteAdapterPosition)
                }
            })

            binding.tvPosted.setOnClickListener(this)
            // tvLikes is found with findViewById on the root rather than through the binding, and
            // it shares the onClick handler, which opens the likers list.
            binding.root.findViewById<View>(R.id.tvLikes).setOnClickListener(this)

            // Mentions in both text views are drawn in the pie_chart_100 color, and hashtags are
            // turned on so the hashtag listeners below can fire.
            binding.tvText.setMentionColor(ContextCompat.getColor(context, R.color.pie_chart_100))
            binding.tvDescription.setMentionColor(ContextCompat.getColor(context, R.color.pie_chart_100))
            binding.tvText.setHashtagEnabled(true)
            binding.tvDescription.setHashtagEnabled(true)
            // Links in either text view go through openLink, which adds a scheme when one is
            // missing.
            binding.tvText.setOnHyperlinkClickListener { autoLinkTextView, text ->
                openLink(text.toString())
            }
            binding.tvDescription.setOnHyperlinkClickListener { autoLinkTextView, text ->
                openLink(text.toString())
            }
            binding.tvText.setOnHashtagClickListener { autoLinkTextView, text ->
            }
            // Only hashtags in tvDescription open SearchActivity, with the tapped tag text passed
            // as searchQuery.
            binding.tvDescription.setOnHashtagClickListener { autoLinkTextView, text ->
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra("searchQuery", text.toString())
                context.startActivity(intent)
            }
            // The @ is stripped so the name can match tagedUserName; a post with a null tagList
            // makes the !! throw here.
            binding.tvDescription.setOnMentionClickListener { autoLinkTextView, text ->
                openUserProfile(text.toString().replace("@", ""), postList[absoluteAdapterPosition].tagList!!)
            }
            binding.tvText.setOnMentionClickListener { autoLinkTextView, text ->
                openUserProfile(text.toString().replace("@", ""), postList[absoluteAdapterPosition].tagList!!)
            }
        }

        /**
         * Fills one row from a Feed. The header part runs inside its own try, so a failure there
         * still lets the name, time, like state and body be set. Holders are recycled, so the
         * branches set visibility explicitly instead of relying on the previous post's state.
         */
        fun bind(feed: Feed) {
            with(binding) {
                try {
                    // With no createdByimage, the default avatar and plain shield are set for this row.
                    if (feed.createdByimage != null) {
                        // A null thumbnail is passed to shieldImage and to the frame helper as an
                        // empty string; otherwise both receive the thumbnail.
                        if (feed.createdByimage!!.thumbnail == null) {
                            GeneralClass.shieldImage(
                                context,
                                "",
                                binding.ivUser,
                                feed.gender,
                                binding.viewShield,
                                feed.shield,
                                false,
                                feed.grintafyPlus
                            )
                            // A framed avatar replaces the plain one only when grintafyPlus is
                            // true and checkForBasicFrames returns false for the frame; in that
                            // case ivUser and viewShield are hidden and frameLayout takes their
                            // place.
                            if (feed.grintafyPlus && !GeneralClass.checkForBasicFrames(feed.frame)) {
                                binding.frameLayout.visible()
                                binding.ivUser.gone()
                                binding.viewShield.gone()
                                // post defers the frame drawing until the view's message queue
                                // runs it, after this bind has returned. The callback forwards a
                                // tap on the frame to ivUser's click listener.
                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        feed.frame,
                                        binding.frameLayout,
                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUser.callOnClick()
                                            }
                                        },
                                        feed._id,
                                        "",
                                        feed.gender
                                    )
                                }
                            } else {
                                // The plain avatar is restored here because a recycled row may
                                // still show frameLayout from an earlier framed post.
                                binding.frameLayout.gone()
                                binding.ivUser.visible()
                                binding.viewShield.visible()
                            }

                        } else {
                            GeneralClass.shieldImage(
                                context,
                                feed.createdByimage!!.thumbnail,
                                binding.ivUser,
                                feed.gender,
                                binding.viewShield,
                                feed.shield,
                                false,
                                feed.grintafyPlus
                            )
                            if (feed.grintafyPlus && !GeneralClass.checkForBasicFrames(feed.frame)) {
                                binding.frameLayout.visible()
                                binding.ivUser.gone()
                                binding.viewShield.gone()
                                binding.frameLayout.post {
                                    GeneralClass.addSmallShieldAccordingToFrame(
                                        context,
                                        feed.frame,
                                        binding.frameLayout,
                                        object : SmallShieldCallBack {
                                            override fun onProfilePicClick() {
                                                binding.ivUser.callOnClick()
                                            }
                                        },
                                        feed._id,
                                        feed.createdByimage!!.thumbnail,
                                        feed.gender
                                    )
                                }
                            } else {
                                binding.frameLayout.gone()
                                binding.ivUser.visible()
                                binding.viewShield.visible()
                            }
                        }
                        // The background shield is updated from feed.shield whether or not
                        // createdByimage is present.
                        GeneralClass.updateShieldWithJourney(feed.shield, binding.ivBgShield)
                    } else {
                        GeneralClass.shieldImage(
                            context,
                            "",
                            binding.ivUser,
                            feed.gender,
                            binding.viewShield,
                            feed.shield,
                            false,
                            feed.grintafyPlus
                        )
                        binding.frameLayout.gone()
                        binding.ivUser.visible()
                        binding.viewShield.visible()
                        GeneralClass.updateShieldWithJourney(feed.shield, binding.ivBgShield)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                tvName.text = feed.createdByUserName
                // The end drawable is cleared for authors without grintafyPlus, because a recycled
                // row may still carry it.
                if (feed.grintafyPlus)
                    tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
                else
                    tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                GeneralClass.setTimeLap(feed.createdOn, tvTime, context)
                // The button state is restored from the Feed on every bind, since the holder may
                // have shown another post before.
                ivLike.isLiked = feed.isLikedPost
                // onBindViewHolder has already hidden rlScore and llScore, so only the ScoreCard
                // branch shows them.
                when (feed.feedType) {
                    "ScoreCard" -> {
                        tvPosted.setText(R.string.posted_a_scorecard)
                        rlScore.visibility = View.VISIBLE
                        llScore.visibility = View.VISIBLE
                        viewPager.visibility = View.VISIBLE
                        circleIndicator.visibility = View.GONE
                        tvDescription.visibility = View.VISIBLE
                        tvText.visibility = View.GONE
                        // ScoreCard images go to the ViewPager with no page indicator.
                        // activityImage and scoreCard must be non-null, or the !! throws and
                        // onBindViewHolder's catch stops the bind.
                        viewPager.setAdapter(
                            ImageAdapter(
                                context,
                                feed.activityImage!!
                            ) {
                                if (onUserPostClickListener != null) {
                                    onUserPostClickListener.onUserPostClick(position)
                                }
                            }
                        )
                        // Concatenating with an empty string turns each score value into text, so
                        // a null value shows as the word null.
                        tvMyTeam.text = "" + feed.scoreCard!!.myTeam
                        tvOpponent.text = "" + feed.scoreCard!!.opponent
                        tvGoal.text = "" + feed.scoreCard!!.goals
                        tvNutmegs.text = "" + feed.scoreCard!!.nutmegs
                        tvAssist.text = "" + feed.scoreCard!!.assists
                        tvDescription.text = feed.textFeed
                    }
                    "Media" -> {
                        // The indicator is made visible here and then set again below according to
                        // the image count.
                        viewPager.visible()
                        circleIndicator.visible()
                        tvText.gone()
                        viewPager.setAdapter(
                            ImageAdapter(
                                context,
                                feed.activityImage!!
                            ) {
                                if (onUserPostClickListener != null) {
                                    onUserPostClickListener.onUserPostClick(absoluteAdapterPosition)
                                }
                            }
                        )
                        circleIndicator.setViewPager(viewPager)

                        // A null or empty textFeed hides tvDescription instead of leaving the
                        // previous row's text in place.
                        if (feed.textFeed != null && feed.textFeed!!.isNotEmpty()) {
                            binding.tvDescription.text = feed.textFeed
                            binding.tvDescription.visibility = View.VISIBLE
                        } else {
                            binding.tvDescription.visibility = View.GONE
                        }
                        // Worked example: 3 images and location Park give the posted text, then "
                        // 3 ", the images text and " @Park". One image with no location gives just
                        // post_a_image. The indicator shows only when there is more than one
                        // image.
                        if (feed.location == null || feed.location!!.isEmpty()) {
                            if (feed.activityImage!!.size > 1) {
                                tvPosted.text =
                                    context.getString(R.string.posted) + " " + feed.activityImage!!.size + " " + context.getString(
                                        R.string.images
                                    )
                                circleIndicator.visibility = View.VISIBLE
                            } else {
                                circleIndicator.visibility = View.GONE
                                tvPosted.text = context.getString(R.string.post_a_image)
                            }
                        } else {
                            if (feed.activityImage!!.size > 1) {
                                tvPosted.text =
                                    (context.getString(R.string.posted) + " " + feed.activityImage!!.size
                                            + " " + context.getString(R.string.images) + " @" + feed.location)
                                circleIndicator.visibility = View.VISIBLE
                            } else {
                                circleIndicator.visibility = View.GONE
                                tvPosted.text = context.getString(R.string.post_a_image) + " @" + feed.location

                            }
                        }
                    }
                    "Text", "Location" -> {
                        // Text and Location posts use tvText in place of tvDescription and show no
                        // images. With no location, tvPosted is blanked so a recycled label does
                        // not stay; tapping tvPosted on a Location post opens the map.
                        viewPager.visibility = View.GONE
                        circleIndicator.visibility = View.GONE
                        tvText.visibility = View.VISIBLE
                        tvDescription.visibility = View.GONE
                        tvText.text = feed.textFeed
                        if (feed.location == null || feed.location!!.isEmpty()) {
                            tvPosted.text = ""
                        } else {
                            tvPosted.text = context.getString(R.string.posted) + " " + feed.location
                        }
                    }
                    "Video" -> {
                        viewPager.visibility = View.GONE
                        // INVISIBLE, unlike the GONE used elsewhere, keeps the indicator's space
                        // in the layout.
                        circleIndicator.visibility = View.INVISIBLE
                        tvText.visibility = View.GONE
                        if (feed.textFeed != null && feed.textFeed!!.isNotEmpty()) {
                            binding.tvDescription.text = feed.textFeed
                            binding.tvDescription.visibility = View.VISIBLE
                        } else {
                            binding.tvDescription.visibility = View.GONE
                        }
                        if (feed.location == null || feed.location!!.isEmpty()) {
                            tvPosted.text = context.getString(R.string.post_a_video)
                        } else {
                            // Example: with location Park the label ends in " @Park", and from is
                            // the index of the first @, so setSpan bolds "@Park". If the
                            // post_a_video text itself held an @, the span would start at that
                            // earlier @.
                            val pos = context.getString(R.string.post_a_video) + " @" + feed.location
                            val from = pos.indexOf("@")
                            setSpan(from, tvPosted, pos)
                        }
                    }
                }
            }
        }

        /**
         * Maps a mention name to a user id by scanning tagedUsers. There is no break, so the last
         * entry whose tagedUserName equals userId wins. With no match, tagId stays empty and
         * nothing opens; with a match, ScoreCardActivity opens with that id and check set to 3.
         */
        private fun openUserProfile(userId: String, tagedUsers: List<TagedUser>) {
            var tagId = ""
            for (i in tagedUsers.indices) {
                if (userId == tagedUsers.get(i).tagedUserName) {
                    tagId = tagedUsers.get(i).tagedId
                }
            }
            if (tagId.length > 0) {
                context.startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("id", tagId)
                        .putExtra("check", "3")
                )
            }
        }

        private fun openLink(link: String) {
            var updatedURL = link
            if (updatedURL.length > 1) {
                updatedURL = updatedURL.substring(0, 1)
                    .lowercase(Locale.getDefault()) + updatedURL.substring(1)
            }

            if (!updatedURL.startsWith("http://")
                && !updatedURL.startsWith("https://")
            ) {
                updatedURL = "http://$updatedURL"
            }
            if (URLUtil.isValidUrl(updatedURL)) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(updatedURL)
                context.startActivity(i)
            } else {
                Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * One handler serves the views registered in init, told apart by their id.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.ivComments -> {
                    try {
                        // adapterPosition is NO_POSITION, which is -1, while the holder is
                        // detached or its item removed. Indexing postList with it throws, and the
                        // catch drops the tap.
                        listener.onItemClick(postList[adapterPosition])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.ivLike -> {
                    val isGuestUser = GeneralClass.checkIsGuest(context)
                    if (isGuestUser) {
                        if (CheckNetworkConnection.isOnline(context)) {
                            val likeCount: Int
                            val isLiked: Boolean
                            if (postList[absoluteAdapterPosition].isLikedPost) {
                                isLiked = false
                                likeCount =
                                    postList[absoluteAdapterPosition].likes!! - 1
                                postList[absoluteAdapterPosition].isLikedPost = false
                            } else {
                                isLiked = true
                                likeCount =
                                    postList[absoluteAdapterPosition].likes!! + 1
                                postList[absoluteAdapterPosition].isLikedPost = true
                            }
                            postList[absoluteAdapterPosition].likes = likeCount
                            notifyItemChanged(absoluteAdapterPosition)
                            apiLikeFeed(
                                isLiked, postList[absoluteAdapterPosition]._id, absoluteAdapterPosition
                            )
                        }
                    }
                }
                R.id.tvPosted -> {
                    // Only Location posts react to a tap on tvPosted, opening a map at the post's
                    // lat and lng.
                    if (postList[absoluteAdapterPosition].feedType == "Location") {
                        GeneralClass.opeGoogleMaps(
                            context, postList[absoluteAdapterPosition].lat, postList[absoluteAdapterPosition].lng
                        )
                    }
                }
                R.id.tvLikes -> {
                    // The likers list opens only when likes is not zero, and it is passed the
                    // feedId with check set to likedBy.
                    if (postList[absoluteAdapterPosition].likes != 0) {
                        context.startActivity(
                            Intent(context, LikedFieldActivity::class.java)
                                .putExtra("check", "likedBy")
                                .putExtra("feedId", postList[absoluteAdapterPosition]._id)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyLikedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // Rows flagged is_loader are placeholders that show only the progress view and skip
            // bind.
            if (postList[position].is_loader) {
                progress.visible()
                rlMain.gone()
                rlScore.gone()
                llScore.gone()
            } else {
                rlMain.visible()
                progress.gone()
                // rlScore and llScore are hidden on every bind, so that only a ScoreCard post
                // shows them again.
                rlScore.gone()
                llScore.gone()
                // A throw in bind, such as a !! on missing images or scores, is caught, so one bad
                // Feed leaves a partly filled row instead of stopping the list.
                try {
                    holder.bind(postList[position])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    /**
     * Sets pos on tv, with the text from index from to the end drawn in the circular-bold asset
     * font. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. The
     * typeface is loaded from assets on each call.
     */
    private fun setSpan(from: Int, tv: TextView, pos: String) {
        val font = "fonts/circular-bold.otf"
        val builder = SpannableStringBuilder(pos)
        val tf: Typeface = Typeface.createFromAsset(context.assets, font)
        builder.setSpan(
            CustomTypefaceSpan("", tf), from, pos.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = builder
    }


    /**
     * Implemented by the adapter's owner to handle a comment-icon tap for a Feed.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Feed)
    }


    /**
     * Sends a like or unlike for one post. A loading dialog is shown first and closed in both
     * callbacks. id must be non-null, or the !! throws before the request is made; both tokens are
     * read from Prefs with an empty default. Retrofit's enqueue runs the call off the main thread
     * and delivers its callbacks on the main thread on Android, so they can change postList and
     * notify the adapter.
     */
    private fun apiLikeFeed(isLike: Boolean, id: String?, adapterPosition: Int) {
        LoadingBox.showLoadingDialog(context)
        var isLikeString = "false"
        // isLike is sent in the params map as the string "true" or "false", next to feedId.
        if (isLike)
            isLikeString = "true"
        var params: HashMap<String, String> = HashMap();
        params["feedId"] = id!!
        params["isLike"] = isLikeString
        RestClient.getClient()
            .apiLikeFeed(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                params
            ).enqueue(object : Callback<PostCommentPojo> {
                override fun onResponse(call: Call<PostCommentPojo>, response: Response<PostCommentPojo>) {
                    LoadingBox.dismissLoadingDialog()
                    // isSuccessful covers HTTP codes 200 to 299; any other code only closes the
                    // dialog and keeps the local change.
                    if (response.isSuccessful) {
                        onUserPostClickListener?.let {
                            // Any successful response, for a like or an unlike, removes the row of
                            // that post where it is now (an earlier removal may have moved it),
                            // then reports onPostDeleted.
                            val position = postList.indexOfFirst { post -> post._id == id }
                            if (position >= 0) {
                                postList.removeAt(position)
                                notifyItemRemoved(position)
                            }
                            it.onPostDeleted()
                        }
                    }
                }

                // On failure the dialog is closed and the like flag and count already changed in
                // postList are taken back, as the server never got them.
                override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    val position = postList.indexOfFirst { post -> post._id == id }
                    if (position >= 0) {
                        val feed = postList[position]
                        // Example: a like raised likes from 4 to 5, so with isLike true this
                        // subtracts 1, back to 4, and sets isLikedPost to false.
                        feed.likes = feed.likes!! + if (isLike) -1 else 1
                        feed.isLikedPost = !isLike
                        notifyItemChanged(position)
                    }
                }
            })
    }
}
