package payment.selection;

import io.reactivex.functions.Function;

/**
 * Maps any Throwable to the credit card selection result Failure.Error, discarding the throwable,
 * through one shared stateless instance.
 */
public final class ErrorToStateMapper implements Function<Throwable, CreditCardProfileSelector.SelectCreditCardResult> {
  public static final ErrorToStateMapper INSTANCE = new ErrorToStateMapper();

  @Override
  public CreditCardProfileSelector.SelectCreditCardResult apply(Throwable it) {
    return CreditCardProfileSelector.SelectCreditCardResult.Failure.Error.INSTANCE;
  }
}
