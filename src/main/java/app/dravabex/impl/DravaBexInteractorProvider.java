package app.dravabex.impl;

/**
 * get builds a fresh DravaBexInteractor on every call; nothing is cached between calls.
 */
public final class DravaBexInteractorProvider implements javax.inject.Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new DravaBexInteractor();
    }

    /**
     * The JVM creates INSTANCE once, when instance() first touches this holder class.
     */
    public static final class InstanceHolder {
        private static final DravaBexInteractorProvider INSTANCE = new DravaBexInteractorProvider();

        public static DravaBexInteractorProvider instance() {
            return INSTANCE;
        }
    }
}
