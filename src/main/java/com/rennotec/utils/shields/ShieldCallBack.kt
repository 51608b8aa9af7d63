/*
 * Declares the click events a RoyalShield forwards to its registered host.
 */
package com.rennotec.utils.shields

interface ShieldCallBack {
    fun onNotSetClick()

    fun onProfilePicClick()
}
