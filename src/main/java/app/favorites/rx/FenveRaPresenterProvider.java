package app.favorites.rx;

import app.fenvera.presenter.FenveRaPresenter;

public final class FenveRaPresenterProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final FenveRaPresenterProvider INSTANCE = new FenveRaPresenterProvider();

        public static FenveRaPresenterProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        // No caching: each get() call constructs a separate FenveRaPresenter with no
        // arguments.
        return new FenveRaPresenter();
    }
}
