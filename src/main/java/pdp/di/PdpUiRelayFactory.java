/*
 * Provides the warranty relay, a BehaviorSubject of DataState<PDPWarrantyState> read from a
 * DataModel's observable state. get() resolves the DataModel through its Provider, checks the
 * holder and model for null, and then returns the subject held by that model.
 */
package pdp.di;

import app.pdp.DataState;
import app.pdp.servicestate.PDPWarrantyState;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpUiRelayFactory implements javax.inject.Provider {
  private final PdpDataModelHolder module;

  private final javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpUiRelayFactory(PdpDataModelHolder module,
      javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    // This provider call happens before the holder null check, so it runs even if module is null.
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    io.reactivex.subjects.BehaviorSubject<DataState<PDPWarrantyState>> relay = dataModel.getObservableState().getWarranty();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
