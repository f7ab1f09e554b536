/*
 * Injection binding that exposes the module's ErrorHandler.
 */
package pdp.di;

import app.errorhandler.ErrorHandler;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the ErrorHandler from the module's getErrorHandler() on each call.
 */
public final class ExperimentProvider implements Provider {
    private final PdpDataModelFacade module;

    public ExperimentProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        ErrorHandler errorHandler = this.module.getErrorHandler();
        // If the module returns null, this throws NullPointerException with the given message, so
        // the object being injected is never built with a null ErrorHandler.
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
