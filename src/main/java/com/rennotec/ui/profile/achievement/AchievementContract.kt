package com.rennotec.ui.profile.achievement

import com.rennotec.base.BaseView
import com.rennotec.pojo.AchievementDataModel
import com.rennotec.pojo.PointsModel

/**
 * Pairs each presenter request with the view callback that receives its result: getAchievement
 * answers through apiAchievementSuccess, and getAchievementPoints answers through
 * apiAchievementPointsSuccess.
 */
interface AchievementContract {
    interface View: BaseView{
        fun apiAchievementSuccess(data: AchievementDataModel?)
        fun apiAchievementPointsSuccess(data: PointsModel?)
    }

    interface Presenter{
        fun getAchievement(token: String, firebaseToken: String, playerID: String)
        fun getAchievementPoints(token: String, fireBasetoken: String, map: HashMap<String, String>, isLoader:Boolean)
    }
}
