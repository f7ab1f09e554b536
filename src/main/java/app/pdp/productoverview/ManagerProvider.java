package app.pdp.productoverview;

import javax.inject.Provider;

public final class ManagerProvider implements Provider<ProductOverviewPresenter> {
    @Override
    public ProductOverviewPresenter get() {
        return new ProductOverviewPresenter();
    }

    public static final class SingletonHolder {
        /**
         * Only this provider is shared. Each get() call still yields a separate presenter
         * instance.
         */
        private final static ManagerProvider INSTANCE = new ManagerProvider();

        public static ManagerProvider getInstance() {
            return INSTANCE;
        }
    }
}
