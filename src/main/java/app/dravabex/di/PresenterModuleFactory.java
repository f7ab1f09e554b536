/*
 * Exposes the CompatibleProductsPresenter from the injected provider as the Presenter contract;
 * the module is only null-checked and adds nothing to the result.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import app.dravabex.impl.CompatibleProductsPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the presenter.
 */
public final class PresenterModuleFactory implements Provider<DravaBexContract.Presenter> {

    private final DravaBexModule module;
    private final Provider<CompatibleProductsPresenter> presenterProvider;

    public PresenterModuleFactory(final DravaBexModule module, final Provider<CompatibleProductsPresenter> presenterProvider) {

        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DravaBexContract.Presenter get() {
        DravaBexModule module = this.module;
        // Fetched before the module check, so even with a null module the presenter provider runs
        // once before the NullPointerException.
        CompatibleProductsPresenter presenter = presenterProvider.get();
        Objects.requireNonNull(module);
        // Throws if the provider yielded null; otherwise the same instance is returned, only
        // upcast.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }
}
