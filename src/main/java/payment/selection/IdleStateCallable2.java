package payment.selection;

import java.util.concurrent.Callable;

public final class IdleStateCallable2 implements Callable<CreditCardSelector.SelectCreditCardResult.Success> {
    public static final IdleStateCallable2 INSTANCE = new IdleStateCallable2();

    @Override
    public final CreditCardSelector.SelectCreditCardResult.Success call() {
        return CreditCardSelector.SelectCreditCardResult.Success.INSTANCE;
    }
}
