/*
 * Builds the club home screen as a vertical list of parent rows, each holding its own nested
 * GroupAdapter: clubs, tryouts, challenges and then camps. displayItems clears everything and
 * rebuilds it from one ClubResponse. During that build, the adapter keeps the club cards in
 * clubItems and the tryouts adapter in gamesAdapter. updateFollowStatus and
 * addInBetweenAdvertisementItem work on those, so they only have an effect after displayItems has
 * run. A single CallBack instance is handed to every parent row and card.
 */
package com.rennotec.ui.home.sections.clubs

import android.content.Context
import com.rennotec.R
import com.rennotec.extensions.orZero
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.clubs.RefreshClubData
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.clubDetail.camp.adapter.CampSmallSection
import com.rennotec.ui.clubDetail.camp.adapter.CampUpcomingParentItem
import com.rennotec.ui.clubDetail.item.AdvertisementImageItem
import com.rennotec.ui.clubDetail.item.AdvertisementNewItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeParentItem
import com.rennotec.ui.home.sections.clubs.items.ClubSmallItem
import com.rennotec.ui.home.sections.clubs.items.ClubSmallParentItem
import com.rennotec.ui.home.sections.clubs.items.LiveChallengePlaceHolderItem
import com.rennotec.ui.home.sections.clubs.items.TryoutsParentItem
import com.rennotec.ui.home.sections.play.tryout.TryoutCardPlaySection
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ClubsMainAdapter(
    val context: Context?,
    val callBack: CallBack
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * One listener type that joins every item's callback interface, so one implementer receives
     * clicks from all rows, cards and the tryout placeholder.
     */
    interface CallBack : ClubSmallParentItem.CallBackItem, TryoutsParentItem.CallBackItem,
        ChallengeParentItem.CallBackItem, ChallengeItem.CallBackItem, ClubSmallItem.CallBackItem,
        CampUpcomingParentItem.CallBackItem,LiveChallengePlaceHolderItem.CallBack{

    }

    /**
     * References to the club cards in the current clubs row, refilled on each rebuild so that
     * updateFollowStatus can find a card by club id.
     */
    private val clubItems = mutableListOf<ClubSmallItem>()

    /**
     * Nested adapter of the tryouts row. A rebuild replaces it with a new instance, so ads
     * appended before a later displayItems call are dropped.
     */
    private var gamesAdapter: GroupAdapter<GroupieViewHolder>? = null

    fun displayItems(data: ClubResponse?) {
        clear()
        addAll(getAdapterItems(data))
    }

    /**
     * Read once, on first access, from the stored "userData" object. It is null when that lookup
     * yields no object, and later changes to the stored value are not seen by this instance.
     */
    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    private fun getAdapterItems(data: ClubResponse?): Collection<Group> {
        val items = mutableListOf<Group>()
        val clubsAdapter = GroupAdapter<GroupieViewHolder>()

        // Cleared so cards from the previous response can no longer be matched by
        // updateFollowStatus.
        clubItems.clear()
        data?.clubs?.let {
            it.forEach { post ->
                clubItems.add(ClubSmallItem(clubsItem = post, callBcak = callBack, context = context))
            }
        }
        clubsAdapter.addAll(clubItems)
        // The clubs row is always added, even with an empty nested adapter when the response has
        // no clubs.
        items.add(ClubSmallParentItem(context, clubsAdapter, callBack))

        gamesAdapter = GroupAdapter()
        data?.tryOuts?.let {
            it.forEach { data ->
                gamesAdapter?.add(TryoutCardPlaySection(tryoutData = data,context= context,languageID=languageId, type = "club_details"))
            }
        }

        // Show a placeholder when there are no tryouts
        if (gamesAdapter?.itemCount.orZero() == 0) {
            // Because of this placeholder, the tryouts adapter holds at least one item after every
            // build, so addInBetweenAdvertisementItem can append an ad even when there are no
            // tryouts.
            gamesAdapter?.add(LiveChallengePlaceHolderItem(context, "typeTryout",callBack))
        }

        // The tryouts row is always added, unlike the challenges and camps rows below.
        items.add(TryoutsParentItem(
            title = context?.getString(R.string.tryouts_title),
            context = context,
            gamesAdapter = gamesAdapter,
            callBack = callBack, type = "club_details"
        ))

        val challengesAdapter = GroupAdapter<GroupieViewHolder>()
        data?.challengesV2?.let {
            it.forEach { post ->
                challengesAdapter.add(ChallengeItem(challengeData = post,context = context,
                    callback = callBack, type = "club_details"))
            }
        }
        // The challenges row is added only when the response produced at least one challenge card.
        if (challengesAdapter.itemCount > 0) {
            items.add(
                ChallengeParentItem(
                    title = context?.getString(R.string.challenges_title),
                    context = context,
                    gamesAdapter = challengesAdapter,
                    callBack = callBack,
                    type="club_home"
                )
            )
        }

        val campsAdapter = GroupAdapter<GroupieViewHolder>()
        data?.upcomingCamps?.let {
            it.forEach { post ->
                campsAdapter.add(CampSmallSection(campData = post,context = context,languageId=languageId, onUpcoming = false, screenName = "club_details"))
            }
        }
        // The camps row follows the same rule, so a response with no camps ends the list at
        // tryouts or challenges.
        if(campsAdapter.itemCount > 0){
        items.add(CampUpcomingParentItem(
                title = context?.getString(R.string.text_tab_camps),
                context = context,
                gamesAdapter = campsAdapter,
                callBack = callBack
            ))
        }
       return items
    }

    /**
     * Appends an ad to the end of the tryouts row, after the tryouts or the placeholder, as a
     * carousel with one image item per media entry. Each call adds another ad. Before the first
     * displayItems call, gamesAdapter is null and the call does nothing.
     */
    fun addInBetweenAdvertisementItem(ad: DiscoverAdvertisementData) {
        if (gamesAdapter?.itemCount.orZero() > 0) {
            val carouselItemList = GroupAdapter<GroupieViewHolder>()
            ad.mediaList.forEach {
                carouselItemList.add(AdvertisementImageItem(context, it))
            }

            gamesAdapter?.add(
                AdvertisementNewItem(
                    context!!,
                    ad,
                    carouselItemList
                )
            )
        }
    }

    fun updateFollowStatus(data: RefreshClubData?) {
        // Matches the first current card whose club id equals the refreshed id. The model is then
        // updated in place, and only that card is redrawn through notifyChanged.
        val openItem = clubItems.firstOrNull { it.clubsItem.id == data?.clubId }
        openItem?.let {
            openItem.clubsItem.isFollowing = data?.status
            openItem.notifyChanged()
        }
    }
}
