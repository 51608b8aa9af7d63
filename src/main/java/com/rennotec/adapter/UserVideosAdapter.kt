/*
 * Lists a user's feed posts as thumbnails with comment and like counts, plus view counts for
 * videos, and forwards row taps to OnUserPostClickListener. The menu icon opens a bottom sheet
 * that offers delete to the post's creator and report to everyone else. Either choice goes through
 * a yes/no confirmation and then a single apiDeletePost request whose type field is 0 for delete
 * and 1 for report. On a successful delete the post is removed from videos, the adapter is
 * notified and the listener hears onPostDeleted. ScoreCard posts also trigger two local
 * broadcasts. The list passed in as videos is mutated in place.
 */
package com.rennotec.adapter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.interfaces.OnUserPostClickListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class UserVideosAdapter(
    internal var videos: ArrayList<Feed>,
    internal var onUserPostClickListener: OnUserPostClickListener?
) : RecyclerView.Adapter<UserVideosAdapter.UserVideosViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserVideosViewHolder {
        return UserVideosViewHolder(
            parent.context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_videos, parent, false)
        )
    }

    override fun getItemCount(): Int = videos.size
    override fun onBindViewHolder(holder: UserVideosViewHolder, position: Int) {
        holder.updateData(videos[position])
    }

    /**
     * Finds the item views once per holder; updateData rebinds them and resets the click listeners
     * for each new post.
     */
    inner class UserVideosViewHolder(internal val context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)
        private val tvComments: TextView = itemView.findViewById(R.id.tvComments)
        private val tvLikes: TextView = itemView.findViewById(R.id.tvLikes)
        private val ivLikes: ImageView = itemView.findViewById(R.id.ivLikes)
        private val ivComments: ImageView = itemView.findViewById(R.id.ivComments)
        private val ivMenu: ImageView = itemView.findViewById(R.id.ivMenu)
        private val ivViews: ImageView = itemView.findViewById(R.id.ivViews)
        private val tvViews: TextView = itemView.findViewById(R.id.tvViews)

        fun updateData(data: Feed) {
            // Only dark mode swaps these three icons; in light mode the layout's own drawables
            // stay.
            if (GeneralClass.isDarkMode(itemView.context)) {
                ivComments.setImageResource(R.drawable.ic_video_comments_)
                ivLikes.setImageResource(R.drawable.ic_video_heart)
                ivViews.setImageResource(R.drawable.ic_video_views_dark)
            }
            Glide.with(context).load(data.activityImage[0].thumbnail).apply(
                RequestOptions().placeholder(
                    R.drawable.image_background
                )
            ).into(ivVideo)
            // Set on every bind, so a count of 0 shows "0", as the layout does.
            tvComments.text = data.comments.toString()
            tvLikes.text = data.likes.toString()

            // Listeners are reattached on each bind, so the menu acts on the post now shown, while
            // the row click reports the position at tap time.
            ivMenu.setOnClickListener { onMenuClick(data) }
            itemView.setOnClickListener { onUserPostClickListener?.onUserPostClick(adapterPosition) }
            // The view count and its icon appear only when the first media item is a Video; every
            // other post hides both.
            if (data.activityImage.size > 0 && data.activityImage[0].mediaType == "Video") {
                ivViews.visibility = View.VISIBLE
                tvViews.visibility = View.VISIBLE
                tvViews.text =
                    GeneralClass.getRoundOffValue(data.viewsNo, itemView.context)
            } else {
                ivViews.visibility = View.GONE
                tvViews.visibility = View.GONE
            }
        }

        private fun onMenuClick(data: Feed) {
            val registerPojo =
                Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
            // Returns early whenever checkIsGuest reports false, so no sheet opens in that case.
            if (!GeneralClass.checkIsGuest(context)) return
            // NO_POSITION means the row is being removed or is not yet laid out, so there is no
            // post to act on.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            } else {
                val dialog = Dialog(context, R.style.CustomDialog)
                dialog.setContentView(R.layout.bottom_sheet_delete)
                val btnDelete: TextView = dialog.findViewById(R.id.tvDelete)
                val tvCancel: TextView = dialog.findViewById(R.id.tvCancel)
                val tvReport: TextView = dialog.findViewById(R.id.tvReport)
                // Compares the post creator with the stored user's id: a match offers Delete only,
                // and any other post offers Report only.
                if (data.createdById == registerPojo.data._id) {
                    tvReport.visibility = View.GONE
                    btnDelete.visibility = View.VISIBLE
                } else {
                    btnDelete.visibility = View.GONE
                    tvReport.visibility = View.VISIBLE
                }

                tvReport.setOnClickListener {
                    dialog.dismiss()
                    // Type 1 marks a report; the position is the one current when Report is
                    // tapped.
                    showAlertDialog(
                        context.getString(R.string.alert_report_post),
                        adapterPosition,
                        1
                    )
                }
                btnDelete.setOnClickListener {
                    dialog.dismiss()
                    // Type 0 marks a delete, the only type that removes the row after success.
                    showAlertDialog(
                        context.getString(R.string.alert_delete_post),
                        adapterPosition,
                        0
                    )
                }
                tvCancel.setOnClickListener { dialog.dismiss() }

                dialog.show()
            }
        }

        private fun showAlertDialog(description: String, adapterPosition: Int, type: Int) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            // Not cancelable, so only Yes or No closes it; Yes while offline closes the dialog
            // without sending anything.
            builder.setMessage(description)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.yes
                ) { _: DialogInterface?, _: Int ->
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiDeletePost(adapterPosition, type)
                    }
                }
                .setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.cancel() }
            val alert = builder.create()
            alert.show()
        }

        /**
         * adapterPosition is the value captured when the menu item was tapped; the post is looked
         * up again when the response arrives, since the list may have changed meanwhile.
         */
        private fun apiDeletePost(adapterPosition: Int, type: Int) {
            // The loading dialog shown here is dismissed in both onResponse and onFailure,
            // whatever the outcome.
            LoadingBox.showLoadingDialog(context)
            // Keeping the Feed object, not the index, is what lets the response handler search for
            // it with indexOf.
            val post = videos[adapterPosition]
            val map = HashMap<String, String>()
            map["postId"] = post._id
            map["type"] = type.toString()
            // Both tokens come from Prefs and default to an empty string when absent.
            RestClient.getClient()
                .apiDeletePost(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    map
                )
                .enqueue(object : Callback<PlayerRatePojo> {
                    override fun onResponse(
                        call: Call<PlayerRatePojo>,
                        response: Response<PlayerRatePojo>
                    ) {
                        if (response.isSuccessful) {
                            // ScoreCard posts send the refreshFeed and setData broadcasts after
                            // any successful request, report included.
                            if (post.feedType == "ScoreCard") {
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(Intent("refreshFeed"))
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(Intent("setData"))
                            }
                            if (type == 0) {
                                // Example: if the post sat at 4 and an earlier post was removed
                                // meanwhile, indexOf returns 3 and row 3 is removed. A result of
                                // -1 means it is already gone, so nothing is removed.
                                val index = videos.indexOf(post)
                                if (index != -1) {
                                    videos.removeAt(index)
                                    notifyItemRemoved(index)
                                }
                                // The listener is told even when the post was no longer in the
                                // list.
                                onUserPostClickListener?.onPostDeleted()
                            }
                        }
                        LoadingBox.dismissLoadingDialog()
                    }

                    // A network failure only closes the loading dialog; the list is left unchanged
                    // and no message is shown.
                    override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                        LoadingBox.dismissLoadingDialog()
                    }
                })
        }
    }
}
