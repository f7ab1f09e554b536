package app.account.tracking.biometric

/**
 * Hands an account change screen (name or password) back to the account information screen once
 * its change is saved; that screen redraws its biometric sign-in section from the current state.
 * The screen registers itself when its interactor is built.
 */
class BiometricHelper {
    private var listener: BiometricListener? = null

    fun register(listener: BiometricListener) {
        this.listener = listener
    }

    /** After a new password is saved: back to the account information screen. */
    fun promptSetup() {
        listener?.navigateToAccountInfo()
    }

    /** After the account was recognised again: back to the account information screen. */
    fun refresh() {
        listener?.navigateToAccountInfo()
    }
}
