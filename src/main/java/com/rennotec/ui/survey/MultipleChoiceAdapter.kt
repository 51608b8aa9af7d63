/*
 * Shows survey answers as cards where only one can be chosen at a time. The choice lives in each
 * AnswerQuiz's isChecked flag, and lastSelectedPosition remembers the checked row. A tap then
 * clears the old flag and redraws just the two affected rows instead of the whole list. After
 * every new choice the callback is told to enable moving on, and getSelectedItem reads the flags
 * back.
 */
package com.rennotec.ui.survey

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemSurveyMultipleChoiceBinding
import com.rennotec.pojo.quiz.AnswerQuiz
import com.rennotec.utils.GeneralClass

class MultipleChoiceAdapter(val context: Context, val answers: List<AnswerQuiz>, val callback: NextButtonCallback?) : RecyclerView.Adapter<MultipleChoiceAdapter.ViewHolder>() {

    /**
     * -1 means nothing is checked yet. Starts at the answer that was already checked when the
     * adapter was made, if any.
     */
    var lastSelectedPosition = answers.indexOfFirst { it.isChecked }

    inner class ViewHolder(val binding: ItemSurveyMultipleChoiceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A checked answer gets a red fill, no stroke and white text. An unchecked one is
         * transparent with a 1dp outline. The label is the English name in left-to-right mode and
         * the Arabic name otherwise.
         */
        fun bind(answersItem: AnswerQuiz?) {
            if (answersItem?.isChecked == true) {
                binding.cvOption.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorRedFab))
                binding.cvOption.strokeWidth = 0
                binding.tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.cvOption.setCardBackgroundColor(Color.TRANSPARENT)
                binding.cvOption.strokeWidth = dpToPx(context, 1)
                binding.tvChoice.setTextColor(ContextCompat.getColor(context, R.color.survey_multiple_choice))
            }
            if(GeneralClass.isLTRMode(context)){
                binding.tvChoice.text = answersItem?.name?.en
            }else{
                binding.tvChoice.text = answersItem?.name?.ar

            }
        }

        init {
            binding.cvOption.setOnClickListener {
                // Tapping an already checked card does nothing, so a choice can be changed but
                // never cleared. Example: with row 2 checked, tapping row 4 unchecks and redraws
                // row 2, stores 4, then checks and redraws row 4.
                if (!answers[adapterPosition].isChecked) {
                    if (lastSelectedPosition != -1) {
                        answers[lastSelectedPosition].isChecked = false
                        notifyItemChanged(lastSelectedPosition)
                    }
                    lastSelectedPosition = adapterPosition
                    answers[adapterPosition].isChecked = true
                    notifyItemChanged(adapterPosition)
                    callback?.updateNextButtonState(true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSurveyMultipleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(answers?.get(position))
    }

    override fun getItemCount() = answers?.size ?: 0

    /**
     * Returns the first answer whose flag is set, or null when none is checked.
     */
    fun getSelectedItem(): AnswerQuiz? {
        return answers?.find { it.isChecked }
    }
}
