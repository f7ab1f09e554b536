package com.eldaza.login.biometric

import app.mvp.ViperView

/**
 * Methods for the [com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment] VIPER screen to handle domain
 * logic.
 */
interface EnrollmentInteractor :
    ViperView<EnrollmentPresenter, EnrollmentRouter>
