/*
 * Injection provider that builds a new ConciergePresenter on each get, while InstanceHolder keeps
 * one shared factory instance created on first access.
 */
package concierge.impl;

public final class ConciergePresenterFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final ConciergePresenterFactory INSTANCE = new ConciergePresenterFactory();

        public static ConciergePresenterFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new ConciergePresenter();
    }

}
