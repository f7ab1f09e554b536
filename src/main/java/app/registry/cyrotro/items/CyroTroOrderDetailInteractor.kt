/*
 * Issues the order-detail network calls for a registry item, a notify-me save and a gift-credit
 * conversion, and reports their results to a bound OrderDetailsPresenter. Each call starts a
 * network performance measurement, runs its request on the network scheduler, observes on the main
 * thread and adds its subscription to one shared CompositeDisposable. Both success handlers stop
 * the measurement and call the presenter. The failure handlers wrap and log the error, and only
 * the notify-me one also calls the presenter. bindView must run before results arrive for the
 * presenter to hear about them, and dispose cancels pending calls.
 */
package app.registry.cyrotro.items

import android.content.res.Resources
import app.checkout.request.GiftRecipientRequest
import app.cart.basket.BasketRepository
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.metrics.createMeasurement
import app.lists.rename.logError
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.registry.cyrotro2.RegistryCyroTroItem
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter
import network.error.ErrorResponseParser
import registry.addtocart.RegistryAddToCartRepository
import registry.cyrotro.credit.model.GiftCreditSummary
import registry.cyrotro.shipping.request.ControlledShippingItemRequest

open class CyroTroOrderDetailInteractor
    (
    networkScheduler: Scheduler, mainThreadScheduler: Scheduler,
    trackingInfo: TransactionToken,
    resources: Resources,
    basketRequests: BasketRequests,
    basketHelper: BasketRepository,
    errorBodyParser: ErrorResponseParser,
    private val productAndPdpRequests: ProductAndPdpRequests,
    performanceManager: PerformanceManager,
    requestsFactory: ServiceLocator) :
    RegistryAddToCartRepository(networkScheduler, mainThreadScheduler,
            basketRequests, resources, basketHelper, trackingInfo, errorBodyParser),
    OrderDetailsRepository {
    // Holds every in-flight request subscription so that dispose can cancel them together.
    private val mCompositeDisposable: CompositeDisposable
    // Fetched once in init from the ServiceLocator and used only by convertToCredit.
    private val mCyroTroOrderDetailRequestsRepo: CyroTroOrderDetailRequests
    private val mPerformanceManager: PerformanceManager
    // Stays null until bindView, and each result handler reaches it through a safe call.
    private var mFeatureHooksInterface: OrderDetailsPresenter? = null

    init {
        mCompositeDisposable = CompositeDisposable()
        mPerformanceManager = performanceManager
        mCyroTroOrderDetailRequestsRepo =
        requestsFactory.getService(CyroTroOrderDetailRequests::class.java)
    }

    // clear disposes the current subscriptions but leaves the container usable, so later calls can
    // still add new ones.
    fun dispose() {
        mCompositeDisposable.clear()
    }

    override fun bindView(interactor: OrderDetailsPresenter) {
        // Results that arrive before this point reach no presenter.
        setView(interactor)
        mFeatureHooksInterface = interactor
    }

    // Saves a notify-me request under the current transaction id. The response passes through the
    // list predicate and mapper, and on success the presenter shows its customer dialog.
    fun saveNotifyMe(notifyMe: GiftRecipientRequest) {
        val measurement = mPerformanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.REGISTRY_ORDER_DETAIL, "onSaveNotifyMe")
        measurement.start()
        // subscribeOn puts the request on the network scheduler, and observeOn delivers both
        // handlers on the main thread.
        mCompositeDisposable.add(productAndPdpRequests
                .notifyMe(notifyMe, trackingInfo.transactionId)
                .filter(CyroTroListNonNullPredicate.INSTANCE)
                .map(CyroTroListMapper.INSTANCE)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ pGtResponseList -> onNotifyMeSaved(measurement, pGtResponseList as List<*>) }, { pThrowable -> onNotifyMeFailed(pThrowable) }))
    }

    // Asks the server to turn the item into gift credit. The request carries the item id and, only
    // for a controlled-shipping order item, its order item value.
    fun convertToCredit(cyroTroProductDataModel: RegistryCyroTroItem) {
        val measurement =
        mPerformanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.REGISTRY_ORDER_DETAIL, "convertToCredit")
        measurement.start()
        mCompositeDisposable
                .add(mCyroTroOrderDetailRequestsRepo
                        .convertToCredit(ControlledShippingItemRequest(
                                cyroTroProductDataModel.itemIdValue,
                                if (cyroTroProductDataModel.isControlledShippingOrderItem)
                                    cyroTroProductDataModel.orderItemValue
                                else
                                    null
                        ), trackingInfo.transactionId)
                        .filter(CyroTroNonNullPredicate.INSTANCE)
                        .subscribeOn(networkThreadScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe({ pResponse ->
                            onConvertToCreditResponse(measurement, pResponse)
                        }, { pThrowable -> onConvertToCreditFailed(pThrowable) }))
    }

    // Stops the timing before notifying the presenter.
    private fun onNotifyMeSaved(measurement: PerformanceMeasurement?, pGtResponseList: List<*>) {
        measurement?.stop()
        mFeatureHooksInterface?.onShowCustomerDialog()
    }

    private fun onConvertToCreditResponse(measurement: PerformanceMeasurement?,
                                          pResponse: WFResponse<*>) {
        mFeatureHooksInterface?.let {
            // The payload is cast to GiftCreditSummary, and its count and amount are handed to the
            // presenter. The cast happens only when a presenter is bound.
            val summary = (pResponse.response as GiftCreditSummary)
            it.onItemStatusChanged(summary.count, summary.amount)
        }
        // Stopped after the presenter call, whether or not a presenter is bound.
        measurement?.stop()
    }

    private fun onNotifyMeFailed(throwable: Throwable) {
        // The wrapped error carries the tag, the package name and the message, and it is the error
        // that gets logged.
        val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "saveNotifyMe failed", throwable)
        LogFrameworkStarter.logError(TAG, "saveNotifyMe failed", wrappedError)
        // After logging, calls onResume on the bound presenter.
        mFeatureHooksInterface?.onResume()
    }

    // Only logs. The presenter gets no callback when the conversion fails.
    private fun onConvertToCreditFailed(throwable: Throwable) {
        val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "convertToCredit failed", throwable)
        LogFrameworkStarter.logError(TAG, "convertToCredit failed", wrappedError)
    }

    companion object {
        private const val TAG = "q"
        /**
         * Class.package can be null, hence the safe call and the nullable name.
         */
        private val PACKAGE_NAME = CyroTroOrderDetailInteractor::class.java.`package`?.name
    }
}
