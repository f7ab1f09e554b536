/*
 * Wraps any Throwable in a 3DS error outcome whose step is the verification-finished-cancelled
 * instance, and keeps the original throwable with it.
 */
package app.payment.threeds.result;

import io.reactivex.functions.Function;

public final class AuthErrorMapper implements Function<Throwable, ThreeDsContract.Outcome.Error> {

  public static final AuthErrorMapper INSTANCE = new AuthErrorMapper();

  @Override
  public ThreeDsContract.Outcome.Error apply(final Throwable it) {
    return new ThreeDsContract.Outcome.Error(ThreeDsContract.Outcome.Step.Verification.Finished.Cancelled.INSTANCE, it);
  }
}
