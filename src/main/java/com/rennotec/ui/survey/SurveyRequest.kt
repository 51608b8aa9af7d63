/*
 * Request body pairing a survey id with its submitted answers.
 */
package com.rennotec.ui.survey

data class SurveyRequest(val surveyId: String, val submits: List<QuestionsItemRequest> = arrayListOf())
