/*
 * Provider with one shared instance in InstanceHolder; get() takes no input and returns a newly
 * constructed FenveRaStateMapper each time, keeping no state between calls.
 */
package app.tracking.providers;

public final class FenveRaStateMapperProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final FenveRaStateMapperProvider INSTANCE = new FenveRaStateMapperProvider();

        public static FenveRaStateMapperProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new FenveRaStateMapper();
    }
}
