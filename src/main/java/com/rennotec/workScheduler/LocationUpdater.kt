/*
 * A WorkManager worker that also listens for location updates. Its doWork reports success at once,
 * so location work starts only when connectLocation is called. That call registers this object
 * with a LocationFetcher, which then reports fixes through onLocationChanged. Each fix is saved to
 * Prefs and then sent to the server through RestClient, unless the stored guest flag is 1. A
 * successful server response sets isLocationUpdated.
 */
package com.rennotec.workScheduler

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennotec.R
import com.rennotec.locations.LocationFetcher
import com.rennotec.locations.LocationUpdate
import com.rennotec.network.RestClient
import com.rennotec.pojo.UpdateLocResponse
import com.rennotec.sharedpreferences.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationUpdater(appContext: Context, workerParams: WorkerParameters):
    Worker(appContext, workerParams), LocationUpdate {


   /**
    * Created on the first connectLocation call; later calls reuse it and only reconnect it.
    */
   private var locationFetcherForeground: LocationFetcher? = null
   /**
    * Set to true only by a successful server response; a failed request leaves it unchanged.
    */
   private var isLocationUpdated: Boolean = false

    /**
     * Returns immediately without fetching or uploading anything.
     */
    override fun doWork(): Result {
        return Result.success()
    }


    /**
     * The first call builds the fetcher with this worker as its listener. If that construction
     * throws, the exception is printed, the field stays null and the next call tries again.
     */
    fun connectLocation() {
        try {
            if (locationFetcherForeground == null) {
                locationFetcherForeground = LocationFetcher(applicationContext, this,900000, 2)
            } else locationFetcherForeground?.connect()
        }catch(e:Exception){ e.printStackTrace()}

    }



    /**
     * Grants true only when both coarse and fine location are granted.
     */
    private fun checkIfAlreadyhavePermission(context: Context):Boolean{
        val coarselocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val finelocation = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
        return  coarselocation == PackageManager.PERMISSION_GRANTED
                    && finelocation == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Null fixes are ignored. The coordinates are saved before the upload, so Prefs holds the
     * latest fix even when the request fails.
     */
    override fun onLocationChanged(location: Location?, code: Int) {

        if (location != null) {
            try{
                Prefs.with(applicationContext).save("lat", location.latitude.toString())
                Prefs.with(applicationContext).save("lng", location.longitude.toString())

                updateLocation(location.latitude.toString(), location.longitude.toString())
            }catch(e: Exception){
                e.printStackTrace()
            }
        }

    }

    private fun updateLocation(lat: String, lng: String) {
        // A missing guest key reads as 0, so the upload still goes ahead.
        if (Prefs.with(applicationContext).getInt("guest", 0) != 1)
            // Missing tokens are sent as empty strings. enqueue runs asynchronously, so this
            // method returns before any response arrives.
            RestClient.getClient().updateLocation(Prefs.with(applicationContext).getString("AcessToken",""),
                    Prefs.with(applicationContext).getString("appCheckToken",""),
                    lat, lng).enqueue(object : Callback<UpdateLocResponse> {
                // Failures are dropped without a retry.
                override fun onFailure(call: Call<UpdateLocResponse>, t: Throwable) {}

                override fun onResponse(call: Call<UpdateLocResponse>, response: Response<UpdateLocResponse>) {
                    if (response.isSuccessful) {
                        isLocationUpdated = true
                    }

                }

            })
    }
    
    private fun ShowNotification(Title: String, Desc: String, Location: String) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older versions rely on the builder's
        // own defaults and sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("my_channel_id_01", "Stock Market", NotificationManager.IMPORTANCE_HIGH)

            channel.description = "Channel description"
            channel.enableLights(true)
            channel.lightColor = Color.GREEN
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            channel.setSound(null, null)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(applicationContext, "my_channel_id_01")

        // Default notification sound
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationBuilder.setAutoCancel(false)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(uri)
            .setContentTitle(Title)
            .setContentText(Desc)
            .setContentInfo(Location)

        // The fixed id 1 means each call replaces the previous notification instead of adding
        // another.
        notificationManager.notify(1, notificationBuilder.build())
    }
}
