package app.payment.threeds.result

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.savedcard.setup.SetupIntentCredentials
import io.reactivex.Observable

/**
 * Drives a 3DS challenge as a stream of ThreeDsContract.State values. startChallenge fetches
 * credentials and flat-maps them through ThreeDsPredictionFlatMapper. resumeChallenge runs a
 * prediction and flat-maps it through ThreeDsAuthFlatMapper. Both mappers get this presenter,
 * which offers startChallengeFlow for launching the challenge UI. setFragmentProvider must be
 * called first; until then, or after reset, startChallengeFlow emits an error instead.
 */
internal class ThreeDSPresenter(
    private val getPrediction: PredictionUseCase,
    private val getCredentials: CredentialsUseCase,
    private val createPerformThreeDSChallenge: ThreeDsFlowFactory
) : ThreeDsContract {

  companion object {
    private const val ERROR_FRAGMENT_NOT_AVAILABLE = "Fragment not available"
  }

  private var fragmentProvider: Function0<Fragment>? = null

  // Keeps track of the current/last challenge so activity results can be forwarded to it
  private var performThreeDSChallenge: ChallengeFlow? = null

  override fun startChallenge(
      input: ThreeDsContract.Input
  ): Observable<ThreeDsContract.State> {
    return getCredentials.fetchCredentials(
        CredentialsUseCase.Input(input.paymentProfileId)
    ).flatMap(ThreeDsPredictionFlatMapper(this, input))
        .ofType(ThreeDsContract.State::class.java)
  }

  override fun resumeChallenge(input: ThreeDsContract.Input): Observable<ThreeDsContract.State> {
    return getPrediction.predict(
        PredictionUseCase.Input(input.paymentProfileId)
    ).flatMap(ThreeDsAuthFlatMapper(this, input))
        .ofType(ThreeDsContract.State::class.java)
  }

  override fun onActivityResult(
      requestCode: Int,
      intent: Intent?
  ) {
    // Does nothing when no challenge flow has been created yet.
    performThreeDSChallenge?.onActivityResult(requestCode, intent)
  }

  internal fun startChallengeFlow(
      request: ThreeDsContract.Input,
      credentials: SetupIntentCredentials,
      providerName: String,
      scaId: String
  ): Observable<ThreeDsContract.Outcome> {
    // Inside run the provider is the receiver, so invoke() asks it for the current Fragment when
    // the challenge launches. The flow is stored before it starts so onActivityResult can reach
    // it. With no provider, the result is a single Error at the Verification.Started step.
    return fragmentProvider?.run {
      createPerformThreeDSChallenge.createFlow(credentials).also {
        performThreeDSChallenge = it
      }.startChallenge(
          ChallengeFlow.Input(request.paymentProfileId, providerName, scaId),
          invoke()
      )
    } ?: Observable.just(
        ThreeDsContract.Outcome.Error(
            ThreeDsContract.Outcome.Step.Verification.Started,
            IllegalStateException(ERROR_FRAGMENT_NOT_AVAILABLE)
        )
    )
  }

  override fun setFragmentProvider(fragmentProvider: Function0<Fragment>) {
    this.fragmentProvider = fragmentProvider
  }

  override fun reset() {
    // Only the provider is cleared; the last challenge flow stays in place and still receives
    // activity results.
    fragmentProvider = null
  }
}
