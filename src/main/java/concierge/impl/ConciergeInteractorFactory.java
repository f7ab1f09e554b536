/*
 * Injection provider that builds a new ConciergeInteractor on each get, while InstanceHolder keeps
 * one shared factory, created when the holder class is first loaded.
 */
package concierge.impl;

public final class ConciergeInteractorFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final ConciergeInteractorFactory INSTANCE = new ConciergeInteractorFactory();

        public static ConciergeInteractorFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new ConciergeInteractor();
    }

}
