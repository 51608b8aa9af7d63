package com.rennotec.fragment

import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of player/deletePost sent from a media page. type is the code that was sent: 0 deletes
 * the post, 1 reports it. Only a delete removes the post from the list that hosts the page; a
 * report leaves it in place. The loading dialog shown before the call is closed on every outcome.
 */
class DeletePostCallback(
    private val type: Int,
    private val fragment: NewFeedMediaFragment
) : Callback<PlayerRatePojo> {

    override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {
        LoadingBox.dismissLoadingDialog()
        // The answer may come after the page was removed; then there is no list to update.
        if (!fragment.isAdded) {
            return
        }
        if (response.isSuccessful) {
            val parent = fragment.parentFragment
            if (type == 0 && parent != null) {
                if (parent is FeedNewFragment) {
                    parent.deleteFeedDataFromList(fragment.feed)
                }
                if (parent is UserFeedsFragment) {
                    parent.deleteFeedDataFromList(fragment.feed)
                }
            }
        } else {
            GeneralClass.validateResponse(fragment.context, response.errorBody(), fragment.view)
        }
    }

    override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
        LoadingBox.dismissLoadingDialog()
        if (fragment.isAdded) {
            GeneralClass.showSomeWWerror(fragment.view)
        }
    }
}
