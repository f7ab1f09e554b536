package payment.selection;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * Turns a selection error into a PayPal selection failure, sorting it by exception type.
 */
public final class HttpErrorMapper implements Function<Throwable, PayPalProfileSelector.SelectPayPalResult> {
  public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

  @Override
  public PayPalProfileSelector.SelectPayPalResult apply(Throwable throwable) {
    // Only the type of the throwable itself is checked, not its cause, so an IOException becomes
    // Error while an HttpException becomes UnexpectedWayPayError.
    return throwable instanceof HttpException ? PayPalProfileSelector.SelectPayPalResult.Failure.UnexpectedWayPayError.INSTANCE : PayPalProfileSelector.SelectPayPalResult.Failure.Error.INSTANCE;
  }
}
