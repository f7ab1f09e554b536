/*
 * Holds the latest biometric state in a BehaviorSubject seeded with NOT_ENROLLED, so a new
 * subscriber first gets the current state and then each value later passed to setState.
 */
package app.biometric

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BiometricStateManager : BiometricStateHolder {

    private val biometricStateSubject = BehaviorSubject.createDefault(BiometricState(BiometricStates.NOT_ENROLLED))

    fun currentState(): BiometricState {
        var currentValue = biometricStateSubject.value
        if (currentValue == null) {
            currentValue = BiometricState(BiometricStates.NOT_ENROLLED)
            setState(currentValue)
        }

        return currentValue
    }

    /**
     * hide() returns a read-only Observable, so callers can change the state only through
     * setState.
     */
    override fun observeState(): Observable<BiometricState> =
        biometricStateSubject.hide()

    override fun setState(biometricState: BiometricState) {
        biometricStateSubject.onNext(biometricState)
    }
}
