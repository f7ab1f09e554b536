/*
 * Connects the category interactor to the screen view and turns data models into bricks through
 * the view model generator. It switches the view between its loading and content states. The
 * constructor attaches itself to the interactor, so the presenter exists before attachView calls
 * attachRouter. attachView wires the screen, the shared recycled pool, the router and an error
 * subscription, and detachView undoes that wiring.
 */
package app.category.data

import androidx.recyclerview.widget.RecyclerView
import app.databinding26.model.BaseDataModel
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.category.bricks.CategoryViewModelGenerator
import app.tracking2.ScribeDependencies
import com.eldaza.category.v2.CategoryRedesignFragment
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CategoryPresenterImpl(
    private val interactor: CategoryView,
    private val viewModelGenerator: CategoryViewModelGenerator,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
    private val errorHandler: ErrorHandler,
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), CategoryListView {

    private var view: CategoryScreenView? = null

    override var deferPageViewTracking = true

    /**
     * Holds the error stream subscription; detachView clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        interactor.attachPresenter(this)
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * The recycled pool is set before interactor.attachRouter because attachRouter may immediately
     * replay cached models through showItems and createBricks. The pool is shared only when the
     * screen is a CategoryRedesignFragment whose recycler view is available.
     */
    override fun attachView(screen: CategoryScreenView, router: CategoryRequestView) {
        view = screen as CategoryScreenView
        val categoryRequestView = router as CategoryRequestView

        val categoryFragment: CategoryRedesignFragment? = screen as? CategoryRedesignFragment
        // Share the recycler view's pool with the view model generator
        val bricksRecyclerView: RecyclerView? = categoryFragment?.dataManager?.recyclerView
        val sharedViewPool: RecyclerView.RecycledViewPool? = bricksRecyclerView?.recycledViewPool

        sharedViewPool?.let {
            viewModelGenerator.setRecycledViewPool(it)
        }

        interactor.attachRouter(categoryRequestView)

        // Back navigation is tracked only after the router is attached and any replay has
        // happened.
        if (screen.isNavigatingBack()) {
            interactor.onBackNavigation()
        }

        // Only errors accepted by the predicate reach ErrorScreenConsumer, and they are delivered
        // on the observeOn scheduler.
        errorHandler.errorTextStream
            .filter(CategoryRazzleInfoPredicate.INSTANCE)
            .observeOn(observeOn)
            .subscribe(ErrorScreenConsumer(screen))
            .addTo(compositeDisposable)
    }

    override fun onReloadRequested() {
        interactor.refreshCategory()
    }

    override fun showEmptyState() {
        view?.showLoadingView()
    }

    /**
     * Clears the view and shows loading, then restarts the load through interactor.showFilterMenu.
     */
    override fun showNetworkError() {
        view?.let {
            it.clear()
            it.showLoadingView()
        }

        interactor.showFilterMenu()
    }

    /**
     * Runs once per load or replay: it shows the content view, adds the generated bricks and then
     * calls trackNewPage.
     */
    override fun showItems(categoryDataModels: List<BaseDataModel>) {
        view?.showContentView()

        view?.addItems(viewModelGenerator.createBricks(categoryDataModels))
        view?.trackNewPage()
    }

    override fun detachView() {
        view?.hideLoadingSpinner()

        // Lets the interactor save its breadcrumbs and clear the router before the view reference
        // is dropped; after that, view calls do nothing.
        interactor.onViewDestroyed()
        compositeDisposable.clear()
        view = null

    }

    override fun destroy() {
        interactor.dismissDialog()
        super.destroy()
    }


    /*******************************************************************************************************************
     * VIEW METHODS
     *******************************************************************************************************************/

    override fun clear() {
        view?.clearScreen()
    }

}
