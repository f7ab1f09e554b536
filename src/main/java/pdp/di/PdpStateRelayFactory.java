/*
 * Provides the zip-code relay, a BehaviorSubject of DataState<PdpZipCodeState> found in a
 * DataModel's observable state. get() resolves the DataModel from its Provider, null-checks the
 * holder and the model, and returns the subject that model holds.
 */
package pdp.di;

import app.pdp.DataState;
import app.pdp.selection.PdpZipCodeState;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpStateRelayFactory implements javax.inject.Provider {
  private final PdpDataModelHolder module;

  private final javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpStateRelayFactory(PdpDataModelHolder module,
      javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    // The DataModel is obtained before the holder is checked, so the provider is invoked even when
    // module is null.
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    io.reactivex.subjects.BehaviorSubject<DataState<PdpZipCodeState>> relay = dataModel.getObservableState().getZipCode();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
