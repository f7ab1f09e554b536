/*
 * Works as an RxJava flatMap function over 3DS outcomes. A ChallengeRequired outcome starts the
 * presenter's challenge flow for the stored input, and every other outcome is re-emitted as a
 * one-item Observable.
 */
package app.payment.threeds.result;

import app.payment.savedcard.setup.SetupIntentCredentials;
import app.payment.threeds.result.ThreeDsContract.Outcome;
import app.payment.threeds.result.ThreeDsContract.Outcome.Step;
import app.payment.threeds.result.ThreeDsContract.Input;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class ThreeDsAuthFlatMapper implements Function<Outcome, Observable<Outcome>> {

  public final ThreeDSPresenter owner;
  /**
   * The input is captured at construction and passed to every challenge flow that this mapper
   * starts.
   */
  public final Input input;

  public ThreeDsAuthFlatMapper(final ThreeDSPresenter owner, final Input input) {
    this.owner = owner;
    this.input = input;
  }

  @Override
  public Observable<Outcome> apply(final Outcome event) {
    Observable<Outcome> auth;
    if (event instanceof Step.Challenge.Required.ChallengeRequired) {
      Step.Challenge.Required.ChallengeRequired e = (Step.Challenge.Required.ChallengeRequired) event;
      // The API key and client secret are bundled into SetupIntentCredentials, the SCA id and
      // provider name are passed alongside them, and the Observable the presenter returns takes
      // the event's place in the stream.
      auth = owner.startChallengeFlow$jossandmain(
          input,
          new SetupIntentCredentials(
              e.getApiKey(),
              e.getClientSecret()
          ),
          e.getScaId(),
          e.getProviderName()
      );
    } else {
      // Any other outcome is handed to Observable.just unchanged.
      auth = Observable.just(event);
    }
    return auth;
  }
}
