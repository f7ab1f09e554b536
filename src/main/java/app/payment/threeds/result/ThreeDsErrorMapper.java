/*
 * Wraps any Throwable in a 3DS error outcome whose step is the provider-loading instance, and
 * keeps the throwable with it.
 */
package app.payment.threeds.result;

import io.reactivex.functions.Function;

public final class ThreeDsErrorMapper implements Function<Throwable, ThreeDsContract.Outcome.Error> {

  public static final ThreeDsErrorMapper INSTANCE = new ThreeDsErrorMapper();

  @Override
  public ThreeDsContract.Outcome.Error apply(final Throwable it) {
    return new ThreeDsContract.Outcome.Error(ThreeDsContract.Outcome.Step.Provider.Loading.INSTANCE, it);
  }
}
