/*
 * Drives the image carousel by coordinating the view, the data loader and the tracker, each
 * fetched anew from `ComponentHolder.component` on every use. Loading starts in `onDestroy`. A
 * successful load maps the data model into a view model, stores it, and pushes images, offer state
 * and position to the view. Clicks are ignored until that view model exists, so item clicks only
 * act after a load has succeeded. Page changes are compared with the stored index to report swipe
 * direction.
 */
package app.pdp.imagecarousel

import d.a.z.favorites.MissingProductDataException
import app.common.util.extensions.ifNotNull
import pdp.imagecarousel.ImageCarouselSection
import pdp.imagecarousel.ImageCarouselSection.CarouselController.Direction
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselViewModel as PdpImageCarouselViewModel

open class CarouselPresenter : ImageCarouselSection.Presenter {

    private var viewModel: PdpImageCarouselViewModel? = null
    /**
     * Starts at 0, so selecting page 0 first sends no swipe event.
     */
    private var currentImage = 0

    override fun onViewCreated() {
        getCarouselTracker().start()
    }

    /**
     * Only a real change is tracked. For example, moving from page 2 to page 1 sends LEFT, from 1
     * to 3 sends RIGHT, and reselecting 3 sends nothing.
     */
    override fun onPageSelected(currentImage: Int) {
        if (currentImage != this.currentImage) {
            if (currentImage < this.currentImage) {
                getCarouselTracker().setDirection(Direction.LEFT)
            } else {
                getCarouselTracker().setDirection(Direction.RIGHT)
            }
            this.currentImage = currentImage
        }
    }

    override fun onItemClicked(image: ImageItem) {
        // A null view model means no successful load yet, so the click is dropped.
        viewModel.ifNotNull { viewModel ->
            when {
                // Product and `EvsaRex` images open the full image list. Subtypes not listed in
                // this `when` are silently ignored.
                image is ImageItem.ProductImage || image is ImageItem.EvsaRex -> {
                    getDataLoader().updateItems(image, viewModel.images)
                }
                image is ImageItem.VideoImage -> {
                    getDataLoader().handleError(image)
                }
                image is ImageItem.MelvoLixImage -> {
                    getDataLoader().trackEvent(image)
                }
            }
        }
    }

    override fun onDestroy() {
        // The success callback keeps the view model that `onItemClicked` and `updateNavigation`
        // read.
        getDataLoader().loadImages({ dataModel ->
            val viewModel = (ComponentHolder.component as PDPImageCarouselComponentImpl).viewModelTransformer.map(dataModel)
            this.viewModel = viewModel
            val images = viewModel.images
            getController().showItems(images)
            // Only a `Value` offer changes the view: retry appears just when `isSale` is true,
            // while the message is shown in both cases.
            viewModel.offer.let { offer ->
                when (offer) {
                    is PdpImageCarouselViewModel.OfferViewModel.Value -> {
                        if (offer.isSale) {
                            getController().showRetry()
                        }
                        getController().showErrorMessage(offer.message)
                    }
                    else -> {}
                }
            }
            // For example, 3 images call `hideContent`, while 0 or 1 image calls `hideLoading`.
            if (images.size > 1) {
                getController().hideContent()
            } else {
                getController().hideLoading()
            }
            getController().scrollToPosition(dataModel.currentImage)
            // Runs after `this.viewModel` is assigned, so it reads the freshly loaded flag.
            updateNavigation()
        }, { throwable ->
            if (throwable !is MissingProductDataException) {
                // A null throwable also reaches this branch, because it is not a
                // `MissingProductDataException`.
                getController().setCallback(ImageCarouselSection.ErrorType.FETCH_IMAGES_ERROR)
            }
        })

    }

    override fun onStart() {
        getDataLoader().release()
    }

    /**
     * The cast throws `ClassCastException` if the held component is another implementation.
     */
    fun getDataLoader(): ImageCarouselSection.Interactor {
        return (ComponentHolder.component as PDPImageCarouselComponentImpl).getInteractor()
    }

    fun getCarouselTracker(): ImageCarouselSection.CarouselController {
        return (ComponentHolder.component as PDPImageCarouselComponentImpl).carouselController
    }

    fun getController(): ImageCarouselSection.View {
        return (ComponentHolder.component as PDPImageCarouselComponentImpl).getView()
    }

    /**
     * A null view model or a false flag both lead to `showEmptyState`.
     */
    open fun updateNavigation() {
        if (viewModel?.showOutOfStock == true) {
            getController().showLoading()
        } else {
            getController().showEmptyState()
        }
    }
}
