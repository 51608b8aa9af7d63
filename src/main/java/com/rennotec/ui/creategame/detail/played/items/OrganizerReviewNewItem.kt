/*
 * Binds one review row in a Groupie list. It fills the reviewer's name, username, star rating and
 * optional review text from a ReviewsItem, then sets up the reviewer's avatar. The type argument
 * picks how the avatar is drawn: guard rows get a plain shield image, while organizer rows (the
 * default) also draw the journey background and may swap the avatar for a framed layout. Tapping
 * the row opens ScoreCardActivity for the reviewer.
 */
package com.rennotec.ui.creategame.detail.played.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemOrganizerReviewNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.reviews.ReviewsItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem

class OrganizerReviewNewItem(
    val context: Context?,
    val reviewsItem: ReviewsItem,
    val languageID: String?,
    val type: String = TYPE_ORGANIZER
) : BindableItem<ItemOrganizerReviewNewBinding>() {

    /**
     * Only TYPE_FIELD_GUARD is checked, so any other type string takes the organizer avatar path.
     */
    companion object {
        const val TYPE_ORGANIZER = "organizer"
        const val TYPE_FIELD_GUARD = "guard"
    }

    override fun bind(binding: ItemOrganizerReviewNewBinding, position: Int) {

        binding.tvFullName.text = reviewsItem.ratedBy?.fullName
        binding.tvUserName.text = reviewsItem.ratedBy?.userName
        // A null stars value becomes 0 through orZero, so the bar shows empty; stars 4 shows 4.0.
        binding.rating.rating = reviewsItem.stars?.toFloat().orZero()

        // Both branches set visibility so a recycled row never shows an earlier review's text; an
        // empty string still counts as present and shows the view.
        if (reviewsItem.review != null){
            binding.tvReviewText.visible()
            binding.tvReviewText.text = reviewsItem.review
        }else{
            binding.tvReviewText.gone()
        }

        // The !! calls throw when ratedBy is null. The catch then skips the
        // rest of the avatar setup, so recycled views keep whatever visibility they had from an
        // earlier row.
        try {
            if (type != TYPE_FIELD_GUARD) {
                GeneralClass.shieldImage(
                    context,
                    reviewsItem.ratedBy?.profilePicURL?.thumbnail,
                    binding.ivPeople,
                    reviewsItem.ratedBy?.gender,
                    binding.viewShield,
                    reviewsItem.ratedBy?.shield,
                    false,
                    reviewsItem.ratedBy?.grintafyPlus == true
                )

                GeneralClass.updateShieldWithJourney(
                    reviewsItem.ratedBy!!.shield,
                    binding.ivBgShield
                )

                // The framed avatar is used only when the flag is exactly true and
                // checkForBasicFrames does not return true, so a null result from it also counts
                // as a non-basic frame.
                if (reviewsItem.ratedBy!!.grintafyPlus == true && GeneralClass.checkForBasicFrames(reviewsItem.ratedBy!!.frame) != true) {

                    binding.frameLayout.visible()
                    binding.ivPeople.gone()
                    binding.viewShield.gone()

                    // Posting waits until frameLayout has been laid out before the frame is added
                    // to it; the profile-picture callback is left empty.
                    binding.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            reviewsItem.ratedBy!!.frame,
                            binding.frameLayout,
                            object : SmallShieldCallBack{
                                override fun onProfilePicClick() {

                                }
                            },
                            reviewsItem.ratedBy!!.id,
                            reviewsItem.ratedBy!!.profilePicURL?.original,
                            reviewsItem.ratedBy!!.gender
                        )
                    }


                } else {
                    // Restores the plain avatar views for rows that earlier showed a frame.
                    binding.frameLayout.gone()
                    binding.ivPeople.visible()
                    binding.viewShield.visible()
                }
            } else{
                // Guard rows pass shield 0 and both flags false, so no shield level or plus
                // styling is drawn, and frameLayout visibility is left as it was.
                GeneralClass.shieldImage(
                    context,
                    reviewsItem.ratedBy?.profilePicURL?.thumbnail,
                    binding.ivPeople,
                    reviewsItem.ratedBy?.gender,
                    binding.viewShield,
                    0,
                    false,
                    false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The "id" extra carries the reviewer's id, which is null when ratedBy is missing, and
        // "check" is always "3".
        binding.root.setOnClickListener {
            context?.apply {
                startActivity(
                    Intent(this, ScoreCardActivity::class.java)
                        .putExtra("id",reviewsItem.ratedBy?.id)
                        .putExtra("check","3")


                )
            }


            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }


    }

    override fun getLayout() = R.layout.item_organizer_review_new

    override fun initializeViewBinding(view: View): ItemOrganizerReviewNewBinding {
        return ItemOrganizerReviewNewBinding.bind(
            view
        )
    }


}
