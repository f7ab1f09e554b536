/*
 * Turns the 3DS credentials API result into a provider configuration. Only the "stripe" provider
 * is accepted, and its API key and client secret must both be present.
 */
package app.payment.threeds.result;

import com.eldaza.calmetia.paymentmethods.creditcards.threeds.CredentialsApi;

import app.payment.threeds.result.ThreeDsContract.Outcome.Step;

import java.util.Objects;

import io.reactivex.functions.Function;

public final class CredentialsMapper implements Function<CredentialsApi.CredentialsResult, Step.Provider.ProviderConfig> {

  public final CredentialsUseCase owner;

  public CredentialsMapper(final CredentialsUseCase owner) {
    this.owner = owner;
  }

  @Override
  public Step.Provider.ProviderConfig apply(final CredentialsApi.CredentialsResult apiResult) {
    // This is an exact, case-sensitive match, so any other provider name, or a null one, ends in
    // the IllegalStateException below.
    if (Objects.equals(apiResult.getProvider(), "stripe")) {
      // Both secrets are checked for null, the SCA id is passed without a check, and the provider
      // string is carried into the config.
      return new Step.Provider.ProviderConfig(
          Objects.requireNonNull(apiResult.getSecrets().getApiKey()),
          Objects.requireNonNull(apiResult.getSecrets().getClientSecret()),
          apiResult.getScaId(),
          apiResult.getProvider()
      );
    } else {
      throw new IllegalStateException("Unknown 3DS provider");
    }
  }
}
