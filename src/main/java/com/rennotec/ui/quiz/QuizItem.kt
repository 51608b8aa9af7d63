/*
 * Draws one answer row for the quiz list, with its text in English or Arabic depending on the
 * layout direction and its colours and icons set by the isCorrect and isInCorrect flags.
 * QuizFragment changes these flags and calls notifyChanged, which makes Groupie call bind again.
 */
package com.rennotec.ui.quiz

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ItemQuizBinding
import com.rennotec.pojo.quiz.AnswerQuiz
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A null isCorrect or isInCorrect means the answer has not been judged yet, and bind treats null
 * the same as false.
 */
class QuizItem(
    val context: Context,
    val feedId: String,
    val answerItem: AnswerQuiz?,
    var isClickableStatus: Boolean = true,
    var isCorrect: Boolean? = null,
    var isInCorrect: Boolean? = null,
) :
    BindableItem<ItemQuizBinding>() {
    override fun bind(viewBinding: ItemQuizBinding, position: Int) {
        if (GeneralClass.isLTRMode(context)) {
            viewBinding.tvChoice.text = answerItem?.text?.en
        } else {
            viewBinding.tvChoice.text = answerItem?.text?.ar
        }
        // The else branch resets the text colour, both icons and the background, because bound
        // views are reused for other rows and would otherwise keep a green look.
        if (isCorrect == true) {
            viewBinding.tvChoice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_42C55A
                )
            )
            viewBinding.imgTick.visibility = View.VISIBLE
            viewBinding.imgCross.visibility = View.GONE
            viewBinding.layoutQuiz.setBackgroundResource(R.drawable.bg_green_trim)
        } else {
            viewBinding.tvChoice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            viewBinding.imgTick.visibility = View.GONE
            viewBinding.imgCross.visibility = View.GONE
            viewBinding.layoutQuiz.setBackgroundResource(R.drawable.survey_blur_bg)
        }

        // Checked after the correct branch so it overrides it: if both flags were true, the row
        // would show red with the cross icon.
        if (isInCorrect == true) {
            viewBinding.tvChoice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
            viewBinding.imgTick.visibility = View.GONE
            viewBinding.imgCross.visibility = View.VISIBLE
            viewBinding.layoutQuiz.setBackgroundResource(R.drawable.bg_red_stroke)
        }

    }

    /**
     * Groupie reads this when binding to decide whether to attach the item click listener, so
     * setting it to false only takes effect after notifyChanged rebinds the row.
     */
    override fun isClickable(): Boolean {
        return isClickableStatus
    }

    override fun getLayout() = R.layout.item_quiz

    override fun initializeViewBinding(view: View): ItemQuizBinding {
        return ItemQuizBinding.bind(view)
    }

}
