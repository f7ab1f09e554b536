/*
 * Fetches one collection group with a GraphQL persisted query and hands it to the bound
 * interactor. The pipeline drops responses with no body, extracts the first event group, runs on
 * the subscribe scheduler and delivers on the observe scheduler. Each subscription is kept in a
 * composite disposable so that clear can cancel it. Failures are wrapped and logged only, and the
 * interactor is not told of them.
 */
package app.registry.fragment;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.errors.network.NetworkErrorMapper;
import app.graphql.input.PersistedQueryRequest;
import logging.frontend.LogFrameworkStarter;
import app.events.model.EventCollectionGroup;
import app.registry.query2.MajorPromotionsQuery;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class CollectionsRepositoryImpl implements CollectionsRepository {

    private static final String TAG = "p";
    private final GraphQLRequests graphQLRequests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final TransactionToken trackingInfo;
    private CollectionsInteractor interactor;
    /**
     * Action values that callers pass to fetchCollections; the tracker picks its screen name by
     * comparing the action against the curated value.
     */
    public static final String CURATED_COLLECTIONS = "curated-collections";
    public static final String SHOP_BY_STYLE = "shop-by-style";
    private CompositeDisposable disposable;
    /**
     * Resolves to app.registry.fragment and is passed to the error mapper with each failure.
     */
    private static final String PACKAGE_NAME = CollectionsRepositoryImpl.class.getPackage().getName();
    private static final int REGISTRY_TYPE = 2;

    public CollectionsRepositoryImpl(GraphQLRequests graphQLRequests, Scheduler subscribeOn, Scheduler observeOn,
                                     TransactionToken token) {
        this.graphQLRequests = graphQLRequests;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        trackingInfo = token;
        disposable = new CompositeDisposable();
    }

    @Override
    public void clear() {
        // clear, unlike dispose, leaves the container usable, so a fetch made after clear is still
        // added and runs.
        disposable.clear();
    }

    @Override
    public void bindView(CollectionsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void fetchCollections(String action) {
        // Builds the query for the requested action, with the registry type fixed at 2.
        MajorPromotionsQuery query = new MajorPromotionsQuery(0, action, REGISTRY_TYPE);
        // A response without a body is filtered out, so nothing is presented and nothing is logged
        // for it.
        disposable.add(graphQLRequests.graphQL(new PersistedQueryRequest<>(query),
                "14091e663f6fffc9d5207e4ab14dbf6b", trackingInfo.getTransactionId())
                .filter(HasCollectionsPredicate.INSTANCE)
                .map(ExtractEventGroup.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(eventItem -> {
                    // Runs on observeOn. This needs bindView first, which the interactor
                    // constructor does.
                    interactor.presentCollections(new EventCollectionGroup(eventItem));
                }, throwable -> {
                    // Failures from the request or from extracting the group end here and are only
                    // logged, so the screen keeps whatever it already showed.
                    AbstractErrorWrapper errorWrapper =
                            NetworkErrorMapper.wrapError(TAG,
                                            PACKAGE_NAME,
                                            "fetchCollection failed",
                                            throwable);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "fetchCollection failed", errorWrapper, null);
                }));
    }
}
