/*
 * Declares one getter that returns a color as a packed Int.
 */
package app.animation.fade

interface ColorProvider {
    fun getColor(): Int
}
