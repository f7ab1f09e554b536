/*
 * Obtains the quantity data model from the module's provideDataModel and throws a
 * NullPointerException carrying the @Provides message when the module returns null, instead of
 * passing null downstream.
 */
package app.pdp.quantity.di;

import app.cart.quantity.model.QuantityDataModel;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModelFactory implements Provider<QuantityDataModel> {
  private final QuantitySectionModule module;

  public DataModelFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public QuantityDataModel get() {
    QuantityDataModel dataModel = module.provideDataModel();
    Objects.requireNonNull(dataModel, "Cannot return null from a non-@Nullable @Provides method");
    return dataModel;
  }
}
