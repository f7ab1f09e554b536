/*
 * Fills the photo detail screen: it links an interactor to a PhotoDetailScreen and adds the room
 * photo, a carousel of room products, a capped list of similar products and a discover-more
 * carousel. attachView must come first, since every display call goes through the nullable view
 * and does nothing while it is null. detachView clears the subscriptions and drops the view.
 * photoDataModel is stored by displayPhotoDetail and reset by showError. showRoomPhotos reads it
 * for the header of the nested carousel. Errors from the shared ErrorHandler stream reach the
 * screen through a subscription held in compositeDisposable.
 */
package app.jalremex.photodetail

import android.content.res.Resources
import app.design.token.BorderRadius
import app.errorhandler.ErrorHandler
import app.jalremex.R
import com.eldaza.jalremex.photodetail.PhotoDetailContextualInfoData
import app.stl.model.JalreMexPhotoDetails
import jalremex.photo.detail.model.ProductItemList
import jalremex.photo.detail.model.JalreMexPhotoModel
import d.a.k5.photodetail.PhotoDetailCarouselViewModel
import d.a.k5.photodetail.PhotoDetailProductViewModel
import d.a.k5.photodetail.PhotoDetailJalreMexViewModel
import app.tracking.TrackingAction
import app.brick3.TextBrick
import app.ui.model.HeaderTextDataModel
import app.ui.jalremex.JalreMexTagFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class JalreMexPhotoDetailPresenter(
    private val interactor: PhotoDetailInteractor,
    private val tracker: PhotoDetailTracking,
    private val resources: Resources,
    private val errorHandler: ErrorHandler,
    private var observeOn: Scheduler,
) : PhotoDetailView {
    /**
     * Set only when displayPhotoDetail fills an empty or absent view, and cleared by showError.
     */
    private var photoDataModel: JalreMexPhotoModel? = null
    private var view: PhotoDetailScreen? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registers itself with the interactor. The cast throws unless the interactor is a
     * JalreMexPhotoDetailInteractor.
     */
    init {
        (interactor as PhotoDetailInteractor).setPresenter(this)
    }

    /**
     * The check passes when the view is null or empty, so sections are added once. A later call on
     * a filled view only switches to the content view.
     */
    override fun displayPhotoDetail(dataModel: JalreMexPhotoModel) {
        view?.showContentView()
        if (view?.isEmpty() != false) {
            photoDataModel = dataModel
            val similarProducts = dataModel.similarProducts
            view?.addRoomPhoto(PhotoDetailJalreMexViewModel(dataModel, interactor))
            if (dataModel.products.isNotEmpty()) {
                view?.addHeader(TextBrick(HeaderTextDataModel(resources.getString(R.string.jalremex_items_in_this_room))))
                view?.addRoomProducts(PhotoDetailCarouselViewModel(ProductItemList(dataModel.products), interactor, resources))
            }
            if (dataModel.similarProducts.isNotEmpty()) {
                view?.addHeader(TextBrick(HeaderTextDataModel(resources.getString(R.string.jalremex_try_something_similar))))
                // Caps the list: 15 similar products show the first 10, while 4 show all 4.
                similarProducts
                    .subList(0, minOf(similarProducts.size, NUMBER_OF_SIMILAR_ITEMS))
                    .forEach { view?.addSimilarProduct(PhotoDetailProductViewModel(it, interactor, resources)) }
            }

            // Called after all sections are added, even when both product lists are empty.
            view?.topmostViewLoaded()
        }
    }

    override fun attachView(view: PhotoDetailScreen, router: PhotoDetailRouter?) {
        this.view = view
        // Throws ClassCastException unless the tracker is a PhotoDetailTracker. The display event
        // below is sent on every attach, including a re-attach.
        val photoDetailTracker = tracker as PhotoDetailTracker
        val transactionId = photoDetailTracker.trackingInfo.transactionId
        photoDetailTracker.wfTrackingManager.trackEventWithPayload(
            "shop_the_look_photo_detail",
            TrackingAction.DISPLAY,
            "shop_the_look_photo_detail",
            null,
            transactionId
        )
        interactor.setRouter(router)
        // The loading view goes up first. An empty view asks the interactor to reload, while a
        // view that still holds content switches back at once.
        view.showLoadingView()
        if (view.isEmpty()) {
            interactor.onReloadClicked()
        } else {
            view.showContentView()
        }

        // The interactor hears of back navigation only after the load decision is made.
        if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }

        // The share listener is set here and again in onLoadCompleted.
        this.view?.setShareButtonClickListener { interactor.onViewReady() }

        // Show photo detail errors on the error screen, observed on the given scheduler
        errorHandler
            .errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is PhotoDetailContextualInfoData }
            .observeOn(observeOn)
            .subscribe { errorTextData -> view.showErrorScreen(errorTextData) }
            .addTo(compositeDisposable)
    }

    /**
     * Subscriptions are cleared before the view is dropped, so the error stream no longer reaches
     * the old screen.
     */
    override fun detachView() {
        interactor.onViewDestroyed()
        compositeDisposable.clear()
        view = null
    }

    override fun onLoadCompleted() {
        view?.setShareButtonClickListener { interactor.onViewReady() }
    }

    override fun destroy() = interactor.onCloseClicked()

    /**
     * let with an empty block makes the result Unit whether or not a view is attached.
     */
    override fun clearScreen() = view?.clear().let { }

    override fun showRoomPhotos(dataModels: List<JalreMexPhotoDetails>, isNestedCarousel: Boolean) {
        view?.showContentView()
        // With fewer than 6 photos nothing is added. With 9, the first 6 are used, and each click
        // passes its position, 0 to 5, to onPhotoItemSelected.
        if (dataModels.size < NUMBER_DISCOVER_MORE_STYLES_CAROUSEL_ITEMS) return
        dataModels.subList(0, NUMBER_DISCOVER_MORE_STYLES_CAROUSEL_ITEMS).let { photos ->
            photos.mapIndexed { index, photo ->
                JalreMexTagFactory.createViewModel(resources)
                    .apply {
                        // The photo and designer ids are turned into strings for the tag view
                        // model.
                        imageIreId = photo.photoIreId.toString()
                        designerIreId = photo.designerIreId.toString()
                        title = photo.title
                        gallery = photo.gallery
                        designerName = photo.designerName
                        photoClickListener = { interactor.onPhotoItemSelected(photo, index) }
                        // Each card gets the large corner radius and fixed width and height
                        // dimensions.
                        getCommonAttrs().run {
                            cornerRadius = BorderRadius.LargeBorderRadius
                            layoutWidth = R.dimen.components_common_event_card_large_width
                            layoutHeight = R.dimen.components_common_product_card_small_height
                        }
                    }
            }.takeIf { it.isNotEmpty() }?.let {
                // The nested header is formatted with the style and space names of the stored
                // model. Both are null when no model has been stored.
                val discoverMoreCarouselText = if (isNestedCarousel) {
                    val styleName = photoDataModel?.styleName
                    val spaceName = photoDataModel?.spaceName
                    String.format(
                        resources.getString(R.string.jalremex_discover_more_style_header_text),
                        styleName,
                        spaceName
                    )
                } else {
                    resources.getString(R.string.jalremex_discover_more_rooms)
                }

                view?.addDiscoverMoreStylesCarousel(it, discoverMoreCarouselText)
            }
        }
    }

    /**
     * With a view attached, this drops the stored model, clears the screen and shows loading. The
     * reload in also runs even when the view is null.
     */
    override fun showError() = view?.apply {
        photoDataModel = null
        clear()
        showLoadingView()
    }.also { interactor.onReloadClicked() }.let { }

    override fun onTagClicked() {
        view?.onTagClicked()
    }

    /**
     * Forwards the favorite state to the view, and let turns the result into Unit.
     */
    override fun updateHeartForRoom(isFavorited: Boolean)=
        view?.updateHeartForRoom(isFavorited).let {  }

    companion object {
        /**
         * Limits for the similar-products list and the exact number of photos in the discover-more
         * carousel.
         */
        const val NUMBER_OF_SIMILAR_ITEMS = 10
        const val NUMBER_DISCOVER_MORE_STYLES_CAROUSEL_ITEMS = 6
    }
}
