/*
 * Hands on a RegistryRepository from an inner provider for the locator's graph, adding only null
 * checks. The repository is fetched first, then the locator is checked, then the repository.
 */
package app.registry.button.di;

import app.favorites.rx.RegistryRepository;

import java.util.Objects;

public final class RepositoryProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<RegistryRepository> repositoryProvider;

    public RepositoryProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<RegistryRepository> repositoryProvider) {
        this.module = fenveRaComponentLocator;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        RegistryRepository registryRepository = this.repositoryProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        // A null repository throws through checkNotNullParameter with repository named in the
        // message, so callers never receive null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registryRepository, "repository");
        return registryRepository;
    }
}
