/*
 * Turns a Location into a street address, one line per row, on IntentService's worker thread, and
 * reports the outcome through a ResultReceiver. onHandleIntent reads the receiver and location
 * extras and asks Geocoder for at most one address. The resulting list goes to saveLastLocation,
 * and failures go straight to deliverResultToReceiver. Each reported outcome is a send carrying a
 * result code and one string under RESULT_DATA_KEY: the address text on success, or a short reason
 * key on failure.
 */
package pro360.com.pro_app

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import java.io.IOException
import java.util.Locale

class FetchAddressIntentService : IntentService("location") {
    /**
     * This is set anew from each handled intent, and each result, including one from the
     * asynchronous geocoder callback, goes to whatever receiver this holds at the moment it is
     * sent.
     */
    private var receiver: ResultReceiver? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        if (null != intent) {
            val geocoder = Geocoder(this, Locale.getDefault())
            receiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(RECEIVER, ResultReceiver::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(RECEIVER) as? ResultReceiver
            }

            // The location extra is required: if it is absent, the !! throws NullPointerException
            // and nothing is reported to the receiver.
            val location: Location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(LOCATION_DATA_EXTRA, Location::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(LOCATION_DATA_EXTRA) as? Location
            }!!

            var addresses: List<Address>? = null
            try {
                // From API 33 the listener form is used and the method returns at once. The
                // callback later feeds saveLastLocation or reports a failure, so the code after
                // this branch runs only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(results: MutableList<Address>) {
                                saveLastLocation(results)
                            }

                            override fun onError(errorMessage: String?) {
                                deliverResultToReceiver(FAILURE_RESULT, "service_not_available")
                            }
                        }
                    )
                    return
                } else {
                    // The older synchronous call blocks this worker thread until the lookup
                    // finishes, and it can return null or an empty list.
                    addresses = geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                }

                saveLastLocation(addresses)

            } catch (ioException: IOException) {
                ioException.printStackTrace()
                deliverResultToReceiver(FAILURE_RESULT, "service_not_available")
            } catch (illegalArgumentException: IllegalArgumentException) {
                illegalArgumentException.printStackTrace()
                deliverResultToReceiver(FAILURE_RESULT, "invalid_lat_long_used")
            }
        }
    }

    private fun saveLastLocation(addresses: List<Address>?) {
        if (addresses == null || addresses.isEmpty()) {
            deliverResultToReceiver(FAILURE_RESULT, "no_address_found")
        } else {
            val address = addresses[0]
            if (address != null) {
                val addressFragments: List<String> = (0..address.maxAddressLineIndex).map {
                    address.getAddressLine(it)
                }

                deliverResultToReceiver(SUCCESS_RESULT, addressFragments.joinToString("\n"))
            }
        }
    }

    private fun deliverResultToReceiver(resultCode: Int, message: String) {
        val bundle = Bundle()
        bundle.putString(RESULT_DATA_KEY, message)
        // If the intent carried no receiver, the result is dropped without any error.
        receiver?.send(resultCode, bundle)
    }

    /**
     * The extra keys share PACKAGE_NAME as a prefix, so a caller must use these same constants
     * when filling the intent. The caller must also read 0 as success and 1 as failure.
     */
    companion object {
        const val SUCCESS_RESULT = 0
        const val FAILURE_RESULT = 1
        const val PACKAGE_NAME = "com.google.android.gms.location.sample.locationaddress"
        const val RECEIVER = "$PACKAGE_NAME.RECEIVER"
        const val RESULT_DATA_KEY = "$PACKAGE_NAME.RESULT_DATA_KEY"
        const val LOCATION_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_DATA_EXTRA"
    }
}
