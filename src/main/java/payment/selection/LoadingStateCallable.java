package payment.selection;

import java.util.concurrent.Callable;

/**
 * Callable that returns the credit card selection Success result on every call, through one shared
 * stateless instance.
 */
public final class LoadingStateCallable implements Callable<CreditCardProfileSelector.SelectCreditCardResult> {
  public static final LoadingStateCallable INSTANCE = new LoadingStateCallable();

  @Override
  public CreditCardProfileSelector.SelectCreditCardResult call() {
    return CreditCardProfileSelector.SelectCreditCardResult.Success.INSTANCE;
  }
}
