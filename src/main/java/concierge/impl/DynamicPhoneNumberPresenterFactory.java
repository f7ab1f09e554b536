/*
 * Injection provider that builds a new DynamicPhoneNumberPresenter on every get call, while
 * InstanceHolder keeps one shared factory instance created on first access.
 */
package concierge.impl;

public final class DynamicPhoneNumberPresenterFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final DynamicPhoneNumberPresenterFactory INSTANCE = new DynamicPhoneNumberPresenterFactory();

        public static DynamicPhoneNumberPresenterFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new DynamicPhoneNumberPresenter();
    }

}
