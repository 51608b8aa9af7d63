/*
 * Groupie adapter for the profile coin screen that appends CoinItem cells for billing products and
 * paged SpendCoinItem history rows, with a shared loading row toggled between them. Spend rows are
 * mirrored in coinsSpendList, so getSpendCount reports how many history entries have arrived
 * across pages.
 */
package com.rennotec.ui.home.sections.profile.coins.adaptor

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.rennotec.pojo.coins.CoinsList
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ProfileCoinAdapter(val context: Context?, val callBack: CallBack) :
    GroupAdapter<GroupieViewHolder>() {

    interface CallBack: CoinItem.CallBack

    private val languageId: String? by lazy {
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        userData?.languageID
    }

    /**
     * There is one lazily built instance, so remove in setLoading targets the same item that add
     * inserted.
     */
    private val loadingItem by lazy { LoadingItem() }

    private val coinsList: MutableList<CoinsList> = mutableListOf()
    private val coinsSpendList: MutableList<CoinsList> = mutableListOf()

    fun setLoading(isLoading: Boolean) {
        if (isLoading)
            add(loadingItem)
        else
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    fun displaySpendCoinItems(pageNo: Int, coinData: List<CoinsList>?) {
        // Page 1 clears every group, purchase cells included, before refilling, while later pages
        // append.
        if (pageNo == 1) {
            clear()
            coinsSpendList.clear()
        }
        coinData?.let {
            coinsSpendList.addAll(it)
        }
        coinData?.forEach {
            add(SpendCoinItem(context, it))
        }
    }


    fun getCount(): Int {
        return coinsList.size
    }
    fun getSpendCount(): Int {
        return coinsSpendList.size
    }

    fun displayItems(coinData: List<ProductDetails>) {
        coinData.forEach {
            add(CoinItem(context, it,callBack))
        }

    }
}
