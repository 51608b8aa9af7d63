/*
 * Pairs the team arrangement View and Presenter. The presenter fetches or saves a formation and
 * reports back through apiSuccessGetTeam or apiSuccess.
 */
package com.rennotec.ui.teamsorting

import com.rennotec.base.BaseView
import com.rennotec.pojo.Data
import com.rennotec.pojo.teamsorting.TeamSortingData

import java.util.HashMap

interface TeamArrangementContract {

    interface View : BaseView {
        fun apiSuccess(data: Data?)
        fun apiSuccessGetTeam(data: TeamSortingData?)
    }


    interface Presenter {
        fun apiGetFormation(token: String, fireBaseToken: String, id: String)
        /**
         * The map holds the request fields sent when saving a formation.
         */
        fun apiSaveFormation(token: String, firebaseToken: String,  id: HashMap<String, String>)

    }
}
