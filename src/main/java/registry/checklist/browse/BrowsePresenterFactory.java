/*
 * Builds a RegistryChecklistBrowseRepository from eighteen providers. get reads each provider once
 * per call, in argument order, and passes seventeen values to create. It then sets the cached
 * browse data source on the new repository before returning it. Every call to get makes a new
 * repository, but whether its dependencies are shared depends on the providers. create does not
 * give the repository a browse data source, so a caller that uses create directly must set it.
 */
package registry.checklist.browse;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import app.browse.model.BrowseRequest;
import browse.query.BrowseRequestParams;
import app.data.loader.DataSource;
import app.databinding10.DalneRoStore;
import app.errorhandler.ErrorHandler;
import app.locale.LocaleManager;
import app.permission.primer.AppPreferences;
import app.registry2.RegistryPresenter;
import scribe.page.TrackablePage;
import app.lists.service.SFListsService;
import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Provider that creates new RegistryChecklistBrowseRepository instances and sets their
 * browse repository request.
 *
 * @see BrowsePresenterFactory#create
 */
public final class BrowsePresenterFactory implements Provider {
    private Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider;
    private Provider<BrowseRequest> initialRequestProvider;
    private Provider<BrowsePHPResponse> initialResponseProvider;
    private Provider<RegistryChecklistBrowseTracking> trackerProvider;
    private Provider<TrackablePage> scribeTrackerProvider;
    private Provider<Scheduler> networkSchedulerProvider;
    private Provider<Scheduler> mainThreadSchedulerProvider;
    private Provider<AppPreferences> globalPreferenceStoreProvider;
    private Provider<DalneRoStore> dalneRoDataCacheProvider;
    private Provider<SFListsService> sfListsServiceProvider;
    private Provider<RegistryPresenter> registryRepositoryProvider;
    /**
     * The list id arrives boxed and is unboxed in get, so this provider must not supply null.
     */
    private Provider<Long> listIdProvider;
    private Provider<GraphQLRequests> graphQLRequestsProvider;
    private Provider<ProductAndPdpRequests> pdpRequestsProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider;
    private Provider<LocaleManager> localeManagerProvider;
    /**
     * Supplies the cached DataSource from browse parameters to wrapped simple browse responses. It
     * is used only through the setter after construction.
     */
    private Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider;

    @Override // javax.inject.Provider
    public Object get() {
        // longValue unboxes the list id, so a null Long from its provider throws a
        // NullPointerException here, before the repository exists.
        RegistryChecklistBrowseRepository registryChecklistBrowseRepository = BrowsePresenterFactory.create(this.browseRetrofitRequestProvider.get(), this.initialRequestProvider.get(), this.initialResponseProvider.get(), this.trackerProvider.get(), this.scribeTrackerProvider.get(), this.networkSchedulerProvider.get(), this.mainThreadSchedulerProvider.get(), this.globalPreferenceStoreProvider.get(), this.dalneRoDataCacheProvider.get(), this.sfListsServiceProvider.get(), this.registryRepositoryProvider.get(), this.listIdProvider.get().longValue(), this.graphQLRequestsProvider.get(), this.pdpRequestsProvider.get(), this.errorHandlerProvider.get(), this.connectionBehaviorSubjectProvider.get(), this.localeManagerProvider.get());
        // The data source is set after construction because the constructor has no parameter for
        // it.
        registryChecklistBrowseRepository.setBrowseSimpleRepositoryRequest(this.browseSimpleRepositoryRequestProvider.get());
        return registryChecklistBrowseRepository;
    }

    /**
     * scheduler is the network scheduler, scheduler2 the main-thread scheduler and j the list id.
     * Both schedulers have the same type, so passing them in the wrong order would still compile.
     */
    public static RegistryChecklistBrowseRepository create(BrowseRetrofitRequest browseRetrofitRequest, BrowseRequest browseRequest, BrowsePHPResponse browsePHPResponse, RegistryChecklistBrowseTracking registryChecklistBrowseTracking, TrackablePage trackablePage, Scheduler scheduler, Scheduler scheduler2, AppPreferences appPreferences, DalneRoStore dalneRoStore, SFListsService sFListsService, RegistryPresenter registryPresenter, long j, GraphQLRequests graphQLRequests, ProductAndPdpRequests productAndPdpRequests, ErrorHandler errorHandler, io.reactivex.subjects.BehaviorSubject<Boolean> behaviorSubject, LocaleManager localeManager) {
        return new RegistryChecklistBrowseRepository(browseRetrofitRequest, browseRequest, browsePHPResponse, registryChecklistBrowseTracking, trackablePage, scheduler, scheduler2, appPreferences, dalneRoStore, sFListsService, registryPresenter, j, graphQLRequests, productAndPdpRequests, errorHandler, behaviorSubject, localeManager);
    }
}
