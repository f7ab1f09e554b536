package app.biometric2

/**
 * Marker interface implemented by [BiometricEnrollmentHelper].
 */
interface FactoryModule
