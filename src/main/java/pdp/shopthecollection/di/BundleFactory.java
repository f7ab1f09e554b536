/*
 * Supplies the section's SectionItem by asking the module's getBundle on each get call, and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import app.section.SectionContract.SectionItem;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BundleFactory implements Provider<SectionItem> {
  private final ComponentModule module;

  public BundleFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SectionItem get() {
    return Objects.requireNonNull(module.getBundle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
