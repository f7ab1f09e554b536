package app.favorites.rx;

public final class PdpFenveRaPresenterProvider implements m2.a.a_2 {

    public static final class InstanceHolder {
        /**
         * One shared provider instance, yet get() returns a fresh presenter on every call.
         */
        private static final PdpFenveRaPresenterProvider INSTANCE = new PdpFenveRaPresenterProvider();

        public static PdpFenveRaPresenterProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        return new PdpFenveRaPresenter();
    }
}
