package app.tracking.providers;

public final class FenveRaStateMapperProvider implements m2.a.a_2 {

    public static final class InstanceHolder {
        /**
         * Lazily created single provider; JVM class initialization guards concurrent first calls
         * to getInstance.
         */
        private static final FenveRaStateMapperProvider INSTANCE = new FenveRaStateMapperProvider();

        public static FenveRaStateMapperProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        return new FenveRaStateMapper();
    }
}
