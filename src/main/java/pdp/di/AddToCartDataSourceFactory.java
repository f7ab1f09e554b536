/*
 * Supplies the PdpDataModelFacade's AddToCartDataSource to injection, asking the facade again on
 * every get() call instead of keeping the instance.
 */
package pdp.di;

import d.a.z.addtocart.AddToCartDataSource;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToCartDataSourceFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public AddToCartDataSourceFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    AddToCartDataSource dataSource = module.getAddToCartDataModelFactory();
    // If the facade returns null, the call fails here with a NullPointerException and nothing
    // reaches the consumer.
    Objects.requireNonNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
