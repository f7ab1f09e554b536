/*
 * Routes enrollment by login path or customer to an EnrollmentOutput supplied through attachView.
 */
package app.login.biometric.enrollment

import app.auth.model.Customer
import app.login.session.LoginPathType

interface EnrollmentPresenter {
    fun routePath(path: LoginPathType)
    fun routeCustomer(customer: Customer, path: LoginPathType)
    fun attachView(out: EnrollmentOutput)
}
