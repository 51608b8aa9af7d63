/*
 * Builds a Groupie list of coach rows page by page and keeps the coaches themselves in a parallel
 * list, so the caller can compare how many it holds with a server total.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.content.Context
import com.rennotec.pojo.campcoaches.CoachesItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.marketplace.summercamp.detail.item.CampCoachesItem
import com.xwray.groupie.GroupieAdapter

class CampCoachesAdapter(val context: Context?) : GroupieAdapter() {

    private val loadingItem: LoadingItem by lazy {
        LoadingItem()
    }

    /**
     * This list grows with every page and is emptied only when page 1 arrives.
     */
    private val coachesData = mutableListOf<CoachesItem>()

    fun setLoading(loading: Boolean) {
        if (loading)
            add(loadingItem)
        else try {
            remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Page 1 replaces everything and later pages append. A null list adds nothing, but page 1
     * still clears.
     */
    fun addItems(coaches: List<CoachesItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            coachesData.clear()
        }

        coaches?.let { coachesData.addAll(it) }
        coaches?.forEach { items ->
            add(CampCoachesItem(context, items))
        }
    }

    val count: Int
        get() = coachesData.size
}
