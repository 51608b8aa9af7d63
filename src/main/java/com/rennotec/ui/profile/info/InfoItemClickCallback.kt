/*
 * Supplies an InfoPlayedAdapter.CallBackItem whose item clicks have no effect.
 */
package com.rennotec.ui.profile.info

class InfoItemClickCallback: InfoPlayedAdapter.CallBackItem {
    override fun onItemClick(position: Int?, s: String?) {

    }
}
