package app.text

import android.os.SystemClock

/**
 * Provides the time through the system call elapsedRealtime().
 *
 */

class SystemTimeProvider : TimeProvider {

    /**
     * elapsedRealtime counts from boot and includes deep sleep, so wall-clock changes cannot skew
     * intervals.
     */
    override fun now(): Long = SystemClock.elapsedRealtime()
}
