/*
 * Serializable quiz answer; correctness and id are read-only outside, while text, name and checked
 * state are writable.
 */
package com.rennotec.pojo.quiz

import java.io.Serializable

class AnswerQuiz : Serializable {
    var isCorrect = false
        private set

    var text: TextData? = null

    var name: NameData? = null

    var isChecked = false

    var _id: String? = null
        private set
}
