/*
 * Finance routing contract with a single back-navigation step.
 */
package app.lantenia.finance

import app.mvp.ViperRouter

interface FinanceRouter : ViperRouter {
    fun goBack()
}
