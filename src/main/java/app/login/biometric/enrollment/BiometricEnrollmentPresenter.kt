/*
 * Chooses between the biometric and password enrollment screens. It checks helper availability and
 * the login path, then calls the matching method on the attached EnrollmentOutput.
 */
package app.login.biometric.enrollment

import app.auth.model.Customer
import app.biometric2.BiometricEnrollmentHelper
import app.login.session.LoginPathType

internal class BiometricEnrollmentPresenter(private val biometricEnrollmentHelper: BiometricEnrollmentHelper) : EnrollmentPresenter {
    /**
     * Set only by attachView. Calling either route method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var out: EnrollmentOutput

    override fun routePath(path: LoginPathType) {
        // Checkout always gets password enrollment: biometrics available with path CHECKOUT still
        // goes to showPasswordEnrollment.
        val useBiometric = biometricEnrollmentHelper.isAvailable && path != LoginPathType.CHECKOUT
        if (useBiometric) {
            out.showBiometricEnrollment()
        } else {
            out.showPasswordEnrollment()
        }
    }

    override fun routeCustomer(customer: Customer, path: LoginPathType) {
        // Same rule as routePath, with the customer passed through.
        val useBiometric = biometricEnrollmentHelper.isAvailable && path != LoginPathType.CHECKOUT
        if (useBiometric) {
            out.showCustomerBiometricEnrollment(customer)
        } else {
            out.showCustomerPasswordEnrollment(customer)
        }
    }

    override fun attachView(out: EnrollmentOutput) {
        this.out = out
    }
}
