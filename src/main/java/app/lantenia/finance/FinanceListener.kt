/*
 * Callback fired when the finance screen is dismissed through apply.
 */
package app.lantenia.finance

interface FinanceListener {
    fun onFinanceDismissed()
}
