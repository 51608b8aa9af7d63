package com.rennotec.ui.survey

/**
 * One answer to a survey question, where every field is optional and defaults to null.
 */
data class QuestionsItemRequest(val type: String? = null, val answer: String? = null, val questionId: String? = null, val answerId: String? = null)
