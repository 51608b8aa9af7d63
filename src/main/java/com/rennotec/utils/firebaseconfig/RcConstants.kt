/*
 * Holds two string keys, for coins per game and coin data.
 */
package com.rennotec.utils.firebaseconfig

class RcConstants {
    val COINS_FOR_GAME = "coins_for_game"
    val COINS_DATA = "coin_data"
}
