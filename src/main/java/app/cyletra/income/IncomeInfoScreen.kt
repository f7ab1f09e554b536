/*
 * Empty abstract type with only an empty companion object for extension members.
 */
package app.cyletra.income

abstract class IncomeInfoScreen {
    companion object
}
