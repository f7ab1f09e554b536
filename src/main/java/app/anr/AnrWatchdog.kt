/*
 * Run on its own thread, this loops forever: every interval it posts a task to the main looper,
 * then waits up to timeout for that task to release a semaphore permit. A missed wait calls
 * onAnrDetected.
 */
package app.anr

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that acts as a watchdog and detects if the calls on the UI Thread are locked
 * over defined period of time.
 */
class AnrWatchdog(
    private val onAnrDetected: () -> Unit = NoOpAction,
    private val timeout: Long = TIMEOUT,
    private val interval: Long = INTERVAL,
) : Runnable {

    private val semaphore = Semaphore(0)

    private val uiHandler = Handler(Looper.getMainLooper())

    private val shouldCheckAnr = AtomicBoolean(true)

    override fun run() {
        while (true) {
            Thread.sleep(interval)
            if (shouldCheckAnr.get()) {
                semaphore.drainPermits()
                uiHandler.post {
                    shouldCheckAnr.set(true)
                    semaphore.release()
                }
            }
            val acquired = semaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS)

            // getAndSet(false) reports each stall only once and stops new posts. The flag returns
            // to true only when the delayed UI task finally runs.
            if (!acquired && shouldCheckAnr.getAndSet(false)) {
                onAnrDetected.invoke()
            }
        }
    }

    companion object {
        private const val TIMEOUT = 5000L
        private const val INTERVAL = 1000L
    }
}
