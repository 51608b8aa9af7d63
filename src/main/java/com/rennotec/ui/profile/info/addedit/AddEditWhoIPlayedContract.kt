/*
 * Pairs a presenter that takes two tokens and a multipart field map with a view that receives the
 * resulting Team, possibly null.
 */
package com.rennotec.ui.profile.info.addedit

import com.rennotec.base.BaseView
import com.rennotec.pojo.Team
import java.util.HashMap
import okhttp3.RequestBody

interface AddEditWhoIPlayedContract {



    interface View : BaseView {
        fun apiSuccess(data: Team?)
    }

    interface Presenter {
        fun apiUpdateProfile(  token: String, firebaseToken: String, id: HashMap<String, RequestBody>)
    }
}
