package com.rennotec.socket

import com.rennotec.network.RestClient
import io.socket.client.IO
import io.socket.client.Socket

object SocketManager {
    var INSTANCE: Socket? = null

    @JvmStatic
    fun getInstance(accessToken: String?): Socket? {
        // Only the first call's accessToken is used. Later tokens are ignored until disconnectNow
        // clears INSTANCE, and the result is null if IO.socket throws.
        if (INSTANCE == null) {
            try {
                 val opts: IO.Options = IO.Options()
                 opts.query = "accessToken=$accessToken"
                 opts.reconnection = true
                 opts.forceNew = true

              // A set "grintafy.baseUrl" (tests, the start command) points the socket at the
              // stand-in, which serves socket.io on the REST server's port.
              INSTANCE = IO.socket(System.getProperty(RestClient.BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: "https://socket-node.example/",opts)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return INSTANCE
    }

    @JvmStatic
    fun disconnectNow(){
        if(INSTANCE!=null){
            INSTANCE?.off()
            INSTANCE?.disconnect()
            // Clearing INSTANCE makes the next getInstance build a new socket with a new token.
            INSTANCE=null
        }
    }
}
