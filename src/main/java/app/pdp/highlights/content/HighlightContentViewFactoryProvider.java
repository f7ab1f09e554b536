/*
 * Stateless provider that returns a new HighlightContentViewFactory on every get(). InstanceHolder
 * keeps one shared provider, created on the holder's first use, which create() returns.
 */
package app.pdp.highlights.content;

import app.pdp.highlights.HighlightContentViewFactory;
import javax.inject.Provider;

public final class HighlightContentViewFactoryProvider implements Provider<HighlightContentViewFactory> {

    public static final class InstanceHolder {
        private static final HighlightContentViewFactoryProvider INSTANCE = new HighlightContentViewFactoryProvider();

        public static HighlightContentViewFactoryProvider create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HighlightContentViewFactory get() {
        return new HighlightContentViewFactory();
    }
}
