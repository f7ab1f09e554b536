/*
 * Fetches the app's startup configuration, passes it to tracking, image, admin-logon, metrics and
 * test-assignment holders, then publishes an outcome event. getStartup reads the advertising ID,
 * builds a StartupRequest from device, build and test data, and calls the startup endpoint.
 * subscribeToStartup runs that chain on the given schedulers. Success goes to
 * handleStartupResponse and failure to handleStartupError, and both emit through the relay.
 */
package app.startup2

import android.os.Build
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.libra.LibraMarker
import app.libra.LibraRepositoryImpl
import app.libra.LibraRepositoryMarker
import app.lists.rename.Logger
import app.locale.IdMarker
import app.network.ClientMarker
import app.permission.primer.DebugPreferences
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.startup.WFStartup
import com.eldaza.startup.EldazaAppRequests
import d.a.buildinfo.BuildConfigProvider
import d.a.tracking.TrackingMarker
import device.identity.DeviceIdentity
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException

/**
 * The listener must be a StartupEventRelay and libraProvider a LibraRepositoryImpl, because both
 * are cast without checks, so another implementation throws ClassCastException when used.
 */
class StartupRepositoryImpl(requestsFactory: ServiceLocator,
                            private val wfTrackingManager: WfTrackingManager,
                            private val libraProvider: LibraRepositoryMarker,
                            private val deviceInfoUtil: DeviceIdentity,
                            private val debugPreferences: DebugPreferences,
                            private val buildConfigProvider: BuildConfigProvider,
                            private val subscribeOn: Scheduler,
                            private val observeOn: Scheduler,
                            private val listener: StartupListener,
                            private val imageInfoListener: IdMarker,
                            private val canAdminLogonListener: ClientMarker,
                            private val influxMetricsEnabledListener: TrackingMarker,
                            private val libraAssignmentListener: LibraMarker
) : StartupRepository {
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.startup"
        private val TAG = "j"
        /**
         * The ID stream falls back to this placeholder, and it is mapped to null before the
         * request is built.
         */
        private const val UNKNOWN_IDFA = ""
    }

    private val compositeDisposable = CompositeDisposable()
    private val eldazaAppRequests = requestsFactory.getService(EldazaAppRequests::class.java)


    /**
     * An ID read failure is logged and replaced, so the request still goes out, but endpoint
     * errors reach the subscriber. A null response field completes the Maybe empty, so neither
     * handler runs.
     */
    override fun getStartup(): Maybe<WFStartup> {
        return deviceInfoUtil.idfaObservable
            .subscribeOn(subscribeOn)
            .doOnError { logIdfaError(it) }
            .onErrorResumeNext(Single.just(UNKNOWN_IDFA))
            .toMaybe()
            .flatMap { idfa ->
                // null is sent when the IDFA couldn't be read
                val filteredIdfa = if (idfa == UNKNOWN_IDFA) null else idfa
                val appVersion = deviceInfoUtil.getAppVersionName()
                val appBuildNumber = deviceInfoUtil.getAppBuildNumber()
                val osVersionNumber = Build.VERSION.RELEASE
                val deviceModel = android.os.Build.MODEL
                val systemName = TrackingAction.WF_TRACKING_VALUE_SYSTEM_NAME.toString()
                val deviceId = deviceInfoUtil.getDeviceGuid()
                // The keys of the tests returned by getTestsWithOverrides are sent as the expected
                // test groups.
                val activeLibraTests = (libraProvider as LibraRepositoryImpl).getTestsWithOverrides()
                val libraTestIds = activeLibraTests.map { it.getKey() }

                eldazaAppRequests.eldazaAppStartup(
                    StartupRequest(appVersion, appBuildNumber, osVersionNumber, deviceModel,
                        systemName, deviceId, filteredIdfa, libraTestIds),
                    wfTrackingManager.transactionId)
            }
            .filter { it.response != null }
            .map { it.response }
    }

    /**
     * Wraps the ID failure via the error mapper and logs it at info level, and the stream then
     * continues with the placeholder.
     */
    private fun logIdfaError(throwable: Throwable) {
        val errorMessage = "Error getting IDFA token on startup"
        val exception = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, errorMessage, throwable)
        Logger.info(TAG, errorMessage, exception)
    }

    /**
     * All holders are updated before the outcome event is emitted. The upgrade event is chosen
     * when the server requires an upgrade and the build doesn't override the minimum version, or
     * when the debug preference forces it. For example, required=true, override=true, debug=false
     * gives StartupComplete.
     */
    private fun handleStartupResponse(wfStartup: WFStartup) {
        // Missing seeds or GUID become empty strings, and with no test data no tracking call is
        // made.
        wfStartup.libraData?.let {
            wfTrackingManager.trackAction(
                it.customerSeed.orEmpty(),
                it.deviceSeed.orEmpty(),
                it.libraGuid.orEmpty())
        }
        imageInfoListener.updateImageSettings(wfStartup.cdnUrl, wfStartup.imageKey)

        canAdminLogonListener.setCanAdminLogon(wfStartup.canAdminLogon)

        /** Set Influx Perf Metric Check */
        influxMetricsEnabledListener.setInfluxPerfMetricsEnabled(wfStartup.sendPerformanceMetricsToInflux)

        /** Set Libra Test Assignments */
        libraAssignmentListener.setLibraTestAssignments(wfStartup.testGroupAssignments)

        // A null list is skipped, and otherwise each type is registered in list order.
        wfStartup.immediateEvents?.let {
            it.forEach { wfTrackingManager.addImmediateEventType(it)}
        }

        // Show Upgrade Screen
        if ((!buildConfigProvider.overrideMinVersion
                    && wfStartup.appUpgradeRequired)
            || debugPreferences.isShowMinimumVersion()) {
            (listener as StartupEventRelay).emitBelowMinimumVersion()
        } else {
            (listener as StartupEventRelay).emitStartupComplete()
        }
    }

    /**
     * Every failure is logged, but only non-429 errors emit StartupError, so a rate-limited call
     * leaves observers without any event.
     */
    private fun handleStartupError(throwable: Throwable) {
        val errorMessage = "/v/example_app/startup: $throwable"
        val exception = UnexpectedException(TAG, errorMessage, throwable)
        Logger.info(TAG, errorMessage, exception)

        // Only an HttpException carries a status code, so any other throwable counts as not rate
        // limited.
        val isRateLimited = (throwable is HttpException &&
                throwable.code() == 429)
        // Ignore errors thrown when rate limited
        if (!isRateLimited) {
            (listener as StartupEventRelay).emitStartupError()
        }
    }

    /**
     * Handlers run on the observeOn scheduler, and each subscription is added to the composite
     * container.
     */
    fun subscribeToStartup() {
        getStartup()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(::handleStartupResponse, ::handleStartupError)
            .addTo(compositeDisposable)
    }
}
