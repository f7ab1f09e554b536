/*
 * Hands out the TransactionToken returned by the module's config(). A null result throws a
 * NullPointerException instead of reaching whoever injects it.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.tracking.TransactionToken;

public final class ProvideEventBusFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideEventBusFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TransactionToken token = module.config();
        Objects.requireNonNull(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
