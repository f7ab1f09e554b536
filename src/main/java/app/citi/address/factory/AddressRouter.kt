/*
 * Navigation contract for leaving the address step toward security and finance.
 */
package app.citi.address.factory

import app.mvp.ViperRouter

interface AddressRouter : ViperRouter {
    fun navigateToSecurityFinance()
}
