/*
 * Function object that always returns the shared no-op UnitAction.
 */
package app.photocrop

internal object UnitActionProvider: () -> () -> Unit {
    override fun invoke() = UnitAction
}
