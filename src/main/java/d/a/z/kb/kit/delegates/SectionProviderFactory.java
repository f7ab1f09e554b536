/*
 * Assembles a new KitSectionViewFactory on each get call from two injected providers. The first
 * supplies a SectionFactory for the options section contract. The second supplies a
 * KitsSectionFactory typed on that contract's presenter, interactor, view and router, plus a no-op
 * repository. Nothing is cached, so each call draws fresh values from both providers.
 */
package d.a.z.kb.kit.delegates;

import app.section.SectionContract.SectionRepository.NoRepository;
import app.kits.SectionFactory;
import d.a.z.kb.kits.items.KitsSectionFactory;
import app.ui.layout.OptionsSectionContract;

public final class SectionProviderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<SectionFactory<OptionsSectionContract>> sectionCreatorProvider;

  private final javax.inject.Provider<KitsSectionFactory<
          OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2,
          NoRepository, OptionsSectionContract.Router>>
      ownerCreatorProvider;

  public SectionProviderFactory(
      javax.inject.Provider<SectionFactory<OptionsSectionContract>> sectionCreatorProvider,
      javax.inject.Provider<KitsSectionFactory<
              OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2,
              NoRepository, OptionsSectionContract.Router>>
          ownerCreatorProvider) {
    this.sectionCreatorProvider = sectionCreatorProvider;
    this.ownerCreatorProvider = ownerCreatorProvider;
  }

  @Override
  public Object get() {
    // The section factory is passed first and the kits section factory second.
    return new KitSectionViewFactory(sectionCreatorProvider.get(), ownerCreatorProvider.get());
  }
}
