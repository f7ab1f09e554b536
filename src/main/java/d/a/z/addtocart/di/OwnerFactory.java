/*
 * Derives the section owner from the bundle: get takes the SectionItem from the bundle provider
 * and returns its getOwner result. The result is typed with wildcards, so callers need not name
 * the five section part types.
 */
package d.a.z.addtocart.di;

import app.section.SectionContract.SectionInteractor;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.section.SectionContract.SectionPresenter;
import app.section.SectionContract.SectionRepository;
import app.section.SectionContract.SectionRouter;
import app.section.SectionContract.SectionView;

import java.util.Objects;

import javax.inject.Provider;

public final class OwnerFactory implements Provider<SectionOwner<?, ?, ?, ?, ?>> {
  private final AddToCartModule module;

  private final Provider<SectionItem> bundleProvider;

  public OwnerFactory(AddToCartModule module, Provider<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SectionOwner<?, ?, ?, ?, ?> get() {
    // A null bundle makes the next line throw NullPointerException before the owner check runs; in
    // the component, the bundle provider already rejects null.
    SectionItem bundle = bundleProvider.get();
    SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter> owner = bundle.getOwner();
    // A bundle without an owner fails here with NullPointerException and the fixed message.
    return Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
  }
}
