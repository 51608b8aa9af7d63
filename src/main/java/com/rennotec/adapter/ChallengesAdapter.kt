/*
 * Shows CategoryData items as challenge cards with a cropped image, a type icon and a title. The
 * isVoting flag fixed at construction picks the second line: the number of feeds open for voting,
 * or the challenge label. A tap first notifies the optional listener. When the changeShareText
 * flag of FeedsSingleton is set, the tap also records the item's en value as an event with
 * Firebase, AppsFlyer and the Facebook logger.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.databinding.ItemChallengeBinding
import com.rennotec.pojo.CategoryData
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.utils.GeneralClass

/**
 * The listener is nullable, so cards still respond to taps and log their events when no listener
 * is given.
 */
class ChallengesAdapter(private val items: ArrayList<CategoryData>, private val listener: OnChallengeClickListener?, private val isVoting: Boolean) : RecyclerView.Adapter<ChallengesAdapter.ChallengesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengesViewHolder {
        return ChallengesViewHolder(
            parent.context,
            ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChallengesViewHolder, position: Int) {
        holder.updateData(items[position])
    }

    inner class ChallengesViewHolder(private val context: Context, val view: ItemChallengeBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun updateData(data: CategoryData) {
            Glide.with(context).load(data.image).apply(RequestOptions.centerCropTransform())
                .into(view.ivChallenge)
            Glide.with(context).load(data.getAsset(context))
                .apply(RequestOptions.centerInsideTransform()).into(view.ivType)
            view.tvChallengeName.text = data.getTitle(context)
            if (isVoting) {
                // For example, feedForVote 12 shows "12 " followed by the videos_ string.
                view.tvVideosCount.text = "${data.feedForVote} ${context.getString(R.string.videos_)}"
            } else {
                view.tvVideosCount.text = context.getString(R.string.challenge) +" "+data.label
            }
            view.cvMain.setOnClickListener {
                // adapterPosition is read at click time; the listener runs before any analytics
                // call.
                listener?.onClick(adapterPosition, data)
                // The same en value is sent as the event name to all three analytics services.
                if (FeedsSingleton.getInstance().changeShareText){
                    GeneralClass.addEventToFirebase(context,data.en)
                    AppsFlyerLib.getInstance().logEvent(context,data.en,null)
                    val logger: AppEventsLogger = AppEventsLogger.newLogger(context)
                    logger.logEvent(data.en)
                }
            }
        }
    }

    /**
     * Receives the adapter position and the item of the tapped card.
     */
    interface OnChallengeClickListener {
        fun onClick(position: Int, categoryData: CategoryData)
    }
}
