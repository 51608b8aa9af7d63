/*
 * Holds one required noNearbyPush flag, with no default value.
 */
package com.rennotec.pojo

data class NearbyData(
    var noNearbyPush:Boolean
)
