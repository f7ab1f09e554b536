/*
 * Presenter for the keyword browse screen, built on the shared BrowsePresenter. On construction it
 * registers with the interactor and subscribes to feature toggles that switch on flags in the
 * converter's browseConfig, and each subscription logs a failure as a warning. attachView reloads
 * the interactor on some back navigations and routes keyword-module error data to the view. Every
 * subscription is held in one CompositeDisposable, which destroy disposes.
 */
package d.a.keyword

import android.content.res.Resources
import app.browse.presenter.model.SRBProductCardFTResponsesDataModel
import browse.model.enums.SamplesAvailabilityQuery as BrowseLazyLoadFeatures
import app.logging.context.ContextualInfo
import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData
import app.browse.presenter.BrowsePresenter
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.experiment.tests.PricingAppsConsistencyTest
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.keyword.browse.KeywordBrickFactory
import app.libra.LibraRepository
import app.libra.LibraRepositoryImpl
import app.lists.rename.Logger
import app.text.HtmlTextFormatter
import app.tracking2.ScribeDependencies
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class KeywordPresenter(
    interactor: KeywordInteractor,
    keywordDataModelToViewParser: KeywordBrickFactory,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    libraContractRepository: LibraRepository,
    featureToggleHelper: FeatureTogglesHelper,
    errorHandler: ErrorHandler,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : BrowsePresenter<KeywordScreen, KeywordView, KeywordInteractor, KeywordBrowseListener, KeywordBrickFactory>(
    interactor, keywordDataModelToViewParser, resources, stringUtil, featureToggleHelper, errorHandler,
    subscribeOn, observeOn, scribeEventHelper
), KeywordView {
    override var deferPageViewTracking: Boolean = true

    /**
     * Holds the toggle subscriptions and the current error-stream subscription so destroy can
     * dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept so the next attachView can remove the previous error subscription before adding its
     * own.
     */
    private var errorHandlerDisposable: Disposable? = null

    init {
        interactor.setPresenter(this)

        // Whether the range and "from" HTML pricing test applies
        val pricingTest = PricingAppsConsistencyTest()
        // The cast requires libraContractRepository to be a LibraRepositoryImpl, or construction
        // throws a ClassCastException. The test result is read once here and captured by the
        // toggle subscriber below.
        val enabled = (libraContractRepository as LibraRepositoryImpl).isTestEnabled(pricingTest)

        // The pricing flag is set only when a toggle emission is true and the test is enabled, and
        // a later false emission does not clear it.
        val isSalePriceEnabledDisposable = featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_SALEPRICE_HTML)
            .subscribe({ isSalePriceEnabled ->
                if (isSalePriceEnabled && enabled) dataModelToViewConverter.browseConfig.libraTestRangeAndFromHTMLPricing = true
            }, { throwable ->
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, RANGE_AND_HTML_PRICING_FT_ERROR, throwable)
                Logger.warning(TAG, RANGE_AND_HTML_PRICING_FT_ERROR, error)
            })
        compositeDisposable.add(isSalePriceEnabledDisposable)

        // filter passes only true emissions, so every true emission sets the samples flag and adds
        // the samples availability item again.
        val areSamplesOnBrowseEnabledDisposable = featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SAMPLES_ON_BROWSE)
            .filter { it }
            .subscribe({
                dataModelToViewConverter.browseConfig.showSamplesActionText = true
                interactor.addItem(BrowseLazyLoadFeatures.SAMPLES_AVAILABILITY_GQL)
            }, { throwable ->
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SAMPLES_ACTION_TEXT_FT_ERROR, throwable)
                Logger.warning(TAG, SAMPLES_ACTION_TEXT_FT_ERROR, error)
            })
        compositeDisposable.add(areSamplesOnBrowseEnabledDisposable)

        // zip pairs the first emissions of the two toggle streams, and take(1) ends after that
        // pair, so later toggle changes are ignored. Example: open box true and reviews false sets
        // only showOpenBoxPriceText.
        val srbCardDisposable = Observable.zip(
            featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOW_OPEN_BOX_PRICE_ON_BROWSE),
            featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOW_PRODUCT_REVIEWS_ON_BROWSE),
            { showOpenBoxPriceOnBrowse, showProductReviewsOnBrowse ->
                SRBProductCardFTResponsesDataModel(showOpenBoxPriceOnBrowse, showProductReviewsOnBrowse)
            }
        )
            .take(1)
            .subscribe({ srbProductCardFTResponse: SRBProductCardFTResponsesDataModel ->
                if (srbProductCardFTResponse.showOpenBoxPriceOnBrowse) dataModelToViewConverter.browseConfig.showOpenBoxPriceText = true
                if (srbProductCardFTResponse.showProductReviewsOnBrowse) dataModelToViewConverter.browseConfig.showProductReviews = true
            }, { throwable ->
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SRB_PRODUCT_CARD_FT_ERROR, throwable)
                Logger.warning(TAG, SRB_PRODUCT_CARD_FT_ERROR, error)
            })
        compositeDisposable.add(srbCardDisposable)
    }

    override fun attachView(view: KeywordScreen, listener: KeywordBrowseListener) {
        super.attachView(view, listener)
        // Reloads only when navigating back from a page other than the search, filter or sort
        // fragments, so coming back from search keeps the current results.
        if (view.isNavigatingBack() && !view.isNavigatingBackFromSearchFragment() && !view.isNavigatingBackFromFilterOrSortFragment()) {
            interactor.reload()
        }

        // Only errors whose contextual data belongs to this module reach the view. They are
        // switched to uiThread because invokeErrorView touches the view. The previous attach's
        // subscription is removed and disposed first.
        errorHandlerDisposable?.let { compositeDisposable.remove(it) }
        val errorHandlerDisposable = errorHandler.errorTextStream
            .filter { data -> hasModuleSpecificContextualInfo(data.contextualData) }
            .observeOn(uiThread)
            .subscribe({ data -> view.invokeErrorView(data) }, { throwable ->
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_DIALOG_DATA_FETCH_ERROR, throwable)
                Logger.warning(TAG, ERROR_DIALOG_DATA_FETCH_ERROR, error)
            })
        compositeDisposable.add(errorHandlerDisposable)
        // The local val shadows this field, so the field is updated only here, after the earlier
        // subscription has been removed above.
        this.errorHandlerDisposable = errorHandlerDisposable
    }

    override fun destroy() {
        // After dispose, the CompositeDisposable disposes anything added to it at once, so a later
        // attachView would not receive errors.
        compositeDisposable.dispose()
        super.destroy()
    }

    /**
     * Returns false when contextualData or its info is null and true only when info is
     * KeywordLoggingContextualInfoData.
     */
    private fun hasModuleSpecificContextualInfo(contextualData: ContextualInfo<*>?): Boolean =
        contextualData?.info is KeywordLoggingContextualInfoData

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.keyword"
        private const val TAG = "KeywordPresenter"
        private const val RANGE_AND_HTML_PRICING_FT_ERROR =
            "Error grabbing Range and From HTML Pricing FT"
        private const val SAMPLES_ACTION_TEXT_FT_ERROR =
            "Error grabbing Samples Action Text FT"
        private const val OPTIONS_TEXT_FT_ERROR =
            "Error grabbing Options Text FT"
        private const val SRB_PRODUCT_CARD_FT_ERROR =
            "Error grabbing SRB product card updates FT"
        private const val ERROR_DIALOG_DATA_FETCH_ERROR =
            "Could not fetch error dialog data"
    }
}
