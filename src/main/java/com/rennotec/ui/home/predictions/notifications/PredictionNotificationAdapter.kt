/*
 * Groupie adapter for paged prediction notifications. Page 1 clears both the shown items and the
 * stored DTO list, and later pages append to them. setLoading adds or removes one shared loading
 * item around fetches. The parallel DTO list lets getNotificationCount count notifications without
 * the loading row, and the language id is read from prefs once and passed to every item.
 */
package com.rennotec.ui.home.predictions.notifications

import android.content.Context

import com.rennotec.pojo.predictions.notification.NotificationDto
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.predictions.notifications.items.PredictionNotificationItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class PredictionNotificationAdapter constructor(
    val context: Context?, val callBack: CallBack
) :
    GroupAdapter<GroupieViewHolder>() {

    interface CallBack : PredictionNotificationItem.CallBack {

    }

    /**
     * One lazy instance, so remove finds the same object that add inserted.
     */
    private val loadingItem by lazy { LoadingItem() }
    private val notificationsDate = mutableListOf<NotificationDto>()
    /**
     * Read on first use only; later changes to the stored user data are not seen.
     */
    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            add(loadingItem)

        } else {
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On page 1 the list is cleared even when notifications is null, leaving it empty.
     */
    fun addNotificationItems(notifications: List<NotificationDto>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            notificationsDate.clear()
        }
        notifications?.let { notificationsDate.addAll(it) }

        notifications?.forEach {
            // add appends after every group already present, including the loading item if it is
            // still shown.
            add(PredictionNotificationItem(it, context, languageId, callBack))
        }
    }

    fun getNotificationCount(): Int {
        return notificationsDate.size
    }
}
