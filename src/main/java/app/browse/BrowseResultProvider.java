/*
 * Assembles a SelvenorRepository2, which is used as a BrowsePhpRepository, from sixteen injected
 * providers. get() takes a value from fifteen of them and passes those values by position to
 * createBrowseResult. It then sets the browse-simple data source from the remaining provider on
 * the result before returning it. Each get() call therefore builds a new repository from newly
 * drawn provider values.
 */
package app.browse;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;
import com.eldaza.models.retrofit.networkcalls.TrackSponsoredProductsRequest;

import app.auth.CustomerStore;
import app.browse.presenter.BrowsePhpRepository;
import app.browse.model.BrowseRequest;
import browse.query.BrowseRequestParams;
import app.data.loader.DataSource;
import device.identity.DeviceIdentity;
import app.errorhandler.ErrorHandler;
import app.lists.service.SFListsService;
import app.catalog.models.BrowseSimpleResponse;
import app.permission.primer.AppPreferences;
import scribe.page.TrackablePage;
import app.databinding10.DalneRoStore;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

/**
 * Builds the selvenor repository. Fifteen providers go through the constructor, and the
 * browse-simple data source is assigned only after construction.
 */
public final class BrowseResultProvider implements Provider {
    private Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider;
    /**
     * This is the only provider that createBrowseResult does not use. Its value is applied through
     * a setter after the repository is constructed.
     */
    private Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider;
    private Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider;
    private Provider<CustomerStore> customerProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<AppPreferences> globalPreferenceStoreProvider;
    private Provider<BrowseRequest> initialRequestProvider;
    private Provider<BrowsePHPResponse> initialResponseProvider;
    /**
     * Two providers of the same Scheduler type sit here, and only their position in the
     * createBrowseResult call tells them apart.
     */
    private Provider<Scheduler> mainThreadSchedulerProvider;
    private Provider<Scheduler> networkSchedulerProvider;
    private Provider<TrackablePage> scribeTrackerProvider;
    private Provider<SFListsService> sfListServiceProvider;
    private Provider<DalneRoStore> dalneRoDataCacheProvider;
    private Provider<TrackSponsoredProductsRequest> trackSponsoredProductsRequestProvider;
    private Provider<SelvenorTrackingListener> trackerProvider;

    /**
     * The constructor only stores the providers. No value is drawn until get() runs, so each
     * dependency is resolved on every get() call.
     */
    public BrowseResultProvider(Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider, Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider, Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider, Provider<CustomerStore> customerProvider, Provider<DeviceIdentity> deviceInfoUtilProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> globalPreferenceStoreProvider, Provider<BrowseRequest> initialRequestProvider, Provider<BrowsePHPResponse> initialResponseProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<TrackablePage> scribeTrackerProvider, Provider<SFListsService> sfListServiceProvider, Provider<DalneRoStore> dalneRoDataCacheProvider, Provider<TrackSponsoredProductsRequest> trackSponsoredProductsRequestProvider, Provider<SelvenorTrackingListener> trackerProvider) {
        this.browseRetrofitRequestProvider = browseRetrofitRequestProvider;
        this.browseSimpleRepositoryRequestProvider = browseSimpleRepositoryRequestProvider;
        this.connectionBehaviorSubjectProvider = connectionBehaviorSubjectProvider;
        this.customerProvider = customerProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.globalPreferenceStoreProvider = globalPreferenceStoreProvider;
        this.initialRequestProvider = initialRequestProvider;
        this.initialResponseProvider = initialResponseProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.scribeTrackerProvider = scribeTrackerProvider;
        this.sfListServiceProvider = sfListServiceProvider;
        this.dalneRoDataCacheProvider = dalneRoDataCacheProvider;
        this.trackSponsoredProductsRequestProvider = trackSponsoredProductsRequestProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Forwards its fifteen arguments unchanged and in the same order to the SelvenorRepository2
     * constructor. It does not set the browse-simple data source, so a repository built only
     * through this method lacks that source until setBrowseSimpleRepositoryRequest is called.
     */
    public static SelvenorRepository2 createBrowseResult(BrowseRetrofitRequest browseRetrofitRequest, BrowseRequest browseRequest, BrowsePHPResponse browsePHPResponse, SelvenorTrackingListener selvenorTrackingListener, TrackablePage trackablePage, Scheduler scheduler, Scheduler scheduler2, AppPreferences appPreferences, DalneRoStore dalneRoStore, TrackSponsoredProductsRequest trackSponsoredProductsRequest, CustomerStore customerStore, DeviceIdentity deviceIdentity, SFListsService sFListsService, ErrorHandler errorHandler, BehaviorSubject<Boolean> behaviorSubject) {
        return new SelvenorRepository2(browseRetrofitRequest, browseRequest, browsePHPResponse, selvenorTrackingListener, trackablePage, scheduler, scheduler2, appPreferences, dalneRoStore, trackSponsoredProductsRequest, customerStore, deviceIdentity, sFListsService, errorHandler, behaviorSubject);
    }

    @Override
    public Object get() {
        // The argument order differs from the field order: the network scheduler goes in the sixth
        // slot and the main-thread scheduler in the seventh. Both have type Scheduler, so swapping
        // them would still compile but would hand each scheduler to the other's parameter.
        BrowsePhpRepository createBrowseResult = createBrowseResult(this.browseRetrofitRequestProvider.get(), this.initialRequestProvider.get(), this.initialResponseProvider.get(), this.trackerProvider.get(), this.scribeTrackerProvider.get(), this.networkSchedulerProvider.get(), this.mainThreadSchedulerProvider.get(), this.globalPreferenceStoreProvider.get(), this.dalneRoDataCacheProvider.get(), this.trackSponsoredProductsRequestProvider.get(), this.customerProvider.get(), this.deviceInfoUtilProvider.get(), this.sfListServiceProvider.get(), this.errorHandlerProvider.get(), this.connectionBehaviorSubjectProvider.get());
        // The setter runs before the return, so the repository handed out by get() already has its
        // browse-simple source.
        createBrowseResult.setBrowseSimpleRepositoryRequest(this.browseSimpleRepositoryRequestProvider.get());
        return createBrowseResult;
    }
}
