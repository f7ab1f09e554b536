/*
 * Requests inventory and delivery data for a product at a given quantity and sends the results to
 * callbacks. observeWellarex builds one pipeline for all requests: it starts a performance
 * measurement, runs the request through the retrofit model on the network scheduler, and stops the
 * measurement on each emission. The results then move to the UI scheduler, where they are filtered
 * and mapped. The subscribe and load methods differ only in the consumer and error handler they
 * attach, and each adds its subscription to the host's disposables. The view and disposables are
 * read from the host on every access.
 */
package app.pdp

import app.cart.model.PdpProductModel
import app.errors.network.NetworkErrorMapper
import app.core.measure.extensions.startMeasurement as startPerformanceMeasurement
import app.pdp.PdpRepository2 as WellarexApiModel
import app.lists.rename.logError
import d.a.u5.metrics.Measurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventoryDelivery
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

/**
 * Fetches Wellarex data for a product, either for a given quantity or when the quantity is increased or decreased.
 */
internal class WellarexFetcher(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val retrofitModel: WellarexModel,
    private val performanceManager: PerformanceManager,
    private val callbackSubscriber: SubscriptionHost
) {

    /**
     * This is null whenever the host currently has no view.
     */
    val wellarexView: ProductDetailView?
        get() = callbackSubscriber.view

    val rxSubscriptions: CompositeDisposable
        get() = callbackSubscriber.disposables

    fun observeWellarex(product: WFProduct, quantity: Int, isOpenBox: Boolean): Observable<WFProductInventoryDelivery> {
        val measurement = performanceManager.startPerformanceMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchWellaRexObservable")

        // The measurement object is created at call time, but fromCallable delays start until
        // subscription, and every subscription calls start on that same object.
        return Observable.fromCallable { measurement.start() }
            .flatMap { requestWellarex(this, product, quantity, isOpenBox, it) }
            .doOnNext { measurement.stop() }
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .filter(ResponsePresentPredicate.INSTANCE)
            .map(ProductInventoryDeliveryMapper.INSTANCE)
    }

    /**
     * Failures go to onFetchWellarexError, the only handler here that also touches the view.
     */
    fun subscribeWellarex(product: WFProduct, quantity: Int, isOpenBox: Boolean) {
        rxSubscriptions.add(observeWellarex(product, quantity, isOpenBox)
            .subscribe(
                InventoryDeliveryConsumer3(this),
                { onFetchWellarexError(this,it) }))
    }

    fun loadWellarexForDecreaseQuantity(
        productDataModel: PdpProductModel,
        quantity: Int
    ) {
        // Open-box is fixed to false here, and failures are only logged.
        rxSubscriptions.add(observeWellarex(productDataModel.product, quantity, false).subscribe(
            InventoryDeliveryConsumer2(this, productDataModel),
            ::onDecreaseQuantityError))
    }

    fun loadWellarexForIncreaseQuantity(
        productDataModel: PdpProductModel,
        quantity: Int
    ) {
        // This works the same as the decrease path but uses its own consumer and log message.
        rxSubscriptions.add(observeWellarex(productDataModel.product, quantity, false)
            .subscribe(
                InventoryDeliveryConsumer(this, productDataModel),
                ::onIncreaseQuantityError
            ))
    }

    companion object {
        /**
         * The tag serves both as the log tag and as the tag given to wrapError.
         */
        private val TAG = "k9"
        /**
         * Class.getPackage can return null, so PACKAGE_NAME is nullable and is passed on as it is.
         */
        private val PACKAGE_NAME = WellarexFetcher::class.java.`package`?.name

        fun onFetchWellarexError(fetcher: WellarexFetcher, throwable: Throwable) {
            // Prices are refreshed before logging, so the view updates even though no delivery
            // data arrived; nothing is refreshed when the view is null.
            fetcher.wellarexView?.refreshPrices()
            val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchWellarexData failed", throwable)
            LogFrameworkStarter.logError(TAG, "fetchWellarexData failed", errorWrapper)
        }

        fun onIncreaseQuantityError(throwable: Throwable) {
            val errorWrapper = NetworkErrorMapper
                .wrapError(TAG, PACKAGE_NAME, "fetchWellarexDataForIncreaseQuantity failed", throwable)
            LogFrameworkStarter.logError(TAG, "fetchWellarexDataForIncreaseQuantity failed",
                errorWrapper)
        }

        fun onDecreaseQuantityError(throwable: Throwable) {
            val errorWrapper = NetworkErrorMapper
                .wrapError(TAG, PACKAGE_NAME, "fetchWellarexDataForDecreaseQuantity failed", throwable)
            LogFrameworkStarter.logError(TAG, "fetchWellarexDataForDecreaseQuantity failed",
                errorWrapper)
        }

        /**
         * retrofitModel must be a WellarexApiModel. A failed cast is thrown inside flatMap and
         * reaches the subscriber's error handler.
         */
        private fun requestWellarex(
            fetcher: WellarexFetcher,
            product: WFProduct,
            quantity: Int,
            isOpenBox: Boolean,
            metric: Measurement
        ) =
            (fetcher.retrofitModel as WellarexApiModel).fetchWellaRexAndInventory(product, quantity, isOpenBox)
    }
}
