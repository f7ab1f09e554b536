/*
 * Assembles a ShopFavoritesFetcher from eight injected Providers. These cover service state,
 * feature toggles, error handling, the network and main-thread schedulers, a connection-monitoring
 * BehaviorSubject, and two favorites data sources, one legacy and one current. The constructor and
 * the static create() only store the providers. Nothing is fetched until get() is called, and each
 * get() call pulls every dependency again and returns a new fetcher.
 */
package d.a.z.favorites.fetch;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
import app.pdp.servicestate.PdpServiceState;
import favorites.params.GetFavoriteItemsParams;
import favorites.params.GetLegacyFavoriteItemsParams;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Scheduler;
import listservice.model.FavoriteSku;
import javax.inject.Provider;

import java.util.List;

public final class CrossSellFavoritesRepositoryFactory implements Provider
{
  private final Provider<PdpServiceState> stateProvider;
  private final Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<Scheduler> networkThreadSchedulerProvider;
  /**
   * There are two Scheduler providers of the same type, so they are told apart only by position.
   * Swapping them in the constructor or in create() still compiles but puts network and
   * main-thread work on the wrong scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final Provider<BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider;
  /**
   * The legacy source takes GetLegacyFavoriteItemsParams and yields a raw
   * WFResponse<GraphQLResponse>. The newer one takes GetFavoriteItemsParams and yields a list of
   * FavoriteSku. Both are handed to the fetcher together.
   */
  private final Provider<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> legacyFavoritesItemsRepositoryProvider;
  private final Provider<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> favoritesItemsRepositoryProvider;

  public CrossSellFavoritesRepositoryFactory(Provider<PdpServiceState> pdpServiceStateProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> networkThreadSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider, Provider<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> legacyFavoritesItemsRepositoryProvider, Provider<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> favoritesItemsRepositoryProvider)
  {
    this.stateProvider = pdpServiceStateProvider;
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkThreadSchedulerProvider = networkThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.connectionMonitoringSubjectProvider = connectionMonitoringSubjectProvider;
    this.legacyFavoritesItemsRepositoryProvider = legacyFavoritesItemsRepositoryProvider;
    this.favoritesItemsRepositoryProvider = favoritesItemsRepositoryProvider;
  }

  /**
   * Static entry point that returns a new factory holding the given providers in the same order as
   * the constructor.
   */
  public static CrossSellFavoritesRepositoryFactory create(Provider<PdpServiceState> pdpServiceStateProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> networkThreadSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider, Provider<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> legacyFavoritesItemsRepositoryProvider, Provider<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> favoritesItemsRepositoryProvider)
  {
    return new CrossSellFavoritesRepositoryFactory(pdpServiceStateProvider, featureTogglesHelperProvider, errorHandlerProvider, networkThreadSchedulerProvider, mainThreadSchedulerProvider, connectionMonitoringSubjectProvider, legacyFavoritesItemsRepositoryProvider, favoritesItemsRepositoryProvider);
  }

  @Override
  public Object get()
  {
    // The argument order must match ShopFavoritesFetcher's constructor: state, toggles, error
    // handler, network scheduler, main scheduler, connection subject, legacy source, current
    // source. Providers are resolved in that order on each call.
    return new ShopFavoritesFetcher(stateProvider.get(), featureTogglesHelperProvider.get(), errorHandlerProvider.get(), networkThreadSchedulerProvider.get(), mainThreadSchedulerProvider.get(), connectionMonitoringSubjectProvider.get(), legacyFavoritesItemsRepositoryProvider.get(), favoritesItemsRepositoryProvider.get());
  }
}
