/*
 * Presents the category browse screen, and registers itself with the interactor as its presenter
 * when built. At construction it reads whether the pricing consistency test is enabled and
 * subscribes to the sale-price HTML toggle, passing both to EnabledFlagConsumer. attachView tints
 * the overlay color from the theme, may ask the interactor to refresh, and binds the error
 * handler's text stream to the attached view. All of its own subscriptions sit in one
 * CompositeDisposable, which destroy disposes before the base class is torn down.
 */
package app.ui.resourceids

import android.content.res.Resources
import android.graphics.Color
import app.browse.presenter.BrowsePresenter
import app.category.factory.CategoryBrickAdapter
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.experiment.tests.PricingAppsConsistencyTest
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.libra.LibraRepositoryImpl
import app.lists.rename.logWarning
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.tracking2.ScribeDependencies
import app.ui.extensions.resolveThemeColor
import com.eldaza.jossandmain.R.attr as ToggleValues
import com.eldaza.category.CategoryFragment
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

class CategoryPresenter2(
        interactor: CategoryView,
        categoryDataModelToViewParser: CategoryBrickAdapter,
        resources: Resources,
        stringUtil: HtmlTextFormatter,
        libraContractRepository: LibraRepository,
        featureToggleHelper: FeatureTogglesHelper,
        errorHandler: ErrorHandler,
        subscribeOn: Scheduler,
        observeOn: Scheduler,
        scribeEventHelper: ScribeDependencies,
        private val storeFeatureProvider: StoreConfig
) : BrowsePresenter<CategoryScreen, CategoryState, CategoryView, CategoryNavigator, CategoryBrickAdapter>(
        interactor,
        categoryDataModelToViewParser,
        resources,
        stringUtil,
        featureToggleHelper,
        errorHandler,
        subscribeOn,
        observeOn,
        scribeEventHelper
), CategoryState {
    companion object {
        private const val TAG = "CategoryPresenter"
        /**
         * Nullable, because a class's package can be null.
         */
        private val PACKAGE_NAME = CategoryPresenter2::class.java.`package`?.name

        /**
         * Shared error callback for the error-text stream; it logs a wrapped warning instead of
         * surfacing the failure.
         */
        @JvmStatic val onErrorDialogDataFailed: (Throwable) -> Unit = {
            LogFrameworkStarter.logWarning(TAG, "Could not fetch error dialog data",
                    NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Could not fetch error dialog data", it))
        }
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * A SerialDisposable disposes its previous subscription when a new one is set, so repeated
     * attachView calls keep only one error-text subscription. Adding it to compositeDisposable
     * lets destroy end it.
     */
    private val errorTextDisposable = SerialDisposable().also { compositeDisposable.add(it) }
    /**
     * Starts true, and nothing in this class changes it.
     */
    override var deferPageViewTracking = true

    init {
        interactor.setPresenter(this)
        // Read once at construction, and the cast requires the repository to be a
        // LibraRepositoryImpl.
        val isApplyingRangeAndFromHTMLPricingTest =
                (libraContractRepository as LibraRepositoryImpl).isTestEnabled(PricingAppsConsistencyTest())
        featureToggleHelper
                .getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_SALEPRICE_HTML)
                .subscribe(
                        EnabledFlagConsumer(
                                isApplyingRangeAndFromHTMLPricingTest,
                                this)
                        , PricingErrorLogger.INSTANCE)
                .addTo(compositeDisposable)
    }

    override fun attachView(view: CategoryScreen, navigator: CategoryNavigator?) {
        super.attachView(view, navigator)

        (view as? CategoryFragment)?.context?.let { context ->
            val overlayAlpha = storeFeatureProvider.overlayAlpha
            // Apply the store's alpha to the ink shade theme color
            val hsv = FloatArray(3)
            // HSVToColor keeps hue, saturation and value and replaces only the alpha, so an
            // overlayAlpha of 128 gives a half-transparent ink shade. Views that are not a
            // CategoryFragment with a context keep whatever overlay color they had.
            Color.colorToHSV(context.resolveThemeColor(ToggleValues.homebase_color_ink__shade), hsv)
            dataModelToViewConverter.setOverlayColor(Color.HSVToColor(overlayAlpha, hsv))
        }


        // Refresh only on back navigation that does not return from the search, filter or sort
        // screens.
        if (view.isNavigatingBack() &&
                !view.isNavigatingBackFromSearchFragment() &&
                !view.isNavigatingBackFromFilterOrSortFragment())
            interactor.refresh()

        // Error texts that pass CategoryLogFilter are delivered on the UI thread to this view's
        // ErrorViewConsumer.
        errorTextDisposable.set(errorHandler
                .errorTextStream
                .filter(CategoryLogFilter(this))
                .observeOn(uiThread)
                .subscribe(
                        ErrorViewConsumer( view),
                        onErrorDialogDataFailed
                ))


    }

    override fun destroy() {
        // The presenter's own subscriptions are ended before the base class is destroyed.
        compositeDisposable.dispose()
        super.destroy()
    }

    /**
     * Java-style accessor that returns the same value as the deferPageViewTracking property.
     */
    fun isDeferPageViewTracking() = deferPageViewTracking
}
