package d.a.z.kb.kit.delegates;

import app.ui.layout.ShimComponent;

public final class ShimProviderFactory implements m2.a.a_2 {
  private final m2.a.a_2<ShimComponent> shimProvider;

  public ShimProviderFactory(m2.a.a_2<ShimComponent> shimProvider) {
    this.shimProvider = shimProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new KitSectionCreator from a fresh shimProvider lookup.
    return new KitSectionCreator(shimProvider.get());
  }
}
