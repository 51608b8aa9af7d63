/*
 * Callback for a share button, carrying the text, content, type, screenshot value, view and
 * position.
 */
package com.rennotec.interfaces

import android.content.Context
import android.view.View

interface OnShareButtonClickListener{

    fun onShareButtonClick(text: String, context: Context, content: String, type: String, screenshot: Int, view: View, position:Int)
}
