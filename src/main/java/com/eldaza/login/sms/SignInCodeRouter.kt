/*
 * Lists the two places the flow can lead: back, or on to the password screen once a customer
 * loads.
 */
package com.eldaza.login.sms

import app.mvp.ViperRouter

interface SignInCodeRouter : ViperRouter {
    fun goBack()
    fun navigateToPassword()
}
