/*
 * Provides the assembly relay, a BehaviorSubject of DataState<PDPAssemblyServiceState> held in the
 * observable state of a DataModel that comes from a separate Provider. Each get() resolves the
 * DataModel, null-checks the holder and the model, and returns the subject the model holds.
 */
package pdp.di;

import app.pdp.DataState;
import app.pdp.servicestate.PDPAssemblyServiceState;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpCarouselRelayFactory implements javax.inject.Provider {
  private final PdpDataModelHolder module;

  private final javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpCarouselRelayFactory(PdpDataModelHolder module,
      javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    // The DataModel provider runs before the holder null check, so it is invoked even when the
    // module field is null.
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    io.reactivex.subjects.BehaviorSubject<DataState<PDPAssemblyServiceState>> relay = dataModel.getObservableState().getAssembly();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
