/*
 * Runs the three network requests behind the recently viewed screen and pushes each result to the
 * bound interactor. Every request subscribes on one injected scheduler and delivers on the other,
 * and is held in a shared CompositeDisposable so dispose cancels them all. Errors are wrapped by
 * NetworkErrorMapper and logged; the interactor is not told, so a failed step stops the load
 * sequence there. bindView must run before a result arrives, which the interactor does in its
 * constructor.
 */
package app.recentlyviewed;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests;

import app.errors.network.NetworkErrorMapper;
import app.graphql.input.PersistedQueryRequest;
import logging.frontend.LogFrameworkStarter;
import app.recentlyviewed.favorites.FavoritesListQuery;
import app.recentlyviewed.model.ProductListViewModel;
import app.recentsearches.RecentSearchesSource;
import app.tracking.TransactionToken;
import app.mvp.ViperView;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class RecentlyViewedRepositoryImpl implements RecentlyViewedRepository {

    private static final String TAG = "j0";
    /**
     * Passed with TAG to the error wrapper on every failure.
     */
    private static final String PACKAGE_NAME = RecentlyViewedRepositoryImpl.class.getPackage().getName();
    private final RecentSearchesSource recentSearchesRepository;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final UncategorizedRequests uncategorizedRequests;
    private final GraphQLRequests graphQLRequests;
    private final TransactionToken trackingInfo;
    private RecentlyViewedInteractor interactor;
    /**
     * Shared by all requests; once dispose runs, any request added later is disposed immediately.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public RecentlyViewedRepositoryImpl(UncategorizedRequests uncategorizedRequests,
                                 Scheduler subscribeOn,
                                 Scheduler observeOn,
                                 TransactionToken trackingInfo,
                                 GraphQLRequests graphQLRequests,
                                 RecentSearchesSource recentSearchesRepository) {
        this.uncategorizedRequests = uncategorizedRequests;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
        this.graphQLRequests = graphQLRequests;
        this.recentSearchesRepository = recentSearchesRepository;
    }

    /**
     * Each call adds a new request, so two calls run two requests and deliver two results.
     */
    @Override
    public void fetchRecentlyViewed() {
        // Replies with no response are filtered out and never reach the interactor, leaving its
        // cache null so the next loadData fetches again; the rest are cast to ProductPageData and
        // wrapped in a ProductListViewModel.
        this.disposable.add(
                uncategorizedRequests.getRecentlyViewed(trackingInfo.getTransactionId())
                        .filter(HasResponsePredicate.INSTANCE)
                        .map(ResponseExtractor.INSTANCE)
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .subscribe(
                                productPageData -> this.interactor.showRecentlyViewed(new ProductListViewModel(productPageData)),
                                throwable -> {
                                    AbstractErrorWrapper error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getRecentlyViewed failed", throwable);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "getRecentlyViewed failed", error, null);
                                }
                        ));
    }

    @Override
    public void dispose() {
        // Cancels every request still in flight.
        this.disposable.dispose();
    }

    @Override
    public void fetchFavourites(List<String> productSkus) {
        // Builds the favourites query for the given SKUs, sent as a persisted GraphQL request with
        // a fixed query id and the current transaction id.
        FavoritesListQuery query = new FavoritesListQuery(productSkus);

        // No response filter here: a wrong response type or a missing items list fails inside
        // FavoritesExtractor and ends in the error handler.
        this.disposable.add(
                graphQLRequests.graphQL(new PersistedQueryRequest<>(query), "cf91217d3de62f57c4cad16ffaf03bb4", trackingInfo.getTransactionId())
                        .map(FavoritesExtractor.INSTANCE)
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .subscribe(
                                favorites -> this.interactor.showFavorites(favorites),
                                throwable -> {
                                    AbstractErrorWrapper wfError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchFavouritesData failed", throwable);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "fetchFavouritesData failed", wfError, null);
                                }
                        ));
    }

    @Override
    public void fetchRecentSearches() {
        // The recent searches source supplies the list, which goes to the interactor unchanged.
        this.disposable.add(
                this.recentSearchesRepository.getRecentSearches(trackingInfo.getTransactionId())
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .subscribe(
                                searchTextItemViewModels -> this.interactor.showRecentSearches(searchTextItemViewModels),
                                throwable -> {
                                    AbstractErrorWrapper error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "queryRecentSearches failed", throwable);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "queryRecentSearches failed", error, null);
                                }
                        ));
    }

    /**
     * Keeps only the latest interactor; binding another replaces it.
     */
    @Override
    public void bindView(RecentlyViewedInteractor viperView) {
        this.interactor = (RecentlyViewedInteractor) viperView;
    }
}
