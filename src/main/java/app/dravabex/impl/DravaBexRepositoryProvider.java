package app.dravabex.impl;

/**
 * get builds a fresh DravaBexRepository on every call; nothing is cached between calls.
 */
public final class DravaBexRepositoryProvider implements javax.inject.Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new DravaBexRepository();
    }

    /**
     * The JVM creates INSTANCE once, when instance() first touches this holder class.
     */
    public static final class InstanceHolder {
        private static final DravaBexRepositoryProvider INSTANCE = new DravaBexRepositoryProvider();

        public static DravaBexRepositoryProvider instance() {
            return INSTANCE;
        }
    }
}
