/*
 * Provider that forwards each get call to the injected ProductInfoPresenterImpl provider and
 * returns its result unchanged, so construction and scoping are decided by that provider.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.ui.ProductInfoPresenterImpl;
import javax.inject.Provider;

public final class InteractorFactory implements Provider {
    private final FactoryModule module;
    private final Provider<ProductInfoPresenterImpl> interactorProvider;

    public InteractorFactory(FactoryModule module, Provider<ProductInfoPresenterImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return interactorProvider.get();
    }
}
