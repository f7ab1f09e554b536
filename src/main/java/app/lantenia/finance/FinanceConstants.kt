/*
 * Abstract holder whose empty companion object can carry finance constants.
 */
package app.lantenia.finance

abstract class FinanceConstants {
    companion object
}
