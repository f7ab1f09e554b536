/*
 * Stateless provider returning a new HighlightsInteractor on every get(); InstanceHolder.create()
 * returns one shared provider.
 */
package app.pdp.providers;

import javax.inject.Provider;

public final class PrimaryFactory implements Provider<HighlightsInteractor> {

    public static final class InstanceHolder {
        private static final PrimaryFactory INSTANCE = new PrimaryFactory();

        public static PrimaryFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HighlightsInteractor get() {
        return new HighlightsInteractor();
    }
}
