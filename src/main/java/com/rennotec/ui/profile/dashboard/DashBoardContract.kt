/*
 * Declares the dashboard view and presenter pair: the presenter requests graph data with two
 * tokens and a string map, and the view receives the resulting DashBoardData, which may be null.
 */
package com.rennotec.ui.profile.dashboard

import com.rennotec.base.BaseView
import com.rennotec.pojo.dashboard.DashBoardData
import java.util.HashMap

interface DashBoardContract {

    interface View : BaseView {
        fun apiSuccess(dashboardData: DashBoardData?)
    }

    interface Presenter {
        fun apiGetGraphData(
            token: String,
            firebaseToken: String,
            id: HashMap<String, String>,
            showLoader: Boolean
        )
    }

}
