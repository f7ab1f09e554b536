/*
 * Declares a router that can place a call to a number and send an email.
 */
package app.homepage.contractsbanner

import app.mvp.ViperRouter

interface ContractsRouter : ViperRouter {

    fun callPhone(number: String)

    fun sendEmail(email: String)
}
