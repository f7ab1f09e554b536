/*
 * Drives the drawer screen. On attach it tracks a display event, hands the router to the
 * interactor, and either starts a fetch or shows the existing content. It then listens for drawer
 * errors. Results come back through showProductData. Detaching stops the error listener and drops
 * the view, so later view calls are skipped through the nullable view.
 */
package d.a.k5.photodrawer

import android.content.res.Resources
import app.tracking.TrackingAction
import app.brick3.TextBrick
import app.ui.model.HeaderTextDataModel
import app.errorhandler.ErrorHandler
import app.price.PriceFormatter
import app.core.shopthelook.R
import jalremex.drawer.model.JalreMexProductDataModel as PhotoDrawerDataModel
import app.jalremex.photodrawer.PhotoDrawerViewModel
import com.eldaza.jalremex.photodrawer.PhotoDrawerContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PhotoDrawerPresenterImpl(
    private val interactor: PhotoDrawerInteractor,
    private val tracker: PhotoDrawerTrackerContract,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val errorHandler: ErrorHandler,
    private var observeOn: Scheduler
) : PhotoDrawerPresenter {

    private var view: PhotoDrawerView? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun destroy() {
        interactor.cancelRequests()
    }

    init {
        // The interactor must also be a JalreMexPresenter, or this cast throws when the
        // presenter is built.
        interactor.let { it as JalreMexPresenter }
            .setPresenter(this)
    }

    /**
     * Casts the tracker to PhotoDrawerTracker, so any other PhotoDrawerTrackerContract
     * implementation throws here.
     */
    override fun attachView(view: PhotoDrawerView, router: PhotoDrawerRouter) {
        this.view = view

        (tracker as PhotoDrawerTracker).wfTrackingManager.trackEventWithPayload(
            eventName = "shop_the_look_photo_drawer",
            eventType = TrackingAction.DISPLAY,
            screenName = "shop_the_look_photo_drawer",
            payload = null,
            transactionId = tracker.trackingInfo.transactionId
        )
        interactor.setRouter(router)

        // An empty view means nothing has loaded yet. A view that still has its rows is shown
        // again without a refetch.
        if (view.isEmpty()) {
            interactor.fetchPhotoDrawer()
        } else {
            view.showContentView()
        }
        if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }

        // Only errors whose contextual info is drawer data pass this filter. The error screen
        // replaces the view only while it is empty, so an error that arrives after content is
        // shown leaves that content in place.
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is PhotoDrawerContextualInfoData }
            .observeOn(observeOn)
            .subscribe { errorTextData ->
                if (view.isEmpty()) {
                    view.showErrorScreen(errorTextData)
                }
            }
            .addTo(compositeDisposable)
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        // clear() rather than dispose(), so the same container can hold the subscription made on
        // the next attach.
        compositeDisposable.clear()
        this.view = null
    }

    override fun showProductData(dataModel: PhotoDrawerDataModel, productDataModels: List<PhotoDrawerDataModel>) {
        view?.showContentView()
        // Also true with no view attached, in which case every view call is skipped. Rows are
        // added only to an empty view, so a second load does not duplicate them. similarProducts
        // must be non-null because of the !!, and an empty list skips the header.
        if (view?.isEmpty() != false) {
            view?.addProduct(PhotoDrawerViewModel(dataModel, interactor, priceFormatter))
            if (dataModel.similarProducts!!.isNotEmpty()) {
                view?.addHeader(TextBrick(HeaderTextDataModel(resources.getString(R.string.jalremex_try_these_instead))))
                dataModel.similarProducts?.forEach {
                    view?.addSimilarProduct(PhotoDrawerViewModel(it, interactor, priceFormatter))
                }
            }
            view?.topmostViewLoaded()
        }
    }

    /**
     * Clears the view and shows loading first, so the fetched result passes the empty-view check
     * in showProductData.
     */
    override fun reload() {
        view?.clear()
        view?.showLoadingView()
        interactor.fetchPhotoDrawer()
    }
}
