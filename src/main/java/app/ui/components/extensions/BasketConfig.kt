/*
 * Declares an abstract basket config whose empty companion object can carry extensions.
 */
package app.ui.components.extensions

abstract class BasketConfig() {
    companion object
}
