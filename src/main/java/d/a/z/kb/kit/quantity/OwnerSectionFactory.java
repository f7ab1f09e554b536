/*
 * Assembles a new QuantityViewFactory on each get call from two injected providers. The first
 * supplies a SectionFactory for the quantity section. The second supplies a KitsSectionFactory
 * typed on that section's callbacks, presenter and view, with no-op repository and router types.
 * Each call fetches a fresh value from both.
 */
package d.a.z.kb.kit.quantity;

import app.section.SectionContract.SectionRepository.NoRepository;
import app.section.SectionContract.SectionRouter.NoRouter;
import app.kits.SectionFactory;
import d.a.z.kb.kits.items.KitsSectionFactory;
import d.a.z.sb.b.quantity.QuantitySection;

public final class OwnerSectionFactory implements javax.inject.Provider {
  private final javax.inject.Provider<SectionFactory<QuantitySection>> sectionCreatorProvider;

  /**
   * The type arguments run callbacks, presenter, view, repository, router, and must keep matching
   * the constructor parameter's type.
   */
  private final javax.inject.Provider<KitsSectionFactory<
          QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter,
          QuantitySection.QuantitySectionView,
          NoRepository, NoRouter>>
      ownerCreatorProvider;

  public OwnerSectionFactory(
      javax.inject.Provider<SectionFactory<QuantitySection>> sectionCreatorProvider,
      javax.inject.Provider<KitsSectionFactory<QuantitySection.QuantitySectionCallbacks,
              QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView,
              NoRepository, NoRouter>>
          ownerCreatorProvider) {
    this.sectionCreatorProvider = sectionCreatorProvider;
    this.ownerCreatorProvider = ownerCreatorProvider;
  }

  @Override
  public Object get() {
    return new QuantityViewFactory(sectionCreatorProvider.get(), ownerCreatorProvider.get());
  }
}
