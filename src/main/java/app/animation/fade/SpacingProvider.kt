/*
 * Declares one read-only spacing value as an Int.
 */
package app.animation.fade

interface SpacingProvider {
    val spacing: Int
}
