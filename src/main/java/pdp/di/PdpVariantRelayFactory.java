/*
 * Resolves a DataModel from its Provider on every get() and returns the PdpDataStreams from
 * getStateProduct(). Null checks on the holder, the model and the result each throw before
 * anything is returned.
 */
package pdp.di;

import app.pdp.model.PdpDataStreams;

import java.util.Objects;

/**
 * Returns the data model's PdpDataStreams, read directly rather than through its subjects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpVariantRelayFactory implements javax.inject.Provider {
  private final PdpDataModelHolder module;

  private final javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpVariantRelayFactory(PdpDataModelHolder module,
      javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    // The provider is called before the module check, so the DataModel is resolved even when the
    // holder is null.
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    PdpDataStreams dataStreams = dataModel.getStateProduct();
    Objects.requireNonNull(dataStreams, "Cannot return null from a non-@Nullable @Provides method");
    return dataStreams;
  }
}
