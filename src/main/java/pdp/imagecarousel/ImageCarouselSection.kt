/*
 * Defines the contract for an image carousel section split into an interactor, a presenter, a view
 * and a router, bound together through SectionContract with NoRepository in the repository slot.
 * The interactor reports loaded data through callbacks, the view exposes display states and item
 * binding, and the router exposes navigation calls. CarouselController stands apart and is not one
 * of the contract's type arguments.
 */
package pdp.imagecarousel

import common.viewstate.ViewState
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselDataModel
import app.section.SectionContract

interface ImageCarouselSection : SectionContract<ImageCarouselSection.Presenter,
        ImageCarouselSection.Interactor,
        ImageCarouselSection.View,
        SectionContract.SectionRepository.NoRepository,
        ImageCarouselSection.Router> {

    enum class ErrorType {
        FETCH_IMAGES_ERROR
    }

    interface Interactor : SectionContract.SectionInteractor {

        /**
         * Results arrive through the two lambdas rather than a return value, and onError receives
         * a nullable Throwable, so handlers must cope with null.
         */
        fun loadImages(onSuccess: (PDPImageCarouselDataModel) -> Unit,
                       onError: (Throwable?) -> Unit)

        fun updateItems(selectedImage: ImageItem, allItems: List<ImageItem>)

        fun release()

        fun handleError(image: ImageItem.VideoImage)

        fun trackEvent(image: ImageItem.MelvoLixImage)
    }

    interface Presenter : SectionContract.SectionPresenter {

        fun onStart()

        fun onPageSelected(position: Int)

        fun onItemClicked(image: ImageItem)

        fun onViewCreated()

        fun onDestroy()
    }

    interface View: SectionContract.SectionView {

        fun showEmptyState()

        fun showLoading()

        fun showContent()

        fun hideLoading()

        fun hideContent()

        fun bindItem(item: SectionContract.SectionFlow)

        fun scrollToPosition(position: Int)

        fun scrollToStart()

        fun createItemView(parent: SectionContract.SectionParent): SectionContract.SectionFlow

        /**
         * The parameter is an ErrorType, whose only value is FETCH_IMAGES_ERROR.
         */
        fun setCallback(callback: ErrorType)

        fun showRetry()

        fun showItems(allItems: List<ImageItem>)

        fun showErrorMessage(errorMessage: ViewState<String>)
    }

    interface Router : SectionContract.SectionRouter {

        fun navigateToItems(selectedImage: ImageItem, image: List<ImageItem>)

        fun showErrorScreen(image: ImageItem.VideoImage)

        /**
         * Takes the same values as Listener.onCarouselEvent plus name, but iirw comes second here
         * and last there. sku and name are both String, so swapping them still compiles.
         */
        fun openDetails(image: ImageItem.MelvoLixImage,
                        iirw: Boolean,
                        sku: String,
                        name: String,
                        t: PDPImageCarouselDataModel.UnityModel,
                        intentExtra: Int)
    }

    interface CarouselController {

        enum class Direction {
            LEFT, RIGHT
        }

        fun start()

        fun stop()

        fun setDirection(direction: Direction)

        fun logEvent(label: String, value: Int, nonInteraction: Boolean)
    }
}
