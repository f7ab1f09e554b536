package app.resources.layout3

/**
 * Turns a carousel's item into the label text shown for it (the promo section's header label).
 */
interface Formatter<T> {
    fun format(item: T): String
}
