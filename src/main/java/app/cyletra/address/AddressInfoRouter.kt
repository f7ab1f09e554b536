/*
 * Router contract for leaving the address form for income information.
 */
package app.cyletra.address

import app.mvp.ViperRouter

interface AddressInfoRouter: ViperRouter {
    fun navigateToIncomeInfo()
}
