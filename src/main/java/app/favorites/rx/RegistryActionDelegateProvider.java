package app.favorites.rx;

public final class RegistryActionDelegateProvider implements m2.a.a_2 {

    public static final class InstanceHolder {
        /**
         * Held in a nested class so it is built only when getInstance first runs.
         */
        private static final RegistryActionDelegateProvider INSTANCE = new RegistryActionDelegateProvider();

        public static RegistryActionDelegateProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        return new RegistryActionDelegate();
    }
}
