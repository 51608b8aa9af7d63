/*
 * Shows a live game supplied from outside through setCreateData, and offers booking, calling and
 * chatting with its creator. The game is kept in a field that the click handlers read later, so
 * the buttons act on whatever was set last. Before any set, chat does nothing and booking sends a
 * null field id. setCreateData fills the views only while the fragment is added and the binding
 * exists.
 */
package com.rennotec.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.databinding.FragmentLiveGameBinding
import com.rennotec.pojo.livegamedetail.LiveGameDetail
import com.rennotec.utils.GeneralClass
import java.util.Date

class LiveGameFragment : Fragment() {
    /**
     * Last game given to setCreateData; null until then.
     */
    private var data: LiveGameDetail? = null
    private var liveGameBinding: FragmentLiveGameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        liveGameBinding = FragmentLiveGameBinding.inflate(inflater, container, false)
        return liveGameBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvents()
    }

    private fun init() {}

    fun setCreateData(data: LiveGameDetail?) {
        // A call made while the fragment is not added is dropped, data included. If the fragment
        // is added but its view is not yet created, the data is stored but no views are filled.
        if (isAdded) {
            this.data = data
            liveGameBinding?.tvTitle?.text = data?.title
            // U+202A and U+202C embed left-to-right runs so that the price and duration keep their
            // order inside right-to-left text. U+00B7 is the middle-dot separator, and the labels
            // are made bold with HTML tags.
            liveGameBinding?.tvPriceDis?.text = Html.fromHtml(
                "<b>" + getString(R.string.price_new_card) + " : " + "</b>" + getString(R.string.currency) + " \u202a"
                        + data?.price + "\u202c" + " \u00b7 " + "\u202c" + "<b>" + getString(R.string.duration) + "</b> : " + data?.duration + " \u202a" + getString(
                    R.string.hr_sets
                )
            )
            // The date is an epoch-millisecond string, and a missing date falls back to "0", the
            // epoch. A non-numeric string throws NumberFormatException. The same value is parsed
            // twice: once shown as day and month name, once as weekday name.
            val date: Long = (data?.date ?: "0").toLong()
            val startTime: String? = data?.time
            val day: Long = (data?.date ?: "0").toLong()
            liveGameBinding?.tvDate?.text = GeneralClass.getFormatedLocaleDate(
                Date(date), "dd MMMM", context
            ) + " \u00b7 \u202a" + startTime + "\u202c \u00b7 " + GeneralClass.getFormatedLocaleDate(
                Date(day), "EEEE", context
            )
            liveGameBinding?.tvOrgName?.text = data?.createdBy?.fullName
            liveGameBinding?.tvFieldName?.text = data?.fieldName
            liveGameBinding?.tvRateCount?.text = "(" + data?.fieldAvgRating + ")"
            liveGameBinding?.tvPrice?.text = getString(R.string.currency) + " " + data?.price
            liveGameBinding?.tvRateValueReview?.text = data?.fieldAvgRating
            // A null rating shows as 0; a non-numeric rating string throws.
            liveGameBinding?.ratingBar?.rating =
                data?.fieldAvgRating?.toFloat() ?: 0f
            liveGameBinding?.ivGame?.let {
                // context!! holds here because isAdded was checked above.
                Glide.with(context!!).load(data?.fieldMainImage?.thumbnail)
                    .into(it)
            }
        }
    }

    private fun clickEvents() {
        liveGameBinding?.tvBookNext?.setOnClickListener {
            // Booking goes ahead only when checkIsGuest returns true; it opens LikedFieldActivity
            // in "gliveField" mode with the field id.
            if (GeneralClass.checkIsGuest(context)) {
                startActivity(
                    Intent(context, LikedFieldActivity::class.java).putExtra(
                        "check",
                        "gliveField"
                    ).putExtra("fieldId", data?.fieldId)
                )
                activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        liveGameBinding?.tvCall?.setOnClickListener {
            val mobileNo = data?.createdBy?.creatorMobileNo
            // Dials only when a mobile number exists, and a missing country code becomes an empty
            // prefix; for example, code "+1" with number "555" dials "+1555".
            if (mobileNo != null) {
                GeneralClass.dialer(
                    context!!, (data?.createdBy?.creatorCountryCode).orEmpty() + mobileNo
                )
            }
        }
        liveGameBinding?.ivChat?.setOnClickListener {
            // Needs checkIsGuest to return true and data to be set; the creator's id, thumbnail,
            // name, gender and shield go to the chat screen as extras.
            if (GeneralClass.checkIsGuest(context) && data != null) {
                startActivity(
                    Intent(
                        context, OneToOneChatActivity::class.java
                    ).putExtra("userId", data?.createdBy?._id)
                        .putExtra("image", data?.createdBy?.profilePicURL?.thumbnail)
                        .putExtra("name", data?.createdBy?.fullName)
                        .putExtra("gender", data?.createdBy?.gender)
                        .putExtra("shield", data?.createdBy?.shield)
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_in, R.anim.slide_out
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setCreateData still stores data but fills no views.
        liveGameBinding = null
    }
}
