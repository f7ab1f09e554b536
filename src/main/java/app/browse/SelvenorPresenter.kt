/*
 * Presents the selvenor product grid on top of BrowsePresenter. During construction it registers
 * with the interactor and turns several feature toggles, one experiment check and the device type
 * into flags on the mapper's browseConfig; these flags are only ever switched on. The toggle
 * subscriptions live in compositeDisposable until destroy. attachView adds a UI-thread
 * subscription to error texts tagged with selvenor contextual info, held in viewDisposable and
 * cleared on every detach. Page changes and back navigation are forwarded to the interactor as
 * sponsored-position tracking and a tracking reset, and every subscription error is mapped by
 * ErrorCategorizer and logged as a warning.
 */
package app.browse

import android.content.res.Resources
import browse.model.enums.SamplesAvailabilityQuery as BrowseLazyLoadFeatures
import app.logging.context.ContextualInfo
import com.eldaza.selvenor.logfilter.SelvenorLoggingContextualInfoData
import app.browse.presenter.BrowsePresenter
import selvenor.productgrid.ProductGridViewModelMapper
import device.identity.DeviceIdentity
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.libra.LibraRepositoryImpl
import app.experiment.tests.PricingAppsConsistencyTest
import app.lists.rename.Logger
import app.tracking2.ScribeDependencies
import app.text.HtmlTextFormatter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * Presenter of the selvenor product grid, built on [BrowsePresenter].
 *
 * @property featureToggleHelper feature toggle helper to get the feature toggle values
 */
