/*
 * Loads category browse data through BrowsePhpRepository's request pipeline and filters each
 * response before the bound view sees it. The constructor forwards its dependencies to the base
 * class, with null in one slot, plus a fixed set of category logging context values. A daltevel
 * request goes through requestData, and its success callback casts the result to
 * BrowsePHPResponse. handleBrowseResponse then decides whether the view's showBrowseResponse runs.
 * bindView must be called first, because the callback reaches the view only when browseInteractor
 * is a CategoryView; otherwise the safe call skips it silently.
 */
package app.ui.resourceids

import app.browse.presenter.BrowsePhpRepository
import app.browse.model.BrowseRequest
import app.browse.model.DalteVelRequest
import app.category.data.CategoryRedesignRepository
import app.errorhandler.ErrorHandler
import app.lists.service.SFListsService
import app.permission.primer.AppPreferences
import scribe.page.TrackablePage
import app.databinding10.DalneRoStore
import com.eldaza.category.logfilter.CategoryLoggingContextualInfoData
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * A repository handling making browse requests and handling responses to provide data to the interactor.
 */
open class CategoryRepository(
    browseRetrofitRequest: BrowseRetrofitRequest,
    initialRequest: BrowseRequest,
    initialResponse: BrowsePHPResponse,
    tracker: CategoryTrackerContract,
    scribeTracker: TrackablePage,
    networkScheduler: Scheduler,
    mainThreadScheduler: Scheduler,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    sfListsService: SFListsService,
    errorHandler: ErrorHandler,
    connectionBehaviorSubject: BehaviorSubject<Boolean>) :
        BrowsePhpRepository(
            browseRetrofitRequest,
            initialRequest,
            initialResponse,
            scribeTracker,
            tracker,
            networkScheduler,
            mainThreadScheduler,
            null,
            globalPreferenceStore,
            dalneRoDataCache,
            sfListsService,
            errorHandler,
            connectionBehaviorSubject,
            CategoryLoggingContextualInfoData.MakeCategoryPHPRequestAndLoadData,
            CategoryLoggingContextualInfoData.MakeCategoryPHPRequestWithConnectionMonitoring,
            CategoryLoggingContextualInfoData.MakeCategoryFilterRequest,
            CategoryLoggingContextualInfoData.MakeCategorySortRequest,
            CategoryLoggingContextualInfoData.InvalidCategoryRequest
        ), CategoryRepositoryContract {

    private val TAG = "CategoryRepository"
    private val PACKAGE_NAME = "com.eldaza.category"

    companion object {
        /**
         * A WFCategory carrying this id (0) is not treated as a category; it falls through to the
         * later branches of handleBrowseResponse.
         */
        private const val INVALID_CATEGORY_ID = 0L
        /**
         * Passed to requestData as the log message when a daltevel request fails.
         */
        private const val errorLoggerMessage = "Error getting category daltevel request response"
    }

    override val categoryId: String get() {
        return TAG
    }

    /**
     * Stored in the inherited browseInteractor field. requestDaltevel's success callback later
     * casts it back to CategoryView.
     */
    override fun bindView(interactor: CategoryView) {
        browseInteractor = interactor
    }

    override fun requestDaltevel(daltevelRequest: DalteVelRequest) {
        // Saved before the request because handleBrowseResponse later passes currentRequest to
        // tracker.handlePhpResponse.
        currentRequest = daltevelRequest
        requestData(currentRequest,
                { response ->
                    val browseResponse = response.response as BrowsePHPResponse
                    handleBrowseResponse(browseResponse) {
                        (browseInteractor as? CategoryView)?.showBrowseResponse(browseResponse)
                    }
                }, errorLoggerMessage)
    }

    override val browseTitle: String get() {
        return PACKAGE_NAME
    }

    /**
     * Only a valid category, a daltevel with subcategories, or a response with products reaches
     * responseAction; anything else is ignored.
     */
    override fun handleBrowseResponse(browseResponse: BrowseResponse, responseAction: () -> Unit) {
        if (browseResponse is WFCategory && browseResponse.categoryId != INVALID_CATEGORY_ID) {
            // Tracking runs before the subcategory filter below, and only for valid categories.
            tracker.handlePhpResponse(browseResponse, currentRequest)

            var subcategories = ArrayList<WFCategory>()

            // Drops brand subcategories. For example, with 5 in browseByBrandCategoryIds,
            // subcategory ids 3, 5 and 7 become 3 and 7. The filtered list replaces the response's
            // own list before responseAction runs.
            for (subcategory in browseResponse.subcategories) {
                if (!CategoryRedesignRepository.browseByBrandCategoryIds.contains(subcategory.categoryId)) {
                    subcategories.add(subcategory)
                }
            }
            browseResponse.subcategories = subcategories
            responseAction.invoke()
        } else if (browseResponse is WFDaltevel
            && browseResponse.hasSubcategories) {
            responseAction.invoke()
        } else if (!(browseResponse as? BrowsePHPResponse)?.products.isNullOrEmpty()) {
            super.handleBrowseResponse(browseResponse, responseAction)
        }
    }
}
