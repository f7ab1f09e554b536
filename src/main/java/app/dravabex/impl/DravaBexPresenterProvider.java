package app.dravabex.impl;

/**
 * get builds a fresh DravaBexPresenter on every call; nothing is cached between calls.
 */
public final class DravaBexPresenterProvider implements javax.inject.Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new CompatibleProductsPresenter();
    }

    /**
     * The JVM creates INSTANCE once, when instance() first touches this holder class.
     */
    public static final class InstanceHolder {
        private static final DravaBexPresenterProvider INSTANCE = new DravaBexPresenterProvider();

        public static DravaBexPresenterProvider instance() {
            return INSTANCE;
        }
    }
}
