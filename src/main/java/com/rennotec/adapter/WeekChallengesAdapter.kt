/*
 * Shows a list of challenge weeks, each with a live countdown to its end date and a nested list of
 * its categories, and passes a tapped category back through OnWeekClickListener together with its
 * week. The adapter binds each WeekData into a holder, and updateData picks what to show from
 * three inputs: whether the week has ended, the type string set by setType, and the isVoting flag.
 * Each holder owns at most one CountDownTimer. The recycle, detach and attach callbacks cancel
 * that timer when the row leaves the screen and rebuild it when the row comes back, so no timer
 * keeps writing into a view that is not shown. The type is read only while a row is being bound,
 * so rows already on screen change only after they are bound again.
 */
package com.rennotec.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemWeekChallengeBinding
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.WeekData
import com.rennotec.utils.GeneralClass
import java.util.ArrayList

/**
 * isVoting changes both the ended text and the nested ChallengesAdapter, and it also decides when
 * the countdown runs.
 */
class WeekChallengesAdapter(
    private var items: ArrayList<WeekData>,
    private var listener: OnWeekClickListener?,
    private var isVoting: Boolean
) :
    RecyclerView.Adapter<WeekChallengesAdapter.WeekChallengeViewHolder>() {
    /**
     * Only the values "saff" and "grintafy" get their own branches; any other value hides the
     * timer in both the ended and the running case.
     */
    private var type = "saff"
    fun setType(type: String) {
        this.type = type
    }

    interface OnWeekClickListener {
        fun onClick(weekData: WeekData, categoryData: CategoryData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekChallengeViewHolder {
        return WeekChallengeViewHolder(
            parent.context,
            ItemWeekChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WeekChallengeViewHolder, position: Int) {
        val data = items[position]
        holder.updateData(data)
    }

    /**
     * Clearing resumeOnAttach stops a reused holder from being rebound from an old position when
     * it is attached again.
     */
    override fun onViewRecycled(holder: WeekChallengeViewHolder) {
        super.onViewRecycled(holder)
        holder.timer?.cancel()
        holder.timer = null
        holder.resumeOnAttach = false
    }

    /**
     * The flag is set only when a timer was running, so ended or hidden rows are not bound again
     * on attach.
     */
    override fun onViewDetachedFromWindow(holder: WeekChallengeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
            holder.resumeOnAttach = true
        }
    }

    /**
     * Binding again works out the remaining time from the current clock, so the countdown skips
     * the time the row spent off screen.
     */
    override fun onViewAttachedToWindow(holder: WeekChallengeViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.resumeOnAttach) {
            holder.resumeOnAttach = false
            val pos = holder.adapterPosition
            // The position can be NO_POSITION or past the end of the list if the data changed
            // while the row was detached.
            if (pos != RecyclerView.NO_POSITION && pos < items.size)
                holder.updateData(items[pos])
        }
    }

    inner class WeekChallengeViewHolder(
        private var context: Context,
        val view: ItemWeekChallengeBinding
    ) :
        RecyclerView.ViewHolder(view.root), ChallengesAdapter.OnChallengeClickListener {

        /**
         * Holds the countdown that is running for this row; each path that starts a new one or
         * drops the row cancels it first.
         */
        var timer: CountDownTimer? = null
        var resumeOnAttach = false
        fun updateData(data: WeekData) {

            // Every view is reset to its default state first, because a reused holder still shows
            // whatever the previous week set.
            view.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.app_green))
            view.tvLeftForVoting.visibility = View.VISIBLE
            view.tvTimer.visibility = View.GONE
            view.layoutTimer.visibility = View.VISIBLE
            view.tvWeek.visibility = View.VISIBLE
            view.tvLeftForVoting2.visibility = View.GONE
            if (data.isEnded()) {
                view.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.red))
                view.tvLeftForVoting.visibility = View.GONE
                view.layoutTimer.visibility = View.GONE
                // Once a week has ended, the red end text is shown for "saff", for "grintafy" only
                // while voting, and for no other type.
                if (type == "saff") {
                    view.tvTimer.visibility = View.VISIBLE
                } else {
                    if (type == "grintafy") {
                        if (isVoting) {
                            view.tvTimer.visibility = View.VISIBLE
                        } else {
                            view.tvTimer.visibility = View.GONE
                        }
                    } else
                        view.tvTimer.visibility = View.GONE
                }
                if (isVoting)
                    view.tvTimer.text = context.getString(R.string.voting_is_ended)
                else
                    view.tvTimer.text = context.getString(R.string.challenge_is_ended)

                timer?.cancel()
            } else {
                // This is the time in milliseconds from now until endDate, and it becomes the
                // length of the countdown.
                val difference = GeneralClass.parseDate(data.endDate).time - System.currentTimeMillis()
                // The old timer is cancelled before a new one starts, so two timers never write
                // into the same row.
                timer?.cancel()

                if (type == "saff") {
                    setTimmer(difference)
                } else {
                    if (type == "grintafy") {
                        if (isVoting)
                            setTimmer(difference)
                        else {
                            view.tvLeftForVoting.visibility = View.GONE
                            view.layoutTimer.visibility = View.GONE
                            view.tvTimer.visibility = View.GONE
                        }
                    } else {
                        view.tvLeftForVoting.visibility = View.GONE
                        view.layoutTimer.visibility = View.GONE
                        view.tvTimer.visibility = View.GONE
                    }
                }

            }

            view.tvWeek.text = data.week
            // A new layout manager and a new ChallengesAdapter are made on every bind, and this
            // holder is the nested list's click listener.
            view.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            view.rv.adapter = ChallengesAdapter(data.categories, this, isVoting)
            // Only a section value of false hides the week header, and it then shows the second
            // label in place of the first.
            if (data.section == false) {
                view.tvWeek.visibility = View.GONE
                view.tvLeftForVoting.visibility = View.GONE
                view.tvLeftForVoting2.visibility = View.VISIBLE
            }
        }

        private fun setTimmer(v: Long) {
            // The timer ticks once a second and fills in four two-digit fields.
            timer = object : CountDownTimer(v, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 90,061,000 ms left gives diff 90061 s, hour 25, min 1 and sec
                    // 1, which shows days "01", hr "01", min "01" and sec "01".
                    val diff = millisUntilFinished / 1000
                    val hour = diff / 3600
                    val min = (diff / 60) % 60
                    val sec = diff % 60
                    if (isVoting)
                        context.getString(R.string.left_for_voting_)
                    else
                        context.getString(R.string.left_for_submission)
                    // Whole days are taken out of the hours, and the hours left over stay below
                    // 24.
                    var days = (hour / 24).toInt()
                    var hr = (hour % 24).toInt()
                    var strDays = days.toString()
                    if (days < 10)
                        strDays = "0$days"
                    var strHours = hr.toString()
                    if (hr < 10)
                        strHours = "0$hr"
                    var strMin = min.toString()
                    if (min < 10)
                        strMin = "0$min"
                    var strSec = sec.toString()
                    if (sec < 10)
                        strSec = "0$sec"
                    view.tvDay.text = strDays
                    view.tvHr.text = strHours
                    view.tvMin.text = strMin
                    view.tvSec.text = strSec
                }

                override fun onFinish() {
                }
            }.start()
        }

        /**
         * The week is found from this holder's current adapter position. Any exception from that
         * lookup or from the listener is printed and not passed on.
         */
        override fun onClick(position: Int, item: CategoryData) {
            try {
                listener?.onClick(items[adapterPosition], item)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
}
