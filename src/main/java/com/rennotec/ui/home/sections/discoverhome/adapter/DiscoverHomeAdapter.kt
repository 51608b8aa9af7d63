/*
 * Builds the Discover home list by turning each server section into one Groupie row, most of them
 * wrapping a nested GroupAdapter of child items. displayItems replaces the content on page 1 and
 * appends on later pages, and setLoading adds or removes one shared loading row. The one callback
 * passed in is cast to each item's own callback interface, and the nested Callback interface
 * extends every interface cast to, so one caller object serves all rows. The player items of the
 * most recently built "players" section are kept, so updatePlayerFollowStatus can change one
 * player's follow state in place and redraw only that item.
 */
package com.rennotec.ui.home.sections.discoverhome.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.rennotec.R
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.discoverHome.DiscoverHomeResponse
import com.rennotec.pojo.player.follow.PlayerFollowStatus
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.clubDetail.item.AdvertisementImageItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeParentItem
import com.rennotec.ui.home.sections.clubs.items.TryoutsParentItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverAddSubItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverBattlesItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverBattlesParent
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverBestVideosItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverBestVideosParentItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverChallengeSubItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverPlayerSmallItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverPlayersParent
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverPredictionButton
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverSuccessStoryItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverSuccessStoryParent
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverTotmTotwItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverTryoutGamePlaceholderItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverTryoutSubItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverUserNameItem
import com.rennotec.ui.home.sections.discoverhome.items.GameParentItem
import com.rennotec.ui.home.sections.discoverhome.items.LookingForItem
import com.rennotec.ui.home.sections.play.games.GamesCardPlaySection
import com.rennotec.ui.home.sections.play.tryout.TryoutCardPlaySection
import com.rennotec.utils.Constant
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The context and callback go to nearly every row it builds, while lifecycleOwner is only handed
 * to the ad row.
 */
