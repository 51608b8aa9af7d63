/*
 * Renders a podium card in a Groupie list for up to three players, taken in list order as gold,
 * silver and bronze. bind fills each slot only when topPlayers has enough entries. For each filled
 * slot it loads the thumbnail with Glide and fills in the name, the position code for the chosen
 * language and the matching flag. The private helpers fill the stat labels, the rating and the
 * username/age/city line. Tapping a slot opens ScoreCardActivity for that player.
 */
package com.rennotec.ui.home.players.items

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemTopThreePlayersNewBinding
import com.rennotec.pojo.DiscoverPlayerData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Calendar
import java.util.Locale

/**
 * languageID "EN" or "ES", in any case, selects English resources. Any other value, including
 * null, selects Arabic, because Kotlin's nullable equals with ignoreCase returns false for null
 * against a non-null string.
 */
class TopThreePlayersItem (val context : Context,
                           val languageID:String?,
                           val countries:List<Country>,
                           val topPlayers:List<DiscoverPlayerData>): BindableItem<ItemTopThreePlayersNewBinding>(){


    override fun bind(viewBinding: ItemTopThreePlayersNewBinding, position: Int) {

        //image
        if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true))
            viewBinding.llTop.setImageResource(R.drawable.top_players_title_en)
        else
            viewBinding.llTop.setImageResource(R.drawable.top_players_title_ar)

        //Gold
        if (topPlayers.isNotEmpty()) {
            // A null thumbnail is replaced by an empty string so Glide always gets a non-null
            // model. ic_place_holder is shown while the request loads.
            val gImage: String =
                if (topPlayers[0].profilePicURL.thumbnail != null) topPlayers[0].profilePicURL.thumbnail else ""
            Glide.with(context).load(gImage).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(viewBinding.ivGoldImage)
            // The six stat labels for the gold slot; setStats may overwrite SHO or DRI according
            // to the player's positions.
            setStats(topPlayers[0], viewBinding.tvPAC , viewBinding.tvSHO , viewBinding.tvDRI , viewBinding.tvPAS , viewBinding.tvSTM , viewBinding.tvGRT)
            setRating(topPlayers[0], viewBinding.tvAvgRating, viewBinding.ivAvgRating)


            viewBinding.tvNameOne.setText(topPlayers[0].fullName)
            setAgeCityName(topPlayers[0] , viewBinding.tvUname)

            AnimationUtils.loadAnimation(context, R.anim.scale)
            viewBinding.rlGold.visibility = View.VISIBLE
            viewBinding.ivLogoGold.visibility = View.VISIBLE

            if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true)) {

                viewBinding.tvPosition.setText(topPlayers[0].position.primary.codeEn)
            } else {
                viewBinding.tvPosition.setText(topPlayers[0].position.primary.codeAr)
            }


            // Linear scan for the first country whose isoCode equals the player's nationality
            // code. If nothing matches, tvFlag is not set, so it keeps whatever text the reused
            // view already had.
            val count: Int = countries.size
            for (i in 0 until count) {
                if (countries[i].isoCode == topPlayers[0].nationalityCountryCode) {
                    viewBinding.tvFlag.setText(countries[i].flagSymbols)
                    break
                }
            }

        } else {
            // INVISIBLE rather than GONE, so the empty slot still takes its place in the layout.
            viewBinding.rlGold.visibility = View.INVISIBLE
            viewBinding.ivLogoGold.visibility = View.INVISIBLE
        }

        ///////////////////////////////////////////////////Silver///////////////////////////////////////////////////////

        if (topPlayers.size > 1) {
            val silImage: String =
                if (topPlayers[1].profilePicURL.thumbnail != null) topPlayers[1].profilePicURL.thumbnail else ""
            setStats(topPlayers[1] , viewBinding.tvPACSilver , viewBinding.tvSHOSilver , viewBinding.tvDRISilver , viewBinding.tvPASSilver , viewBinding.tvSTMSilver , viewBinding.tvGRTSilver)
            setRating(topPlayers[1], viewBinding.tvAvgRatingSilver, viewBinding.ivAvgRatingSilver)


            Glide.with(context).load(silImage).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(viewBinding.ivSliverImage)
            setAgeCityName(topPlayers[1] , viewBinding.tvUnameSilver)

            viewBinding.tvNameTwo.setText(topPlayers[1].fullName)
            if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true)) {
                viewBinding.tvPositionSilver.setText(topPlayers[1].position.primary.codeEn)
            } else {
                viewBinding.tvPositionSilver.setText(topPlayers[1].position.primary.codeAr)
            }


            val count: Int = countries.size
            for (i in 0 until count) {
                if (countries[i].isoCode == topPlayers[1].nationalityCountryCode) {
                    viewBinding.tvFlagSilver.setText(countries[i].flagSymbols)
                    break
                }
            }

            AnimationUtils.loadAnimation(context, R.anim.scale)
            viewBinding.rlSilver.visibility = View.VISIBLE
        } else {
            viewBinding.rlSilver.visibility = View.INVISIBLE
        }
        /////////////////////////////////////////Bronze/////////////////////////////////////////////////
        if (topPlayers.size > 2) {
            val bImage: String =
                if (topPlayers[2].profilePicURL.thumbnail != null) topPlayers[2].profilePicURL.thumbnail else ""
            setStats(topPlayers[2], viewBinding.tvPACBronze ,viewBinding.tvSHOBronze , viewBinding.tvDRIBronze , viewBinding.tvPASBronze , viewBinding.tvSTMBronze , viewBinding.tvGRTBronze)
            setRating(topPlayers[2], viewBinding.tvAvgRatingBronze, viewBinding.ivAvgRatingBronze)



            Glide.with(context).load(bImage).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(viewBinding.ivBronzeImage)

            val count: Int = countries.size
            for (i in 0 until count) {
                if (countries[i].isoCode.equals(topPlayers[2].nationalityCountryCode)) {
                    viewBinding.tvFlagBronze.setText(countries[i].flagSymbols)
                    break
                }
            }
            viewBinding.tvNameThree.setText(topPlayers[2].fullName)
            setAgeCityName(topPlayers[2] , viewBinding.tvUnameBronze)
            AnimationUtils.loadAnimation(context, R.anim.scale)
            viewBinding.rlBronze.visibility = View.VISIBLE
            if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true)) {
                viewBinding.tvPositionBronze.setText(topPlayers[2].position.primary.codeEn)
            } else {
                viewBinding.tvPositionBronze.setText(topPlayers[2].position.primary.codeAr)
            }


        } else {
            viewBinding.rlBronze.visibility = View.INVISIBLE
        }

        // Each slot sends the player's _id as "id" and the fixed string "3" as "check" in the
        // Intent extras.
        viewBinding.rlGold.setOnClickListener {

            context.startActivity(
                Intent(context, ScoreCardActivity::class.java)
                    .putExtra("id", topPlayers[0]._id).putExtra("check", "3")
            )

        }
        viewBinding.rlSilver.setOnClickListener {

            context.startActivity(
                Intent(context, ScoreCardActivity::class.java)
                    .putExtra("id", topPlayers[1]._id).putExtra("check", "3")
            )

        }
        viewBinding.rlBronze.setOnClickListener {

            context.startActivity(
                Intent(context, ScoreCardActivity::class.java)
                    .putExtra("id", topPlayers[2]._id).putExtra("check", "3")
            )

        }

    }

    /**
     * Each stat is multiplied by 20 and formatted with no decimals in Locale.ENGLISH, so digits
     * stay Western whatever the device locale is. For example, speed 4.3 gives "86 PAC", and 3.47
     * gives 69.4, shown as "69".
     */
    private fun setStats( obj:DiscoverPlayerData,tvPAC: TextView, tvSHO: TextView, tvDRI: TextView, tvPAS: TextView, tvSTM: TextView, tvGRT: TextView ){
        tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", obj.speed.toFloat()* 20)+" PAC")
        tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", obj.shooting.toFloat()* 20)+" SHO")
        tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", obj.dribbling.toFloat()* 20)+" DRI")
        tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", obj.passing.toFloat()* 20)+" PAS")
        tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", obj.stamina.toFloat()* 20)+" STM")
        tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", obj.attitude.toFloat()* 20)+" GRT")


        // defenders (CB/RB/LB) show DEF, goalkeepers show GKR in place of other stats
        var isDefender = false
        var isGoalKeeper = false
        // Role checks compare the English codes of both primary and secondary positions,
        // case-sensitively, so "cb" would not count as a defender.
        if (obj.position.primary.codeEn.equals("CB") || obj.position.primary.codeEn.equals("RB")
            || obj.position.primary.codeEn.equals("LB") || obj.position.secondary.codeEn.equals("CB")
            || obj.position.secondary.codeEn.equals("RB") || obj.position.secondary.codeEn.equals("LB")
        ) {
            isDefender = true
        }
        if (obj.position.primary.codeEn.equals("GK") || obj.position.secondary.codeEn.equals("GK")){
            isGoalKeeper = true
        }
        // A goalkeeper who is also a defender shows GKR in the SHO label and DEF in the DRI label.
        // A goalkeeper alone shows GKR in DRI, and a defender alone shows DEF in DRI. For example,
        // primary GK with secondary RB takes the first branch. Everyone else keeps all six plain
        // stats.
        if (isGoalKeeper&&isDefender){
            tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", obj.goalKeeping.toFloat()* 20)+" GKR")
            tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", obj.defense.toFloat()* 20)+" DEF")
        }else if (isGoalKeeper){
            tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", obj.goalKeeping.toFloat()* 20)+" GKR")
        }else if (isDefender) {
            tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", obj.defense.toFloat()* 20)+" DEF")
        }

    }
    private fun setAgeCityName(obj:DiscoverPlayerData,tvUname:TextView ){
        val instance = Calendar.getInstance()
        instance.time = GeneralClass.parseDate(obj.dob)

        // With no city, the trailing " · city" part is left out; otherwise the city name is taken
        // in English or Arabic, following the same language rule as the rest of bind.
        if (obj.city!=null) {

            if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true)) {
                tvUname.setText("@${obj.userName} · ${"\u202a"}${GeneralClass.getAge(instance)}${"\u202c"} ${context.getString(R.string.age_yrs)}${"\u202c"} · ${obj.city.en}")
            } else
                tvUname.setText("@${obj.userName} · ${"\u202a"}${GeneralClass.getAge(instance)}${"\u202c"} ${context.getString(R.string.age_yrs)}${"\u202c"} · ${"\u202a"}${obj.city.ar}")
        }else{

            tvUname.setText("@${obj.userName} · ${"\u202a"}${GeneralClass.getAge(instance)}${"\u202c"} ${context.getString(R.string.age_yrs)}")

        }


    }

    /**
     * Plain mean of the stored and live ratings; for example, 4.0 and 3.0 give 3.5, which
     * setRating shows as "70".
     */
    private fun calculateAvg(obj:DiscoverPlayerData): Float {
        return (obj.avgRating + obj.liveAvgRating) / 2
    }

    /**
     * There are three cases. If the "gliveKey" preference is false, which is also the default when
     * it is unset, the stored avgRating is shown with the small star. If live ratings are on but
     * liveAvgRating is exactly 0, the same is shown. Otherwise the mean of both ratings is shown
     * with a 12px star that follows dark mode; for example, 4.2 and 3.8 give 4.0, shown as "80".
     */
    private fun setRating(obj:DiscoverPlayerData, tvrating:TextView , ivRating:ImageView ) {
        if (Prefs.with(context).getBoolean("gliveKey", false) == false) {
            ivRating.setImageResource(R.drawable.ic_star_small)
            tvrating.setText(String.format(Locale.ENGLISH, "%.0f", obj.avgRating * 20))
        } else if (obj.liveAvgRating == 0.0f) {
            ivRating.setImageResource(R.drawable.ic_star_small)
            tvrating.setText(String.format(Locale.ENGLISH, "%.0f", obj.avgRating * 20))
        } else {
            if (GeneralClass.isDarkMode(context)) {
                ivRating.setImageResource(R.drawable.ic_star_small_12px_dark)
            } else {
                ivRating.setImageResource(R.drawable.ic_star_small_12px)
            }
            val rate: Float = calculateAvg(obj)
            tvrating.setText(String.format(Locale.ENGLISH, "%.0f", rate * 20))
        }

    }



    override fun getLayout()=R.layout.item_top_three_players_new

    /**
     * Groupie calls this to wrap the inflated item_top_three_players_new view; the returned
     * binding is the one passed to bind.
     */
    override fun initializeViewBinding(view: View)=ItemTopThreePlayersNewBinding.bind(view)
}
