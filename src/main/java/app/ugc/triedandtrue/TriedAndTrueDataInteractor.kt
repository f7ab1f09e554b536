/*
 * Runs the tried-and-true network calls from UgcRequests on the subscribeOn scheduler, delivers
 * results on observeOn and forwards them to the TriedAndTrueInteractions set through bindView.
 * bindView must run before any result that touches the interactor arrives, because interactor is
 * lateinit. Every subscription goes into one CompositeDisposable, so clear() cancels all pending
 * calls while new calls can still be made. Failures are logged as warnings with a mapped error,
 * and only fetchCustomerData also asks the interactor to go back.
 */
package app.ugc.triedandtrue

import app.lists.rename.warning
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.UgcRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * [TriedAndTrueInteractor] data interactor.
 *
 * Responsible for data interactions, transforming data, and subscribing on / observing
 * on Rx threads.
 */
class TriedAndTrueDataInteractor(
        private val ugcRequests: UgcRequests,
        private val trackingInfo: TransactionToken,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler) : TriedAndTrueRepository {

    /**
     * Set only by bindView; the success callbacks and the fetchCustomerData error path read it and
     * throw UninitializedPropertyAccessException if bindView has not run.
     */
    private lateinit var interactor: TriedAndTrueInteractions
    private val compositeDisposable = CompositeDisposable()

    /**
     * Posts the acceptance, then refetches customer data and calls onCustomerJoined only when the
     * refetched data says terms are accepted, passing clickLocationEvent through unchanged; a
     * failure in either step is only logged.
     */
    fun acceptTermsAndConditions(clickLocationEvent: String) {
        ugcRequests.acceptTermsAndConditions()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        {
                            // The nested fetch already has both schedulers from
                            // getTriedAndTrueCustomerData, and its subscription joins the same
                            // disposable, so clear() cancels it too.
                            getTriedAndTrueCustomerData()
                                    .subscribe(
                                            { customerData ->
                                                if (customerData.isTermsAndConditionsAccepted) {
                                                    interactor.onCustomerJoined(customerData, clickLocationEvent)
                                                }
                                            },
                                            {
                                                throwable ->
                                                Logger.warning(TAG, "fetchTriedAndTrueCustomerData failed",
                                                        ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "fetchTriedAndTrueCustomerData failed", throwable))
                                            } // Customer data fetch error
                                    ).addTo(compositeDisposable)
                        },
                        {
                            throwable ->
                            Logger.warning(TAG, "postAcceptTerms failed",
                                    ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "postAcceptTerms failed", throwable))
                        } // Terms and Conditions post call error
                )
                .addTo(compositeDisposable)
    }

    /**
     * On success passes the phone number from the nested response to onPhoneCallClick; on failure
     * it only logs, so the interactor gets no callback.
     */
    fun fetchContactDetails() {
        ugcRequests.getTriedAndTrueContactDetails()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { response -> interactor.onPhoneCallClick(response.response.portusPhoneNumber) },
                        {
                            throwable ->
                            Logger.warning(TAG, "Fetching contact details failed",
                                    ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "Fetching contact details failed", throwable))
                        }
                )
                .addTo(compositeDisposable)
    }

    fun fetchCustomerData() {
        getTriedAndTrueCustomerData()
                .subscribe(
                        { customerData -> interactor.onCustomerDataLoaded(customerData) },
                        { throwable ->
                            Logger.warning(TAG, "fetchTriedAndTrueCustomerData failed",
                                    ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "fetchTriedAndTrueCustomerData failed", throwable))
                            // A failed load closes the screen instead of leaving it without
                            // customer data.
                            interactor.onBackRequested()
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * The safe call lets a missing response body reach onLandingPageLoaded as null; errors are
     * only logged.
     */
    fun fetchLandingPageData() {
        ugcRequests.getTriedAndTrueLandingPageData()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { response ->
                            interactor.onLandingPageLoaded(response?.response)
                        },
                        {
                            throwable ->
                            Logger.warning(TAG, "Tried and True Landing Page",
                                    ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "Tried and True Landing Page", throwable))
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Maps the raw response through TriedAndTrueCustomerDataMapper and applies both schedulers
     * without subscribing, so nothing is requested until a caller subscribes.
     */
    fun getTriedAndTrueCustomerData(): Observable<WFTriedAndTrueCustomerData> {
        return ugcRequests.getTriedAndTrueCustomerData()
                .map(TriedAndTrueCustomerDataMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so later fetches
     * can still be added.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: TriedAndTrueInteractions) {
        this@TriedAndTrueDataInteractor.interactor = interactor
    }

    companion object {
        private const val TAG = "q0"
        /**
         * getPackage can return null, in which case the error mapper receives a null package name.
         */
        private val PACKAGE_NAME = TriedAndTrueDataInteractor::class.java.`package`?.name
    }
}
