/*
 * Router contract for this screen, with one navigation step to the terms page.
 */
package app.citi.securityfinance.factory

import app.mvp.ViperRouter

interface SecurityFinanceRouter : ViperRouter {
    fun navigateToTerms()
}
