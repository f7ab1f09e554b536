package app.network.blocking

import android.os.SystemClock

/**
 * Implementation of the `TimeProvider` interface that delegates to the elapsed realtime since boot.
 */
internal class SystemTimeProvider : TimeProvider {
    /**
     * This clock is monotonic since boot, so wall-clock changes cannot shift session expiry.
     */
    override fun currentTimeMillis(): Long = SystemClock.elapsedRealtime()
}
