/*
 * Binds a list of PlayerTeam rows into a RecyclerView of substitutes, each showing either a
 * profile picture over a shield background or a shirt image, plus a position code, a name and a
 * rating scaled by 20. User data is read from Prefs once at construction and reused for the
 * language choice in every bind, while a boolean preference is read on every bind to choose
 * between the stored rating and its mean with the live rating. changeView switches every row
 * between the two display modes and rebinds them all, and a double tap on a row hands its adapter
 * position to the CallBackItem.
 */
package com.rennotec.ui.teamsorting

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.databinding.ItemSubstituteBinding
import com.rennotec.pojo.PlayerTeam
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

import java.util.ArrayList
import java.util.Locale

class SubstituteAdapter(
    val context: Context, val tShirt: Int, val shield: Int, val teamList: ArrayList<PlayerTeam>,
    val param: CallBackItem
) :
    RecyclerView.Adapter<SubstituteAdapter.ViewHolder>() {
    /**
     * Loaded once in init. If it is null, the language check falls to the else branch, so
     * positions show codeAr.
     */
    private var userData: UserData? = null

    init {
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
    }

    /**
     * Receives the adapter position of the double-tapped row, not a value taken from the
     * PlayerTeam.
     */
    interface CallBackItem {
        fun onItemClick(_id: Int?)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(teamList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubstituteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    inner class ViewHolder(val binding: ItemSubstituteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(playerTeam: PlayerTeam) {
            with(binding) {
                // Both branches set all three views, so a recycled holder never keeps the previous
                // row's visibility.
                if (playerTeam.isShield) {
                    ivUser.visibility = View.VISIBLE
                    viewUser.visibility = View.VISIBLE
                    ivShirt.visibility = View.GONE
                } else {
                    ivUser.visibility = View.GONE
                    viewUser.visibility = View.GONE
                    ivShirt.visibility = View.VISIBLE

                }
                viewUser.setBackgroundResource(shield)


                if (playerTeam.position != null) {
                    // "EN" and "ES" show the English code. Any other language, or a null userData
                    // or languageID, shows codeAr.
                    when (userData?.languageID) {
                        "EN", "ES"-> {
                            tvPosition.text = playerTeam.position.primary.codeEn
                        }
                        else -> {
                            tvPosition.text = playerTeam.position.primary.codeAr

                        }
                    }

                }
                if (!Prefs.with(context).getBoolean("gliveKey", false)) {
                    ivStar.setImageResource(R.drawable.ic_star_small)
                    // The stored average is multiplied by 20 and rounded to a whole number, so 4.3
                    // shows as "86".
                    tvRating.text = String.format(Locale.ENGLISH, "%.0f", playerTeam.avgRating * 20)
                } else {

                    val storeCalculatedValues: Float
                    // A live rating of exactly 0 counts as no live data. The row then falls back
                    // to the stored average with the plain star icon.
                    if (playerTeam.liveAvgRating == 0.0f) {
                        ivStar.setImageResource(R.drawable.ic_star_small)
                        storeCalculatedValues = playerTeam.avgRating.toFloat()
                        tvRating.text = String.format(Locale.ENGLISH, "%.0f", storeCalculatedValues * 20)
                    } else {
                        if (GeneralClass.isDarkMode(context))
                            ivStar.setImageResource(R.drawable.ic_star_small_12px_dark)
                        else ivStar.setImageResource(R.drawable.ic_star_small_12px)
                        // Averages the stored and live ratings. For example, 4.0 and 3.0 give 3.5,
                        // which displays as "70".
                        storeCalculatedValues =
                            calculateAvg(playerTeam.avgRating.toString(), playerTeam.liveAvgRating.toString())
                        tvRating.text = String.format(Locale.ENGLISH, "%.0f", storeCalculatedValues * 20)
                    }

                }

                // An empty string is passed when there is no thumbnail.
                GeneralClass.shieldImage(
                    context, if (playerTeam.profilePicURL?.thumbnail != null) {
                        playerTeam.profilePicURL?.thumbnail
                    } else {
                        ""
                    }, ivUser, playerTeam.gender, viewUser, 0, false, false
                )
                tvName.text = playerTeam?.fullName
                ivShirt.setImageResource(tShirt)

            }
        }

        init {
            // A double tap on the row reports its position to the callback
            binding.root?.setOnTouchListener(object : View.OnTouchListener {
                var gestureDetector =
                    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            // adapterPosition is NO_POSITION while the row is being removed or laid out;
                            // skipping it avoids reporting a stale index.
                            if (adapterPosition != RecyclerView.NO_POSITION)
                                param.onItemClick(adapterPosition)
                            return super.onDoubleTap(e)
                        }
                    })

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(event)
                    // Returning true consumes every touch on the row, so the detector receives the
                    // full down/up sequence it needs to recognise a double tap.
                    return true
                }

            })
        }
    }


    /**
     * Writes the flag into every item of the shared list, then rebinds all rows, because bind
     * reads isShield to choose the visible views.
     */
    fun changeView(isShield: Boolean) {
        teamList.size.let {
            for (i in 0 until it) {
                teamList[i].isShield = isShield
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Parses both strings and returns their mean. A null in either returns 0. Text that is not
     * numeric makes toFloat throw.
     */
    private fun calculateAvg(avgRating: String?, liveAvgRating: String?): Float {
        return (liveAvgRating?.toFloat()?.plus(avgRating?.toFloat() ?: return 0f))?.div(2)
            ?: return 0.0f
    }
}
