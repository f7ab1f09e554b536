/*
 * Runs the three SMS subscription network calls: a status load, subscribe and unsubscribe. Each
 * call is scheduled on subscribeOn, delivered on observeOn and mapped to a result that is handed
 * to the bound interactor. Every request's disposable joins one CompositeDisposable, so clear()
 * cancels all in-flight work. bindView must run before any response or error arrives, because the
 * interactor is a lateinit property. Failures go to per-call error handler objects that are built
 * with this repository.
 */
package app.notifications.text.repository

import app.lists.rename.logError
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.tracking.TransactionToken
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.notifications.text.subscribe.TextNotificationsRequests
import com.eldaza.notifications.text.subscribe.network.request.TextNotificationsSubscribe
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException
import java.io.IOException

class TextNotificationsRepository(
    requestsFactory: ServiceLocator,
    private val trackingInfo: TransactionToken,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler
) :
    TextNotificationsInteractorHolder {
    /**
     * The request service is looked up once, at construction.
     */
    private val requests: TextNotificationsRequests =
        requestsFactory.getService(TextNotificationsRequests::class.java)
    private lateinit var interactor: TextNotificationsInteractor
    private val compositeDisposable = CompositeDisposable()

    /**
     * Load the text messaging subscription details for the current user, if they exist.
     */
    fun loadSubscriptionDetails() {
        // Each request carries the transaction id from trackingInfo.
        val disposable = requests.userTextNotificationStatus(trackingInfo.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map(NotificationObjectMapper.INSTANCE)
            .subscribe({response -> interactor.handleStatusLoaded(response)},
                SubscriptionDetailsErrorHandler(this))
        // Adding the disposable to the composite is what lets clear() cancel this request.
        disposable.addTo(compositeDisposable)
    }

    /**
     * Subscribe to receive SMS messages at the specified phone number.
     */
    fun subscribe(phoneNumber: String) {
        // The number is sent in the request body and is also forwarded with the result.
        val subscribe = TextNotificationsSubscribe(phoneNumber)
        val disposable =
            requests.subscribe(subscribe, trackingInfo.transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map(SubscribeResponseMapper.INSTANCE)
                .subscribe({ response -> interactor.handleSubscribeResult(response, phoneNumber)},
                    TextNotificationsSubscribeErrorHandler(this))
        disposable.addTo(compositeDisposable)
    }

    /**
     * Unsubscribe from receiving SMS messages.
     */
    fun unsubscribe(phoneNumber: String) {
        // No number is sent here; phoneNumber is only passed on to handleUnsubscribeResult.
        val disposable =
            requests.unsubscribe(trackingInfo.transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map(SubscribeSchemaMapper.INSTANCE)
                .subscribe({response -> interactor.handleUnsubscribeResult(response, phoneNumber)},
                    TextNotificationsUnsubscribeErrorHandler(this))
        disposable.addTo(compositeDisposable)
    }

    /**
     * CompositeDisposable.clear disposes current requests but leaves the composite usable, so
     * later calls still work.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    /**
     * Until this is called, any result or error path that touches the interactor throws
     * UninitializedPropertyAccessException.
     */
    override fun bindView(interactor: TextNotificationsInteractor) {
        this.interactor = interactor
    }

    /**
     * The interactor is notified before the error is logged. HttpException and other unexpected
     * failures call reportError, while IOException calls handleNetworkUnavailable. For example, an
     * IOException with traceMessage "Load" logs "Load Connection Error" as a wrapped network
     * error.
     */
    fun handleError(e: Throwable, traceMessage: String) {
        if (e is HttpException) {
            interactor.reportError()
            val message = traceMessage + " HTTP Error"
            val exception = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.logError(TAG, message, exception)
        } else if (e is IOException) {
            interactor.handleNetworkUnavailable()
            val message = traceMessage + " Connection Error"
            val exception = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.logError(TAG, message, exception)
        } else {
            interactor.reportError()
            val message = traceMessage + " Error"
            val exception = UnexpectedException(TAG, message, e)
            LogFrameworkStarter.logError(TAG, message, exception)
        }
    }

    private companion object {
        const val INITIAL_STATE = 0
        private val TAG = TextNotificationsRepository::class.java.simpleName
        /**
         * This is null when the class has no package; the backticks are needed because package is
         * a Kotlin keyword.
         */
        private val PACKAGE_NAME = TextNotificationsRepository::class.java.`package`?.name
    }
}
