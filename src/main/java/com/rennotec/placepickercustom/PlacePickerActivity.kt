/*
 * Lets the user pick a location on a map, either by panning the camera or by searching with Places
 * Autocomplete. Each camera change reverse-geocodes the map centre on a single background thread,
 * then writes the address, coordinates and country code back on the main thread. An autocomplete
 * result sets the same fields and animates the camera. Moving the camera can fire the camera
 * listener again and replace the address with the geocoder's line. Tapping tvCancel returns the
 * held values as result extras, or a canceled result if no address was found.
 */
package com.rennotec.placepickercustom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.ActivityMapBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

class PlacePickerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMapBinding
    private var mGoogleMap: GoogleMap? = null
    private var PLACE_AUTOCOMPLETE_REQUEST_CODE = 1
    private var address = ""
    private var countyCode = ""
    /**
     * A single thread runs the lookups one at a time in the order they were submitted; onDestroy
     * shuts it down.
     */
    private val geocodeExecutor = Executors.newSingleThreadExecutor()
    private var lat = ""
    private var lng = ""

    /**
     * The result handler reads only ADDRESS and LAT_LNG from this list, so those two fields must
     * stay in it.
     */
    var fields: List<Place.Field> = listOf(
        Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
        Place.Field.ADDRESS
    )

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being constructed, which the Activity Result API requires.
     */
    private val startForPlacesRequestResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // A canceled or failed search changes nothing and keeps the values from the last pick.
            if (resultCode == Activity.RESULT_OK) {
                GeneralClass.hideKeyboard(this)
                val place: Place? = data?.let { Autocomplete.getPlaceFromIntent(it) }
                address = place?.address?:""
                // If place or its latLng is null, toString on the null value stores the text
                // "null".
                lat = place?.latLng?.latitude.toString()
                lng = place?.latLng?.longitude.toString()
                place?.latLng?.let { moveCameraToPlace(it) }
                binding.etSearch.setText(place?.address)
            }
        }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMapBinding.inflate(layoutInflater)
        binding.root.applySystemInsets(true, true)
        setContentView(binding.root)
        // The map is set up before the click listeners, and its camera listener starts filling the
        // address as soon as the map is ready.
        setMapView(savedInstanceState)

        /*Place*/
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        }
        clickEvents()

        //if Dark UI
        if(GeneralClass.isDarkMode(this)){
            binding.ivLocation.setImageResource(R.drawable.ic_marker_green_dark)
        }
    }

    private fun clickEvents() {
        binding.ivCancel.setOnClickListener {
            // No result is set here, so the caller gets the activity's default canceled result.
            onBackPressed()
        }
        binding.tvCancel.setOnClickListener {
            // address is filled only by a successful geocode or an autocomplete pick, so an empty
            // address means nothing was chosen yet.
            if (address.isNotEmpty()) {
                GeneralClass.hideKeyboard(this, binding.tvCancel)
                setResult(RESULT_OK, Intent().apply {
                    putExtra("address", address)
                    putExtra("lat", lat)
                    putExtra("lng", lng)
                    // The field countyCode is sent under the key "countryCode".
                    putExtra("countryCode", countyCode)
                })
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }
        binding.etSearch.setOnClickListener {
            setPlacePicker()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        geocodeExecutor.shutdown()
        super.onDestroy()
    }

    private fun setMapView(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        try {
            MapsInitializer.initialize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                mGoogleMap = googleMap
                // The my-location layer is turned on only when both permissions are already
                // granted at the moment the map is ready. Otherwise both permissions are requested
                // with code 7648.
                if (ActivityCompat.checkSelfPermission(
                        this@PlacePickerActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this@PlacePickerActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    googleMap.isMyLocationEnabled = true
                } else {
                    ActivityCompat.requestPermissions(
                        this@PlacePickerActivity, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 7648
                    )
                }
                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            Prefs.with(this@PlacePickerActivity)
                                .getString("lat", "21.4858").toDouble(),
                            Prefs.with(this@PlacePickerActivity)
                                .getString("lng", "39.1925").toDouble()
                        ), 14f
                    )
                )
                // The camera position is reverse-geocoded only while online. Offline, the fields
                // keep their last values. In dark mode the map style is applied again on every
                // change.
                googleMap.setOnCameraChangeListener {
                    if (CheckNetworkConnection.isOnline(this@PlacePickerActivity)) {
                        getAddressFromLatLng(
                            it.target.latitude,
                            it.target.longitude
                        )
                        //if Dark UI
                        if(GeneralClass.isDarkMode(this@PlacePickerActivity)) {
                            googleMap.setMapStyle(
                                MapStyleOptions.loadRawResourceStyle(
                                    this@PlacePickerActivity,
                                    R.raw.map_theme
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    private fun getAddressFromLatLng(latitude: Double, longitude: Double) {
        // The Geocoder is created on the calling thread each time. Only the lookup itself moves to
        // the executor.
        val geoCoder = Geocoder(this, Locale.getDefault())
        // The lookup blocks on the network, so it runs off the main thread and its result is
        // applied back on the main thread.
        geocodeExecutor.execute {
        // The list stays empty when the lookup throws, so the main-thread block below clears the
        // search text.
        var addresses: List<Address> = emptyList()

        try {
            // The lookup asks for at most one result, and a null result is treated as an empty
            // list.
            addresses = geoCoder.getFromLocation(latitude, longitude, 1) ?: emptyList()
        }catch (e: IOException){
            runOnUiThread { Toast.makeText(this,"grpc failed please try again",Toast.LENGTH_SHORT).show() }
        }


        // All field and view writes happen on the main thread, so tvCancel always reads values
        // from a single finished lookup.
        runOnUiThread {
        if (addresses.isNotEmpty()) {
            val stringAddress = addresses[0].getAddressLine(0)
            binding.etSearch.setText(stringAddress)
            address = stringAddress
            try {
                // A null country code fails Kotlin's null check on the platform-typed value with a
                // NullPointerException. That is a RuntimeException, so it is caught, countyCode
                // keeps its old value, and lat and lng are still updated.
                countyCode = addresses[0].countryCode
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            lat = latitude.toString()
            lng = longitude.toString()
        } else {
            // Only the text is cleared. address, lat and lng keep the last match, so tvCancel can
            // still return it.
            binding.etSearch.setText("")
        }
        }
        }
    }

    private fun moveCameraToPlace(latLng: LatLng) {

        // The bounds are built from one point, so they centre the camera on it. The 14 passed
        // below is padding in pixels, not a zoom level.
        val builder = LatLngBounds.Builder()
        builder.include(latLng)
        val bounds = builder.build()
        mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14))
    }

    private fun setPlacePicker() {
        // If building or launching the intent throws, the message is printed and the tap does
        // nothing.
        try {
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
            ).build(this)
            startForPlacesRequestResult.launch(intent)

        } catch (e: Exception) {
            print(e.message)
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the stored language and the ViewPump wrapper
        // apply to every view inflated afterwards. newBase!! throws if the base context is null.
        val languageID = Prefs.with(this).getObject("userData", UserData::class.java).languageID
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(
                LocaleHelper.onAttach(newBase!!, languageID)
            )
        )
    }
}
