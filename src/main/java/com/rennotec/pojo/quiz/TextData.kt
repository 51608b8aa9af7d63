/*
 * Serializable holder of nullable en and ar strings, settable only within this class.
 */
package com.rennotec.pojo.quiz

import java.io.Serializable

class TextData : Serializable {
    var en: String? = null
        private set

    var ar: String? = null
        private set
}
