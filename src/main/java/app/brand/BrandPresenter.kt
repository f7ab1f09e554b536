/*
 * Drives the brand landing page by extending BrowsePresenter and also acting as its BrandListView,
 * and registers itself with the interactor as soon as it is built. attachView passes the
 * fragment's context and recycled view pool to the converter and subscribes to this module's error
 * texts. showGridItems replaces the scroll listeners with one per shop-by-attribute model that is
 * still refreshing. destroy clears the error subscription, calls retryAction on each model still
 * refreshing, then hands over to the parent. Most view-specific calls only act when the view is a
 * BrandFragment.
 */
package app.brand

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.brandlandingpages.BrandFragment

import app.text.HtmlTextFormatter
import d.a.brivetec.bricks.BriveTecConverter
import app.brivetec.model.ProductSummary
import app.brand.view.BrandHeaderView
import app.brand.view.BriveTecView
import app.brand.view.BrandListView
import app.brand.view.BrandRecyclerView
import app.brand.view.BrandStateProvider
import app.browse.presenter.BrowsePresenter
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.databinding26.brick.Brick2
import app.databinding26.model.BaseDataModel
import app.logging.context.ContextualInfo
import com.eldaza.brandlandingpages.logfilter.BrandLoggingContextualInfoData
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class BrandPresenter(
        interactor: BriveTecView,
        brandDataModelToViewParser: BriveTecConverter,
        resources: Resources,
        stringUtil: HtmlTextFormatter,
        featureToggleHelper: FeatureTogglesHelper,
        errorHandler: ErrorHandler,
        subscribeOn: Scheduler,
        observeOn: Scheduler,
        scribeEventHelper: ScribeDependencies) :
        BrowsePresenter<BrandRecyclerView, BrandListView, BriveTecView, BrandHeaderView, BriveTecConverter>(
                interactor,
                brandDataModelToViewParser,
                resources,
                stringUtil,
                featureToggleHelper,
                errorHandler,
                subscribeOn,
                observeOn,
                scribeEventHelper), BrandListView {

    override var deferPageViewTracking: Boolean = true
    /**
     * Holds only the error-text subscription; destroy clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps a handle to the current error subscription so that attaching again replaces it instead
     * of adding a second one.
     */
    private var errorTextDisposable: Disposable? = null
    /**
     * Remembers the listeners this presenter added, because RecyclerView can only remove a
     * listener by its instance.
     */
    private val scrollListeners = mutableListOf<RecyclerView.OnScrollListener>()

    /**
     * Runs during construction, so the interactor knows this presenter before any view is
     * attached.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * The context and recycled-pool steps are skipped without notice when the view is not a
     * BrandFragment or a value along the chain is null.
     */
    override fun attachView(view: BrandRecyclerView, interactions: BrandHeaderView?) {
        super.attachView(view, interactions)

        (view as? BrandFragment?)
            ?.let(BrandFragment::getContext)
            ?.let(dataModelToViewConverter::setContext)

        (view as? BrandFragment?)
            ?.dataManager
            ?.recyclerView
            ?.let(RecyclerView::getRecycledViewPool)
            ?.let(dataModelToViewConverter::setRecycledViewPool)

        // Only errors carrying this module's contextual info are handled here, and they are moved
        // to uiThread because the view is changed. The previous attach's subscription is removed
        // and disposed first.
        errorTextDisposable?.let { compositeDisposable.remove(it) }
        errorTextDisposable = errorHandler.errorTextStream
            .filter { data -> hasModuleSpecificContextualInfo(data.contextualData) }
            .observeOn(uiThread)
            .subscribe(
                { data ->
                    view.removeActivityIndicator()
                    // When the page already shows content, the activity indicator is removed and
                    // the content stays; the error view replaces only an empty page.
                    if (view.isDataManagerEmpty) {
                        view.invokeErrorView(data)
                    }
                },
                { throwable ->
                    val msg = "Could not fetch error dialog data"
                    // A failure of the error stream itself ends this subscription and is logged as
                    // a warning, not shown to the user.
                    val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.warning(TAG, msg, error)
                }
            ).addTo(compositeDisposable)
    }

    override fun destroy() {
        compositeDisposable.clear()

        // getShopByAttributeModels reads the view as a BrandFragment, so it runs before
        // super.destroy(). If the view is not a BrandFragment, nothing is retried.
        getShopByAttributeModels()?.forEach { shopByAttributeModel ->
            shopByAttributeModel.retryAction()
        }

        super.destroy()
    }

    /**
     * Forwards the tab index to the fragment as a scrolling position; no-op for other view types.
     */
    override fun setSelectedTab(tabIndex: Int) {
        (view as? BrandFragment)?.setScrollingPosition(tabIndex)
    }

    /**
     * An empty state triggers a brand refresh through the converter instead of drawing an empty
     * view.
     */
    override fun showEmptyState() {
        dataModelToViewConverter.refreshBrands()
    }

    /**
     * Product summaries go to the shop-by-attribute brick; no-op for views other than
     * BrandFragment.
     */
    override fun showComponents(productSummaries: List<ProductSummary>) {
        (view as? BrandFragment)?.updateShopByAttributeBrick(productSummaries)
    }

    override fun showGridItems(dataModels: List<BaseDataModel>, restoreAfterConfigChanges: Boolean,
                               refreshVisibleDataOnly: Boolean) {
        // New listeners are built after the parent has shown the models, from the bricks the data
        // manager then holds.
        super.showGridItems(dataModels, restoreAfterConfigChanges, refreshVisibleDataOnly)

        // Without this removal every call would stack another listener per model. The list is
        // cleared even when the recycler view is missing, so those listeners are forgotten.
        scrollListeners.forEach { listener ->
            view?.recyclerView?.removeOnScrollListener(listener)
        }
        scrollListeners.clear()

        getShopByAttributeModels()?.forEach { shopByAttributeModel ->
            val listener = BrandPageScrollListener(shopByAttributeModel)
            scrollListeners.add(listener)
            view
                ?.recyclerView
                ?.addOnScrollListener(
                    listener
                )
        }
    }

    /**
     * Returns null when the view is not a BrandFragment or has no data manager. Bricks that are
     * not ViewModelBrick, or whose view model is not a BrandStateProvider, are dropped. The result
     * is a new list, so changing it leaves the data manager untouched.
     */
    fun getShopByAttributeModels(): MutableList<BrandStateProvider>? =
        (view as? BrandFragment)
            ?.dataManager
            ?.bricks
            ?.mapNotNull { brickDataModel ->
                ((brickDataModel as? Brick2)
                    ?.getBindingVariable(ViewIds.viewModel) as? BrandStateProvider)
            }
            ?.toMutableList()
            ?.filter(BrandStateProvider::isRefreshing)
            ?.toMutableList()

    /**
     * False when the contextual data or its info is null, or when the info has any other type.
     */
    private fun hasModuleSpecificContextualInfo(contextualData: ContextualInfo<*>?): Boolean =
        contextualData?.info is BrandLoggingContextualInfoData

    companion object {
        /**
         * A fixed package name used only to label wrapped errors in logs.
         */
        private const val PACKAGE_NAME = "com.eldaza.brandlandingpages"
        private const val TAG = "BrandPresenter"
    }
}
