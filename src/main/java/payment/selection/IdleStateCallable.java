package payment.selection;

import java.util.concurrent.Callable;

/**
 * Callable that returns the PayPal selection Success result on every call, through one shared
 * stateless instance.
 */
public final class IdleStateCallable implements Callable<PayPalProfileSelector.SelectPayPalResult> {
  public static final IdleStateCallable INSTANCE = new IdleStateCallable();

  @Override
  public PayPalProfileSelector.SelectPayPalResult call() {
    return PayPalProfileSelector.SelectPayPalResult.Success.INSTANCE;
  }
}
