package app.favorites.rx;

public final class FenveRaActionsProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final FenveRaActionsProvider INSTANCE = new FenveRaActionsProvider();

        public static FenveRaActionsProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new FenveRaActions, so callers never share one through here.
        return new FenveRaActions();
    }
}
