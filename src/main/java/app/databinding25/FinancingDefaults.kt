/*
 * Abstract class holding only an empty companion object, with no state or behaviour.
 */
package app.databinding25

abstract class FinancingDefaults {

    companion object
}
