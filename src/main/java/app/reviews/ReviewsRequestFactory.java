/*
 * Supplies the reviews request service for injection by looking it up by class in the service
 * locator.
 */
package app.reviews;

import app.di.ServiceLocator;
import com.eldaza.reviews.requests.ReviewsRequest;

import java.util.Objects;

import javax.inject.Provider;

/** JSR 330 Provider for {@link #provideReviewsRequest(ServiceLocator)}. */
public final class ReviewsRequestFactory implements Provider<ReviewsRequest>  {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public ReviewsRequestFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public ReviewsRequest get() {
    return provideReviewsRequest(requestsFactoryProvider.get());
  }

  public static ReviewsRequest provideReviewsRequest(ServiceLocator requestsFactory) {
    ReviewsRequest request = requestsFactory.getService(ReviewsRequest.class);
    // If the locator returns null for this class, this throws NullPointerException with the given
    // message, so injection fails at once instead of handing out null.
    Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
    return request;
  }
}
