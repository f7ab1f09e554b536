/*
 * Holds a product's average rating and rating count, printed with a PDPRating label.
 */
package app.pdp.model

data class PdpRating(val average: Float, val count: Int) {
    override fun toString(): String = "PDPRating(average=$average, count=$count)"
}
