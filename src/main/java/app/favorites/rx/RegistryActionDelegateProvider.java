/*
 * Provider held as a single instance in InstanceHolder, created when that holder is first used;
 * its get() returns a fresh RegistryActionDelegate on each call rather than reusing one.
 */
package app.favorites.rx;

public final class RegistryActionDelegateProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final RegistryActionDelegateProvider INSTANCE = new RegistryActionDelegateProvider();

        public static RegistryActionDelegateProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new RegistryActionDelegate();
    }
}
