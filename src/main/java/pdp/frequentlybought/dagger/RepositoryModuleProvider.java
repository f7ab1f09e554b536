package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionRepository;

public final class RepositoryModuleProvider implements m2.a.a_2 {

    private final ModuleHelper module;

    private final m2.a.a_2<FrequentlyBoughtTogetherSectionRepository> repositoryProvider;

    public RepositoryModuleProvider(ModuleHelper module,
                                    m2.a.a_2<FrequentlyBoughtTogetherSectionRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Returns the FrequentlyBoughtTogetherSectionRepository from repositoryProvider unchanged,
        // so instance sharing is governed by that provider, not this class.
        return repositoryProvider.get();
    }
}
