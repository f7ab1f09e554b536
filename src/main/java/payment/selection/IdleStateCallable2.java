/*
 * Supplies the shared credit-card selection Success singleton from call(), for deferred or
 * fallback RxJava sources; each call returns the same instance.
 */
package payment.selection;

import java.util.concurrent.Callable;

public final class IdleStateCallable2 implements Callable<CreditCardProfileSelector.SelectCreditCardResult.Success> {
    public static final IdleStateCallable2 INSTANCE = new IdleStateCallable2();

    @Override
    public final CreditCardProfileSelector.SelectCreditCardResult.Success call() {
        return CreditCardProfileSelector.SelectCreditCardResult.Success.INSTANCE;
    }
}
