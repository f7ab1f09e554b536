/*
 * Derives the PdpServiceState from the section bundle instead of asking the module for it. Each
 * get() pulls the bundle from its provider, checks the module and the bundle for null, and returns
 * bundle.getState(), which must not be null.
 */
package pdp.savetoideaboard.di;

import app.pdp.servicestate.PdpServiceState;
import app.section.SectionContract;
import java.util.Objects;
import javax.inject.Provider;

public final class StateFactory implements Provider<PdpServiceState> {

  private final PDPSaveToBrareFenSectionModule module;
  private final Provider<SectionContract.SectionItem> bundleProvider;

  public StateFactory(PDPSaveToBrareFenSectionModule module, Provider<SectionContract.SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PdpServiceState get() {
    PDPSaveToBrareFenSectionModule module = this.module;
    SectionContract.SectionItem bundle = bundleProvider.get();
    // The bundle is already fetched at this point, so its provider runs even when the module is
    // null.
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // the state is taken from the section bundle
    PdpServiceState state = bundle.getState();
    // A bundle that holds no state makes get() throw instead of returning null.
    Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
