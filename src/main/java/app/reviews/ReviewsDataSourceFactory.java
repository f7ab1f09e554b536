/*
 * Supplies a trackable page for injection by building a ScribePageTracker from the fragment's
 * arguments, the network manager and Gson. Each of these comes from its own provider.
 */
package app.reviews;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.reviews.ProductReviewsFragment;

import javax.inject.Provider;

/**
 * JSR 330 Provider for
 * {@link #provideReviewsDataSource(ProductReviewsFragment, AbstractScribeNetworkManager, Gson)}.
 */
public final class ReviewsDataSourceFactory implements Provider<TrackablePage> {
  private Provider<ProductReviewsFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> networkManagerProvider;

  private Provider<Gson> gsonProvider;

  public ReviewsDataSourceFactory(
      Provider<ProductReviewsFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackablePage get() {
    // Each get() pulls fresh values from all three providers and builds a new tracker, so nothing
    // is cached between calls.
    return provideReviewsDataSource(fragmentProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideReviewsDataSource(
      ProductReviewsFragment fragment,
      AbstractScribeNetworkManager networkManager,
      Gson gson) {
    // The fragment's arguments are passed as they are, with no null check here.
    return new ScribePageTracker(fragment.getArguments(), networkManager, gson);
  }
}
