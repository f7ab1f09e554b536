package com.eldaza.login.biometric

import app.mvp.ViperPresenter

/**
 * Methods for the [com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment] VIPER screen to handle
 * view-based logic.
 */
interface EnrollmentPresenter :
    ViperPresenter<EnrollmentView, EnrollmentRouter> {

    /**
     * The implementation rebuilds the click actions and redraws the view.
     */
    fun onEnrollmentUpdated()
    fun handleBackPress()
}
