/*
 * Handles a failed token introspection for CustomerInteractor2. An HttpException is logged with
 * its status code, and a 401 or 404 also cancels the interactor. Any other throwable is logged
 * with a generic message.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import retrofit2.HttpException;

public final class IntrospectionFailureHandler implements io.reactivex.functions.Consumer {
    public final CustomerInteractor2 interactor;

    public IntrospectionFailureHandler(CustomerInteractor2 interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        CustomerInteractor2 interactor = this.interactor;
        Throwable error = (Throwable) value;
        kotlin.Unit handled = null;
        HttpException httpException;
        if (error instanceof HttpException) {
            httpException = (HttpException) error;
        } else {
            httpException = null;
        }
        if (httpException != null) {
            int code = httpException.code();
            ErrorFormattingKt.logError("CustomerInteractor", "com.example.customer", "token introspection failed. Error code: " + code, error);
            // Other codes, such as 500, are only logged, and cancel() is not called.
            if (code == 401 || code == 404) {
                interactor.cancel();
            }
            handled = kotlin.Unit.INSTANCE;
        }
        // handled stays null only when the error was not an HttpException, so exactly one of the
        // two log calls runs.
        if (handled == null) {
            ErrorFormattingKt.logError("CustomerInteractor", "com.example.customer", "token introspection failed", error);
        }
    }
}
