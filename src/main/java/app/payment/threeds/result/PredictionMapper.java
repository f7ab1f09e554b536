/*
 * Decides from a 3DS prediction result whether a challenge is needed. When none is needed it
 * returns the shared Pending instance. When one is needed, only the "stripe" provider is accepted,
 * and its API key, client secret and SCA id are all required to build a ChallengeRequired value.
 */
package app.payment.threeds.result;

import com.eldaza.calmetia.paymentmethods.creditcards.threeds.PredictionApi;

import app.payment.threeds.result.ThreeDsContract.Outcome.Step;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

public final class PredictionMapper implements Function<PredictionApi.PredictionResult, Step.Challenge.Required> {

  public final PredictionUseCase owner;

  public PredictionMapper(final PredictionUseCase owner) {
    this.owner = owner;
  }

  @Override
  public Step.Challenge.Required apply(final PredictionApi.PredictionResult apiResult) {
    Step.Challenge.Required address;
    boolean challengeRequired = apiResult.isChallengeRequired();
    if (challengeRequired) {

      // This is an exact, case-sensitive name check, so a required challenge from any other
      // provider throws instead of falling back to Pending.
      if (Objects.equals(apiResult.getProviderName(), "stripe")) {
        // The secrets object is null-checked at its first use, so a missing secrets object fails
        // here with NullPointerException before any field is read.
        address = new Step.Challenge.Required.ChallengeRequired(
            Objects.requireNonNull(Objects.requireNonNull(apiResult.getSecrets()).getApiKey()),
            Objects.requireNonNull(apiResult.getSecrets().getClientSecret()),
            Objects.requireNonNull(apiResult.getScaId()),
            apiResult.getProviderName()
        );
      } else {
        throw new IllegalStateException("Unknown 3DS provider");
      }
    } else {
      if (challengeRequired) {
        throw new NoWhenBranchMatchedException();
      }
      address = Step.Challenge.Required.Pending.INSTANCE;
    }

    return address;
  }
}
