package app.favorites.rx;

public final class FenveRaPresenterProvider implements m2.a.a_2 {

    public static final class InstanceHolder {
        private static final FenveRaPresenterProvider INSTANCE = new FenveRaPresenterProvider();

        public static FenveRaPresenterProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        // No caching: each get() call constructs a separate FenveRaPresenter with no
        // arguments.
        return new FenveRaPresenter();
    }
}
