/*
 * Supplies a DataSource that answers helpful-button status queries keyed by
 * ValriViaHelpfulButtonStatusParams. It wraps the status getter in a CachedRepository together
 * with the timed cache, a scheduler and the default cache duration. get asks each injected
 * provider for its instance on every call and passes them to the static create, which callers
 * holding ready instances can use directly.
 */
package app.review.carousel;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import valrivia.params.ValriViaHelpfulButtonStatusParams;
import valrivia.requests.ValriViaHelpfulButtonStatusGetter;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.reviews.response.ReviewHelpfulResponse;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class HelpfulReviewsSourceFactory implements Provider<DataSource<ValriViaHelpfulButtonStatusParams, WFResponse<ReviewHelpfulResponse>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<ValriViaHelpfulButtonStatusGetter> helpfulButtonStatusGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public HelpfulReviewsSourceFactory(Provider<TimedCache> cacheProvider, Provider<ValriViaHelpfulButtonStatusGetter> helpfulButtonStatusGetterProvider, Provider<Scheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.helpfulButtonStatusGetterProvider = helpfulButtonStatusGetterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every source built here uses CacheDurations' default duration; a different lifetime needs a
     * different CachedRepository construction.
     */
    public static DataSource<ValriViaHelpfulButtonStatusParams, WFResponse<ReviewHelpfulResponse>> create(ValriViaHelpfulButtonStatusGetter helpfulButtonStatusGetter, TimedCache timedCache, Scheduler scheduler) {
        return new CachedRepository<>(helpfulButtonStatusGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public DataSource<ValriViaHelpfulButtonStatusParams, WFResponse<ReviewHelpfulResponse>> get() {
        // Each call queries all three providers and builds a new CachedRepository, so code needing
        // one shared source must keep the returned instance.
        return create(this.helpfulButtonStatusGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
