/*
 * Supplies a new TryTheseInsteadTitleProvider on each get(), built from whatever Context the
 * injected provider returns at that moment.
 */
package app.di.helpers;

import android.content.Context;
import javax.inject.Provider;

public final class ContextBoundFactory implements Provider {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new TryTheseInsteadTitleProvider(context);
    }
}
