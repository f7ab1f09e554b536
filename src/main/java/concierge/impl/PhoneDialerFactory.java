package concierge.impl;

/**
 * Factory is shared; each get() call produces a new PhoneDialer.
 */
public final class PhoneDialerFactory implements m2.a.a_2 {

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
