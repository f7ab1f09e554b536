package app.product.model

/**
 * Non null Filter
 */
object NonNullFilter : (Any?) -> Boolean {
    /**
     * Returns true for every non-null value, including empty strings and zero.
     */
    override fun invoke(value: Any?): Boolean = value != null
}
