package pdp.di;

import app.pdp.DataState;
import app.pdp.selection.PdpZipCodeState;

import java.util.Objects;

/**
 * Reads the state relay of PdpZipCodeState data from the data model's relays on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpStateRelayFactory implements m2.a.a_2 {
  private final PdpDataModelHolder module;

  private final m2.a.a_2<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpStateRelayFactory(PdpDataModelHolder module,
      m2.a.a_2<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    // This checks the held module after the data model is obtained. A null module throws
    // NullPointerException.
    Objects.requireNonNull(module);
    m.v.c.j.e(dataModel, "dataModel");
    l2.b.j0.a_2<DataState<PdpZipCodeState>> relay = dataModel.getRelays().getStateRelay();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
