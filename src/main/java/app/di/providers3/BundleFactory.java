/*
 * Resolves a SectionItem from bundleProvider on every get() and returns that item's SectionOwner;
 * a null owner throws NullPointerException, and a null item fails the same way as soon as
 * getOwner() is called on it.
 */
package app.di.providers3;

import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;

import javax.inject.Provider;

public final class BundleFactory implements Provider {
  private final TryTheseInsteadModule module;

  private final Provider<SectionItem> bundleProvider;

  public BundleFactory(TryTheseInsteadModule module,
      Provider<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Object get() {
    SectionItem bundle = bundleProvider.get();
    SectionOwner result = bundle.getOwner();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
