package pdp.di;

import app.pdp.DataState;
import app.pdp.servicestate.PdpWarrantyState;

import java.util.Objects;

/**
 * Reads the UI relay of PdpWarrantyState data from the data model's relays on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpUiRelayFactory implements m2.a.a_2 {
  private final PdpDataModelHolder module;

  private final m2.a.a_2<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpUiRelayFactory(PdpDataModelHolder module,
      m2.a.a_2<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    // The module must be non-null even though only the data model supplies the relay. A null
    // module throws NullPointerException.
    Objects.requireNonNull(module);
    m.v.c.j.e(dataModel, "dataModel");
    l2.b.j0.a_2<DataState<PdpWarrantyState>> relay = dataModel.getRelays().getUiRelay();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
