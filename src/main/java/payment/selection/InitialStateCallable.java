/*
 * A raw Callable whose call() returns the shared Cancelled auth result, typed only as Object.
 */
package payment.selection;

import java.util.concurrent.Callable;

public final class InitialStateCallable implements Callable {
    public static final InitialStateCallable INSTANCE = new InitialStateCallable();

    @Override
    public final Object call() {
        return PayPalAuthorizer.AuthResult.Cancelled.INSTANCE;
    }
}
