/*
 * Lists a user's camps with their title, club thumbnail and date range, and per-camp report
 * controls. In switch mode each row shows a toggle that records whether that camp's report is
 * shown; otherwise the rows show download or view icons. Toggles write into the shared CampInfoDto
 * objects, and getStatus later collects those statuses for camps that have a report.
 */
package com.rennotec.ui.profile.info

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemOtherActivitiesBinding
import com.rennotec.pojo.CampInfoDto
import com.rennotec.pojo.CampStatusInnerRequest
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass

class InfoCampAdapter(
    val context: Context?,
    val isSameUser: Boolean?,
    private val camps: List<CampInfoDto>,
    showSwitch: Boolean,
    val param: InfoCampAdapter.CallBackItem
) : RecyclerView.Adapter<InfoCampAdapter.ViewHolder>() {

    // Turning the switches on starts each camp's status from its saved showReport.
    var showSwitch: Boolean = showSwitch
        set(value) {
            // Only switching on resets the statuses; switching off leaves any edited statuses in
            // place. The setter does not notify the adapter, so rows already on screen keep their
            // old look until they are rebound.
            if (value) camps.forEach { it.status = it.showReport ?: false }
            field = value
        }

    /**
     * Both callbacks receive the camp's report value, which may be null.
     */
    interface CallBackItem {
        fun onDownloadClick(url: String?)
        fun onViewOnlyClick(url: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOtherActivitiesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }

    override fun getItemCount(): Int {
        return camps.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(camps[position])
    }

    inner class ViewHolder(val binding: ItemOtherActivitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(camp: CampInfoDto) {
            with(binding) {
                tvTitle.text = camp.title
                ivClub.setImageURI(Uri.parse(camp.clubId?.profilePicURL?.thumbnail ?: ""))
                // In switch mode both icons are hidden, whatever the report state.
                if (showSwitch) {
                    switchView.visibility = View.VISIBLE
                    switchView.isClickable = true
                    ivDownload.gone()
                    ivView.gone()
                } else {
                    switchView.visibility = View.GONE
                    switchView.isClickable = false
                    // For other users, the icons appear only when the report is marked shown and
                    // is not null.
                    if (camp.showReport == true && camp.report != null) {
                        ivDownload.visible()
                        ivView.visible()

                    } else {
                        ivDownload.gone()
                        ivView.gone()

                    }
                    // For the same user, the earlier result is overridden: the view icon is always
                    // hidden, and download depends only on the report being non-blank.
                    if (isSameUser == true) {
                        ivView.gone()
                        if (!camp.report.isNullOrBlank()) {
                            ivDownload.visible()
                        } else {
                            ivDownload.gone()
                        }
                    }
                }
                // An edited status takes precedence, then the saved showReport, then false.
                switchView.isChecked = camp.status ?: camp.showReport ?: false
                // Without a report the switch is disabled in every mode, so a toggle cannot be set
                // for a camp that has nothing to show.
                if (camp.report.isNullOrBlank()) {
                    switchView.isClickable = false
                    switchView.isEnabled = false
                } else {
                    switchView.isEnabled = true
                }
                // Both dates are formatted as "dd MMM yyyy" for the context's locale and inserted
                // into one string resource.
                tvToFrom.text = context?.getString(
                    R.string.info_camp_start_end_date,
                    GeneralClass.getFormatedLocaleDate(
                        GeneralClass.parseDate(camp.date?.start), "dd MMM yyyy",
                        context
                    ),
                    GeneralClass.getFormatedLocaleDate(
                        GeneralClass.parseDate(camp.date?.end), "dd MMM yyyy",
                        context
                    )
                )
            }

        }


        init {
            binding.switchView?.setOnClickListener {
                var model = camps[absoluteAdapterPosition]
                // The new checked state is stored in the model, so it survives rebinding and is
                // picked up by getStatus.
                model.status = binding.switchView?.isChecked
            }
            binding.ivDownload?.setOnClickListener {
                param.onDownloadClick(camps[absoluteAdapterPosition].report)
            }
            binding.ivView?.setOnClickListener {

                param.onViewOnlyClick(camps[absoluteAdapterPosition].report)

            }
        }

    }
    /**
     * Collects status entries only for camps with a non-blank report. An entry's status stays null
     * if it was never set by the setter or a toggle.
     */
    fun getStatus(): ArrayList<CampStatusInnerRequest> {
        val campStatus = ArrayList<CampStatusInnerRequest>()

        camps.forEach {
            if (!it.report.isNullOrBlank()) {
                campStatus.add(
                    CampStatusInnerRequest(
                        campId = it._id,
                        status = it.status
                    )
                )
            }
        }

        return campStatus

    }
}
