package pdp.frequentlybought.dagger;

import java.util.Objects;

import app.section.SectionContract.SectionItem;
import app.productcard.adapters.UiComponent;
import javax.inject.Provider;

public final class BundleComponentProvider implements Provider<UiComponent<?, ?, ?, ?, ?>> {
  private final FrequentlyBoughtTogetherModule module;

  private final Provider<SectionItem> bundleProvider;

  public BundleComponentProvider(
      FrequentlyBoughtTogetherModule module, Provider<SectionItem> bundleProvider) {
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
