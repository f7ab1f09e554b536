/*
 * A shared no-op function object; invoking it does nothing.
 */
package app.homepage.cards

internal object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
