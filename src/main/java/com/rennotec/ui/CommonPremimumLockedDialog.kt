/*
 * Shows a dialog with a title, a subtitle and an optional button that opens PackagesActivity.
 * onCreate inflates the layout, widens the window, looks up the views in init(), fills the text in
 * setData() and wires the clicks in setListeners(). init() must come before the others, because
 * they use the view fields through safe calls and would silently do nothing while the fields are
 * still null.
 */
package com.rennotec.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.packages.PackagesActivity

/**
 * customDialog is the theme passed to Dialog. title and subTitle are string resource ids, and
 * showButton defaults to true.
 */
class CommonPremimumLockedDialog(context: Context, customDialog: Int, val title: Int, val subTitle: Int, val showButton:Boolean=true): Dialog(context, customDialog) {

    private var tvTitle: AppCompatTextView ?= null
    private var tvSubTitle: AppCompatTextView ?= null
    private var tvViewPlans: TextView? = null
    private var ivCross: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_premimum_locked)

        // This is set after setContentView so the window spans the full width and wraps its
        // content height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        init()
        setData()
        setListeners()
        if(showButton){
            tvViewPlans?.visible()
        }else{
            tvViewPlans?.gone()
        }
    }

    private fun init(){
        tvTitle = findViewById(R.id.tvTitle)
        tvSubTitle = findViewById(R.id.tvSubTitle)
        tvViewPlans = findViewById(R.id.tvViewPlans)
        ivCross = findViewById(R.id.ivCross)
    }

    private fun setListeners(){
        ivCross?.setOnClickListener {
            dismiss()
        }
        tvViewPlans?.setOnClickListener {
            context.startActivity(Intent(context, PackagesActivity::class.java))
            (ownerActivity as? AppCompatActivity)?.overridePendingTransition(R.anim.slide_in,R.anim.slide_out)
            dismiss()
        }
    }

    private fun setData(){
        tvTitle?.setText(title)
        tvSubTitle?.setText(subTitle)
        // Only the title is coloured. The subtitle keeps its plain text.
        setSpan(tvTitle,context.getString(R.string.premium))
    }

    // Colours the first occurrence of subString: gold in the title, green elsewhere
    private fun  setSpan(textView: AppCompatTextView?,subString:String) {
        val string = textView?.text.toString().trim()
        // indexOf runs on the trimmed text. For "Go Premium" with "Premium", the span covers 3 to
        // 10. If the word is absent, the result is -1 and setSpan throws.
        val subStringStartIndex = string.indexOf(subString)
        var ssBuilder = SpannableString(string)
        try {
            if (textView == tvTitle) {
                ssBuilder.setSpan(
                    ForegroundColorSpan(
                        context.let {
                            ContextCompat.getColor(
                                it,
                                R.color.gold
                            )
                        }),
                    subStringStartIndex,
                    subStringStartIndex + subString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                ssBuilder.setSpan(
                    ForegroundColorSpan(
                        context.let {
                            ContextCompat.getColor(
                                it,
                                R.color.app_green
                            )
                        }),
                    subStringStartIndex,
                    subStringStartIndex + subString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }catch (e:Exception){
            // A thrown setSpan lands here, and the text is still set below, without any colour.
            e.printStackTrace()
        }
        // The trimmed text is always written back, so leading and trailing whitespace from the
        // resource is dropped.
        textView?.text = ssBuilder

    }

}
