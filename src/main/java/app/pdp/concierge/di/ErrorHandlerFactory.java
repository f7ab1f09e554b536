/*
 * Adapts the module's ErrorHandler method to javax.inject.Provider so the component can wrap it in
 * DoubleCheck. getErrorHandler then returns the first handler obtained, and later calls reuse it
 * without calling the module again.
 */
package app.pdp.concierge.di;

import app.errorhandler.ErrorHandler;

import java.util.Objects;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Provider<ErrorHandler> {
    private final PDPConciergeSectionModule module;

    public ErrorHandlerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public ErrorHandler get() {
        // The ErrorHandler comes from module.provideFeatureFlags(). Null throws NullPointerException
        // with the message below.
        ErrorHandler featureFlags = this.module.provideFeatureFlags();
        Objects.requireNonNull(featureFlags, "Cannot return null from a non-@Nullable @Provides method");
        return featureFlags;
    }
}
