/*
 * Stateless provider returning a new HighlightsPresenter on every get(); InstanceHolder.create()
 * returns one shared provider.
 */
package app.pdp.providers;

import javax.inject.Provider;

public final class HandlerFactory implements Provider<HighlightsPresenter> {

    public static final class InstanceHolder {
        private static final HandlerFactory INSTANCE = new HandlerFactory();

        public static HandlerFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HighlightsPresenter get() {
        return new HighlightsPresenter();
    }
}
