package payment.selection;

import java.util.concurrent.Callable;

/**
 * Callable that returns the PayPal selection Success result on every call, through one shared
 * stateless instance.
 */
public final class ReadyStateCallable implements Callable<PayPalProfileSelector.SelectPayPalResult> {
  public static final ReadyStateCallable INSTANCE = new ReadyStateCallable();

  @Override
  public PayPalProfileSelector.SelectPayPalResult call() {
    return PayPalProfileSelector.SelectPayPalResult.Success.INSTANCE;
  }
}
