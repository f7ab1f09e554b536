package pdp.frequentlyboughttogether.di.factories;

import app.errorhandler.ErrorHandler;
import m2.a.a_2;

/**
 * Create a {@link PresenterImpl}
 */
public final class ErrorHandlerProvider implements a_2<PresenterImpl> {
    private final a_2<ErrorHandler> errorHandlerProvider;

    public ErrorHandlerProvider(a_2<ErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }


    @Override
    public PresenterImpl get() {
        // Each call fetches the ErrorHandler and wraps it in a new PresenterImpl.
        return new PresenterImpl(this.errorHandlerProvider.get());
    }
}
