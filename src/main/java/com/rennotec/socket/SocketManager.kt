package com.rennotec.socket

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

              INSTANCE = IO.socket("https://socket-node.example/",opts)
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
