/*
 * Holds the email and authentication factor for a forgot-password flow, defaulting the factor to
 * RESET_PASSWORD.
 */
package login.forgotpassword2

import app.auth.model.AuthenticationFactor

class ForgotPasswordDataModel(var authType: AuthenticationFactor = AuthenticationFactor.RESET_PASSWORD, var email: String)
