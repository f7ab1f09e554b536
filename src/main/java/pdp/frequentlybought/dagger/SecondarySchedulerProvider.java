package pdp.frequentlybought.dagger;

import java.util.Objects;

import l2.b.u;
import m2.a.a_2;

public final class SecondarySchedulerProvider implements a_2<u> {
  private final FrequentlyBoughtTogetherModule module;

  public SecondarySchedulerProvider(FrequentlyBoughtTogetherModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Supplies the module's computation scheduler. A null from getComputationScheduler throws
    // NullPointerException here instead of downstream.
    return Objects.requireNonNull(
        module.getComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
