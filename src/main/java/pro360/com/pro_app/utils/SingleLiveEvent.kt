/*
 * setValue raises a pending flag, and each observer wrapper clears it before passing the value on.
 * So only the first observer to run sees a value, while the rest and later re-subscribers are
 * skipped.
 */
package pro360.com.pro_app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** A LiveData whose value is delivered once: observers are not called again with an old value. */
open class SingleLiveEvent<T> : MutableLiveData<T> {
    private val pending = AtomicBoolean(false)

    constructor() : super()
    constructor(value: T) : super(value) {
        pending.set(true)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
