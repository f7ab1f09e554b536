/*
 * Provides the ReviewsRequest registered in a ServiceLocator, looking it up by class each time get
 * is called and failing immediately when the locator has none.
 */
package app.review.carousel;

import app.di.ServiceLocator;
import com.eldaza.reviews.requests.ReviewsRequest;
import javax.inject.Provider;

import java.util.Objects;

public final class ReviewsRequestFactory implements Provider<ReviewsRequest> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public ReviewsRequestFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static ReviewsRequest create(ServiceLocator serviceLocator) {
        ReviewsRequest reviewsRequest = serviceLocator.getService(ReviewsRequest.class);
        // A missing service becomes a NullPointerException with this message here instead of a
        // null reaching the code that injected ReviewsRequest.
        Objects.requireNonNull(reviewsRequest, "Cannot return null from a non-@Nullable @Provides method");
        return reviewsRequest;
    }

    @Override
    public ReviewsRequest get() {
        return create(this.requestsFactoryProvider.get());
    }
}
