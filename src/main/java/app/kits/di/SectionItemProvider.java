/*
 * Exposes the SectionItem from module.getBundle() on every get(), throwing NullPointerException
 * with the shown message when the module yields null.
 */
package app.kits.di;

import app.section.SectionContract.SectionItem;
import java.util.Objects;
import javax.inject.Provider;

public final class SectionItemProvider implements Provider {
  private final PDPKitsSectionModule module;

  public SectionItemProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SectionItem bundle = module.getBundle();
    return Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
  }
}
