/*
 * Connects a CarouselView to the carousel interactor. loadCarousel asks the interactor for data,
 * maps the data model to a view model and drives the view; the other calls are passed straight
 * through. attachView must come before results arrive for them to be shown. detach clears the
 * view, so any later result is dropped, and then detaches the interactor.
 */
package app.product.roomview

import d.a.z.favorites.MissingProductDataException
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import d.a.z.ta.factory.CarouselComponent2
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import d.a.z.optional.Optional

class CarouselPresenterImpl(
    private val componentProvider: () -> CarouselComponent2
) : CarouselPresenter {

    private var view: CarouselView? = null

    /**
     * Looked up from the component on every access rather than cached.
     */
    val interactor: CarouselInteractor
        get() = componentProvider().interactor

    override fun attachView(view: CarouselView) {
        this.view = view
    }

    override fun loadCarousel() {
        interactor.loadData(
            { dataModel ->
                view?.let { carouselView ->
                    val viewModel = componentProvider().dataModelMapper.map(dataModel)
                    when (viewModel) {
                        is Optional.Present -> {
                            val carouselViewModel = viewModel.value
                            // The view model's shouldShowSeeAll flag selects showFavorited when
                            // true and showNotFavorited when false.
                            if (carouselViewModel.shouldShowSeeAll) {
                                carouselView.showFavorited()
                            } else {
                                carouselView.showNotFavorited()
                            }
                            // The title and items are set after the favorited state, the items
                            // with their card type and 3D flag.
                            carouselView.setTitle(carouselViewModel.header)
                            carouselView.showItems(
                                carouselViewModel.cardType,
                                carouselViewModel.has3D,
                                carouselViewModel.items
                            )
                        }
                        is Optional.Absent -> carouselView.hideCarousel()
                    }
                }
            },
            { error ->
                when (error) {
                    is MissingProductDataException -> view?.hideCarousel()
                }
            }
        )
    }

    override fun onResume() {
        interactor.onResume()
    }

    override fun onItemDisplayed(
        item: PdpCarouselItem,
        index: Int
    ) {
        interactor.onItemDisplayed(item, index)
    }

    override fun onPause() {
        interactor.onPause()
    }

    override fun detach() {
        // Clearing the view first means a load that completes during or after the interactor's
        // detach finds no view and is ignored.
        view = null
        interactor.detach()
    }

    override fun onStart() {
        interactor.onStart()
    }

    override fun onStop() {
        interactor.onStop()

    }

    override fun onFavoriteToggled(
        item: PdpCarouselItem,
        index: Int
    ) {
        interactor.onFavoriteToggled(item, index)
    }

    override fun onItemClicked(item: PdpCarouselItem) {
        interactor.onItemClicked(item)
    }

    override fun onCarouselShown() {
        interactor.onCarouselShown()
    }
}
