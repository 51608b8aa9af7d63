/*
 * A Retrofit callback whose success branch and failure handler are both empty, so the call's
 * outcome is ignored.
 */
package com.rennotec.ui.home

import com.rennotec.pojo.AcceptRejectInvitationPojo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BroadcastCountCallback : Callback<AcceptRejectInvitationPojo> {
    override fun onResponse(call: Call<AcceptRejectInvitationPojo>, response: Response<AcceptRejectInvitationPojo>) {
        if (response.isSuccessful) {
        }
    }

    /**
     * A network failure is swallowed without logging.
     */
    override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
    }
}
