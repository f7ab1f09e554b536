/*
 * Closes the enrollment fragment and shows snackbars through the fragment's own manager. Both
 * calls do nothing when the manager or the activity is missing.
 */
package com.eldaza.login.biometric

import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment

/**
 * The [EnrollmentRouter] for the [BiometricEnrollmentFragment].
 */
internal open class EnrollmentFragmentRouter(private val fragment: BiometricEnrollmentFragment) : EnrollmentRouter {

    override fun closeScreen() {
        fragment.eldazaFragmentManager?.popBackStack()
        // An empty result is posted under this key on every close, including rejection and
        // failure.
        fragment.activity?.supportFragmentManager?.setFragmentResult("biometricEnrollmentSuccessListener", androidx.core.os.bundleOf())
    }

    override fun showSuccessSnackBar(message: String) {
        fragment.eldazaFragmentManager?.showSnackbar(SnackbarConfig(message))
    }
}
