package app.livedata

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * The observer is only called after an explicit call to [setValue].
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set before each value is published and cleared by the first wrapper that consumes it, so a
     * value reaches an observer at most once.
     */
    private val mPending = AtomicBoolean(false)

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // All registered wrappers share one flag, so only the first to clear it forwards the
        // value. The others drop it.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // The caller's observer is wrapped. compareAndSet makes checking and clearing the flag one
        // step, so two wrappers cannot both forward the same value.
        super.observe(
            owner,
            Observer<T> { t ->
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        )
    }

    /**
     * The flag must be set before the value goes to super.setValue, or the wrapper would find it false
     * and drop the value.
     */
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
