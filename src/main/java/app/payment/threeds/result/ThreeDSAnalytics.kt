/*
 * Reports 3DS lifecycle callbacks as ScreenTracker events. A challenge start is tracked with the
 * OTHER outcome. Success and end share one event name and differ only by a SUCCESS or FAILURE
 * outcome. Each of the three failure callbacks has its own event name, a FAILURE outcome and an
 * error_message entry in the custom data.
 */
package app.payment.threeds.result

import app.payments.res.ScreenTracker

internal class ThreeDSAnalytics(
    private val screenTracker: ScreenTracker
) : ThreeDSAnalyticsListener {

  companion object {
    private const val DATA_KEY_ERROR_MESSAGE = "error_message"
    private const val DATA_VALUE_UNKNOWN_ERROR = "unknown error"
    private const val EVENT_NAME_CHALLENGE_START = "3DS_challenge_start"
    private const val EVENT_NAME_CHALLENGE_ENDED = "3DS_challenge_ended"
    private const val EVENT_NAME_PREDICTION_FAIL = "3DS_prediction_fail"
    private const val EVENT_NAME_INITIALIZATION_FAIL = "3DS_initialization_fail"
    private const val EVENT_NAME_CONFIRMATION_FAIL = "3DS_confirmation_fail"
  }

  override fun onChallengeStarted() {
    screenTracker.trackEvent(
        eventName = EVENT_NAME_CHALLENGE_START,
        outcome = ScreenTracker.TrackingOutcome.OTHER)
  }

  /**
   * Shares the ended event name with onChallengeEnded; only the outcome tells a successful
   * challenge apart.
   */
  override fun onChallengeSucceeded() {
    screenTracker.trackEvent(
        eventName = EVENT_NAME_CHALLENGE_ENDED, outcome = ScreenTracker.TrackingOutcome.SUCCESS)
  }

  /**
   * Tracks the same event name as onChallengeSucceeded, with the FAILURE outcome.
   */
  override fun onChallengeEnded() {
    screenTracker.trackEvent(
        eventName = EVENT_NAME_CHALLENGE_ENDED, outcome = ScreenTracker.TrackingOutcome.FAILURE)
  }

  /**
   * A null message is logged as "unknown error", so the custom data map never holds a null value.
   */
  override fun onPredictionFailed(errorMessage: String?) {
    screenTracker.trackEvent(
        eventName = EVENT_NAME_PREDICTION_FAIL,
        outcome = ScreenTracker.TrackingOutcome.FAILURE,
        customData = mapOf(DATA_KEY_ERROR_MESSAGE to (errorMessage ?: DATA_VALUE_UNKNOWN_ERROR))
    )
  }

  /**
   * Uses the same null fallback as onPredictionFailed under its own event name.
   */
  override fun onInitializationFailed(errorMessage: String?) {
    screenTracker.trackEvent(
        eventName = EVENT_NAME_INITIALIZATION_FAIL,
        outcome = ScreenTracker.TrackingOutcome.FAILURE,
        customData = mapOf(DATA_KEY_ERROR_MESSAGE to (errorMessage ?: DATA_VALUE_UNKNOWN_ERROR))
    )
  }

  /**
   * Uses the same null fallback and error_message key as the other failure callbacks.
   */
  override fun onConfirmationFailed(errorMessage: String?) {
    screenTracker.trackEvent(
        eventName = EVENT_NAME_CONFIRMATION_FAIL,
        outcome = ScreenTracker.TrackingOutcome.FAILURE,
        customData = mapOf(DATA_KEY_ERROR_MESSAGE to (errorMessage ?: DATA_VALUE_UNKNOWN_ERROR))
    )
  }
}
