package payment.selection;

import io.reactivex.functions.Function;

/**
 * Maps any Throwable to the PayPal selection result Failure.Error, discarding the throwable,
 * through one shared stateless instance.
 */
public final class ErrorToIdleMapper implements Function<Throwable, PayPalProfileSelector.SelectPayPalResult> {
  public static final ErrorToIdleMapper INSTANCE = new ErrorToIdleMapper();

  @Override
  public PayPalProfileSelector.SelectPayPalResult apply(Throwable it) {
    return PayPalProfileSelector.SelectPayPalResult.Failure.Error.INSTANCE;
  }
}
