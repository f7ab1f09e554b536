/*
 * Declares the public interface of the 3DS flow and the outcome values its streams carry. Outcome
 * is a sealed hierarchy grouped by step: provider, challenge and verification. It also has Error,
 * which pairs a step with the throwable that failed it. Only members that also implement State fit
 * the Observable<State> results of startChallenge and resumeChallenge. The data classes carrying
 * keys and secrets do not implement State.
 */
package app.payment.threeds.result

import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Observable

interface ThreeDsContract {

    data class Input(val paymentProfileId: String)

    /**
     * Marker type. Only Outcome members that implement it can appear on the streams returned
     * below.
     */
    interface State

    // Models
    sealed class Outcome {

        sealed class Step : Outcome() {
            sealed class Provider : Step() {
                data class ProviderConfig(
                    val apiKey: String,
                    val clientSecret: String,
                    val scaId: String,
                    val providerName: String
                ) : Provider() {
                    override fun toString() =
                        "Provider(apiKey=$apiKey, clientSecret=$clientSecret, scaId=$scaId, providerName=$providerName)"
                }

                object Loading : Provider(), State
            }

            sealed class Challenge : Step() {
                object Completed : Challenge(), State
                sealed class Required : Challenge() {
                    data class ChallengeRequired(
                        val apiKey: String,
                        val clientSecret: String,
                        val scaId: String,
                        val providerName: String
                    ) : Required()

                    object Pending : Required(), State
                }
            }

            sealed class Verification : Step() {
                sealed class Finished : Verification() {
                    object Cancelled : Finished(), State
                    object Succeeded : Finished(), State
                }

                object Idle : Verification(), State
                object Started : Verification(), State
            }
        }

        /**
         * Records which step failed alongside the cause, so a caller can tell failures apart by
         * step.
         */
        data class Error(val step: Step, val throwable: Throwable) : Outcome(), State
    }

    // Interface
    fun startChallenge(request: Input): Observable<State>
    fun resumeChallenge(request: Input): Observable<State>
    fun onActivityResult(requestCode: Int, data: Intent?)

    fun setFragmentProvider(provider: () -> Fragment)
    fun reset()
}
