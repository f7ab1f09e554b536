package com.eldaza.login.biometric

import app.mvp.ViperRouter

/**
 * Methods for the [EnrollmentInteractor] VIPER screen to handle activity-based logic.
 */
interface EnrollmentRouter : ViperRouter {

    fun closeScreen()
    /**
     * Used for the failure message too, just before the screen closes.
     */
    fun showSuccessSnackBar(message: String)
}
