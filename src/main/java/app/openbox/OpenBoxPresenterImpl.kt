/*
 * Connects the open box view to the interactor. It forwards interactor output to the view,
 * wrapping data models in view holders that get the interactor as their click listener, and turns
 * attach, scroll, detach and destroy into interactor calls. Every view call goes through a
 * nullable reference, so output that arrives while no view is attached is dropped.
 */
package app.openbox

import android.content.res.Resources
import app.browse.presenter.model.BrowseHeaderDataModel
import browse.results.ui.FilterSortHeaderModel
import app.mvp.ScribePageViewPresenter
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import d.a.openbox.sales.product.OpenBoxProductDataModel
import d.a.openbox.sales.view.OpenBoxPriceViewHolder
import d.a.openbox.sales.view.OpenBoxProductViewHolder
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

class OpenBoxPresenterImpl(
    private val interactor: OpenBoxInteractor,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), OpenBoxPresenter {
    private var view: OpenBoxView? = null

    override fun attachView(view: OpenBoxView, router: OpenBoxRouter) {
        this.view = view
        interactor.setRouter(router)
        // Router and presenter must be set before the refresh below, because refresh calls back
        // into this presenter at once when content is cached.
        interactor.setPresenter(this)
        // A request started by the disposable getter is pending, so the stale screen is cleared
        // and, while it still loads, a placeholder is shown.
        if (interactor.hasPendingUpdate()) {
            view.clearScreen()
            if (interactor.isLoading()) {
                view.addPlaceholder()
            }
        }
        // An empty view is filled by refresh, which replays cached rows or fetches the current
        // page.
        if (view.isEmpty()) {
            interactor.refresh()
        }
    }

    // Requests the next page when the list reaches four items before its end
    override fun onScrolled(firstVisibleItem: Int, totalItemCount: Int) {
        // Fires only on exact equality: with 30 items, only when firstVisibleItem is 26.
        // loadNextPage itself ignores repeats while a page is loading.
        if (view != null && firstVisibleItem == totalItemCount - 4) {
            interactor.loadNextPage()
        }
    }

    override fun detachView() {
        // The interactor also drops its router, so navigation stops while detached.
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // The repository's tracked requests are disposed before the base class tears down.
        interactor.onDestroy()
        super.destroy()
    }

    override fun addPlaceholder() {
        view?.addPlaceholder()
    }

    override fun clearPlaceholder() {
        view?.clearPlaceholder()
    }

    override fun clearScreen() {
        view?.clearScreen()
    }

    override fun showHeader(headerDataModel: BrowseHeaderDataModel) {
        view?.addHeader(FilterSortHeaderModel(headerDataModel, resources, interactor))
    }

    override fun showNotAvailable(dataModel: OpenBoxProductDataModel) {
        view?.addNotAvailableSection(
                OpenBoxProductViewHolder(dataModel, interactor))
    }

    override fun removeNotAvailableSection() {
        view?.removeNotAvailableSection()
    }

    override fun topmostViewLoaded() {
        view?.topmostViewLoaded()
    }

    override fun showProduct(dataModel: OpenBoxProductDataModel) {
        view?.addProduct(OpenBoxPriceViewHolder(dataModel, interactor, resources, priceFormatter))
    }
}
