/*
 * Outcome states of an application error, which choose the error screen's message and button
 * label.
 */
package app.financing.error

enum class ApplicationStatus {
    DECLINED, PENDING, UNEXPECTED, SOMETHING_WRONG, ERROR_LOADING_2FA, AUTHENTICATION_ERROR_2FA, SUBMIT_ERROR
}
