package app.dravabex.impl;

/**
 * get builds a fresh DravaBexInteractor on every call; nothing is cached between calls.
 */
public final class DravaBexInteractorProvider implements m2.a.a_2 {

    @Override // m2.a.a_2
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
