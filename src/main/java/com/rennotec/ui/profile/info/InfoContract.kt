/*
 * Declares the profile info view and presenter pair: profile updates, club and brand lists, and
 * showing or hiding camp reports. Each presenter request has a matching success callback on the
 * view, which receives the parsed data or null.
 */
package com.rennotec.ui.profile.info

import com.rennotec.base.BaseView
import com.rennotec.pojo.CampStatusInnerRequest
import com.rennotec.pojo.CampStatusRequest
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.clubs.ClubData
import java.util.HashMap

interface InfoContract {

    interface View : BaseView {
        fun apiSuccess(data: Register_Pojo?)
        fun apiSuccessClubs(data: ClubData?)
        fun apiSuccessBrands(data: ClubData?)
        fun apiSuccessHideShow(data: List<CampStatusInnerRequest>?)
    }

    interface Presenter {
        fun apiUpdateProfile(token: String, fireBaseToken: String, id: HashMap<String, String>)
        fun getClubs( token: String, firebaseToken: String)
        fun getBrands( token: String, firebaseToken: String)
        fun apiHideShowCampReport(token: String, firebaseToken: String, camps: CampStatusRequest)
    }
}
