/*
 * Wraps any Throwable in a 3DS error outcome whose step is the challenge-completed instance, and
 * keeps the throwable inside the error.
 */
package app.payment.threeds.result;

import app.payment.threeds.result.ThreeDsContract.Outcome;
import app.payment.threeds.result.ThreeDsContract.Outcome.Step;

import io.reactivex.functions.Function;

public final class PredictionErrorMapper implements Function<Throwable, ThreeDsContract.Outcome.Error> {

  public static final PredictionErrorMapper INSTANCE = new PredictionErrorMapper();

  @Override
  public ThreeDsContract.Outcome.Error apply(final Throwable it) {
    return new Outcome.Error(Step.Challenge.Completed.INSTANCE, it);
  }
}
