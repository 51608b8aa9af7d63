/*
 * Shows one pager page that previews the signed-in user's player shield on a club-themed card
 * background chosen by the frame string. The user record is read from Prefs once, when the item is
 * built. createViewHolder sizes the background image to the screen width, and bind() sets the club
 * drawable, rebuilds the shield through GeneralClass and shrinks it to fit.
 */
package com.rennotec.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.databinding.ItemChangeCardPagerBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.ShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ChangeCardPagerItem(
    private val context: Context,
    val frame: String
) : BindableItem<ItemChangeCardPagerBinding>() {

    private val aspectRatio=1.06
    /**
     * Read once when the item is constructed, so every later bind of this item reuses the same
     * record rather than reading Prefs again.
     */
    private var data = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemChangeCardPagerBinding> {
        // Height is the screen width minus the dp_48 dimension, times 1.06, truncated to Int. For
        // example, (1080 - 144) * 1.06 = 992.16 gives 992 px. Because this runs when the holder is
        // created, it is not redone on each bind. If ivBg is not found, the safe calls skip it.
        itemView.findViewById<ImageView>(R.id.ivBg)?.layoutParams?.height= (((itemView.context.resources.displayMetrics.widthPixels- itemView.context.resources.getDimension(R.dimen.dp_48))*aspectRatio.orZero())).toInt()
        return super.createViewHolder(itemView)
    }
    override fun bind(viewBinding: ItemChangeCardPagerBinding, position: Int) {
           // Any frame value not listed leaves ivBg with whatever image it already had.
           when(frame){
                   "zamalek_sc" -> viewBinding.ivBg.setImageResource(R.drawable.zamalek_sc)
                   "manchester_united_fc" -> viewBinding.ivBg.setImageResource(R.drawable.manchester_united_fc)
                   "paris_saint_germain" -> viewBinding.ivBg.setImageResource(R.drawable.paris_saint_germain)
                   "al_shabab_fc" -> viewBinding.ivBg.setImageResource(R.drawable.al_shabab_fc)
                   "al_nassr_fc" -> viewBinding.ivBg.setImageResource(R.drawable.al_nassr_fc)
                   "fcb" -> viewBinding.ivBg.setImageResource(R.drawable.fc_barcelona)
                   "real_madrid" -> viewBinding.ivBg.setImageResource(R.drawable.real_madrid)
                   "juventus_fc" -> viewBinding.ivBg.setImageResource(R.drawable.juventus_fc)
                   "al_ittihad" -> viewBinding.ivBg.setImageResource(R.drawable.al_ittihad_club)
                   "al_hilal_sfc" -> viewBinding.ivBg.setImageResource(R.drawable.al_hilal_sfc)
                   "al_ahli_saudi_fc" -> viewBinding.ivBg.setImageResource(R.drawable.al_ahli_saudi_fc)
                   "liverpool" -> viewBinding.ivBg.setImageResource(R.drawable.liverpool)
                   "al_ahly_sc" -> viewBinding.ivBg.setImageResource(R.drawable.alahly_sc)
                   "fc_bayern_munich" -> viewBinding.ivBg.setImageResource(R.drawable.fc_bayern_munich)
                   "ac_milan" -> viewBinding.ivBg.setImageResource(R.drawable.ac_milan)
           }
        // Clearing first keeps a rebound view from stacking a second shield on top of the old one.
        viewBinding.frameLayout.removeAllViews()
        // Speed, shooting and stamina are parsed from strings with toFloatOrNull before orZero.
        // The other stats are converted with toFloat directly.
        GeneralClass.addMainShieldAccordingToFrame(
            context, frame, viewBinding.frameLayout,
            data.data.fullName,
            data.data.userName,
            data.data._id,
            data.data.profilePicURL.original,
            data.data.gender,
            data.data.nationalityCountryCode,
            data?.data?.speed?.toFloatOrNull().orZero(),
            data.data?.shooting?.toFloatOrNull().orZero(),
            data.data?.stamina?.toFloatOrNull().orZero(),
            data.data.dribbling.toFloat(),
            data.data.passing.toFloat(),
            data.data.attitude.toFloat(),
            data.data.goalKeeping.toFloat(),
            data.data.defense.toFloat(),
            data.data.position,
            data.data.avgRating,
            data.data.packageName, DiscoverSingleton.getInstance().dataEnter,object :ShieldCallBack{
                // Both shield callbacks are left empty, so taps on the preview shield do nothing.
                override fun onProfilePicClick() {
                }

                override fun onNotSetClick() {
                }
            }
        )

        // Scaling draws the shield at 82% around its pivot without changing the measured size of
        // frameLayout.
        viewBinding.frameLayout.scaleX=0.82f
        viewBinding.frameLayout.scaleY=0.82f

    }

    override fun getLayout(): Int {
        return R.layout.item_change_card_pager
    }

    override fun initializeViewBinding(view: View): ItemChangeCardPagerBinding {
        return ItemChangeCardPagerBinding.bind(view)
    }

}
