/*
 * Supplies a brand-new ProductOverviewScreen on every get() call, with no reuse. SingletonHolder
 * keeps one shared instance of this stateless provider, created when the holder class is first
 * initialized.
 */
package app.pdp.productoverview;

import javax.inject.Provider;

public final class ServiceProvider2 implements Provider<ProductOverviewScreen> {
    @Override
    public ProductOverviewScreen get() {
        return new ProductOverviewScreen();
    }

    public static final class SingletonHolder {
        private final static ServiceProvider2 INSTANCE = new ServiceProvider2();

        public static ServiceProvider2 getInstance() {
            return INSTANCE;
        }
    }
}
