/*
 * Exposes the DravaBexRepository from the injected provider as the Repository contract; the module
 * is only null-checked and adds nothing to the result.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import app.dravabex.impl.DravaBexRepository;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the repository.
 */
public final class RepositoryModuleFactory implements Provider<DravaBexContract.Repository> {

    private final DravaBexModule module;
    private final Provider<DravaBexRepository> repositoryProvider;

    public RepositoryModuleFactory(final DravaBexModule module, final Provider<DravaBexRepository> repositoryProvider) {

        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DravaBexContract.Repository get() {
        DravaBexModule module = this.module;
        // Fetched before the module check, so even with a null module the repository provider
        // still runs once.
        DravaBexRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        // Throws if the provider yielded null; otherwise the same object is returned, only upcast.
        Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }
}
