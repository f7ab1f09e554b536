package app.tracking.providers;

public final class HandlerProvider implements m2.a.a_2 {

    public static final class InstanceHolder {
        private static final HandlerProvider INSTANCE = new HandlerProvider();

        public static HandlerProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        // Despite the class name, this yields a new RegistryResponseMapper on each call.
        return new RegistryResponseMapper();
    }
}
