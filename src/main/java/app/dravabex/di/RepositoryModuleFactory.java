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

    private final DravaBexBindingModule module;
    private final Provider<DravaBexRepository> repositoryProvider;

    public RepositoryModuleFactory(final DravaBexBindingModule module, final Provider<DravaBexRepository> repositoryProvider) {

        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The repository is fetched before the module is null-checked, so a null module fails only
     * after the repository exists. The implementation is returned unchanged, typed as the
     * contract.
     */
    @Override
    public DravaBexContract.Repository get() {
        DravaBexBindingModule module = this.module;
        DravaBexRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(repository, "repository");
        return repository;
    }
}
