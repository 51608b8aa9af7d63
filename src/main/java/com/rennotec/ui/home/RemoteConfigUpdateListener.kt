/*
 * Listens for real-time remote-config updates. When any of the coin, game or whitelist keys
 * changed, it activates the fetched values and reparses them into the discover singleton.
 * readConfig is static so startup code can call it with the current config. Parsing runs in a
 * fixed order: coin data, then whitelist, then game data. An exception stops the remaining steps,
 * so later fields keep their previous values.
 */
package com.rennotec.ui.home

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.Gson
import com.rennotec.ConfigModel.CoinDataResponse
import com.rennotec.ConfigModel.GameDataResponse
import com.rennotec.singletons.DiscoverSingleton

class RemoteConfigUpdateListener(private val remoteConfig: FirebaseRemoteConfig):
    ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // An update that touches only other keys is not activated by this listener.
        if (configUpdate.updatedKeys.contains("coin_data") || configUpdate.updatedKeys.contains(
                "game_data"
            ) ||  configUpdate.updatedKeys.contains("white_listed_urls")) {
            // readConfig runs only after activation succeeds, because getString returns activated
            // values. A failed activation leaves the singleton unchanged.
            remoteConfig.activate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    readConfig(remoteConfig)
                }
            }
        }
    }

    /**
     * Listener errors are ignored, and no retry or fallback read happens.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
    }

    companion object {
        /**
         * Fills the discover singleton's coin, game and whitelist data from the config's current
         * values: the shipped defaults at start (utils/Grintafy), the activated ones on an update.
         */
        @JvmStatic
        fun readConfig(remoteConfig: FirebaseRemoteConfig) {
            val coinConfig = remoteConfig.getString("coin_data")
            val gameConfig = remoteConfig.getString("game_data")
            val whiteListUrls = remoteConfig.getString("white_listed_urls")
            try {
                // A fresh Gson instance is created for each parse.
                val parsedCoinConfig = Gson().fromJson(coinConfig, CoinDataResponse::class.java)
                DiscoverSingleton.getInstance().coinData = parsedCoinConfig
                val parsedWhiteListUrls =
                    Gson().fromJson<List<String>>(whiteListUrls, StringListUpdateTypeToken().type)

                // Gson builds a List<String> as an ArrayList, so this cast holds, and a null
                // result stays null through the nullable cast.
                DiscoverSingleton.getInstance().whiteListUrls = parsedWhiteListUrls as ArrayList<String>?


                DiscoverSingleton.getInstance().gameData = Gson().fromJson(gameConfig,
                    GameDataResponse::class.java
                )
            } catch (e: Exception) {
                // Parse errors are only printed, and fields assigned before the failure stay set.
                e.printStackTrace()
            }
        }
    }
}
