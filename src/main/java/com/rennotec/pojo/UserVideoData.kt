/*
 * Java-serializable pairing of a non-null Feed list with an Int count.
 */
package com.rennotec.pojo

import java.io.Serializable
import java.util.ArrayList

data class UserVideoData(
        val feed: ArrayList<Feed>,
        val count: Int
) : Serializable
