/*
 * Provider that delegates each get call to the injected ProductInfoPresenter2 provider and returns
 * that presenter unchanged, leaving its construction to the delegate.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.ui.ProductInfoPresenter2;
import javax.inject.Provider;

public final class ViewFactory implements Provider {
    private final FactoryModule module;
    private final Provider<ProductInfoPresenter2> viewProvider;

    public ViewFactory(FactoryModule module, Provider<ProductInfoPresenter2> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return viewProvider.get();
    }
}
