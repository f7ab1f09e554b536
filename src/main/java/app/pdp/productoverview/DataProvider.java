/*
 * Supplies a brand-new ProductOverviewNavigationDelegate on every get() call, with no reuse.
 * SingletonHolder keeps one shared instance of this stateless provider, created when the holder
 * class is first initialized.
 */
package app.pdp.productoverview;

import javax.inject.Provider;

public final class DataProvider implements Provider<ProductOverviewNavigationDelegate> {
    @Override
    public ProductOverviewNavigationDelegate get() {
        return new ProductOverviewNavigationDelegate();
    }

    public static final class SingletonHolder {
        private final static DataProvider INSTANCE = new DataProvider();

        public static DataProvider getInstance() {
            return INSTANCE;
        }
    }
}
