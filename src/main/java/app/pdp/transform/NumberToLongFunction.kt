/*
 * Converts any Number to Long via toLong, so 3.9 becomes 3.
 */
package app.pdp.transform

object NumberToLongFunction : (Number) -> Long {

    override fun invoke(number: Number): Long {
        return number.toLong()
    }
}
