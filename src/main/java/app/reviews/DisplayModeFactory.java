package app.reviews;

import com.eldaza.reviews.ProductReviewsFragment;

import java.util.Objects;

import javax.inject.Provider;

/** JSR 330 Provider for {@link #provideDisplayMode(ProductReviewsFragment)}. */
public final class DisplayModeFactory implements Provider<ProductCardState>  {
  private Provider<ProductReviewsFragment> fragmentProvider;

  public DisplayModeFactory(Provider<ProductReviewsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductCardState get() {
    return provideDisplayMode(fragmentProvider.get());
  }

  /** Uses the fragment's mode, then the retained one, then the default. */
  public static ProductCardState provideDisplayMode(ProductReviewsFragment fragment) {
    ProductCardState displayMode = fragment.getDisplayMode();
    if (displayMode == null) {
      // getRetainedState() must be non-null here, and a stored value that is not a ProductCardState
      // makes the cast throw.
      displayMode = (ProductCardState) fragment.getRetainedState().getSavedState("arg_display_mode");
      if (displayMode == null) {
        displayMode = ProductCardState.ProductCardShown.INSTANCE;
      }
    }
    Objects.requireNonNull(displayMode, "Cannot return null from a non-@Nullable @Provides method");
    return displayMode;
  }
}
