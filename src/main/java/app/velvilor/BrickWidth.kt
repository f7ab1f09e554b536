/*
 * Selects how promo events are laid out: one per row, two per row, or as carousels.
 */
package app.velvilor

enum class BrickWidth {
    FULL_WIDTH,
    HALF_WIDTH,
    CAROUSEL;

    companion object
}
