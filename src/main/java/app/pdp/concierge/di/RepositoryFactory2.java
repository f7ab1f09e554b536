/*
 * Passes through a DynamicPhoneNumberPresenter from the injected provider unchanged, with null
 * checks on the holder module and on the result. The provider is invoked before the module check,
 * and nothing is cached here, so each get() asks the inner provider again.
 */
package app.pdp.concierge.di;

import concierge.impl.DynamicPhoneNumberPresenter;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Provider<DynamicPhoneNumberPresenter> {
    private final ConciergeModuleHolder module;
    private final Provider<DynamicPhoneNumberPresenter> repositoryProvider;

    public RepositoryFactory2(ConciergeModuleHolder conciergeModuleHolder, Provider<DynamicPhoneNumberPresenter> repositoryProvider) {
        this.module = conciergeModuleHolder;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DynamicPhoneNumberPresenter get() {
        ConciergeModuleHolder conciergeModuleHolder = this.module;
        DynamicPhoneNumberPresenter repository = this.repositoryProvider.get();
        Objects.requireNonNull(conciergeModuleHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }
}
