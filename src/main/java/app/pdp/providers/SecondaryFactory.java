/*
 * Stateless provider returning a new HighlightsActions on every get(); InstanceHolder.create()
 * returns one shared provider.
 */
package app.pdp.providers;

import javax.inject.Provider;

public final class SecondaryFactory implements Provider<HighlightsActions> {

    public static final class InstanceHolder {
        private static final SecondaryFactory INSTANCE = new SecondaryFactory();

        public static SecondaryFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HighlightsActions get() {
        return new HighlightsActions();
    }
}
