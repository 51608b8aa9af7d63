/*
 * Shows a vertical list of clubs, each row with the club's shield image, its name, an arrow and a
 * nested list of that club's camps built by SummerCampAdapter. A row whose entry has is_loader set
 * shows only a progress view. The adapter's own callback is handed to every nested adapter, so one
 * object handles club-level and camp-level events. The isPastCamp flag is read when a row binds
 * and when the arrow is clicked, so setPastCamp should run before rows bind.
 */
package com.rennotec.ui.marketplace.summercamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemSummercampBinding
import com.rennotec.pojo.summercamps.SummerCampClubDto
import com.rennotec.utils.GeneralClass

class SummerCampClubAdapter(
    val context: Context,
    val clubList: MutableList<SummerCampClubDto>,
    val callback: Callback,
) : RecyclerView.Adapter<SummerCampClubAdapter.ViewHolder>() {

    /**
     * Defaults to false; changing it does not rebind rows already shown, so their nested adapters
     * keep the earlier value.
     */
    private var isPastCamp = false

    /**
     * Extending SummerCampAdapter.Callback lets the same callback be passed straight to each
     * nested SummerCampAdapter.
     */
    interface Callback : SummerCampAdapter.Callback {
        fun openClubProfile(clubId: String?)
        fun openSummerCampByClub(clubId: String, clubName: String, isPastCamp: Boolean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType:
    Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemSummercampBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // is_loader is force-unwrapped, so a null flag throws here; the click handler at the arrow
        // reads it the same way.
        if (!clubList[position].is_loader!!) {

            holder.bind(clubList[position])
            holder.binding.rlHistory.visibility = View.VISIBLE
            holder.binding.rvCamps.visibility = View.VISIBLE
            holder.binding.progressView.visibility = View.GONE
        } else {
            holder.binding.rlHistory.visibility = View.GONE
            holder.binding.rvCamps.visibility = View.GONE
            holder.binding.progressView.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return clubList.size
    }

    fun setPastCamp(isPastCamp: Boolean) {
        this.isPastCamp = isPastCamp
    }

    inner class ViewHolder(val binding: ItemSummercampBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            summerCampClubDto: SummerCampClubDto
        ) {
            // The shield overlay view is only passed for clubs with a shield level above 1
            GeneralClass.shieldImage(
                context,
                summerCampClubDto.club?.profilePicURL?.thumbnail,
                binding.ivTryOrganiser,
                summerCampClubDto.club?.gender,
                if ((summerCampClubDto.club?.shield ?: 0) > 1) binding.viewShieldTry else null,
                summerCampClubDto.club?.shield,
                false,false
            )
            binding.tvClubName.text = summerCampClubDto.club?.clubName

            // The arrow drawable depends on both layout direction and theme, giving four possible
            // images.
            if (GeneralClass.isLTRMode(context)) {
                if (GeneralClass.isDarkMode(context)) binding.ivAll.setImageResource(R.drawable.ic_next_discover)
                else binding.ivAll.setImageResource(R.drawable.ic_next_discover_white)
            } else {
                if (GeneralClass.isDarkMode(context)) binding.ivAll.setImageResource(R.drawable.ic_next_discover_arabic)
                else binding.ivAll.setImageResource(R.drawable.ic_next_discover_white_arabic)
            }




            // A null camp list yields a null adapter, which clears any nested adapter left over
            // from a recycled row.
            val adapter = summerCampClubDto.camps?.let {
                SummerCampAdapter(context, it, isPastCamp = isPastCamp, callback = callback)
            }
            binding.rvCamps.setAdapter(adapter)


        }

        init {
            // Listeners are set once per holder, so the row's position is looked up at click time;
            // it is NO_POSITION while the row is being removed.
            binding.ivAll.setOnClickListener { view: View? ->
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION && !clubList[pos].is_loader!!) {
                    // A missing club id or name is sent as an empty string.
                    callback.openSummerCampByClub(
                        clubList[pos].club?._id
                            ?: "",
                        clubList[pos].club?.clubName
                            ?: "",
                        isPastCamp
                    )
                }
            }
            binding.lytTryoutShield.setOnClickListener { v: View? ->
                val pos = bindingAdapterPosition
                // The profile opens only when the entry has a club.
                if (pos != RecyclerView.NO_POSITION && clubList[pos].club != null) {
                    callback.openClubProfile(clubList[pos].club?._id ?: "")
                }
            }


        }
    }
}
