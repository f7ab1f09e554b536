/*
 * Supplies the initial product reviews input for injection. It uses the fragment's own input
 * first, then one saved in the retained view model under arg_productreview_input, and finally a
 * fresh default input.
 */
package app.reviews;

import app.reviews.ProductReviewsViewModel;
import app.reviews.ui.InitialProductReviewsInput;
import com.eldaza.reviews.ProductReviewsFragment;

import javax.inject.Provider;

/** JSR 330 Provider for {@link #provideInitialReviewInput(ProductReviewsFragment)}. */
public final class InitialReviewInputFactory implements Provider<InitialProductReviewsInput>  {
  /**
   * Queried on every get(), so each call reads the fragment's current state.
   */
  private Provider<ProductReviewsFragment> fragmentProvider;

  public InitialReviewInputFactory(Provider<ProductReviewsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InitialProductReviewsInput get() {
    return provideInitialReviewInput(fragmentProvider.get());
  }

  /** Uses the fragment's input, then the retained one, then a default input. */
  public static InitialProductReviewsInput provideInitialReviewInput(ProductReviewsFragment fragment) {
    InitialProductReviewsInput initialReviewInput = fragment.getInitialReviewInput();
    if (initialReviewInput == null) {
      ProductReviewsViewModel retainedState = fragment.getRetainedState();
      // A null retained state is tolerated here; a saved value of another type makes the cast
      // throw ClassCastException.
      initialReviewInput = retainedState == null ? null
          : (InitialProductReviewsInput) retainedState.getSavedState("arg_productreview_input");
      if (initialReviewInput == null) {
        // This fallback makes the result always non-null.
        initialReviewInput = new InitialProductReviewsInput();
      }
    }
    return initialReviewInput;
  }
}
