/*
 * Builds the Discover screen as a Groupie adapter that turns a list of server sections into row
 * items, each keyed by the section's type string. displayItems is the entry point: page 1 clears
 * the adapter, and every page appends the rows that getAdapterItems builds. Many rows wrap their
 * own inner GroupAdapter, and every row gets the single Callback for its clicks. The adapter keeps
 * the last advertisement row and the last gplus row in fields, so refreshAdd and
 * removeGrintafyPlusBanner can act on them after the rows are built. Challenge lists are also
 * stored in DiscoverSingleton.
 */
package com.rennotec.ui.discover

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennotec.R
import com.rennotec.adapter.DiscoverHomeAdsAdapter
import com.rennotec.adapter.GamesMapAdapter
import com.rennotec.base.dpToPx
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.pojo.DiscoverGamesData
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.discovernew.SectionsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.discover.items.ChallengeNewParentItem
import com.rennotec.ui.discover.items.DiscoverAdvertisementItem
import com.rennotec.ui.discover.items.DiscoverChallengeInnerItem
import com.rennotec.ui.discover.items.DiscoverChallengeInnerNewItem
import com.rennotec.ui.discover.items.DiscoverChallengeInnerOldItem
import com.rennotec.ui.discover.items.DiscoverChallengeItem
import com.rennotec.ui.discover.items.DiscoverClubsItem
import com.rennotec.ui.discover.items.DiscoverFeaturedGoalsItem
import com.rennotec.ui.discover.items.DiscoverGamesNearYouItem
import com.rennotec.ui.discover.items.DiscoverLookingForItem
import com.rennotec.ui.discover.items.DiscoverPlayersToWatchItem
import com.rennotec.ui.discover.items.DiscoverPremiumItem
import com.rennotec.ui.discover.items.DiscoverPremiumNewItem
import com.rennotec.ui.discover.items.DiscoverPremiumParentItem
import com.rennotec.ui.discover.items.DiscoverTotmTotwItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.discover.items.PlayerShieldItem
import com.rennotec.utils.GeneralClass
import com.hendraanggrian.appcompat.countrypicker.Country
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Takes the one ExoPlayer that every advertisement row and its inner ads adapter share, plus the
 * Callback that is passed down to the rows.
 */
