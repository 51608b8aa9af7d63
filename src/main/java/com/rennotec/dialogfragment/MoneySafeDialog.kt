/*
 * Shows a full-width money-safe dialog whose background and three images follow dark or light
 * mode, and hands the price back to an optional Callback when it closes. onCreate inflates the
 * layout, looks up the views in init, records a money-safe status through GeneralClass, applies
 * the theme images, then wires the close button and the dismiss listener. Tapping ivClose calls
 * dismiss(), which in turn reports totalPrice to the callback.
 */
package com.rennotec.dialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rennotec.R
import com.rennotec.utils.GeneralClass

/**
 * customDialog is the style resource handed to Dialog; callback and totalPrice may both be null.
 */
class MoneySafeDialog(
    context: Context,
    customDialog: Int,
    val callback: Callback?,
    val totalPrice: Double?
) : Dialog(context, customDialog) {

    private var ivCancelSafe: ImageView? = null
    private var ivWithdrawSafe: ImageView? = null
    private var ivProblemSafe: ImageView? = null
    private var ivClose: ImageView? = null
    private var clMain: ConstraintLayout? = null

    override fun onStart() {
        super.onStart()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With both flags false, neither the back key nor a touch outside closes the dialog, so
        // ivClose or a dismiss() from the owner is the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_money_safe)
        // init must run before the theme and click setup, because both read the view fields it
        // fills; before that the fields are null and their safe calls would silently do nothing.
        init()
        GeneralClass.setMoneySafeStatus(context, true)
        setAccordingToTheme()
        setClickEvents()

    }

    private fun init() {
        ivCancelSafe = findViewById(R.id.ivCancelSafe)
        ivWithdrawSafe = findViewById(R.id.ivWithdrawSafe)
        ivProblemSafe = findViewById(R.id.ivProblemSafe)
        ivClose = findViewById(R.id.ivClose)
        clMain = findViewById(R.id.clMain)
    }

    private fun setClickEvents() {
        // No callback means no dismiss listener. With a callback but totalPrice null, closing
        // reports onDismiss(0.0).
        if (callback != null) {
            setOnDismissListener {
                callback?.onDismiss(totalPrice ?: 0.0)
            }
        }

        ivClose?.setOnClickListener {
            dismiss()
        }
    }


    private fun setAccordingToTheme() {
        if (GeneralClass.isDarkMode(context)) {
            clMain?.setBackgroundResource(R.drawable.ic_background)
            ivCancelSafe?.setImageResource(R.drawable.ic_cancel_safe)
            ivWithdrawSafe?.setImageResource(R.drawable.ic_withdraw_safe)
            ivProblemSafe?.setImageResource(R.drawable.ic_problem_safe)
        } else {
            clMain?.setBackgroundResource(R.drawable.ic_background_light)
            ivCancelSafe?.setImageResource(R.drawable.ic_cancel__light)
            ivWithdrawSafe?.setImageResource(R.drawable.ic_withdraw_safe_light)
            ivProblemSafe?.setImageResource(R.drawable.ic_problem_safe_light)
        }
    }

    interface Callback {
        fun onDismiss(totalPrice: Double)

    }

}
