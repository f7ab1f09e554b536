/*
 * Contract for the drawer's interactor, tied to its presenter and router types.
 */
package login.biometric.enrollment.drawer

import app.mvp.ViperView

interface BiometricEnrollmentInteractor : ViperView<BiometricEnrollmentPresenter, EnrollmentRouter>
