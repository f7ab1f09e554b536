/*
 * Derives the SectionOwner from the bundle: each get takes a SectionItem from the injected
 * provider and returns its getOwner, throwing NullPointerException with the fixed message if that
 * is null; a null SectionItem fails earlier, on the getOwner call itself.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerFactory implements Provider<SectionOwner<?, ?, ?, ?, ?>> {
  private final ComponentModule module;

  private final Provider<SectionItem> bundleProvider;

  public OwnerFactory(ComponentModule module, Provider<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SectionOwner<?, ?, ?, ?, ?> get() {
    return Objects.requireNonNull(bundleProvider.get().getOwner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
