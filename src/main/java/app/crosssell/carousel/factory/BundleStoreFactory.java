/*
 * Supplies the SectionOwner of a SectionItem. get() pulls the item from the injected bundle
 * Provider on every call and returns that item's getOwner() result. The returned owner therefore
 * follows whatever item the provider hands out at that moment.
 */
package app.crosssell.carousel.factory;

import app.section.SectionContract.SectionInteractor;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.section.SectionContract.SectionPresenter;
import app.section.SectionContract.SectionRepository;
import app.section.SectionContract.SectionRouter;
import app.section.SectionContract.SectionView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class BundleStoreFactory implements Provider
{
  private final PromoSectionModule module;
  private final Provider<SectionItem> bundleProvider;

  public BundleStoreFactory(PromoSectionModule module, Provider<SectionItem> bundleProvider)
  {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Object get()
  {
    PromoSectionModule module = this.module;
    SectionItem bundle = bundleProvider.get();
    Objects.requireNonNull(module);
    // A null item fails here with a Kotlin null-check exception before getOwner() is ever reached.
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter> owner = bundle.getOwner();
    // A null owner throws NullPointerException with the @Provides message, so callers never
    // receive null from this provider.
    Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
    return owner;
  }
}
