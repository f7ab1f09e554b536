package com.eldaza.login.biometric

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import login.biometric.viewmodel.EnableBiometricViewModel

/**
 * Methods for the [EnrollmentInteractor] VIPER screen to display properties.
 */
interface EnrollmentView :
    TransactionBackNavigable,
    ListContentView {

    /**
     * Called on every presenter refresh, before the content view shows.
     */
    fun updateViewModel(viewModel: EnableBiometricViewModel)
}
