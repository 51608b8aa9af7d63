/*
 * Lists the people who joined a game, each with a shield or frame picture, a position code, a
 * rating and an "add" button. Tapping the button marks that person as selected and reports the
 * position to an optional listener. Selection only ever turns on. The stored user and the app
 * language are read from preferences once, when the adapter is built, and every bind decides from
 * them. Selected people are drawn with a filled button and "added" text, and the rest with an
 * outlined button and "add" text.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemRecommendedPlayerBinding
import com.rennotec.pojo.Joinedperson
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Locale

class PastGameInnerAdapter(
    val context: Context,
    val joinedPeople: ArrayList<Joinedperson>
) : RecyclerView.Adapter<PastGameInnerAdapter.ViewHolder>() {

    /**
     * These values are read only at construction, so later changes to the stored user or language
     * show up only in a new adapter.
     */
    private var pojo: Register_Pojo? =
        Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    private var userData: UserData? =
        Prefs.with(context).getObject("userData", UserData::class.java)
    /**
     * When this is null, a tap still marks the person as selected and redraws the row.
     */
    private var onPeopleSelectedListener: OnPeopleSelectedListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(joinedPeople[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecommendedPlayerBinding = ItemRecommendedPlayerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = joinedPeople.size

    fun setOnPeopleSelectedListener(onPeopleSelectedListener: OnPeopleSelectedListener) {
        this.onPeopleSelectedListener = onPeopleSelectedListener
    }

    inner class ViewHolder(val binding: ItemRecommendedPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads adapterPosition at tap time, so it follows
         * the holder as it is recycled. A second tap on a selected person does not clear the
         * selection, but the row is redrawn anyway.
         */
        init {
            binding.tvInvite.setOnClickListener {
                if (!joinedPeople[adapterPosition].isSelected) {
                    joinedPeople[adapterPosition].isSelected = true
                    onPeopleSelectedListener?.onPeopleSelected(adapterPosition)
                }
                notifyItemChanged(adapterPosition)
            }
        }

        fun bind(joinedperson: Joinedperson) {
            // The button is hidden for the signed-in user and for anyone already added. If no user
            // is stored, the ids never match, so the button shows for everyone not already added.
            if (pojo?.data?._id != joinedperson._id && !joinedperson.isAlreadyAdded) {
                binding.tvInvite.visibility = View.VISIBLE
            } else {
                binding.tvInvite.visibility = View.GONE
            }
            if (joinedperson.isSelected) {
                binding.tvInvite.background =
                    ContextCompat.getDrawable(context, R.drawable.dwable_green_btn_shape)
                binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvInvite.setText(context.getString(R.string.added))
            } else {
                binding.tvInvite.background =
                    ContextCompat.getDrawable(context, R.drawable.drawable_green_bounday)
                binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.app_green))
                binding.tvInvite.setText(context.getString(R.string.add))
            }

            GeneralClass.shieldImage(
                context = context,
                url = joinedperson.profilePicURL.thumbnail,
                imageView = binding.ivPeople,
                gender = joinedperson.gender,
                shieldView = binding.view,
                shield = 0,
                isSmallImage = false,
                isPlusMember = joinedperson.grintafyPlus
            )

            // Plus members with a non-basic frame are drawn inside frameLayout instead of the
            // plain picture and shield. The drawing is posted so it runs on the UI thread after
            // bind returns. Taps on the framed picture are forwarded to ivPeople.
            if (joinedperson.grintafyPlus && !GeneralClass.checkForBasicFrames(joinedperson.frame)) {
                binding.frameLayout.visible()
                binding.ivPeople.gone()
                binding.view.gone()

                binding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context = context,
                        frame = joinedperson.frame,
                        frameLayout = binding.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                binding.ivPeople.callOnClick()
                            }
                        },
                        userId = joinedperson._id,
                        profileUrl = joinedperson.profilePicURL?.thumbnail,
                        gender = joinedperson.gender
                    )
                }
            } else {
                binding.frameLayout.gone()
                binding.ivPeople.visible()
                binding.view.visible()
            }

            binding.tvPeopleFullname.text = joinedperson.fullName
            // If this throws, the position text is cleared.
            try {
                // EN and ES both show the English position code. Any other language, including a
                // missing userData, shows the Arabic code.
                if (userData?.languageID
                        .equals("EN", ignoreCase = true) || userData?.languageID
                        .equals("ES", ignoreCase = true)
                ) {
                    binding.tvPosition.text = joinedperson.position.primary?.codeEn
                } else {
                    binding.tvPosition.text = joinedperson.position.primary?.codeAr
                }
            } catch (e: Exception) {
                binding.tvPosition.text = ""
                e.printStackTrace()
            }
            // The average rating is scaled by 20, and %.0f rounds half-up. For example, 4.33 × 20
            // = 86.6 shows "87". Locale.ENGLISH keeps the digits ASCII whatever the device locale
            // is.
            val scaledRating = joinedperson.avgRating * 20
            binding.tvRate.text = String.format(Locale.ENGLISH, "%.0f", scaledRating)
        }
    }

    /**
     * This is called with the adapter position only when a person changes from unselected to
     * selected.
     */
    interface OnPeopleSelectedListener {
        fun onPeopleSelected(position: Int)
    }
}
