/*
 * Keeps preload repositories by key name and launches each one's preload on a background scheduler
 * once started, tracking status and timing. addRepository records an Idle entry and launches it at
 * once if start has already run; start launches every entry still Idle. Each launch creates a
 * network measurement and subscribes a completable built from a TaskCallable. runPreload marks the
 * entry Loading, calls the repository and copies each reported status back into the map. stop
 * closes and forgets all repositories and disposes the subscriptions.
 */
package app.preload

import app.errors.network.NetworkErrorMapper
import app.lists.rename.debug
import app.lists.rename.warning
import app.lists.rename.Logger
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.tracking.WfTrackingManager
import java.util.concurrent.Callable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.completable.CompletableFromCallable

internal open class PreloadManager internal constructor(
    private val wfTrackingManager: WfTrackingManager,
    private val backgroundScheduler: Scheduler,
    private val wfPerformanceManager: PerformanceManager,
    preloadModules: Set<PreloadRepository>,
) : Preloader {
    companion object {
        private const val TAG = "Preload"
        private const val TRACE_PREFIX = "preload_"
        private val PACKAGE_NAME = PreloadManager::class.java.`package`?.name
    }

    /**
     * Keyed by the PreloadKey name, so adding a repository with the same key replaces the earlier
     * entry. Every access to this map is synchronized on it.
     */
    private val preloadRepos = mutableMapOf<String, PreloadInfo>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set once by start; stop leaves it set.
     */
    private var isStarted = false

    override fun addRepository(repository: PreloadRepository) {
        // The transaction id is captured when the repository is added, not when it launches.
        val preloadInfo = PreloadInfo(
            wfTrackingManager.transactionId,
            PreloadStatus.Idle,
            repository
        )
        synchronized(preloadRepos) { preloadRepos[repository.preloadKey.name] = preloadInfo }

        // Before start the entry just waits as Idle.
        if (isStarted) {
            startPreload(preloadInfo)
        }
    }

    fun runPreload(measurement: PerformanceMeasurement, preloadInfo: PreloadInfo) {
        measurement.start()
        val preloadKey = preloadInfo.repository.preloadKey
        synchronized(preloadRepos) {
            // Updates only an entry still in the map, so after stop has cleared it nothing is
            // written back.
            preloadRepos[preloadKey.name]?.let {
                preloadRepos[preloadKey.name] =
                    it.copy(status = PreloadStatus.Loading)
            }
        }

        Logger.debug(TAG, "Preloading $preloadKey")

        // Throws NullPointerException if the id captured at add time was null. The callback takes
        // the same lock and skips entries that were removed.
        preloadInfo.repository.preload(preloadInfo.transactionId!!) { newStatus ->
            synchronized(preloadRepos) {
                preloadRepos[preloadKey.name]?.let {
                    preloadRepos[preloadKey.name] =
                        it.copy(status = newStatus)
                }
            }
            // Only Success stops the measurement; other reported statuses leave it running.
            if (newStatus == PreloadStatus.Success) {
                measurement.stop()
            }
        }
    }

    internal fun startPreload(preloadInfo: PreloadInfo) {
        // The metric name is the prefix plus the key's enum name, for example
        // preload_SelvenorPredictiveCache1.
        val measurement: PerformanceMeasurement = wfPerformanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            "${TRACE_PREFIX}${preloadInfo.repository.preloadKey}"
        )
        // The subscription is kept so stop can dispose it. Once the composite is disposed, RxJava
        // disposes any later add right away. Errors are wrapped and logged as warnings, not
        // rethrown.
        compositeDisposable.add(
            CompletableFromCallable(TaskCallable(measurement, preloadInfo, this)).subscribeOn(backgroundScheduler).subscribe(
                {},
                { throwable ->
                    val errorMessage = "Error preloading ${preloadInfo.repository.preloadKey}"
                    val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, throwable)
                    Logger.warning(
                        TAG,
                        errorMessage,
                        errorWrapper
                    )
                }
            )
        )
    }

    override fun start() {
        // The flag stops a second start from relaunching; only Idle entries launch, so entries
        // already Loading or finished are skipped.
        if (!isStarted) {
            isStarted = true
            synchronized(preloadRepos) {
                preloadRepos.forEach { (_, preloadInfo) ->
                    if (preloadInfo.status == PreloadStatus.Idle) {
                        startPreload(preloadInfo)
                    }
                }
            }
        }
    }

    /**
     * Closes every repository, empties the map, then disposes the current and any future
     * subscriptions.
     */
    override fun stop() {
        synchronized(preloadRepos) {
            preloadRepos.values.forEach {
                it.repository.close()
            }
            preloadRepos.clear()
        }
        compositeDisposable.dispose()
    }
}
