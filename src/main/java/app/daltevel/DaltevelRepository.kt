/*
 * Specialises BrowsePhpRepository for daltevel by passing its constructor arguments through and
 * filling each named logging-context slot with a daltevel-specific value. It also implements
 * DaltevelRepositoryContract by storing the bound interactor and exposing fixed title and category
 * strings.
 */
package app.daltevel

import app.browse.presenter.BrowsePhpRepository
import app.browse.model.BrowseRequest
import app.databinding10.DalneRoStore
import app.errorhandler.ErrorHandler
import app.lists.service.SFListsService
import app.permission.primer.AppPreferences
import scribe.page.TrackablePage
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.eldaza.daltevel.logfilter.DaltevelLoggingContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Daltevel repository. It reuses BrowsePhpRepository with daltevel logging contexts, and
 * scribeTracker and tracker are passed positionally in the base constructor's order.
 */
open class DaltevelRepository(
    browseRetrofitRequest: BrowseRetrofitRequest,
    initialRequest: BrowseRequest,
    initialResponse: BrowsePHPResponse,
    tracker: DaltevelTracker,
    scribeTracker: TrackablePage,
    networkScheduler: Scheduler,
    mainThreadScheduler: Scheduler,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    sfListService: SFListsService,
    errorHandler: ErrorHandler,
    connectionBehaviorSubject: BehaviorSubject<Boolean>
) : BrowsePhpRepository(
    browseRetrofitRequest,
    initialRequest,
    initialResponse,
    scribeTracker,
    tracker,
    networkScheduler,
    mainThreadScheduler,
    // the parameter after the main thread scheduler keeps its default value
    globalPreferenceStore = globalPreferenceStore,
    dalneRoDataCache = dalneRoDataCache,
    sfListService = sfListService,
    errorHandler = errorHandler,
    connectionBehaviorSubject = connectionBehaviorSubject,
    requestAndLoadDataContextualInfo = DaltevelLoggingContextualInfoData.MakeDaltevelPHPRequestAndLoadData,
    connectionMonitoringContextualInfo = DaltevelLoggingContextualInfoData.MakeDaltevelPHPRequestWithConnectionMonitoring,
    filterRequestContextualInfo = DaltevelLoggingContextualInfoData.MakeDaltevelFilterRequest,
    sortRequestContextualInfo = DaltevelLoggingContextualInfoData.MakeDaltevelSortRequest,
    invalidRequestContextualInfo = DaltevelLoggingContextualInfoData.InvalidDaltevelRequest
),
    DaltevelRepositoryContract {

    /**
     * These are per-instance private values rather than companion constants, and each is read by
     * exactly one of the overrides below.
     */
    private val TAG: String = "DaltevelRepository"

    private val PACKAGE_NAME: String = "com.eldaza.daltevel"

    /**
     * Returns the same fixed string on every call, whatever the request or response.
     */
    override val browseTitle: String
        get() = PACKAGE_NAME

    /**
     * Writes the interactor into the base class's browseInteractor. A second call replaces the
     * first binding.
     */
    override fun bindView(interactor: DaltevelInteractor) {
        this.browseInteractor = interactor
    }

    /**
     * Like browseTitle, this is constant for the instance's lifetime.
     */
    override val categoryId: String
        get() = TAG
}
