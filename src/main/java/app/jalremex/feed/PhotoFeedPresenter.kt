/*
 * Sits between the feed interactor and the list view. The interactor pushes loaded pages into
 * showPhotoFeed, which renders each photo as a tag view model and keeps a local copy of the photos
 * so that positions can be worked out. Renders and clears that arrive while no view is attached
 * are queued and then replayed in attachView. attachView also subscribes to feed-specific error
 * text, and detachView disposes of that subscription and drops the view.
 */
package app.jalremex.feed

import android.content.res.Resources
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.design.token.BorderRadius
import app.errorhandler.ErrorHandler
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.displayurl.model.SimpleTextDataModel
import app.resources6.StoreConfig
import app.jalremex.model.JalreMexPage as PhotoFeedDataModel
import app.jalremex.ui.JalreMexHeaderBinder
import app.stl.model.JalreMexPhotoDetails
import app.tracking.TrackingAction
import app.ui.click2.ProductCardItem
import app.ui.jalremex.JalreMexTagFactory
import com.eldaza.jalremex.photofeed.PhotoFeedContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.LinkedList

class PhotoFeedPresenter(
    private val interactor: JalreMexFeedPresenter,
    private val tracker: JalreMexTracker,
    private val resources: Resources,
    private val storeFeatureProvider: StoreConfig,
    private val errorHandler: ErrorHandler,
    private var observeOn: Scheduler
) : JalreMexFeedView {
    companion object {
        private const val FIRST_PAGE = 1

        /**
         * This is declared as an extension in the companion so that it can reach private state. It
         * is only invoked once a view is attached. Page 1 shows the content and adds the header.
         * Later pages append photos only: page 2 fails both checks, since 2 < 2 is false.
         */
        private fun PhotoFeedPresenter.renderPhotoFeed(
            photoFeedDataModel: PhotoFeedDataModel
        ) {
            if (photoFeedDataModel.page < FIRST_PAGE + 1) view?.showContentView()
            if (photoFeedDataModel.page == FIRST_PAGE) {
                view?.addHeader(
                    JalreMexHeaderBinder(
                        photoFeedDataModel.header,
                        object : JalreMexHeaderBinder.HeaderInteractions {
                            override fun onFilterClicked() {
                                view?.dismissPopupWindow()
                                interactor.onFilterClicked()
                            }
                        },
                        resources,
                        storeFeatureProvider
                    )
                )
            }

            // Every photo is appended to photoList in arrival order, which feeds indexOfPhoto for
            // clicks and impressions.
            photoFeedDataModel.photos.forEach { photo ->
                photoList.add(photo)

                view?.let {
                    val photoViewModel = JalreMexTagFactory
                        .createViewModel(resources).also {
                            it.imageIreId = photo.photoIreId.toString()
                            it.designerIreId = photo.designerIreId.toString()
                            it.title = photo.title
                            it.gallery = photo.gallery
                            it.designerName = photo.designerName
                            // The position is looked up at click time, so it reflects the list as
                            // it stands after any later reset. If the photo was cleared, the
                            // position is null.
                            it.photoClickListener = {
                                interactor.onPhotoClicked(photo, indexOfPhoto(photo), photoFeedDataModel.page)
                            }
                            it.commonAttrs.apply {
                                containerWidth = MATCH_PARENT
                                cornerRadius = BorderRadius.LargeBorderRadius
                                layoutWidth = MATCH_PARENT
                                layoutHeight = MATCH_PARENT
                            }
                        }

                    it.addPhoto(photoViewModel, photo, photoFeedDataModel.page)
                }
            }
            view?.topmostViewLoaded()
        }
    }

    private var view: JalreMexListView? = null

    private val photoList = LinkedList<JalreMexPhotoDetails>()

    /**
     * These are render and clear actions that were deferred while view was null. They run in
     * insertion order when a view attaches.
     */
    private val pendingActions = mutableListOf<PhotoFeedPresenter.() -> Unit>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Registers itself with the interactor, so loaded pages come back through showPhotoFeed.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * Order matters here. The view first shows the loading state, then either reveals existing
     * content or asks for the first page. Only after that are the queued actions replayed.
     */
    override fun attachView(view: JalreMexListView, router: JalreMexFeedRouter) {
        val safeView = view
        this.view = safeView
        interactor.setRouter(router)

        safeView.showLoadingView()
        if (!safeView.isEmpty()) {
            safeView.showContentView()
        } else {
            interactor.loadNextPage()
        }

        // take care of any render requests that came in prior to the view attaching
        pendingActions.forEach { it(this) }
        pendingActions.clear()

        // Only errors whose contextual info is PhotoFeedContextualInfoData reach this view. Each
        // attach adds one subscription, and detachView clears them.
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is PhotoFeedContextualInfoData }
            .observeOn(observeOn)
            .subscribe { errorTextData -> safeView.showErrorScreen(errorTextData) }.also { it.addTo(compositeDisposable) }
    }

    /**
     * An impression is tracked only when the photo is in the loaded list, and it uses the 1-based
     * position.
     */
    override fun showPhotoDrawer(sku: String, photo: JalreMexPhotoDetails, screenPosition: Int) {
        val indexOfPhoto = indexOfPhoto(photo)
        indexOfPhoto?.let { index ->
            interactor.trackPhotoImpression(sku, photo.photoId.toString(), index, screenPosition)
        }
    }

    /**
     * When a view is attached, this wipes the local photos and the view and shows the loading
     * state. It reloads in every case.
     */
    override fun hideLoading() {
        view?.let {
            photoList.clear()
            it.clear()
            it.showLoadingView()
        }
        interactor.loadNextPage()
    }

    override fun onResume() {
        // The cast requires the tracker to be a PhotoFeedTracker. Any other JalreMexTracker makes
        // it throw ClassCastException.
        val tracker = tracker as PhotoFeedTracker
        tracker.wfTrackingManager.trackEventWithPayload(
            "shop_the_look_photo_feed",
            TrackingAction.DISPLAY,
            "shop_the_look_photo_feed",
            null,
            tracker.trackingInfo.transactionId
        )
    }

    override fun showLoading() {
        interactor.loadNextPage()
    }

    override fun showMessage(dataModel: SimpleTextDataModel) {
        view?.showEmptyMessage(ProductCardItem(dataModel))
    }

    // 1-based position of the photo in the loaded feed
    fun indexOfPhoto(photo: JalreMexPhotoDetails): Int? {
        // This is a linear scan by photoId, and the first match wins. If the third loaded photo
        // matches, the result is 3.
        photoList.forEachIndexed { index, currentPhoto ->
            if (photo.photoId == currentPhoto.photoId) {
                return index + 1
            }
        }
        return null
    }

    override fun jalreMexRoomProductTapped(productName: String, matchedOptions: List<Int>, photoId: String, isInThisRoom: Boolean) {
        productName?.let {
            interactor.onRoomProductClicked(it, matchedOptions, photoId, isInThisRoom)
        }
    }

    override fun showPhotoFeed(photoFeedDataModel: PhotoFeedDataModel) {
        // When no view is attached, the render is captured as a closure over this page and queued.
        fun showDataAction(presenter: PhotoFeedPresenter) = presenter.renderPhotoFeed(photoFeedDataModel)
        if (view != null) {
            showDataAction(this)
        } else {
            pendingActions += ::showDataAction
        }
    }

    override fun resetView() {
        // The local list is cleared right away, even when clearing the view has to wait for the
        // next attach.
        photoList.clear()

        fun clearAction(presenter: PhotoFeedPresenter) {
            presenter.view?.clear()
        }
        if (view != null) {
            clearAction(this)
        } else {
            pendingActions += ::clearAction
        }
    }

    /**
     * This only tells the interactor to clear its photos. The view and the pending actions are
     * left untouched.
     */
    override fun destroy() {
        interactor.clearPhotos()
    }

    override fun detachView() {
        // Once view is null, any later renders or clears are queued rather than lost.
        interactor.onViewDestroyed()
        compositeDisposable.clear()
        view = null
    }
}
