/*
 * Drives the sales category screen. On attach it hands the router to the interactor, listens for
 * error text meant for this screen, and either starts a fetch or restores the content the view
 * still holds. The interactor returns fetched categories through showCategories, which builds view
 * models for the view. Detach clears only the error subscription, while destroy releases the
 * repository through the interactor.
 */
package d.a.sales.category

import android.content.res.Resources
import app.category.model3.CategoryDataModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.dialog.data.DialogData as ErrorTextData
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.mvp.ScribePageViewPresenter
import app.resources6.StringIds as SalesStringRes
import app.tracking2.ScribeDependencies
import com.eldaza.sales.category.CategorySalesContextualInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Scheduler

open class CategorySalesPresenter internal constructor(
    private val interactor: CategorySalesInteractor,
    private val categorySalesViewModelFactory: CategorySalesViewModelFactory,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), CategorySalesPresenterContract {

    private var view: CategorySalesView? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registering in init sets the interactor's lateinit presenter before any fetch can call back
     * into showCategories.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: CategorySalesView, router: CategorySalesRouter) {
        this.view = view
        interactor.setRouter(router)
        // Arriving here by back navigation makes the tracker restart its page view.
        if (view.isNavigatingBack()) {
            interactor.onBackNavigation()
        }
        // Only errors tagged with CategorySalesContextualInfo, the tag the repository puts on its
        // fetch, reach this screen. They are shown only while the list is empty, so content
        // already on screen is kept.
        compositeDisposable.add(
            errorHandler.errorTextStream
                .filter { errorTextData -> errorTextData.contextualData?.info is CategorySalesContextualInfo }
                .observeOn(uiThread)
                .subscribe(
                    { data: ErrorTextData ->
                        if (view.isEmpty()) {
                            view.showErrorScreen(data)
                        }
                    },
                    { throwable ->
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                        Logger.warning(TAG, ERROR_MESSAGE, error)
                    }
                ))
        // An empty view shows loading and fetches. Otherwise the view still holds data, so it is
        // shown again with its saved scroll position and no new request.
        if (view.isEmpty()) {
            view.showLoadingView()
            interactor.fetchCategories()
        } else {
            view.showContentView()
            view.restoreRecyclerViewState()
        }
    }

    override fun detachView() {
        view = null
        // This drops only the error subscription; a fetch in flight runs on until destroy releases
        // the repository.
        compositeDisposable.clear()
        interactor.onViewDestroyed()
    }

    override fun retry() {
        // Loading replaces the error screen before the repeat request.
        view?.showLoadingView()
        interactor.fetchCategories()
    }

    override fun destroy() {
        interactor.release()
        super.destroy()
    }

    override fun showCategories(categories: List<CategoryDataModel>) {
        // An empty result shows a generic error instead of a blank list; non-empty data replaces
        // the loading view or the content shown.
        if (categories.isEmpty()) {
            val categoryTitle = resources.getString(SalesStringRes.errors_title_not_right)
            val categoryContent = resources.getString(SalesStringRes.errors_msg_not_right)
            view?.showErrorScreen(ErrorTextData.BasicDialogData(categoryTitle, categoryContent, null))
        } else {
            view?.showContentView()
            view?.updateUI(categorySalesViewModelFactory.createViewModels(categories))
        }
    }

    companion object {
        private const val TAG = "CategorySalesPresenter"
        private const val PACKAGE_NAME = "com.example.sales.category"
        private const val ERROR_MESSAGE = "Error displaying errorData in $TAG"
    }
}
