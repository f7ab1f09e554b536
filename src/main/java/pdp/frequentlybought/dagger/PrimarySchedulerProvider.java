package pdp.frequentlybought.dagger;

import java.util.Objects;

import l2.b.u;
import m2.a.a_2;

public final class PrimarySchedulerProvider implements a_2<u> {
  private final FrequentlyBoughtTogetherModule module;

  public PrimarySchedulerProvider(FrequentlyBoughtTogetherModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Supplies the module's UI scheduler. A null from getUiScheduler throws NullPointerException
    // here instead of downstream.
    return Objects.requireNonNull(
        module.getUiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
