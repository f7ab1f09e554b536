/*
 * Builds the repository for the PHP browse path. get() resolves twelve providers and builds a
 * DaltevelRepository through the static createRepository. It then attaches the simple-response
 * DataSource through a setter, because createRepository takes no parameter for it. A repository
 * built by calling createRepository directly therefore has no simple-response source until the
 * caller sets one. Each get() call resolves every provider again and returns a new repository.
 */
package app.daltevel;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.model.BrowseRequest;
import app.browse.presenter.BrowsePhpRepository;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.databinding10.DalneRoStore;
import app.lists.service.SFListsService;
import app.permission.primer.AppPreferences;
import scribe.page.TrackablePage;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class BrowseRepositoryFactory implements Provider<BrowsePhpRepository> {
  /**
   * Retrofit request interface, passed unchanged as the repository's first constructor argument.
   */
  private final Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider;

  /**
   * Starting request and response for the repository. BrowseInitialRequestFactory and
   * BrowseInitialResponseFactory produce values of these types with non-null fallbacks.
   */
  private final Provider<BrowseRequest> initialRequestProvider;

  private final Provider<BrowsePHPResponse> initialResponseProvider;

  /**
   * Two different tracker types go to the repository: this DaltevelTracker and the TrackablePage
   * below. Keep them in their own parameter slots.
   */
  private final Provider<DaltevelTracker> trackerProvider;

  private final Provider<TrackablePage> scribeTrackerProvider;

  /**
   * Same type as mainThreadSchedulerProvider, so only the names tell the two apart. Keep each
   * bound to the scheduler its name describes.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<AppPreferences> globalPreferenceStoreProvider;

  private final Provider<DalneRoStore> dalneRoDataCacheProvider;

  private final Provider<SFListsService> sfListServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Passed to the repository as is. A BehaviorSubject replays its latest Boolean to each new
   * subscriber.
   */
  private final Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider;

  /**
   * Not part of createRepository. get() injects it after construction through
   * setBrowseSimpleRepositoryRequest.
   */
  private final Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>>
      browseSimpleRepositoryRequestProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so construction order among the
   * providers does not matter here.
   */
  public BrowseRepositoryFactory(
      Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider,
      Provider<BrowseRequest> initialRequestProvider,
      Provider<BrowsePHPResponse> initialResponseProvider,
      Provider<DaltevelTracker> trackerProvider,
      Provider<TrackablePage> scribeTrackerProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<AppPreferences> globalPreferenceStoreProvider,
      Provider<DalneRoStore> dalneRoDataCacheProvider,
      Provider<SFListsService> sfListServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider,
      Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>>
          browseSimpleRepositoryRequestProvider) {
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

  @Override
  public BrowsePhpRepository get() {
    // Arguments follow the constructor order of DaltevelRepository. Two of them share the
    // Scheduler type, so swapping the network and main-thread providers would still compile but
    // run work on the wrong scheduler.
    BrowsePhpRepository instance =
        createRepository(
            browseRetrofitRequestProvider.get(),
            initialRequestProvider.get(),
            initialResponseProvider.get(),
            trackerProvider.get(),
            scribeTrackerProvider.get(),
            networkSchedulerProvider.get(),
            mainThreadSchedulerProvider.get(),
            globalPreferenceStoreProvider.get(),
            dalneRoDataCacheProvider.get(),
            sfListServiceProvider.get(),
            errorHandlerProvider.get(),
            connectionBehaviorSubjectProvider.get());
    // Must run before the instance is returned, so that every repository from get() carries a
    // simple-response source. A caller that uses createRepository alone must make this call
    // itself.
    instance.setBrowseSimpleRepositoryRequest(browseSimpleRepositoryRequestProvider.get());
    return instance;
  }

  /**
   * Declared to return DaltevelRepository while get() stores the result as BrowsePhpRepository,
   * so DaltevelRepository must stay a subtype of BrowsePhpRepository.
   */
  public static DaltevelRepository createRepository(
      BrowseRetrofitRequest browseRetrofitRequest,
      BrowseRequest initialRequest,
      BrowsePHPResponse initialResponse,
      DaltevelTracker tracker,
      TrackablePage scribeTracker,
      Scheduler networkScheduler,
      Scheduler mainThreadScheduler,
      AppPreferences globalPreferenceStore,
      DalneRoStore dalneRoDataCache,
      SFListsService sfListService,
      ErrorHandler errorHandler,
      BehaviorSubject<Boolean> connectionBehaviorSubject) {
    // Arguments pass through in the exact order of the parameter list. A new repository is built
    // on each call, and nothing is cached in this class.
    return new DaltevelRepository(
        browseRetrofitRequest,
        initialRequest,
        initialResponse,
        tracker,
        scribeTracker,
        networkScheduler,
        mainThreadScheduler,
        globalPreferenceStore,
        dalneRoDataCache,
        sfListService,
        errorHandler,
        connectionBehaviorSubject);
  }
}
