package app.biometric

import io.reactivex.Observable

/**
 * Where the biometric login and enrollment steps report their state; BiometricStateManager
 * implements it.
 */
interface BiometricStateHolder {
    fun setState(biometricState: BiometricState)

    fun observeState(): Observable<BiometricState>
}
