package app.reviews;

import app.cart.model.AddToCartDataModel;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.reviews.ProductReviewsFragment;

import javax.inject.Provider;

/** JSR 330 Provider for {@link #provideAddToCartDataModel(ProductReviewsFragment)}. */
public final class AddToCartDataModelFactory implements Provider<AddToCartDataModel>  {
  private Provider<ProductReviewsFragment> fragmentProvider;

  public AddToCartDataModelFactory(Provider<ProductReviewsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddToCartDataModel get() {
    // Asks the fragment on every call, so the result reflects the fragment's current model.
    return provideAddToCartDataModel(fragmentProvider.get());
  }

  /** Falls back to a model for an empty product when the fragment has none. */
  public static AddToCartDataModel provideAddToCartDataModel(ProductReviewsFragment fragment) {
    AddToCartDataModel addToCartDataModel = fragment.getAddToCartDataModel();
    // The fallback wraps a freshly built product, so each call without a model gets its own
    // instance.
    return addToCartDataModel == null ? new AddToCartDataModel(new WFProduct()) : addToCartDataModel;
  }
}
