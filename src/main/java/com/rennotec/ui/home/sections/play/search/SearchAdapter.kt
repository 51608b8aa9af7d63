/*
 * Shows search results one category at a time in a Groupie list. Each add*Items call takes one
 * page of results: page 1 clears every group in the adapter and that category's backing list, and
 * later pages append after the existing rows. The backing lists only feed the count getters, so
 * loading and ad rows never change the counts. Ads are inserted at a given index or appended, and
 * the loading row is added or removed around page requests.
 */
package com.rennotec.ui.home.sections.play.search

import android.content.Context
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.clubDetail.PastItem
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.clubDetail.camp.adapter.CampSmallSection
import com.rennotec.ui.clubDetail.item.AdvertisementImageItem
import com.rennotec.ui.clubDetail.item.AdvertisementNewItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.rennotec.ui.home.sections.play.field.FieldCardPlaySection
import com.rennotec.ui.home.sections.play.games.GamesCardPlaySection
import com.rennotec.ui.home.sections.play.tryout.TryoutCardPlaySection
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SearchAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {
    private val loadingItem by lazy { LoadingItem() }
    /**
     * Read lazily from the stored user data on first use and then reused for every row. It is null
     * when no user data is stored.
     */
    private val languageId by lazy {
        Prefs.with(context).getObject(
            "userData",
            UserData::class.java
        )?.languageID
    }
    private val usersData = mutableListOf<SearchItem>()
    private val gamesData = mutableListOf<SearchItem>()
    private val fieldsData = mutableListOf<SearchItem>()
    private val tryoutData = mutableListOf<SearchItem>()
    private val campData = mutableListOf<PastItem>()
    private val challengeData = mutableListOf<ChallengeListItem>()

    interface CallBack : ChallengeItem.CallBackItem {
    }

    /**
     * One shared loading row is reused across calls. A failure while removing it is only printed
     * and not rethrown.
     */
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

    fun addUserItems(users: List<SearchItem>?, pageNo: Int) {
        // Page 1 starts over. For example, 10 users on page 1 give 10 rows and a count of 10, and
        // 10 more on page 2 give 20. A null list on page 1 only clears.
        if (pageNo == 1) {
            clear()
            usersData.clear()
        }
        users?.let { usersData.addAll(it) }
        users?.forEach { userSearchItem ->
            add(UserSearchItem(userSearchItem, context, languageId))
        }
    }

    fun addGamesItems(games: List<SearchItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            gamesData.clear()
        }
        games?.let { gamesData.addAll(it) }
        // Unlike the other methods, this one reads the language id from preferences on each call
        // instead of using the lazy field.
        val languageID = com.rennotec.sharedpreferences.Prefs.with(context)
            .getObject("userData", UserData::class.java)
            ?.languageID
        games?.forEach { game ->
            add(GamesCardPlaySection(game, context, languageID))
        }
    }

    fun addFieldItems(fields: List<SearchItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            fieldsData.clear()
        }
        fields?.let { fieldsData.addAll(it) }
        fields?.forEach { field ->
            add(FieldCardPlaySection(field, context, languageId))
        }
    }

    fun addTryoutItems(tryouts: List<SearchItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            tryoutData.clear()
        }
        tryouts?.let { tryoutData.addAll(it) }
        tryouts?.forEach { tryout ->
            add(TryoutCardPlaySection(tryout, context, languageId))
        }
    }

    /**
     * The same isPast flag is passed to every camp row on this page.
     */
    fun addCampsItems(camps: List<PastItem>?, pageNo: Int, isPast: Boolean) {
        if (pageNo == 1) {
            clear()
            campData.clear()
        }
        camps?.let { campData.addAll(it) }
        camps?.forEach { camp ->
            add(
                CampSmallSection(
                    camp, context, languageId, isPast
                )
            )
        }
    }

    /**
     * Each media entry becomes an image row in a nested adapter that the ad row hosts.
     */
    fun addInBetweenAdvertisementItem(ad: DiscoverAdvertisementData, adPosition: Int) {
        val imageGroup = GroupAdapter<GroupieViewHolder>()
        ad.mediaList.forEach {
            imageGroup.add(AdvertisementImageItem(context, it))
        }
        // An adPosition of -1 appends at the end. Any other value is an index among all groups,
        // including result, ad and loading rows.
        if (adPosition != -1) {
            add(adPosition, AdvertisementNewItem(context, ad, imageGroup))
        } else {
            add(AdvertisementNewItem(context, ad, imageGroup))
        }
    }

    /**
     * These counts cover results received since the last page-1 reset of that category.
     */
    fun getUsersCount() = usersData.size
    fun getGamesCount() = gamesData.size
    fun getFieldsCount() = fieldsData.size
    fun getTryoutCount() = tryoutData.size
    fun getCampCount() = campData.size
}
