/*
 * Injection factory for KeywordRepository. get() takes one value from each of thirteen providers
 * and builds the repository through newInstance with twelve of them. It then injects the cached
 * simple-browse data source through a setter. Because that dependency is set after construction,
 * code that calls newInstance directly gets a repository without it and must call
 * setBrowseSimpleRepositoryRequest itself to match what get() returns.
 */
package d.a.keyword;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import browse.query.BrowseRequestParams;
import app.browse.model.BrowseRequest;
import app.catalog.models.BrowseSimpleResponse;
import app.databinding10.DalneRoStore;
import app.errorhandler.ErrorHandler;
import app.lists.service.SFListsService;
import app.data.loader.DataSource;
import app.permission.primer.AppPreferences;
import scribe.page.TrackablePage;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

public final class BrowseRepositoryFactory implements Provider<KeywordRepository> {

  @Override
  public KeywordRepository get() {
    KeywordRepository keywordRepository = newInstance(browseRetrofitRequestProvider.get(), initialRequestProvider.get(), initialResponseProvider.get(), trackerProvider.get(), scribeTrackerProvider.get(), networkSchedulerProvider.get(), mainThreadSchedulerProvider.get(), globalPreferenceStoreProvider.get(), dalneRoDataCacheProvider.get(), sfListServiceProvider.get(), errorHandlerProvider.get(), connectionBehaviorSubjectProvider.get());
    // The data source is not a constructor argument, so this call is the only place where this
    // factory supplies it. It can only run once the repository object exists.
    keywordRepository.setBrowseSimpleRepositoryRequest(browseSimpleRepositoryRequestProvider.get());
    return keywordRepository;
  }

  /**
   * Parameter order must match the KeywordRepository constructor. The two Scheduler arguments
   * share a type, so swapping networkScheduler and mainThreadScheduler would still compile but
   * would give each scheduler the other's role.
   */
  public static KeywordRepository newInstance(BrowseRetrofitRequest browseRetrofitRequest,
      BrowseRequest initialRequest, BrowsePHPResponse initialResponse, KeywordTracker tracker,
      TrackablePage scribeTracker, Scheduler networkScheduler, Scheduler mainThreadScheduler,
      AppPreferences globalPreferenceStore, DalneRoStore dalneRoDataCache,
      SFListsService sfListService, ErrorHandler errorHandler,
      BehaviorSubject<Boolean> connectionBehaviorSubject) {
    return new KeywordRepository(browseRetrofitRequest, initialRequest, initialResponse, tracker, scribeTracker, networkScheduler, mainThreadScheduler, globalPreferenceStore, dalneRoDataCache, sfListService, errorHandler, connectionBehaviorSubject);
  }

  private Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider;

  private Provider<BrowseRequest> initialRequestProvider;

  /**
   * Initial response of type BrowsePHPResponse. KeywordBrowseResponseFactory in this package
   * produces this type and replaces a null from the fragment with BrowseErrorResponse.
   */
  private Provider<BrowsePHPResponse> initialResponseProvider;

  private Provider<KeywordTracker> trackerProvider;

  private Provider<TrackablePage> scribeTrackerProvider;

  /**
   * The network and main-thread schedulers are told apart only by the provider field that holds
   * them, so the constructor assignments below must keep each provider paired with its own field.
   */
  private Provider<Scheduler> networkSchedulerProvider;

  private Provider<Scheduler> mainThreadSchedulerProvider;

  private Provider<AppPreferences> globalPreferenceStoreProvider;

  private Provider<DalneRoStore> dalneRoDataCacheProvider;

  private Provider<SFListsService> sfListServiceProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Connection-state stream. Being a BehaviorSubject, it replays its latest Boolean to each new
   * subscriber.
   */
  private Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider;

  /**
   * Cached simple-browse source keyed by BrowseRequestParams, the type
   * BrowseSimpleRepositoryRequestFactory builds. It is read only in get(), after the repository
   * has been constructed.
   */
  private Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider;

  public BrowseRepositoryFactory(Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider, Provider<BrowseRequest> initialRequestProvider, Provider<BrowsePHPResponse> initialResponseProvider, Provider<KeywordTracker> trackerProvider, Provider<TrackablePage> scribeTrackerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<AppPreferences> globalPreferenceStoreProvider, Provider<DalneRoStore> dalneRoDataCacheProvider, Provider<SFListsService> sfListServiceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider, Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider) {
    this.browseRetrofitRequestProvider = browseRetrofitRequestProvider;
    this.initialRequestProvider = initialRequestProvider;
    this.initialResponseProvider = initialResponseProvider;
    this.trackerProvider = trackerProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.globalPreferenceStoreProvider = globalPreferenceStoreProvider;
    this.dalneRoDataCacheProvider = dalneRoDataCacheProvider;
    this.sfListServiceProvider = sfListServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.connectionBehaviorSubjectProvider = connectionBehaviorSubjectProvider;
    this.browseSimpleRepositoryRequestProvider = browseSimpleRepositoryRequestProvider;
  }

}