class DiscoverHomeAdapter(
    val context: Context,
    val callback: Callback,
    val lifecycleOwner: LifecycleOwner
) :
    GroupAdapter<GroupieViewHolder>() {
    /**
     * One instance is reused so that removing it in setLoading targets the same object that was
     * added.
     */
    private val loadingItem: LoadingItem by lazy {
        LoadingItem()
    }

    /**
     * Read from preferences once, on first use, and reused for every later page, so a language
     * change stored after that is not picked up; the safe call gives null when no user data is
     * stored.
     */
    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    /**
     * Declared non-null and read lazily, so preferences are only touched when the first battles
     * section is built, and that same object is then shared by all battle items.
     */
    private val pojo: Register_Pojo by lazy {
        Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    }

    // Player items of the latest "players" section, kept for follow status updates
    private val playerListItems: ArrayList<DiscoverPlayerSmallItem> = ArrayList()


    /**
     * Callers must pair true and false calls; the loading row goes to the end of the current
     * content, so it sits below the last page.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            add(loadingItem)
        } else {
            // Any exception from removing the loading row is printed and swallowed, so the rest of
            // the list stays as it was.
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Page 1 clears everything first, the loading row included; any other page number appends. For
     * example, page 1 followed by page 2 shows page 1's sections and then page 2's sections, in
     * the order received.
     */
    fun displayItems(list: List<DiscoverHomeResponse>?, pageNo: Int) {
        if (pageNo == 1)
            clear()
        addAll(getAdapterItems(list))
    }


    /**
     * Returns one group per recognised section, in the order of the input list; types not listed
     * below produce nothing and are skipped.
     */
    private fun getAdapterItems(list: List<DiscoverHomeResponse>?): Collection<Group> {
        val homeSectionsItems = ArrayList<Group>()

        // A null list gives an empty result, so page 1 with null simply empties the adapter.
        list?.apply {
            forEach {
                when (it.type) {
                    "games" -> {
                        // Game cards get the tag "discoverHome" but the parent row gets
                        // "club_details"; the parent is added even when the games list is null or
                        // empty.
                        val section = GroupAdapter<GroupieViewHolder>()
                        it.games?.forEach { game ->
                            section.add(GamesCardPlaySection(game, context, languageId, "discoverHome"))
                        }
                        homeSectionsItems.add(
                            GameParentItem(
                                it.title,
                                context,
                                section,
                                callback as GameParentItem.CallBackItem,
                                "club_details",
                            )
                        )
                    }

                    "tryouts" -> {
                        val section = GroupAdapter<GroupieViewHolder>()

                        // The inner it is the tryout, not the section. The title comes from a
                        // string resource, not from the section's own title.
                        it.tryouts?.forEach {
                            section.add(
                                TryoutCardPlaySection(
                                    it,
                                    context,
                                    languageId,
                                    "club_details"
                                )
                            )
                        }

                        // As with games, this row is added even when there are no tryouts.
                        homeSectionsItems.add(
                            TryoutsParentItem(
                                context.getString(R.string.tryouts_title),
                                context,
                                section,
                                callback as TryoutsParentItem.CallBackItem,
                                "club_details"
                            )
                        )
                    }

                    "challengesV2"->{
                        val section = GroupAdapter<GroupieViewHolder>()
                        it.challengesV2?.forEach {
                            section.add(
                                ChallengeItem(
                                    it,
                                    context,
                                    callback as ChallengeItem.CallBackItem,
                                    "club_details"
                                )
                            )
                        }
                        // Unlike the other list sections, this one is dropped when it has no
                        // items, so a null or empty challengesV2 list adds no row at all.
                        if (section.itemCount>0) {
                            homeSectionsItems.add(
                                ChallengeParentItem(
                                    it.title,
                                    context,
                                    section,
                                    callback as ChallengeParentItem.CallBackItem,
                                    type = "discover_home"
                                )
                            )
                        }
                    }


                    "userData" -> {
                        // The whole section object is passed, so the item reads whatever user
                        // fields it needs from it.
                        homeSectionsItems.add(
                            DiscoverUserNameItem(
                                context,
                                callback as DiscoverUserNameItem.Callback,
                                it
                            )
                        )
                    }

                    "ad" -> {
                        // Each ad's first media entry becomes one image item in this nested
                        // adapter.
                        val section = GroupAdapter<GroupieViewHolder>()
                        it.ad?.forEach {
                            // An ad without media has no picture to show and is left out.
                            val media = it.mediaList.firstOrNull() ?: return@forEach
                            section.add(
                                AdvertisementImageItem(
                                    context,
                                    media,
                                    it
                                )
                            )
                        }
                        // The parent receives the raw ad list, which still includes ads without
                        // media, next to the filtered section, so the two can differ in length.
                        // For example, three ads where one has no media give a list of 3 and a
                        // section of 2.
                        homeSectionsItems.add(
                            DiscoverAddSubItem(
                                context,
                                it.ad,
                                section,
                                lifecycleOwner
                            )
                        )
                    }

                    "videos" -> {
                        val section = GroupAdapter<GroupieViewHolder>()

                        it.videos?.forEach {
                            section.add(
                                DiscoverBestVideosItem(
                                    it,
                                    context,
                                    callback as DiscoverBestVideosItem.CallBackItem
                                )
                            )
                        }

                        homeSectionsItems.add(
                            DiscoverBestVideosParentItem(
                                it.title,
                                context,
                                section,
                                callback as DiscoverBestVideosParentItem.CallBackItem
                            )
                        )
                    }

                    "battles" -> {
                        val section = GroupAdapter<GroupieViewHolder>()

                        it.battles?.forEach {
                            // Every battle item shares the same stored registration object read
                            // lazily above.
                            section.add(DiscoverBattlesItem(it, context, pojo))
                        }
                        homeSectionsItems.add(
                            DiscoverBattlesParent(
                                it.title,
                                context,
                                section,
                                callback as DiscoverBattlesParent.CallBackItem
                            )
                        )
                    }

                    "spl" -> {
                        // Only the section's url is passed on; the title is not used for this row.
                        homeSectionsItems.add(
                            DiscoverPredictionButton(
                                context,
                                it.url,
                                callback as DiscoverPredictionButton.Callback
                            )
                        )
                    }

                    "lookingFor" -> {
                        homeSectionsItems.add(
                            LookingForItem(
                                context,
                                it.title,
                                callback as LookingForItem.Callback
                            )
                        )
                    }

                    "players" -> {
                        val section = GroupAdapter<GroupieViewHolder>()
                        // Cleared before refilling, so only the players of the last "players"
                        // section built, across all pages, stay reachable for follow updates.
                        playerListItems.clear()
                        it.players?.forEach {
                            playerListItems.add(
                                DiscoverPlayerSmallItem(
                                    it,
                                    context,
                                    languageId,
                                    callback as DiscoverPlayerSmallItem.Callback
                                )
                            )
                        }
                        // The same instances are placed in the section, which is what lets
                        // updatePlayerFollowStatus change the displayed items without rebuilding
                        // the row.
                        section.addAll(playerListItems)
                        homeSectionsItems.add(
                            DiscoverPlayersParent(
                                it.title,
                                context,
                                section,
                                callback as DiscoverPlayersParent.CallBackItem
                            )
                        )
                    }

                    "successStory" -> {
                        val section = GroupAdapter<GroupieViewHolder>()

                        it.successStory?.forEach {
                            section.add(
                                DiscoverSuccessStoryItem(
                                    it,
                                    context,
                                    callback as DiscoverSuccessStoryItem.CallBackItem
                                )
                            )
                        }

                        homeSectionsItems.add(
                            DiscoverSuccessStoryParent(
                                it.title,
                                context,
                                section,
                                callback as DiscoverSuccessStoryParent.CallBackItem
                            )
                        )
                    }

                    "totm" -> {
                        // Team-of-the-month and team-of-the-week share one item class; only the
                        // list passed and the type string differ.
                        homeSectionsItems.add(
                            DiscoverTotmTotwItem(
                                it.title,
                                context,
                                it.totm,
                                "TYPE_TOTM"
                            )
                        )
                    }

                    "totw" -> {
                        homeSectionsItems.add(
                            DiscoverTotmTotwItem(
                                it.title,
                                context,
                                it.totw,
                                "TYPE_TOTW"
                            )
                        )
                    }
                }
            }
        }

        return homeSectionsItems
    }

    /**
     * Joins every item callback this adapter casts to, so implementing it guarantees each cast in
     * getAdapterItems succeeds.
     */
    interface Callback :
        DiscoverUserNameItem.Callback,
        TryoutsParentItem.CallBackItem,
        ChallengeParentItem.CallBackItem,
        ChallengeItem.CallBackItem,
        GameParentItem.CallBackItem,
        DiscoverBestVideosParentItem.CallBackItem,
        DiscoverBattlesParent.CallBackItem,
        DiscoverChallengeSubItem.CallBackItem,
        DiscoverTryoutGamePlaceholderItem.CallBackItem,
        DiscoverBestVideosItem.CallBackItem,
        DiscoverTryoutSubItem.Callback,
        LookingForItem.Callback,
        DiscoverPlayersParent.CallBackItem,
        DiscoverPredictionButton.Callback,
        DiscoverPlayerSmallItem.Callback,
        DiscoverSuccessStoryParent.CallBackItem,
        DiscoverSuccessStoryItem.CallBackItem

    /**
     * Finds the first kept player whose id equals the given player id. If none matches, for
     * example because the player sits in a section replaced by a later page, nothing happens.
     */
    fun updatePlayerFollowStatus(playerData: PlayerFollowStatus?) {
        val discoverPlayerSmallItem = playerListItems.firstOrNull {
            it.discoverPlayerData.id == playerData?.playerId
        }
        // The item's data object is changed in place and notifyChanged then rebinds just that row,
        // so the rest of the list is not redrawn.
        discoverPlayerSmallItem?.discoverPlayerData?.isFollowing = playerData?.isFollowing
        discoverPlayerSmallItem?.notifyChanged()
    }
}
