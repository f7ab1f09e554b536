/*
 * FinanceListener whose dismissal callback does nothing, for callers needing no notification.
 */
package app.lantenia.finance

class EmptyFinanceListener : FinanceListener {
    override fun onFinanceDismissed() {
        // no-op
    }
}
