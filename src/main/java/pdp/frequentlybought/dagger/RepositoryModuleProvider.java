/*
 * Delegates to a provider of FrequentlyBoughtTogetherSectionRepository and returns its result as
 * the section repository.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionRepository;

public final class RepositoryModuleProvider implements javax.inject.Provider {

    private final ModuleHelper module;

    private final javax.inject.Provider<FrequentlyBoughtTogetherSectionRepository> repositoryProvider;

    public RepositoryModuleProvider(ModuleHelper module,
                                    javax.inject.Provider<FrequentlyBoughtTogetherSectionRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // No caching or null check is added here; every call reaches the delegate, so whether the
        // repository is shared depends entirely on that provider's scope.
        return repositoryProvider.get();
    }
}
