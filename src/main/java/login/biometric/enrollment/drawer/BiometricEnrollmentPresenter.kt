/*
 * Contract for the drawer's presenter, tied to its view and router types.
 */
package login.biometric.enrollment.drawer

import app.mvp.ViperPresenter

interface BiometricEnrollmentPresenter : ViperPresenter<EnrollmentView, EnrollmentRouter>
