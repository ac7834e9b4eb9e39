// Stand-in for RxPermissions 3 (com.tbruyelle), which no registry serves: asks for runtime permissions through the activity and emits whether all were granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    /** Emits true once every permission is granted (at once when they already are), else false. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            requester().request(arrayOf(*permissions))
        }
    }

    private fun requester(): PermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(TAG) as? PermissionsFragment
            ?: PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    /** A fragment without a view that holds each pending request until the system answers. */
    class PermissionsFragment : Fragment() {
        private val pending = mutableMapOf<Int, PublishSubject<Boolean>>()
        private var lastCode = 0

        fun request(permissions: Array<String>): Observable<Boolean> {
            // Each request gets its own code, 1 to 255 then 1 again; the library uses one fixed
            // code and one subject per permission, so a pending permission is not asked twice.
            val code = (lastCode % 0xff) + 1
            lastCode = code
            val result = PublishSubject.create<Boolean>()
            pending[code] = result
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
            return result
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            pending.remove(requestCode)?.let {
                it.onNext(grantResults.isNotEmpty() && grantResults.all { r -> r == PackageManager.PERMISSION_GRANTED })
                it.onComplete()
            }
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}
