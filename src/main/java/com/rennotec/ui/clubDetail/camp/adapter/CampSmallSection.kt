package com.rennotec.ui.clubDetail.camp.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemFixtureCampBinding
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.pojo.clubDetail.PastItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Date

/**
 * Small camp card used in club details, the clubs home and search. onUpcoming is true for a camp
 * taken from a past list (the callers pass their isPast / expired flag), which marks the card as
 * completed or expired. In the club-details rows (screenName "club_details") the card takes 85% of
 * the screen width so the next card peeks in.
 */
class CampSmallSection(
    val campData: PastItem?,
    val context: Context?,
    val languageId: String?,
    val onUpcoming: Boolean,
    val screenName: String? = null
) : BindableItem<ItemFixtureCampBinding>() {

    companion object {
        const val TYPE_CLUB_DETAIL = "club_details"
    }

    override fun getLayout(): Int = R.layout.item_fixture_camp

    override fun initializeViewBinding(view: View): ItemFixtureCampBinding = ItemFixtureCampBinding.bind(view)

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFixtureCampBinding> {
        // Sized once per holder: 85% of the screen width, e.g. 918 px on a 1080 px screen.
        if (screenName == TYPE_CLUB_DETAIL) {
            val card = itemView.findViewById<View>(R.id.cvCamp)
            val params = card.layoutParams as ViewGroup.MarginLayoutParams
            params.width = (itemView.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.marginStart = itemView.context.dpToPx(8)
            params.marginEnd = itemView.context.dpToPx(8)
            card.layoutParams = params
            itemView.layoutParams = itemView.layoutParams?.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemFixtureCampBinding, position: Int) {
        viewBinding.tvEventDate.gone()
        val camp = campData ?: return
        val ctx = context ?: viewBinding.root.context

        viewBinding.tvTitle.text = camp.title
        Glide.with(ctx).load(camp.images?.coverPic)
            .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.game_default_image))
            .into(viewBinding.ivCamp)

        val club = camp.clubId
        viewBinding.tvClubName.text = club?.clubName
        GeneralClass.shieldImage(
            ctx, club?.profilePicURL?.thumbnail, viewBinding.ivClub, club?.gender, viewBinding.viewShield,
            club?.shield, true, club?.grintafyPlus ?: false
        )

        viewBinding.tvDate.text = campDates(ctx, camp.date?.start, camp.date?.end)
        val ageGroups = camp.filters?.ageGroups
        if (ageGroups.isNullOrEmpty()) viewBinding.tvAgeGroups.gone() else {
            viewBinding.tvAgeGroups.visible()
            viewBinding.tvAgeGroups.text = ageGroups.joinToString(", ")
        }

        // EN and ES show the English currency name and "N km away"; other languages the Arabic
        // name and the Arabic distance wording. SAR always shows the currency sign.
        val english = languageId.equals("EN", true) || languageId.equals("ES", true)
        val sar = camp.currencyId?.nameEn == "SAR"
        val currency = when {
            sar -> ctx.getString(R.string.currency_unicode)
            english -> camp.currencyId?.nameEn
            else -> camp.currencyId?.nameAr
        }
        viewBinding.tvPrice.text = "${camp.price} ${currency.orEmpty()}"
        if (sar) viewBinding.tvPrice.foregroundSpannable(ctx.getString(R.string.currency_unicode))
        viewBinding.tvDistance.text = if (english) {
            "${GeneralClass.setDistance(camp.distance.orZero())} ${ctx.getString(R.string.km_away)}"
        } else {
            "${ctx.getString(R.string.km_arabic)} ${GeneralClass.setDistance(camp.distance.orZero())} ${ctx.getString(R.string.km_arabic_extended)}"
        }

        showStatus(viewBinding, campStatus(ctx, camp.joined, onUpcoming, camp.date?.start))

        viewBinding.cvCamp.setOnClickListener {
            ctx.startActivity(Intent(ctx, CampDetailActivity::class.java).putExtra("campId", camp.id))
            (ctx as? Activity)?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
}

/**
 * "12 Jul - 30 Aug 2025" from the camp's start and end; a missing end gives the start alone.
 */
internal fun campDates(context: Context, start: String?, end: String?): String {
    if (start.isNullOrBlank()) return ""
    val from = GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(start), "dd MMM", context)
    if (end.isNullOrBlank()) return from
    val to = GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(end), "dd MMM yyyy", context)
    return "$from - $to"
}

/**
 * The badge of a camp card: a past camp is completed for its players and expired for others; an
 * upcoming camp shows joined for its players and on going once it has started; otherwise none.
 */
internal fun campStatus(context: Context, joined: Boolean?, isPast: Boolean, start: String?): String? = when {
    isPast && joined == true -> context.getString(R.string.camp_status_completed)
    isPast -> context.getString(R.string.expired)
    joined == true -> context.getString(R.string.joined)
    !start.isNullOrBlank() && GeneralClass.parseDate(start).before(Date()) -> context.getString(R.string.camp_status_on_going)
    else -> null
}

internal fun showStatus(binding: ItemFixtureCampBinding, status: String?) {
    if (status == null) binding.tvStatus.gone() else {
        binding.tvStatus.visible()
        binding.tvStatus.text = status
    }
}
