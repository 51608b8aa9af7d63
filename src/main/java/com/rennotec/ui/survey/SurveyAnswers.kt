/*
 * Holds one survey's answers process-wide. Setting a new survey id drops earlier answers, and
 * clear resets both.
 */
package com.rennotec.ui.survey

object SurveyAnswers {
    var surveyIdd: String? = null
    var questionAnswerList = mutableListOf<QuestionsItemRequest>()

    fun setSurveyId(id: String?) {
        questionAnswerList.clear()
        this.surveyIdd = id
    }

    /**
     * Appends without checking questionId, so answering one question twice keeps both entries.
     */
    fun addAnswers(item: QuestionsItemRequest) {
        questionAnswerList.add(item)
    }

    fun clear() {
        surveyIdd = null
        questionAnswerList.clear()
    }
}
