package pdp.frequentlybought.dagger;

import java.util.Objects;

import app.section.SectionItem;
import app.core.section.base.contract.UiComponent;
import m2.a.a_2;

public final class BundleComponentProvider implements a_2<UiComponent<?, ?, ?, ?, ?>> {
  private final FrequentlyBoughtTogetherModule module;

  private final a_2<SectionItem> bundleProvider;

  public BundleComponentProvider(
      FrequentlyBoughtTogetherModule module, a_2<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public UiComponent<?, ?, ?, ?, ?> get() {
    // Each call takes a SectionItem from bundleProvider and returns its component. A null item or
    // a null component throws NullPointerException here.
    SectionItem bundle = bundleProvider.get();
    return Objects.requireNonNull(
        bundle.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
