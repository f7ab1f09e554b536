/*
 * Loads the registry browse landing by running two persisted GraphQL requests side by side, one
 * for product lanes and one for the signed-in customer's registries, and pairing their results.
 * Each stream keeps only responses with a body and maps it to its payload. The zipped Pair goes to
 * the bound BrowseLandingInteractor as lanes, registry id and list id. Failures are wrapped and
 * logged, not passed on. Subscriptions collect in one CompositeDisposable that clearBrowseLanding
 * empties.
 */
package app.registry.browse;

import androidx.core.util.Pair;
import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.registry.browse.landing.RegistryBrowseLandingRequests;
import com.eldaza.registry.browse.landing.network.response.RegistryIdGraphQLResponse;
import com.eldaza.registry.network.response.RegistryProductLanes;

import app.auth.CustomerStore;
import app.di.ServiceLocator;
import app.graphql.input.PersistedQueryRequest;
import app.errors.network.NetworkErrorMapper;
import app.mvp.ViperView;
import app.registry.brand.BrowseLanes;
import app.registry.query2.AllRegistriesQuery;
import app.registry.query2.RegistryProductLanesQuery;
import app.tracking.TransactionToken;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class BrowseLandingInteractor2 implements BrowseEntryContract {
    /**
     * Log tag passed to both the error wrapper and the logger.
     */
    private static final String TAG = "w";
    public static final int DEFAULT_VALUE = 0;
    private static final String PACKAGE_NAME = BrowseLandingInteractor2.class.getPackage().getName();
    /**
     * Every stream here subscribes on subscribeOn and delivers on observeOn, so callbacks into the
     * interactor run on observeOn.
     */
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final TransactionToken trackingInfo;
    private final CustomerStore customerProvider;
    /**
     * Set only through bindView; the success callback dereferences it, so it must be bound before
     * a zipped result is delivered.
     */
    private BrowseLandingInteractor interactor;
    private final RegistryBrowseLandingRequests requests;
    /**
     * Holds each refresh's subscription until clearBrowseLanding disposes them; repeated refreshes
     * add subscriptions rather than replacing earlier ones.
     */
    private final CompositeDisposable disposable;

    public BrowseLandingInteractor2(Scheduler subscribeOn, Scheduler observeOn, TransactionToken trackingInfo, CustomerStore customerProvider, ServiceLocator serviceLocator) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
        this.customerProvider = customerProvider;
        disposable = new CompositeDisposable();
        // The request service is resolved once here, so every refresh uses the same instance.
        requests = serviceLocator.getService(RegistryBrowseLandingRequests.class);
    }

    /**
     * Both requests are built when this method runs, so the customer id is parsed as a long here,
     * outside the error callback.
     */
    @Override
    public void refreshBrowseLanding() {
        // Zip emits only once both streams have produced a value, so a response dropped by either
        // filter means loadBrowseLanding is not called; under RxJava 2 a null from either mapper
        // becomes an error instead.
        disposable.add(Observable
                .zip(requests
                                .fetchProductLanes(new PersistedQueryRequest<>(new RegistryProductLanesQuery()), "29c1523c95825d778e38cd3b6d1d301f", trackingInfo.getTransactionId())
                                .filter(NonNullResponseFilter.instance)
                                .map(ProductLanesMapper.instance)
                                .subscribeOn(subscribeOn)
                                .observeOn(observeOn),
                        requests
                                .fetchRegistry(new PersistedQueryRequest<>(new AllRegistriesQuery(Long.parseLong(customerProvider.getCustomer().getCustomerId()))), "ec3246f3165d4457cc9678ea8aa0a141", trackingInfo.getTransactionId())
                                .filter(ValidResponseFilter.instance)
                                .map(RegistryIdMapper.instance)
                                .subscribeOn(subscribeOn)
                                .observeOn(observeOn),
                        Pair::new)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(result -> {
                    // The zipper builds a raw Pair, so both halves are cast back to their payload
                    // types here.
                    Pair pair = (Pair) result;
                    // The second half is the first registry from RegistryIdMapper; its registry id
                    // and its list's id become the last two arguments.
                    interactor.loadBrowseLanding(new BrowseLanes((RegistryProductLanes) pair.first),
                            ((RegistryIdGraphQLResponse.Registry) pair.second).getRegistryId(),
                            ((RegistryIdGraphQLResponse.Registry) pair.second).getList().getListId());
                }, error -> {
                    // The error is wrapped with this class's tag and package name before logging;
                    // nothing reaches the interactor on failure.
                    AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchBrowseLanding failed", (Throwable) error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "fetchBrowseLanding failed", wrappedError, null);
                }));
    }

    @Override
    public void clearBrowseLanding() {
        // clear disposes pending requests but leaves the container usable, so a later refresh can
        // still subscribe.
        disposable.clear();
    }

    @Override
    public void bindView(BrowseLandingInteractor interactor) {
        this.interactor = (BrowseLandingInteractor) interactor;
    }
}
