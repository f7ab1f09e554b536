/*
 * Supplies the PdpServiceState from the module's provideBundleHelper(), rejecting a null with
 * NullPointerException.
 */
package d.a.z.va.compare.injection;

import app.pdp.servicestate.PdpServiceState;

import java.util.Objects;

import javax.inject.Provider;

public final class StateProvider implements Provider {
  private final PDPCompareSectionModule module;

  public StateProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The cached state is one of the inputs given to the cross-sell favorites repository.
    PdpServiceState state = module.provideBundleHelper();
    Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
