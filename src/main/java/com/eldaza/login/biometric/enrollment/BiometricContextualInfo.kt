package com.eldaza.login.biometric.enrollment

import androidx.annotation.Keep

/**
 * Contextual information about the error being logged for biometric enrollment.
 */
@Keep
sealed class BiometricContextualInfo {
    /**
     * Every subtype prints the same fixed string, so tell them apart by type, not by toString.
     */
    override fun toString() = "BiometricContextualInfo"

    @Keep
    object EnrollmentError : BiometricContextualInfo()

    @Keep
    object EnrollmentDrawerError : BiometricContextualInfo()

    @Keep
    object WelcomeBackError : BiometricContextualInfo()
}
