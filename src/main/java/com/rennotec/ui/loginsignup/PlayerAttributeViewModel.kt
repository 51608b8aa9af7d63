/*
 * Collects a player's primary and secondary position titles and skill ratings into a
 * LeftDataRequest, then submits it through RestClient and reports loading, success or error via
 * leftDataSource. Positions must come first: setValueForPosition creates the request only for a
 * primary title, and setSkills copies into it only when it exists. apiSubmitLeftData swaps the
 * stored titles for ids from positionHashMap only at send time. A separate edit path builds
 * requestEdit from skills alone in setSkillsForEdit and sends it with apiEditSkills, reporting on
 * editDataSource; nextButtonSource simply relays values the caller sets.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.Register_Pojo
import com.rennotec.ui.loginsignup.request.EditSkillsDataRequest
import com.rennotec.ui.loginsignup.request.LeftDataRequest
import com.rennotec.ui.loginsignup.request.Skills
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayerAttributeViewModel : ViewModel() {
    /**
     * Callers can read it, but only this class replaces it: with a new instance, a copy, or null
     * from clearData.
     */
    var request: LeftDataRequest? = null
        private set
    /**
     * Built only by setSkillsForEdit and read only by apiEditSkills; it is independent of request,
     * so clearData leaves it in place.
     */
    private var requestEdit: EditSkillsDataRequest? = null
    private val positionHashMap: HashMap<String, String> = HashMap()
    private val PRIMARY_POSITION = "PRIMARY_POSITION"
    private val SECONDARY_POSITION = "SECONDARY_POSITION"
    private val leftDataSource = SingleLiveEvent<Resource<Register_Pojo>>()
    private val editDataSource = SingleLiveEvent<Resource<Register_Pojo>>()
    private val nextButtonSource = SingleLiveEvent<Boolean>()

    fun getLeftDataObserver() : LiveData<Resource<Register_Pojo>>?{
        return leftDataSource
    }

    fun getEditDataObserver() : LiveData<Resource<Register_Pojo>>?{
        return editDataSource
    }

    fun getNextButtonObserver() : LiveData<Boolean>?{
        return nextButtonSource
    }

    init{
        // Keys are the position titles stored in request. apiSubmitLeftData looks them up with
        // getValue, which throws NoSuchElementException for a title missing from these 12 entries.
        positionHashMap.clear()
        positionHashMap["ST"] = "5a0f3b8bf782c113ce0cd192"
        positionHashMap["RW"] = "5a0f3b7af782c113ce0cd191"
        positionHashMap["LW"] = "5a0f3b63f782c113ce0cd190"
        positionHashMap["LM"] = "5a0f3b48f782c113ce0cd18f"
        positionHashMap["RM"] = "5a0f3b34f782c113ce0cd18e"
        positionHashMap["CAM"] = "5a0f3b1df782c113ce0cd18d"
        positionHashMap["CM"] = "5a0f3b07f782c113ce0cd18c"
        positionHashMap["CDM"] = "5a0f3af2f782c113ce0cd18b"
        positionHashMap["RB"] = "5a0f3ad8f782c113ce0cd18a"
        positionHashMap["LB"] = "5a0f3abbf782c113ce0cd189"
        positionHashMap["CB"] = "5a0a84870830c554e2250332"
        positionHashMap["GK"] = "5a0a84610830c554e2250331"
    }

        fun apiSubmitLeftData(accesstoken:String,firebaseToken:String) {
            // Both positions are required; if either is missing, the call returns without emitting
            // anything, not even loading. A non-null primary also implies that request is non-null
            // in the copy below.
            if (getPrimaryPosition() != null && getSecondaryPosition() != null) {
                leftDataSource.value=Resource.loading()
                // Position titles are sent as their ids; the stored request keeps the titles
                val submitRequest=this.request?.copy(primary = positionHashMap.getValue(getPrimaryPosition()!!),secondary = positionHashMap.getValue(getSecondaryPosition()!!))
                // Retrofit delivers these callbacks on the Android main thread, where assigning
                // value directly is allowed.
                RestClient.getClient().apiLeftData(accesstoken,firebaseToken,submitRequest).enqueue(object : Callback<Register_Pojo> {
                    override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                        if (response.isSuccessful)
                           leftDataSource.value= Resource.success(response.body())
                        else
                            leftDataSource.value=Resource.error(response.toApiError())
                    }
                    override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                        leftDataSource.value=Resource.error(t.toApiFailure())
                    }
                })
            }
        }

        fun setValueForNextButtonState(value:Boolean)
        {
            nextButtonSource.value=value
        }

        fun setValueForPosition(title:String?,forWhich:String?) {

            // With no request yet, only a primary title starts one; a secondary title sent first
            // is discarded, so the primary has to be chosen before the secondary.
            if(request==null)
            {
                if(forWhich==PRIMARY_POSITION)
                 request=LeftDataRequest(primary = title)
            }
            else {
                // Once a request exists, any forWhich other than PRIMARY_POSITION, including null,
                // updates the secondary. For example, forWhich null with title CB sets secondary
                // to CB.
                request = if(forWhich==PRIMARY_POSITION)
                    request?.copy(primary = title)
                else
                    request?.copy(secondary = title)
            }

        }

        /**
         * Copies the ratings into the existing request and keeps its positions; if no primary has
         * been chosen yet, request is null and the skills are dropped.
         */
        fun setSkills(skills: Skills) {
            request=request?.copy(staminaRange = skills.staminaRange,speedRange = skills.speedRange
            ,shootingRange = skills.shootingRange,goalKeeping = skills.goalKeeping,defence = skills.defence,
            passingRange = skills.passingRange,attitudeRange = skills.attitudeRange
            ,dribblingRange = skills.dribblingRange,avgRating = skills.avgRating)
        }


    fun setSkillsForEdit(skills:Skills)
    {
        // Each call builds a fresh edit request from the skills alone, with no positions,
        // replacing any earlier one.
        requestEdit=EditSkillsDataRequest(skills.staminaRange,skills.speedRange
            ,skills.shootingRange,skills.goalKeeping,
            skills.defence, skills.passingRange,skills.attitudeRange
            ,skills.dribblingRange,skills.avgRating)
    }

        fun getPrimaryPosition():String?{
            return request?.primary
        }

       fun getSecondaryPosition():String?{
          return request?.secondary
        }

    /**
     * Resets only the sign-up request; requestEdit and the LiveData sources keep their last
     * values.
     */
    fun clearData(){
    request=null
    }
    fun apiEditSkills(accesstoken:String,firebaseToken:String) {
        // No precondition is checked here: loading is emitted and the call carries whatever
        // setSkillsForEdit last stored.
        editDataSource.value=Resource.loading()
        RestClient.getClient().apiEditSkillsData(accesstoken,firebaseToken,requestEdit).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                if (response.isSuccessful)
                    editDataSource.value= Resource.success(response.body())
                else
                    editDataSource.value=Resource.error(response.toApiError())
            }
            override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                editDataSource.value=Resource.error(t.toApiFailure())
            }
        })
    }

}
