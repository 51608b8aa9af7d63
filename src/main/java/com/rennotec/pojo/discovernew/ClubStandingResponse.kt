/*
 * Holds one team's row in a club standings table; every value is a nullable string that outside
 * code can read but never assign.
 */
package com.rennotec.pojo.discovernew

import java.io.Serializable

class ClubStandingResponse:Serializable {

    var logo: String? = null
        private set

    var lost: String? = null
        private set

    var points: String? = null
        private set

    var rank: String? = null
        private set

    var teamName: String? = null
        private set

    var won: String? = null
        private set

    var draw: String? = null
        private set

}
