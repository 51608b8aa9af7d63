package com.rennotec.ui.topranking

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.CityList
import com.rennotec.pojo.DiscoverPlayer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads one ranking list (player/allTopRankings) and the cities that have rankings of that type
 * (player/citiesList) for TopRankingSingleOptionFragment.
 */
class TopRankingPresenter : BasePresenterImpl<TopRankingContract.View>(), TopRankingContract.Presenter {

    /**
     * count is false for the first page of a list, which shows the loader; later pages (count
     * true) load under the list's own loader row, so no dialog is shown for them.
     */
    override fun apiGetTopRankings(
        token: String,
        firebaseToken: String,
        map: HashMap<String, String>,
        count: Boolean
    ) {
        if (!count) {
            getView()?.showLoader(true)
        }
        RestClient.getClient().apiGetTopRankingsWithType(token, firebaseToken, map)
            .enqueue(object : Callback<DiscoverPlayer> {
                override fun onResponse(call: Call<DiscoverPlayer>, response: Response<DiscoverPlayer>) {
                    getView()?.showLoader(false)
                    val data = response.body()?.data
                    if (response.isSuccessful && data != null) {
                        getView()?.apiSuccess(data)
                    } else {
                        getView()?.apiError(response.errorBody())
                    }
                }

                override fun onFailure(call: Call<DiscoverPlayer>, t: Throwable) {
                    getView()?.showLoader(false)
                    getView()?.apiFaliure()
                }
            })
    }

    /**
     * The map carries the ranking type and, unless all years are shown, the year; the answer
     * lists the cities for which that ranking exists.
     */
    override fun apiGetAllCities(firebaseToken: String, map: HashMap<String, String>) {
        getView()?.showLoader(true)
        RestClient.getClient().apiGetCitiesList(firebaseToken, map)
            .enqueue(object : Callback<CityList> {
                override fun onResponse(call: Call<CityList>, response: Response<CityList>) {
                    getView()?.showLoader(false)
                    if (response.isSuccessful) {
                        getView()?.apiSuccesscities(response.body()?.data ?: ArrayList())
                    } else {
                        getView()?.apiError(response.errorBody())
                    }
                }

                override fun onFailure(call: Call<CityList>, t: Throwable) {
                    getView()?.showLoader(false)
                    getView()?.apiFaliure()
                }
            })
    }
}
