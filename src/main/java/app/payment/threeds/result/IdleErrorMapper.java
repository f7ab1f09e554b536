/*
 * Maps any Throwable to the single shared idle verification step; the throwable is discarded, so
 * no error details reach the output.
 */
package app.payment.threeds.result;

import app.payment.threeds.result.ThreeDsContract.Outcome.Step;

import io.reactivex.functions.Function;

public final class IdleErrorMapper implements Function<Throwable, ThreeDsContract.Outcome.Step.Verification.Idle> {

  public static final IdleErrorMapper INSTANCE = new IdleErrorMapper();

  @Override
  public ThreeDsContract.Outcome.Step.Verification.Idle apply(final Throwable it) {
    return Step.Verification.Idle.INSTANCE;
  }
}
