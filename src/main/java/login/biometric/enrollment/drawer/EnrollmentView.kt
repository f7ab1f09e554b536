/*
 * The drawer's view side: a back-navigation flag, plus receiving the screen's view model.
 */
package login.biometric.enrollment.drawer

import app.mvp.TransactionBackNavigable
import login.biometric.viewmodel.EnableBiometricViewModel

interface EnrollmentView : TransactionBackNavigable {

    fun updateViewModel(viewModel: EnableBiometricViewModel)
}
