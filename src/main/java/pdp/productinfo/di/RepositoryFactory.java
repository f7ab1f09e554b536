/*
 * Provider that forwards each get call to the injected ProductInfoPresenter provider and returns
 * its result as it is, so that provider controls how instances are created.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.ui.ProductInfoPresenter;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    private final FactoryModule module;
    private final Provider<ProductInfoPresenter> repositoryProvider;

    public RepositoryFactory(FactoryModule module, Provider<ProductInfoPresenter> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return repositoryProvider.get();
    }
}
