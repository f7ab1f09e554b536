/*
 * Injection provider that builds a new PhoneDialer on every get call, while InstanceHolder keeps
 * one shared factory instance created on first access.
 */
package concierge.impl;

public final class PhoneDialerFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final PhoneDialerFactory INSTANCE = new PhoneDialerFactory();

        public static PhoneDialerFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new PhoneDialer();
    }

}