open class SelvenorPresenter(interactor: SelvenorInteractor,
                           selvenorDataModelToViewParser: ProductGridViewModelMapper,
                           resources: Resources,
                           stringUtil: HtmlTextFormatter,
                           private val libraContractRepository: LibraRepository,
                           private val featureToggleHelper: FeatureTogglesHelper,
                           errorHandler: ErrorHandler,
                           subscribeOn: Scheduler,
                           observeOn: Scheduler,
                           scribeEventHelper: ScribeDependencies,
                           private val deviceInfoUtil: DeviceIdentity)
    : BrowsePresenter<BrowseTrackingComponent, SelvenorView, SelvenorInteractor, BrowseModel, ProductGridViewModelMapper>(
        interactor, selvenorDataModelToViewParser, resources, stringUtil, featureToggleHelper, errorHandler, subscribeOn, observeOn, scribeEventHelper), SelvenorView {

    override var deferPageViewTracking = true

    /**
     * @property compositeDisposable Holds the toggle subscriptions made in init
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * @property viewDisposable Holds the subscriptions made while a view is attached
     */
    private val viewDisposable = CompositeDisposable()

    init {
        // Registers this presenter with the interactor as soon as it is built, before any view is
        // attached.
        interactor.setPresenter(this)
        // Only true emissions pass the filter. Each one switches on the samples action text and
        // adds SAMPLES_AVAILABILITY_GQL to the interactor, and a later false value never turns the
        // text off again.
        val samplesAvailableSub = featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SAMPLES_ON_BROWSE)
                .filter { it }
                .subscribe({
                    dataModelToViewConverter.browseConfig.showSamplesActionText = true
                    interactor.addItem(BrowseLazyLoadFeatures.SAMPLES_AVAILABILITY_GQL)
                }, { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SAMPLES_ACTION_TEXT_FT_ERROR, throwable)
                    Logger.warning(TAG, SAMPLES_ACTION_TEXT_FT_ERROR, error)
                })
        compositeDisposable.add(samplesAvailableSub)

        // zip pairs the first emission of each toggle, and take(1) keeps only that pair, so later
        // toggle changes are ignored. For example, (true, false) turns on the open-box price text
        // and leaves the reviews flag as it was.
        val productFlagsSub = Observable.zip(featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOW_OPEN_BOX_PRICE_ON_BROWSE),
                featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOW_PRODUCT_REVIEWS_ON_BROWSE),
                BiFunction { openBoxToggleValue: Boolean, reviewsToggleValue: Boolean -> Pair(openBoxToggleValue, reviewsToggleValue) }
        ).take(1)
                .subscribe({ productFlagValues ->
                    if (productFlagValues.first) dataModelToViewConverter.browseConfig.showOpenBoxPriceText = true
                    if (productFlagValues.second) dataModelToViewConverter.browseConfig.showProductReviews = true
                }, { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SRB_PRODUCT_CARD_FT_ERROR, throwable)
                    Logger.warning(TAG, SRB_PRODUCT_CARD_FT_ERROR, error)
                })
        compositeDisposable.add(productFlagsSub)

        val pricingExperiment = PricingAppsConsistencyTest()
        // Read once at construction, so later experiment changes are not seen here. The as-cast
        // requires a LibraRepositoryImpl and throws ClassCastException for any other
        // LibraRepository.
        val showRangePricingFlag = (libraContractRepository as LibraRepositoryImpl).isTestEnabled(pricingExperiment)
        val productCardSalePriceHtml = featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_SALEPRICE_HTML)

        // Unlike the zip above, this subscription is not limited, so every emission is checked.
        // Range-and-from HTML pricing is switched on only when the toggle emits true and the
        // experiment flag read above was true, and nothing switches it off.
        val showAndFromPricingFTSub = productCardSalePriceHtml
            .subscribe({ showHTMLPricing ->
                if (showHTMLPricing && showRangePricingFlag) dataModelToViewConverter.browseConfig.libraTestRangeAndFromHTMLPricing = true
            }, { throwable ->
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, RANGE_AND_HTML_PRICING_FT_ERROR, throwable)
                Logger.warning(TAG, RANGE_AND_HTML_PRICING_FT_ERROR, error)
            })
        compositeDisposable.add(showAndFromPricingFTSub)

        // The list-style product card V3 is offered only on non-tablet devices; on tablets this
        // toggle is never subscribed.
        if (!deviceInfoUtil.isTablet) {
            val srbListStyleProductCardSub = featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_ANDROID_SELVENOR_LIST_STYLE_PRODUCT_CARD_V3)
                    .subscribe({ isEnabled ->
                        if (isEnabled) dataModelToViewConverter.browseConfig.isEligibleForListStyleProductCardV3 = true
                    }, { throwable ->
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SELVENOR_LIST_STYLE_PRODUCT_CARD_V3_FT_ERROR, throwable)
                        // Logs under the runtime class name rather than TAG, so a subclass of this
                        // open presenter reports its own name.
                        Logger.warning(this.javaClass.simpleName, SELVENOR_LIST_STYLE_PRODUCT_CARD_V3_FT_ERROR, error)
                    })
            compositeDisposable.add(srbListStyleProductCardSub)
        }
    }

    override fun attachView(view: BrowseTrackingComponent, browseModel: BrowseModel?) {
        super.attachView(view, browseModel)
        // Tracking is reset only when returning to this screen from somewhere other than the
        // search, filter or sort fragments. A first attach, or a return from those fragments,
        // leaves tracking as it was.
        if (view.isNavigatingBack() && !view.isNavigatingBackFromSearchFragment() && !view.isNavigatingBackFromFilterOrSortFragment()) {
            interactor.resetTracking()
        }

        // Show the error view for errors that carry this module's contextual info
        val dialogErrorFTEnableSub = errorHandler.errorTextStream
                .filter { data -> hasModuleSpecificContextualInfo(data.contextualData) }
                .observeOn(uiThread)
                .subscribe({ data ->
                    view.invokeErrorView(data)
                }, { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_DIALOG_DATA_FETCH_ERROR, throwable)
                    Logger.warning(TAG, ERROR_DIALOG_DATA_FETCH_ERROR, error)
                })
        // Kept in viewDisposable so that detachView stops error delivery to this view while the
        // init subscriptions keep running.
        viewDisposable.add(dialogErrorFTEnableSub)
    }

    override fun setPageNumber(pageNumber: Int) {
        super.setPageNumber(pageNumber)
        // The base handles the page number first, and then the interactor may track the sponsored
        // product there. The shown SponsoredBrowsePresenter uses this value as an index into its
        // data models.
        interactor.trackSponsoredPosition(pageNumber)
    }

    /**
     * View-bound subscriptions and shimmer state are dropped before super.detachView(), so error
     * texts stop reaching the view before it is detached.
     */
    override fun detachView() {
        // clear() rather than dispose() keeps the container usable for the next onAttach. The
        // toggle subscriptions made in init stay active.
        viewDisposable.clear()
        dataModelToViewConverter.clearShimmer()
        super.detachView()
    }

    /**
     * Unlike detachView, this also clears the init toggle subscriptions, so browseConfig stops
     * reacting to toggle changes after destroy.
     */
    override fun destroy() {
        viewDisposable.clear()
        compositeDisposable.clear()
        dataModelToViewConverter.clearShimmer()
        super.destroy()
    }

    /**
     * Null contextual data, or info of any type other than SelvenorLoggingContextualInfoData,
     * yields false, so such errors are not shown by this presenter.
     */
    private fun hasModuleSpecificContextualInfo(contextualData: ContextualInfo<*>?): Boolean =
        contextualData?.info is SelvenorLoggingContextualInfoData

    companion object {
        /**
         * TAG and PACKAGE_NAME are passed with each message below to
         * ErrorCategorizer.exceptionMapper, and each message names the subscription that failed.
         */
        private const val TAG = "SelvenorPresenter"
        private const val PACKAGE_NAME = "com.eldaza.selvenor"
        private const val SAMPLES_ACTION_TEXT_FT_ERROR = "Error grabbing Samples Action Text FT"
        private const val SRB_PRODUCT_CARD_FT_ERROR = "Error grabbing SRB product card updates FT"
        private const val ERROR_DIALOG_DATA_FETCH_ERROR = "Could not fetch error dialog data"
        private const val RANGE_AND_HTML_PRICING_FT_ERROR = "Error grabbing Range and From HTML Pricing FT"
        private const val SELVENOR_LIST_STYLE_PRODUCT_CARD_V3_FT_ERROR = "Error grabbing Selvenor List Style Product Card V3 FT"
    }
}