class DiscoverAdapter(private val context: Context,private val callback:Callback,private val player: SimpleExoPlayer
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Joins the callback interfaces of the row types, so one object passed to this adapter can be
     * handed to every row that needs callbacks.
     */
    interface Callback:
        DiscoverLookingForItem.Callback,DiscoverChallengeInnerItem.Callback,
        DiscoverPlayersToWatchItem.Callback,DiscoverAdvertisementItem.Callback,DiscoverGamesNearYouItem.Callback,
        DiscoverFeaturedGoalsItem.Callback,DiscoverPremiumItem.Callback,DiscoverChallengeInnerOldItem.Callback,
        DiscoverPremiumNewItem.Callback,DiscoverChallengeInnerNewItem.Callback

    /**
     * Only the advertisement row from the most recent advertisement section is kept, so refreshAdd
     * can tell it to rebind.
     */
    private var addsParentItem: DiscoverAdvertisementItem?=null
    /**
     * Only the most recent gplus row is kept here, so removeGrintafyPlusBanner can remove it
     * later.
     */
    private var discoverPremiumNewItem: DiscoverPremiumNewItem?=null
    /**
     * This list is shared with the most recent DiscoverHomeAdsAdapter. It is cleared and refilled
     * in place for each advertisement section, and refreshAdd looks up ads by id in it.
     */
    private val ads = ArrayList<DiscoverAdvertisementData>()
    /**
     * Created once and reused, so the instance that setLoading adds is the same one it removes.
     */
    private val loadingItem: LoadingItem by lazy { LoadingItem() }
    /**
     * Passed to both the games row and the tryouts row, so their nested RecyclerViews draw view
     * holders from one shared pool.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Adds or removes the shared loading row at the end of the adapter.
     */
    fun setLoading(show: Boolean) {
        if (show) add(loadingItem)
        else {
            // Any exception thrown while removing the row is printed and swallowed, so it does not
            // reach the caller.
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hitApiAfterLocation() {}

    /**
     * Handles paging. Page 1 replaces all current rows, and any other page number appends its rows
     * after the existing ones.
     */
    fun displayItems(
        pageNo: Int,featuredItems: List<SectionsItem>?

    ) {
            if (pageNo == 1) {
                this.clear()
            }
            addAll(getAdapterItems(featuredItems))

    }

    /**
     * Maps each section to at most one row, in the order the sections arrive. A section with an
     * unknown type adds no row, and a null list gives an empty result.
     */
    private fun getAdapterItems(
        featuredItems: List<SectionsItem>?
    ): MutableCollection<Group> {

        val items = ArrayList<Group>()



        // The featured skill, featured goal and success story sections all use the same row class.
        // They differ only in their title, their data list and the key string they pass to the
        // row.
        featuredItems?.forEach { item ->
                    when (item.type) {
                        "featuredSkill" -> {

                            items.add(
                                DiscoverFeaturedGoalsItem(
                                    context,
                                    context.getString(R.string.featured_skills),
                                    item.featuredSkill,
                                    "featured_skills",
                                    callback
                                )
                            )
                        }
                        "featuredGoal" -> {

                            items.add(
                                DiscoverFeaturedGoalsItem(
                                    context,
                                    context.getString(R.string.featured_goals),
                                    item.featuredGoal,
                                    "featured_goals",
                                    callback
                                )
                            )
                        }

                        "successStory" -> {

                            items.add(
                                DiscoverFeaturedGoalsItem(
                                    context,
                                    context.getString(R.string.success_stories),
                                    item.successStory,
                                    "success_stories",
                                    callback
                                )
                            )

                        }
                      "playerNearMe" -> {
                            // Builds one player shield per nearby player. Each shield reads the
                            // saved user data from Prefs and gets the country list, with no
                            // highlight flag.
                            val innerAdapter = GroupAdapter<GroupieViewHolder>()
                            item.playerNearMe?.forEach { similarPlayerData ->
                                innerAdapter.add(PlayerShieldItem(context, similarPlayerData, Prefs.with(context).getObject("userData", UserData::class.java),false, GeneralClass.setCountryList() as ArrayList<Country>))

                            }

                           items.add(
                               DiscoverPlayersToWatchItem(
                                   context,
                                   context.getString(R.string.players_near_me),
                                   item.playerNearMe,
                                   false,callback, "2", innerAdapter
                               )
                           )
                        }
                        "advertisement" -> {
                            // Clearing and refilling the shared list, instead of making a new one,
                            // keeps refreshAdd working on the list that the newest ads adapter
                            // holds.
                            ads.clear()
                            item.ads?.let { it1 -> ads.addAll(it1) }
                            // This is true when there are zero or one ads. The parent row gets
                            // this value, while the ads adapter gets its opposite. With three ads,
                            // for example, the ads adapter gets true and the row gets false.
                            val showDots = (ads.size.orZero() <= 1)

                                val adapter =
                                    DiscoverHomeAdsAdapter(ads, player, context, !showDots)

                                addsParentItem =
                                    DiscoverAdvertisementItem(adapter, player, callback, showDots)
                                items.add(
                                    addsParentItem!!
                                )

                            // A view is reported only for the first ad, at position 0, and only
                            // when the section has at least one ad.
                            if (ads.isNotEmpty())
                                callback.hitViewApi(ads.firstOrNull()?.id ?: "", 0)
                        }

                        "club" -> {
                            // Club entries are shown with the same player shield item as players,
                            // with the highlight flag off.
                            val innerAdapter = GroupAdapter<GroupieViewHolder>()
                            item.clubData?.forEach { similarPlayerData ->
                                innerAdapter.add(PlayerShieldItem(context, similarPlayerData, Prefs.with(context).getObject("userData", UserData::class.java),false, GeneralClass.setCountryList() as ArrayList<Country>))

                            }

                            items.add(
                                DiscoverClubsItem(
                                    context,
                                    item.clubData, innerAdapter
                                )
                            )


                        }
                        "game" -> {
                            // Treats a null games list as empty. The list is then changed in place
                            // by the placeholder steps below.
                            val gamesData = (item.games as MutableList<DiscoverGamesData>?) ?: mutableListOf()
                            // Inserts one placeholder before the first real game whose distance is
                            // over 150000, then stops. For example, distances [1000, 200000,
                            // 300000] become [1000, placeholder, 200000, 300000]. Breaking out is
                            // needed because the range of indices was fixed before the insert, so
                            // going on would visit the shifted element again.
                            loop@ for (i in gamesData.indices){

                                if (!gamesData[i].isPlaceHolder) {
                                    if (gamesData[i].distance > 150000) {
                                        //add placeholder
                                        gamesData.add(i,DiscoverGamesData().apply {
                                            isPlaceHolder = true
                                        })
                                        break@loop
                                    }
                                }
                            }
                            // When there are no games, a single placeholder is added so the row
                            // still has one entry to show.
                            if (gamesData.isEmpty())
                            {
                                gamesData.add(DiscoverGamesData().apply{
                                    isPlaceHolder = true
                                })
                            }
                            // The games row uses key "1" and false for its flag, while the tryouts
                            // row below uses "2" and true. Both rows share viewPool.
                            val adapter = GamesMapAdapter(context,gamesData, 4, false)
                         items.add(DiscoverGamesNearYouItem(context,context.getString(R.string.active_games_near_you),adapter,false,"1",callback,viewPool))
                        }

                        "totm" -> {
                            items.add(DiscoverTotmTotwItem(context,item.data, "TYPE_TOTM"))
                        }
                        "tryout" -> {
                            // Tryouts get the same rule of one placeholder before the first entry
                            // over 150000. No placeholder is added when the list is empty.
                            val tryouts = (item.tryoutData as MutableList<DiscoverGamesData>?) ?: mutableListOf()

                            loop@ for (i in tryouts.indices){

                                if (!tryouts[i].isPlaceHolder) {
                                    if (tryouts[i].distance > 150000) {
                                        //add placeholder
                                        tryouts.add(i,DiscoverGamesData().apply {
                                            isPlaceHolder = true
                                        })
                                        break@loop
                                    }
                                }
                            }

                            val adapter =  GamesMapAdapter(context,tryouts,4,false)
                            // Switches the shared map adapter to tryout mode before the row is
                            // built around it.
                            adapter.apply {
                                setDiscoverTryout(true)
                            }
                            items.add(DiscoverGamesNearYouItem(context,context.getString(R.string.active_tryouts),adapter,true,"2",callback,viewPool))
                        }
                        "totw" -> {
                            items.add(DiscoverTotmTotwItem(context,item.data, "TYPE_TOTW"))
                        }

                        "challengesV2" -> {

                            // Every active challenge is marked with submissions set to true before
                            // the list is stored in DiscoverSingleton.
                            item.active?.forEach {
                                it.submissions=true
                            }

                            DiscoverSingleton.getInstance().challengeData=item.active as ArrayList<DiscoverChallengeData>?
                            val adapter = GroupAdapter<GroupieViewHolder>()

                            // card width depends on how many challenges are shown
                            var challengeWidth = (context.resources.displayMetrics.widthPixels  * 0.28).toInt()
                            // The fraction of screen width depends on the count: 1 gives 0.91, 2
                            // gives 0.44, more than 3 gives 0.35, and 0 or 3 keep 0.28. On a 1080
                            // px screen, two challenges give 1080 * 0.44 = 475 px each.
                            if (item.challenges?.size.orZero()==1)
                                {


                                   challengeWidth=(context.resources.displayMetrics.widthPixels  * 0.91).toInt()
                                }
                                else if (item.challenges?.size.orZero() > 3)
                                challengeWidth=(context.resources.displayMetrics.widthPixels  * 0.35).toInt()
                                else if (item.challenges?.size.orZero()==2)
                                challengeWidth=(context.resources.displayMetrics.widthPixels  * 0.44).toInt()

                            // The height-to-width ratio comes from the first challenge only, and
                            // every card in the row uses it. It is 0 when there are no challenges.
                            val firstItem=item.challenges?.firstOrNull()

                            val ratio=if (firstItem!=null){
                                firstItem.height/firstItem.width
                            }
                            else 0F

                            item.challenges?.forEach { discoverChallengeData ->
                                adapter.add(DiscoverChallengeInnerNewItem(context,discoverChallengeData,callback,challengeWidth,ratio)
                                )
                            }

                            items.add(ChallengeNewParentItem(context,adapter))
                        }

                        "challenges" -> {

                            // Here the full challenge list is stored in DiscoverSingleton, not the
                            // active list as in challengesV2.
                            DiscoverSingleton.getInstance().challengeData=item.challenges as ArrayList<DiscoverChallengeData>?
                            val adapter = GroupAdapter<GroupieViewHolder>()

                            // card width depends on how many challenges are shown
                            var challengeWidth = context.resources.displayMetrics.widthPixels - context.dpToPx(32)

                            // The default width is the screen width minus 32 dp, which is used for
                            // 0 or 1 challenges. Two challenges use 0.72 of the screen and three
                            // or more use 0.35. On a 1080 px screen, three challenges are 378 px
                            // wide each.
                            if (item.challenges?.size.orZero() > 2)
                                challengeWidth=(context.resources.displayMetrics.widthPixels  * 0.35).toInt()
                            else if (item.challenges?.size.orZero() > 1)
                                challengeWidth=(context.resources.displayMetrics.widthPixels  * 0.72).toInt()

                            // The ratio comes from the first challenge whose type is "grintafy",
                            // even if it is not the first in the list. It is 0 when no challenge
                            // has that type.
                            val hasGrintafy=item.challenges?.any { it.type=="grintafy" } == true

                            val ratio=if (hasGrintafy){
                                item.challenges?.firstOrNull{it.type=="grintafy"}?.let { it.height/it.width } ?: 0F
                            }
                            else 0F


                            // One or two challenges use the old inner item layout. Any other count
                            // uses DiscoverChallengeInnerItem, and with zero challenges no cards
                            // are added at all.
                            if (item.challenges?.size.orZero()==1 || item.challenges?.size.orZero()==2){
                                item.challenges?.forEach { discoverChallengeData ->
                                    adapter.add(DiscoverChallengeInnerOldItem(context,discoverChallengeData,callback,challengeWidth,ratio)
                                    )
                                }
                            }else {
                                item.challenges?.forEach { discoverChallengeData ->
                                    adapter.add(DiscoverChallengeInnerItem(context,discoverChallengeData,callback,challengeWidth,ratio)
                                    )
                                }
                            }

                            items.add(DiscoverChallengeItem(context,adapter))
                        }

                        "lookingFor" -> {
                            items.add(DiscoverLookingForItem(context,callback))
                        }

                        "playerToWatch" -> {
                            val innerAdapter = GroupAdapter<GroupieViewHolder>()
                            // Counts the players as they are added, so that the flag below is true
                            // only for the players at indices 0, 1 and 2.
                            var count=0
                            item.topPlayers?.forEach {similarPlayerData ->


                                // the first three players are highlighted
                                var isTodayBirthday = false
                                if (
                                    count==0 ||
                                    count==1 ||
                                    count==2
                                )
                                    isTodayBirthday=true

                                count+=1
                                innerAdapter.add(PlayerShieldItem(context, similarPlayerData, Prefs.with(context).getObject(
                                    "userData", UserData::class.java),isTodayBirthday, GeneralClass.setCountryList() as ArrayList<Country>))

                            }



                            items.add(DiscoverPlayersToWatchItem(context,context.getString(R.string.players_to_watch),item.topPlayers,true,callback, "1",innerAdapter))
                        }
                        "grintafyPlus" -> {
                            val adapter = GroupAdapter<GroupieViewHolder>()
                            // Adds one premium banner item per URL to a nested adapter. The parent
                            // row is sized using the section's aspect ratio.
                            item.urls?.forEach {banner->
                                adapter.add(DiscoverPremiumItem(context, banner,callback))
                            }
                            items.add(DiscoverPremiumParentItem(context, item.aspectRatio,adapter))
                        }
                        "gplus" -> {
                            // Stores a reference to the row as well as adding it. If a page has
                            // more than one gplus section, only the last one can be removed later.
                            discoverPremiumNewItem= DiscoverPremiumNewItem(context, item.image,item.aspectRatio,callback)
                            items.add(discoverPremiumNewItem!!)
                        }

                    }
        }
        return items
    }

    /**
     * Finds the ad with this id in the shared list and sets its viewId, using an empty string when
     * viewId is null. It then asks the stored advertisement row to rebind with SelectionPayload.
     * If no ad matches, only the rebind happens.
     */
    fun refreshAdd(id: String, position: Int, viewId: String?) {
        val ad = ads.firstOrNull {
            it.id == id
        }
        ad?.viewId = viewId ?: ""
        addsParentItem?.notifyChanged(SelectionPayload)
    }

    /**
     * Removes the stored gplus row, if one has been built. It does nothing when no gplus section
     * has appeared.
     */
    fun removeGrintafyPlusBanner() {
        discoverPremiumNewItem?.let { remove(it) }
    }


}
