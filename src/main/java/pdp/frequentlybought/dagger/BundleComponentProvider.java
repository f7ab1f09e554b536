package pdp.frequentlybought.dagger;

import java.util.Objects;

import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import javax.inject.Provider;

public final class BundleComponentProvider implements Provider<SectionOwner<?, ?, ?, ?, ?>> {
  private final FrequentlyBoughtTogetherModule module;

  private final Provider<SectionItem> bundleProvider;

  public BundleComponentProvider(
      FrequentlyBoughtTogetherModule module, Provider<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SectionOwner<?, ?, ?, ?, ?> get() {
    // Each call takes a SectionItem from bundleProvider and returns its owner. A null item or
    // a null owner throws NullPointerException here.
    SectionItem bundle = bundleProvider.get();
    return Objects.requireNonNull(
        bundle.getOwner(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
