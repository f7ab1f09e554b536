/*
 * Contract that turns a Double amount into text, optionally with symbol.
 */
package app.payments.res

interface PriceFormatter {
    fun format(amount: Double, withSymbol: Boolean): String
}
