package com.rennotec.ui.marketplace.summercamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemFixtureCampBinding
import com.rennotec.databinding.ItemLoadingBinding
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.pojo.summercamps.CampsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.clubDetail.camp.adapter.campDates
import com.rennotec.ui.clubDetail.camp.adapter.campStatus
import com.rennotec.ui.clubDetail.camp.adapter.showStatus
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass

/**
 * Camp cards over the caller's list, which it holds by reference (callers refill it and notify).
 * type picks the card's width: TYPE_HORIZONTAL (rows nested in club and my-camps sections, 80% of
 * the screen), TYPE_MAP (the carousel over the map, 85%) or TYPE_LIST (full-width vertical list).
 * A null entry or one with is_loader set is the paging footer. Taps go to Callback.onItemClick
 * with the camp id.
 */
class SummerCampAdapter(
    val context: Context,
    val campList: List<CampsItem?>,
    val type: Int = TYPE_HORIZONTAL,
    val isPastCamp: Boolean = false,
    val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callback {
        fun onItemClick(id: String?)
    }

    companion object {
        const val TYPE_HORIZONTAL = 0
        const val TYPE_MAP = 1
        const val TYPE_LIST = 2
        private const val VIEW_CAMP = 0
        private const val VIEW_LOADER = 1
    }

    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    override fun getItemCount(): Int = campList.size

    override fun getItemViewType(position: Int): Int =
        if (campList[position]?.is_loader != false) VIEW_LOADER else VIEW_CAMP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_LOADER) {
            return LoaderHolder(ItemLoadingBinding.inflate(inflater, parent, false))
        }
        val binding = ItemFixtureCampBinding.inflate(inflater, parent, false)
        if (type != TYPE_LIST) {
            // Horizontal rows show part of the next card: 80% of the screen in nested rows, 85%
            // over the map, e.g. 864 px and 918 px on a 1080 px screen.
            val share = if (type == TYPE_MAP) 0.85 else 0.8
            val params = binding.cvCamp.layoutParams as ViewGroup.MarginLayoutParams
            params.width = (parent.resources.displayMetrics.widthPixels * share).toInt()
            params.marginEnd = parent.context.dpToPx(8)
            binding.cvCamp.layoutParams = params
            binding.root.layoutParams = binding.root.layoutParams?.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
        return CampHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val camp = campList[position] ?: return
        if (holder is CampHolder) holder.bind(camp)
    }

    inner class LoaderHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CampHolder(val binding: ItemFixtureCampBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cvCamp.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    callback.onItemClick(campList[position]?.id)
                }
            }
        }

        fun bind(camp: CampsItem) {
            binding.tvEventDate.gone()
            binding.tvTitle.text = camp.title
            // The first of the cover pictures stands in when there is no single cover.
            Glide.with(context).load(camp.images?.coverPic ?: camp.images?.coverPics?.firstOrNull())
                .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.game_default_image))
                .into(binding.ivCamp)

            val club = camp.clubId
            if (club == null) binding.lytClub.gone() else {
                binding.lytClub.visible()
                binding.tvClubName.text = club.clubName
                GeneralClass.shieldImage(
                    context, club.profilePicURL?.thumbnail, binding.ivClub, club.gender, binding.viewShield,
                    club.shield, true, club.grintafyPlus ?: false
                )
            }

            binding.tvDate.text = campDates(context, camp.date?.start, camp.date?.end)
            val ageGroups = camp.filters?.ageGroups
            if (ageGroups.isNullOrEmpty()) binding.tvAgeGroups.gone() else {
                binding.tvAgeGroups.visible()
                binding.tvAgeGroups.text = ageGroups.joinToString(", ")
            }

            val english = languageId.equals("EN", true) || languageId.equals("ES", true)
            val sar = camp.currencyId?.nameEn == "SAR"
            val currency = when {
                sar -> context.getString(R.string.currency_unicode)
                english -> camp.currencyId?.nameEn
                else -> camp.currencyId?.nameAr
            }
            binding.tvPrice.text = "${camp.price.orEmpty()} ${currency.orEmpty()}"
            if (sar) binding.tvPrice.foregroundSpannable(context.getString(R.string.currency_unicode))

            // Camps listed without a distance (my camps) leave the distance out.
            if (camp.distance == null) binding.tvDistance.gone() else {
                binding.tvDistance.visible()
                binding.tvDistance.text = if (english) {
                    "${GeneralClass.setDistance(camp.distance.orZero())} ${context.getString(R.string.km_away)}"
                } else {
                    "${context.getString(R.string.km_arabic)} ${GeneralClass.setDistance(camp.distance.orZero())} ${context.getString(R.string.km_arabic_extended)}"
                }
            }

            showStatus(binding, campStatus(context, camp.joined, isPastCamp, camp.date?.start))
            // The camp picked on the map stands out from the rest of the carousel.
            binding.cvCamp.strokeWidth = if (camp.isSelected) context.dpToPx(2) else context.dpToPx(1)
        }
    }
}
