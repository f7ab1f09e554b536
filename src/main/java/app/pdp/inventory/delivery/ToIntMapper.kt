/*
 * Converts any Number to Int; fractional values truncate toward zero.
 */
package app.pdp.inventory.delivery

object ToIntMapper : (Number) -> Int {
    override fun invoke(number: Number) = number.toInt()
}
