/*
 * Binds a list of ranked players into RecyclerView rows, each showing a rank number, name, times
 * count, avatar or decorative frame, position code and rating. onBindViewHolder passes each item
 * to ViewHolder.bind, which shows a loading spinner for loader items and fills the row for all
 * others. The avatar click is set up once per holder and opens ScoreCardActivity for whichever
 * player is bound when the tap happens. Saved user data is read once, when the adapter is built,
 * and decides which position-code language is shown. The live-rating flag is read again from Prefs
 * on every bind.
 */
package com.rennotec.ui.topranking

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemTopRankingBinding
import com.rennotec.pojo.DiscoverPlayerData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Locale

class TopRankingPlayerAdapter(
    val context: Context,
    val restPlayers: List<DiscoverPlayerData>,
) :
    RecyclerView.Adapter<TopRankingPlayerAdapter.ViewHolder>() {

    /**
     * Loaded once per adapter instance, so a language saved later is not seen until a new adapter
     * is created.
     */
    private var userData: UserData? = Prefs.with(context).getObject(
        "userData",
        UserData::class.java
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTopRankingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(restPlayers[position])
    }

    override fun getItemCount(): Int {
        return restPlayers.size
    }

    inner class ViewHolder(val binding: ItemTopRankingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Looks up the player by adapterPosition at click time instead of capturing it here,
            // because one holder is reused for different rows.
            binding.ivUser?.setOnClickListener {
                context.startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("id", restPlayers[adapterPosition]._id)
                        .putExtra("check", "3")
                )
                (context as AppCompatActivity).overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }
        }

        fun bind(data: DiscoverPlayerData) {
            binding.apply {
                // Loader rows only switch visibility; the text and images from the previous row
                // stay in place, hidden under rlItem.
                if (data.is_loader) {
                    progress.visible()
                    rlItem.gone()
                } else {
                    progress.gone()
                    rlItem.visible()

                    // The shown rank is the list position plus four, so the first row reads "4."
                    // and the sixth reads "9.".
                    tvCount.text = "${adapterPosition + 4}."
                    tvName.text = data.fullName
                    if (data.grintafyPlus) {
                        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_grintafy_plus_tiny,
                            0
                        )
                    } else {
                        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                    // Only a count of exactly one uses time_text; 0, 5 or any other count uses
                    // times_text.
                    if (data.value == 1) {
                        tvTimes.text =
                            data.value.toString() + " " + context.getString(R.string.time_text)
                    } else {
                        tvTimes.text =
                            data.value.toString() + " " + context.getString(R.string.times_text)
                    }

                    // Stays empty when there is no original picture URL, and that empty string is
                    // still passed to shieldImage.
                    var imageUrl = ""
                    if (data.profilePicURL.original != null) {
                        imageUrl = data.profilePicURL.original!!
                    }

                    // Any exception from drawing the shield or frame is only printed, so binding
                    // still goes on to set the position and rating.
                    try {
                        GeneralClass.shieldImage(
                            context,
                            imageUrl,
                            ivUser,
                            data.gender,
                            viewShield,
                            data.shield, false, data.grintafyPlus
                        )

                        //if user is grintafy plus and has selected frame
                        if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {

                            //show frame layout, hide normal profile pic
                            frameLayout.visible()
                            ivUser.gone()
                            viewShield.gone()

                            // Deferred with post so the frame is built on a later pass of the UI
                            // thread, after frameLayout has been made visible.
                            binding.frameLayout.post {

                                //add frame to player
                                GeneralClass.addSmallShieldAccordingToFrame(
                                    context,
                                    data.frame,
                                    frameLayout,
                                    object : SmallShieldCallBack {
                                        override fun onProfilePicClick() {
                                            // A tap on the frame is forwarded to the hidden
                                            // avatar's click listener, so it opens the same score
                                            // card even though ivUser is gone.
                                            ivUser.callOnClick()
                                        }
                                    },
                                    data._id,
                                    data.profilePicURL?.thumbnail,
                                    data.gender
                                )
                            }
                        } else {
                            frameLayout.gone()
                            ivUser.visible()
                            viewShield.visible()
                        }
                        //set background dynamically
                        GeneralClass.updateShieldWithJourney(
                            data.shield,
                            ivBgShield
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Only a null primary position clears the text; otherwise EN and ES users get
                    // codeEn and every other language gets codeAr.
                    if (data.position.primary != null) {
                        if (userData?.languageID == "EN") {
                            tvPosition.text = data.position.primary?.codeEn
                        } else if (userData?.languageID == "ES") {
                            tvPosition.text = data.position.primary?.codeEn
                        } else {
                            tvPosition.text = data.position.primary?.codeAr
                        }
                    } else {
                        tvPosition.text = ""
                    }

                    // The rating is multiplied by 20 and rounded to no decimals, so an avgRating
                    // of 4.33 shows "87"; Locale.ENGLISH keeps Western digits in every app
                    // language. Without the live flag, only avgRating is used.
                    if (!Prefs.with(context).getBoolean("gliveKey", false)) {
                        tvRating?.text = String.format(Locale.ENGLISH, "%.0f", data.avgRating * 20)
                        ivStar.setImageResource(R.drawable.ic_star_small)
                    } else {
                        // A live average of exactly 0 counts as no live rating, and the display
                        // falls back to avgRating alone.
                        if (data.liveAvgRating == 0F) {
                            tvRating?.text =
                                String.format(Locale.ENGLISH, "%.0f", data.avgRating * 20)
                            ivStar.setImageResource(R.drawable.ic_star_small)
                        } else {
                            if (GeneralClass.isDarkMode(context)) {
                                ivStar.setImageResource(R.drawable.ic_star_small_12px_dark)
                            } else {
                                ivStar.setImageResource(R.drawable.ic_star_small_12px)
                            }
                            tvRating.text =
                                String.format(
                                    Locale.ENGLISH,
                                    "%.0f",
                                    (calculateAvg(data) * 20)
                                )
                        }
                    }
                }
            }
        }

        /**
         * Plain mean of the two averages: avgRating 4.0 and liveAvgRating 3.0 give 3.5, which
         * shows as "70" after the multiplication by 20.
         */
        private fun calculateAvg(data: DiscoverPlayerData): Float {
            return ((data.avgRating + data.liveAvgRating) / 2)
        }
    }
}
