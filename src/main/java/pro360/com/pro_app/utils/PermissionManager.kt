/*
 * Groups static helpers for runtime permissions and location settings. Each check method wraps an
 * RxPermissions request in an Observable<Boolean> that emits true only if every permission in the
 * request is granted, and the caller must subscribe for the system prompt to appear.
 * isLocationServiceEnabled tests the device-wide location switch, which is separate from the
 * permission. The two dialog methods let the user cancel or jump to the matching settings screen.
 */
package pro360.com.pro_app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.core.Observable

import pro360.com.pro_app.R

class PermissionManager {

    companion object {

        /**
         * Reports whether location is switched on for the device, not whether this app holds a
         * location permission.
         */
        fun isLocationServiceEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return LocationManagerCompat.isLocationEnabled(locationManager)
        }

        @SuppressLint("CheckResult")
        fun checkLocation(activity: FragmentActivity): Observable<Boolean> {
            // Coarse and fine location are asked for together, so a user who grants only
            // approximate location makes the Observable emit false.
            return RxPermissions(activity).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        @SuppressLint("CheckResult")
        fun checkMedia(activity: FragmentActivity): Observable<Boolean> {
            // From Android TIRAMISU on, READ_MEDIA_IMAGES is requested. From Android R on, only
            // READ_EXTERNAL_STORAGE is requested. Older versions also ask for WRITE_EXTERNAL_STORAGE.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                RxPermissions(activity).request(Manifest.permission.READ_MEDIA_IMAGES)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE)
            else
                RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        /**
         * InlinedApi is suppressed because POST_NOTIFICATIONS is a constant added in Android 13,
         * and it is used here without a version check.
         */
        @SuppressLint("CheckResult", "InlinedApi")
        fun checkNotification(activity: FragmentActivity): Observable<Boolean> {
            return RxPermissions(activity).request(Manifest.permission.POST_NOTIFICATIONS)
        }

        /**
         * Cancel only dismisses the dialog. The positive button opens the system location settings
         * screen.
         */
        fun locationServiceDisabledDialog(context: Context) {
            MaterialDialog.Builder(context)
                .content(context.getString(R.string.location_service_disabled_description))
                .negativeText(context.getString(R.string.action_cancel))
                .onNegative { dialog, which -> dialog.dismiss() }
                .positiveText(context.getString(R.string.action_turn_on))
                .onPositive { dialog, which ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // FLAG_ACTIVITY_NEW_TASK lets this start when context is not an Activity.
                    context.startActivity(intent)
                    dialog.dismiss()
                }
                .show()
        }

        fun permissionDeniedDialog(context: Context, type: String) {
            MaterialDialog.Builder(context)
                .content(context.getString(R.string.open_permission_description, type))
                .negativeText(context.getString(R.string.action_cancel))
                .onNegative { dialog, which -> dialog.dismiss() }
                .positiveText(context.getString(R.string.action_turn_on))
                .onPositive { dialog, which ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
                .show()
        }
    }
}
