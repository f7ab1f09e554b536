/*
 * Combines privacy info from an RxJava source with a separately set transaction id, validates the
 * result and publishes it into LogFrameworkStarter. It also feeds that framework the connectivity
 * state and registers the log providers with the queue proxy. All of this wiring happens once, in
 * init. The success consumer and setTransactionId both end in refreshPrivacySafeInfo, the only
 * path into the subject, which merges the stored info with the stored transaction id.
 */
package app.logging.consumers

import app.connectivity.ConnectivityProvider
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.Observable
import d.a.x2.a.observable.ObservableSubject
import d.a.x2.a.privacy.PrivacyConsentState
import logging.frontend.LogFrameworkStarter
import app.telemetry.criteria.CriteriaFilterBinding
import app.core.telemetry.types.CriteriaType
import app.logging.queue.QueueLogServiceProviderProxy
import app.logging.privacy.PrivacySafeInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.Executors

class PrivacySafeInfoHandlerImpl(private val loggerFacadeData: LoggerFacadeData) : PrivacySafeInfoHandler {

  /**
   * Holds the last info from the success consumer; it is a default PrivacySafeInfo until the first
   * one arrives.
   */
  private var privacySafeInfo = PrivacySafeInfo()
  private var transactionId: String? = null
  private val privacySafeInfoSubject: Observable<PrivacySafeInfo> =
      ObservableSubject(observeOnExecutor = Executors.newSingleThreadExecutor())

  /**
   * Holds the connectivity subscriptions made in init; it stays null when LogFrameworkStarter has
   * no connection state observable.
   */
  private var connectionStateDisposable: Disposable? = null
  private var connectionLogEventDisposable: Disposable? = null
  private var observeCsnIdDisposable: Disposable? = null

  override val privacySafeInfoSuccessConsumer: Consumer<PrivacySafeInfo> = Consumer { info ->
    privacySafeInfo = info
    refreshPrivacySafeInfo()
  }

  /**
   * Errors from the privacy info source are only printed; the last good info stays in place.
   */
  override val privacySafeInfoErrorConsumer: Consumer<Throwable> = Consumer { error ->
    error.printStackTrace()
  }

  /**
   * Runs after every property above is set, because Kotlin initializes properties and init blocks
   * in declaration order; placed earlier, privacySafeInfoSubject would still be unset when
   * loggingPrivacySafeInfoRequest subscribes to it.
   */
  init {
    loggerFacadeData.apply {
      // networkConnectionStateObservable selector
      loggingConnectivityRequest(connectivityProvider)
      // connectionLogEventsObservable selector
      loggingConnectivityEventRequest(connectivityProvider= connectivityProvider, networkEventLogger = NetworkEventLogger(this@PrivacySafeInfoHandlerImpl))
      //initialize privacy info observable
      loggingPrivacySafeInfoRequest()
      // logging framework
      loggingTaskScheduler(loggerFacadeData)
    }
  }

  /**
   * The stored transaction id replaces the one in the info even when it is null, so info carrying
   * "a" after setTransactionId("b") is emitted with "b". Info the validator rejects is dropped,
   * and the framework keeps the last valid values.
   */
  fun refreshPrivacySafeInfo() {
    with(privacySafeInfo.copy(transactionId= this.transactionId)) {
      if (loggerFacadeData.privacySafeInfoValidator.validate(this)) {
        privacySafeInfoSubject.onNext(this)
      }
    }
  }

  override fun setTransactionId(traceId: String?) {
    this.transactionId = traceId
    refreshPrivacySafeInfo()
  }

  /**
   * Sends each binding's filter to the provider matching its type and returns this same handler.
   */
  override fun applyBindings(bindings: Set<CriteriaFilterBinding>): PrivacySafeInfoHandler {
    bindings.forEach { binding ->
      when (binding.type) {
        CriteriaType.DatadogLogServiceType -> loggerFacadeData.datadogLogServiceProvider.addCriteriaFilter(binding.criteriaFilter)
        CriteriaType.CrashlyticsLogServiceType -> loggerFacadeData.crashlyticsLogServiceProvider.addCriteriaFilter(
            binding.criteriaFilter)
        CriteriaType.KibanaLogServiceType -> loggerFacadeData.kibanaLogServiceProvider.addCriteriaFilter(binding.criteriaFilter)
        CriteriaType.LogcatLogServiceType -> loggerFacadeData.logcatLogServiceProvider.addCriteriaFilter(binding.criteriaFilter)
      }
    }
    return this
  }

  private fun LoggerFacadeData.loggingConnectivityEventRequest(
    connectivityProvider: ConnectivityProvider,
    networkEventLogger: NetworkEventLogger
  ) {
    connectionLogEventDisposable =
        connectivityProvider.logEvents.subscribe(
            networkEventLogger,
            Consumer { error -> error.printStackTrace() }
        )
  }

  /**
   * Seeds the framework with the current state before subscribing, so it has a value before the
   * stream's first change; does nothing if no observable is returned.
   */
  private fun LoggerFacadeData.loggingConnectivityRequest(connectivityProvider: ConnectivityProvider) {
    LogFrameworkStarter.getNetworkConnectionStateObservable()?.let {
      it.onNext(if (connectivityProvider.isConnected()) NetworkConnectionState.Connected else NetworkConnectionState.Disconnected)
      connectionStateDisposable = connectivityProvider.connectedStream.subscribe(
          ObservableConnectionUpdater(it),
          Consumer { error -> error.printStackTrace() }
      )
    }
  }

  private fun loggingPrivacySafeInfoRequest() {
    LogFrameworkStarter.getPrivacyConsentStateObservable()?.onNext(PrivacyConsentState.Granted)
    (privacySafeInfoSubject as ObservableSubject<PrivacySafeInfo>).subscribe(PrivacyInfoSubscriber())
  }

  /**
   * Registers the providers in a fixed order (Crashlytics, Datadog, Kibana, Logcat) and schedules
   * the flush only after all four are added.
   */
  private fun loggingTaskScheduler(loggerFacadeData: LoggerFacadeData) {
    with(QueueLogServiceProviderProxy) {
      addLogServiceProvider(logServiceProvider = loggerFacadeData.crashlyticsLogServiceProvider)
      addLogServiceProvider(logServiceProvider = loggerFacadeData.datadogLogServiceProvider)
      addLogServiceProvider(logServiceProvider = loggerFacadeData.kibanaLogServiceProvider)
      addLogServiceProvider(logServiceProvider = loggerFacadeData.logcatLogServiceProvider)
      scheduleFlush()
    }
  }
}
