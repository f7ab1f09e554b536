/*
 * Routes back by triggering the finance fragment's back press.
 */
package app.lantenia.finance

import com.eldaza.cart.plcc.finance.FinanceFragment

class FinanceRouterImpl(private val fragment: FinanceFragment) : FinanceRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
