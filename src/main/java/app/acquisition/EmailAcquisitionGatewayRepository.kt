/*
 * Submits an email address to the acquisition gateway and reports the outcome to an interactor.
 * bindView must be called first to supply that interactor. submitEmail sends the request on the
 * network scheduler and handles the result on the main scheduler, timing it with a performance
 * measurement. On success it first passes the CSNID cookie value to recognizeCustomer and then
 * passes the response to onAcquisitionReceived. On failure it dismisses loading and logs a
 * categorized warning. Each subscription goes into a shared CompositeDisposable, which clear()
 * cancels.
 */
package app.acquisition

import app.login.email2.EmailLookupResult
import app.cookie.CookieStore
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.mvp.ViperView
import app.core.measure.extensions.startMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceManager.MetricKind as PerformanceTag
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.acquisition.gateway.EmailAcquisitionRequests
import com.eldaza.acquisition.gateway.network.request.EmailAcquisition
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class EmailAcquisitionGatewayRepository(
    requestsFactory: ServiceLocator,
    private val trackingInfo: TransactionToken,
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val performanceManager: PerformanceManager,
    private val retroFitCookieStore: CookieStore
) : EmailAcquisitionRepository {
    private companion object {
        const val TAG: String = "EmailAcquisitionGatewayRepository"
        const val CSNID: String = "CSNID"
        /**
         * getPackage() can return null, so this value is nullable and is passed to the error
         * mapper as it is.
         */
        private val PACKAGE_NAME: String? =
            EmailAcquisitionGatewayRepository::class.java.getPackage()?.name
    }

    /**
     * bindView must run before any submission completes. Otherwise the callbacks throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: EmailAcquisitionInteractor
    /**
     * Holds every submitEmail subscription. CompositeDisposable.clear() cancels them but leaves
     * the container usable for later submissions.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val emailAcquisitionRequests: EmailAcquisitionRequests =
        requestsFactory.getService(EmailAcquisitionRequests::class.java)

    fun submitEmail(
        email: String, enterPasswordConfiguration: EmailLookupResult
    ) {
        val measurement = performanceManager.startMeasurement(
            kind = PerformanceTag.NETWORK,
            screen = PerformanceScreen.EAG_ONBOARDING,
            name = "/a/email_acquisition/email/submit"
        )
        // The measurement starts before the request is built. Both the success and error callbacks
        // stop it, so a failed request is timed as well.
        measurement.start()
        emailAcquisitionRequests.submitCustomerEmail(
            EmailAcquisition(
                email = email
            ), trackingInfo.transactionId
        ).subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler).map { it.response }.doOnSuccess {
                // doOnSuccess runs before the subscriber's success callback, so recognizeCustomer
                // is called before onAcquisitionReceived. A missing cookie only logs a message and
                // does not fail the submission.
                val csnidCookie = retroFitCookieStore.findCookie(CSNID)
                csnidCookie?.let { interactor.recognizeCustomer(it.value) }
                    ?: Logger.info(TAG, "failed to retrieve the csnid")
            }.subscribe(
                { acquisition ->
                    interactor.onAcquisitionReceived(acquisition, enterPasswordConfiguration)
                    // The measurement is stopped after the interactor has handled the response, so
                    // the timed interval includes that handling.
                    measurement.stop()
                },
                { throwable ->
                    interactor.onLoadingDismissed()
                    measurement.stop()
                    val message = "failed to enroll customer in Marketing Queue email: $email"
                    Logger.warning(
                        TAG,
                        message,
                        ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, message, throwable)
                    )
                }).addTo(compositeDisposable)
    }

    /**
     * Cancels any in-flight submissions, so their callbacks no longer reach the interactor.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: EmailAcquisitionInteractor) {
        this.interactor = interactor as EmailAcquisitionInteractor
    }

}
