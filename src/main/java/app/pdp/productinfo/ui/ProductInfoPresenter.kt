/*
 * Loads the product-info section's data through RxJava pipelines: credit-card settings, the
 * combined product-info response, and zip-code updates. Every method casts
 * PdpComponentHolder.component to DaggerPDPProductInfoSectionComponent to reach schedulers,
 * repositories, preferences and error handling, so the holder must hold that component type before
 * any call. A product-info fetch first runs the price calculator, then requestProductInfo zips the
 * energy-label, large-appliance-toggle and financing-offer streams into one response.
 * Subscriptions made here are kept in one CompositeDisposable, which clearCache empties.
 */
package app.pdp.productinfo.ui

import app.logging.context.ContextualInfo
import app.featuretoggles.FeatureToggleKey
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.core.measure.extensions.startMeasurement
import app.payment.CreditCardDataLoader.CreditCardDataListener
import app.payment.CreditCardDataLoader.CreditCardDataModel
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.section.SectionContract.SectionItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import d.a.z.favorites.MissingProductDataException
import pdp.model.PDPProductInfoGetEnergyLabelParams as PdpEnergyLabelParams
import pdp.model.PdpEnergyLabelState
import pdp.model.PDPProductInfoGetPlccOfferMessageParams as PlccOfferMessageParams
import pdp.model.PDPProductInfoResponse as ProductInfoResponse
import pdp.model.PDPProductInfoUpdateZipCodeResponse as UpdateZipCodeResponse
import pdp.price.PriceCalculation
import pdp.price.PriceCalculatorInput
import pdp.productinfo.PdpProductInfoSection
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder

class ProductInfoPresenter : PdpProductInfoSection.Repository {
    /**
     * Shared by every fetch; clear() disposes the current subscriptions but leaves the container
     * usable, so fetches made after clearCache still get tracked.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Re-reads the holder on each access, so it follows whichever component is held at that
     * moment; a component of another type makes the cast throw ClassCastException.
     */
    val ioScheduler: Scheduler get() = (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent).ioScheduler

    val mainScheduler: Scheduler get() = (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent).mainScheduler

    /**
     * The listener is only invoked from onCreditCardData, so a failed load never calls it and a
     * caller cannot rely on it to signal completion.
     */
    override fun fetchSettings(listener: (CreditCardDataModel) -> Unit) {
        val component =
            (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent)
        component.getCreditCard()
            .loadCreditCardData(
                component.preferences,
                mainScheduler,
                ioScheduler,
                compositeDisposable,
                object : CreditCardDataListener {
                    override fun onCreditCardData(dataModel: CreditCardDataModel) {
                        listener.invoke(dataModel)
                    }

                    override fun onError(throwable: Throwable) {
                        // Errors are ignored here.
                    }
                }
            )
    }

