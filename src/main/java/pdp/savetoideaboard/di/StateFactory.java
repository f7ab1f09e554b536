package pdp.savetoideaboard.di;

import app.pdp.servicestate.PdpServiceState;
import app.section.SectionContract;
import java.util.Objects;
import m2.a.a_2;

/**
 * The service state is read from the bundle on every get(), not cached here. A null module or a
 * null state throws NullPointerException; the module check comes after the bundle is fetched.
 */
public final class StateFactory implements a_2<PdpServiceState> {

  private final PDPSaveToBrareFenSectionModule module;
  private final a_2<SectionContract.SectionItem> bundleProvider;

  public StateFactory(PDPSaveToBrareFenSectionModule module, a_2<SectionContract.SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PdpServiceState get() {
    PDPSaveToBrareFenSectionModule module = this.module;
    SectionContract.SectionItem bundle = bundleProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(bundle, "bundle");
    // the state is taken from the section bundle
    PdpServiceState state = bundle.getServiceState();
    Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
