/*
 * Raw Callable that returns the shared Cancelled auth result, typed as Object, on every call.
 */
package payment.selection;

import java.util.concurrent.Callable;

public final class ResetStateCallable implements Callable {
    public static final ResetStateCallable INSTANCE = new ResetStateCallable();

    @Override
    public final Object call() {
        return PayPalAuthorizer.AuthResult.Cancelled.INSTANCE;
    }
}
