/*
 * Provides the options relay, a BehaviorSubject of DataState<PdpOptionsSelection> taken from a
 * DataModel's observable state. get() first resolves the DataModel through its Provider, then
 * checks the holder and the model for null, then returns the subject held by that model.
 */
package pdp.di;

import app.pdp.DataState;
import app.pdp.selection.PdpOptionsSelection;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpInfoRelayFactory implements javax.inject.Provider {
  private final PdpDataModelHolder module;

  private final javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpInfoRelayFactory(PdpDataModelHolder module,
      javax.inject.Provider<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    // The provider call comes before the holder check, so the DataModel is resolved even if the
    // module field is null.
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    io.reactivex.subjects.BehaviorSubject<DataState<PdpOptionsSelection>> relay = dataModel.getObservableState().getOptions();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
