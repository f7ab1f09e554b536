package pdp.di;

import app.pdp.DataState;
import app.pdp.servicestate.PdpAssemblyServiceState;

import java.util.Objects;

/**
 * Reads the carousel relay of PdpAssemblyServiceState data from the data model's relays on every
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpCarouselRelayFactory implements m2.a.a_2 {
  private final PdpDataModelHolder module;

  private final m2.a.a_2<PdpDataModelHolder.DataModel> dataModelProvider;

  public PdpCarouselRelayFactory(PdpDataModelHolder module,
      m2.a.a_2<PdpDataModelHolder.DataModel> dataModelProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public Object get() {
    PdpDataModelHolder module = this.module;
    PdpDataModelHolder.DataModel dataModel = dataModelProvider.get();
    // A null module throws NullPointerException before the relay is read. A null relay also
    // throws, below.
    Objects.requireNonNull(module);
    m.v.c.j.e(dataModel, "dataModel");
    l2.b.j0.a_2<DataState<PdpAssemblyServiceState>> relay = dataModel.getRelays().getCarouselRelay();
    Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
