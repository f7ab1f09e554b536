/*
 * Dependency-injection provider that builds a BrandBrowsePresenter from fourteen constructor
 * dependencies, then attaches a browse-simple data source through a setter. Each get call asks
 * every provider for a value. Whether presenters share instances with other objects therefore
 * depends on how those providers are scoped.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.brand.view.BrandActionView;
import app.browse.model.BrowseRequest;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.lists.service.SFListsService;
import app.permission.primer.AppPreferences;
import scribe.page.TrackablePage;
import app.databinding10.DalneRoStore;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class BrandPresenterFactory implements Provider {
    private Provider<BrandDataManager> brandDataManagerProvider;
    private Provider<BrandDataModelGenerator> brandDataModelGeneratorProvider;
    private Provider<BrowseRetrofitRequest> browseRetrofitRequestProvider;
    private Provider<DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>> browseSimpleRepositoryRequestProvider;
    private Provider<BehaviorSubject<Boolean>> connectionBehaviorSubjectProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<AppPreferences> globalPreferenceStoreProvider;
    private Provider<BrowseRequest> initialRequestProvider;
    private Provider<BrowsePHPResponse> initialResponseProvider;
    private Provider<Scheduler> mainThreadSchedulerProvider;
    private Provider<Scheduler> networkSchedulerProvider;
    private Provider<TrackablePage> scribeTrackerProvider;
    private Provider<SFListsService> sfListServiceProvider;
    private Provider<DalneRoStore> dalneRoDataCacheProvider;
    private Provider<BrandActionView> trackerProvider;

    /**
     * The two Scheduler arguments share a type, so only their order tells them apart. The network
     * scheduler comes before the main-thread scheduler, as get passes them, and swapping them
     * would still compile.
     */
    public static BrandBrowsePresenter newInstance(BrowseRetrofitRequest browseRetrofitRequest, BrowseRequest browseRequest, BrowsePHPResponse browsePHPResponse, BrandActionView brandActionView, TrackablePage trackablePage, Scheduler scheduler, Scheduler scheduler2, AppPreferences appPreferences, DalneRoStore dalneRoStore, BrandDataManager brandDataManager, BrandDataModelGenerator brandDataModelGenerator, SFListsService sFListsService, ErrorHandler errorHandler, BehaviorSubject<Boolean> behaviorSubject) {
        return new BrandBrowsePresenter(browseRetrofitRequest, browseRequest, browsePHPResponse, brandActionView, trackablePage, scheduler, scheduler2, appPreferences, dalneRoStore, brandDataManager, brandDataModelGenerator, sFListsService, errorHandler, behaviorSubject);
    }

    @Override
    public Object get() {
        // Providers are read in the constructor's argument order, and trackerProvider supplies the
        // BrandActionView.
        BrandBrowsePresenter presenter = newInstance(this.browseRetrofitRequestProvider.get(), this.initialRequestProvider.get(), this.initialResponseProvider.get(), this.trackerProvider.get(), this.scribeTrackerProvider.get(), this.networkSchedulerProvider.get(), this.mainThreadSchedulerProvider.get(), this.globalPreferenceStoreProvider.get(), this.dalneRoDataCacheProvider.get(), this.brandDataManagerProvider.get(), this.brandDataModelGeneratorProvider.get(), this.sfListServiceProvider.get(), this.errorHandlerProvider.get(), this.connectionBehaviorSubjectProvider.get());
        // The browse-simple source is not a constructor argument, so it is attached only after
        // newInstance returns; code calling newInstance directly does not get it from here.
        presenter.setBrowseSimpleRepositoryRequest(this.browseSimpleRepositoryRequestProvider.get());
        return presenter;
    }
}
