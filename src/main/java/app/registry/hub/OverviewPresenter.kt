/*
 * Drives a RegistryCardsView from interactor callbacks. Construction registers it with the
 * interactor. attachView stores the view, passes the router on and starts loading only when the
 * view is empty. It also subscribes to registry error texts. Sections become component view models
 * through viewModelFactory, and product lists fill the matching event carousel with small cards.
 * detachView drops the view and the error subscription.
 */
package app.registry.hub

import app.ui.productcard.CardFactory
import app.errorhandler.ErrorHandler
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.productcard.adapters.ComponentViewModel
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.TrackedSection
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * responsible to be a bridge between [OverviewInteractor] and [RegistryCardsView]
 */
class OverviewPresenter(
    private val interactor: ZalreLiaView,
    private val tracker: RegistryTracker,
    private val errorHandler: ErrorHandler,
    private val viewModelFactory: RegistryOverviewModels,
    private var observeOn: Scheduler
) : RegistryListView {

    /**
     * Null after detachView, so later callbacks touch no view.
     */
    private var view: RegistryCardsView? = null
    private var viewModels: List<ComponentViewModel>? = null

    private val compositeDisposable = CompositeDisposable()

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: RegistryCardsView, viperRouter: RegistryDetailsView?) {
        val view = view as RegistryCardsView
        val router = viperRouter as RegistryDetailsView?
        this.view = view

        tracker.trackDisplay()
        interactor.setRouter(router)
        view.showLoadingView()

        // A view that already has content is shown as is, so reattaching does not reload.
        if (view.isEmpty()) {
            interactor.showLoadingIndicator()
        } else {
            view.showContentView()
        }

        // Only errors tagged with RegistryContextualInfo reach this view, and the error screen
        // replaces content only while the view attached here is still empty.
        errorHandler
            .errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is RegistryContextualInfo }
            .observeOn(observeOn)
            .subscribe { errorTextData ->
                if (view.isEmpty()) {
                    view.showErrorScreen(errorTextData)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Clears the view first so sections from the new load are not added on top of the old ones.
     */
    override fun reload() {
        view?.let {
            it.clear()
            it.showLoadingView()
        }
        interactor.showLoadingIndicator()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
        compositeDisposable.clear()
    }

    override fun addViewModels(dataModels: List<TrackedSection>) {
        // The cache is replaced on each call even though the views are appended.
        val viewModels = viewModelFactory.buildModels(dataModels)
        viewModels.forEach { view?.addView(it) }
        this.viewModels = viewModels
    }

    override fun addCarouselProducts(
        eventGuid: Long,
        products: List<OverviewSection.OverviewProduct>
    ) {
        view?.let {
            // With no carousel for this event id, the products are dropped.
            val recyclerViewWrapper = it.getBrowseEventCarousel(eventGuid)

            // Each product becomes one small card with a details zone, an image zone and a click
            // action.
            recyclerViewWrapper?.replaceViewModels(
                products.map { product ->
                    CardFactory.createSmallCard {
                        configureDetailsViewModel(ProductDetailsZoneBinder(product, viewModelFactory))
                        configureViewModel(ProductImageZoneBinder(product))
                        applyToViews(ProductClickAction(viewModelFactory, product))
                    }
                }
            )
        }
    }

    override fun getViewModels(): List<ComponentViewModel>? {
        return viewModels
    }

    /**
     * Delegates to the interactor's refresh, which clears the carousel view.
     */
    override fun destroy() {
        interactor.refresh()
    }

    override fun showYourGiftsSummary(dataModel: ProductCountsSection) {
        view?.let {
            it.getYourGiftsSummaryComponent()?.let { component ->
                viewModelFactory.bindYourGiftsSummary(
                    dataModel,
                    component
                )
            }
        }
    }
}
