/*
 * Supplies a CategoryRepository built from thirteen injected providers. The get() method resolves
 * twelve of them and passes the values, in a fixed order, to the static provideBrowsePresenter
 * method, which calls the repository constructor. The thirteenth provider, for the simple browse
 * data source, is resolved last and handed to the new instance through a setter before it is
 * returned.
 */
package app.ui.resourceids;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.model.BrowseRequest;
import app.data.loader.DataSource;
import app.catalog.models.BrowseSimpleResponse;
import app.databinding10.DalneRoStore;
import app.errorhandler.ErrorHandler;
import app.lists.service.SFListsService;
import app.permission.primer.AppPreferences;
import browse.query.BrowseRequestParams;
import javax.inject.Provider;
import scribe.page.TrackablePage;

/**
 * Assembles a CategoryRepository from twelve dependencies, which are resolved through their
 * providers, and then sets its simple browse repository from the last provider.
 */
public final class BrowsePresenterFactory implements Provider {

    /**
     * The constructor only stores the providers, and none of them is resolved until get() is
     * called.
     */
    public BrowsePresenterFactory(Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider, Provider<BrowseRequest> initialRequestProvider, Provider<BrowsePHPResponse> initialResponseProvider, Provider<CategoryTrackerContract> trackerProvider, Provider<TrackablePage> scribeTrackerProvider, Provider<io.reactivex.Scheduler> networkSchedulerProvider, Provider<io.reactivex.Scheduler> mainThreadSchedulerProvider, Provider<AppPreferences> globalPreferenceStoreProvider, Provider<DalneRoStore> dalneRoDataCacheProvider, Provider<SFListsService> sfListsServiceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider, Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider) {
        this.browseRetrofitRequestProvider = browseRetrofitRequestProvider;
        this.initialRequestProvider = initialRequestProvider;
        this.initialResponseProvider = initialResponseProvider;
        this.trackerProvider = trackerProvider;
        this.scribeTrackerProvider = scribeTrackerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.globalPreferenceStoreProvider = globalPreferenceStoreProvider;
        this.dalneRoDataCacheProvider = dalneRoDataCacheProvider;
        this.sfListsServiceProvider = sfListsServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.connectionBehaviorSubjectProvider = connectionBehaviorSubjectProvider;
        this.browseSimpleRepositoryRequestProvider = browseSimpleRepositoryRequestProvider;
    }

    private Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider;
    private Provider<BrowseRequest> initialRequestProvider;
    private Provider<BrowsePHPResponse> initialResponseProvider;
    private Provider<CategoryTrackerContract> trackerProvider;
    private Provider<TrackablePage> scribeTrackerProvider;
    private Provider<io.reactivex.Scheduler> networkSchedulerProvider;
    private Provider<io.reactivex.Scheduler> mainThreadSchedulerProvider;
    private Provider<AppPreferences> globalPreferenceStoreProvider;
    private Provider<DalneRoStore> dalneRoDataCacheProvider;
    private Provider<SFListsService> sfListsServiceProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider;
    /**
     * This provider is read apart from the others, after the repository exists, and only through
     * setBrowseSimpleRepositoryRequest.
     */
    private Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider;

    @Override
    public Object get() {
        // Each of the thirteen providers is queried once per call, in constructor order.
        CategoryRepository instance = provideBrowsePresenter(browseRetrofitRequestProvider.get(), initialRequestProvider.get(), initialResponseProvider.get(), trackerProvider.get(), scribeTrackerProvider.get(), networkSchedulerProvider.get(), mainThreadSchedulerProvider.get(), globalPreferenceStoreProvider.get(), dalneRoDataCacheProvider.get(), sfListsServiceProvider.get(), errorHandlerProvider.get(), connectionBehaviorSubjectProvider.get());
        // Only get() calls this setter. Code that calls provideBrowsePresenter directly gets an
        // instance on which setBrowseSimpleRepositoryRequest has not been called.
        instance.setBrowseSimpleRepositoryRequest(browseSimpleRepositoryRequestProvider.get());
        return instance;
    }

    /**
     * The parameters are named like providers but hold resolved values. Unlike several sibling
     * factories, this method runs no null checks and passes each argument straight on.
     */
    public static CategoryRepository provideBrowsePresenter(BrowseRetrofitRequest browseRetrofitRequestProvider, BrowseRequest initialRequestProvider, BrowsePHPResponse initialResponseProvider, CategoryTrackerContract trackerProvider, TrackablePage scribeTrackerProvider, io.reactivex.Scheduler networkSchedulerProvider, io.reactivex.Scheduler mainThreadSchedulerProvider, AppPreferences globalPreferenceStoreProvider, DalneRoStore dalneRoDataCacheProvider, SFListsService sfListsServiceProvider, ErrorHandler errorHandlerProvider, io.reactivex.subjects.BehaviorSubject<Boolean> connectionBehaviorSubjectProvider) {
        // The arguments are passed by position, so their order must match CategoryRepository's
        // constructor. The two Scheduler arguments share a type, so swapping the network and main
        // thread schedulers would still compile but would hand each role the other scheduler.
        return new CategoryRepository(browseRetrofitRequestProvider, initialRequestProvider, initialResponseProvider, trackerProvider, scribeTrackerProvider, networkSchedulerProvider, mainThreadSchedulerProvider, globalPreferenceStoreProvider, dalneRoDataCacheProvider, sfListsServiceProvider, errorHandlerProvider, connectionBehaviorSubjectProvider);
    }
}
