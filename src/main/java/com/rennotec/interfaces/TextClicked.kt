/*
 * Callback contract with one no-argument method for starting an animation.
 */
package com.rennotec.interfaces

interface TextClicked {
    fun startAnimation()
}
