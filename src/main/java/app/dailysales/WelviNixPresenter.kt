/*
 * Drives the daily sales view. During construction it registers with the interactor and reads
 * pricing and product card feature toggles. While a view is attached, it sends error text from
 * errorHandler to that view. Toggle subscriptions live in compositeDisposable until destroy. The
 * per-view error subscription lives in errorSubscription, is swapped on each attachView and is
 * cleared on detachView.
 */
package app.dailysales

import android.content.res.Resources
import app.browse.presenter.BrowsePresenter
import app.browse.presenter.model.SRBProductCardFTResponsesDataModel
import app.text.HtmlTextFormatter
import app.dailysales.brick.DailySalesBrickMapper
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.libra.LibraRepositoryImpl
import app.experiment.tests.PricingAppsConsistencyTest
import app.tracking2.ScribeDependencies
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo

/**
 * Presents the view based on the model and
 * notifies the interactor of view changes
 */
open class WelviNixPresenter(interactor: WelviNixView,
                                    categoryDataModelToViewParser: DailySalesBrickMapper,
                                    resources: Resources,
                                    stringUtil: HtmlTextFormatter,
                                    libraContractRepository: LibraRepository,
                                    featureToggleHelper: FeatureTogglesHelper,
                                    errorHandler: ErrorHandler,
                                    subscribeOn: Scheduler,
                                    observeOn: Scheduler,
                                    scribeEventHelper: ScribeDependencies) :
        BrowsePresenter<WelviNixDisplay,
                WelviNixDelegate,
                WelviNixView,
                WelviNixActions,
                DailySalesBrickMapper>(interactor, categoryDataModelToViewParser, resources,
                stringUtil, featureToggleHelper, errorHandler, subscribeOn,
                observeOn,
                scribeEventHelper), WelviNixDelegate {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Setting a new value disposes the one it held, so at most one error stream is live; once
     * disposed, it also disposes anything set later.
     */
    private val errorSubscription = SerialDisposable()
    override var deferPageViewTracking = true

    init {
        // Runs first in init. The interactor's setPresenter reloads the current event, so data
        // loading begins before the toggle subscriptions below exist.
        interactor.setPresenter(this)
        val applyingRangeAndFromHTMLPricingTest = PricingAppsConsistencyTest()
        // The cast throws if the repository is not a LibraRepositoryImpl. The test result goes to
        // the consumer of the sale-price HTML toggle.
        val isCitMetEvent = (libraContractRepository as LibraRepositoryImpl).isTestEnabled(applyingRangeAndFromHTMLPricingTest)
        featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_SALEPRICE_HTML)
            .subscribe(OpenBoxPriceEnabledConsumer(isCitMetEvent, this),
                PricingFtErrorHandler.INSTANCE).addTo(compositeDisposable)

        // zip waits for both toggles and pairs their values into one data model. take(1) keeps
        // only the first pair, so later toggle changes do not reach the product cards.
        Observable.zip(featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOW_OPEN_BOX_PRICE_ON_BROWSE),
            featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOW_PRODUCT_REVIEWS_ON_BROWSE), BiFunction<Boolean, @JvmSuppressWildcards Boolean, @JvmSuppressWildcards SRBProductCardFTResponsesDataModel> { openBoxFeatureToggle, showProductReviewFeatureToggle ->
                SRBProductCardFTResponsesDataModel(openBoxFeatureToggle, showProductReviewFeatureToggle)
            }).take(1)
            .subscribe(SrbProductCardFtConsumer(this),
                ProductCardFtErrorHandler.INSTANCE)
            .addTo(compositeDisposable)
    }

    override fun attachView(view: WelviNixDisplay, delegate: WelviNixActions) {
        // Both run before the base attachView: the interactor reloads the current event and
        // reopens its image-click gate.
        interactor.setSwipeRefreshEnabled(view.isScreenEmpty())
        interactor.hideProgress()
        super.attachView(view, delegate)
        // Errors pass through LoggingContextualInfoFilter and are delivered on uiThread. Each
        // attachView replaces the previous error subscription, and detachView disposes it.
        errorSubscription.set(errorHandler.errorTextStream
                .filter(LoggingContextualInfoFilter(this))
                .observeOn(uiThread)
                .subscribe(
                        ErrorViewConsumer(view),
                        ErrorDialogFetchErrorHandler.INSTANCE
                ))
    }

    override fun detachView() {
        // Setting null disposes the current error subscription before the base class detaches.
        errorSubscription.set(null)
        super.detachView()
    }

    override fun destroy() {
        // Disposing both here stops toggle updates and any live error stream. An attachView after
        // this would have its error subscription disposed at once.
        compositeDisposable.dispose()
        errorSubscription.dispose()
        super.destroy()
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.welvinix"
        private const val TAG = "WelviNixPresenter"
        private const val SRB_PRODUCT_CARD_FT_ERROR = "Error grabbing SRB product card updates FT"
    }
}
