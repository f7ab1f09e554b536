/*
 * Loads the sales categories from a data source and parses each response into category models for
 * the caller's callback. Each fetch builds one error handler that is shared by the request and the
 * subscription. Both are tagged with category-sales contextual info, so the presenter's error
 * filter picks up their failures. The subscription helper gets the connection subject, both
 * schedulers and the callback, and its result is added to a disposable that clear cancels.
 */
package d.a.sales.category

import com.eldaza.models.responses.WFWelviNixCategories
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.category.CategorySalesContextualInfo
import app.category.model3.CategoryDataModel
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling as subscribeWithConnectionMonitoring
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.logging.context.ContextualInfo
import app.sales.category.network.CategorySalesHolder
import app.sales.category.network.CategorySalesRequestParam
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CategorySalesRepository internal constructor(
    private val categorySalesRepository: DataSource<CategorySalesRequestParam, WFResponse<WFWelviNixCategories>>,
    private val categorySalesParser: CategorySalesHolder,
    private val errorHandler: ErrorHandler,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : CategorySalesRepositoryContract {

    private val compositeDisposable = CompositeDisposable()

    override fun fetchCategoryData(successCallback: ((List<CategoryDataModel>)) -> Unit) {
        // The request uses default parameters; the caller passes no filter.
        val queryParams = CategorySalesRequestParam()
        RepositoryErrorHandler(TAG, PACKAGE_NAME, FETCH_DATA_FAILED, errorHandler)
            .let {
                // Responses are parsed into the list the callback takes before they reach the
                // subscription.
                val categoryData = repositoryWithErrorHandling(
                    queryParams,
                    categorySalesRepository,
                    it,
                    ContextualInfo(CategorySalesContextualInfo.CategorySalesFetchData)
                )
                    .map(categorySalesParser::parse)
                // Each call adds another subscription, so repeated fetches run side by side until
                // clear. The same error handler and a second contextual tag cover failures seen
                // during connection monitoring.
                subscribeWithConnectionMonitoring(
                    ConnectionMonitorParams(connectionBehaviorSubject,
                        successCallback,
                        it,
                        networkThread,
                        mainThread),
                    categoryData,
                    ContextualInfo(CategorySalesContextualInfo.CategorySalesFetchDataConnectionMonitoring))
                    .addTo(compositeDisposable)
            }
    }

    /**
     * This cancels every fetch in flight. Because it clears rather than disposes, the container
     * accepts later fetches.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    companion object {
        private const val FETCH_DATA_FAILED = "CategorySalesRepository fetchCategoryData failed"
        private const val TAG = "r"

        /**
         * The package name is nullable because the class's package lookup may return none.
         */
        private val PACKAGE_NAME = CategorySalesRepository::class.java.`package`?.name
    }
}
