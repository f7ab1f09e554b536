/*
 * Produces a new KitSectionViewCreator on each get() from two injected providers: a SectionFactory
 * for PDPAddToCartSection, and a KitsSectionFactory typed over that section's presenter,
 * interactor, view, repository and router. Nothing is cached, so both providers are consulted on
 * every call and the creator gets whatever they hand out at that moment.
 */
package app.kit.section.delegate;

import d.a.z.addtocart.PDPAddToCartSection;
import app.kits.SectionFactory;
import d.a.z.kb.kits.items.KitsSectionFactory;
import javax.inject.Provider;

public final class KitSectionViewCreatorFactory implements Provider {
    private final Provider<SectionFactory<PDPAddToCartSection>> sectionCreatorProvider;

    /**
     * The five type arguments fix which add-to-cart contract types this factory works with, and
     * the constructor must receive a provider with the same parameterisation.
     */
    private final Provider<KitsSectionFactory<PDPAddToCartSection.Presenter,
            PDPAddToCartSection.Interactor,
            PDPAddToCartSection.View,
            PDPAddToCartSection.Repository,
            PDPAddToCartSection.Router>> ownerDelegateCreatorProvider;

    public KitSectionViewCreatorFactory(Provider<SectionFactory<PDPAddToCartSection>> sectionCreatorProvider,
                                     Provider<KitsSectionFactory<PDPAddToCartSection.Presenter,
                                             PDPAddToCartSection.Interactor,
                                             PDPAddToCartSection.View,
                                             PDPAddToCartSection.Repository,
                                             PDPAddToCartSection.Router>> ownerDelegateCreatorProvider) {
        this.sectionCreatorProvider = sectionCreatorProvider;
        this.ownerDelegateCreatorProvider = ownerDelegateCreatorProvider;
    }

    @Override
    public Object get() {
        return new KitSectionViewCreator(sectionCreatorProvider.get(), ownerDelegateCreatorProvider.get());
    }
}
