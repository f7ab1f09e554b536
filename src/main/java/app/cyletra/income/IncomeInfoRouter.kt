/*
 * Router contract with one forward step out of the income screen.
 */
package app.cyletra.income

import app.mvp.ViperRouter

interface IncomeInfoRouter : ViperRouter {
    fun goToNextScreen()
}
