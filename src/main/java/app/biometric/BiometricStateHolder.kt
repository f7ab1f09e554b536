package app.biometric

/**
 * Where the biometric login and enrollment steps report their state; BiometricStateManager
 * implements it.
 */
interface BiometricStateHolder {
    fun setState(biometricState: BiometricState)
}
