/*
 * Single-method callback invoked when a shield's profile picture is tapped.
 */
package com.rennotec.utils.shields

fun interface SmallShieldCallBack {
    fun onProfilePicClick()
}
