package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import d.a.dravabex.card.DravaBexPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the presenter.
 */
public final class PresenterModuleFactory implements Provider<DravaBexContract.Presenter> {

    private final DravaBexBindingModule module;
    private final Provider<DravaBexPresenter> presenterProvider;

    public PresenterModuleFactory(final DravaBexBindingModule module, final Provider<DravaBexPresenter> presenterProvider) {

        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The presenter is fetched before the module is null-checked, so a null module fails only
     * after the presenter exists. The implementation is returned unchanged, typed as the contract.
     */
    @Override
    public DravaBexContract.Presenter get() {
        DravaBexBindingModule module = this.module;
        DravaBexPresenter presenter = presenterProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(presenter, "presenter");
        return presenter;
    }
}
