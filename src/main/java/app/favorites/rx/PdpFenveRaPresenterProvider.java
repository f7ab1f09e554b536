/*
 * Injection provider whose shared instance comes from InstanceHolder; each get() builds a new
 * PdpFenveRaPresenter with no arguments, so nothing is cached.
 */
package app.favorites.rx;

public final class PdpFenveRaPresenterProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final PdpFenveRaPresenterProvider INSTANCE = new PdpFenveRaPresenterProvider();

        public static PdpFenveRaPresenterProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new PdpFenveRaPresenter();
    }
}
