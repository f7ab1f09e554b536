/*
 * Reads the DataModel from a PdpDataModelHolder and returns it after a null check. The relay
 * factories in this package take this type through a Provider and read their subjects from it.
 */
package pdp.di;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModelFactory implements javax.inject.Provider {
  private final PdpDataModelHolder module;

  public DataModelFactory(PdpDataModelHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PdpDataModelHolder.DataModel dataModel = module.getDataModel();
    Objects.requireNonNull(dataModel, "Cannot return null from a non-@Nullable @Provides method");
    return dataModel;
  }
}
