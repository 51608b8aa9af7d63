/*
 * Item-click callback for the played-info list that ignores every click.
 */
package com.rennotec.ui.home.sections.profile

import com.rennotec.ui.profile.info.InfoPlayedAdapter

class InfoPlayedCallback : InfoPlayedAdapter.CallBackItem {
    override fun onItemClick(position: Int?, s: String?) {
    }
}
