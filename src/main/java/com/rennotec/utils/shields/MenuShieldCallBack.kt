/*
 * Callbacks a menu shield fires for a tap on the picture or on the whole item.
 */
package com.rennotec.utils.shields

interface MenuShieldCallBack {
    fun onProfilePicClick()
    fun onFullItemClick()
}
