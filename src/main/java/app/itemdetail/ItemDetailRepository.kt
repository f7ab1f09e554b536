/*
 * Loads an order item's details and current status through persisted GraphQL queries, downloads an
 * invoice and writes it to a file, then hands each result to a bound interactor or data model.
 * Each request subscribes on the subscribeOn scheduler, delivers on observeOn, and adds its
 * subscription to one shared CompositeDisposable that clear() empties. bindView must run before
 * any detail or invoice result or error arrives, because the lateinit interactor throws if read
 * before it is set. Detail and invoice failures go through handleError, which tracks a failure
 * event and then updates the interactor; current-status failures are only logged.
 */
package app.itemdetail

import android.os.Process
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.graphql.base.failOnErrors
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import d.a.e3.h.invoice.PDFInvoiceParser as PdfInvoiceParser
import app.lists.rename.logError
import app.mvp.ViperView
import app.order.display.OrderItemDisplay
import app.order.query.CurrentStatusQuery
import app.order.query.OrderItemDetailsQuery
import app.tracking.TrackingAction
import app.tracking.event2.WebActionEvent
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.myaccount.core.itemdetail.ItemDetailRequests
import scribe.page.TrackablePage
import java.io.IOException
import logging.frontend.LogFrameworkStarter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException

class ItemDetailRepository(
    requestsFactory: ServiceLocator,
    private val scribeTracker: TrackablePage,
    private val pdfInvoiceParser: PdfInvoiceParser,
    private val tracker: ItemDetailsTracker,
    private val orderItemId: Long,
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler
) : ItemDetailsRepository {

    /**
     * Holds every active request subscription, so clear() can dispose all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The service is looked up once, at construction, and every request below reuses it.
     */
    private val requests: ItemDetailRequests = requestsFactory.getService(ItemDetailRequests::class.java)
    /**
     * Set only by bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: ItemDetailsInteractor


    /**
     * Sends CurrentStatusQuery for orderItemId with a fixed persisted-query hash and the page's
     * transaction id; here failOnErrors is applied after observeOn, unlike in fetchData2.
     */
    fun fetchCurrentStatus2(shipmentDetailsDataModel: OrderItemDisplay) {
        val request = PersistedQueryRequest<GraphQlRequest>(CurrentStatusQuery(orderItemId))
        val observer = requests.fetchOrderItemCurrentStatus(
            request,
            "880936b599c65c4a6a7ac25d31faba5a",
            scribeTracker.transactionId
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .failOnErrors()
        // If any link from data to currentStatus is null, nothing is set and no error is reported.
        observer.subscribe({ response ->
                response.response.data?.me?.customer?.orderItem?.currentStatus?.let {
                    shipmentDetailsDataModel.setCurrentStatus(it)
                }
            },
            {
                // On failure the data model is not notified and keeps its previously used dates; only log
                if (it is HttpException) {
                    // The checks run in order, so HTTP errors are labelled first, then connection
                    // errors, then everything else, and each is wrapped by NetworkErrorMapper with
                    // its matching label.
                    logError(LogFrameworkStarter, TAG, "ItemDetailRepository - fetchCurrentStatus() failed" + " HTTP Error", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "ItemDetailRepository - fetchCurrentStatus() failed HTTP Error", it))
                } else if (it is IOException) {
                    logError(LogFrameworkStarter, TAG, "ItemDetailRepository - fetchCurrentStatus() failed" + " Connection Error", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "ItemDetailRepository - fetchCurrentStatus() failed Connection Error", it))
                } else {
                    logError(LogFrameworkStarter, TAG, "ItemDetailRepository - fetchCurrentStatus() failed" + " Error", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "ItemDetailRepository - fetchCurrentStatus() failed Error", it))
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Downloads the file body at url and writes it to a file through the parser, then passes the
     * parser's result to interactor.openFile on the observeOn scheduler.
     */
    fun fetchInvoice(url: String) {
        requests.getFile(url)
            .flatMap { body ->
                // Parse the PDF at background thread priority
                Process.setThreadPriority(10)
                // fromCallable defers the write until subscription, so an exception from the
                // parser becomes an onError that reaches handleError.
                Observable.fromCallable { pdfInvoiceParser.writeInvoiceFile(body) }
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ interactor.openFile(it) }, {
                handleError(it, "ItemDetailRepository - fetchInvoiceForB2B()")
            }).addTo(compositeDisposable)
    }

    /**
     * Requires tracker to be an ItemDetailTrackingPresenter, because the cast throws otherwise;
     * the failure event is tracked before the interactor is updated.
     */
    fun handleError(throwable: Throwable, origin: String) {
        val itemTracker = tracker as ItemDetailTrackingPresenter
        itemTracker.trackEvent(
            WebActionEvent("ItemDetail", "Failure"),
            "ItemDetail",
            TrackingAction.FAILURE,
            "ItemDetail",
            null,
            itemTracker.trackingInfo.transactionId
        )
        // A failed HTTP response shows an error, while a connection problem such as a timeout
        // (IOException) sends the user back; any other throwable shows an error and is wrapped as
        // UnexpectedException instead of going through NetworkErrorMapper.
        when (throwable) {
            is HttpException -> {
                interactor.showError()
                logError(LogFrameworkStarter, TAG,
                    "$origin HTTP Error", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                    "$origin HTTP Error", throwable))
            }
            is IOException -> {
                interactor.goBack()
                logError(LogFrameworkStarter, TAG,
                    "$origin Connection Error", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                    "$origin Connection Error", throwable))
            }
            else -> {
                interactor.showError()
                logError(LogFrameworkStarter, TAG,
                    "$origin Error", UnexpectedException(TAG, "$origin Error", throwable))
            }
        }
    }

    /**
     * Sends OrderItemDetailsQuery for orderItemId and loads the returned order item into the
     * interactor.
     */
    fun fetchData2() {
        val request = PersistedQueryRequest<GraphQlRequest>(OrderItemDetailsQuery(orderItemId))
        requests.fetchOrderItemDetails(
            request,
            "433881564e0c6e600fa48754d722c401",
            scribeTracker.transactionId
        )
            .failOnErrors()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({
                it.response.data?.me?.customer?.orderItem?.let {
                    (interactor::loadOrderItem)(it)
                }
                // The success event is tracked even when the order item was null and nothing was
                // loaded.
                val itemTracker = tracker as ItemDetailTrackingPresenter
                itemTracker.trackEvent(
                    WebActionEvent("ItemDetail", "Success"),
                    "ItemDetail",
                    TrackingAction.SUCCESS,
                    "ItemDetail",
                    null,
                    itemTracker.trackingInfo.transactionId
                )
            }, { handleError(it, "ItemDetailRepository - fetchData()") })
            .addTo(compositeDisposable)
    }

    /**
     * Disposes pending requests; the container stays usable, so later fetches can still add to it.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(t: ItemDetailsInteractor) {
        interactor = t as ItemDetailsInteractor
    }

    private companion object {
        /**
         * PACKAGE_NAME can be null, because Class.package may return null.
         */
        private val TAG: String = ItemDetailRepository::class.java.simpleName
        private val PACKAGE_NAME = ItemDetailRepository::class.java.`package`?.name
    }
}
