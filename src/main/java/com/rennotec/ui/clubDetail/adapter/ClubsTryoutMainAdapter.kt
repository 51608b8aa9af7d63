/*
 * Builds a club's tryout screen as up to three titled sections, in this order: upcoming tryouts,
 * past tryouts and success stories. Each section's cards go into their own nested GroupAdapter.
 * The adapter is wrapped in a parent item only when it ends up with at least one card.
 * displayItems replaces the whole content on every call. The type string picks the placement:
 * CLUB_HOME_TAB adds an empty-state placeholder to the upcoming section and is also passed on to
 * the parent items.
 */
package com.rennotec.ui.clubDetail.adapter

import android.content.Context

import com.rennotec.pojo.clubDetail.ClubDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.clubs.items.LiveChallengePlaceHolderItem
import com.rennotec.ui.home.sections.clubs.items.TryoutsParentItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverSuccessStoryItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverSuccessStoryParent
import com.rennotec.ui.home.sections.play.tryout.TryoutCardPlaySection
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ClubsTryoutMainAdapter(
    val context: Context?,
    val callBack: CallBack,
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * A single listener that serves every nested item and parent item this adapter creates.
     */
    interface CallBack : TryoutsParentItem.CallBackItem, UpcomingParentItem.CallBackItem, DiscoverSuccessStoryItem.CallBackItem, DiscoverSuccessStoryParent.CallBackItem,LiveChallengePlaceHolderItem.CallBack

    private val languageId by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }
    private val loadingItem by lazy {
        LoadingItem()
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
     * This clears everything, including any loading item, before adding the rebuilt sections.
     */
    fun displayItems(
        data: ClubDetailResponse?,
        type:String = CLUB_DETAILS

    ) {


        clear()
        addAll(getAdapterItems(data,type))
    }

    private fun getAdapterItems(
        data: ClubDetailResponse?,
        type:String?
    ): Collection<Group> {
        val list = arrayListOf<Group>()

        list.apply {


            // Inside this apply block, add goes to the nested GroupAdapter. Inside the following
            // let block the receiver is still the outer list, so add there appends the parent
            // section to list.
            GroupAdapter<GroupieViewHolder>().apply {
                data?.upcoming?.forEach {
                    add(
                        TryoutCardPlaySection(
                            it,
                            context,
                            languageId,
                            "club_details"
                        )
                    )
                }
                // Because of the safe calls, this is true only when data and upcoming are both
                // non-null and upcoming is empty. A null list yields null, so no placeholder is
                // added. On the home tab with an empty list, the placeholder gives the nested
                // adapter one item, so the upcoming section is still shown.
                if (type==CLUB_HOME_TAB&&data?.upcoming?.isNullOrEmpty() == true) {
                    add(LiveChallengePlaceHolderItem(context,"typeTryout", callBack))
                }

            }.takeIf { it.itemCount > 0 }?.let {
                // The title may be null and is passed on as it is.
                data?.titles?.upcoming.let { title ->

                    add(
                        UpcomingParentItem(
                            type,
                            title,
                            context,
                            it,
                            callBack
                        )
                    )
                }
            }

            // Past tryouts use the expired title and pass the type along, the same way as the
            // upcoming section.
            GroupAdapter<GroupieViewHolder>().apply {
                data?.past?.forEach {
                    add(
                        TryoutCardPlaySection(
                            it,
                            context,
                            languageId,
                            "club_details"
                        )
                    )
                }

            }.takeIf { it.itemCount > 0 }?.let {
                add(
                    TryoutsParentItem(
                        data?.titles?.expired,
                        context,
                        it,
                        callBack,
                        type

                    )
                )
            }

            // The !! means a null context throws here once success stories are present.
            GroupAdapter<GroupieViewHolder>().apply {
                data?.successStory?.forEach {
                    add(
                        DiscoverSuccessStoryItem(
                            it,
                            context!!,
                            callBack
                        )
                    )
                }
            }.takeIf { it.itemCount > 0 }?.let {
                add(
                    DiscoverSuccessStoryParent(
                        data?.titles?.successStory,
                        context,
                        it,
                        callBack
                    )
                )
            }

        }
        return list
    }

    companion object {
        /**
         * CLUB_DETAILS holds the same text that UpcomingParentItem compares its type against.
         */
        const val CLUB_HOME_TAB = "clubHomeTab"
        const val CLUB_DETAILS = "club_details"
    }
}
