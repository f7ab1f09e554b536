/*
 * Supplies a brand-new ProductOverviewPresenterImpl on every get() call, with no reuse.
 * SingletonHolder keeps one shared instance of this stateless provider, created when the holder
 * class is first initialized.
 */
package app.pdp.productoverview;

import javax.inject.Provider;

public final class ManagerProvider implements Provider<ProductOverviewPresenterImpl> {
    @Override
    public ProductOverviewPresenterImpl get() {
        return new ProductOverviewPresenterImpl();
    }

    public static final class SingletonHolder {
        private final static ManagerProvider INSTANCE = new ManagerProvider();

        public static ManagerProvider getInstance() {
            return INSTANCE;
        }
    }
}
