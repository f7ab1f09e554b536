package app.biometric

/**
 * Has no members; BiometricStateManager implements it.
 */
interface BiometricStateHolder
