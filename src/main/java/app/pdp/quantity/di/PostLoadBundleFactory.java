/*
 * Supplies the post-load quantity bundle from the module's providePostLoadBundle and rejects null
 * with a NullPointerException, so consumers of the session's cached bundle provider receive a
 * non-null value.
 */
package app.pdp.quantity.di;

import d.a.z.sb.b.quantity.bundle.QuantityBundle;

import java.util.Objects;

import javax.inject.Provider;

public final class PostLoadBundleFactory implements Provider<QuantityBundle> {
  private final QuantitySectionModule module;

  public PostLoadBundleFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public QuantityBundle get() {
    QuantityBundle postLoadBundle = module.providePostLoadBundle();
    Objects.requireNonNull(postLoadBundle, "Cannot return null from a non-@Nullable @Provides method");
    return postLoadBundle;
  }
}
