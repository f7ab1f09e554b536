/*
 * Callbacks for 3DS challenge progress and failures; each failure callback takes a nullable error
 * message.
 */
package app.payment.threeds.result

internal interface ThreeDSAnalyticsListener {
  fun onChallengeStarted()
  fun onChallengeSucceeded()
  fun onChallengeEnded()
  fun onPredictionFailed(errorMessage: String?)
  fun onInitializationFailed(errorMessage: String?)
  fun onConfirmationFailed(errorMessage: String?)
}
