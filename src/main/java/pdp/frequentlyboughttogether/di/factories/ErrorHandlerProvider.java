/*
 * Builds a new PresenterImpl on each get() call, passing it the ErrorHandler that the stored
 * provider returns at that moment.
 */
package pdp.frequentlyboughttogether.di.factories;

import app.errorhandler.ErrorHandler;
import javax.inject.Provider;

/**
 * Create a {@link PresenterImpl}
 */
public final class ErrorHandlerProvider implements Provider<PresenterImpl> {
    private final Provider<ErrorHandler> errorHandlerProvider;

    public ErrorHandlerProvider(Provider<ErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }


    @Override
    public PresenterImpl get() {
        return new PresenterImpl(this.errorHandlerProvider.get());
    }
}
