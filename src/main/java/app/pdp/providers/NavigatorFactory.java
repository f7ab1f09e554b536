/*
 * Stateless provider returning a new HighlightsView on every get(); InstanceHolder.create()
 * returns one shared provider.
 */
package app.pdp.providers;

import javax.inject.Provider;

public final class NavigatorFactory implements Provider<HighlightsView> {

    public static final class InstanceHolder {
        private static final NavigatorFactory INSTANCE = new NavigatorFactory();

        public static NavigatorFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HighlightsView get() {
        return new HighlightsView();
    }
}
