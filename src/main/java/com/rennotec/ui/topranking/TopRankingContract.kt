/*
 * Defines the contract for the top-ranking screen: the presenter requests rankings or cities, and
 * the view receives the results through its callbacks.
 */
package com.rennotec.ui.topranking

import com.rennotec.base.BaseView
import com.rennotec.pojo.Datum
import com.rennotec.pojo.DiscoverDatum

interface TopRankingContract {
    interface View: BaseView{
        fun apiSuccess(data: DiscoverDatum?)
        fun apiSuccesscities(data: MutableList<Datum>)
    }

    interface Presenter{
        fun apiGetTopRankings(token: String, firebaseToken: String, map: HashMap<String,String>, count: Boolean)
        fun apiGetAllCities(firebaseToken: String, map: HashMap<String, String>)
    }
}
