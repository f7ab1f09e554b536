/*
 * Tracks network reachability with a connectivity callback registered at construction, and drives
 * a unique periodic WorkManager job stored under the scribe event-sending name. The callback
 * writes a connected flag that isNetworkConnected reads. stop() enqueues the periodic watchdog job
 * and keeps any job already stored under that name. start() looks up the work stored under that
 * name in WorkManager's database and starts each entry at once on WorkManager's background
 * executor. start() therefore finds work only after a job with that name has been enqueued, such
 * as by stop().
 */
package app.scribe.watchdog

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.StartWorkRunnable
import app.tracking.core.ScribeCore
import com.eldaza.scribe.android.watchdog.ScribeWatchdogWorker
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class ScribeWatchdogScheduler(private val appContext: Context) : ScribeCore.ScribeWatchdog {

    companion object {
        /**
         * Fifteen minutes is the shortest interval WorkManager allows for periodic work.
         */
        private const val WATCHDOG_PERIOD_MINUTES = 15L
        private const val WATCHDOG_DELAY_MINUTES = 1L

        private const val JOB_TAG = "ScribeWatchdog"
        private const val SCRIBE_WORKJOB_NAME = "sendScribeEvents"
    }

    /**
     * Volatile because the callback writes the flag on a system thread while callers read it on
     * their own threads.
     */
    @Volatile
    private var _networkConnected = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // network is available for use
        override fun onAvailable(network: Network) {
            _networkConnected = true
        }

        // network is going to be lost in "maxMsToLive" from now
        override fun onLosing(network: Network, maxMsToLive: Int) {
        }

        // network is lost
        override fun onLost(network: Network) {
            _networkConnected = false
        }

        override fun onUnavailable() {
        }
    }

    init {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Transport types added together match a network using either Wi-Fi or cellular, as long
        // as it also has internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        try {
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } catch (e: Exception) {
            // If registering the callback fails, assume the network is up.
            _networkConnected = true
            ScribeCore.logger.log(Level.INFO, "Assuming network is up because connectivity callback failed - ${e.message}")
        }
    }

    /**
     * The lint suppression is needed because WorkManagerImpl and StartWorkRunnable are
     * library-internal classes.
     */
    @SuppressLint("RestrictedApi")

    override fun start() {

        with(WorkManagerImpl.getInstance(appContext)) {

            // Starts the unique scribe job right away, skipping its initial delay.
            // This relies on WorkManager internals.
            // The serial executor runs tasks one at a time in order, off the caller's thread.
            this.workTaskExecutor.backgroundExecutor.execute {
                // Every work spec stored under the unique name is started, whatever its current
                // state, with no runtime extras.
                workDatabase.workSpecDao().getWorkSpecIdAndStatesForName(SCRIBE_WORKJOB_NAME)
                    .forEach { StartWorkRunnable(this, it.id, null).run() }
            }
        }
    }

    override val isNetworkConnected: Boolean get() = _networkConnected

    /**
     * Schedules the watchdog worker every 15 minutes, with a 1-minute first delay, and runs it
     * only on a connected network when the battery is not low.
     */
    override fun stop() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val request = PeriodicWorkRequest.Builder(
            ScribeWatchdogWorker::class.java,
            WATCHDOG_PERIOD_MINUTES,
            TimeUnit.MINUTES
        ).setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .setInitialDelay(WATCHDOG_DELAY_MINUTES, TimeUnit.MINUTES)
            .addTag(JOB_TAG)
            .build()
        // KEEP leaves an already enqueued job with this name, and its schedule, untouched, so
        // repeated calls do not reset the timer.
        WorkManager.getInstance(appContext)
            .enqueueUniquePeriodicWork(SCRIBE_WORKJOB_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
