/*
 * Injection provider that builds a new ConciergeSectionPresenter on every get call, while
 * InstanceHolder keeps one shared factory instance created on first access.
 */
package concierge.impl;

public final class ConciergeSectionPresenterFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final ConciergeSectionPresenterFactory INSTANCE = new ConciergeSectionPresenterFactory();

        public static ConciergeSectionPresenterFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new ConciergeSectionPresenter();
    }

}
