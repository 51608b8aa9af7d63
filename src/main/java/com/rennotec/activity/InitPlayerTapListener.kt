/*
 * Tap listener whose single- and double-tap handlers both do nothing.
 */
package com.rennotec.activity

import com.rennotec.interfaces.OnTapListener

class InitPlayerTapListener : OnTapListener {
    override fun onSingleTap() {
    }

    override fun onDoubleTap() {
    }
}
