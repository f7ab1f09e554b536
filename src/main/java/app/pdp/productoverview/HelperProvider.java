/*
 * Supplies a brand-new ProductOverviewInteractorImpl on every get() call, with no reuse.
 * SingletonHolder keeps one shared instance of this stateless provider, created when the holder
 * class is first initialized.
 */
package app.pdp.productoverview;

import javax.inject.Provider;

public final class HelperProvider implements Provider<ProductOverviewInteractorImpl> {
    @Override
    public ProductOverviewInteractorImpl get() {
        return new ProductOverviewInteractorImpl();
    }

    public static final class SingletonHolder {
        private final static HelperProvider INSTANCE = new HelperProvider();

        public static HelperProvider getInstance() {
            return INSTANCE;
        }
    }
}
