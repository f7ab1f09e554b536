/*
 * Wraps one BiometricStates value as the state object the interactor publishes.
 */
package app.biometric

data class BiometricState(val state: BiometricStates)
