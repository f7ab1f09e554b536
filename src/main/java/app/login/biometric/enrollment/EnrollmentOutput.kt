/*
 * View callbacks a presenter uses to show biometric or password enrollment, with or without a
 * customer.
 */
package app.login.biometric.enrollment

import app.auth.model.Customer

interface EnrollmentOutput {
    fun showCustomerPasswordEnrollment(customer: Customer)
    fun showCustomerBiometricEnrollment(customer: Customer)
    fun showBiometricEnrollment()
    fun showPasswordEnrollment()
}
