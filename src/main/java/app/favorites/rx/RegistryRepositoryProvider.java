/*
 * Stateless provider reached through InstanceHolder.getInstance(); every get() call constructs a
 * separate RegistryRepository, so two calls never return the same object.
 */
package app.favorites.rx;

public final class RegistryRepositoryProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final RegistryRepositoryProvider INSTANCE = new RegistryRepositoryProvider();

        public static RegistryRepositoryProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new RegistryRepository();
    }
}
