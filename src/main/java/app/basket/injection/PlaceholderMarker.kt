package app.basket.injection

/**
 * Has no members. It is open so other classes can extend it.
 */
internal open class PlaceholderMarker
