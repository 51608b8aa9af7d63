/*
 * Holds an optional title and subtitle, carried through Java serialization rather than a Parcel.
 */
package com.rennotec.pojo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Qualified(
        var title: String? = null,
        var subTitle: String? = null
) : Serializable {

}
