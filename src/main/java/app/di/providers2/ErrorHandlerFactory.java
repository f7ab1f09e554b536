package app.di.providers2;

import app.errorhandler.ErrorHandler;
import javax.inject.Provider;

/**
 * Supplies the module's ErrorHandler; a null one throws NullPointerException.
 */
public final class ErrorHandlerFactory implements Provider<ErrorHandler> {

    private final WhatWeOfferModule module;

    public ErrorHandlerFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public ErrorHandler get() {
        ErrorHandler errorHandler = module.provideResourceProvider();
        if (errorHandler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return errorHandler;
    }
}
