/*
 * Supplies a DataSource that answers review translation queries keyed by
 * ValriViaReviewTranslationQueryParams, returning GraphQL responses in a WFResponse envelope. The
 * translation getter is wrapped in a CachedRepository with the timed cache, a scheduler and the
 * default cache duration. get pulls fresh values from its three providers on each call and hands
 * them to the static create, which can also be called directly.
 */
package app.review.carousel;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import valrivia.params.ValriViaReviewTranslationQueryParams;
import valrivia.requests.ValriViaReviewTranslationQueryGetter;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ReviewTranslationSourceFactory implements Provider<DataSource<ValriViaReviewTranslationQueryParams, WFResponse<GraphQLResponse>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<ValriViaReviewTranslationQueryGetter> reviewTranslationQueryGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public ReviewTranslationSourceFactory(Provider<TimedCache> cacheProvider, Provider<ValriViaReviewTranslationQueryGetter> reviewTranslationQueryGetterProvider, Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.reviewTranslationQueryGetterProvider = reviewTranslationQueryGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<ValriViaReviewTranslationQueryParams, WFResponse<GraphQLResponse>> create(ValriViaReviewTranslationQueryGetter valriViaReviewTranslationQueryGetter, TimedCache timedCache, Scheduler scheduler) {
        // Translation results share the default cache duration with the other cached sources that
        // use CacheDurations.INSTANCE.
        return new CachedRepository<>(valriViaReviewTranslationQueryGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public DataSource<ValriViaReviewTranslationQueryParams, WFResponse<GraphQLResponse>> get() {
        // A new CachedRepository is built on every call; callers that want repeated queries to
        // share one repository must hold on to the result.
        return create(this.reviewTranslationQueryGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
