package app.favorites.rx;

public final class RegistryRepositoryProvider implements m2.a.a_2 {

    public static final class InstanceHolder {
        private static final RegistryRepositoryProvider INSTANCE = new RegistryRepositoryProvider();

        public static RegistryRepositoryProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        // Returns a new RegistryRepository on every call; no instance is cached here.
        return new RegistryRepository();
    }
}
