/*
 * Builds a paged list of gallery rows for a Groupie adapter and keeps the gallery entries in a
 * parallel list. Its size is exposed as count so a caller can tell when all pages are loaded.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.content.Context
import com.rennotec.pojo.campgallery.GalleryItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.marketplace.summercamp.detail.item.CampGalleryItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CampGalleryAdapter(val context: Context?) : GroupAdapter<GroupieViewHolder>() {

    private val loadingItem: LoadingItem by lazy {
        LoadingItem()
    }

    private val galleryData = mutableListOf<GalleryItem>()

    /**
     * Any exception from removing the loading row is printed rather than thrown.
     */
    fun setLoading(loading: Boolean) {
        if (loading)
            add(loadingItem)
        else try {
            remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addItems(gallery: List<GalleryItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            galleryData.clear()
        }

        gallery?.let { galleryData.addAll(it) }
        gallery?.forEach { items ->
            add(CampGalleryItem(context, items))
        }
    }


    /**
     * This counts gallery entries only, not the loading row.
     */
    val count: Int
        get() = galleryData.size
}