    /**
     * The bundle type picks the path: a ProductSectionItem goes through price calculation and then
     * requestProductInfo, a PlainSectionItem gets MissingProductDataException through onError, and
     * any other bundle calls neither callback. Failures after the price step go to
     * RepositoryErrorHandler, not to onError.
     */
    override fun fetchProductInfo(
        sku: String,
        selectedOptionIds: List<Long>,
        salePrice: Double,
        onSuccess: (ProductInfoResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val component =
            (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent)
        val bundle = component.getBundle()
        if (bundle is SectionItem.ProductSectionItem) {
            // A bundle without shippingInfo is priced with an empty selection list rather than
            // failing.
            component.priceCalculator.calculate(
                PriceCalculatorInput(
                    dataModel = bundle.dataModel,
                    selectedOptions = bundle.state.shippingInfo?.selections ?: listOf()
                )
            ) {
                requestProductInfo(
                    this, FetchProductInfoDataInput(
                        bundle = bundle,
                        sku = sku,
                        selectedOptionIds = selectedOptionIds,
                        salePrice = salePrice,
                        calculation = it,
                        onSuccess = onSuccess
                    )
                )
            }
        } else if (bundle is SectionItem.PlainSectionItem) {
            onError.invoke(MissingProductDataException)
        }
    }

    /**
     * Bundles the request data and the computed price so the companion's requestProductInfo needs
     * no presenter state beyond schedulers and the disposable container.
     */
    data class FetchProductInfoDataInput(
        val bundle: SectionItem.ProductSectionItem,
        val sku: String,
        val selectedOptionIds: List<Long>,
        val salePrice: Double,
        val calculation: PriceCalculation,
        val onSuccess: (ProductInfoResponse) -> Unit
    )

    data class FeatureToggles(val doesSupportLargeAppliances: Boolean)

    companion object {
        /**
         * TAG, PACKAGE_NAME and the message constants are passed into RepositoryErrorHandler so
         * failures are logged and reported under this section.
         */
        private const val TAG = "q1"
        private const val PACKAGE_NAME = "com.eldaza.pdp.productinfo.impl"
        private const val UPDATE_ZIPCODE_ERROR_MESSAGE = "Error updating zipcode"
        private const val DEFAULT_PLCC_MESSAGE_RESPONSE = ""
        private const val FETCH_PRODUCT_INFO_ERROR_MESSAGE = "Error fetching product information"

        /**
         * Takes the presenter explicitly because the companion has no instance of its own; it
         * needs the presenter's schedulers and CompositeDisposable.
         */
        private fun requestProductInfo(
            repo: ProductInfoPresenter,
            input: FetchProductInfoDataInput
        ) {
            val component = PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent
            val errorHandler = RepositoryErrorHandler(
                packageName = PACKAGE_NAME,
                errorLogTag = TAG,
                errorMessage = FETCH_PRODUCT_INFO_ERROR_MESSAGE,
                errorHandler = component.errorProcessor
            )
            // Ties the request to the loading-state monitor: work subscribes on the io scheduler,
            // and onSuccess runs on the main scheduler.
            val context = ConnectionMonitorParams<ProductInfoResponse>(
                connectionMonitor = component.loadingState,
                successCallback = { input.onSuccess(it) },
                outerErrorHandler = errorHandler,
                observeOn = repo.mainScheduler,
                subscribeOn = repo.ioScheduler
            )
            // Each of the two fetches shares the same errorHandler but carries its own
            // PdpEnergyLabelState context, Hidden here and Visible for the financing offers.
            val lhs = fetchWithErrorHandling(
                repositoryArgs = PdpEnergyLabelParams(
                    sku = input.sku,
                    selectedOptionsIds = input.selectedOptionIds
                ),
                repository = component.getEnergyLabelRepository(),
                repositoryErrorHandler = errorHandler,
                contextualInfo = ContextualInfo(
                    info = PdpEnergyLabelState.Hidden
                )
            ).map(EnergyComplianceExtractor.INSTANCE).map(EnergyLabelMapper.INSTANCE)
            val rhs = component
                .preferences
                .getToggleValueAsObservable(
                    FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE
                )
                .map(ToggleStateMapper.INSTANCE)
            val plccMessageResponseObs = fetchWithErrorHandling(
                PlccOfferMessageParams(
                    sku = input.sku,
                    salePrice = input.salePrice
                ),
                component.getPlccOfferMessageRepository(),
                errorHandler,
                ContextualInfo(PdpEnergyLabelState.Visible)
            ).map(FinancingOffersExtractor.INSTANCE).map(FinancingOffersMapper.INSTANCE)
            // zip emits only after all three sources have each emitted, pairing their nth items;
            // for example, if the toggle emits twice while each fetch emits once, only one
            // combined response is produced. An error in any source ends the whole stream.
            val disposable = subscribeWithErrorHandling(
                context,
                Observable.zip(
                    lhs,
                    rhs,
                    plccMessageResponseObs,
                    EnergyLabelCombiner(input)
                ),
                ContextualInfo(
                    info = PdpEnergyLabelState.Loading
                ),
                null
            )
            // Tracking the subscription lets clearCache cancel a request still in flight.
            repo.compositeDisposable.add(disposable)
        }
    }

    /**
     * Sends the entered zip code and measures the network time of the update; the listener gets
     * the mapped UpdateZipCodeResponse on the main scheduler.
     */
    override fun fetchReviews(enteredZipCode: String, listener: (UpdateZipCodeResponse) -> Unit) {
        val component =
            (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent)
        val startMeasurement = component.performanceManager.startMeasurement(
            kind = PerformanceManager.MetricKind.NETWORK,
            screen = PerformanceScreen.PDP,
            name = "updateZipCode"
        )
        val errorHandler = RepositoryErrorHandler(
            packageName = PACKAGE_NAME,
            errorLogTag = TAG,
            errorMessage = UPDATE_ZIPCODE_ERROR_MESSAGE,
            errorHandler = component.errorProcessor
        )
        // fromCallable starts the measurement only when the chain is subscribed on the io
        // scheduler, not when this chain is built; doOnNext stops it on each emitted response.
        val observable = Observable
            .fromCallable(MeasurementStartCallable(startMeasurement))
            .flatMap(
                ZipCodeUpdateSubmitter(
                    enteredZipCode,
                    this,
                    errorHandler
                )
            )
            .doOnNext(MeasurementStopConsumer(startMeasurement))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .map(ZipCodeResponseExtractor.INSTANCE)
            .map(ZipCodeUpdateMapper(enteredZipCode))
        val disposable = subscribeWithErrorHandling(
            ConnectionMonitorParams<UpdateZipCodeResponse>(
                connectionMonitor = component.loadingState,
                successCallback = { listener.invoke(it) },
                outerErrorHandler = errorHandler,
                observeOn = mainScheduler,
                subscribeOn = ioScheduler
            ),
            observable,
            ContextualInfo(info = PdpEnergyLabelState.Failed),
            null
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Cancels every pending fetch; callbacks of cancelled requests are not invoked afterwards.
     */
    override fun clearCache() {
        compositeDisposable.clear()
    }
}
