/*
 * Supplies the ProductAndPdpRequests object that the facade returns from getProductRepository().
 * It asks the facade again on every get() and throws NullPointerException if the answer is null.
 */
package pdp.di;

import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductAndPdpRequestsFactory2 implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ProductAndPdpRequestsFactory2(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ProductAndPdpRequests requests = module.getProductRepository();
    Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
    return requests;
  }
}
