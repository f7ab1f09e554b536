package app.payment.threeds.result;

import app.payment.savedcard.setup.SetupIntentCredentials;
import app.payment.threeds.result.ThreeDsContract.Outcome;
import app.payment.threeds.result.ThreeDsContract.Outcome.Step;
import app.payment.threeds.result.ThreeDsContract.Request;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

/**
 * Only a ProviderConfig outcome starts confirmation.
 */
public final class ThreeDsPredictionFlatMapper implements Function<Outcome, m_2> {

  public final ThreeDSPresenter owner;
  public final Request input;

  public ThreeDsPredictionFlatMapper(final ThreeDSPresenter owner, final Request input) {
    this.owner = owner;
    this.input = input;
  }

  @Override
  public m_2 apply(final Outcome event) {
    m_2 auth;
    if (event instanceof Step.Provider.ProviderConfig) {
      Step.Provider.ProviderConfig e = (Step.Provider.ProviderConfig) event;

      // Confirmation uses the original request together with the config's key, secret, SCA id and
      // provider.
      auth = owner.confirmChallenge(
          input,
          new SetupIntentCredentials(
              e.getApiKey(),
              e.getClientSecret()
          ),
          e.getScaId(),
          e.getProviderName()
      );
    } else {
      // Any other outcome is handed to m_2.just unchanged.
      auth = m_2.just(event);
    }
    return auth;
  }
}
