package app.sms.util

import app.auth.model.Customer
import app.login.session.LoginPathType

/**
 * MVP presenter to determine if user is enrolled.
 */
interface SmsEnrollmentPresenter {
    fun showForPath(authenticationPathType: LoginPathType)

    fun loadEnrollment(customerDataModel: Customer, loginPathType: LoginPathType)

    /**
     * Attach the view before calling showForPath or loadEnrollment.
     */
    fun attach(subject: SmsEnrollmentView)

    fun clear()
}
