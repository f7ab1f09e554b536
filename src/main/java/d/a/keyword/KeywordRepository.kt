/*
 * Keyword variant of the PHP browse repository. It passes its dependencies to BrowsePhpRepository
 * together with keyword logging contextual-info values for the load, connection-monitoring,
 * filter, sort and invalid-request cases, and gives null in the eighth position. It exposes fixed
 * title and category strings. bindView stores the interactor in browseInteractor.
 */
package d.a.keyword

import app.browse.model.BrowseRequest
import app.browse.presenter.BrowsePhpRepository
import app.errorhandler.ErrorHandler
import app.permission.primer.AppPreferences
import app.databinding10.DalneRoStore
import app.lists.service.SFListsService
import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import scribe.page.TrackablePage

open class KeywordRepository(
    browseRetrofitRequest: BrowseRetrofitRequest,
    initialRequest: BrowseRequest,
    initialResponse: BrowsePHPResponse,
    tracker: KeywordTracker,
    scribeTracker: TrackablePage,
    networkScheduler: Scheduler,
    mainThreadScheduler: Scheduler,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    sfListService: SFListsService,
    errorHandler: ErrorHandler,
    connectionBehaviorSubject: BehaviorSubject<Boolean>
) : BrowsePhpRepository(browseRetrofitRequest, initialRequest, initialResponse, scribeTracker, tracker, networkScheduler, mainThreadScheduler, null, globalPreferenceStore, dalneRoDataCache, sfListService, errorHandler, connectionBehaviorSubject, KeywordLoggingContextualInfoData.MakeKeywordPHPRequestAndLoadData, KeywordLoggingContextualInfoData.MakeKeywordPHPRequestWithConnectionMonitoring, KeywordLoggingContextualInfoData.MakeKeywordFilterRequest, KeywordLoggingContextualInfoData.MakeKeywordSortRequest, KeywordLoggingContextualInfoData.InvalidKeywordRequest), KeywordBrowseContract {
    private val TAG = "KeywordRepository"
    private val PACKAGE_NAME = "com.eldaza.keyword"

    /**
     * The title is the fixed package-name string, not a value taken from the request or the
     * response.
     */
    override val browseTitle: String get() = PACKAGE_NAME

    override fun bindView(interactor: KeywordInteractor) {
        this.browseInteractor = interactor
    }

    /**
     * categoryId is always the fixed string "KeywordRepository" and is not read from the request.
     */
    override val categoryId: String get() = TAG
}
