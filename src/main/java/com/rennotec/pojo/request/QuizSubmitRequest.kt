/*
 * Pairs a quiz id with an answer id, both nullable and null by default.
 */
package com.rennotec.pojo.request

data class QuizSubmitRequest(
    var quizId : String? = null,
    var answerId : String? = null
)
