/*
 * Provider that delegates each get call to the injected ZipCodePresenter provider and returns that
 * presenter untouched, leaving its creation and scoping to the delegate.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.ui.ZipCodePresenter;
import javax.inject.Provider;

public final class PresenterFactory2 implements Provider {
    private final FactoryModule module;
    private final Provider<ZipCodePresenter> presenterProvider;

    public PresenterFactory2(FactoryModule module, Provider<ZipCodePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return presenterProvider.get();
    }
}
