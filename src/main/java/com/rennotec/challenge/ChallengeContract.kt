/*
 * Pairs the challenge screen's view callbacks with the presenter requests that feed them. The
 * winners request is answered by apiChallengeWinnerSuccess, and the qualified-players request is
 * answered by apiQualifiedPlayerSuccess.
 */
package com.rennotec.challenge

import com.rennotec.base.BaseView
import com.rennotec.pojo.ChallengeWinningWeekData
import com.rennotec.pojo.QualifiedData
import java.util.ArrayList
import java.util.HashMap

interface ChallengeContract {

    interface View : BaseView {
        fun apiChallengeWinnerSuccess(data : ArrayList<ChallengeWinningWeekData>?,
                                      type : String?)
        fun apiQualifiedPlayerSuccess(data:QualifiedData?)
    }

    interface Presenter {
        fun getChallengeWinner(token:String,fireBaseToken:String,challengeId : String)
        fun getQualifiedPlayer(token:String,fireBaseToken:String,map:HashMap<String,String>,isLoader : Boolean)
    }
}
