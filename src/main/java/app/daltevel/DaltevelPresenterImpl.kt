/*
 * Builds the daltevel browse presenter on top of BrowsePresenter. At construction it registers
 * with the interactor and subscribes to two feature-toggle streams. On each attach it may show the
 * exit dialog and replaces its subscription to the error text stream. Every subscription is held
 * in one CompositeDisposable, which destroy disposes before the base teardown runs. Toggle values
 * reach the presenter only through consumer objects that are given `this`, so the expected order
 * is construction, then attachView any number of times, then destroy.
 */
package app.daltevel

import android.content.res.Resources
import app.text.HtmlTextFormatter
import app.browse.presenter.BrowsePresenter
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.experiment.tests.PricingAppsConsistencyTest
import app.daltevel.bricks.DaltevelBrickAdapter
import app.tracking2.ScribeDependencies
import com.eldaza.daltevel.DaltevelFragment
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Provides the business logic (domain logic) for daltevel.
 */
open class DaltevelPresenterImpl(
    interactor: DaltevelInteractor,
    categoryDataModelToViewParser: DaltevelBrickAdapter,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    libraContractRepository: LibraRepository,
    featureTogglesHelper: FeatureTogglesHelper,
    errorHandler: ErrorHandler,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
    private val browseTriedAndTrue: DaltevelFragment.BrowseTriedAndTrue
) : BrowsePresenter<DaltevelScreen, DaltevelPresenter, DaltevelInteractor, DaltevelView, DaltevelBrickAdapter>(
    interactor,
    categoryDataModelToViewParser,
    resources,
    stringUtil,
    featureTogglesHelper,
    errorHandler,
    subscribeOn,
    observeOn,
    scribeEventHelper
),
    DaltevelPresenter {

    /**
     * Holds both init subscriptions and the current attach's error subscription, so that destroy
     * disposes all of them in one call.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the most recent attach's error subscription. It is null until the first attach
     * and lets the next attach find and remove it.
     */
    private var viewErrorDisposable: Disposable? = null
    override var deferPageViewTracking = true

    init {
        // The presenter registers itself with the interactor first, before any toggle subscription
        // is created.
        interactor.setPresenter(this)

        // The test result is read once here and passed to the consumer as a fixed Boolean. Later
        // changes to the test state are not seen by this presenter.
        val pricingParser3Test = PricingAppsConsistencyTest()
        val isApplyingRangeAndFromHtmlPricingTest = libraContractRepository.isTestEnabled(pricingParser3Test)
        // No take() is applied, so every toggle emission reaches EnabledSettingConsumer until
        // destroy. No scheduler is set either, so it runs on whatever thread the toggle observable
        // emits on.
        val rangeAndFromHtmlPricingDisposable =
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_SALEPRICE_HTML)
                .subscribe(
                    EnabledSettingConsumer(
                        isApplyingRangeAndFromHtmlPricingTest,
                        this
                    ),
                    RangeFromPricingErrorConsumer.INSTANCE
                )
        compositeDisposable.add(rangeAndFromHtmlPricingDisposable)

        // zip pairs the two toggles' emissions by index, for example the first open-box value with
        // the first reviews value, and take(1) keeps only that first pair. Later toggle changes
        // are ignored, and if either toggle never emits, ProductCardFtConsumer never runs.
        val srbProductCardUpdatesDisposable = Observable.zip(
            featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ENABLE_SHOW_OPEN_BOX_PRICE_ON_BROWSE
            ),
            featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ENABLE_SHOW_PRODUCT_REVIEWS_ON_BROWSE
            ),
            BrowseSettingsCombiner.INSTANCE
        )
            .take(1)
            .subscribe(
                ProductCardFtConsumer(this),
                SrbProductCardErrorConsumer.INSTANCE
            )
        compositeDisposable.add(srbProductCardUpdatesDisposable)
    }

    // Override

    override fun attachView(
        view: DaltevelScreen,
        daltevelView: DaltevelView?
    ) {
        // The base attach runs before the exit dialog and the error wiring below.
        super.attachView(view, daltevelView)
        // The dialog is shown on every attach while the state is tried-and-true, and it is skipped
        // when no DaltevelView is supplied.
        if (browseTriedAndTrue.isTriedAndTrue && daltevelView != null) {
            daltevelView.showExitDialog(browseTriedAndTrue.isTriedAndTrueViolator)
        }

        // A new subscription is created on each attach. Errors pass LoggingInfoPredicate and are
        // moved to uiThread before ErrorViewConsumer touches the view. The previous attach's
        // subscription is removed and disposed first.
        viewErrorDisposable?.let { compositeDisposable.remove(it) }
        val errorHandlingDisposable = errorHandler.errorTextStream
                .filter(LoggingInfoPredicate(this))
                .observeOn(uiThread)
                .subscribe(
                        ErrorViewConsumer(view),
                        ErrorDialogErrorConsumer.INSTANCE
                )
        compositeDisposable.add(errorHandlingDisposable)
        // Keeping the reference lets the next attach remove exactly this subscription, without
        // touching the init subscriptions in the same container.
        viewErrorDisposable = errorHandlingDisposable
    }

    override fun destroy() {
        // Once a CompositeDisposable is disposed, RxJava disposes anything added to it later at
        // once, so an attach after destroy gets no live error subscription.
        compositeDisposable.dispose()
        super.destroy()
    }

    companion object DaltevelPresenterCompanion {
        private const val TAG = "DaltevelPresenter"
        private const val PACKAGE_NAME = "com.eldaza.daltevel"
        private const val ERROR_DIALOG_DATA_FETCH_ERROR = "Could not fetch error dialog data"
        private const val RANGE_AND_HTML_PRICING_FT_ERROR = "Error grabbing Range and From HTML Pricing FT"
        private const val SRB_PRODUCT_CARD_FT_ERROR = "Error grabbing SRB product card updates FT"
    }
}
