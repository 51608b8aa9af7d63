/*
 * Renders one tryout as a card in a Groupie list, built from a SearchItem and an optional Context,
 * language code and display type. Groupie inflates getLayout, wraps it with initializeViewBinding
 * and calls createViewHolder once per holder, which narrows the card only for the club-details
 * type. bind then fills text, images, flag, age label and a joined-players seek bar, and applies
 * either a premium or a normal colour scheme. The private helpers recolour mutated backgrounds and
 * draw the joined count onto the seek bar thumb, reading the shared tryoutData and context fields.
 */
package com.rennotec.ui.home.sections.play.tryout

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.rennotec.R
import com.rennotec.base.checkStatusInGame
import com.rennotec.base.dpToPx
import com.rennotec.base.shareGameDeepLink
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.ItemTryoutCardPlaySectionBinding
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import java.util.Date

/**
 * tryoutData supplies every value shown on the card. context is nullable, but bind, the colour
 * helpers and setProgress dereference it with !!, so a null context throws NullPointerException
 * once binding starts. type switches the card layout only when it equals TYPE_CLUB_DETAIL.
 */
class TryoutCardPlaySection(
    val tryoutData:SearchItem,
    val context: Context?,
    val languageID:String?,
    val type:String? = null)
    :BindableItem<ItemTryoutCardPlaySectionBinding>(){

    /**
     * TYPE_CLUB_DETAIL is the only type value the code compares against; any other value,
     * including null, keeps the layout's own card size.
     */
    companion object{
        const val TYPE_CLUB_DETAIL = "club_details"
    }


    /**
     * The resize runs when a holder is created, not on each bind, so it sets the card's size once
     * for that holder's whole life.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemTryoutCardPlaySectionBinding> {

        if(type == TYPE_CLUB_DETAIL){
            val cvTryOut =  itemView.findViewById<View>(R.id.cvTryOut)
            val layoutParams: ViewGroup.LayoutParams = cvTryOut.layoutParams
            // Sets the card to 85% of the screen width in pixels, e.g. 1080 px becomes 918 px.
            // When context is null, orZero gets a null input here.
            layoutParams.width = (orZero(context?.resources?.displayMetrics?.widthPixels)*0.85).toInt()
            cvTryOut.layoutParams = layoutParams

            val cvTryOut2 =  itemView.findViewById<View>(R.id.cvTryOut)
            // The cast to MarginLayoutParams requires the card's parent to hand out margin-capable
            // params; otherwise it throws ClassCastException.
            val layoutParams2 = cvTryOut2.layoutParams as ViewGroup.MarginLayoutParams
            // Adds 8 dp of start and end spacing between neighbouring cards.
            layoutParams2.marginStart = orZero(context?.let { dpToPx(it, 8) })
            layoutParams2.marginEnd = orZero(context?.let { dpToPx(it, 8) })
            cvTryOut2.layoutParams = layoutParams2
        }
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemTryoutCardPlaySectionBinding, position: Int) {
        viewBinding.tvTitle.text = tryoutData.title
        viewBinding.tvCity.text = tryoutData.cityName
        // The joined label is derived from the tryout status by checkStatusInGame, not from
        // joinedCount.
        viewBinding.tvJoinedCount.text = context?.checkStatusInGame(tryoutData.status)
        viewBinding.tvTotal.text = tryoutData.playersNeeded.toString()

        context?.let {
            Glide.with(it).load(tryoutData.coverPic?.original).apply(RequestOptions.centerCropTransform())
                .into(viewBinding.ivGame)
        }
        // This load uses context!!, so a null context fails here even though the cover load above
        // is skipped safely.
        Glide.with(context!!).load(tryoutData.createdBy?.profilePicURL?.thumbnail)
            .apply(RequestOptions().placeholder(R.drawable.ic_place_holder)).into(viewBinding.ivPeople)

        // dateWithTime is read as epoch milliseconds, since Date(Long) takes milliseconds. The
        // time label always shows the clock time; the day label below shows either "today" or a
        // date such as "dd MMM EEE".
        viewBinding.tvTime.text = GeneralClass.getFormatedLocaleDate(Date(orZero(tryoutData.dateWithTime?.toLong())), "hh:mm a", context)
        // DateUtils.isToday compares against the device's current day in its default time zone.
        if(DateUtils.isToday(Date(orZero(tryoutData.dateWithTime?.toLong())).time))
            viewBinding.tvDayTime.text = context?.getString(R.string.today)
        else
            viewBinding.tvDayTime.text = GeneralClass.getFormatedLocaleDate(Date(orZero(tryoutData.dateWithTime?.toLong())), "dd MMM EEE", context)

        // English and Spanish use the English currency name and put the distance number before the
        // unit. Every other language uses the Arabic currency name and wraps the number between
        // two localized strings.
        if (languageID.equals("EN", true) || languageID.equals("ES", true)) {
            // SAR swaps the currency name for the currency_unicode string in both language
            // branches.
            if(tryoutData.currencyId?.nameEn == "SAR"){
                viewBinding.tvPrice.text =  "${tryoutData.price} ${context?.getString(R.string.currency_unicode)}"
            }else{
                viewBinding.tvPrice.text =  "${tryoutData.price} ${tryoutData.currencyId?.nameEn}"
            }
            viewBinding.tvDistance.text = "${GeneralClass.setDistance(orZero(tryoutData.distance))} ${context?.getString(R.string.km_away)}"
        }
        else {
            if(tryoutData.currencyId?.nameEn == "SAR"){
                viewBinding.tvPrice.text =  "${tryoutData.price} ${context?.getString(R.string.currency_unicode)}"
            }else{
                viewBinding.tvPrice.text =  "${tryoutData.price} ${tryoutData.currencyId?.nameAr}"
            }
            viewBinding.tvDistance.text = "${context?.getString(R.string.km_arabic)} ${GeneralClass.setDistance(orZero(tryoutData.distance))} ${context?.getString(R.string.km_arabic_extended)}"
        }
        // Runs after the price text is built, so foregroundSpannable acts on the final text and is
        // given the currency_unicode string.
        if(tryoutData.currencyId?.nameEn == "SAR") {
            viewBinding.tvPrice.foregroundSpannable(context!!.getString(R.string.currency_unicode))

        }



        // With a valid country code the emoji flag is shown and tvFlag2 is hidden. Without one,
        // the reverse holds. cvFlag stays visible in both cases.
        if (GeneralClass.isValidString(tryoutData.countryCode)){
            viewBinding.cvFlag.visibility = View.VISIBLE
            viewBinding.tvFlag.visibility = View.VISIBLE
            viewBinding.tvFlag2.visibility = View.GONE
            // Linear scan for the first isoCode equal to countryCode. If nothing matches, tvFlag
            // keeps whatever text it already had.
            val countryList = GeneralClass.setCountryList()
            for(i in countryList.indices){
                if (countryList[i].isoCode == tryoutData.countryCode){
                    viewBinding.tvFlag.text = countryList[i].flagSymbols
                    break
                }
            }
        }else{
            viewBinding.cvFlag.visibility = View.VISIBLE
            viewBinding.tvFlag.visibility = View.GONE
            viewBinding.tvFlag2.visibility = View.VISIBLE
        }

        // Sets the age or year-of-birth label and its icon before the premium block. The premium
        // block only recolours that text and does not change its icon.
        setYearsData(viewBinding.tvYearOfBirth)

        //Premium

        if(tryoutData.premium == true){

            // The stcPay payment type selects the online-payment icon on the price. Any other
            // value, or no value, selects the cash icon.
            if(GeneralClass.isValidString(tryoutData.paymentType ) && tryoutData.paymentType == "stcPay")
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_game_new_premium, 0,0,0)
            else
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_game_cash_premium, 0,0,0)

            // Each branch sets the bottom bar, the dots, the text colours, the shirt icon and the
            // share icon, so a reused view does not keep the previous tryout's style.
            setBottomLayoutBgColor(viewBinding.rlBottomView,R.color.color_g_plus_dark)
            setDotBgColor(viewBinding.dotAddress, R.color.final_premium_color)
            setDotBgColor(viewBinding.dotPrice, R.color.final_premium_color)
            setDotBgColor(viewBinding.dotCity, R.color.final_premium_color)

            viewBinding.tvJoinedCount.setBackgroundResource(R.drawable.drawable_action_bg_gold)

            viewBinding.tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.item_location_tryout_small_gold, 0,0,0)
            viewBinding.tvDayTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clock_new_premium, 0,0,0)
            viewBinding.tvTagTryout.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_fixture_tryout_premium, 0,0,0)


            viewBinding.tvJoinedCount.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_dark))
            viewBinding.tvCity.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvDayTime.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvTagTryout.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvStartProgress.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvTotal.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvYearOfBirth.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvTime.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))
            viewBinding.tvPrice.setTextColor(ContextCompat.getColor(context!!,R.color.color_g_plus_light))

            viewBinding.ivShirt.setImageResource(R.drawable.ic_tshirt_gold_new)
            viewBinding.ivShare.setImageResource(R.drawable.ic_share_game_detail_small_premium)

        }
        else{

            if(GeneralClass.isValidString(tryoutData.paymentType) && tryoutData.paymentType == "stcPay")
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_game_new, 0,0,0)
            else
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_game_cash, 0,0,0)

            setDotBgColor(viewBinding.dotAddress, R.color.color_game_card_dot)
            setDotBgColor(viewBinding.dotPrice, R.color.color_game_card_dot)
            setDotBgColor(viewBinding.dotCity, R.color.color_game_card_dot)
            setBottomLayoutBgColor(viewBinding.rlBottomView,R.color.color_normal_game_card)


            viewBinding.tvDayTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clock_new, 0,0,0)
            viewBinding.tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_location_tryout_small, 0,0,0)
            viewBinding.tvTagTryout.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_fixture_tryout, 0,0,0)


            viewBinding.tvJoinedCount.setTextColor(ContextCompat.getColor(context!!,R.color.white))
            viewBinding.tvJoinedCount.setBackgroundResource(R.drawable.drawable_action_bg)

            // The card stroke colour is set only in this non-premium branch.
            viewBinding.cvTryOut.strokeColor = ContextCompat.getColor(context!!,
                R.color.color_game_card_stroke
            )

            viewBinding.tvYearOfBirth.setTextColor(ContextCompat.getColor(context!!,
                R.color.b3e8bd
            ))
            viewBinding.tvCity.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd) )
            viewBinding.tvDayTime.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd) )
            viewBinding.tvTagTryout.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd) )
            viewBinding.tvStartProgress.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd) )
            viewBinding.tvTotal.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd))
            viewBinding.tvTime.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd))
            viewBinding.tvPrice.setTextColor(ContextCompat.getColor(context!!,R.color.b3e8bd))

            viewBinding.ivShirt.setImageResource(R.drawable.ic_tshirt_green_new)
            viewBinding.ivShare.setImageResource(R.drawable.ic_share_game_detail_small)

        }

        // DEAL WITH SEEK BAR
        viewBinding.seekbar.setOnTouchListener { v, event -> true }
        // Null joinedCount and playersNeeded both go through orZero. A null premium flag counts as
        // not premium.
        setProgress(viewBinding.seekbar,orZero(tryoutData.joinedCount),orZero(tryoutData.playersNeeded),tryoutData.premium ?: false)

        viewBinding.ivShare.setOnClickListener{
            // Shares a deep link built from the tryout id, title and time, passing languageID and
            // true to shareGameDeepLink.
            context?.shareGameDeepLink(languageID,true,tryoutData.id,tryoutData.title,tryoutData.dateWithTime)
        }

        viewBinding.cvTryOut.setOnClickListener {
            // The detail screen receives the tryout id under the "gameId" key.
            val intent = Intent(context,GameDetailCommonActivity::class.java)
            intent.putExtra("gameId",tryoutData.id)
            // After starting the activity, context is cast to AppCompatActivity for the slide
            // transition, so a context of any other type throws ClassCastException.
            context!!.startActivity(intent)
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }


    }

    private fun setClubImage(ivTryOrganiser: ShapedDraweeView, url:String?){
        val placeHolder = R.drawable.ic_place_holder
        if(GeneralClass.isValidString(url)){
            val uri: Uri = Uri.parse(url)
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .build()
            ivTryOrganiser.updatePlaceHolder(context)
            ivTryOrganiser.controller = draweeController
        }else{

            var uri: Uri = Uri.parse("")
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .build()
            ivTryOrganiser.updatePlaceHolder(context, placeHolder)
            ivTryOrganiser.controller = draweeController
        }
    }

    private fun clearPreviousImage(ivTryOrganiser: ShapedDraweeView){
        var uri: Uri? = null
        val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .build()
        ivTryOrganiser.updatePlaceHolder(context)
        ivTryOrganiser.controller = draweeController
    }



    /**
     * mutate() gives this view its own copy of the drawable state before recolouring. Without it,
     * other views sharing the same background resource could also change colour. The background
     * must be non-null. A ShapeDrawable, GradientDrawable or ColorDrawable is recoloured; any
     * other drawable type is left unchanged.
     */
    private fun setBottomLayoutBgColor(rlBottomView: RelativeLayout, colorRes: Int) {

        var bottomBg = rlBottomView.background
        bottomBg.mutate()
        val color = ContextCompat.getColor(context!!,colorRes)
        if (bottomBg is ShapeDrawable) {
            bottomBg.paint.color = color;
        } else if (bottomBg is GradientDrawable) {
            bottomBg.setColor(color)
        } else if (bottomBg is ColorDrawable) {
            bottomBg.color = color
        }
    }

    /**
     * Uses the same mutate-then-recolour steps as setBottomLayoutBgColor, applied to a dot's
     * background.
     */
    private fun setDotBgColor(dotView: View, colorRes: Int) {
        val dotDrawable = dotView.background
        dotDrawable.mutate()
        val color = ContextCompat.getColor(context!!,colorRes)
        if (dotDrawable is ShapeDrawable) {
            dotDrawable.paint.color = color;
        } else if (dotDrawable is GradientDrawable) {
           dotDrawable.setColor(color)
        } else if (dotDrawable is ColorDrawable) {
            dotDrawable.color = color
        }
    }

    /**
     * First sets the default calendar icon, gold or green. Only the "range" branch replaces it. A
     * null or unknown ageType keeps the calendar icon and leaves the text unchanged.
     */
    private fun setYearsData(tvYearOfBirth: TextView) {

        if(tryoutData.premium == true)
            tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_calendar_gold, 0,0,0)
        else
            tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_calendar_green, 0,0,0)

        when(tryoutData.settings?.ageType)
        {
            "range"->{

                if (orZero(tryoutData.maxAge) <=17){
                    if(tryoutData.premium == true)
                        tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_age_18_plus_group_new_gold, 0,0,0)
                    else
                        tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_age_18_plus_group_new, 0,0,0)
                } else{

                    if(tryoutData.premium == true)
                        tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_age_18_plus_group_new_gold, 0,0,0)
                    else
                        tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_age_18_plus_group_new, 0,0,0)

                }

                if (orZero(tryoutData.maxAge) >=18 &&
                    orZero(tryoutData.minAge) <18){

                    if(tryoutData.premium == true)
                        tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_age_18_plus_group_new_gold, 0,0,0)
                    else
                        tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_age_18_plus_group_new, 0,0,0)
                }

                // Produces, for example, minAge 12 and maxAge 16 as "12" + to_format_tryout +
                // "16". A null age prints as the text "null".
                tvYearOfBirth.text = "${tryoutData.minAge}${context?.getString(R.string.to_format_tryout)}${tryoutData.maxAge}"
            }

            "yob"->{
                // yob must be non-null because of the !! calls. With [2008, 2009, 2010] it shows
                // the first and last entries, 2008 and 2010, joined by to_format_tryout inside
                // year_of_birth_format. A single entry shows only that year, and an empty list
                // passes null to the format.
                if (tryoutData.settings?.yob!!.size > 1) {
                    tvYearOfBirth.text = context?.getString(
                        R.string.year_of_birth_format,
                        "${tryoutData.settings?.yob!![0]}${context?.getString(R.string.to_format_tryout)}${tryoutData.settings?.yob!![tryoutData.settings?.yob!!.size - 1]}"
                    )
                } else {
                    tvYearOfBirth.text = context?.getString(
                        R.string.year_of_birth_format,
                        tryoutData.settings?.yob!!.firstOrNull())
                }
            }

            "dob"->{
                // dob must be non-null. It is parsed as yyyy-MM-dd and re-shown as "dd,MMM yyyy",
                // e.g. 2010-03-05 becomes "05,Mar 2010".
                tvYearOfBirth.text = context?.getString(
                    R.string.year_of_birth_format,
                    GeneralClass.getFormatFromDate(GeneralClass.parseDate(tryoutData.settings!!.dob, "yyyy-MM-dd"), "dd,MMM yyyy",context)
                )

            }
        }
    }

    /**
     * The bar's max is the number of players needed and its progress is the number joined, e.g. 7
     * of 10 fills 70%. Premium swaps in the golden progress drawable and the gold oval thumb.
     */
    private fun setProgress(seekbar: AppCompatSeekBar,joined:Int, needed:Int,premium:Boolean) {
        var maxValue =needed
        var progress = joined
        var ovalDrawable = R.drawable.ic_oval_green_new

        seekbar.max = maxValue
        seekbar.progress = progress
        seekbar.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.drawable_progress_green_game_new)

        if (premium == true){
            seekbar.progressDrawable =
                ContextCompat.getDrawable(context!!, R.drawable.drawable_progress_golden)
            ovalDrawable = R.drawable.ic_gold_oval_new

        }

        // SET THUMB TO SEEK BAR
        // create oval drawable
        val bitmap = BitmapFactory.decodeResource(context!!.resources, ovalDrawable)
            .copy(Bitmap.Config.ARGB_8888, true)

        // modify canvas
        val canvas = Canvas(bitmap)
        // The text drawn on the thumb is the joined count after GeneralClass.getRoundOffValue has
        // formatted it.
        val score = GeneralClass.getRoundOffValue(progress,context)
        val paint = Paint()
        // Loads the bold font from assets on every call, and sets the text size to 10 sp converted
        // to pixels for this screen's density.
        paint.typeface = Typeface.createFromAsset(context!!.assets, "fonts/circular-bold.otf")
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10F, context!!.resources.displayMetrics)

        if(premium){
            // Premium uses dark text on the gold oval. Normal uses white text on the green oval.
            paint.color = Color.parseColor("#0D2712")
        }
        else{
            paint.color = Color.WHITE
        }
        var textWidth = paint.measureText(score).toInt()
        // Centres the text vertically. ascent is negative, so for a 48 px high bitmap with ascent
        // -10 and descent 3 the baseline is 24 + 3.5, which truncates to 27.
        var textY =
            ((canvas.height / 2) - ((paint.descent() + paint.ascent()) / 2)).toInt()
        // Centres the text horizontally, e.g. 20 px of text on a 60 px bitmap starts at x = 20.
        canvas.drawText(score, ((bitmap.width - textWidth) / 2).toFloat(), textY.toFloat(), paint)

        // set drawable object to thumb
        val thumb = BitmapDrawable(context!!.resources, bitmap)
        seekbar.thumb = thumb
        // The 8 dp thumb offset keeps the drawn oval inside the bar's ends.
        seekbar.thumbOffset = dpToPx(context!!,8)
    }

    /**
     * Groupie inflates this layout for the item, and createViewHolder then looks up cvTryOut
     * inside it.
     */
    override fun getLayout(): Int {
        return  R.layout.item_tryout_card_play_section

    }

    /**
     * Connects the inflated view to its generated binding, which bind then receives.
     */
    override fun initializeViewBinding(view: View): ItemTryoutCardPlaySectionBinding {
        return ItemTryoutCardPlaySectionBinding.bind(view)
    }

}
