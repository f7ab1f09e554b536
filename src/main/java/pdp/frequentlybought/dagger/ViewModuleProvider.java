package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionView;

public final class ViewModuleProvider implements m2.a.a_2 {

    private final ModuleHelper module;

    private final m2.a.a_2<FrequentlyBoughtTogetherSectionView> viewProvider;

    public ViewModuleProvider(ModuleHelper module,
                              m2.a.a_2<FrequentlyBoughtTogetherSectionView> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        // Yields viewProvider's FrequentlyBoughtTogetherSectionView unchanged. Whether calls share
        // one view is up to viewProvider.
        return viewProvider.get();
    }
}
